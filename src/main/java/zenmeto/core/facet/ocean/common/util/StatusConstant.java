package zenmeto.core.facet.ocean.common.util;

/**
 * Integer status codes stored for instances. Values must stay stable, since they may be persisted
 * or compared across components.
 */
public final class StatusConstant {
    /**
     * 0 is the error status, so a zeroed or default int reads as ERROR.
     */
    public static final int ERROR = 0;
    /**
     * Represents the master instance is active and not be backuped by any
     * slaves. It can equivalent the latest one.
     */
    public static final int ACTIVE = 1;

    /**
     * Represents the master instance is inactive. It should not be backuped by
     * any slaves.
     */
    public static final int INACTIVE = 2;

    public static final int DO_REPLICATION = 3;

    public static final int FAILED_ON_REPL = 4;

    /**
     * To disable the stautusConstract construct method.
     */
    private StatusConstant() {
        // To disable the construct method.
    }

}
