// Stand-in for the absent platform's logger (zenmeto.core.nugget.info.InfoTracker): appends lines to
// <HOME_DIR>/log/<folder>/<folder>.log (HOME_DIR = system property zenmeto.home, default /home/clouder/vs)
// and echoes WARNING and above to System.err. Never throws.
package zenmeto.core.nugget.info;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class InfoTracker {
	private static final String LOG_FOLDER_NAME = "zenmeto";

	private static final Object LOCK = new Object();

	protected InfoTracker() {
	}

	/**
	 * Logs the messages (Throwables get their stack trace appended). stackIndex is the index, in
	 * Thread.getStackTrace() taken inside this method, of the frame to name as the caller: 3 when log is
	 * called from a one-level wrapper that was called by the logical caller.
	 */
	protected static void log(String folder, LogType type, int stackIndex, Object... messages) {
		try {
			StackTraceElement[] stack = Thread.currentThread().getStackTrace();
			String caller = "?";
			if (stackIndex >= 0 && stackIndex < stack.length) {
				StackTraceElement e = stack[stackIndex];
				caller = e.getClassName() + "." + e.getMethodName() + ":" + e.getLineNumber();
			}
			StringBuilder line = new StringBuilder();
			line.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()));
			line.append(' ').append(type).append(' ').append(caller);
			if (messages != null) {
				for (Object m : messages)
					line.append(' ').append(m);
			}
			String text = line.toString();
			synchronized (LOCK) {
				File dir = new File(System.getProperty("zenmeto.home", "/home/clouder/vs") + File.separator + "log"
						+ File.separator + folder);
				dir.mkdirs();
				try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, folder + ".log"), true))) {
					writeEntry(out, text, messages);
				}
				if (type != null && type.compareTo(LogType.WARNING) >= 0) {
					PrintWriter err = new PrintWriter(System.err);
					writeEntry(err, text, messages);
					err.flush();
				}
			}
		} catch (Exception e) {
			// logging must never disturb the caller
		}
	}

	private static void writeEntry(PrintWriter out, String text, Object[] messages) {
		out.println(text);
		if (messages != null) {
			for (Object m : messages) {
				if (m instanceof Throwable)
					((Throwable) m).printStackTrace(out);
			}
		}
	}

	public static void debug(Object... messages) {
		log(LOG_FOLDER_NAME, LogType.DEBUG, 3, messages);
	}

	public static void info(Object... messages) {
		log(LOG_FOLDER_NAME, LogType.INFO, 3, messages);
	}

	public static void error(Object... messages) {
		log(LOG_FOLDER_NAME, LogType.ERROR, 3, messages);
	}
}
