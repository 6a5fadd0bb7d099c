package zenmeto.core.facet.ocean.common.exec;

import java.io.IOException;

/**
 * Runs a command line as a process and waits for it.
 */
public interface Executor {
	/**
	 * Must be called before execute. DefaultExecutor uses the handler without checking for null.
	 */
	void setStreamHandler(ExecuteStreamHandler streamHandler);

	/**
	 * @return the process's exit value, also when it is not 0.
	 * @throws ExecuteException
	 *             if the process could not be started or its streams could not be pumped.
	 */
	int execute(CommandLine command) throws ExecuteException, IOException;
}
