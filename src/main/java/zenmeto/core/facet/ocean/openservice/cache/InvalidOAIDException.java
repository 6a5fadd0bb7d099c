package zenmeto.core.facet.ocean.openservice.cache;

/**
 * The invalid or null OAID.
 *
 */
class InvalidOAIDException extends Exception {
    private static final long serialVersionUID = 1L;

    public InvalidOAIDException() {
        super();
    }

    /**
     * @param message the message
     */
    public InvalidOAIDException(String message) {
        super(message);
    }

    /**
     * @param message the message
     * @param cause   the throwable
     */
    public InvalidOAIDException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param cause the cause
     */
    public InvalidOAIDException(Throwable cause) {
        super(cause);
    }
}
