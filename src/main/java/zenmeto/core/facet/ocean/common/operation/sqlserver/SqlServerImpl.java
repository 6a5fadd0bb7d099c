/*
 * Carries out SQL Server database operations for an oaid: it uses SqlServerRPC to find the remote
 * SqlServerService for an address and forwards each request to it. Most methods take the address
 * from the caller, but dropDatabase and importDataFile take it from the first active SqlInstance
 * recorded for the oaid. Local records change only after the remote call reports success. Creating
 * or attaching a database records a SqlInstance, and start, restart and stop save its status.
 * releaseServer lowers the edge server's instance count and deletes the oaid's metadata, share and
 * instance records, while applyInstance reuses an existing master or allocates a new address.
 */
package zenmeto.core.facet.ocean.common.operation.sqlserver;

import java.io.IOException;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.EdgeServerVO;
import zenmeto.core.facet.ocean.common.dao.ShareDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.dao.UserMetadata;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.rpcimpl.NetworkResourceManager;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseMeta;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.EdgeServerType;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

public class SqlServerImpl implements SqlServerFactory{
		
	/**
	 * Returns null when the remote list for this oaid already holds a name equal to databaseName,
	 * compared case-sensitively. Otherwise it asks the service at ip to create the database and,
	 * on success, fills in the result and records a SqlInstance for the oaid. The existence check
	 * and the create are separate remote calls, so a database created by someone else between them
	 * is not detected here.
	 */
	@Override
	public SqlDatabase createDatabase(String oaid, String ip, String databaseName) throws IOException {
		OceanTracker.debug("createDatabase in SQL Server for oaid="+oaid+";ip="+ip+";database="+databaseName);
		// check
		String[] dbs = getDatabases(oaid, ip);
		if(dbs != null && dbs.length > 0){
			for(String db : dbs){
				if(db.equals(databaseName)){
					OceanTracker.warn("Database= "+databaseName + " is exist in oaid="+oaid);
					return null;
				}
			}
		}
		SqlDatabase sqlDatabase = new SqlDatabase();
		SqlServerService sqlServerService = SqlServerRPC.findSqlServerService(ip);
		if(sqlServerService.create(databaseName, oaid)){
			sqlDatabase.setName(databaseName);
			sqlDatabase.setAddress(ip);
			sqlDatabase.setOaid(oaid);
			sqlDatabase.setStatus(1);			
			sqlDatabase.setIsReadonly(false);
			
			addSqlInstance(sqlDatabase);
		}
		
		return sqlDatabase;
	}
	
	/**
	 * Keeps at most one active SqlInstance per oaid. With none found, it stores a new read-write
	 * one at the database's address. If the first active one already uses that address, nothing
	 * changes. If it uses a different address, the existing record is kept and only a warning is
	 * logged, so the new address is not recorded.
	 */
	private void addSqlInstance(SqlDatabase sqlDatabase){
		List<SqlInstance> sis = SqlInstance.findActiveByOaid(sqlDatabase.getOaid(), false);
		SqlInstance si = new SqlInstance();
		if(sis == null || sis.size() <= 0){
			si.setAddress(sqlDatabase.getAddress());
			si.setOaid(sqlDatabase.getOaid());
			si.setIsReadonly(false);
			si.setStatus(1);
			si.setDbType(DatabaseType.SQLSERVER.getName());			
			si.add();
			OceanTracker.debug("Add SQL Server Instance:" + si);
		} else {
			si = sis.get(0);
			if(si.getAddress().equals(sqlDatabase.getAddress()))
				return;
			OceanTracker.warn("SQL Server can not have two active instance for the same user!!!{oaid=" + sqlDatabase.getOaid() +
					";ExistIp=" + si.getAddress() + ";AllocatedIp=" + sqlDatabase.getAddress() + "}");
		}
	}

	/**
	 * Returns the array from the remote service unchanged, possibly null. The space-joined string
	 * is built only for the debug log; for example, dbs {a, b} logs " a b".
	 */
	@Override
	public String[] getDatabases(String oaid, String ip) throws IOException{
		SqlServerService sqlServerService = SqlServerRPC.findSqlServerService(ip);
		String[] dbs = sqlServerService.getDatabaseList(oaid);
		String databases = "";
		if(dbs != null){
			for(String db : dbs)
				databases += (" "+db);
		}
		OceanTracker.debug("Oaid=" + oaid + " contains dbs:"+databases);
		return dbs;
	}
	
	/**
	 * Passes straight through to the service at ip, with no argument checks or logging, and
	 * returns what the service returns.
	 */
	@Override
	public DatabaseMeta[] getDatabaseInfo(String oaid, String ip) throws IOException{
		SqlServerService sqlServerService = SqlServerRPC.findSqlServerService(ip);
		DatabaseMeta[] dms = sqlServerService.getDatabaseInfo(oaid);	
		return dms;
	}
	
	/**
	 * The address comes from the first active SqlInstance of the oaid, not from the caller, so an
	 * instance must have been recorded earlier, for example by createDatabase or attachDatabase.
	 * With no instance it returns false without any remote call.
	 */
	@Override
	public boolean dropDatabase(String oaid, String database) throws IOException{
		boolean result = false;
		List<SqlInstance> sis = SqlInstance.findActiveByOaid(oaid, false);
		if(sis == null || sis.isEmpty()){
			OceanTracker.warn("No SqlInstance for SQL Server application,  oaid="+oaid);
			result = false;
		} else {
			SqlInstance si = sis.get(0);
			String ip =si.getAddress();
			SqlServerService sqlServerService = SqlServerRPC.findSqlServerService(ip);
			result = sqlServerService.delete(database, oaid);			
		}
		return result;
	}
	
	/**
	 * Works like createDatabase, but the existence check uses endsWith, so an existing "old_sales"
	 * also blocks attaching "sales". The remote attach reads the database from filePath, and on
	 * success a SqlInstance is recorded for the oaid.
	 */
	@Override
	public SqlDatabase attachDatabase(String oaid, String ip, String databaseName, String filePath) throws IOException{
		OceanTracker.debug("attachDatabase in SQL Server for oaid="+oaid+";ip="+ip+";database="+databaseName);
		// check
		String[] dbs = getDatabases(oaid, ip);
		if(dbs != null && dbs.length > 0){
			for(String db : dbs){
				if(db.endsWith(databaseName)){
					OceanTracker.warn("Database= "+databaseName + " is exist in oaid="+oaid);
					return null;
				}
			}
		}
		SqlDatabase sqlDatabase = new SqlDatabase();
		SqlServerService sqlServerService = SqlServerRPC.findSqlServerService(ip);
		if(sqlServerService.attach(databaseName, oaid, filePath)){
			sqlDatabase.setAddress(ip);
			sqlDatabase.setOaid(oaid);
			sqlDatabase.setStatus(1);			
			sqlDatabase.setIsReadonly(false);
			
			addSqlInstance(sqlDatabase);
		}		
		return sqlDatabase;			
	}
	
	/**
	 * As in dropDatabase, the target address is that of the first active SqlInstance of the oaid,
	 * and false is returned with no remote call when there is none.
	 */
	@Override
	public boolean importDataFile(String oaid, String database, String file) throws IOException {
		List<SqlInstance> sis = SqlInstance.findActiveByOaid(oaid, false);
		boolean result = false;
		if(sis == null || sis.isEmpty()){
			return false;
		} else {
			SqlInstance si = sis.get(0);
			String ip = si.getAddress();
			SqlServerService sqlServerService = SqlServerRPC.findSqlServerService(ip);
			OceanTracker.debug("Import data to SQL Server ip="+ip+", oaid="+oaid + ", database="+database +
					", sqlfile="+file);
			result = sqlServerService.importSqlScript(database, oaid, file);
		}		
		return result;
	}
	
	/**
	 * Both identifiers must be non-empty, or false is returned before any remote lookup. A false
	 * result therefore means either bad input or the status the service reported.
	 */
	@Override
	public boolean getSqlServerStatus(String oaid, String ip) throws IOException {
		boolean result = false;
		if(oaid == null || oaid.isEmpty() || ip == null || ip.isEmpty()){
			OceanTracker.error("oaid and address can not be null or empty");
			return result;				
		}
		OceanTracker.debug("Begin to get SQL Server status of oaid="+oaid+",ip="+ip);
		SqlServerService sqlServerService = SqlServerRPC.findSqlServerService(ip);
		result = sqlServerService.getSqlServerStatus(oaid);
		OceanTracker.debug("SQL Server status for oaid="+oaid+",satus="+result);
		return result;
	}

	/**
	 * Checks oaid, ip and database in turn, and the first empty one ends the call with false. Only
	 * then is the service asked to export a script for the database.
	 */
	@Override
	public boolean export(String oaid, String ip, String database) throws IOException {
		boolean result = false;
		if(oaid == null || oaid.isEmpty()){
			OceanTracker.error("oaid can not be null or empty!!!");
			return result;			
		}
		if(ip == null || ip.isEmpty()){
			OceanTracker.error("ip can not be null for export oaid="+oaid);
			return result;
		}
		if(database == null || database.isEmpty()){
			OceanTracker.error("database can not be null for export oaid="+oaid);
			return result;
		}
		
		SqlServerService sqlServerService = SqlServerRPC.findSqlServerService(ip);
		result = sqlServerService.exportSqlScript(database, oaid);
		OceanTracker.debug("Export SQL Server status:"+result + ",oaid="+oaid + ",database="+database+",address="+ip);
		return result;
	}

	/**
	 * Releases the oaid's SQL Server resources on ip. Local cleanup runs only when the remote
	 * delete succeeds, so a failed remote call leaves every record in place and the call can be
	 * repeated.
	 */
	@Override
	public boolean releaseServer(String oaid, String ip) throws IOException {
		boolean result = false;
		if(oaid == null || oaid.isEmpty()){
			OceanTracker.error("oaid can not be null or empty in release SQL Server instance!!!");
			return result;			
		}
		if(ip == null || ip.isEmpty()){
			OceanTracker.error("ip can not be null for release SQL Server of oaid="+oaid);
			return result;			
		}
		
		SqlServerService sqlServerService = SqlServerRPC.findSqlServerService(ip);
		// Passes oaid as both the database-name argument and the owner argument of delete.
		result = sqlServerService.delete(oaid, oaid);
		OceanTracker.debug("release SQL Server service from ip="+ip + ", result="+result);
		
		if(result){
			// changeInstAmount of EdgeServer
			List<EdgeServerVO> ess = EdgeServerVO.findActiveByIp(ip, EdgeServerType.SQLSERVER);
			if(ess != null && !ess.isEmpty()){
				EdgeServerVO es = ess.get(0);
				OceanTracker.debug("SQL Server EdgeServer descrease ip="+ip + " from instanceAmount="+es.getInstanceAmount());
				es.changeInstAmount(false);
				OceanTracker.debug("SQL Server EdgeServer ip="+ip + " instanceAmount="+es.getInstanceAmount());
			}
			
			// Removes the oaid's user metadata, then its share records, then its SqlInstance
			// records.
			UserMetadata.deleteByOaid(oaid);
			ShareDatabase.deleteByOaid(oaid);			
			SqlInstance.deleteByOaid(oaid);			
		}
		return result;
	}
	
	/**
	 * A null share or an empty ip returns false. Otherwise the share object is handed unchanged to
	 * the service at ip.
	 */
	@Override
	public boolean shareDatabase(ShareDatabase shareDatabase, String ip) throws IOException {
		boolean result = false;
		if(shareDatabase == null || ip == null || ip.isEmpty()){
			OceanTracker.warn("Share SQL database paramters error!! shareDatabase"+shareDatabase + ", ip="+ip);
			return result;
		}
		
		SqlServerService sqlServerService = SqlServerRPC.findSqlServerService(ip);
		result = sqlServerService.share(shareDatabase);
		OceanTracker.debug("share SQL Server database shareDatabase="+shareDatabase+",ip="+ip+",result="+result);
		return result;
	}
	
	/**
	 * Mirrors shareDatabase: the same argument checks, then unShare on the service at ip.
	 */
	@Override
	public boolean unshareDatabase(ShareDatabase shareDatabase, String ip) throws IOException {
		boolean result = false;
		if(shareDatabase == null || ip == null || ip.isEmpty()){
			OceanTracker.error("Unshare SQL Server not correct info!! ShareDatabase="+shareDatabase+",ip="+ip);
			return result;
		}
		
		SqlServerService sqlServerService = SqlServerRPC.findSqlServerService(ip);
		result = sqlServerService.unShare(shareDatabase);
		OceanTracker.debug("unshare SQL Server database shareDatabase="+shareDatabase+", ip="+ip+",result="+result);
		return result;
	}
	
	/**
	 * The oaid and address are read from the instance itself, so it must hold both. After a
	 * successful remote restart, its status is set to 1 and saved with update().
	 */
	@Override
	public boolean restartSqlServer(SqlInstance sqlInstance) throws IOException {
		boolean result = false;
		if(sqlInstance == null){
			OceanTracker.error("SqlInstance is null in restart SQL Server!!");
			return result;
		}
		String oaid = sqlInstance.getOaid();
		String ip = sqlInstance.getAddress(); 
		if(oaid == null || oaid.isEmpty()){
			OceanTracker.error("oaid can not be null or empty in restart SQL Server instance!!!");
			return result;			
		}
		if(ip == null || ip.isEmpty()){
			OceanTracker.error("ip can not be null for restart SQL Server of oaid="+oaid);
			return result;			
		}
		
		SqlServerService sqlServerService = SqlServerRPC.findSqlServerService(ip);
		result = sqlServerService.restart(oaid);
		
		OceanTracker.debug("Restart SQL Server, result="+result + ", SqlInstance="+ sqlInstance);
		
		if(result){
			sqlInstance.setStatus(1);
			sqlInstance.update();
			OceanTracker.debug("Change sql instance status: " + sqlInstance);
		}
		return result;
	}

	/**
	 * Applies the same checks as restartSqlServer, and a successful start likewise saves status 1.
	 */
	@Override
	public boolean startSqlServer(SqlInstance sqlInstance) throws IOException {
		boolean result = false;
		if(sqlInstance == null){
			OceanTracker.error("Start SQL Server, but instance is null!!");
			return result;
		}
		String oaid = sqlInstance.getOaid();
		String ip = sqlInstance.getAddress(); 
		if(oaid == null || oaid.isEmpty()){
			OceanTracker.error("Oaid can not be null in start SQL Server instance!!!");
			return result;			
		}
		if(ip == null || ip.isEmpty()){
			OceanTracker.error("Address can not be null for oaid="+oaid + " for starting SQL Server!!!");
			return result;			
		}
		
		SqlServerService sqlServerService = SqlServerRPC.findSqlServerService(ip);
		result = sqlServerService.start(oaid);
		OceanTracker.debug("Start Sql server="+sqlInstance + ", result="+result);
		if(result){
			sqlInstance.setStatus(1);
			sqlInstance.update();
			OceanTracker.debug("Change status of sql instance:" + sqlInstance);
		}
		return result;
	}

	/**
	 * Applies the same checks again; a successful stop saves status 2, the only status here other
	 * than 1.
	 */
	@Override
	public boolean stopSqlServer(SqlInstance sqlInstance) throws IOException {
		boolean result = false;
		if(sqlInstance == null){
			OceanTracker.error("Stop SQL Server, but Sql instance is null!!");
			return result;
		}
		String oaid = sqlInstance.getOaid();
		String ip = sqlInstance.getAddress(); 
		if(oaid == null || oaid.isEmpty()){
			OceanTracker.error("oaid can not be null which stop SQL Server Instance!!!");
			return result;			
		}
		if(ip == null || ip.isEmpty()){
			OceanTracker.error("ip can not be null for oaid="+oaid);
			return result;			
		}
		
		SqlServerService sqlServerService = SqlServerRPC.findSqlServerService(ip);
		result = sqlServerService.stop(oaid);
		OceanTracker.debug("Stop result="+ result+", " + sqlInstance);
		
		if(result){
			sqlInstance.setStatus(2);
			sqlInstance.update();
			OceanTracker.debug("Change sql instance status in restart."+sqlInstance);
		}
		return result;
	}
	
	/**
	 * synchronized makes concurrent calls on this object run one at a time, so two callers for one
	 * oaid cannot both pass the empty-master check and each allocate an address. An existing valid
	 * master is returned without writing anything. Otherwise a new read-write instance is stored
	 * at an address from NetworkResourceManager, and null is returned if add() reports false.
	 */
	@Override
	public synchronized SqlInstance applyInstance(String oaid) throws IOException {
		boolean add = true;
		SqlInstance sqlInstance = new SqlInstance();
		OceanRPCFactory rpcFactory = new OceanRPCUtil();
		
		List<SqlInstance> masters = SqlInstance.findValidMaster(oaid);
		if(masters == null || masters.isEmpty()){
			NetworkResourceManager nwrm = new NetworkResourceManager(rpcFactory);
			String ip = nwrm.getAvailableAddress(DatabaseType.SQLSERVER);
			OceanTracker.debug("Using a new EdgeServer in applyInstance, ip = " + ip + ", oaid = " + oaid);
			sqlInstance.setAddress(ip);
			sqlInstance.setDbType(DatabaseType.SQLSERVER.getName());
			sqlInstance.setOaid(oaid);
			sqlInstance.setIsReadonly(false);
			sqlInstance.setStatus(1);
			add = sqlInstance.add();
		} else {
			sqlInstance = masters.get(0);				
		}		
		if(add) {
			OceanTracker.debug("apply SqlInstance = " + sqlInstance);
			return sqlInstance;
		}
		else return null;
	}
}
