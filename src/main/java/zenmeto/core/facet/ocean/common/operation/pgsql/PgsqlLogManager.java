/*
 * Log manager for PostgreSQL whose listing returns null instead of log items and whose zipping
 * returns null instead of files, whatever the arguments.
 */
package zenmeto.core.facet.ocean.common.operation.pgsql;

import java.io.File;
import java.io.IOException;

import zenmeto.core.facet.ocean.common.operation.LogManager;
import zenmeto.core.facet.ocean.common.structure.LogFileItem;
import zenmeto.core.facet.ocean.common.structure.SqlServer;

public class PgsqlLogManager implements LogManager{

    @Override
    public LogFileItem[] listLogs(SqlServer sqlServer) throws IOException {
        return null;
	}

    @Override
    public File[] zipLogs(String port, String[] logs) throws IOException {
        return null;
    }

}
