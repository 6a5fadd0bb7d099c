package zenmeto.core.facet.ocean.common.exec;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Connects a running process's standard streams to the caller's streams.
 */
public interface ExecuteStreamHandler {
	/**
	 * @param os
	 *            the process's standard input.
	 */
	void setProcessInputStream(OutputStream os) throws IOException;

	/**
	 * @param is
	 *            the process's standard output.
	 */
	void setProcessOutputStream(InputStream is) throws IOException;

	/**
	 * @param is
	 *            the process's standard error.
	 */
	void setProcessErrorStream(InputStream is) throws IOException;

	/**
	 * The executor calls this after the three setters and before it waits for the process, so it
	 * must return while the process still runs.
	 */
	void start() throws IOException;

	/**
	 * Waits until all streams are pumped.
	 */
	void stop() throws IOException;
}
