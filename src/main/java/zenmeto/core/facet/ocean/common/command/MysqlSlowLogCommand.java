/*
 * Sets the server's global slow query log on or off. The value must be set through setValue before
 * execute, because the statement is built from it.
 */
package zenmeto.core.facet.ocean.common.command;

import zenmeto.core.facet.ocean.common.exception.SqlCommandException;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

public class MysqlSlowLogCommand extends AbstractCommand {

	private static final String SET_SLOW_LOG = "SET GLOBAL slow_query_log=";

	private static final String Error_MSG = "Err in set mysql slow log";

	private static final String BOOLEAN_VALUE_PATTERN = "(?i)ON|OFF|TRUE|FALSE|0|1";

	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public MysqlSlowLogCommand(String ip, String port, boolean isSlave, DatabaseType dbType) {
		super(ip, port, isSlave, dbType);
		OceanTracker.debug("ip=" + ip + ", port = " + port + ", isSlave = " + isSlave + ", dbType = " + dbType);
	}

	@Override
	protected String getExecCommand() {
		String slowLogValue = getValue() == null ? null : getValue().trim();
		// matches() requires the whole trimmed value to be a single token, compared
		// case-insensitively. For example, " On " gives "SET GLOBAL slow_query_log=On", while null
		// or "yes" throws before any process starts.
		if (slowLogValue == null || !slowLogValue.matches(BOOLEAN_VALUE_PATTERN)) {
			throw new SqlCommandException(Error_MSG);
		}
		String command = SET_SLOW_LOG + slowLogValue;
		OceanTracker.debug("Execute command = " + command);
		return command;
	}

	@Override
	protected String getErrorMessage() {
		return Error_MSG;
	}
	
}
