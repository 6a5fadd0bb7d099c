/*
 * Hands out one shared DatabaseConfig whose DatabaseInfo is built on first request from the
 * application's JDBC URL.
 */
package zenmeto.core.runtime;

import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;

public class DatabaseConfig {
    private static DatabaseConfig config = new DatabaseConfig();
    private DatabaseInfo databaseInfo;

    public static DatabaseConfig getConfig() {
        return config;
    }

    public DatabaseInfo getDatabase(){
        // The URL is read once; later calls return that same object.
        if(databaseInfo==null){
            databaseInfo=new DatabaseInfo();
            String jdbcUrl = Application.getInstance().getJdbcUrl();
            databaseInfo.setJdbcUrl(jdbcUrl);

        }
        return databaseInfo;
    }
}
