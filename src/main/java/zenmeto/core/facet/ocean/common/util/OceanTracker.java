/*
 * Logging front end for the ocean code: each level method passes its messages to the inherited log
 * call with the ocean log folder, its own LogType and one fixed stack trace index.
 */
package zenmeto.core.facet.ocean.common.util;

import zenmeto.core.nugget.info.InfoTracker;
import zenmeto.core.nugget.info.LogType;

public final class OceanTracker extends InfoTracker {

    private static final int DEFAULT_STACKTRACE_INDEX = 3;

    private static final String LOG_FOLDER_NAME = "ocean";

    /**
     * Private, and the class is final, so only the static methods are used.
     */
    private OceanTracker() {
        // Prevent instantiation.
    }

    public static void debug(Object... messages) {
        log(LOG_FOLDER_NAME, LogType.DEBUG, DEFAULT_STACKTRACE_INDEX, messages);
    }

    public static void error(Object... messages) {
        log(LOG_FOLDER_NAME, LogType.ERROR, DEFAULT_STACKTRACE_INDEX, messages);
    }

    public static void fatal(Object... messages) {
        log(LOG_FOLDER_NAME, LogType.FATAL, DEFAULT_STACKTRACE_INDEX, messages);
    }

    public static void info(Object... messages) {
        log(LOG_FOLDER_NAME, LogType.INFO, DEFAULT_STACKTRACE_INDEX, messages);
    }

    public static void trace(Object... messages) {
        log(LOG_FOLDER_NAME, LogType.TRACE, DEFAULT_STACKTRACE_INDEX, messages);
    }

    /**
     * Maps to LogType.WARNING, the only level whose method name differs from its LogType name.
     */
    public static void warn(Object... messages) {
        log(LOG_FOLDER_NAME, LogType.WARNING, DEFAULT_STACKTRACE_INDEX, messages);
    }

}
