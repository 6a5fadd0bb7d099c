package zenmeto.core.facet.ocean.common.exec;

import java.io.IOException;

/**
 * A process could not be started or its streams could not be pumped.
 */
public class ExecuteException extends IOException {
	private static final long serialVersionUID = 1L;

	public ExecuteException(String message, int exitValue, Throwable cause) {
		// The exit value only appears in the message, for example "Could not start the process
		// (Exit value: -1)". It is -1 whenever no exit value was obtained.
		super(message + " (Exit value: " + exitValue + ")", cause);
	}
}
