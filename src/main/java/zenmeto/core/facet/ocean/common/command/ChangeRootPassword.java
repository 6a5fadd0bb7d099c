/*
 * Resets the root account password and grants root full privileges from any host. The update, the
 * grant and a privilege flush are sent as one batch on the process's standard input.
 */
package zenmeto.core.facet.ocean.common.command;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import zenmeto.core.facet.ocean.common.exception.SqlCommandException;
import zenmeto.core.facet.ocean.common.structure.SqlScript;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.ProcessInvoker;

public class ChangeRootPassword extends AbstractCommand {

	private static final String UPD_PW = " update mysql.user set  password = password('<ROOT_PASSWORD>') where user = 'root';";

	private static final String GRANT_ROOT = "grant all privileges on *.* to 'root'@'%' identified by '<ROOT_PASSWORD>' with grant option;";
	
	private static final String FLUSH_PRIVILEGES = "flush privileges;";
	
	private static final String ERROR_MESSAGE = "Error in change root password command.";

	public ChangeRootPassword(String ip, String port) {
		super(ip, port);
		OceanTracker.debug("ip : " + ip + " port : " + port);
	}

	@Override
	protected String getExecCommand() {
		// The flush comes last so the server reloads the privilege tables after the direct update
		// to mysql.user and the grant.
		String temp = UPD_PW + GRANT_ROOT + FLUSH_PRIVILEGES;
		// The statement carries the password, so it is not logged
		OceanTracker.debug("change root password command prepared.");
		return temp;
	}

	@Override
	protected String getErrorMessage() {
		return ERROR_MESSAGE;
	}
	
	/**
	 * Follows the inherited flow but passes a different second argument to
	 * SqlScript.getMySqlCommand. An interruption is also reported with this command's error
	 * message rather than the wrapped exception.
	 */
	@Override
	public void execute() {
		String temp = getExecCommand();
		ByteArrayInputStream input = new ByteArrayInputStream(temp.getBytes());
		int exitValue = 0;
		try {
			String command = SqlScript.getMySqlCommand(getServer(),
					"");
			exitValue = ProcessInvoker.execute(command, input);
		} catch (InterruptedException e) {
			OceanTracker.error("Meet ingore interruptedException : ", e);
			// Re-sets the interrupt flag so the caller can still detect the interruption.
			Thread.currentThread().interrupt();
			throw new SqlCommandException(getErrorMessage());
		} catch (IOException e) {
			throw new SqlCommandException(e);
		}
		if (exitValue != 0) {
			throw new SqlCommandException(getErrorMessage());
		}
	}

}
