/*
 * Checked exception with a message and optional cause, so callers must catch or declare it.
 */
package zenmeto.core.facet.ocean.common.exception;

public class ExecuteFailureException extends Exception {
    private static final long serialVersionUID = 1L;

    public ExecuteFailureException(String message) {
        super(message);
    }


    public ExecuteFailureException(String message, Throwable t){
        super(message,t);
    }
}
