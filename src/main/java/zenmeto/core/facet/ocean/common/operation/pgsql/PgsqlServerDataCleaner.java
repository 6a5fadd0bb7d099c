/*
 * Deletes a PostgreSQL server's data directory, found by appending the server name to PG_SQL_HOME,
 * once no data operation lock is held for that server name.
 */
package zenmeto.core.facet.ocean.common.operation.pgsql;

import java.io.File;

import zenmeto.core.facet.ocean.common.operation.ServerDataCleaner;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.DataOperationLock;
import zenmeto.core.facet.ocean.common.util.FileUtil;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.PgsqlConstant;

public class PgsqlServerDataCleaner implements ServerDataCleaner,PgsqlConstant {

    public PgsqlServerDataCleaner() {
    }

    @Override
    public void clean(SqlServer server) {
        String serverName = server.getName();
        OceanTracker.debug(">>>>Start check lock at " + serverName);
        while (DataOperationLock.isLocked(serverName));
        OceanTracker.debug("<<<<End check lock at " + serverName);
        // The name is concatenated directly, so PG_SQL_HOME must end with a separator: with a home
        // of /data/ and server db1 the path is /data/db1.
        String path = PG_SQL_HOME + serverName;
        OceanTracker.debug("clean path is : " + path);
        File file = new File(path);
        FileUtil.deleteFiles(file);
        OceanTracker.debug("The data of " + server + "has been cleaned");
    }

}
