/*
 * Runs database-server administration for one edge server by building a SqlAdminCommand (or
 * importer, cleaner or log manager) for each call from the database type, then delegating to it.
 * createDatabase drives the main path: it reuses the oaid's first active master or allocates a
 * local port and starts one through applyMasterServer, which records a SqlInstance. It then
 * creates the database, and for a newly started master it asks slave hosts over RPC to run
 * doReplication, which clones the master on a background thread through addSlave. releaseSqlServer
 * reverses an allocation by stopping the server, adjusting the instance count, cleaning data,
 * freeing the port and deleting the record. Backup and slow-log methods copy files into per-oaid
 * xnode folders, with OceanContext bound to the oaid while they work.
 */
package zenmeto.core.facet.ocean.edgeserver.operation;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.AdminMetadata;
import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.dao.UserMetadata;
import zenmeto.core.facet.ocean.common.exception.ExecuteFailureException;
import zenmeto.core.facet.ocean.common.exception.NotAvailEdgeServerException;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.operation.DataImporter;
import zenmeto.core.facet.ocean.common.operation.LogManager;
import zenmeto.core.facet.ocean.common.operation.OceanBackupUtil;
import zenmeto.core.facet.ocean.common.operation.OperationFactory;
import zenmeto.core.facet.ocean.common.operation.OperationFactoryBuilder;
import zenmeto.core.facet.ocean.common.operation.SqlAdminCommand;
import zenmeto.core.facet.ocean.common.protocol.EdgeServerManager;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.EdgeServerManagerImpl;
import zenmeto.core.facet.ocean.common.rpcimpl.NetworkResourceManager;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.share.OracleConfig;
import zenmeto.core.facet.ocean.common.structure.DatabaseMeta;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.ImportDataStatus;
import zenmeto.core.facet.ocean.common.structure.LogFileItem;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.MySqlConstant;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.StringUtil;
import zenmeto.core.facet.xnode.XFile;
import zenmeto.core.facet.xnode.XFileSystem;
import zenmeto.core.facet.xnode.chump.XFileSystemImp;
import zenmeto.core.nugget.encrypt.EncryptionUtil;
import zenmeto.core.nugget.gear.NetUtil;
import zenmeto.core.runtime.OceanContext;

public class ServerAdminImpl implements ServerAdminProtocol {
	/**
	 * Reaches the edge server manager and other hosts' ServerAdminProtocol endpoints; the
	 * no-argument constructor fills it with an OceanRPCUtil.
	 */
	private OceanRPCFactory oceanRPCFactory;
	/**
	 * Prefix of every xnode path built here, followed by the oaid and one of the folder constants
	 * below. For oaid "a1", a backup goes under "xnode:/zenmeto/a1/data/database/backup/".
	 */
	static final String XNODE_PREFIX = "xnode:/zenmeto/";
	static final String DATABASE_BACKUP = "/data/database/backup/";
	static final String SLOW_QUERY_LOG = "/data/database/slowlog/";
	/**
	 * Suffix handed to the log manager in listLogFiles to pick the slow-query log files.
	 */
	static final String SLOW_LOG_POSTFIX = "slow.log";

	public ServerAdminImpl() {
		super();
		oceanRPCFactory = new OceanRPCUtil();
	}

	/**
	 * Uses the given RPC factory in place of OceanRPCUtil; every SqlAdminCommand is still built
	 * per call from OperationFactoryBuilder.
	 */
	public ServerAdminImpl(OceanRPCFactory factory, SqlAdminCommand command) {
		oceanRPCFactory = factory;
	}

	/**
	 * Starts a new master in a fixed order: initialize, start, record the SqlInstance, change the
	 * root password, then create the oaid user. The record is written before the last two steps,
	 * so a failure in either leaves a recorded, running server behind.
	 */
	@Override
	public void applyMasterServer(SqlServer sqlServer) throws IOException {
		OceanTracker.debug("Begin to applay master server:" + sqlServer);
		OperationFactory operationFactory = OperationFactoryBuilder.build(sqlServer.getDbType());
		SqlAdminCommand sqlAdminCommand = operationFactory.createSqlAdminCommand();
		// Non-MySQL servers get an empty server id; for MySQL the id comes from the edge server
		// manager over RPC.
		String serverId = "";
		if (DatabaseType.MYSQL.equals(sqlServer.getDbType())) {
			serverId = oceanRPCFactory.findEdgeServerManager().getMySqlServerId();
		}
		sqlAdminCommand.initiateServer(sqlServer, null, serverId);
		sqlAdminCommand.startMasterServer(sqlServer);
		// Add a SqlInstance record for the new server
		addSqlInstance(sqlServer);
		// Change root user's password
		sqlAdminCommand.changeRootPassword(sqlServer);
		// Create oaid user
		sqlAdminCommand.createOaidUser(sqlServer);
	}

	/**
	 * Returns the database names from the server's own command; exist() scans this list.
	 */
	@Override
	public String[] getDatabases(SqlServer sqlServer) throws SQLException, IOException {
		OperationFactory operationFactory = OperationFactoryBuilder.build(sqlServer.getDbType());
		SqlAdminCommand sqlAdminCommand = operationFactory.createSqlAdminCommand();
		String[] dbnames = sqlAdminCommand.getDatabases(sqlServer);
		return dbnames;
	}

	@Override
	public void startServer(SqlServer sqlServer) throws IOException {
		OperationFactory operationFactory = OperationFactoryBuilder.build(sqlServer.getDbType());
		SqlAdminCommand sqlAdminCommand = operationFactory.createSqlAdminCommand();
		sqlAdminCommand.startMasterServer(sqlServer);
	}

	/**
	 * Oracle is handled entirely by createOracleUser. For other types, an existing active master
	 * is reused, and a database it already holds is returned without being created again. A newly
	 * started master is checked for its minimum slave count after the database is created.
	 */
	@Override
	public SqlDatabase createDatabase(String database, String oaid, DatabaseType dbType) throws IOException {
		OceanTracker.debug("createDatabase method parameter is , oaid: " + oaid + "database : " + database);
		if (dbType.equals(DatabaseType.ORACLE)) {
			return createOracleUser(database, oaid);
		}
		SqlServer sqlServer = null;
		SqlInstance si = null;
		// Only the first active record for the oaid is used as its master.
		List<SqlInstance> sqlInstances = SqlInstance.findActiveByOaid(oaid, false);
		if (sqlInstances != null && sqlInstances.size() > 0) {
			si = sqlInstances.get(0);
			sqlServer = si.createSqlServer();
		}
		boolean ensureFlag = false;
		// No active master yet, so a port is reserved on this host's default IP for a new one.
		if (sqlServer == null) {
			String ip = NetUtil.getDefaultIP();
			NetworkResourceManager networkResManager = new NetworkResourceManager(oceanRPCFactory);
			String port = networkResManager.getAvailablePort(ip);
			OceanTracker.debug("createDatabase: applay server, info as following ip :" + ip + " port : " + port
				+ " oaid : " + oaid);
			sqlServer = new SqlServer(ip, port, false, oaid, "<db-password>", dbType);
			// Start the real server
			try {
				Thread.sleep(1000);
				applyMasterServer(sqlServer);
				ensureFlag = true;
			} catch (Exception e) {
				OceanTracker.error("Could not start the server", e);
				// Undoes the reservation the same way releaseSqlServer does: the port flag goes
				// back to true and the instance count for this IP changes with false. The failure
				// then reaches the caller as a RuntimeException.
				ServerAvailablePorts sap = new ServerAvailablePorts();
				sap.setPortFlag(Long.valueOf(port), true);
				EdgeServerManager mgr = new EdgeServerManagerImpl();
				mgr.changeInstAmount(ip, false);
				throw new RuntimeException(NetUtil.getDefaultIP() + "-createDatabase: Could not start the server.", e);
			}
		} else {
			// The name match is exact and case-sensitive. On a match the returned SqlDatabase is
			// built from the instance record with only its name set.
			if (exist(oaid, database, sqlServer)) {
				OceanTracker.debug("The database " + database + " exist now!");
				SqlDatabase sd = si.createSqlDatabase();
				sd.setName(database);
				return sd;
			}
		}
		OperationFactory operationFactory = OperationFactoryBuilder.build(dbType);
		SqlAdminCommand sqlAdminCommand = operationFactory.createSqlAdminCommand();
		SqlDatabase sqlDatabase = sqlAdminCommand.createDatabase(sqlServer, database);
		// To ensure the minimal slaves of backup
		if (ensureFlag) {
			checkMinSlaves(oaid, sqlServer);
		}
		return sqlDatabase;
	}

	/**
	 * Creates the Oracle database on this host's default IP at the fixed port 1521. Instance
	 * records are added only when the database came back non-null and the oaid has no active
	 * master yet, so a repeat call adds no duplicate records.
	 */
	private SqlDatabase createOracleUser(String database, String oaid) throws IOException{
		OceanTracker.debug("createDatabase method parameter is , oaid: " + oaid);
		SqlServer sqlServer = null;
		String ip = NetUtil.getDefaultIP();
		String port ="1521";
		OceanTracker.debug("createDatabase: applay server, info as following ip :" + ip + " port : " + port
				+ " oaid : " + oaid);
		sqlServer = new SqlServer(ip, port, false, oaid, "<db-password>", DatabaseType.ORACLE);
		OperationFactory operationFactory = OperationFactoryBuilder.build(DatabaseType.ORACLE);
		SqlAdminCommand sqlAdminCommand = operationFactory.createSqlAdminCommand();
		SqlDatabase sqlDatabase = sqlAdminCommand.createDatabase(sqlServer, database);
		String username = sqlServer.getUserName();
		// The lookup runs after createDatabase, so it reflects records from earlier calls and not
		// from this one.
		List<SqlInstance> sis = SqlInstance.findActiveByOaid(oaid, false);
		if (sqlDatabase != null && sis.size() == 0) {
			//添加master instance
			SqlInstance sqlInstance = new SqlInstance(sqlDatabase.getAddress(), sqlDatabase.getPort(), username,
					 sqlDatabase.getPassword() , sqlDatabase.getOaid());
			sqlInstance.setDbType(DatabaseType.ORACLE.getName());
			sqlInstance.add();
			//添加slave instance
			String masterIP = sqlDatabase.getAddress();
			// The slave IP comes from OracleConfig's mapping of the master IP. With null, only the
			// master record is written; otherwise a read-only record using the same port and
			// credentials is added.
			String slaveIP =OracleConfig.TheOracleConfig.getSlaveIP(masterIP);
			if (slaveIP != null) {
				SqlInstance slavesqlInstance = new SqlInstance(slaveIP, sqlDatabase.getPort(), username,
						 sqlDatabase.getPassword() , sqlDatabase.getOaid());
				slavesqlInstance.setIsReadonly(true);
				slavesqlInstance.setDbType(DatabaseType.ORACLE.getName());
				slavesqlInstance.add();
			}
			OceanTracker.debug("createDatabase: added sql Instance is : " + sqlInstance);
		}
		return sqlDatabase;
	}

	/**
	 * A null slave list skips the check. IOExceptions are logged and swallowed, so createDatabase
	 * still returns. The RuntimeException thrown when no slave host is available passes through.
	 */
	private void checkMinSlaves(String oaid, SqlServer sqlServer) {
		List<SqlInstance> sis = SqlInstance.findValidSlave(oaid);
		if (sis != null) {
			try {
				ensureMinSlaves(oaid, sqlServer, sis.size());
			} catch (IOException e) {
				OceanTracker.error("Error in check min slaves", e);
			}
		}
	}

	/**
	 * To ensure the number of slave alive
	 */
	private void ensureMinSlaves(String oaid, SqlServer sqlServer, int size) throws IOException {
		// One slave is requested for each missing backup. Example: size 1 and minBackup 3 give i =
		// 2 and 3, so two requests. When size already reaches minBackup, the loop does not run.
		int minBackup = OceanBackupUtil.getMinBackup(oaid);
		OceanTracker.debug("Check salve backup, slave size:" + size + ", min backup:" + minBackup);
		String address = sqlServer.getAddress();
		for (int i = size + 1; i <= minBackup; i++) {
			String slaveIp = "";
			NetworkResourceManager nrm = new NetworkResourceManager(oceanRPCFactory);
			try {
				slaveIp = nrm.getSlaveAddress(address, sqlServer.getDbType());
			} catch (NotAvailEdgeServerException e) {
				OceanTracker.warn("Could not init slave when upload app.");
				// do-while with count++ < 3 calls rollback at most four times: once, then again
				// while it returns false and count is 0, 1 or 2. The exception is thrown whatever
				// the rollback result, after the master has been released.
				int count = 0;
				boolean rollback = false;
				do {
					rollback = rollback(oaid);
				} while ((!rollback) && (count++ < 3));
				throw new RuntimeException("Could not init slave, the master of oaid " + oaid + " is released.", e);
			}
			// A blank address sends no request, but the iteration still counts toward minBackup.
			if (StringUtil.isNotBlank(slaveIp)) {
				ServerAdminProtocol slaveAdmin = oceanRPCFactory.findServerAdminProtocol(slaveIp);
				// The remote doReplication starts a thread and returns, so this loop does not wait
				// for any slave to finish cloning.
				slaveAdmin.doReplication(oaid);
			}
		}
	}

	/**
	 * Returns true when no master exists or the release succeeds, and false only on IOException.
	 * The RuntimeException releaseSqlServer throws when the record cannot be deleted propagates
	 * instead.
	 */
	private boolean rollback(String oaid) {
		OceanTracker.debug("Roll back sql instance for oaid = " + oaid);
		List<SqlInstance> sis = SqlInstance.findActiveByOaid(oaid, false);
		if ((sis == null) || (sis.size() == 0)) {
			OceanTracker.warn("In rollback, No master instance for oaid= " + oaid);
			return true;
		}
		SqlInstance si = sis.get(0);
		OceanTracker.debug("Preparing to rollback instance: " + si);
		SqlServer sqlServer = si.createSqlServer();
		try {
			releaseSqlServer(sqlServer);
		} catch (IOException e) {
			OceanTracker.error("Err in release sql instance: " + si);
			return false;
		}
		return true;
	}

	/**
	 * Status 1 is the same value addSlave sets once cloning finishes. The read-only flag mirrors
	 * isSlave.
	 */
	private void addSqlInstance(SqlServer sqlServer) {
		SqlInstance sqlInstance = new SqlInstance();
		sqlInstance.setOaid(sqlServer.getOaid());
		sqlInstance.setAddress(sqlServer.getAddress());
		sqlInstance.setPort(sqlServer.getPort());
		sqlInstance.setIsReadonly(sqlServer.isSlave());
		sqlInstance.setStatus(1);
		sqlInstance.setDbType(sqlServer.getDbType().getName());
		sqlInstance.setUserName(sqlServer.getUserName());
		// A password is stored only for MySQL, and only in encrypted form. Other types keep no
		// password in the record.
		if ((sqlServer.getDbType().equals(DatabaseType.MYSQL)) && (sqlServer.getPassword() != null)) {
			sqlInstance.setPassword(new EncryptionUtil().encrypt(sqlServer.getPassword()));
		}
		boolean status = sqlInstance.add();
		OceanTracker.debug("Add a new SqlInstance record " + sqlInstance + ", and the status is " + status);
	}

	/**
	 * A SQLException from the name lookup is logged and rethrown as IOException, which
	 * createDatabase declares.
	 */
	private boolean exist(String oaid, String database, SqlServer sqlServer) throws IOException {
		try {
			String[] dbNames = getDatabases(sqlServer);
			for (String dbName : dbNames) {
				if (database.equals(dbName)) {
					return true;
				}
			}
			return false;
		} catch (SQLException e) {
			OceanTracker.error("Get databases failed.", e);
			throw new IOException(e);
		}
	}

	@Override
	public boolean dropDatabase(SqlServer sqlServer, String databaseName) throws IOException {
		OperationFactory operationFactory = OperationFactoryBuilder.build(sqlServer.getDbType());
		SqlAdminCommand sqlAdminCommand = operationFactory.createSqlAdminCommand();
		return sqlAdminCommand.dropDatabase(sqlServer, databaseName);
	}

	/**
	 * Dumps the database to a local temp file under java.io.tmpdir/ocean/backup, then uploads it
	 * to the oaid's xnode backup folder. Returns false when the dump fails, otherwise the upload
	 * result. The finally block clears OceanContext on every path, including early return and
	 * exceptions.
	 */
	@Override
	public boolean exportDatabase(SqlServer sqlServer, String database) throws IOException {
		boolean status = false;
		boolean uploadStatus = false;
		try {
			String oaid = sqlServer.getOaid();
			// Binds the oaid to this class loader, presumably so the xnode file system works in
			// that oaid's space.
			OceanContext.setOAID(this.getClass().getClassLoader(), oaid);
			OceanTracker.debug("backup database oaid is : " + oaid);
			String sqlFileName = generateSqlFileName(oaid, database);
			String tempDir = System.getProperty("java.io.tmpdir");
			File tempFile = new File(tempDir + "/ocean/backup");
			if (!tempFile.exists()) {
				tempFile.mkdirs();
			}
			String localFile = tempFile.getAbsolutePath() + "/" + sqlFileName;
			String destFile = XNODE_PREFIX + oaid + DATABASE_BACKUP + sqlFileName;
			OceanTracker.debug("localFile : " + localFile);
			OceanTracker.debug("destFile : " + destFile);
			OperationFactory operationFactory = OperationFactoryBuilder.build(sqlServer.getDbType());
			SqlAdminCommand sqlAdminCommand = operationFactory.createSqlAdminCommand();
			status = sqlAdminCommand.backupDatabase(sqlServer, database, localFile);
			OceanTracker.debug("backup database " + database + " status=" + status);
			if (!status) {
				return false;
			}

			XFileSystem fs = XFileSystem.getInstance();
			XFile dest = new XFile(destFile);
			// The xnode parent folder is created before the upload so the upload has somewhere to
			// write.
			File xTempFile = dest.getParentFile();
			if (!xTempFile.exists()) {
				xTempFile.mkdirs();
			}
			uploadStatus = fs.uploadFile(destFile, localFile);
			OceanTracker.debug(uploadStatus + "upload file to " + destFile);
		} finally {
			OceanContext.remove();
		}
		return uploadStatus;

	}

	/**
	 * Builds a file name of the form oaid_database_yyyyMMddHHmmss.sql
	 */
	private static String generateSqlFileName(String oaid, String database) {
		// The timestamp uses the default time zone. Example: oaid "a1" and database "shop" give
		// "a1_shop_" followed by 14 digits from year to second, then ".sql". Two calls within the
		// same second produce the same name.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String now = sdf.format(new Date());
		return oaid + "_" + database + "_" + now + ".sql";
	}

	@Override
	public boolean stopServer(SqlServer sqlServer) throws IOException {
		OperationFactory operationFactory = OperationFactoryBuilder.build(sqlServer.getDbType());
		SqlAdminCommand sqlAdminCommand = operationFactory.createSqlAdminCommand();
		return sqlAdminCommand.stopServer(sqlServer);
	}

	/**
	 * Runs the schema update with the oaid bound in OceanContext and clears it in finally, even
	 * when the update throws.
	 */
	@Override
	public void upateSchema(String oaid, String ip, DatabaseType dbType) throws IOException {
		OceanTracker.debug("---upateSchema and oaid : " + oaid);
		SchemaUpdateExecutor schemaUpdater = new SchemaUpdateExecutor();
		try {
			OceanContext.setOAID(this.getClass().getClassLoader(), oaid);
			schemaUpdater.updateSchema(oaid, ip, dbType);
		} finally {
			OceanContext.remove();
		}
	}

	@Override
	public boolean initialAccessControl(String oaid, SqlDatabase[] sqlDatabases, DatabaseType dbType)
		throws IOException {
		OperationFactory operationFactory = OperationFactoryBuilder.build(dbType);
		SqlAdminCommand sqlAdminCommand = operationFactory.createSqlAdminCommand();
		boolean status = true;
		// The initial true is always overwritten by the command's result.
		status = sqlAdminCommand.initiateAccessControl(oaid, sqlDatabases, dbType);
		return status;
	}

	@Override
	public void upateAccessControl(String oaid, SqlDatabase[] databases, String[] grantCommands) throws IOException {
		// The database type comes from the oaid's first active record. With no active record,
		// get(0) throws IndexOutOfBoundsException.
		List<SqlInstance> si = SqlInstance.findActiveByOaid(oaid, false);
		String dbTypeStr = si.get(0).getDbType();
		DatabaseType dbType = DatabaseType.getDatabaseType(dbTypeStr);
		OperationFactory operationFactory = OperationFactoryBuilder.build(dbType);
		SqlAdminCommand sqlAdminCommand = operationFactory.createSqlAdminCommand();
		sqlAdminCommand.updateAccessControl(oaid, databases, grantCommands, dbType);
	}

	/**
	 * The lock covers only starting the thread. addSlave runs on the new thread, its exceptions
	 * are only logged, and the caller learns nothing of the outcome.
	 */
	@Override
	public synchronized void doReplication(String oaid) throws IOException {
		Runnable replicationJob = new Runnable() {
			@Override
			public void run() {
				try {
					addSlave(oaid);
				} catch (Exception ex) {
					OceanTracker.error("Do replication fail: ", ex);
				}
			}
		};
		new Thread(replicationJob).start();
	}

	/**
	 * Clones a new slave onto this host. The steps are: check the slave limit, find a live master,
	 * reserve a local port, record the slave with status 3, clone it, then set status 1. A failed
	 * clone releases the slave, which stops it, frees its port and deletes its record.
	 */
	private void addSlave(String oaid) throws IOException {
		if (!verifyMaxSlave(oaid)) {
			OceanTracker.debug("oaid=" + oaid + " can not add more slave!!!");
			return;
		}
		List<SqlInstance> masterSis = SqlInstance.findActiveByOaid(oaid, false);
		if ((masterSis == null) || (masterSis.size() == 0)) {
			throw new IOException("No available mastere instance for oaid=" + oaid);
		}
		SqlServer master = masterSis.get(0).createSqlServer();
		OperationFactory operationFactory = OperationFactoryBuilder.build(master.getDbType());
		SqlAdminCommand sqlAdminCommand = operationFactory.createSqlAdminCommand();
		if (!sqlAdminCommand.isServerAlive(master)) {
			throw new RuntimeException("The master is not alive:" + master);
		}
		NetworkResourceManager networkResManager = new NetworkResourceManager(oceanRPCFactory);
		String ip = NetUtil.getDefaultIP();
		String port = networkResManager.getAvailablePort(ip);
		String password = master.getPassword();
		// The slave is created with the master's password and database type, and is marked as a
		// slave.
		SqlServer slave = new SqlServer(ip, port, true, oaid, password, master.getDbType());

		// Slave server id.
		String serverId = "";
		if (DatabaseType.MYSQL.equals(master.getDbType())) {
			serverId = oceanRPCFactory.findEdgeServerManager().getMySqlServerId();
		}

		// create sql instance
		SqlInstance sqlInstance = SqlInstance.createSqlInstance(slave);
		if ((slave.getDbType().equals(DatabaseType.MYSQL)) && (password != null)) {
			sqlInstance.setPassword(new EncryptionUtil().encrypt(password));
		}
		// Status 3 marks the record as still replicating, as the log below states. It becomes 1
		// only after addSlave on the command returns.
		sqlInstance.setStatus(3);
		sqlInstance.add();
		OceanTracker.debug("Added a SqlInstance with the DO_REPLICATION status:" + sqlInstance);
		try {
			sqlAdminCommand.addSlave(master, slave, serverId);
		} catch (Exception e) {
			OceanTracker.error("Fail to clone from master. Release server." + slave, e);
			releaseSqlServer(slave);
			throw new RuntimeException("Init slave server with error : ", e);
		}
		// Finished cloning data from master, update the status of the SqlInstance to active
		OceanTracker.debug("Finished adding slave, update the status of the SqlInstance to active:" + sqlInstance);
		sqlInstance.setStatus(1);
		sqlInstance.update();
	}

	/**
	 * The per-oaid "max-backup" row in UserMetadata takes priority over the global AdminMetadata
	 * row. Each is used only when exactly one row exists, and if neither qualifies no slave is
	 * allowed. Example: 2 valid slaves with a limit of 2 returns false, and with 3 returns true. A
	 * non-numeric value throws NumberFormatException.
	 */
	private boolean verifyMaxSlave(String oaid) {
		List<SqlInstance> sis = SqlInstance.findValidSlave(oaid);
		int sdSize = sis.size();
		int maxSlave = 0;
		String category = "max-backup";
		String command = "select * from UserMetadata where oaid=? and category=?";
		List<UserMetadata> ums = UserMetadata.query(command, oaid, category);
		if (ums.size() != 1) {
			OceanTracker.debug("Not one record in UserMetadata. oaid=" + oaid);

			command = "select * from AdminMetadata where category=?";
			List<AdminMetadata> ams = AdminMetadata.query(command, category);
			if (ams.size() != 1) {
				OceanTracker.debug("Not one record in AdminMetadata.category=" + category);
				return false;
			} else {
				maxSlave = Integer.parseInt(ams.get(0).getValue());
			}
		} else {
			maxSlave = Integer.parseInt(ums.get(0).getValue());
		}
		if (sdSize >= maxSlave) {
			OceanTracker.debug("Slave number is " + sdSize + ". slave-max=" + maxSlave);
			return false;
		}
		return true;
	}

	/**
	 * Authorizes the slave on the master first, then calls changeMasterTo with the oaid of the
	 * master argument.
	 */
	@Override
	public void promoteNewMaster(SqlServer master, SqlServer slave) throws IOException {
		SqlAdminCommand command = OperationFactoryBuilder.build(master.getDbType()).createSqlAdminCommand();
		command.authorizeSlave(slave, master);
		command.changeMasterTo(master, slave, master.getOaid());
	}

	/**
	 * Returns immediately. Progress and outcome are read later through getImportDataStatus.
	 */
	@Override
	public void importData(String oaid, String database, String path) throws IOException {
		OceanTracker.debug("------------- importData oaid is : " + oaid + " database is : " + database + " path is : "
			+ path);
		startImportThread(oaid, database, path);

	}

	/**
	 * Skips the import when this oaid and database are already RUNNING. Any Exception or Error
	 * marks them FAILURE, and the oaid binding is cleared in finally.
	 */
	private void startImportThread(final String oaid, final String database, final String path) {
		new Thread() {
			@Override
			public void run() {
				try {
					OceanTracker.debug("---import status is " + ImporDataMonitor.getStatus(oaid, database));
					OceanContext.setOAID(this.getClass().getClassLoader(), oaid);
					if (ImportDataStatus.RUNNING.equals(ImporDataMonitor.getStatus(oaid, database))) {
						return;
					} else {
						OceanTracker.debug("-------begin run import data thread!");
						importByThread(oaid, database, path);
					}
				} catch (Exception e) {
					ImporDataMonitor.setStatus(oaid, database, ImportDataStatus.FAILURE);
					OceanTracker.error("Import data with  error by oaid : " + oaid + " db : " + database, e);
				} catch (Throwable e) {
					ImporDataMonitor.setStatus(oaid, database, ImportDataStatus.FAILURE);
					OceanTracker.error("Import data with  error by oaid : " + oaid + " db : " + database, e);
				}finally {
					OceanContext.remove();
				}

			}
		}.start();
	}

	/**
	 * RUNNING is set before the master lookup, so a missing master throws and the calling thread
	 * then records FAILURE. The importer's boolean result maps to FINISHED or FAILURE, and the
	 * elapsed time is logged in milliseconds.
	 */
	private void importByThread(String oaid, String database, String path) throws IOException {
		long t1 = System.currentTimeMillis();
		ImporDataMonitor.setStatus(oaid, database, ImportDataStatus.RUNNING);
		List<SqlInstance> sis = SqlInstance.findActiveByOaid(oaid, false);
		if ((sis == null) || (sis.isEmpty())) {
			throw new IOException("There is no active master for this oaid to import data, oaid:" + oaid);
		}
		String dbType = sis.get(0).getDbType();
		OperationFactory factory = OperationFactoryBuilder.build(DatabaseType.getDatabaseType(dbType));
		DataImporter dataImporter = factory.createDataImporter();
		boolean result = dataImporter.importData(oaid, database, path);
		if (result) {
			ImporDataMonitor.setStatus(oaid, database, ImportDataStatus.FINISHED);
		} else {
			ImporDataMonitor.setStatus(oaid, database, ImportDataStatus.FAILURE);
		}
		long t2 = System.currentTimeMillis();
		long costTime = t2 - t1;
		OceanTracker.debug("---oaid : " + oaid + " database : " + database + " path : " + path
			+ " import data cost " + costTime);
	}

	@Override
	public ImportDataStatus getImportDataStatus(String oaid, String database) throws IOException {
		OceanTracker.debug("-------getImportDataStatus oaid is : " + oaid);
		OceanTracker.debug("-------getImportDataStatus database : " + database);
		// Reads the status kept by ImporDataMonitor for this oaid and database pair.
		return ImporDataMonitor.getStatus(oaid, database);
	}

	@Override
	public boolean isServerAlive(SqlServer sqlServer) throws IOException {
		OperationFactory operationFactory = OperationFactoryBuilder.build(sqlServer.getDbType());
		SqlAdminCommand sqlAdminCommand = operationFactory.createSqlAdminCommand();
		return sqlAdminCommand.isServerAlive(sqlServer);
	}

	@Override
	public SqlDatabase createNativeDatabase(SqlServer sqlServer, String database, String oaid) throws IOException {
		OperationFactory operationFactory = OperationFactoryBuilder.build(sqlServer.getDbType());
		SqlAdminCommand sqlAdminCommand = operationFactory.createSqlAdminCommand();
		SqlDatabase sqlDatabase = sqlAdminCommand.createDatabase(sqlServer, database);
		return sqlDatabase;
	}

	@Override
	public void upateShardingSchema(String oaid, String fileName, SqlServer server) throws IOException {
		// Applies the sharding schema with the oaid bound in OceanContext, clearing it in finally.
		ShardingSchemaExecutor executor = new ShardingSchemaExecutor(oaid);
		try {
			OceanContext.setOAID(this.getClass().getClassLoader(), oaid);
			executor.upateShardingSchema(fileName, server);
		}finally {
			OceanContext.remove();
		}
	}

	/**
	 * Removes the server's data using the cleaner for its database type.
	 */
	private void cleanSqlServerData(SqlServer server) {
		OperationFactory operationFactory = OperationFactoryBuilder.build(server.getDbType());
		operationFactory.createServerDataCleaner().clean(server);
	}

	/**
	 * The server is stopped, and this IP's instance count changed with false, only when it is
	 * alive. Data cleanup, port release and record deletion always run. If the deletion fails, the
	 * data is already gone and the port already freed when the RuntimeException is thrown.
	 */
	@Override
	public void releaseSqlServer(SqlServer server) throws IOException {
		OceanTracker.debug("Start to release sql server:" + server);
		if (isServerAlive(server)) {
			stopServer(server);
			EdgeServerManager mgr = new EdgeServerManagerImpl();
			mgr.changeInstAmount(server.getAddress(), false);
		}
		cleanSqlServerData(server);
		// Release the port
		ServerAvailablePorts sap = new ServerAvailablePorts();
		sap.setPortFlag(Long.valueOf(server.getPort()), true);
		// Delete the sql instance.
		SqlInstance si = new SqlInstance();
		try {
			si.delete(server.getAddress(), server.getPort(), server.getOaid());
		} catch (SQLException e) {
			String msg = "Could not delete the SqlInstance,oaid:" + server.getOaid() + ", ip:" + server.getAddress()
				+ ", port:" + server.getPort();
			OceanTracker.error(msg, e);
			throw new RuntimeException(msg, e);
		}
	}

	@Override
	public int dumpSqlServer(SqlServer sqlServer, String saveToFile, String[] databases)
		throws ExecuteFailureException, IOException {
		// Any failure, including IOException, reaches the caller as ExecuteFailureException
		// carrying the same message.
		try {
			OperationFactory operationFactory = OperationFactoryBuilder.build(sqlServer.getDbType());
			SqlAdminCommand sqlAdminCommand = operationFactory.createSqlAdminCommand();
			return sqlAdminCommand.dump(sqlServer, saveToFile, databases);
		} catch (Exception e) {
			throw new ExecuteFailureException(e.getMessage(), e);
		}
	}

	@Override
	public int restoreBackup(SqlServer sqlServer, String backupFile) throws ExecuteFailureException, IOException {
		// Failures are wrapped into ExecuteFailureException just as in dumpSqlServer.
		try {
			OperationFactory operationFactory = OperationFactoryBuilder.build(sqlServer.getDbType());
			SqlAdminCommand sqlAdminCommand = operationFactory.createSqlAdminCommand();
			return sqlAdminCommand.restoreBackup(sqlServer, backupFile);
		} catch (Exception e) {
			throw new ExecuteFailureException(e.getMessage(), e);
		}
	}

	@Override
	public void resetToMaster(SqlServer server) throws IOException {
		SqlAdminCommand sqlAdminCmd = OperationFactoryBuilder.build(server.getDbType()).createSqlAdminCommand();
		sqlAdminCmd.resetToMaster(server);
	}

	@Override
	public DatabaseMeta[] getDatabaseInfo(SqlServer sqlServer) throws IOException {
		SqlAdminCommand sqlAdminCmd = OperationFactoryBuilder.build(sqlServer.getDbType()).createSqlAdminCommand();
		return sqlAdminCmd.getDatabaseMeta(sqlServer);
	}

	@Override
	public boolean addCloudServiceUser(SqlInstance sqlInstance, String userName, String databaseName, String password)
		throws IOException {
		DatabaseType dbType = DatabaseType.getDatabaseType(sqlInstance.getDbType());
		SqlAdminCommand sqlAdminCommand = OperationFactoryBuilder.build(dbType).createSqlAdminCommand();
		return sqlAdminCommand.addCloudServiceUser(sqlInstance, userName, databaseName, password);
	}

	@Override
	public boolean deleteCloudServiceUser(SqlInstance sqlInstance, String userName) throws IOException {
		DatabaseType dbType = DatabaseType.getDatabaseType(sqlInstance.getDbType());
		SqlAdminCommand sqlAdminCommand = OperationFactoryBuilder.build(dbType).createSqlAdminCommand();
		return sqlAdminCommand.deleteCloudServiceUser(sqlInstance, userName);
	}

	@Override
	public boolean changeCloudServiceUserPassword(SqlInstance sqlInstance, String userName, String newPassword)
		throws IOException {
		DatabaseType dbType = DatabaseType.getDatabaseType(sqlInstance.getDbType());
		SqlAdminCommand sqlAdminCommand = OperationFactoryBuilder.build(dbType).createSqlAdminCommand();
		return sqlAdminCommand.changeCloudServiceUserPassword(sqlInstance, userName, newPassword);
	}

	@Override
	public boolean changeSlowQueryLog(SqlInstance sqlInstance, boolean onOff) throws IOException {
		DatabaseType dbType = DatabaseType.getDatabaseType(sqlInstance.getDbType());
		SqlAdminCommand sqlAdminCommand = OperationFactoryBuilder.build(dbType).createSqlAdminCommand();
		return sqlAdminCommand.changeSlowQueryLog(sqlInstance, onOff);
	}

	@Override
	public boolean uploadSlowQueryLogFile(SqlInstance sqlInstance, int fileCounter) throws IOException {
		boolean result = false;
		String ip = sqlInstance.getAddress();
		String port = sqlInstance.getPort();

		OceanContext.setOAID(this.getClass().getClassLoader(), sqlInstance.getOaid());
		String srcFile = "";
		String path = MySqlConstant.MY_SQL_DATA_DIR_HOME + "/" + ip.replace('.', '_') + "_" + port;
		File file = new File(path);
		if (!file.exists()) {
			return result;
		}

		if (file.isDirectory()) {
			String[] files = file.list();
			for (String s : files) {
				if (s.endsWith("-slow.log")) {
					// Collapses a doubled slash in the folder path before appending the file name.
					srcFile = path.replace("//", "/") + "/" + s;
					break;
				}
			}
		}
		if (srcFile.isEmpty()) {
			return result;
		}
		String oaid = sqlInstance.getOaid();
		// Reuses the backup naming with the counter as the first part. Example: counter 3 gives
		// "3_slow_" plus 14 digits, and ".sql" is then replaced by ".log".
		String logFileName = generateSqlFileName(fileCounter + "", "slow").replace(".sql", ".log");
		String destFile = XNODE_PREFIX + oaid + SLOW_QUERY_LOG + logFileName;
		OceanTracker.debug("uploadSlowQueryLogFile srcFile = " + srcFile + ", destFile = " + destFile);
		XFileSystem fs = XFileSystem.getInstance();
		XFile dest = new XFile(destFile);
		File xTempFile = dest.getParentFile();
		if (!xTempFile.exists()) {
			xTempFile.mkdirs();
		}
		result = fs.uploadFile(destFile, srcFile);
		OceanTracker.debug("uploadSlowQueryLog result= " + result);
		return result;
	}

	/**
	 * Toggles the oaid's xnode slow-log folder. A missing folder is created, and an existing one
	 * is deleted recursively, folder included, so the next call creates it again. Each action runs
	 * at most four times until it reports success, and the last result is returned.
	 */
	@Override
	public boolean cleanSlowLogFolder(String oaid) throws IOException {
		boolean result = false;
		String folder = XNODE_PREFIX + oaid + SLOW_QUERY_LOG;

		OceanContext.setOAID(this.getClass().getClassLoader(), oaid);
		OceanTracker.debug("cleanSlowLogFolder oaid = " + oaid + ", clean folder = " + folder);
		XFileSystem.getInstance();

		// Create the folder if missing, otherwise delete it; each retried up to 3 more times
		int counter = 0;
		XFile dest = new XFile(folder);
		if (!dest.exists()) {
			result = dest.mkdirs();
			while ((!result) && (counter++ < 3)) {
				result = dest.mkdirs();
			}
		} else {
			XFileSystemImp xfs = new XFileSystemImp();
			result = xfs.delete(dest, true);
			while ((!result) && (counter++ < 3)) {
				result = xfs.delete(dest, true);
			}
		}
		OceanTracker.debug("cleanSlowLogFolder result = " + result);
		return result;
	}

	@Override
	public LogFileItem[] listLogFiles(SqlInstance sqlInstance) throws IOException {
		DatabaseType dbType = DatabaseType.getDatabaseType(sqlInstance.getDbType());

		// The manager is built with the slow-log suffix and lists logs from the server built from
		// the instance record.
		LogManager logManager = OperationFactoryBuilder.build(dbType).createLogManager(SLOW_LOG_POSTFIX);
		return logManager.listLogs(sqlInstance.createSqlServer());
	}

	@Override
	public boolean changeUserPassword(SqlServer sqlServer, String password) throws IOException {
		// The type is resolved again from its own name, giving the same database type the server
		// already carries.
		DatabaseType dbType = DatabaseType.getDatabaseType(sqlServer.getDbType().getName());
		SqlAdminCommand sqlAdminCommand = OperationFactoryBuilder.build(dbType).createSqlAdminCommand();
		return sqlAdminCommand.changeUserPassword(sqlServer, password);
	}

    @Override
    public boolean backupMasterFailData(SqlInstance sqlInstance) throws IOException {
        DatabaseType dbType = DatabaseType.getDatabaseType(sqlInstance.getDbType());
        SqlAdminCommand sqlAdminCommand = OperationFactoryBuilder.build(dbType).createSqlAdminCommand();
        return sqlAdminCommand.backupMasterFailData(sqlInstance);
    }
}
