/*
 * Launches processes through Runtime.exec, turning the environment map into "KEY=value" strings.
 * Both exec overloads share that conversion, and an exit code counts as failure when it is not
 * zero.
 */
package zenmeto.core.facet.ocean.common.exec;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class CommandLauncherImpl implements CommandLauncher {

    /**
     * A null map gives null, which Runtime.exec treats as inheriting the current environment.
     * {"PATH": "/bin"} becomes ["PATH=/bin"]. Each key and value has toString called on it, so a
     * null entry throws NullPointerException.
     */
    public static String[] toStrings(Map<String, Object> env) {
        if (env == null)
            return null;
        String[] result = new String[env.size()];
        int i = 0;
        Iterator<Map.Entry<String, Object>> iter = env.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Object> entry = iter.next();
            String key = entry.getKey().toString();
            result[i] = key + "=" + entry.getValue().toString();
            i++;
        }
        return result;
    }

    @Override
    public Process exec(CommandLine cmdl, Map<String, Object> environment) throws IOException {
        String[] envVar = toStrings(environment);
        return Runtime.getRuntime().exec(cmdl.toStrings(), envVar);
    }

    @Override
    public Process exec(CommandLine cmdl, Map<String, Object> environment, File dir) throws IOException {
        String[] envVar = toStrings(environment);
        return Runtime.getRuntime().exec(cmdl.toStrings(), envVar, dir);
    }

    @Override
    public boolean isFailure(int exitValue) {
        // Only 0 is success; 1 or -1 both count as failure.
        return exitValue != 0;
    }
}
