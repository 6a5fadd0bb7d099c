package zenmeto.core.facet.ocean.common.exec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import zenmeto.core.facet.ocean.common.util.OceanTracker;

/**
 * Pumps the process's standard output and error into the caller's streams and the caller's input
 * into the process's standard input, each in its own thread. The process's standard input is
 * closed at the end of the input, so the process sees end of file. stop() waits for the pumps and
 * flushes the caller's streams; it closes none of them.
 */
public class PumpStreamHandler implements ExecuteStreamHandler {
	/**
	 * Each read takes at most this many bytes, and each write passes on at most one read's worth.
	 */
	private static final int BUFFER_SIZE = 8192;

	// null means drained and dropped
	private final OutputStream out;
	/**
	 * With the one-argument constructor this is errLog, so the standard error is collected for the
	 * log.
	 */
	private final OutputStream err;
	// null means nothing to feed
	private final InputStream in;
	// the standard error kept for the log, when only the standard output is asked for
	private final ByteArrayOutputStream errLog;

	private OutputStream processInput;
	private InputStream processOutput;
	private InputStream processError;

	/**
	 * inputThread stays null when there is no input to feed; join() skips null threads.
	 */
	private Thread outputThread;
	private Thread errorThread;
	private Thread inputThread;
	/**
	 * Written by the pump threads and read in stop() after they are joined. When several pumps
	 * fail, only the last failure written is thrown.
	 */
	private volatile IOException failure;

	/**
	 * Standard output into out; standard error goes to the log.
	 */
	public PumpStreamHandler(OutputStream out) {
		this.out = out;
		this.errLog = new ByteArrayOutputStream();
		this.err = errLog;
		this.in = null;
	}

	/**
	 * in is fed to the process; its standard output and error are dropped.
	 */
	public PumpStreamHandler(InputStream in) {
		this.out = null;
		this.err = null;
		this.errLog = null;
		this.in = in;
	}

	public PumpStreamHandler(OutputStream out, OutputStream err, InputStream in) {
		this.out = out;
		this.err = err;
		this.errLog = null;
		this.in = in;
	}

	@Override
	public void setProcessInputStream(OutputStream os) {
		this.processInput = os;
	}

	@Override
	public void setProcessOutputStream(InputStream is) {
		this.processOutput = is;
	}

	@Override
	public void setProcessErrorStream(InputStream is) {
		this.processError = is;
	}

	@Override
	public void start() throws IOException {
		// Standard output and error each get their own thread. A process blocked writing to one
		// pipe while nobody drains it would never reach the other.
		outputThread = startThread("exec-stdout", new Runnable() {
			@Override
			public void run() {
				pumpOutput(processOutput, out);
			}
		});
		errorThread = startThread("exec-stderr", new Runnable() {
			@Override
			public void run() {
				pumpOutput(processError, err);
			}
		});
		// With nothing to feed, the process's standard input is closed at once, so a process that
		// reads it sees end of file instead of waiting forever.
		if (in == null) {
			processInput.close();
		} else {
			inputThread = startThread("exec-stdin", new Runnable() {
				@Override
				public void run() {
					pumpInput();
				}
			});
		}
	}

	@Override
	public void stop() throws IOException {
		try {
			// The joins have no timeout, so stop() returns only once the process has closed its
			// standard output and error.
			join(inputThread);
			join(outputThread);
			join(errorThread);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IOException("Interrupted while waiting for the stream pumps", e);
		}
		// The caller's streams are only flushed. They stay open and stay the caller's to close.
		if (out != null) {
			out.flush();
		}
		if (err != null) {
			err.flush();
		}
		// errLog is non-null only for the one-argument constructor. toString() decodes the bytes
		// with the platform's default charset.
		if (errLog != null && errLog.size() > 0) {
			OceanTracker.warn("Process error output: " + errLog.toString());
		}
		// Thrown after flushing and logging, so whatever output did arrive still reaches the
		// caller.
		if (failure != null) {
			throw failure;
		}
	}

	private static Thread startThread(String name, Runnable pump) {
		final Thread thread = new Thread(pump, name);
		// Daemon threads do not keep the JVM alive if a process never closes its streams.
		thread.setDaemon(true);
		thread.start();
		return thread;
	}

	private static void join(Thread thread) throws InterruptedException {
		if (thread != null) {
			thread.join();
		}
	}

	/**
	 * Reads the process's stream to its end, so the process never blocks on a full pipe; after a
	 * failed write to the caller's stream the rest is read and dropped.
	 */
	private void pumpOutput(InputStream from, OutputStream to) {
		final byte[] buffer = new byte[BUFFER_SIZE];
		OutputStream target = to;
		try {
			int n;
			while ((n = from.read(buffer)) != -1) {
				// target is null either because no caller stream was given or because an earlier
				// write failed. The bytes are still read so the pipe keeps draining.
				if (target == null) {
					continue;
				}
				try {
					target.write(buffer, 0, n);
				} catch (IOException e) {
					// The failure is kept for stop(), but reading goes on to the end of the
					// stream.
					failure = e;
					target = null;
				}
			}
		} catch (IOException e) {
			// A failed read ends this pump; the failure is kept for stop().
			failure = e;
		}
	}

	/**
	 * Feeds the caller's input to the process and closes the process's standard input at its end.
	 * A failed write means the process stopped reading (it has ended), so the rest is not fed.
	 */
	private void pumpInput() {
		final byte[] buffer = new byte[BUFFER_SIZE];
		try {
			int n;
			while ((n = in.read(buffer)) != -1) {
				try {
					processInput.write(buffer, 0, n);
				} catch (IOException e) {
					// A failed write to the process is only logged and does not become the failure
					// thrown by stop(). Only a failed read of the caller's input does.
					OceanTracker.debug("The process stopped reading its input: " + e.getMessage());
					break;
				}
			}
		} catch (IOException e) {
			failure = e;
		} finally {
			try {
				// Closing here gives the process end of file in every case, also after a failed
				// read of the caller's input.
				processInput.close();
			} catch (IOException ignore) {
				// the process has ended already
			}
		}
	}
}
