/*
 * Runs a MySQL statement batch as an external process. Each subclass supplies the SQL text and a
 * failure message. execute feeds that text on the process's standard input to a command line built
 * from the target server. A non-zero exit code, an I/O failure or an interruption all surface as
 * SqlCommandException.
 */
package zenmeto.core.facet.ocean.common.command;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import zenmeto.core.facet.ocean.common.exception.SqlCommandException;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlScript;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.MySqlConstant;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.ProcessInvoker;

public abstract class AbstractCommand implements SqlCommand, MySqlConstant {

	private String ip;

	private String port;

	private boolean isSlave;

	private DatabaseType dbType;

	public AbstractCommand(String ip, String port, boolean isSlave,
			DatabaseType dbType) {
		this.ip = ip;
		this.port = port;
		this.isSlave = isSlave;
		this.dbType = dbType;
	}

	/**
	 * Leaves isSlave at its Java default of false and fixes the database type to MySQL.
	 */
	public AbstractCommand(String ip, String port) {
		this.ip = ip;
		this.port = port;
		this.dbType = DatabaseType.MYSQL;
	}

	protected abstract String getExecCommand();

	protected abstract String getErrorMessage();

	@Override
	public void execute() {
		String temp = getExecCommand();
		// getBytes uses the platform default charset, so any non-ASCII SQL text depends on the
		// JVM's encoding.
		ByteArrayInputStream input = new ByteArrayInputStream(temp.getBytes());
		int exitValue = 0;
		try {
			String command = SqlScript.getMySqlCommand(getServer(),
					"<ROOT_PASSWORD>");
			exitValue = ProcessInvoker.execute(command, input);
		} catch (InterruptedException e) {
			OceanTracker.error("Meet ingore interruptedException : ", e);
			// Restores the interrupt flag before wrapping, so callers further up the stack can
			// still see the interruption.
			Thread.currentThread().interrupt();
			throw new SqlCommandException(e);
		} catch (IOException e) {
			throw new SqlCommandException(e);
		}
		if (exitValue != 0) {
			throw new SqlCommandException(getErrorMessage());
		}
	}

	protected SqlServer getServer() {
		return new SqlServer(ip, port, isSlave, dbType);
	}

}
