/*
 * Unchecked IllegalStateException subtype that carries only a message.
 */
package zenmeto.core.facet.ocean.common.exception;

public class MasterStatusInvalidException extends IllegalStateException {
    private static final long serialVersionUID = 1L;

    public MasterStatusInvalidException(String message) {
        super(message);
    }
}
