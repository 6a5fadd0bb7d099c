/*
 * Starts an operating-system process from a CommandLine with environment variables and an optional
 * working directory, and judges whether an exit code means failure.
 */
package zenmeto.core.facet.ocean.common.exec;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public interface CommandLauncher {
    public Process exec(CommandLine cmdl, Map<String, Object> environment) throws IOException;

    public Process exec(CommandLine cmdl, Map<String, Object> environment, File dir) throws IOException;

    public boolean isFailure(int exitValue);
}
