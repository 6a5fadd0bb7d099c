package zenmeto.core.facet.ocean.persistent;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * This is an abstract class for consuming query results.
 */
abstract class ResultSetConsumer {

    /**
     * Holds a single string value that the consumer sets while reading rows.
     */
    private String result;

    /**
     * Consume the argument result set into wanted data structures
     *
     * @param rs the result set to consume
     */
    abstract public void consume(ResultSet rs) throws SQLException;

    /**
     * Whether the consumer is used for query clause.
     * @return true if is used for query clause
     */
    public boolean isQuery() {
        // Default is a query; consumers return false when the statement returns no result set.
        return true;
    }

    /**
     * Retrieve the cached result in the consumer
     * @return result
     */
    public String getResult() {
        return this.result;
    }

    /**
     * Cached the result in the consumer
     * @param val the result to be cached
     */
    public void setResult(String val) {
        result = val;
    }
}
