/*
 * Callback that receives a process's exit code on completion or an ExecuteException on failure.
 */
package zenmeto.core.facet.ocean.common.exec;

public interface ExecuteResultHandler {
    public void onProcessComplete(int exitValue);

    public void onProcessFailed(ExecuteException e);
}
