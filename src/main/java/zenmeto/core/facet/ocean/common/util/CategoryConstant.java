/*
 * Holds string keys naming two backup categories and a slow query log category, in a class that
 * cannot be instantiated.
 */
package zenmeto.core.facet.ocean.common.util;

public final class CategoryConstant {

    private CategoryConstant() {
        // Make instance creation impossible.
    }
    public static final String MIN_BACKUP = "min-backup";

    public static final String MAX_BACKUP = "max-backup";

    public static final String SLOW_LOG = "slow_query_log";

}
