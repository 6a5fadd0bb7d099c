/*
 * Administers database service instances on edge servers by pairing local SqlInstance records with
 * remote calls made through an OceanRPCFactory. Start, stop, restart, liveness and release look up
 * instances by ip and port (or by oaid for SQL Server) and send the command to that host's
 * ServerAdminProtocol. Stop and start also flip the stored instance status between 1 and 2, so a
 * lookup only finds instances in the state that operation expects. Release by oaid frees the
 * remote instances, then deletes share rows, every stored instance row and the user metadata for
 * that oaid.
 */
package zenmeto.core.facet.ocean.agent;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.EdgeServerVO;
import zenmeto.core.facet.ocean.common.dao.ShareDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.dao.UserMetadata;
import zenmeto.core.facet.ocean.common.exception.MasterStatusInvalidException;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.operation.sqlserver.SqlServerFactory;
import zenmeto.core.facet.ocean.common.operation.sqlserver.SqlServerImpl;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.NetworkResourceManager;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.StringUtil;
import zenmeto.core.facet.ocean.persistent.Paginator;

public class EdgeServerAdmin {


    /**
     * Source of every remote handle: the edge server manager and the per-host ServerAdminProtocol
     * used by each operation below.
     */
    private OceanRPCFactory rpcFactory;

    /**
     * Builds the default OceanRPCUtil factory; its construction can throw IOException, which is
     * passed on to the caller.
     */
    public EdgeServerAdmin() throws IOException {
        this.rpcFactory = new OceanRPCUtil();
    }

    /**
     * Takes the factory from the caller, so a different RPC implementation can be supplied.
     */
    public EdgeServerAdmin(OceanRPCFactory factory) {
        this.rpcFactory = factory;
    }

    /**
     * 获取正在运行的EdgeServer
     *
     * @throws IOException
     */
    public List<String> getRunningEdgeServers() throws IOException {
        // The running list comes from the remote edge server manager; the returned list is a
        // fixed-size view over that array.
        String[] servers = this.rpcFactory.findEdgeServerManager().getRunningEdgeServerIp();
        return Arrays.asList(servers);
    }

    /**
     * 查询所有的EdgeServer，分页处理
     *
     * @param pageSize 分页每页大小的记录数
     * @throws IOException
     */
    public Paginator<EdgeServerVO> getAllEdgeServers(int pageSize) throws IOException {
        // Reads every EdgeServer row; splitting it into pages of pageSize records is left to the
        // Paginator.
        String sql = "select * from EdgeServer ";
        return new Paginator<>(EdgeServerVO.class, pageSize, sql);
    }

    /**
     * 停止指定Ip和端口的同步服务。
     *
     * @param ip   执行停止命令的ip
     * @param port 执行停止命令的端口
     * @return <code>true</code>操作成功   <code>false</code>操作出错
     */
    public boolean stopInstance(String ip, String port) throws IOException {

        OceanTracker.debug("Ip:" + ip + ",port:" + port + " will be stoped.");
        // 1. 首先更新本地数据库的数据
        List<SqlInstance> sis = SqlInstance.findByIpAndPort(ip, port, 1);
        // Only an instance stored with status 1 matches here, and when several match only the
        // first is stopped.
        if (sis == null || sis.size() == 0) {
            throw new RuntimeException("There is no this instance!");
        }
        SqlInstance si = sis.get(0);
        // The status is written as 2 before the remote call, and the two branches below put it
        // back to 1 if the stop does not succeed.
        si.setStatus(2);
        si.update();
        SqlServer sqlServer = si.createSqlServer();

        // 2. 执行停止命令
        boolean result;
        // An IOException from the remote stop restores status 1 and is then rethrown, so the
        // stored state matches the still-running server.
        try {
            ServerAdminProtocol serverAdminProtocol = this.rpcFactory.findServerAdminProtocol(ip);
            result = serverAdminProtocol.stopServer(sqlServer);
        } catch (IOException e) {
            // 如果停止命令出错，则需要恢复本地数据
            si.setStatus(1);
            si.update();
            throw e;
        }
        // A false result from the remote side also restores status 1; the false value is still
        // returned to the caller.
        if (!result) {
            // 如果不能停止，则需要恢复本地数据
            si.setStatus(1);
            si.update();
        }
        return result;
    }

    /**
     * 启动指定Ip地址上，监听指定端口的服务
     *
     * @param ip   同步服务所在的Ip地址
     * @param port 同步服务监听的端口
     */
    public void startInstance(String ip, String port) throws IOException {

        OceanTracker.debug("Ip:" + ip + ",port:" + port + " will be started.");
        // 1.首先查询本地数据库的数据
        List<SqlInstance> sis = SqlInstance.findByIpAndPort(ip, port, 2);
        // Start only finds instances stored with status 2, which is the status stopInstance
        // writes.
        if (sis == null || sis.size() == 0) {
            throw new RuntimeException("There is no this instance!");
        }
        SqlInstance si = sis.get(0);

        //2. 执行启动命令
        SqlServer sqlServer = si.createSqlServer();
        ServerAdminProtocol serverAdminProtocol = this.rpcFactory.findServerAdminProtocol(ip);
        // Status 1 is written only after startServer returns without throwing, so a failed remote
        // start leaves the record at status 2.
        serverAdminProtocol.startServer(sqlServer);
        si.setStatus(1);
        si.update();
    }

    /**
     * 启动服务。不同类型的数据库启动代码不同，分开后这里还是提供了一个统一的方法。
     *
     * @param dbType 数据库类型
     * @param oaid   要启动的服务对应的oaid
     * @param ip     服务所在的ip
     * @param port   服务所在的端口
     */
    public void start(DatabaseType dbType, String oaid, String ip, String port) throws IOException {
        OceanTracker.debug("start " + dbType.getName() + ",oaid=" + oaid + ",ip=" + ip + ",port=" + port);
        // For SQL Server the instance is found by oaid and ip with status 2 and the port is not
        // used; with no match the call returns silently instead of throwing as startInstance does.
        if (DatabaseType.SQLSERVER.equals(dbType)) {
            SqlServerFactory sqlServerFactory = new SqlServerImpl();
            List<SqlInstance> sis = SqlInstance.findByOaidIp(oaid, ip, 2);
            if (sis == null || sis.isEmpty()) {
                return;
            }
            sqlServerFactory.startSqlServer(sis.get(0));
        } else {
            this.startInstance(ip, port);
        }
    }

    /**
     * 停止服务。不同类型的数据库停止代码不同，分开后这里还是提供了一个统一的方法。
     *
     * @param dbType 数据库类型
     * @param oaid   要停止的服务对应的oaid
     * @param ip     服务所在的ip
     * @param port   服务所在的端口
     */
    public void stop(DatabaseType dbType, String oaid, String ip, String port) throws IOException {
        OceanTracker.debug("stop " + dbType.getName() + ",oaid=" + oaid + ",ip=" + ip + ",port=" + port);
        // Stopping SQL Server looks up the status-1 instance for this oaid and ip and does nothing
        // if there is none.
        if (DatabaseType.SQLSERVER.equals(dbType)) {
            SqlServerFactory sqlServerFactory = new SqlServerImpl();
            List<SqlInstance> sis = SqlInstance.findByOaidIp(oaid, ip, 1);
            if (sis == null || sis.isEmpty()) {
                return;
            }
            sqlServerFactory.stopSqlServer(sis.get(0));
        } else {
            this.stopInstance(ip, port);
        }
    }

    /**
     * 重启服务。不同类型的数据库重启代码不同，分开后这里还是提供了一个统一的方法。
     *
     * @param dbType 数据库类型
     * @param oaid   要重启的服务对应的oaid
     * @param ip     服务所在的ip
     * @param port   服务所在的端口
     */
    public void restart(DatabaseType dbType, String oaid, String ip, String port) throws IOException {
        OceanTracker.debug("restart " + dbType.getName() + ",oaid=" + oaid + ",ip=" + ip + ",port=" + port);
        // Restarting SQL Server also needs a status-1 instance; other types go through the
        // two-argument restart, which stops and then starts.
        if (DatabaseType.SQLSERVER.equals(dbType)) {
            SqlServerFactory sqlServerFactory = new SqlServerImpl();
            List<SqlInstance> sis = SqlInstance.findByOaidIp(oaid, ip, 1);
            if (sis == null || sis.isEmpty()) {
                return;
            }
            sqlServerFactory.restartSqlServer(sis.get(0));
        } else {
            this.restart(ip, port);
        }
    }

    /**
     * 重启同步服务。重启操作实际是先停止同步服务，再启动同步服务。
     *
     * @param ip   执行重启命令的Ip地址
     * @param port 该同步服务监听的端口
     */
    public void restart(String ip, String port) throws IOException {
        // If the stop returns false, no start is attempted and the method returns normally.
        boolean result = this.stopInstance(ip, port);
        if (result) {
            try {
                // Waits 2000 ms between the stop and the start.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                // An interrupt during the pause is reported as an IOException and the start is
                // skipped.
                throw new IOException("cloud not sleep for a while", e);
            }
            this.startInstance(ip, port);
        }
    }

    /**
     * 配置同步主从库信息。
     *
     * @param oaid 该主从对应的oaid
     */
    public void doReplication(String oaid) throws IOException {
        OceanTracker.debug("oaid:" + oaid + " has been do replication.");
        // Only the first valid master for the oaid is used; none at all raises
        // MasterStatusInvalidException.
        List<SqlInstance> masters = SqlInstance.findValidMaster(oaid);
        if (masters == null || masters.isEmpty()) {
            throw new MasterStatusInvalidException("There is not running master for " + oaid);
        }
        SqlInstance master = masters.get(0);
        // A master stored with status 2 is refused, since replication needs it started first.
        if (2 == master.getStatus().intValue()) {
            throw new MasterStatusInvalidException("The master status is inactive, please start the server at first.");
        }

        // select a slave address for this database
        NetworkResourceManager res = new NetworkResourceManager(this.rpcFactory);
        DatabaseType dbType = DatabaseType.getDatabaseType(master.getDbType());
        // The slave host is picked by NetworkResourceManager from the master's address and
        // database type.
        String slaveAddress = res.getSlaveAddress(master.getAddress(), dbType);

        //send statement to corresponding server admin
        ServerAdminProtocol serverAdminProtocol = this.rpcFactory.findServerAdminProtocol(slaveAddress);
        // The replication command goes to the admin protocol on the chosen slave host, not on the
        // master.
        serverAdminProtocol.doReplication(oaid);
    }

    /**
     * Releases the first status-1 instance at this ip and port on its host; an instance in any
     * other status gives the RuntimeException.
     */
    public void releaseServer(String ip, String port) throws IOException {
        List<SqlInstance> sis = SqlInstance.findByIpAndPort(ip, port, 1);
        if (sis == null || sis.size() == 0) {
            throw new RuntimeException("There is no this instance!");
        }
        SqlInstance si = sis.get(0);

        SqlServer sqlServer = si.createSqlServer();
        ServerAdminProtocol admin = this.rpcFactory.findServerAdminProtocol(ip);
        admin.releaseSqlServer(sqlServer);
    }

    /**
     * 根据oaid释放该oaid对应的资源(需要释放实例，删除所有共享关系，删除元数据信息。)
     *
     * @param oaid 要释放服务的oaid
     */
    public void releaseServerByOaid(String oaid) throws IOException {
        // The database type of the first instance decides the branch for the whole list; with no
        // instances the cleanup below still runs.
        List<SqlInstance> sis = SqlInstance.findByOaid(oaid);
        if (sis != null && !sis.isEmpty()) {
            DatabaseType dbType = DatabaseType.getDatabaseType(sis.get(0).getDbType());
            if (DatabaseType.MYSQL.equals(dbType) || DatabaseType.POSTGRESQL.equals(dbType)) {
                // Instances are released one at a time; an exception from any of them stops the
                // loop and skips the later deletions.
                for (SqlInstance si : sis) {
                    String ip = si.getAddress();
                    String port = si.getPort();
                    this.releaseServer(ip, port);
                }
            } else if (DatabaseType.ORACLE.equals(dbType)) {
                // todo delete oracle resources.
            } else if (DatabaseType.SQLSERVER.equals(dbType)) {
                // SQL Server is released in one call using the oaid and the first instance's
                // address, and the return skips the share, instance and metadata deletion.
                SqlServerFactory sqlServerImpl = new SqlServerImpl();
                sqlServerImpl.releaseServer(oaid, sis.get(0).getAddress());
                return;
            }
        }
        // delete share relationship about this database service
        this.deleteShareInfo(oaid);
        // delete all instance info with other status.
        this.deleteOtherStatusInstance(oaid);
        // delete database metadata information
        UserMetadata.deleteByOaid(oaid);
    }

    /**
     * 删除所有与这个oaid相关的database instance.
     *
     * @param oaid
     */
    private void deleteOtherStatusInstance(String oaid) {
        // findAllByOaid returns instances in any status, so rows left in other states are removed
        // too.
        List<SqlInstance> sis = SqlInstance.findAllByOaid(oaid);
        if (sis != null && !sis.isEmpty()) {
            for (SqlInstance si : sis) {
                si.delete();
            }
        }
    }

    /**
     * delete database info from ShareDatabase table.
     */
    private boolean deleteShareInfo(String oaid) {
        boolean result = true;
        // A blank oaid is only logged; the query still runs with it.
        if (StringUtil.isBlank(oaid)) {
            OceanTracker.error("oaid cannot be blank in delete share info which delete database service!");
        }
        // The oaid is bound as a parameter of the query, matching share rows by their owner.
        String sql = "SELECT * FROM ShareDatabase WHERE ownerOaid=?";
        OceanTracker.debug("Sql command is " + sql);
        List<ShareDatabase> shares = ShareDatabase.query(sql, oaid);
        if (shares != null && !shares.isEmpty()) {
            OceanTracker.debug(oaid + ", delete share database info number=" + shares.size());
            for (ShareDatabase share : shares) {
                // delete() is evaluated before result, so every row is deleted even after a
                // failure, and the method returns false if any deletion failed.
                result = share.delete() && result;
            }
        }
        return result;
    }

    /**
     * 判断指定ip地址的同步服务是否存活。
     *
     * @param ip
     * @param port
     * @throws IOException
     */
    public boolean isServerAlive(String ip, String port) throws IOException {
        OceanTracker.debug("Ip:" + ip + ",port:" + port + " isAlive calling.");
        // The liveness check only finds instances stored with status 1; any other status raises
        // the RuntimeException.
        List<SqlInstance> sis = SqlInstance.findByIpAndPort(ip, port, 1);
        if (sis == null || sis.size() == 0) {
            throw new RuntimeException("There is no this instance!");
        }
        SqlInstance si = sis.get(0);

        SqlServer sqlServer = si.createSqlServer();
        ServerAdminProtocol serverAdmin = this.rpcFactory.findServerAdminProtocol(ip);
        // The answer is whatever the admin protocol on that host reports for the instance.
        return serverAdmin.isServerAlive(sqlServer);
    }

    public boolean isSqlServiceAlive(String oaid) throws IOException {
        boolean result = true;
        List<SqlInstance> sis = SqlInstance.findByOaid(oaid);
        if (sis != null && sis.size() != 0) {
            for (SqlInstance si : sis) {
                // SQL Server instances are checked by oaid and ip through SqlServerImpl, other
                // types by ip and port through isServerAlive.
                if (DatabaseType.SQLSERVER.getName().equals(si.getDbType())) {
                    String ip = si.getAddress();
                    SqlServerFactory sqlServerFactory = new SqlServerImpl();
                    result = sqlServerFactory.getSqlServerStatus(oaid, ip);
                    OceanTracker.debug("oaid=" + oaid + ",ip=" + ip + ", isServerAlive=" + result);
                } else {
                    String ip = si.getAddress();
                    String port = si.getPort();
                    // isServerAlive is called before result, so every instance is checked; one
                    // false makes the result false, for example true, false, true gives false.
                    result = this.isServerAlive(ip, port) && result;
                    OceanTracker.debug("oaid=" + oaid + ", ip=" + ip + ", port=" + port + ", isServerAlive=" + result);
                }
            }
            return result;
        }
        // With no instance found by oaid the method returns false; the second lookup only decides
        // whether a warning is logged.
        sis = SqlInstance.findValidByOaid(oaid);
        if (sis == null || sis.size() == 0) {
            OceanTracker.warn("There is no active instance for oaid=" + oaid);
        }
        return false;
    }

    public boolean checkIdleInstanceNumber(String oaid, DatabaseType dbType) throws IOException {
        OceanTracker.debug("check idle instance number for databaseType = " + dbType + ", oaid= " + oaid);
        // The count check is made by the remote edge server manager for the database type; the
        // oaid appears only in the log line.
        return this.rpcFactory.findEdgeServerManager().checkIdelInstanceAmount(dbType);
    }

}
