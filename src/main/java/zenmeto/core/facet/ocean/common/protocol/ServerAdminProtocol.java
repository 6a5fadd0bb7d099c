package zenmeto.core.facet.ocean.common.protocol;

import java.io.IOException;
import java.sql.SQLException;

import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.exception.ExecuteFailureException;
import zenmeto.core.facet.ocean.common.structure.DatabaseMeta;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.ImportDataStatus;
import zenmeto.core.facet.ocean.common.structure.LogFileItem;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.net.communication.RemoteCallable;

/**
 * Administrative operations on SQL servers, databases and instances, run remotely on an edge
 * server.
 */
public interface ServerAdminProtocol extends RemoteCallable {

	public void applyMasterServer(SqlServer server) throws IOException;
	
	public void startServer(final SqlServer server) throws IOException;
	
	public SqlDatabase createDatabase(final String userName, final String databaseName, DatabaseType dbType) throws IOException;
	
	public boolean exportDatabase(SqlServer server, final String databaseName) throws IOException;
	
	public boolean stopServer(SqlServer sqlServer) throws IOException;
	
	public boolean dropDatabase(final SqlServer server, final String database) throws IOException;
	
	public void upateSchema(final String oldUserName, final String newUserName, DatabaseType dbType) throws IOException;
	
	public boolean initialAccessControl(final String user, SqlDatabase[] dbs, DatabaseType dbType) throws IOException;
	
	public void upateAccessControl(String oldUser, SqlDatabase[] dbs, String[] privileges) throws IOException;
	
	public void doReplication(String newUserName) throws IOException;
	
	public void importData(String newUserName, String fileName, String serverUrl) throws IOException;
	
	public ImportDataStatus getImportDataStatus(String newUserName, String fileName) throws IOException;
	
	/**
	 * Check if the server is alive.
	 * @param server sql server to be checked.
	 * @return true, server is alive. false, server is down.
	 */
	public boolean isServerAlive(SqlServer server) throws IOException;
	
	public void promoteNewMaster(SqlServer oldMaster, SqlServer newMaster) throws IOException;
	
	public SqlDatabase createNativeDatabase(final SqlServer server, final String userName, final String databaseName) throws IOException;
	
	public void upateShardingSchema(final String oldUserName, final String newUserName,final SqlServer server) throws IOException;
	
	public void releaseSqlServer(final SqlServer server) throws IOException;
	
	/**
	 * Perform a data dump on the sql server.
	 * @param sqlServer
	 * @param fileName
	 * @param databases
	 * @throws ExecuteFailureException if the dump commands execute failed.
	 * @throws IOException The server is down.
	 */
	public int dumpSqlServer(SqlServer sqlServer, String fileName, String[] databases) throws ExecuteFailureException, IOException;
	
	/**
	 * Execute the restore commands.
	 * @param sqlServer SqlServer info.
	 * @param fileName The backup dump file name.
	 * @return The sqlServer process exit code.
	 * @throws ExecuteFailureException if the commands execute failed.
	 * @throws IOException if the server is down.
	 */
	public int restoreBackup(SqlServer sqlServer, String fileName) throws ExecuteFailureException, IOException; 
	
	public String[] getDatabases(SqlServer sqlServer) throws SQLException, IOException;
	
	public DatabaseMeta[] getDatabaseInfo(SqlServer sqlServer) throws IOException;
	
	public void resetToMaster(SqlServer sqlServer) throws IOException;
	
	/**
	 * 新增数据库用户。
	 * @param dbUserName 欲添加的用户。
	 * @param dbUserPassword 对应新用户的密码。
	 * @param dbOperationRecord 实例的操作记录。
	 * @return 是否成功创建。
	 * @throws IOException
	 */
	public boolean addCloudServiceUser(final SqlInstance dbInstance,final String dbUserName, final String dbUserPassword, final String dbOperationRecord)throws IOException;

	/**
	 * 删除数据库用户(非root用户)。
	 * @param dbInstance
	 * @param dbUserName
	 * @return
	 * @throws IOException
	 */
	public boolean deleteCloudServiceUser(final SqlInstance dbInstance,final String dbUserName) throws IOException;

	/**
	 * 更改数据库用户密码。
	 * @param dbUserName 欲更改密码的用户。
	 * @param dbUserPassword 新的密码。
	 * @return 是否修改成功。
	 * @throws IOException
	 */
	public boolean changeCloudServiceUserPassword(final SqlInstance dbInstance,final String dbUserName, final String dbUserPassword) throws IOException;

	/**
	 * 开启、关闭mysql慢查询。
	 * @param enableSlowQueryLog 选择开启或关闭慢查询,true:开启，false:关闭。
	 * @return
	 * @throws IOException
	 */
	public boolean changeSlowQueryLog(final SqlInstance dbInstance,final boolean enableSlowQueryLog) throws IOException;

	/**
	 * 把数据库实例的慢日志文件传到就近的存储节点上
	 * @param linesLeft 把慢查询日志文件除去linesLeft行之后的内容传入OSS/S3。
	 * @return 文件是否上传成功。
	 * @throws IOException
	 */
	public boolean uploadSlowQueryLogFile(SqlInstance dbInstance, int linesLeft) throws IOException;

	/**
	 * 删除非当日0:00之前的慢查询日志文件。
	 * @param folderPath
	 * @return
	 * @throws IOException
	 */
	public boolean cleanSlowLogFolder(String folderPath) throws IOException;

	/**
	 * 列出该节点上所有的日志文件。
	 * @return 所有的日志文件信息。
	 * @throws IOException
	 */
	public LogFileItem[] listLogFiles(SqlInstance dbInstance) throws IOException;

	/**
	 * 修改本edgeServer上运行的mysql实例的root密码。
	 * @param server mysql root信息
	 * @param rootPassword 新的root密码。
	 * @return 密码是否修改成功。
	 * @throws IOException
	 */
	public boolean changeUserPassword(SqlServer server, String rootPassword) throws IOException;


	/**
	 * master failover时, 对原master的数据进行备份。
	 * @param dbInstance 原master实例。
	 * @return 备份是否成功
	 * @throws IOException
	 */
	public boolean backupMasterFailData(SqlInstance dbInstance) throws IOException;
}
