/*
 * Manages local PostgreSQL servers by building command lines for the PostgreSQL tools (initdb,
 * pg_ctl, psql, createdb, dropdb, pg_dumpall, pg_basebackup) and running them, with exit code 0
 * meaning success. Each server keeps its data in PG_SQL_HOME followed by its name. initdb fills
 * that directory, after which postgresql.conf and pg_hba.conf are rewritten. Startup polls with
 * psql until the server answers, then creates the server's user. addSlave builds a replica in a
 * fixed order: clone the master's data under a shared lock, write postgresql.conf and
 * recovery.conf pointing at the master, then start it. Database lists and sizes are read over JDBC
 * from the postgres database.
 */
package zenmeto.core.facet.ocean.common.operation.pgsql;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.exec.ExecuteException;
import zenmeto.core.facet.ocean.common.operation.SqlAdminCommand;
import zenmeto.core.facet.ocean.common.protocol.EdgeServerManager;
import zenmeto.core.facet.ocean.common.rpcimpl.EdgeServerManagerImpl;
import zenmeto.core.facet.ocean.common.structure.DatabaseMeta;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.PgHbaConf;
import zenmeto.core.facet.ocean.common.structure.PgsqlRecoveryConf;
import zenmeto.core.facet.ocean.common.structure.PostgresqlConf;
import zenmeto.core.facet.ocean.common.structure.SqlScript;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.PgsqlConstant;
import zenmeto.core.facet.ocean.common.util.ProcessInvoker;
import zenmeto.core.facet.ocean.edgeserver.operation.ServerAvailablePorts;

import org.postgresql.Driver;

/**
 * 使用initdb,pg_ctl,createdb 等管理pgsql.
 * 
 */
public class PgSqlAdminCommand implements SqlAdminCommand, PgsqlConstant {

	/** initiate pgsql server.*/
	public static final String PG_INIT_COMMAND_PATH = PG_SQL_HOME_BIN + "initdb ";
	public static final String PG_CTL_COMMAND_PATH = PG_SQL_HOME_BIN + "pg_ctl ";
	/** the pgsql initiate directory parameter.*/
	public static final String PG_INIT_PARAMETER = "-D " + PG_SQL_HOME;

	/**
	 * Static, so one lock is shared by every instance in the JVM; it makes pg_basebackup clones
	 * run one at a time.
	 */
	private static final Lock LOCK = new ReentrantLock();

	/**
	 * Wipes pgServer's data through PgsqlServerDataCleaner, runs initdb with superuser "root" into
	 * PG_SQL_HOME plus the name, then rewrites the config files; masterServer and serverId are not
	 * read. Config files are written only after initdb exits 0. A nonzero exit, or an interrupt,
	 * surfaces as IOException.
	 */
	@Override
	public void initiateServer(SqlServer pgServer,SqlServer masterServer, String serverId) throws IOException {
		(new PgsqlServerDataCleaner()).clean(pgServer);
		
		final String initCommand = new StringBuilder().append(PG_INIT_COMMAND_PATH).append(PG_INIT_PARAMETER).append(pgServer.getName()).append(" -U ").append("root").toString();
		// The single quotes are part of the value handed to setLogDirectory. The path given to
		// modifyPgsqlConfigure below is the same directory, unquoted and with a trailing slash.
		String logDirectory="'"+PG_SQL_HOME+pgServer.getName()+"'";

		// 先初始化数据库存放的位置
		int exitValue = 0;
		OceanTracker.debug("Begin to initiate a postgresql instance. InitCommand ={ " + initCommand + "}");
		try {
			exitValue = invokeProcess(initCommand);
		} catch (InterruptedException e) {
			OceanTracker.warn("Error in execute initiate pgsql command:" + initCommand, e);
			// Catching InterruptedException clears the thread's interrupt flag, so it is set again
			// before rethrowing.
			Thread.currentThread().interrupt();
			throw new IOException(e);
		}

		if (exitValue != 0) {
			throw new IOException("Could not initiate pgsql server.");
		}

		// 再修改数据目录下的配置文件pg_hba.conf和postgresql.conf.
		modifyPgsqlConfigure(PgsqlConstant.PG_SQL_HOME +pgServer.getName()+"/",  pgServer.getPort(), logDirectory);
	}

	/**
	 * 修改pgsql的配置文件pg_hba.conf和postgresql.conf.
	 * 
	 * @param port
	 *            masterPort服务的端口号
	 */
	private void modifyPgsqlConfigure(String path, String port, String logDirectory) {
		// The directory is created if missing so the FileWriters below do not fail on a missing
		// parent. postgresql.conf is written before pg_hba.conf. Any IOException is rethrown
		// unchecked, so initiateServer's callers see a RuntimeException rather than the declared
		// IOException.
		OceanTracker.debug("Begin to generate config file:" + path);

		File configDir = new File(path);
		if (!configDir.exists()) {
			configDir.mkdirs();
		}

		try {
			// 首先修改pgsql的配置文件postgresql.conf
			this.modifyPostgresqlConf(path, port, logDirectory);
			// 修改pgsql的配置文件,pg_hba.conf
			this.modifyPgHbaConf(path);

		} catch (IOException e) {
			OceanTracker.error("postgresql.conf or pg_hba.conf operation failed.");
			throw new RuntimeException(e);
		}
	}

	

	/**
	 * 依据传入的命令和输入流 执行命令,并返回结果.
	 * 
	 * @param command
	 *            具体的命令行
	 * @param inputs
	 *            为命令的输入流.
	 * @return command 执行结果.0为成功.非0为失败.
	 */
	private static int invokeProcess(final String command, InputStream... inputs) throws InterruptedException, IOException {
		// Passes the optional inputs on to ProcessInvoker; every caller reads the returned int as
		// an exit code, where 0 means success.
		return ProcessInvoker.execute(command, inputs);
	}

	/**
	 * 将参数包装为bash单引号字符串.
	 */
	private static String shellQuote(final String value) {
		// Each embedded quote closes the quoted span, emits an escaped quote and reopens it:
		// O'Brien becomes 'O'\''Brien'. A null value becomes the text null, because String.valueOf
		// of a null object returns "null".
		return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	}

	@Override
	public boolean startMasterServer(final SqlServer sqlServer) {
		final String startCommand =PG_SQL_HOME_BIN + "pg_ctl start -m fast " + PG_INIT_PARAMETER + sqlServer.getName();
		try {
			OceanTracker.debug("Start server command: " + startCommand);
			// Runtime.exec splits the command on whitespace and runs it without a shell. The
			// pg_ctl process is not waited on; readiness is judged by polling isServerAlive up to
			// 30 times with 5-second sleeps, about 150 seconds at most. If the server answers on
			// the third probe, i is 2 in the log.
			Process process =Runtime.getRuntime().exec(startCommand);
			// 最多检查30次,每次间隔5秒
			for(int i =0 ;i< 30;i++){
				if(isServerAlive(sqlServer)){
					OceanTracker.debug(sqlServer+" is started after "+i+"times trial.");
					break;
				}else{
					Thread.sleep(5000);
				}
			}
			// A last probe after the loop, because the thirtieth failed probe is followed only by
			// a sleep. The RuntimeException thrown here is caught just below and wrapped again.
			if(!isServerAlive(sqlServer)){
				ProcessInvoker.closeStreams(process);
				process.destroy();
				throw new RuntimeException("Cloud not start "+ sqlServer +" after 30 times trial.");
			}
			
		} catch (Exception e) {
			// InterruptedException from the sleep also lands here and becomes a RuntimeException.
			// On success the result of createuser is returned, so true needs both a started server
			// and a created user.
			OceanTracker.error("Encounter an serious error in start postgresql server.", e);
			throw new RuntimeException(e);
		}
		boolean result = createuser(sqlServer);
		return result;
	}

	/**
	 * 创建数据库用户
	 * 
	 * @param sqlServer
	 * @return
	 */
	private boolean createuser(SqlServer sqlServer) {
		boolean result = true;
		             
		// psql connects as root to the postgres database, and the CREATE USER statement is fed to
		// it on stdin. The REPLICATION grant lets this user run pg_basebackup in
		// cloneDataFromMaster, which connects with the master's user name. getBytes uses the
		// platform default charset.
		final String loginCommand = new StringBuilder().append(PG_SQL_HOME_BIN).append("psql ").append(" -h").append(sqlServer.getAddress()).append(" -p").append(sqlServer.getPort()).append(" -U ").append("root").append(" postgres").toString();
		final String createCommand = " CREATE USER " + sqlServer.getUserName() + " WITH NOSUPERUSER CREATEDB CREATEROLE REPLICATION;";
		ByteArrayInputStream bis = null;
		bis = new ByteArrayInputStream(createCommand.getBytes());

		int exitValue = 1;
		try {
			exitValue = ProcessInvoker.execute(loginCommand, bis);

			OceanTracker.debug("Postgresql create user login command:" + loginCommand + "; create command:" + createCommand);

			// The exit status is psql's own. Without ON_ERROR_STOP, psql exits 0 even when the
			// statement itself fails, for example for a user that already exists.
			result = exitValue == 0;
		} catch (InterruptedException e) {
			result = false;
			OceanTracker.error("InterruptedException in create postgresql user", e);
		} catch (IOException e) {
			result = false;
			OceanTracker.error("IOException in create postgresql user", e);
		}
		return result;
	}

	/**
	 * 关闭指定的PgsqlServer服务.
	 * 
	 * @param sqlServer
	 *            请求关闭的服务.
	 * @return 如果关闭成功的话,则返回<b>true</b>,否则返回<b>false</b>.
	 */

	@Override
	public boolean stopServer(SqlServer sqlServer) {

		// Runs pg_ctl stop in fast mode against the same data directory used for start. Any
		// exception, interrupt included, yields false.
		final String stopCommand = PG_SQL_HOME_BIN + "pg_ctl stop -m fast " + PG_INIT_PARAMETER + sqlServer.getName();

		try {
			OceanTracker.debug("Prepare to stop pgsql: " + sqlServer);
			int exitVal = invokeProcess(stopCommand);
			OceanTracker.debug("Stop pgsql command: " + stopCommand);
			return exitVal == 0;
		} catch (Exception e) {
			OceanTracker.error("Error in stop pgsql server:" + sqlServer.toString(), e);
			return false;
		}
	}

	@Override
	public boolean isServerAlive(SqlServer sqlServer) {
		// psql -l lists databases and exits. Exit 0 therefore means a connection as root to the
		// postgres database succeeded. startMasterServer and changeMasterTo use this as their
		// liveness probe; any error counts as not alive.
		final String command = new StringBuilder().append(PG_SQL_HOME_BIN).append("psql -h ").append(sqlServer.getAddress()).append(" -p ").append(sqlServer.getPort())
		
				.append(" -U ").append("root").append(" -d postgres -l").toString();

		try {
			int exitVal = invokeProcess(command);
			return exitVal == 0;
		} catch (Exception e) {
			OceanTracker.error("Error in checking PgsqlServer status:" + sqlServer, e);
			return false;
		}
	}

	@Override
	public SqlDatabase createDatabase(SqlServer sqlServer, String database) throws IOException {
		OceanTracker.debug("Prepare to create pgsql database: " + sqlServer + " database: " + database);
		final String oaid = sqlServer.getOaid();
		final String userName = sqlServer.getUserName();
		// createdb runs as the server's own user, so it relies on the CREATEDB right granted in
		// createuser.
		final String createCommand = PG_SQL_HOME_BIN + "createdb -U " + userName 
				+ " -h " + sqlServer.getAddress() + " -p " + sqlServer.getPort() + " " + database;

		SqlInstance sqlInstance = null;
		try {
			OceanTracker.debug("Create postgresql database command:" + createCommand);
			final int exitVal = invokeProcess(createCommand);
			if (exitVal == 0) {
				// This SqlInstance is filled in only when createdb exits 0.
				sqlInstance = new SqlInstance();
				sqlInstance.setAddress(sqlServer.getAddress());
				sqlInstance.setPort(sqlServer.getPort());
				sqlInstance.setOaid(oaid);
				sqlInstance.setUserName(userName);
				sqlInstance.setIsReadonly(sqlServer.isSlave());
				sqlInstance.setDbType(sqlServer.getDbType().getName());
			}
		} catch (Exception e) {
			OceanTracker.error("Error in create postgresql database: " + createCommand, e);
			throw new IOException("Error in creating database.",e);
		}
		// The returned SqlDatabase is built after the try, whatever createdb's exit code was; only
		// exceptions, which become IOException, prevent it. Its user name is then prefixed with
		// "u": a getUsername of "abc" is set as "uabc".
		final SqlDatabase sqlDatabase = new SqlDatabase(sqlServer.getAddress(), sqlServer.getPort(), database, oaid, "", oaid);
		sqlDatabase.setUserName("u" + sqlDatabase.getUsername());
		return sqlDatabase;
	}

	@Override
	public boolean dropDatabase(SqlServer sqlServer, String dbName) {
		OceanTracker.debug("Prepare to drop database: " + dbName + sqlServer);
		final String userName = sqlServer.getUserName();
		// The host follows -h with no space, which the tool's option parsing accepts.
		final String command = PG_SQL_HOME_BIN + "dropdb -U " + userName
				+ " -h" + sqlServer.getAddress() + " -p " + sqlServer.getPort() + " " + dbName;
		OceanTracker.debug("Drop database command: " + command);
		int exitVal = 1;
		try {
			exitVal = invokeProcess(command);
		} catch (Exception e) {
			OceanTracker.error(e, "Error in drop pgsql database: " + dbName + ", sql server is: " + sqlServer);
			// Thread.interrupted() clears any pending interrupt status; failure is reported only
			// through the false return.
			Thread.interrupted();
		}
		return exitVal == 0;
	}

	/**
	 * 修改poatgresql.conf配置文件.
	 * 
	 * @param path
	 * @param port
	 * @throws IOException
	 */
	private void modifyPostgresqlConf(String path, String port, String logDirectory) throws IOException {
		// A fresh PostgresqlConf gets only the port and log directory; everything else in the file
		// is whatever generateConf emits by default.
		final PostgresqlConf conf = new PostgresqlConf();
		conf.setPort(port);
		conf.setLogDirectory(logDirectory);
		modifyPostgresqlConf(path, conf);
	}

	private void modifyPostgresqlConf(String path, PostgresqlConf conf) throws IOException {
		// 配置postgresql.conf
		final String content = conf.generateConf();
		// FileWriter truncates the target, so the postgresql.conf written by initdb or cloned from
		// the master is replaced wholesale, not edited.
		final File postgresqlConf = new File(path + "postgresql.conf");
		FileWriter pgWriter = new FileWriter(postgresqlConf);
		pgWriter.write(content);
		pgWriter.close();
	}

	private void modifyPgHbaConf(String path) throws IOException {
		// 配置pg_hba.conf
		PgHbaConf pgHbaConf = new PgHbaConf();
		String content = pgHbaConf.generateConf();
		// The pg_hba.conf from initdb is likewise replaced by PgHbaConf's generated content.
		File pgHbaConfig = new File(path + "pg_hba.conf");
		FileWriter pgHbaWriter = new FileWriter(pgHbaConfig);
		pgHbaWriter.write(content);
		pgHbaWriter.close();
	}

	private void modifyRecoveryConf(String path, PgsqlRecoveryConf recoveryConf) throws IOException {
		// 配置recovery.conf
		String content = recoveryConf.generateConf();
		// recovery.conf is written into the replica's data directory, next to the trigger file
		// that its settings name.
		File pgHbaConfig = new File(path + "recovery.conf");
		FileWriter pgHbaWriter = new FileWriter(pgHbaConfig);
		pgHbaWriter.write(content);
		pgHbaWriter.close();
	}

	@Override
	public void initiateSlaveServer(SqlServer masterServer, SqlServer slaveServer, String serverId) throws IOException {
		OceanTracker.debug("Start to initiate slave server:" + slaveServer);

		// 删除数据目录下的postmaster.pid
		try {
			// The pid file is deleted so a leftover lock file in the data directory does not stop
			// the replica from starting. chmod -R 700 follows because PostgreSQL refuses a data
			// directory that others can access. The exit codes of both commands are not checked.
			// IOException propagates, and an interrupt becomes a RuntimeException.
			String command = new StringBuilder().append("rm -f ").append(PgsqlConstant.PG_SQL_HOME).append(slaveServer.getName()).append("/")

			.append("postmaster.pid").toString();
			ProcessInvoker.execute(command);
			command = "chmod -R 700 " + PgsqlConstant.PG_SQL_HOME + slaveServer.getName();
			ProcessInvoker.execute(command);
		} catch (InterruptedException e) {
			OceanTracker.error("Delete the file postmaster.pid failed.", e);
			throw new RuntimeException(e);
		}

		String logDirectory="'"+PG_SQL_HOME+slaveServer.getName()+"'";
		// 修改pgsql的配置文件postgresql.conf
		final PostgresqlConf conf = new PostgresqlConf();
		// The replica uses its own port. Only the replication target in recovery.conf points at
		// the master; pg_hba.conf is left as it came from the clone.
		conf.setPort(slaveServer.getPort());
		conf.setLogDirectory(logDirectory);
		
		final String path = PG_SQL_HOME + slaveServer.getName() + "/";
		this.modifyPostgresqlConf(path, conf);

		// 修改pgsql的配置文件,recovery.conf
		final PgsqlRecoveryConf recoveryConf = new PgsqlRecoveryConf();
		recoveryConf.setAddress(masterServer.getAddress());
		recoveryConf.setPort(masterServer.getPort());
		recoveryConf.setUserName(masterServer.getUserName());
		// resetToMaster builds this same path and creates the file to promote the replica.
		recoveryConf.setTriggerFile(path + "trigger_file");
		this.modifyRecoveryConf(path, recoveryConf);
	}

	@Override
	public boolean isDatabaseExist(SqlInstance sqlInstance, String dbName) throws IOException {
		OceanTracker.debug("Prepare to check database exist in postgresql: " + sqlInstance + " database:" + dbName);
		final String ip = sqlInstance.getAddress();
		final String port = sqlInstance.getPort();
		final String userName = sqlInstance.getUsername();
		// psql exits nonzero when it cannot connect to dbName. Because every exception also
		// returns false, false may mean either a missing database or an unreachable server.
		final String command = PG_PSQL_COMMAND_PATH + " -U " + userName + " -p " + port + " -h " + ip + " " + dbName;
		OceanTracker.debug("Check postgresql database exist command:" + command);
		try {
			int exitVal = invokeProcess(command);
			return exitVal == 0;
		} catch (Exception e) {
			OceanTracker.error("Error in execute command: " + command, e);
			return false;
		}
	}

	@Override
	public void authorizeSlave(SqlServer masterServer, SqlServer slaveServer) throws IOException {
	}

	@Override
	public boolean backupDatabase(SqlServer sqlServer, final String database, String sqlFile) {
		int result = 1;

		try {
			OceanTracker.debug(sqlServer + "prepare to backup db:" + database);

			// The command runs through bash -c so that the > redirection is performed by the
			// shell. The database and file names go through shellQuote; the prefix from SqlScript
			// is used as returned. Example: database sales and file /tmp/a.sql give <dump command>
			// 'sales' > '/tmp/a.sql'.
			final StringBuilder command = new StringBuilder();
			command.append(SqlScript.getPgsqlDumpCommand(sqlServer));

			command.append(" ").append(shellQuote(database));
			command.append(" > ").append(shellQuote(sqlFile));
			final String com = command.toString();
			OceanTracker.debug("--- pg_dump command :" + com);
			final String[] commands = { "bash", "-c", com };
			Process process = null;
			try {
				process = Runtime.getRuntime().exec(commands);
				result = process.waitFor();
				if (result != 0) {
					logDebugMessage(process);
				}
			} finally {
				if (process != null) {
					// The streams are closed and the process destroyed in finally, whether waitFor
					// returned or threw.
					ProcessInvoker.closeStreams(process);
					process.destroy();
				}
			}
		} catch (Exception e) {
			OceanTracker.error(e, "Encounte an error in dump postgresql database:" + database);
			// Any exception leaves result at 1, so false is returned and any interrupt status is
			// cleared.
			Thread.interrupted();
		}

		return result == 0;
	}

	@Override
	public boolean backupDatabase(SqlServer sqlServer, String[] databases, String sqlFile) {
		return true;
	}

	private static void logDebugMessage(final Process process) throws IOException {
		// Reads stderr to its end after the process has exited, then logs every line at error
		// level. The reader uses the platform default charset, and closing it also closes the
		// process's error stream.
		InputStream err = process.getErrorStream();
		BufferedReader br = null;
		try {
			br = new BufferedReader(new InputStreamReader(err));
			String line = null;
			ArrayList<String> ls = new ArrayList<String>();
			while ((line = br.readLine()) != null) // while循环每次读取一行
			{
				ls.add(line);
			}
			for (String l : ls)
				OceanTracker.error("-------PgSqlServerAdmin-----Encounter a error when executing command" + l);
		} finally {
			br.close();
		}
	}

	@Override
	public void createServerConfiguration(SqlServer sqlServer, SqlServer masterServer, String serverId) throws IOException {
	}

	@Override
	public String executeQuery(SqlServer sqlServer, String sql) throws SQLException {
		return null;
	}

	@Override
	public boolean executeUpdate(SqlServer sqlServer, String sql) throws SQLException {
		return true;
	}

	@Override
	public int dump(SqlServer sqlServer, String saveToFile, String[] databases) throws ExecuteException, IOException {
		int result = 1;
		Process process = null;
		final StringBuilder sb = new StringBuilder();
		// pg_dumpall writes every database of the server to saveToFile through a bash redirection;
		// the databases argument is not read. The raw exit code is returned, and it stays 1 if an
		// exception occurs.
		sb.append(PgsqlConstant.PG_SQL_HOME_BIN + "pg_dumpall");
		sb.append(" -U " + sqlServer.getUserName());
		sb.append(" -h " + sqlServer.getAddress());
		sb.append(" -p " + sqlServer.getPort());

		sb.append(" > " + shellQuote(saveToFile));

		final String[] commands = { "bash", "-c", sb.toString() };
		OceanTracker.debug("PostgreSQL dumpall database command is: " + sb.toString());
		try {
			try {
				process = Runtime.getRuntime().exec(commands);
				result = process.waitFor();
				if (result != 0) {
					logDebugMessage(process);
				}
			} finally {
				if (process != null) {
					ProcessInvoker.closeStreams(process);
					process.destroy();
				}
			}
		} catch (Exception e) {
			OceanTracker.error("Error in dump all postgresql databases from sqlserver:" + sqlServer, e);
			Thread.interrupted();
		}
		return result;
	}

	@Override
	public int restoreBackup(SqlServer sqlServer, String backupFile , String... databases) throws ExecuteException, IOException {
		int result = 1;
		Process process = null;
		final File file = new File(backupFile);
		if (!file.exists()) {
			// A missing file is rejected with an unchecked exception before any command runs.
			throw new RuntimeException("backup file not exist.");
		}
		// 如果databases参数不为空,则restore某一个database.否则restore all.
		if (null == databases || databases.length == 0) {
			result = restoreAll(sqlServer, backupFile);
		} else {
			final String database = databases[0];
			boolean containFlag =  false;
			try {
				final String[] dbs = this.getDatabases(sqlServer);
				for (String db : dbs) {
					if(db.equals(database)){
						containFlag = true;
						break;
					}
				}
			} catch (IOException e1) {
				// If listing fails, containFlag stays false and the database is created anyway.
				// createDatabase throws only when the command cannot run, so a nonzero createdb
				// exit does not stop the restore.
				OceanTracker.error("Error in getDatabases in postgresql Server "+sqlServer,e1);
			}
			if(!containFlag){
				this.createDatabase(sqlServer, database);
			}

			final StringBuilder sb = new StringBuilder();
			sb.append(PgsqlConstant.PG_SQL_HOME_BIN + "psql");
			sb.append(" -U " + sqlServer.getUserName());
			sb.append(" -h " + sqlServer.getAddress());
			sb.append(" -p " + sqlServer.getPort());
			sb.append(" -d " + shellQuote(database));
			// The backup is fed to psql on stdin for the one database. Stdout is discarded while
			// stderr stays readable for logDebugMessage.
			sb.append(" < " + shellQuote(backupFile));
			sb.append(" > /dev/null");

			final String[] commands = { "bash", "-c", sb.toString() };

			try {
				OceanTracker.debug("Slave restore backup command line: " + sb.toString());
				try {
					process = Runtime.getRuntime().exec(commands);
					result = process.waitFor();
					if (result != 0) {
						logDebugMessage(process);
					}
				} finally {
					if (process != null) {
						ProcessInvoker.closeStreams(process);
						process.destroy();
					}
				}
			} catch (Exception e) {
				OceanTracker.error(e, "Encounter an error in restore to postgresql database: " + databases[0]);
				Thread.interrupted();
			}
		}
		return result;
	}
	
	/**
	 * 从备份文件中恢复所有的数据库
	 * @param sqlServer
	 * @param backupFile
	 * @return
	 */
	private int restoreAll(SqlServer sqlServer, String backupFile){
		// psql runs the file while connected to the postgres database. This suits a pg_dumpall
		// script like the one dump writes, which connects to each database itself. The exit code
		// is returned, and it is 1 if an exception occurs.
		int result = 1;
		Process process = null;
		final StringBuilder sb = new StringBuilder();
		sb.append(PgsqlConstant.PG_SQL_HOME_BIN + "psql");
		sb.append(" -U " + sqlServer.getUserName());
		sb.append(" -h " + sqlServer.getAddress());
		sb.append(" -p " + sqlServer.getPort());

		sb.append(" -f " + shellQuote(backupFile));
		sb.append(" postgres");
		sb.append(" > /dev/null");

		final String[] commands = { "bash", "-c", sb.toString() };
		try {
			OceanTracker.debug("Restore all database command: " + sb.toString());
			try {
				process = Runtime.getRuntime().exec(commands);
				result = process.waitFor();
				if (result != 0) {
					logDebugMessage(process);
				}
			} finally {
				if (process != null) {
					ProcessInvoker.closeStreams(process);
					process.destroy();
				}
			}
		} catch (Exception e) {
			OceanTracker.error(e, "Encounter an error in restore to postgresql sqlserver " + sqlServer);
			Thread.interrupted();
		}
		return result;
	}

	@Override
	public boolean startSlaveServer(SqlServer masterServer, SqlServer slaveServer) throws IOException {
		// Follows the same start, poll and create-user path as a master; masterServer is not read.
		return this.startMasterServer(slaveServer);
	}

	@Override
	public void changeRootPassword(SqlServer sqlServer) throws IOException {
	}

	@Override
	public boolean changeUserPassword(SqlServer sqlServer, String password) throws IOException {
		return false;
	}

	@Override
	public boolean initiateAccessControl(final String oaid, SqlDatabase[] sds, DatabaseType dbType) throws IOException {
		return true;
	}

	@Override
	public void updateAccessControl(final String oaid, SqlDatabase[] databases, String[] grantCommands, DatabaseType dbType) throws IOException {
	}

	@Override
	public void addSlave(SqlServer master, SqlServer slave, String serverId) throws IOException {

		// The order matters. The clone wipes and refills the replica's data directory,
		// initiateSlaveServer then rewrites files inside that copy, and only then is the server
		// started.
		cloneDataFromMaster(master, slave);

		initiateSlaveServer(master, slave,serverId);

		startSlaveServer(master, slave);
	}

	/**
	 * 从master上克隆数据
	 * 
	 * @param master
	 *            the master PgsqlServer of this slave.
	 * @param slave
	 *            the slave PgsqlServer to receive the clone data.
	 * @throws IOException
	 */
	private void cloneDataFromMaster(SqlServer master, SqlServer slave) throws IOException {
		OceanTracker.debug("Start to clone data from master:" + master);
		
		(new PgsqlServerDataCleaner()).clean(slave);

		// The directory is created if the cleaner left it absent, so pg_basebackup has a target.
		final String dataDirPath = PG_SQL_HOME + slave.getName();
		File dataDir = new File(dataDirPath);
		if (!dataDir.exists()) {
			dataDir.mkdirs();
		}

		// -w makes pg_basebackup never prompt for a password. It connects as the master's user,
		// which createuser gave the REPLICATION right.
		final String command = PG_BASEBACKUP_COMMAND_PATH + " -h " + master.getAddress() + " -p " + master.getPort() + " -U " + master.getUserName() + " -w -x -D " + dataDirPath;

		// The lock is held only while pg_basebackup runs and is released in finally even when it
		// fails. IOException is rethrown as is, while an interrupt becomes a RuntimeException.
		LOCK.lock();
		try {
			ProcessInvoker.execute(command);

		} catch (InterruptedException e) {
			OceanTracker.error("Clone data from master failed.", e);
			throw new RuntimeException(e);
		} catch (IOException e) {
			OceanTracker.error("Clone data from master failed.", e);
			throw e;
		} finally {
			LOCK.unlock();
		}
	}

	@Override
	public void changeMasterTo(SqlServer master, SqlServer slaveServer, String oaid) throws IOException {
		// Stops the replica if it answers, sets its port's flag to true, calls changeInstAmount
		// with false for its host, and deletes its SqlInstance record. master and oaid are not
		// read; the oaid comes from slaveServer. A non-numeric port makes Long.valueOf throw
		// NumberFormatException.
		OceanTracker.debug("Start to release this slave because the old master failed, slave:" + slaveServer);

		// 停止该slave服务
		if (this.isServerAlive(slaveServer)) {
			this.stopServer(slaveServer);
		}
		// 回收资源
		final ServerAvailablePorts sap = new ServerAvailablePorts();
		sap.setPortFlag(Long.valueOf(slaveServer.getPort()), true);

		final EdgeServerManager mgr = new EdgeServerManagerImpl();
		mgr.changeInstAmount(slaveServer.getAddress(), false);

		final SqlInstance si = new SqlInstance();
		try {
			si.delete(slaveServer.getAddress(), slaveServer.getPort(), slaveServer.getOaid());
		} catch (SQLException e) {
			throw new RuntimeException("Could not delete the sql instance: " + si, e);
		}

	}

	@Override
	/**
	 * 获得制定PgsqlServer的所有数据库名,从postgres数据库的pg_database表中读入记录
	 **/
	public String[] getDatabases(SqlServer sqlServer) throws IOException {
		final List<String> dbnameList = new ArrayList<String>();
		final String ip = sqlServer.getAddress();
		final String port = sqlServer.getPort();
		
		// Connects as root with an empty password to the postgres database. The query skips
		// postgres and the two templates, so a server with no user databases yields an empty
		// array. Names come in the query's own order, with no sorting.
		String url = "jdbc:postgresql://" + ip + ":" + port + "/postgres";
		OceanTracker.debug("Connection url= " + url);
	
		Connection  conn = null;

		try {
			try {
				Class.forName("org.postgresql.Driver");
			} catch (ClassNotFoundException e) {
				OceanTracker.error("Err in get postgresql driver. "+e);
				// A driver that cannot be loaded is reported as IOException, as are SQL failures.
				// A failure to close the connection in finally also throws IOException, replacing
				// any earlier outcome.
				throw new IOException(e);
			}

			conn = DriverManager.getConnection(url,"root","");
			Statement stmt = conn.createStatement(); 
			ResultSet rs = stmt.executeQuery("SELECT datname FROM pg_database WHERE datname NOT IN ('template0', 'template1','postgres')");
			
			while (rs.next()){
				dbnameList.add(rs.getString("datname"));
			}
			stmt.close();
			rs.close();
			String[] dbnames = new String[dbnameList.size()];
			final StringBuilder  sb = new StringBuilder();
			for (int i = 0; i < dbnameList.size(); i++) {
				dbnames[i] = dbnameList.get(i);
				sb.append(dbnameList.get(i)+" | ");
			}
			OceanTracker.debug(sqlServer+ "'s databases are: "+ sb.toString());
			return dbnames;
		} catch (SQLException e) {
			throw new IOException(e);
		} finally {
			try {
				if (conn != null) {
					conn.close();
				}
			} catch (SQLException e) {
				throw new IOException(e);
			}
		}

	}

	@Override
	public void resetToMaster(SqlServer server) throws IOException {
		OceanTracker.debug("begin to create trigger file for hot standby server.");
		// Builds the same trigger_file path that initiateSlaveServer writes into recovery.conf. An
		// existing file is left as it is.
		final String triggerFilePath = new StringBuilder().append(PgsqlConstant.PG_SQL_HOME).append(server.getName()).append("/").append("trigger_file").toString();
		final File triggerFile = new File(triggerFilePath);
		if (!triggerFile.exists()) {
			triggerFile.createNewFile();
		}
	}
	
	@Override
	public DatabaseMeta[] getDatabaseMeta(SqlServer sqlServer) throws IOException {
		OceanTracker.debug("Prepare to get database info for: "+sqlServer);
		Connection conn = null;
		Statement statement = null;
		
		final List<DatabaseMeta> dms = new ArrayList<DatabaseMeta>();
		String oaid = sqlServer.getOaid();
		// Returns null, not an empty array, when the oaid has no active instance. Otherwise the
		// first instance's address and port are queried instead of sqlServer's.
		List<SqlInstance> masters = SqlInstance.findActiveByOaid(oaid, false);
		if(masters==null || masters.isEmpty()){
			return null;
		}
		SqlInstance master = masters.get(0);
		String ip = master.getAddress();
		String port = master.getPort();


		Properties info  = new Properties(); // 连接postgres数据库所用的用户名和密码
		info.setProperty("user", "root");
		info.setProperty("password", "");
		String jdbcUrl = "jdbc:postgresql://" + ip + ":" + port + "/postgres";
		OceanTracker.debug("jdbcUrl = " + jdbcUrl);

		try {
			// The driver is registered with DriverManager on every call before connecting as root
			// with an empty password.
			DriverManager.registerDriver(new Driver());
			conn = DriverManager.getConnection(jdbcUrl, info);
			statement = conn.createStatement();
			StringBuilder sb = new StringBuilder();
			sb.append("SELECT datname,pg_encoding_to_char(encoding) AS encoding,pg_database_size(datname) AS size ");
			sb.append(" FROM pg_database WHERE datname NOT IN ('postgres','template1','template0')");
			OceanTracker.debug("execute command = " + sb.toString());
			ResultSet rs = statement.executeQuery(sb.toString());
			DatabaseMeta db = null;
			while(rs.next()){
				db = new DatabaseMeta();
				db.setCatalog("");
				db.setSchema(rs.getString("datname"));
				db.setCharset(rs.getString("encoding"));
				// pg_database_size gives the on-disk size in bytes. It is stored as data length,
				// with the index length fixed at 0.
				db.setDataLength(rs.getLong("size"));
				db.setIndexLength(0L); // index大小不单独统计
				dms.add(db);				
			}
		} catch (SQLException e) {
			// An SQLException is only logged, so the rows read before it, possibly none, are still
			// returned as an array.
			OceanTracker.error("Cannot retrieve pgsql database info.", e);
		}finally{
			if(conn!=null){
				try {
					conn.close();
				} catch (SQLException ignore) {	}
			}
		}
		return dms.toArray(new DatabaseMeta[dms.size()]);
	}

	@Override
	public boolean addCloudServiceUser(SqlInstance sqlInstance,
			String userName, String databaseName, String password)
			throws IOException {
		return false;
	}

	@Override
	public boolean deleteCloudServiceUser(SqlInstance sqlInstance,
			String userName) throws IOException {
		return false;
	}

	@Override
	public boolean changeCloudServiceUserPassword(SqlInstance sqlInstance,
			String userName, String newPassword) throws IOException {
		return false;
	}

	@Override
	public boolean changeSlowQueryLog(SqlInstance sqlInstance, boolean onOff) throws IOException {
		return false;
	}
	@Override
	public void createOaidUser(SqlServer sqlServer) throws IOException {
	}

	@Override
	public boolean backupMasterFailData(SqlInstance sqlInstance)
			throws IOException {
		return false;
	}
}
