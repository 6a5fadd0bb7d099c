/*
 * Applies schema updates and starts or checks data imports for an oaid's databases. update checks
 * that the oaid's schema directory exists, then picks a sharding updater or the default one from a
 * scalability mode read out of appConfig. importData hands SQL Server work to SqlServerImpl and
 * sends every other import to the admin endpoint of the oaid's master server, which
 * getImportDataStatus also queries.
 */
package zenmeto.core.facet.ocean.agent;

import java.io.IOException;
import java.util.List;
import java.util.Properties;

import zenmeto.core.facet.ocean.agent.protocol.SchemaUpdater;
import zenmeto.core.facet.ocean.agent.sharding.VShardingUpdater;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.operation.sqlserver.SqlServerFactory;
import zenmeto.core.facet.ocean.common.operation.sqlserver.SqlServerImpl;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.ImportDataStatus;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.tool.CommonUsage;
import zenmeto.core.facet.xnode.XFile;

public class SqlSchemaUpdater {

    /**
     * Appended after XNODE_PREFIX and the oaid, so oaid a1 gives a path ending in
     * a1/webcontent/WEB-INF/schema.
     */
    private static final String SCHEMA_PATH = "/webcontent/WEB-INF/schema";

    private static final String XNODE_PREFIX = "xnode:/zenmeto/";

    /**
     * Property key whose value in appConfig is the scalability mode that ScalableMode.isSharding
     * checks.
     */
    private static final String MODE_PATTERN = "[root][@class][[ocean]][scalability][0][mode]";

    /**
     * Set only by the Properties constructor and setAppConfig; update reads it, so it must be set
     * before update runs.
     */
    private Properties appConfig;

    private OceanRPCFactory rpcFactory = null;

    public SqlSchemaUpdater() {
        rpcFactory = new OceanRPCUtil();
    }

    public SqlSchemaUpdater(Properties config) {

        appConfig = config;

        rpcFactory = new OceanRPCUtil();
    }

    /**
     * Injects the RPC factory; appConfig stays unset until setAppConfig is called.
     */
    public SqlSchemaUpdater(OceanRPCFactory factory) {
        rpcFactory = factory;
    }

    /**
     *
     * <code>update</code>
     *
     * @param oaid   oaid
     * @param dbType database type
     * @throws IOException
     */
    public void update(String oaid, DatabaseType dbType) throws IOException {
        OceanTracker.debug("-------- upate schema and the oaid is : " + oaid);

        XFile root = new XFile(XNODE_PREFIX + oaid + SCHEMA_PATH, false);

        // A missing schema directory ends the update without error.
        if (root == null || !root.exists()) {
            return;
        }

        SchemaUpdater updater;
        String mode = appConfig.getProperty(MODE_PATTERN);

        // In sharding mode the sharding updater runs without the child check below.
        if (ScalableMode.isSharding(mode)) {

            updater = new VShardingUpdater(rpcFactory);

        } else {

            String[] children = CommonUsage.makeChildren(root);

            // Outside sharding mode, an empty schema directory also means there is nothing to
            // apply.
            if (children == null || children.length == 0) {
                return;
            }

            updater = new DefaultSchemaUpdater(appConfig);

        }

        // Both updaters receive the same oaid and dbType; dbType plays no part in choosing between
        // them.
        updater.update(oaid, dbType);
    }

    /**
     * Starts an import of the file at path into database. Only the first active instance's type is
     * checked, ignoring case; for SQL Server the import runs through SqlServerImpl and the method
     * returns without contacting the master server.
     */
    public void importData(String oaid, String database, String path) throws IOException {
        OceanTracker.debug("import oaid:" + oaid + " db:" + database + " path:" + path);
        //兼容 sqlserver
        List<SqlInstance> sis = SqlInstance.findActiveByOaid(oaid, false);
        if (sis != null && !sis.isEmpty()) {
            SqlInstance si = sis.get(0);
            String dbType = si.getDbType();
            if (DatabaseType.SQLSERVER.getName().equalsIgnoreCase(dbType)) {
                SqlServerFactory sqlServerFactory = new SqlServerImpl();
                sqlServerFactory.importDataFile(oaid, database, path);
                return;
            }
        }

        // Every other engine goes to the master server's admin endpoint, and
        // getServerAdminProtocol throws when no master is found.
        ServerAdminProtocol serverAdmin = getServerAdminProtocol(oaid);
        OceanTracker.debug("-------begin call serverAdmin.importData!");
        serverAdmin.importData(oaid, database, path);
    }

    /**
     * Finds the oaid's master server through DatabaseResourceAdmin and returns the RPC admin
     * protocol at its address; when there is no master it throws a RuntimeException naming the
     * oaid.
     */
    private ServerAdminProtocol getServerAdminProtocol(String oaid) throws IOException {
        DatabaseResourceAdmin dbResourceAdmin = new DatabaseResourceAdmin(rpcFactory);

        //master机器才允许做导入操作
        SqlServer sqlServer = dbResourceAdmin.findMasterServerByOaid(oaid);

        if (sqlServer == null) {
            throw new RuntimeException("The server is null, you could check by this oaid : " + oaid);
        }

        String ip = sqlServer.getAddress();
        OceanTracker.debug("------ import data machine is : " + ip);

        ServerAdminProtocol serverAdmin = rpcFactory.findServerAdminProtocol(ip);
        return serverAdmin;
    }

    /**
     * Finds the master server the same way as getServerAdminProtocol, then returns the import
     * status that server reports for database.
     */
    public ImportDataStatus getImportDataStatus(String oaid, String database) throws IOException {
        OceanTracker.debug("-----The oaid is : " + oaid + " db is :" + database);

        DatabaseResourceAdmin dbResourceAdmin = new DatabaseResourceAdmin(rpcFactory);

        //master机器才允许做导入操作
        SqlServer sqlServer = dbResourceAdmin.findMasterServerByOaid(oaid);

        if (sqlServer == null) {
            throw new RuntimeException("The server is null, you could check by this oaid : " + oaid);
        }

        // For a SQL Server master no status is fetched and null is returned, so callers must
        // handle null.
        if (DatabaseType.SQLSERVER.equals(sqlServer.getDbType())) {
            return null;
        }

        String ip = sqlServer.getAddress();
        OceanTracker.debug("------ import data machine is : " + ip);

        ServerAdminProtocol serverAdmin = rpcFactory.findServerAdminProtocol(ip);

        ImportDataStatus status = serverAdmin.getImportDataStatus(oaid, database);
        return status;

    }

    /**
     * Supplies the configuration update needs when a constructor without Properties was used.
     */
    public void setAppConfig(Properties appConfig) {
        this.appConfig = appConfig;
    }

}
