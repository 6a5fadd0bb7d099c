/*
 * Removes a MySQL server's data directory and its .cnf file after waiting until the server's
 * data-operation lock is released.
 */
package zenmeto.core.facet.ocean.common.operation.mysql;

import java.io.File;

import zenmeto.core.facet.ocean.common.operation.ServerDataCleaner;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.DataOperationLock;
import zenmeto.core.facet.ocean.common.util.FileUtil;
import zenmeto.core.facet.ocean.common.util.MySqlConstant;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

public class MySqlServerDataCleaner implements ServerDataCleaner, MySqlConstant {

    @Override
    public void clean(SqlServer server) {
        String serverName = server.getName();
        OceanTracker.debug(">>>>Start check lock at "+ serverName);
        // Spins without sleeping or a timeout, so clean returns only once isLocked reports false.
        while(DataOperationLock.isLocked(serverName)) {
            //wait
        }
        OceanTracker.debug("<<<<End check lock at "+ serverName);
        
        // For a server named s1, this deletes MY_SQL_DATA_DIR_HOME/s1 and then
        // MY_SQL_CONFIG_DIR_HOME/s1.cnf.
        String path = MY_SQL_DATA_DIR_HOME + "/" + serverName;
        OceanTracker.debug("clean path is : "+ path);
        File file = new File(path);
        FileUtil.deleteFiles(file);
        
        String confName = MY_SQL_CONFIG_DIR_HOME + "/" + serverName + ".cnf";
        OceanTracker.debug("clean config file is : " + confName);
        File confFile = new File(confName);
        FileUtil.deleteFiles(confFile);
        
        OceanTracker.debug("The data of "+ server +"has been cleaned");
    }

}
