package zenmeto.core.facet.ocean.common.exec;

import java.io.IOException;
import java.util.Map;

import zenmeto.core.facet.ocean.common.util.ProcessInvoker;

/**
 * Launches the command through a CommandLauncher with the inherited or a given environment,
 * pumps its streams through the stream handler and returns its exit value.
 */
public class DefaultExecutor implements Executor {
	private final CommandLauncher launcher = new CommandLauncherImpl();
	private ExecuteStreamHandler streamHandler;

	@Override
	public void setStreamHandler(ExecuteStreamHandler streamHandler) {
		this.streamHandler = streamHandler;
	}

	@Override
	public int execute(CommandLine command) throws ExecuteException, IOException {
		return execute(command, null);
	}

	@Override
	public int execute(CommandLine command, Map<String, Object> environment) throws ExecuteException, IOException {
		final Process process;
		try {
			process = launcher.exec(command, environment);
		} catch (IOException e) {
			// The command line may carry a password, so it is not put into the message.
			throw new ExecuteException("Could not start the process", -1, e);
		}
		try {
			streamHandler.setProcessInputStream(process.getOutputStream());
			streamHandler.setProcessOutputStream(process.getInputStream());
			streamHandler.setProcessErrorStream(process.getErrorStream());
			streamHandler.start();
		} catch (IOException e) {
			process.destroy();
			ProcessInvoker.closeStreams(process);
			throw new ExecuteException("Could not connect the process streams", -1, e);
		}
		int exitValue;
		try {
			exitValue = process.waitFor();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			process.destroy();
			ProcessInvoker.closeStreams(process);
			throw new ExecuteException("Interrupted while waiting for the process", -1, e);
		}
		try {
			streamHandler.stop();
		} catch (IOException e) {
			throw new ExecuteException("Could not pump the process streams", exitValue, e);
		} finally {
			ProcessInvoker.closeStreams(process);
		}
		return exitValue;
	}
}
