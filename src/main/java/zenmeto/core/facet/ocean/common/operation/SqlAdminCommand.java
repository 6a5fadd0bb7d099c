package zenmeto.core.facet.ocean.common.operation;

import java.io.IOException;
import java.sql.SQLException;

import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.exec.ExecuteException;
import zenmeto.core.facet.ocean.common.structure.DatabaseMeta;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlServer;

/**
 * 数据库服务器的管理命令接口
 */
public interface SqlAdminCommand {
	
	/**
	 * 停止服务器
	 * @param server
	 * @return
	 */
	boolean stopServer(SqlServer server);
	
	/**
	 * 创建数据库
	 * @param sqlServer
	 * @param dbName
	 * @return 
	 * @throws IOException 
	 */
	public SqlDatabase createDatabase(SqlServer sqlServer, String dbName) throws IOException;

	/**
	 * 删除数据库
	 * @param sqlServer
	 * @param dbName
	 * @return
	 */
	public boolean dropDatabase(SqlServer sqlServer, String dbName);
	
	/**
	 * 备份数据库
	 * @param server
	 * @param dbName
	 * @param filePath
	 */
	public boolean backupDatabase(SqlServer server, String dbName, String filePath);
	
	/**
	 * 使用管理员命令初始化服务器
	 * @throws IOException 
	 */
	public void initiateServer(SqlServer server, SqlServer masterServer, String serverId) throws IOException;

	/**
	 * 初始化从服务器
	 * @param sqlServer
	 * @param master
	 * @param serverId
	 * @throws IOException
	 */
	void initiateSlaveServer(SqlServer sqlServer, SqlServer master, String serverId) throws IOException;

	/**
	 * 创建服务器配置
	 * @param sqlServer
	 * @param master
	 * @param serverId
	 * @throws IOException
	 */
	void createServerConfiguration(SqlServer sqlServer, SqlServer master, String serverId) throws IOException;
	
	/**
	 * 查对服务器是否有响应
	 * 
	 * @param server
	 * @return
	 */
	public boolean isServerAlive(SqlServer server);
	
	/**
	 * Points sqlServer at masterServer for replication, using serverId as its replication id.
	 */
	public void changeMasterTo(SqlServer sqlServer, SqlServer masterServer, String serverId) throws IOException;
	
	/**
	 * 执行SQL命令
	 * @param sqlServer
	 * @param sql
	 * @return
	 */
	public boolean executeUpdate(SqlServer sqlServer, String sql) throws SQLException;
	
	/**
	 * 执行SQL命令
	 * @param sqlServer
	 * @param sql
	 * @return
	 */
	public String executeQuery(SqlServer sqlServer, String sql) throws SQLException;

	/**
	 * 启动主服务器
	 * @param sqlServer
	 * @return
	 */
	boolean startMasterServer(SqlServer sqlServer);

	/**
	 * 启动从服务器
	 * @param sqlServer
	 * @return
	 */
	boolean startSlaveServer(SqlServer sqlServer, SqlServer master) throws IOException;
	
	/**
	 * Overload of backupDatabase that writes several databases into the one filePath.
	 */
	boolean backupDatabase(SqlServer server, String[] dbNames,String filePath);

	/**
	 * 授权更改slave服务器
	 * @param master
	 * @param slave
	 */
	void authorizeSlave(SqlServer master, SqlServer slave) throws IOException;
	
	/**
	 * db dump
	 *
	 * @param sqlServer
	 * @param dbName
	 * @param options
	 * @return
	 * @throws ExecuteException
	 * @throws IOException
	 */
	public int dump(SqlServer sqlServer, String dbName, String[] options) throws ExecuteException, IOException;
	
	/**
	 * db restore
	 * 
	 * @param sqlServer
	 * @param fileName
	 * @param options
	 * @return
	 * @throws ExecuteException
	 * @throws IOException
	 */
	public int restoreBackup(SqlServer sqlServer, String fileName, String... options) throws ExecuteException, IOException;

	/**
	 * Takes a SqlInstance, not a SqlServer as most methods here do.
	 */
	public boolean isDatabaseExist(SqlInstance sqlServer, String dbName) throws IOException;

	void changeRootPassword(SqlServer sqlServer) throws IOException;

	void createOaidUser(SqlServer sqlServer) throws IOException;

	/**
	 * Returns false when the change did not take effect; I/O errors throw instead.
	 */
	boolean changeUserPassword(SqlServer sqlServer, String uid) throws IOException;
	
	/**
	 * Grants the oaid access to the given databases for the given engine type.
	 */
	boolean initiateAccessControl(String oaid, SqlDatabase[] databases, DatabaseType dbType) throws IOException;

	/**
	 * update server grant
	 */
	void updateAccessControl(String oaid,SqlDatabase[] dbArrays, String[] fromips, DatabaseType dbType) throws  IOException;

	/**
	 * 添加新的从服务器
	 * @param master
	 * @param slave
	 */
	public void addSlave(SqlServer master, SqlServer slave, String serverId) throws IOException;

	/**
	 * 获取服务器上的数据库名
	 * @param sqlServer
	 * @return
	 * @throws IOException
	 */
	String[] getDatabases(SqlServer sqlServer)  throws IOException;
	
	/**
	 * Turns the server back into a standalone master.
	 */
	void resetToMaster(SqlServer sqlServer) throws IOException;
	
	/**
	 * 获取一个实例的库名，库大小等信息封装成的DatabaseMeta集合.
	 * @param instance SQL实例实体
	 * @return
	 * @throws IOException 命令执行异常
	 */
	DatabaseMeta[] getDatabaseMeta(SqlServer instance) throws IOException;

	/**
	 * 创建一个初步的用户
	 * @param instance 用户要访问的服务器
	 * @param uid 用户名
	 * @param password 用户密码
	 * @return true 创建成功
	 * @throws IOException 创建过程出现异常
	 */
	boolean addCloudServiceUser(SqlInstance instance, String uid, String password, String serviceName) throws IOException;

	/**
	 * 删除一个用户。
	 * @param instance 服务器
	 * @param uid 用户名
	 * @return true 删除成功
	 * @throws IOException 删除过程出现异常
	 */
	boolean deleteCloudServiceUser(SqlInstance instance, String uid) throws IOException;

	/**
	 * 重新设置用户密码
	 * @param instance 要访问的服务器实体
	 * @param uid 用户名
	 * @param password 用户密码
	 * @return true 修改成功
	 * @throws IOException 修改过程出现异常
	 */
	boolean changeCloudServiceUserPassword(SqlInstance instance, String uid, String password) throws IOException;

	/**
	 * 更改慢查询日志的存放目录。
	 * @param instance 服务器
	 */
	boolean changeSlowQueryLog(SqlInstance instance, boolean forceChangePath) throws IOException;

	/**
	 * Returns true when the data was backed up.
	 */
	boolean backupMasterFailData(SqlInstance instance) throws IOException;
}
