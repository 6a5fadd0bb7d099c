/*
 * Carries out SqlAdminCommand for Oracle, where each logical database is an Oracle user named by
 * TransferDbName: the database name followed by a suffix taken from the oaid. Creating and
 * dropping a database writes a temporary script under the relative ocean directory, runs it
 * through the sysdba command from SqlScript with an @ argument, and then deletes the file. Backup,
 * dump and restore build exp or imp command lines under ORACLE_HOME_BIN. getDatabases lists the
 * users over JDBC and maps their names back to logical database names. Several members return
 * fixed values without doing any work.
 */
package zenmeto.core.facet.ocean.common.operation.oracle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.operation.SqlAdminCommand;
import zenmeto.core.facet.ocean.common.structure.DatabaseMeta;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlScript;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.OracleConstant;
import zenmeto.core.facet.ocean.common.util.ProcessInvoker;
import zenmeto.core.nugget.encrypt.EncryptionUtil;

public class OracleSqlAdminCommand implements SqlAdminCommand,OracleConstant{
	/**
	 * Login credentials that getDatabases uses for its sysdba JDBC connection.
	 */
	private static final String ORACLE_USERNAME="sys";
	private static final String ORACLE_PASSWORD="sys";
	
	@Override
	public void addSlave(SqlServer master,SqlServer slave,String serverId) throws IOException{
		return;
	}
	@Override
	public void authorizeSlave(final SqlServer masterServer, final SqlServer slaveServer) throws IOException{
        return;		
	}
	
	/**
	 * 将数据库名转换为oracle用户名，并以逗号连接
	 */
	public static String createDBscommand(String oaid,String[] databases) {
		StringBuilder dbcommand = new StringBuilder();
	
		for(int i=0;i<databases.length;i++){
			String oracleDbName = TransferDbName.transfertoOracle(oaid,databases[i]);
			// A comma goes only between names. With suffix S from the oaid, ["x","y"] gives xS,yS,
			// which matches the owner= list format of exp.
			if(i==databases.length-1){
				dbcommand.append(oracleDbName);
			}else{
				dbcommand.append(oracleDbName+",");
			}
		}
		return dbcommand.toString();
	}
	
	@Override
	public boolean backupDatabase(SqlServer sqlServer, String database, String sqlFile) {
		// The value starts as non-zero, so if the process never runs the method returns false.
		int result = 1;
		OceanTracker.debug(sqlServer+"prepare to backup db:"+database);
		String oracleDbName = TransferDbName.transfertoOracle(sqlServer.getOaid(),database);

		// Exports as the converted user itself, with grants=y so that its grants go into the dump
		// file.
		final String command = new StringBuilder()
		.append(ORACLE_HOME_BIN).append("/exp ")
		.append(oracleDbName).append("/engine2user ")
		.append("grants=y file=").append(sqlFile) 
        .toString();
		
		OceanTracker.debug("--- Oraclesqldump command :"+command);
		
		try {
			result = invokeProcess(command);
		} catch (Exception ignore) {
			OceanTracker.error("Meet ignore InterruptedException : ", ignore);
		}

		return result == 0;
	}

	@Override
	public boolean backupDatabase(final SqlServer sqlServer, final String[] databases, String sqlFile) {
		// Exports as sysdba rather than as one user, so several owners can go into one dump file.
		int result = 1;
		OceanTracker.debug(sqlServer+"prepare to backup db:"+Arrays.toString(databases));
		final String command = new StringBuilder()
		.append(ORACLE_HOME_BIN).append("/exp ")
		.append("\"'sys/sys as sysdba'\"")
		.append(" file=").append(sqlFile) 
		.append(" owner=").append(createDBscommand(sqlServer.getOaid(),databases))
        .toString();
				
		OceanTracker.debug("--- Oraclesqldump command :"+command);

		try {
			result = invokeProcess(command);
		} catch (Exception ignore) {
			OceanTracker.error("Meet ignore InterruptedException : ", ignore);
		}
		return result == 0;
	}
	
	@Override
	public void changeMasterTo(SqlServer master, SqlServer slaveServer,
            String oaid) throws IOException {
	}
	
	@Override
	public void changeRootPassword(SqlServer sqlServer) throws IOException{return;}
	
	@Override
	public boolean changeUserPassword(SqlServer sqlServer,String password) throws IOException{
		return false;
	}
	
	/**
	 * 写入数据到文件中,并返回该文件
	 * @throws IOException 
	 */
	public static File createSqlScript(String databaseName,  String...args) throws IOException{
		// The directory is relative to the working directory of the process; a failure of mkdirs
		// is found only when the file is opened.
		File file = new File("ocean");
		if(!file.exists()){
			file.mkdirs();
		}
		// Adding the current time in milliseconds keeps scripts for the same database name apart
		// across calls.
		file = new File("ocean/"+databaseName + new Date().getTime() +".sql");
		StringBuilder sb = new StringBuilder();
		for(String command:args){
			sb.append(command);
			sb.append("\r\n");
		}
		// The client leaves after the last statement instead of waiting for more input.
		sb.append("exit;\r\n");
		
		FileOutputStream fos = new FileOutputStream(file);
		byte[] bytes = sb.toString().getBytes();
		fos.write(bytes, 0, bytes.length);
		fos.close();
		return file;
		 
	}

	/**
	 * Reads a whole SQL stream and rewrites it into a script with one statement per line, ending
	 * in exit.
	 */
	public static File createSqlScript(String databaseName,InputStream input) throws IOException{
		File file = new File("ocean");
		if(!file.exists()){
			file.mkdirs();
		}
		file = new File("ocean/"+databaseName + new Date().getTime() +".sql");
		FileOutputStream fos = new FileOutputStream(file);
		
		BufferedReader br = new BufferedReader(new InputStreamReader(input));
		String buffer = null;
		StringBuilder sb = new StringBuilder();
		// readLine drops line terminators, so all the lines join into one string with no separator
		// between them.
		while((buffer=br.readLine())!=null){
			sb.append(buffer);
		}
		br.close();
		// exit is added before the cleanup, so the CR/LF after it is stripped below and then put
		// back after its semicolon.
		sb.append("exit;\r\n");
		String result = sb.toString();
		
		// The greedy match runs from #@ to the last ] that follows it: "a #@x] b #@y] c" becomes
		// "a  c".
		result = result.replaceAll("#@.*[]]","");
		result = result.replaceAll("\t", " ");
		result = result.replaceAll("\r", "");
		result = result.replaceAll("\n", "");
		// With all line breaks gone, every semicolon gets a CR/LF after it, so each statement ends
		// up on its own line.
		result = result.replaceAll(";",";\r\n");
		byte[] bytes = result.getBytes();
		fos.write(bytes, 0, bytes.length);
		fos.flush();
		fos.close(); 
		return file;
		 
	}
	
	
	@Override
	public SqlDatabase createDatabase(SqlServer sqlServer,String databaseName) throws IOException{

		// Both values are needed to build the Oracle user name, so a null is rejected before any
		// file is written.
		if(sqlServer==null || databaseName==null){
			throw new IllegalArgumentException("Parameter should not be null");
		}
		
		String oaid = sqlServer.getOaid();
		// The name goes unquoted into the create and grant statements, so it is checked against
		// the identifier pattern first.
		String oracleDbName = checkOracleIdentifier(TransferDbName.transfertoOracle(oaid, databaseName));
				
		SqlDatabase sqlDatabase;
		OceanTracker.debug(sqlServer+"prepare to create db:"+databaseName);
	
		String createDbCommand = new StringBuilder()
				.append("create user ").append(oracleDbName)
				.append(" identified by ").append("engine2user;") 
		        .toString();
		String grantUserCommand = "grant resource,connect to "+oracleDbName+";";
		// The create statement and the grant go into one script, so a single client run makes the
		// user and grants it resource and connect.
		File scriptFile = createSqlScript(databaseName,createDbCommand,grantUserCommand);
		
		int exitValue = 0;
		try {
			String command = SqlScript.getOracleSysdbaCommand(sqlServer);
			command = command + " @" +scriptFile.getAbsolutePath();
			
			OceanTracker.debug("-----------create database----- oracle command :"+command);
			OceanTracker.debug("-----------create database----- create command :"+createDbCommand);
			OceanTracker.debug("-----------create database----- grant command :"+grantUserCommand);

			exitValue = invokeProcess(command);

		} catch (Exception ignore) {
			OceanTracker.error("Meet ignore InterruptedException : ", ignore);
		}finally{
			// The script is deleted whether the run succeeded or not.
			scriptFile.delete();
		}
		// The returned descriptor holds the Oracle user name and the encrypted password, next to
		// the logical name.
		sqlDatabase = new SqlDatabase(sqlServer.getAddress(),sqlServer.getPort(),databaseName, 
				oracleDbName, new EncryptionUtil().encrypt("engine2user"), oaid);
		// A non-zero exit code turns into an IOException, so the caller gets no descriptor.
		if(exitValue!=0){
			throw new IOException("Error in creating database.");
		}
		return sqlDatabase;

	}
	
	/**
	 * The name must start with a letter, followed only by letters, digits, _, $ or #. For example
	 * db1S passes, while 1db or a-b throws IllegalArgumentException.
	 */
	private static String checkOracleIdentifier(String name){
		if(name==null || !name.matches("[A-Za-z][A-Za-z0-9_$#]*")){
			throw new IllegalArgumentException("Invalid oracle user name: "+name);
		}
		return name;
	}
	
	/**
	 * Passes the command and any input streams on to ProcessInvoker.execute; callers in this class
	 * give no streams.
	 */
	private static int invokeProcess(final String command,final InputStream... inputs) throws InterruptedException,IOException{
		
		return ProcessInvoker.execute(command, inputs);
	}
	
	@Override
	public void createServerConfiguration(SqlServer sqlServer,SqlServer masterServer,
            String serverId) throws IOException{return;}
	
	@Override
	public boolean dropDatabase(SqlServer sqlServer, String databaseName) {
		int result = 1;
		File scriptFile = null;
		try {
			String oracleDbName = checkOracleIdentifier(TransferDbName.transfertoOracle(sqlServer.getOaid(), databaseName));
			// cascade drops the user together with every object it owns, which removes the whole
			// logical database.
			scriptFile = createSqlScript(databaseName,"drop user "+oracleDbName+" cascade;");
			
			OceanTracker.debug(sqlServer+"prepare to drop db.");
			String command = SqlScript.getOracleSysdbaCommand(sqlServer);
			command = command + " @"+scriptFile.getAbsolutePath();
			OceanTracker.debug("-- drop databse command : " + command);
			result = invokeProcess(command);
		} catch (Exception e) {
			OceanTracker.error(e,"Encounte a serious error,could not drop database.");
			// Thread.interrupted() clears the interrupt status of the current thread.
			Thread.interrupted();
		}finally{
			// scriptFile is still null when the name check or the writing of the script failed, so
			// there is nothing to delete.
			if(scriptFile!=null){
				scriptFile.delete();
			}
		}
		
		return result == 0;
		
	}
	
	@Override
	public int dump(final SqlServer sqlServer,String saveToFile,final String[] databases) throws IOException {
		
		int result = 1;
		Process process = null;
		OceanTracker.debug(sqlServer+"prepare to backup server:"+sqlServer);
		// The owner list comes from the server's current users, not from the databases argument;
		// an IOException here stops the method before exp starts.
		String[] oracledatabases = getDatabases(sqlServer);
		final String command = new StringBuilder()
				.append(ORACLE_HOME_BIN).append("/exp ")
				.append("'/ as sysdba'")
				.append(" file=").append(saveToFile) 
				.append(" owner=").append(createDBscommand(sqlServer.getOaid(),oracledatabases))
		        .toString();
		try {
			OceanTracker.debug("Oracle dump  database command: " + command);
			try {
				// Runtime.exec splits this single string on whitespace to form the arguments.
				process = Runtime.getRuntime().exec(command);
				result = process.waitFor();
			} finally {
				if (process != null) {
					ProcessInvoker.closeStreams(process);
					process.destroy();
				}
			}
		} catch (Exception e) {
			OceanTracker.error(e,"Encounter an error in dump oracle server"+sqlServer);
			Thread.interrupted();
		}
		// Returns the raw exit code of exp, or 1 when it could not be run or waited for.
		return result;
	}
	@Override
	public String executeQuery(SqlServer sqlServer, String sql) throws SQLException {
		return null;
	}
	
	@Override
	public boolean executeUpdate(SqlServer sqlServer, String sql) throws SQLException {
		return false;
	}
	
	@Override
	public String[] getDatabases(SqlServer sqlServer) throws IOException {
		List<String> dbnameList = new ArrayList<String>();
        String ip = sqlServer.getAddress();
        String port = sqlServer.getPort();
        // Thin-driver URL in host:port:SID form, with orcl as the SID.
        String url = "jdbc:oracle:thin:@"+ip+":"+port+":orcl";
        OceanTracker.debug("Connection url:"+url+"\n");
        Properties oracleproperties = new Properties();
		// The internal_logon property makes the driver connect with the sysdba role.
		oracleproperties.put("internal_logon","sysdba"); 
        oracleproperties.put("user", ORACLE_USERNAME); // 服务器用户名 
         // 服务器密码 
        oracleproperties.put("password", ORACLE_PASSWORD);

		Connection conn = null;
        try {  
            Class.forName("oracle.jdbc.driver.OracleDriver");  
              
            conn = DriverManager.getConnection(url,oracleproperties);
  
            PreparedStatement stmt = conn.prepareStatement("select username from dba_users where username like ?");
            // The leading % makes the LIKE a suffix match on the server's user name.
            stmt.setString(1, "%"+sqlServer.getUserName());
            ResultSet rs = stmt.executeQuery(); 
            while(rs.next()){
            	String name = rs.getString("username");
            	// Each Oracle user name is mapped back by removing the oaid suffix, matched
            	// without regard to case.
            	String generalName = TransferDbName.transferToGeneral(sqlServer.getOaid(),name);
            	dbnameList.add(generalName);
            }
            stmt.close();
            rs.close();
            String[] dbnames = new String[dbnameList.size()];
            OceanTracker.debug("Server at "+ip+":"+port+"'s databases are ");
            for(int i=0;i<dbnameList.size();i++){
            	dbnames[i] = dbnameList.get(i);
            	OceanTracker.debug(dbnameList.get(i));
            }
            return dbnames;

        } catch (ClassNotFoundException ec) {  
        	OceanTracker.error(ec);
            throw new IOException(ec);  
        } catch (SQLException e) {  
        	OceanTracker.error(e);
            throw new IOException(e);
        }
        finally {  
            // 释放资源  
            if (conn != null) {  
                // A failure while closing is also thrown as an IOException, even after a list has
                // been built.
                try {  
                    conn.close();  
                } catch (SQLException e) {  
                    throw new IOException(e);  
                }  
            }  
        }
		
	}
	
	@Override
	public boolean initiateAccessControl(String oaid, SqlDatabase[] sds,DatabaseType dbType) throws IOException {
		return false;
	}
	
	@Override
	public void initiateServer(SqlServer sqlServer,SqlServer masterServer,
            String serverId) throws IOException{return;}
	
	@Override
	public void initiateSlaveServer(SqlServer sqlServer,SqlServer masterServer, String serverId)
			throws IOException {return;}
	
	
	@Override
	public boolean isDatabaseExist(SqlInstance sqlInstance, String dbName)
			throws IOException {
	  return false;
	}
	
	@Override
	public boolean isServerAlive(SqlServer sqlServer) {
		return false;
	}
	
	@Override
	public void resetToMaster(SqlServer server) throws IOException {return;}
	
	@Override
	public int restoreBackup(SqlServer sqlServer, String backupFile, final String... databases) {
		
		//imp 常用参数 file=文件路径和名字 full=y ignore=y
		int result = 1;
		Process process = null;
		// full=y imports everything in the file, and ignore=y lets the import go on when objects
		// already exist.
		String command = new StringBuilder()
				.append(ORACLE_HOME_BIN).append("/imp ")
				.append("'/ as sysdba'")
				.append(" file=").append(backupFile) 
				.append(" full=y ignore=y")
		        .toString();
		try {
			OceanTracker.debug("Restore  database command: " + command);
			try {
				process = Runtime.getRuntime().exec(command);
				result = process.waitFor();
			} finally {
				if (process != null) {
					ProcessInvoker.closeStreams(process);
					process.destroy();
				}
			}
		} catch (Exception e) {
			OceanTracker.error(e,"Encounter an error in restore oracle server"+sqlServer);
			Thread.interrupted();
		}
		return result;
	}
	
	@Override
	public boolean startMasterServer(SqlServer masterServer){return false;}
	
	@Override
	public boolean startSlaveServer(SqlServer masterServer, SqlServer slaveServer) throws IOException{
		return false;
	}
	
	@Override
	public boolean stopServer(SqlServer sqlServer){
		// Only logs the call and reports success; no process is run.
		OceanTracker.debug("Stoped "+sqlServer);
		return true;
	}
	
	@Override
	public void updateAccessControl(String oaid,SqlDatabase[] databases, String[] grantCommands,DatabaseType dbType) throws IOException{return;}

	@Override
	public DatabaseMeta[] getDatabaseMeta(SqlServer sqlServer)
			throws IOException {
		return null;
	}
	
	@Override
	public boolean addCloudServiceUser(SqlInstance sqlInstance, String userName, String databaseName, String password)
			throws IOException{return false;}

	@Override
	public boolean deleteCloudServiceUser(SqlInstance sqlInstane, String userName) throws IOException{return false;}


	@Override
	public boolean changeCloudServiceUserPassword(SqlInstance sqlInstance, String userName, String newPassword)
			throws IOException{return false;}
	
	@Override
	public boolean changeSlowQueryLog(SqlInstance sqlInstance, boolean onOff) throws IOException{return false;}

	@Override
	public void createOaidUser(SqlServer sqlServer) throws IOException {
		return;
	}
	
	@Override
	public boolean backupMasterFailData(SqlInstance sqlInstance) throws IOException {
		return false;
	}

}
