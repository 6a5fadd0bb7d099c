/*
 * Manages databases for an oaid by looking up its SqlInstance records and then taking one of two
 * paths. SQL Server work goes to a local SqlServerImpl. Every other database type is handled over
 * RPC by the ServerAdminProtocol that rpcFactory returns for the instance's address. Most methods
 * act only on the first entry of the instance list they query. A new database goes on the oaid's
 * existing valid master if there is one, or else on an address from NetworkResourceManager.
 * Dropping a database also removes its ShareDatabase rows, and the cloud-service user methods
 * return false rather than throw on bad input.
 */
package zenmeto.core.facet.ocean.agent;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import zenmeto.core.facet.ocean.agent.structure.Database;
import zenmeto.core.facet.ocean.common.dao.EdgeServerVO;
import zenmeto.core.facet.ocean.common.dao.ShareDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.exception.MasterStatusInvalidException;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.operation.sqlserver.SqlServerFactory;
import zenmeto.core.facet.ocean.common.operation.sqlserver.SqlServerImpl;
import zenmeto.core.facet.ocean.common.protocol.RoutingTable;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.NetworkResourceManager;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseMeta;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.EdgeServerType;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

public class DatabaseResourceAdmin {

    /**
     * Source of the RPC proxies used here: a ServerAdminProtocol for each address, the
     * SqlServerFactory in applyInstance, the RoutingTable, and the factory handed to each
     * NetworkResourceManager.
     */
    private OceanRPCFactory rpcFactory;
    
    public DatabaseResourceAdmin() throws IOException{
        // Builds its own OceanRPCUtil, so every RPC lookup goes through that default
        // implementation.
        rpcFactory = new OceanRPCUtil();
    }
    
    public DatabaseResourceAdmin(OceanRPCFactory factory) throws IOException{
        // Stores the given factory as-is, with no null check.
        this.rpcFactory = factory;
    }

    /**
     * find databases of the valid instances of an oaid
     * 
     * @param oaid
     * @return
     * @throws IOException 
     */
    public List<SqlDatabase> findByOaid(String oaid) throws IOException {
        List<SqlInstance> sis = SqlInstance.findValidByOaid(oaid);
        // Only valid instances are read here, and AgentUtil.composeSqlDatabase's result is passed
        // back unchanged, so callers must handle whatever it returns, including null, as
        // findDatabasesByOaid does.
        return AgentUtil.composeSqlDatabase(sis);
    }

    /**
     * find database by oaid exclude read only database
     * 
     * @param oaid
     * @return
     * @throws IOException 
     */
    public List<SqlDatabase> findDatabasesByOaid(String oaid) throws IOException {
        // Starts empty, so a null lookup result yields an empty list instead of null.
        List<SqlDatabase> databases = new ArrayList<SqlDatabase>();
        List<SqlDatabase> allSqlDatabases = findByOaid(oaid);
        if (allSqlDatabases == null){
            return databases;
        }
        for (SqlDatabase sd : allSqlDatabases) {
            // Only entries whose getIsReadonly() is false are kept; for example, three databases
            // with one read-only give a list of two.
            if (!sd.getIsReadonly()) {
                databases.add(sd);
            }
        }
        return databases;
    }

    /**
     * create database on a sql server should use database server managed by
     * NetworkRescourceManager
     * 
     * @param oaid
     * @return
     * @throws IOException
     */
    public SqlDatabase createDatabase(String oaid, String database, DatabaseType dbType) throws IOException {
    	
    	// dbType is dereferenced here, so it must be non-null for every branch below.
    	OceanTracker.debug("Create database type is "+ dbType.getName());
    	
    	// flag is true only when the address came from NetworkResourceManager, so the edge-server
    	// adjustment in the catch block applies only to a host picked by this call, never to the
    	// oaid's existing master.
    	boolean flag = false;
        String ip = "";	
        // if exist the same oaid in sqlinstance ,will use the instance
        List<SqlInstance> masters = SqlInstance.findValidMaster(oaid);

        // Only the first valid master is considered, and its address becomes the host for the new
        // database.
        if (masters != null && !masters.isEmpty()) {
            SqlInstance master = masters.get(0);
            ip = master.getAddress();
            String port = master.getPort();
            String server = ip + "," + port;

            // A master with status 2 stops the call with MasterStatusInvalidException before
            // anything is created; server is built as host,port only for the message.
            if (2 == master.getStatus()) {
                throw new MasterStatusInvalidException("The Server [" + server
                        + "]  status is inactive, please start the server at first.");
            }
        } else {
            // With no valid master, a host for this database type is requested from
            // NetworkResourceManager, which is built with the same rpcFactory.
            NetworkResourceManager nwrm = new NetworkResourceManager(this.rpcFactory);
            ip = nwrm.getAvailableAddress(dbType);
            flag = true;
            OceanTracker.debug("Using a new EdgeServer, ip is " + ip);
        }
        
        // sql server databases are created directly
        if (DatabaseType.SQLSERVER.equals(dbType)){
        	try {
        		SqlServerFactory sqlserverImpl = new SqlServerImpl();        		
        		// The SQL Server path returns here and never reaches the RPC call below.
        		return sqlserverImpl.createDatabase(oaid, ip, database);	
				} catch (IOException e) {
					// On failure, if the host was newly chosen, changeInstAmount(false) is called
					// on the first active SQL Server edge server found at that ip; the error is
					// then logged and null is returned instead of the IOException propagating.
					if (flag) {
						List<EdgeServerVO> ess = EdgeServerVO.findActiveByIp(ip,EdgeServerType.SQLSERVER);
						if (ess != null && ess.size() > 0) {
							EdgeServerVO es = ess.get(0);
							es.changeInstAmount(false);
						}
					}
					OceanTracker.error("Error in create sql server database!!!", e);
					return null;
				}        	
        }
        
        // Any other database type is created remotely by the server-admin endpoint at ip, and its
        // result is returned as-is.
        ServerAdminProtocol serverAdmin = rpcFactory.findServerAdminProtocol(ip);
        return serverAdmin.createDatabase(database, oaid, dbType);
    }

    /**
     * drop database on a sql server
     * 
     * @param oaid
     * @param database
     * @return
     * @throws IOException
     */
    public boolean dropDatabase(String oaid, String database) throws IOException {
        // Stays false when no active master exists, so the share cleanup below is then skipped.
        boolean result = false;
        // The first returned instance decides both the database type and the host used below.
        List<SqlInstance> masters = SqlInstance.findActiveByOaid(oaid, false);

        if (masters != null && masters.size() > 0) {
            SqlInstance master = masters.get(0);
            DatabaseType dbType = DatabaseType.getDatabaseType(master.getDbType());

            // drop sql server database using sql server
            if (DatabaseType.SQLSERVER.equals(dbType)) {
                // SqlServerImpl drops by oaid and database name only; unlike the RPC branch, it is
                // not given the master's address.
                SqlServerFactory sqlServerImpl = new SqlServerImpl();
                result = sqlServerImpl.dropDatabase(oaid, database);
            } else {
            	String ip = master.getAddress();
        		ServerAdminProtocol serverAdmin = rpcFactory.findServerAdminProtocol(ip);
        		SqlServer sqlServer = master.createSqlServer();
        		// The RPC branch passes a SqlServer built from the master record, along with the
        		// database name.
        		result = serverAdmin.dropDatabase(sqlServer, database);
            }
        }
        
        //delete shared database
        if(result) {
        	// Share records are removed only after a drop that returned true, so a failed drop
        	// leaves sharing intact.
        	deleteShareInfo(oaid,database);
        }
        
        return result;
    }

    /**
     * Deletes every ShareDatabase row owned by oaid that names this database, one delete per row;
     * when no rows match, nothing happens.
     */
    private void deleteShareInfo(String oaid, String database) {

        // Bound parameters carry oaid and database, so neither is spliced into the SQL text.
        String sql = "SELECT * FROM ShareDatabase WHERE ownerOaid=? AND databaseName=?";
        List<ShareDatabase> sds = ShareDatabase.query(sql,oaid,database);
    	
        if(sds != null && !sds.isEmpty()) {
        	for(ShareDatabase sd : sds){
        		sd.delete();
        	}
        }
	}

	/**
     * find the master server in the specified oaid
     * 
     * @param oaid
     * @return
     * @throws IOException
     */
    public SqlServer findMasterServerByOaid(String oaid) throws IOException {
        // Because of trim(), whitespace-only values such as "  " are rejected with
        // IllegalArgumentException, just like null and "".
        if (oaid == null || oaid.trim().equals("")) {
            throw new IllegalArgumentException("The parameter oaid : " + oaid + " should not be blank.");
        }

        List<SqlInstance> masters = SqlInstance.findActiveByOaid(oaid, false);
        if (masters != null && masters.size() > 0) {
            // Builds the SqlServer from the first active master; null is returned when there is
            // none, and DefaultSchemaUpdater relies on that to fall back to a fresh host.
            return masters.get(0).createSqlServer();
        }
        return null;
    }

    /**
     * get all databases of all active instances
     * 
     * @return
     * @throws IOException 
     */
    public List<SqlDatabase> getActiveDatabases() throws IOException {
        // Unlike findByOaid, this covers every active instance across all oaids.
        List<SqlInstance> sis = SqlInstance.findAllActive();
        List<SqlDatabase> dbs = AgentUtil.composeSqlDatabase(sis);
        return dbs;
    }

    /**
     * get all database by master sqlinstance oaid
     * 
     * @param oaid
     * @return
     * @throws IOException 
     */
    public String[] getDatabases(String oaid) throws IOException {
        // The empty array default means that an oaid with no active instance gets an empty result,
        // not null.
        String[] dbs = new String[0];
        List<SqlInstance> instances = SqlInstance.findActiveByOaid(oaid, false);
        if (instances == null || instances.size() == 0) {
            return dbs;
        }

        SqlInstance instance = instances.get(0);
        OceanTracker.debug("getDatabase from SqlInstance:" + instance);
        String ip = instance.getAddress();
        DatabaseType dbType = DatabaseType.getDatabaseType(instance.getDbType());
        // A switch on a null enum throws NullPointerException, so the instance's stored type must
        // map to a known DatabaseType.
        switch (dbType) {
            case SQLSERVER:
                SqlServerFactory sqlServerFactory = new SqlServerImpl();
                String[] databases = sqlServerFactory.getDatabases(instance.getOaid(), ip);
                // A null from the SQL Server path keeps the empty array, so that branch never
                // returns null.
                if (databases != null) {
                    dbs = databases;
                }
                break;
            default:
        		ServerAdminProtocol serverAdmin = rpcFactory.findServerAdminProtocol(ip);
        		SqlServer sqlServer = instance.createSqlServer();
        		
        		try {
					dbs = serverAdmin.getDatabases(sqlServer);
				} catch (SQLException e) {
					OceanTracker.error("Can not get the database name from the server:"+ sqlServer, e);
					throw new IOException(e);
				}
        		
                break;
        }
        return dbs;
    }

    /**
     * get information of databases by oaid
     * 
     * @param oaid
     * @return database meta list
     * @throws IOException 
     */
    public DatabaseMeta[] getDatabaseInfo(String oaid) throws IOException {
        // Unlike getDatabases, the SQL Server result is assigned directly, so this method can
        // return null.
        DatabaseMeta[] dbInfo = new DatabaseMeta[0];
        List<SqlInstance> sis = SqlInstance.findActiveByOaid(oaid, false);
        if ((sis != null) && (!sis.isEmpty())) {
            SqlInstance si = sis.get(0);
            String ip = si.getAddress();
            DatabaseType dbType = DatabaseType.getDatabaseType(si.getDbType());
            switch (dbType) {
            case SQLSERVER:
                SqlServerFactory sqlserverImpl = new SqlServerImpl();
                dbInfo = sqlserverImpl.getDatabaseInfo(oaid, ip);
                break;
            default:
				ServerAdminProtocol serverAdmin = rpcFactory
						.findServerAdminProtocol(ip);
				SqlServer sqlServer = si.createSqlServer();
				dbInfo = serverAdmin.getDatabaseInfo(sqlServer);
				break;
			}
        }
        // Logs all entries joined with no separator, built by repeated string concatenation;
        // logging is skipped when dbInfo is null.
        if (dbInfo != null) {
            String debug = "";
            for (DatabaseMeta dm : dbInfo) {
                debug += dm;
            }
            OceanTracker.debug("oaid=" + oaid + " " + debug);
        }
        return dbInfo;
    }

    public List<Database> findDeliveriedServer(String ip) throws IOException {
        OceanTracker.debug("Ip is :" + ip);
        // Combines the instances found with true and with false for the same ip; addAll extends
        // the first list in place, so that list must be non-null and modifiable.
        List<SqlInstance> sis = SqlInstance.findActiveByIp(ip, true);
        sis.addAll(SqlInstance.findActiveByIp(ip, false));
        List<SqlDatabase> dbs = AgentUtil.composeSqlDatabase(sis);
        List<Database> rs = new ArrayList<Database>();
        if ( dbs == null ){
            return rs;
        }
        for (SqlDatabase sdb : dbs) {
            Database db = new Database();
            db.setName(sdb.getName());
            db.setOaid(sdb.getOaid());
            db.setPort(sdb.getPort());
            // Status mapping: 1 becomes ACTIVE, 0 becomes ERROR, and any other value, for example
            // 2, becomes INACTIVE.
            if (sdb.getStatus() == 1) {
                db.setStatus(Database.DbStatus.ACTIVE);
            } else if (sdb.getStatus() == 0) {
                db.setStatus(Database.DbStatus.ERROR);
            } else {
                db.setStatus(Database.DbStatus.INACTIVE);
            }
            rs.add(db);
        }
        return rs;
    }

    /**
     * 
     * @param oaid
     * @param database
     * @param dbType
     * @param filePath
     * @return
     * @throws IOException
     */
    public SqlDatabase attachDatabase(String oaid, String database, DatabaseType dbType, String filePath)
            throws IOException {

        // Host selection follows createDatabase's rules, but with no flag, so a failure here makes
        // no edge-server adjustment.
        String ip = "";
        // if exist the same oaid in sqlinstance ,will use the instance
        List<SqlInstance> masters = SqlInstance.findValidMaster(oaid);

        if (masters != null && !masters.isEmpty()) {
            SqlInstance master = masters.get(0);
            ip = master.getAddress();
            String port = master.getPort();
            String server = ip + "," + port;

            if (2 == master.getStatus()) {
                throw new MasterStatusInvalidException("The Server [" + server
                        + "]  status is inactive, please start the server at first.");
            }
        } else {
            NetworkResourceManager nwrm = new NetworkResourceManager(this.rpcFactory);
            ip = nwrm.getAvailableAddress(dbType);
            OceanTracker.debug("Using a new EdgeServer in attach database file, ip is " + ip);
        }

        // Only SQL Server can attach a file; any other type returns null, though a host address
        // may already have been requested above.
        if (DatabaseType.SQLSERVER.equals(dbType)) {
            SqlServerFactory sqlserver = new SqlServerImpl();
            SqlDatabase result = sqlserver.attachDatabase(oaid, ip, database, filePath);
            return result;
        }
        return null;
    }

    /**
     * Entrance method for adding user for cloud service. Does nothing for
     * SqlServer.
     * 
     * @param oaid
     * @param database
     * @param password
     * @return
     * @throws IOException
     */
    public boolean addCloudServiceUser(String oaid, String database, String userName, String password) throws IOException{
        boolean result = false;
        // Invalid input is logged and answered with false instead of an exception.
        if(oaid == null || oaid.isEmpty()) {
            OceanTracker.error("oaid is empty or null !!!");
            return result;
        }
        if(database == null || database.isEmpty()) {
            OceanTracker.error("Database name of oaid = "+ oaid +" is null or empty.");
            return result;
        }
        List<SqlInstance> sqlInstances = SqlInstance.findActiveByOaid(oaid, false);
        if(sqlInstances == null || sqlInstances.isEmpty()) {
            OceanTracker.error("No active master SqlInstance for oaid = "+ oaid);
            return false;
        }
        SqlInstance sqlInstance = sqlInstances.get(0);
        String ip = sqlInstance.getAddress();
        OceanTracker.debug("add cloud service user: "+ sqlInstance +",userName="+ userName);

        DatabaseType dbType = DatabaseType.getDatabaseType(sqlInstance.getDbType());
        // The SQL Server branch leaves result false, so the return value cannot tell this no-op
        // apart from a failure.
        if (DatabaseType.SQLSERVER.equals(dbType)) {
            // SqlServer does not need this function, so we do nothing here.
        } else {
            ServerAdminProtocol serverAdmin = rpcFactory.findServerAdminProtocol(ip);
            // Passes the whole SqlInstance plus the user name, database and password to the remote
            // endpoint at the master's address.
            result = serverAdmin.addCloudServiceUser(sqlInstance, userName, database, password);
        }
        return result;
    }

    /**
     * Delete a cloud service user. Does nothing for SqlServer.
     * @param oaid
     * @param userName
     * @return
     * @throws IOException
     */
    public boolean deleteCloudServiceUser(String oaid, String userName) throws IOException {
        boolean result = false;
        // Same checks and master lookup as addCloudServiceUser, except that userName must be
        // non-empty and no database name is involved.
        if (oaid == null || oaid.isEmpty()){
            OceanTracker.error("IllegalParameters in deleteCloudServiceUser, oaid is null or empty!!");
            return result;
        }
        if (userName == null || userName.isEmpty()){
            OceanTracker.error("IllegalParameters in deleteCloudServiceUser, userName is null or empty!!");
            return result;
        }
        List<SqlInstance> sis = SqlInstance.findActiveByOaid(oaid, false);
        if ((sis == null) || (sis.isEmpty())) {
            OceanTracker.error("No active master instance for oaid = " + oaid);
            return result;
        }
        SqlInstance sqlInstance = sis.get(0);
        DatabaseType dbType = DatabaseType.getDatabaseType(sqlInstance.getDbType());

        // As with adding a user, the SQL Server path returns false.
        if (DatabaseType.SQLSERVER.equals(dbType)) {
            // SqlServer does not need this function, so we do nothing here.
        } else {
            String ip = sqlInstance.getAddress();
            ServerAdminProtocol serverAdmin = rpcFactory.findServerAdminProtocol(ip);
            result = serverAdmin.deleteCloudServiceUser(sqlInstance, userName);
        }
        return result;
    }
    
    /**
     * Changes a cloud service user's password through the first active master over RPC; a blank
     * oaid or userName, a missing master, or a SQL Server type all give false, and newPassword
     * itself is not checked.
     */
    public boolean changeCloudServiceUserPassword(String oaid, String userName, String newPassword) throws IOException {
    	boolean result = false;
        if (oaid == null || oaid.isEmpty()){
        	OceanTracker.error("IllegalParameters in changeCloudServiceUserPassword, oaid is null or empty!!");
            return result;
        }
        if (userName == null || userName.isEmpty()){
        	OceanTracker.error("IllegalParameters in changeCloudServiceUserPassword, userName is null or empty!!");
            return result;
        }
        List<SqlInstance> sis = SqlInstance.findActiveByOaid(oaid, false);
        if ((sis == null) || (sis.isEmpty())) {
        	OceanTracker.error("In changeCloudServiceUserPassword, no active master instance for oaid = " + oaid);
            return result;
        }
        SqlInstance sqlInstance = sis.get(0);
        DatabaseType dbType = DatabaseType.getDatabaseType(sqlInstance.getDbType());

        if (DatabaseType.SQLSERVER.equals(dbType)) {
            // SqlServer does not need this function, so we do nothing here.
        } else {
            String ip = sqlInstance.getAddress();
            ServerAdminProtocol serverAdmin = rpcFactory.findServerAdminProtocol(ip);
            result = serverAdmin.changeCloudServiceUserPassword(sqlInstance, userName, newPassword);
        }
        return result;
    }

    /**
     * Apply one new instance for oaid
     * @param oaid
     * @param dbType
     * @return
     */
    public SqlInstance applyInstance(String oaid, DatabaseType dbType) throws IOException {
        OceanTracker.debug("applyInstance for oaid = " + oaid + ", Database Type = "+ dbType);
        SqlInstance sqlInstance = null;
        // Only SQL Server instances can be applied; every other type falls to default and returns
        // null, and a null dbType makes the switch throw NullPointerException.
        switch(dbType){
            case SQLSERVER:
                // Unlike the other SQL Server paths, which construct SqlServerImpl directly, this
                // one gets its SqlServerFactory from rpcFactory.
                SqlServerFactory sqlServer = rpcFactory.findSqlServerFactory();
                sqlInstance = sqlServer.applyInstance(oaid);
                break;
            default:
                break;
        }
        return sqlInstance;
    }

    /**
     * Find all valid slave instances for oaid, clean the slow log folder through the machine of the first one,
     * and call remote upload methods for each active instance.
     * There maybe more than one machine for a oaid.
     * @param oaid  oaid
     * @param dbType database type
     * @return
     * @throws IOException
     */
    public boolean uploadSlowQueryLog(String oaid, DatabaseType dbType) throws IOException {
        boolean result = false;
        // A null or empty oaid, or an oaid with no valid slave, returns false before any remote
        // call is made.
        if(oaid == null || oaid.isEmpty()) {
            OceanTracker.warn("uploadSlowQueryLog paramater oaid is null or empty.");
            return result;
        }
        OceanTracker.debug("Parameter in uploadSlowQueryLog are: oaid="+oaid+", dbType="+dbType);
        List<SqlInstance> sis = SqlInstance.findAllValidSlave(oaid);
        if ((sis == null) || (sis.isEmpty())){
            OceanTracker.warn("In uploadSlowQueryLog, No reference SqlInstance for this oaid = "+ oaid);
            return result;
        }
    	// The slow log folder is cleaned once, through the first instance's machine only, even
    	// when the instances span several machines.
    	String address = sis.get(0).getAddress(); 
        ServerAdminProtocol serverAdmin = rpcFactory.findServerAdminProtocol(address);

        result = serverAdmin.cleanSlowLogFolder(oaid);
        OceanTracker.debug("Clean slow log folder result = "+ result);
        
        // fileCounter follows list position and grows for every instance, including skipped ones;
        // for example, with three instances where the second is inactive, the uploads use numbers
        // 1 and 3.
        int fileCounter = 1;
        for(SqlInstance si : sis){
        	int count = 0;
        	// Only instances with status 1 upload, and only when dbType is not SQL Server;
        	// serverAdmin is re-pointed at each instance's own address.
        	if (si.getStatus().equals(1)){
        		String ip = si.getAddress();
        		if (!DatabaseType.SQLSERVER.equals(dbType)){
        			serverAdmin = rpcFactory.findServerAdminProtocol(ip);
        			// retry the upload up to three more times
        			do{
        				// count++ is compared before it increments, so the checks see 0, 1, 2 and
        				// 3, giving at most four calls in all; a true result stops the loop early.
        				result = serverAdmin.uploadSlowQueryLogFile(si, fileCounter);
        			}while(count++ < 3 && !result);
        			
        		}
        	}
        	fileCounter++;
        }
        
        // Once this point is reached the method returns true, whatever the clean and upload
        // results were.
        result = true;
        return result;
        
    }

    /**
     * @param oaid
     * @param password
     * @return
     * @throws IOException
     */
    public boolean changeUserPassword(String oaid, String password) throws IOException{
        // Password changes go through the RoutingTable from rpcFactory rather than through any
        // SqlInstance lookup, and its answer is returned unchanged.
        RoutingTable routingTable = rpcFactory.findRoutingTable();
        boolean result = routingTable.changeUserPassword(oaid,password);
        return result;
    }
}
