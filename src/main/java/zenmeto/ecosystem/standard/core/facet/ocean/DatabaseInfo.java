package zenmeto.ecosystem.standard.core.facet.ocean;

import java.io.Serializable;

/**
 * Holds the JDBC URL of the application database.
 *
 * It's a JavaBean-conformed Pojo class.
 *
 */
public class DatabaseInfo implements Serializable {
    /**
     * Bean whose only state is the JDBC URL.
     */
    private static final long serialVersionUID = 1L;
    String jdbcUrl;

    public static DatabaseInfo newInstance(){
        DatabaseInfo databaseInfo = new DatabaseInfo();
        return databaseInfo;
    }

    public String getJdbcUrl() {
        return jdbcUrl;
    }

    public void setJdbcUrl(String jdbcUrl) {
        this.jdbcUrl = jdbcUrl;
    }
}
