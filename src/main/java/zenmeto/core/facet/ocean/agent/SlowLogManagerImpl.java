/*
 * Collects log file entries for an oaid from every valid SQL instance, asking each instance's
 * server admin endpoint over RPC and merging the answers into one list.
 */
package zenmeto.core.facet.ocean.agent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import zenmeto.core.facet.ocean.agent.protocol.LogFileManager;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.LogFileItem;

public class SlowLogManagerImpl implements LogFileManager {

    /**
     * Supplies both the instance manager and the per-server admin protocols; the second
     * constructor lets a caller provide it.
     */
    private OceanRPCFactory oceanRPC;

    public SlowLogManagerImpl() {
        oceanRPC = new OceanRPCUtil();
    }

    public SlowLogManagerImpl(OceanRPCFactory oceanRPCFactory) {
        this.oceanRPC = oceanRPCFactory;
    }

    @Override
    public List<LogFileItem> listLogFile(String oaid) throws IOException {
        SqlInstance[] sis = oceanRPC.findSqlInstanceManager().getAllValidInstance(oaid);
        // Returns null, not an empty list, when the oaid has no valid instance; instances without
        // log files give an empty list instead.
        if(sis == null || sis.length == 0){
            return null;
        }
        List<LogFileItem> result = new ArrayList<LogFileItem>();
        for(int i = 0; i < sis.length; i++){
            SqlInstance si = sis[i];
            
            // Each instance is queried on the server at its own address, and entries keep the
            // order in which the instances were returned.
            ServerAdminProtocol serverAdmin = oceanRPC.findServerAdminProtocol(si.getAddress());
            
            LogFileItem[] logFiles = serverAdmin.listLogFiles(si);
            if(logFiles != null && logFiles.length > 0){
                for(int j = 0; j< logFiles.length; j++){
                    result.add(logFiles[j]);
                }
            }
        }
        
        return result;
    }

    public static void main(String[] args){
        
    }
}
