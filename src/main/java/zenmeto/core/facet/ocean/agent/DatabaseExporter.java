/*
 * Exports an oaid's databases. The per-oaid call lists the database names and exports each one.
 * The per-database call finds the oaid's master server and dispatches by type: SQL Server goes
 * through SqlServerImpl by IP, and other types go through the ServerAdminProtocol of the master
 * host. The factory given to the constructor, or a default OceanRPCUtil, backs both the
 * DatabaseResourceAdmin lookups and the admin protocol.
 */
package zenmeto.core.facet.ocean.agent;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.operation.sqlserver.SqlServerFactory;
import zenmeto.core.facet.ocean.common.operation.sqlserver.SqlServerImpl;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

public class DatabaseExporter {

    static final String XNODE_PREFIX = "xnode:/zenmeto/";
    static final String DATABASE_BACKUP = "/data/database/backup/";

    /**
     * RPC service related protocol/factory.
     */
    private OceanRPCFactory rpcFactory = null;

    public DatabaseExporter() {
        rpcFactory = new OceanRPCUtil();
    }

    /**
     * Lets callers supply their own RPC factory, used for every lookup this exporter makes.
     */
    public DatabaseExporter(OceanRPCFactory factory) {
        rpcFactory = factory;
    }

    public boolean export(String oaid) throws IOException {
        boolean result = true;
        DatabaseResourceAdmin dbResourceAdmin = null;
        {
            dbResourceAdmin = new DatabaseResourceAdmin(rpcFactory);
        }
        String[] dbNames = dbResourceAdmin.getDatabases(oaid);
        for(String dbName : dbNames) {
            boolean status = export(oaid, dbName);
            // export runs before the && is evaluated, so every database is exported even after one
            // fails. For example, results true, false, true give false overall, with all three
            // attempted.
            result = result && status;
            OceanTracker.debug("export database "+dbName+" is " + status);
        }
        return result;
    }

    public boolean export(String oaid, String database) throws IOException {
        OceanTracker.debug("----backup database and oaid is : " + oaid + ",database=" + database);

        DatabaseResourceAdmin dbResourceAdmin = null;
        {
            dbResourceAdmin = new DatabaseResourceAdmin(rpcFactory);
        }

        // A null server or a server without an address throws an unchecked RuntimeException, not
        // an IOException.
        SqlServer sqlServer = dbResourceAdmin.findMasterServerByOaid(oaid);
        // if null, error
        if (null == sqlServer || null == sqlServer.getAddress()) {
            throw new RuntimeException(oaid + " have no master server.");
        } else if (DatabaseType.SQLSERVER.equals(sqlServer.getDbType())) {
            String ip = sqlServer.getAddress();
            SqlServerFactory sqlServerService = new SqlServerImpl();
            return sqlServerService.export(oaid, ip, database);
        } else {
            //other database types
            String masterIp = sqlServer.getAddress();
            // The admin protocol is looked up on the master's address, so the export runs on the
            // master host.
            ServerAdminProtocol sap = rpcFactory.findServerAdminProtocol(masterIp);
            return sap.exportDatabase(sqlServer, database);
        }
    }
}
