/*
 * Stops replication and then resets the master binary logs, sending both statements as one batch.
 * The two-argument constructor makes the server a MySQL non-slave.
 */
package zenmeto.core.facet.ocean.common.command;

import zenmeto.core.facet.ocean.common.util.OceanTracker;

public class ResetMasterStatus extends AbstractCommand {

	private static final String STOP_SLAVE = "stop slave;";

	private static final String RESET_MASTER = "reset master;";

	private static final String ERROR_MESSAGE = "Error in reseting new master command.";

	public ResetMasterStatus(String ip, String port) {
		super(ip, port);
	}

	@Override
	protected String getExecCommand() {
		String temp = STOP_SLAVE + RESET_MASTER;
		OceanTracker.debug("Reset master command : " + temp);
		return temp;
	}

	@Override
	protected String getErrorMessage() {
		return ERROR_MESSAGE;
	}

}
