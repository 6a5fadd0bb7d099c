package zenmeto.core.facet.ocean.common.exec;

import java.io.IOException;
import java.util.Map;

/**
 * Runs a command line as a process and waits for it.
 */
public interface Executor {
	void setStreamHandler(ExecuteStreamHandler streamHandler);

	/**
	 * @return the process's exit value, also when it is not 0.
	 * @throws ExecuteException
	 *             if the process could not be started or its streams could not be pumped.
	 */
	int execute(CommandLine command) throws ExecuteException, IOException;

	/**
	 * As execute(command), with the process's whole environment given (null inherits this one's).
	 */
	int execute(CommandLine command, Map<String, Object> environment) throws ExecuteException, IOException;
}
