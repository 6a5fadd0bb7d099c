package zenmeto.core.facet.ocean.common.operation.sqlserver;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.dao.ShareDatabase;
import zenmeto.core.facet.ocean.common.structure.DatabaseMeta;
import zenmeto.core.net.communication.RemoteCallable;

/**
 * Remote contract reached through SqlServerRPC. SqlServerOperator implements it by running
 * sqlproxy.exe once per call. Boolean results report that run: exit code 0 for most methods.
 * backup and exportSqlScript return true only after the produced file has been copied into xnode
 * storage under the app's oaid. getDatabaseList and getDatabaseInfo return null, never an empty
 * array, when the tool reports nothing, and their values may be up to ten seconds old. Each
 * argument is passed as a separate command-line value, and a null argument becomes the text
 * "null".
 */
public interface SqlServerService extends RemoteCallable {
		/**
		 * 创建指定的数据库
		 * 
		 * @param databaseName
		 * @param oaid
		 * @return
		 * @throws IOException
		 */
	    public boolean create(String databaseName,String oaid) throws IOException;
				
		/**
		 * 删除指定的数据库
		 * 
		 * @param databaseName
		 * @param oaid
		 * @return
		 * @throws IOException
		 */
	    public boolean delete(String databaseName,String oaid) throws IOException;
				
		/**
		 * 备份指定的数据库
		 * 
		 * @param databaseName
		 * @param oaid
		 * @return
		 * @throws IOException
		 */
	    public boolean backup(String databaseName,String oaid) throws IOException;
				
		/**
		 * 还原指定的数据库
		 * 
		 * @param databaseName
		 * @param oaid
		 * @param backupFilePath
		 * @return
		 * @throws IOException
		 */
	    public boolean restore(String databaseName,String oaid,String backupFilePath) throws IOException;
				
		/**
		 * 附加指定MDF,LDF文件的数据库
		 * 
		 * @param databaseName
		 * @param oaid
		 * @param filePath
		 * @return
		 * @throws IOException
		 */
	    public boolean attach(String databaseName,String oaid,String filePath) throws IOException;
				
		/**
		 * 分离指定数据库
		 * 
		 * @param databaseName
		 * @param oaid
		 * @param isDelFile
		 * @return
		 * @throws IOException
		 */
	    public boolean deAttach(String databaseName,String oaid,boolean isDelFile) throws IOException;
				
		/**
		 * 共享数据库给其它App使用
		 * 
		 * @param shareDatabase
		 * @return
		 * @throws IOException
		 */
	    public boolean share(ShareDatabase shareDatabase) throws IOException;
				
		/**
		 * 取消共享
		 * 
		 * @param shareDatabase
		 * @return
		 * @throws IOException
		 */
	    public boolean unShare(ShareDatabase shareDatabase) throws IOException;
				
		/**
		 * 数据库快照
		 * 
		 * @param databaseName
		 * @param oaid
		 * @return
		 * @throws IOException
		 */
	    public boolean snapshot(String databaseName,String oaid) throws IOException;
				
		/**
		 * 执行SQL脚本
		 * 
		 * @param databaseName
		 * @param oaid
		 * @param sqlScriptPath
		 * @return
		 * @throws IOException
		 */
	    public boolean importSqlScript(String databaseName,String oaid,String sqlScriptPath) throws IOException;
				
		/**
		 * 导出数据库为Sql脚本
		 * 
		 * @param databaseName
		 * @param oaid
		 * @return
		 * @throws IOException
		 */
	    public boolean exportSqlScript(String databaseName,String oaid) throws IOException;

		/**
		 * 获取应用程序持有的数据库名称列表
		 * 
		 * @param oaid
		 * @return
		 * @throws IOException
		 */
	    public String[] getDatabaseList(String oaid) throws IOException;
				
		/**
		 * 获取应用程序持有的数据库信息
		 * 
		 * @param oaid
		 * @return
		 * @throws IOException 
		 */
	    public DatabaseMeta[] getDatabaseInfo(String oaid) throws IOException;
		
		/**
		 * 获取sql server的运行状态
		 * 
		 * @param oaid
		 * @return
         * @throws IOException
         */
        public boolean getSqlServerStatus(String oaid) throws IOException;
		
		/**
		 * 启动sql server
		 * 
		 * @param oaid
		 * @return
		 * @throws IOException
		 */
        public boolean start(String oaid) throws IOException;
		
		/**
		 * 关闭sql server
		 * 
		 * @param oaid
		 * @return
		 * @throws IOException
		 */
        public boolean stop(String oaid) throws IOException;
		
		/**
		 * 重启sql server
		 * 
		 * @param oaid
		 * @return
		 * @throws IOException
		 */
        public boolean restart(String oaid) throws IOException;

}
