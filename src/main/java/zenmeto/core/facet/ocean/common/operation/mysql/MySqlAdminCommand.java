/*
 * Administers MySQL server instances by running the MySQL command-line tools (mysqld, mysqladmin,
 * mysql, mysqldump), bash and cp as child processes, piping SQL batches into the mysql client's
 * standard input and mostly treating a zero exit code as success; schema listing and size
 * statistics use JDBC instead. Building a replica follows addSlave: initiateServer authorizes the
 * slave on the master, prepares data and configuration and runs the install script, then the slave
 * is started, its root password changed, slow logging optionally enabled, and cloneFromMaster
 * copies the master's data and starts replication. The class holds no mutable state; only
 * constants are shared between methods.
 */
package zenmeto.core.facet.ocean.common.operation.mysql;

import com.mysql.jdbc.Driver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import zenmeto.core.facet.ocean.common.command.ChangeRootPassword;
import zenmeto.core.facet.ocean.common.command.MysqlSlowLogCommand;
import zenmeto.core.facet.ocean.common.command.ResetMasterStatus;
import zenmeto.core.facet.ocean.common.command.SqlCommand;
import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.dao.UserMetadata;
import zenmeto.core.facet.ocean.common.exception.SqlCommandException;
import zenmeto.core.facet.ocean.common.exec.CommandLine;
import zenmeto.core.facet.ocean.common.exec.DefaultExecutor;
import zenmeto.core.facet.ocean.common.exec.ExecuteException;
import zenmeto.core.facet.ocean.common.exec.ExecuteStreamHandler;
import zenmeto.core.facet.ocean.common.exec.Executor;
import zenmeto.core.facet.ocean.common.exec.PumpStreamHandler;
import zenmeto.core.facet.ocean.common.operation.SqlAdminCommand;
import zenmeto.core.facet.ocean.common.protocol.ProcessMonitor;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseMeta;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlScript;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.structure.processstatus.ProcessInformation;
import zenmeto.core.facet.ocean.common.util.DataOperationLock;
import zenmeto.core.facet.ocean.common.util.FileUtil;
import zenmeto.core.facet.ocean.common.util.MySqlConstant;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.ProcessInvoker;
import zenmeto.core.facet.ocean.common.util.StringUtil;
import zenmeto.core.nugget.encrypt.EncryptionUtil;
import zenmeto.core.nugget.gear.NetUtil;

/**
 * 这里仅仅只能用于Linux
 *
 */
public class MySqlAdminCommand implements SqlAdminCommand, MySqlConstant {

    /**
     * Install script that initiateServer runs to create a server's data directory; it is joined
     * with INIT_PARAMETER and MY_SQL_DATA_PATH by plain string concatenation, so spacing inside
     * the pieces matters.
     */
    private static final String INIT_COMMAND_PATH = MY_SQL_HOME + "/scripts/mysql_install_db";

    /**
     * The spaces on both sides keep the option apart from the script path before it and the
     * --basedir option after it once the strings are concatenated.
     */
    private static final String INIT_PARAMETER = " --no-defaults ";

    /**
     * Deliberately ends at the data home with no trailing slash: initiateServer appends "/" plus
     * the server name, so each server gets its own datadir folder below MY_SQL_DATA_DIR_HOME.
     */
    private static final String MY_SQL_DATA_PATH = "--basedir=" + MY_SQL_HOME + " --datadir=" + MY_SQL_DATA_DIR_HOME;

    /**
     * Suffix added to a server name to form its option file name, e.g. server "s1" is started with
     * "--defaults-file=<config dir>/s1.cnf"; backupMasterFailData uses the same suffix when
     * copying a server's option file.
     */
    private static final String CONFIG_FILE_NAME = ".cnf";
    /**
     * Root credentials used for mysqldump, the mysql client, JDBC connections and SqlScript login
     * commands; every administrative action in this class runs as this account.
     */
    private static final String MYSQL_USERNAME = "root";
    private static final String MYSQL_PASSWORD = ROOT_PASSWORD;

    /**
     * Returns true at once if the server already answers; otherwise launches mysqld with the
     * server's own option file and polls isServerAlive. The method either returns true or throws:
     * a server that never comes up, and any other exception, ends in a RuntimeException.
     */
    private boolean startServer(SqlServer sqlServer) {
        OceanTracker.debug("The server: " + sqlServer + " prepare to start");
        // The command is one string handed to Runtime.exec(String), which splits it on whitespace,
        // so the binary path, config directory and server name must contain no spaces.
        String startCommand = new StringBuilder().append(MY_SQL_HOME_BIN).append("/mysqld ")
                .append("--defaults-file=").append(MY_SQL_CONFIG_DIR_HOME).append("/")
                .append(sqlServer.getName()).append(CONFIG_FILE_NAME).toString();
        try {
            if (isServerAlive(sqlServer)) {
                OceanTracker.debug("The server: " + sqlServer + " has started");
                return true;
            }
            OceanTracker.debug("start server command : " + startCommand);
            // The mysqld process is not waited on; the Process handle is only closed and destroyed
            // when startup fails, so a running server is left to keep going after this method
            // returns.
            Process process = Runtime.getRuntime().exec(startCommand);
            //check whether server is sucessfully started
            for (int i = 0; i < 30; ++i) {
                if (this.isServerAlive(sqlServer)) {
                    OceanTracker.debug(sqlServer + "Server has started after " + i + " times trial.");
                    break;
                }
                Thread.sleep(5000);
            }
            // Probed once more after the loop, so a server that came up during the last sleep is
            // still counted as started instead of being destroyed.
            if (!isServerAlive(sqlServer)) {
                ProcessInvoker.closeStreams(process);
                process.destroy();
                throw new RuntimeException("Could not start sever [" + sqlServer + "] after 30 times" + " trial.");
            }
            return true;
        } catch (Exception e) {
            OceanTracker.error(e, "Encounter a serious error,could not start MySQL server.");
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean stopServer(SqlServer sqlServer) {
        try {
            OceanTracker.debug("The server: " + sqlServer + "prepare to stop");
            String command = SqlScript.getMySqlAdminCommand(sqlServer) + " shutdown";
            OceanTracker.debug("stop command: " + command);
            int exitVal = invokeProcess(command);
            return exitVal == 0;
        } catch (Exception e) {
            OceanTracker.error(e, "Encounter a serious error,could not stop MySQL server.");
        }
        return false;
    }

    @Override
    public SqlDatabase createDatabase(SqlServer sqlServer, String databaseName) throws IOException {
        if (sqlServer != null && databaseName != null) {
            String oaid = sqlServer.getOaid();
            OceanTracker.debug(sqlServer + "prepare to create db:" + databaseName);
            // quoteIdentifier wraps the name in backticks and doubles inner backticks, so a name
            // such as my`db is sent as `my``db` and cannot end the identifier early.
            String createDbCommand = "CREATE DATABASE IF NOT EXISTS " + quoteIdentifier(databaseName) + ";";
            // The account gets the same grant twice, under the wildcard host and under the
            // server's own address, so both host entries that createOaidUser inserts hold the
            // privileges.
            String grantUserCommand = "grant all privileges on " + quoteIdentifier(databaseName) + ".* to '" + StringUtil.removeUnderline(oaid) + "'@'%' with grant option;";
            String grantLocalUserCommand = "grant all privileges on " + quoteIdentifier(databaseName) + ".* to '" + StringUtil.removeUnderline(oaid) + "'@'" + sqlServer.getAddress() + "' with grant option;";
            String flushPrivileges = "FLUSH PRIVILEGES;";
            String temp = createDbCommand + grantUserCommand + grantLocalUserCommand + flushPrivileges;
            // The SQL text is encoded with the platform default charset before it is fed to the
            // client's standard input.
            ByteArrayInputStream input = new ByteArrayInputStream(temp.getBytes());
            int exitValue = 0;
            try {
                String command = SqlScript.getMySqlCommand(sqlServer, MYSQL_PASSWORD);
                OceanTracker.debug("-----------create database----- mysql command :" + command);
                OceanTracker.debug("-----------create database----- grant command :" + temp);
                exitValue = invokeProcess(command, input);
            } catch (InterruptedException e) {
                OceanTracker.error("Meet ignore InterruptedException : ", e);
                Thread.currentThread().interrupt();
                throw new IOException(e);
            }
            // Only a non-null password is encrypted; with no password the SqlDatabase is built
            // with a null password field.
            String encryUserpass = null;
            if (sqlServer.getPassword() != null) {
                encryUserpass = new EncryptionUtil().encrypt(sqlServer.getPassword());
            }
            SqlDatabase sqlDatabase = new SqlDatabase(sqlServer.getAddress(), sqlServer.getPort(), databaseName, oaid, encryUserpass, oaid);
            if (exitValue != 0) {
                throw new IOException("Error in creating database.");
            }
            return sqlDatabase;
        } else {
            throw new IllegalArgumentException("Parameter should not be null");
        }
    }

    @Override
    public boolean dropDatabase(SqlServer sqlServer, String databaseName) {
        int result = 1;
        try {
            OceanTracker.debug(sqlServer + "prepare to drop db.");
            String command = SqlScript.getMySqlAdminCommand(sqlServer) + " -f drop " + databaseName;
            OceanTracker.debug("-- drop databse command : " + command);
            result = invokeProcess(command);
        } catch (Exception e) {
            OceanTracker.error(e, "Encounte a serious error,could not drop database.");
            Thread.interrupted();
        }
        return result == 0;
    }

    /* backup one given database */
    @Override
    public boolean backupDatabase(SqlServer sqlServer, String database, String sqlFile) {
        int result = 1;
        try {
            OceanTracker.debug(sqlServer + "prepare to backup db:" + database);
            StringBuilder command = new StringBuilder();
            command.append(SqlScript.getMysqlDumpCommand(sqlServer));
            // shellQuote turns a value like O'Brien into 'O'\''Brien': the quote closes, an
            // escaped quote is added, and quoting reopens, so bash sees one literal word.
            command.append(" ").append(shellQuote(database));
            command.append(" > ").append(shellQuote(sqlFile));
            String com = command.toString();
            OceanTracker.debug("--- mysqldump command :" + com);
            String[] commands = {
                    "bash", "-c", com
            };
            Process process = null;
            try {
                // Passing an argument array means Java does no word splitting of its own; the
                // whole command string reaches bash as the single argument after -c.
                process = Runtime.getRuntime().exec(commands);
                result = process.waitFor();
                // Standard error is read only after a failed exit, and only to log it line by
                // line.
                if (result != 0) logDebugMessage(process);
            } finally {
                // Streams are closed and the process destroyed whether waitFor returned or threw,
                // so no child handle is left open.
                if (process != null) {
                    ProcessInvoker.closeStreams(process);
                    process.destroy();
                }
            }
        } catch (Exception e) {
            OceanTracker.error(e, "Encounte a serious error,could not drop database.");
            Thread.interrupted();
        }
        return result == 0;
    }

    /* if databases is null or empty then all databases are backed up, otherwise just backup given databases */
    @Override
    public boolean backupDatabase(SqlServer sqlServer, String[] databases, String sqlFile) {
        int result = 1;
        try {
            OceanTracker.debug(sqlServer + "prepare to backup dbs.");
            StringBuilder command = new StringBuilder();
            command.append(SqlScript.getMysqlDumpCommand(sqlServer));
            if (databases == null || databases.length == 0) {
                command.append(" --all-databases ");
            } else {
                command.append(" --databases ");
                for (String databaseName : databases)
                    command.append(" ").append(shellQuote(databaseName));
            }
            command.append(" > ").append(shellQuote(sqlFile));
            OceanTracker.debug("--- mysqldump command :" + command.toString());
            String[] commands = {
                    "bash", "-c", command.toString()
            };
            Process process = null;
            try {
                process = Runtime.getRuntime().exec(commands);
                result = process.waitFor();
                if (result != 0) logDebugMessage(process);
            } finally {
                if (process != null) {
                    ProcessInvoker.closeStreams(process);
                    process.destroy();
                }
            }
        } catch (Exception e) {
            OceanTracker.error(e, "Encounte a serious error,could not drop database.");
            Thread.interrupted();
        }
        return result == 0;
    }

    @Override
    public void initiateServer(SqlServer sqlServer, SqlServer masterServer, String serverId) throws IOException {
        OceanTracker.debug(sqlServer + "prepare to init.");
        if (isServerAlive(sqlServer)) {
            return;
        }
        if (sqlServer.isSlave()) {
            // authorizeSlave rejects a null master with IllegalArgumentException, so a slave
            // without a master fails before its data directory is cleaned or its configuration
            // written.
            this.authorizeSlave(sqlServer, masterServer);
        }
        new MySqlServerDataCleaner().clean(sqlServer);
        createServerConfiguration(sqlServer, masterServer, serverId);
        // For a server named "s1" this yields "<home>/scripts/mysql_install_db --no-defaults
        // --basedir=<home> --datadir=<data home>/s1".
        String initCommand = INIT_COMMAND_PATH + INIT_PARAMETER + MY_SQL_DATA_PATH + "/" + sqlServer.getName();
        OceanTracker.debug("init server command : " + initCommand);
        int exitValue = 0;
        try {
            exitValue = invokeProcess(initCommand);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (exitValue != 0) {
            throw new IOException("Could not initiate server.");
        }
    }

    @Override
    public void createServerConfiguration(SqlServer sqlServer,SqlServer masterServer, String serverId) throws
        IOException {
        OceanTracker.debug(sqlServer + "prepare to create config,server id : " + serverId);
        MySqlConfiguration mysqlConfiguration = new MySqlConfiguration(sqlServer,masterServer,serverId);
        mysqlConfiguration.createConfigFile(sqlServer.getName());
    }

    @Override
    public boolean isServerAlive(SqlServer sqlServer) {
        boolean isServerAlive = this.pingWithMysqlAdmin(sqlServer) || this.pingWithSocket(sqlServer);
        return isServerAlive;
    }

    @Override
    public void authorizeSlave(SqlServer slaveServer, SqlServer masterServer) throws IOException {
        if (masterServer == null) {
            throw new IllegalArgumentException("Could not authorize slave, " +
                    "Master server should be started before starting of slave");
        }
        String temp = "GRANT FILE,SELECT,REPLICATION SLAVE ON *.* TO 'slaver1'@'" + slaveServer.getAddress()
                + "' IDENTIFIED BY '<replication-password>';";
        ByteArrayInputStream input = new ByteArrayInputStream(temp.getBytes());
        int exitValue = 0;
        try {
            String command = SqlScript.getMySqlCommand(masterServer, MYSQL_PASSWORD);
            OceanTracker.debug("----------- authorizeSlave ----- my sql command :" + command);
            OceanTracker.debug("----------- authorizeSlave ----- grant command :" + temp);
            exitValue = invokeProcess(command, input);
        } catch (InterruptedException e) {
            OceanTracker.error("Meet ignore InterruptedException : ", e);
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (exitValue != 0) {
            throw new IOException("Error in granting authorize rights to slave server.");
        }
    }

    /**
     * Returns the child's exit code from ProcessInvoker.execute; callers pass no stream for
     * commands that need no input, or one ByteArrayInputStream holding the SQL batch for the mysql
     * client.
     */
    private static int invokeProcess(String command, InputStream...inputs) throws InterruptedException, IOException {
        return ProcessInvoker.execute(command, inputs);
    }

    /**
     * String.valueOf turns a null argument into the literal text null, so the result is 'null'
     * instead of an exception.
     */
    private static String shellQuote(String value) {
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    /**
     * Backtick quoting for MySQL identifiers; a null name becomes `null`.
     */
    private static String quoteIdentifier(String name) {
        return "`" + String.valueOf(name).replace("`", "``") + "`";
    }

    /**
     * Backslashes are escaped before quotes on purpose: for a'b\c this gives a\'b\\c, whereas the
     * reverse order would double the backslash just added in front of the quote.
     */
    private static String escapeSqlString(String value) {
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * This method extracts error message from process error stream
     * and enters error message in error log.
     *
     * @param process
     * @throws java.io.IOException
     */
    private static void logDebugMessage(Process process) throws IOException {
        InputStream errStream = process.getErrorStream();
        BufferedReader bufReader = null;
        try {
            bufReader = new BufferedReader(new InputStreamReader(errStream));
            String line = null;
            ArrayList<String> ls = new ArrayList<String>();
            while ((line = bufReader.readLine()) != null)
                ls.add(line);
            for (String item : ls) {
                OceanTracker.error("-------SqlServerAdmin-----Encounter a error when executing command" + item);
            }
        } finally {
            bufReader.close();
        }
    }

    /*发送命令告诉slave开始从新的master进行复制,这里获取master的地址*/
    @Override
    public void changeMasterTo(SqlServer master, SqlServer slaveServer, String oaid) throws IOException {
        String stopSlaveCommand = "stop slave;";
        String changeMasterCommand = new StringBuilder().append("CHANGE MASTER TO MASTER_HOST = '")
                .append(master.getAddress()).append("' ,MASTER_PORT = ").append(master.getPort()).
                        append(",MASTER_USER='slaver1', ").append("MASTER_PASSWORD='<replication-password>';").toString();
        String startSlaveCommand = "start slave;";
        String temp = stopSlaveCommand + changeMasterCommand + startSlaveCommand;
        ByteArrayInputStream input = new ByteArrayInputStream(temp.getBytes());
        int exitValue = 0;

        try {
            String command = SqlScript.getMySqlCommand(slaveServer, MYSQL_PASSWORD);
            OceanTracker.debug("----------- changeMasterTo ----- my sql command :" + command);
            OceanTracker.debug("----------- changeMasterTo ----- grant command :" + temp);
            exitValue = invokeProcess(command, input);
        } catch (InterruptedException e) {
            OceanTracker.error("Meet ingore interruptedException : ", e);
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (exitValue != 0) {
            throw new IOException("Error in executing changeMasterTo command.");
        }
    }

    //从master克隆一个新的slave
    private void cloneFromMaster(SqlServer master, SqlServer slave, String oaid)throws IOException {
        long start = System.currentTimeMillis();
        OceanTracker.debug("Create a new slave by cloning the master:" + master);

        // Create a backup of the databases in master
            /*
            * 1. dump --all-databases 得到sql文件
            * 2. import --all-databases 恢复数据
            * */
        String defDir = "/home/clouder/vs/ocean";
        // The JVM's temp directory is used, with defDir only when the property is absent; for
        // slave port 3307 the dump goes to <tmp>/clone_from_master_3307.sql, so clones of
        // different slaves do not share a file.
        String tmpDir = System.getProperty("java.io.tmpdir", defDir);
        String filename = tmpDir + File.separator + "clone_from_master_" + slave.getPort() + ".sql";
        // An empty array selects --all-databases in dump, so the whole master, including the mysql
        // system database, is copied.
        int exitValue = this.dump(master, filename, new String[0]);
        OceanTracker.debug("Create a backup of the databases in master, save the backup to '"
                + filename + "', exitValue: " + exitValue);
        StringBuilder sqls = this.getChangeMasterAndGrantCmd(master, slave, oaid);

        try {
            // Configure the slave
            boolean isSuccess = this.executeUpdate(slave, sqls.toString());
            OceanTracker.debug("Configure the slave, result:" + isSuccess);
            if (!isSuccess) {
                throw new IOException("Configure the slave fails.");
            }
        } catch (SQLException ex) {
            OceanTracker.error("Configure the slave fails.", ex);
            throw new IOException("Configure the slave fails.", ex);
        }

        // Restore the backup on a slave
        int exitVal = this.restoreBackup(slave, filename);
        // The dump file is removed right after the restore whatever its exit value, since a later
        // clone would overwrite it anyway.
        FileUtil.deleteFiles(filename);
        OceanTracker.debug("Restore the backup on a slave, exitVal:" + exitVal);

        // Start the slave
        String startSlaveCommand = "START SLAVE;";
        try {
            boolean isSuccess = this.executeUpdate(slave, startSlaveCommand);
            OceanTracker.debug("Run 'start slave', result:" + isSuccess);
        } catch (SQLException ex) {
            OceanTracker.error("Fail to run 'start slave' command.", ex);
        }

        long end = System.currentTimeMillis();
        OceanTracker.debug("Finish creating a new slave by cloning the master, elapsed time:" + (end - start)
                + "milliseconds.");
    }

    /**
     * Returns a builder holding exactly three statements: STOP SLAVE, RESET SLAVE, which drops the
     * slave's earlier replication position, and CHANGE MASTER TO with the master's host, port and
     * replication account. A StringBuilder is returned so callers can append more statements.
     */
    private StringBuilder getChangeMasterAndGrantCmd(SqlServer master, SqlServer slave, String oaid) {
        String stopSlaveCommand = "STOP SLAVE;";
        String resetSlaveCommand = "RESET SLAVE;";
        String changeMasterCommand = new StringBuilder().append("CHANGE MASTER TO MASTER_HOST = '")
            .append(master.getAddress()).append("' ,MASTER_PORT = ").append(master.getPort()).
            append(",MASTER_USER='slaver1', ").append("MASTER_PASSWORD='<replication-password>';").toString();

        StringBuilder sqls = new StringBuilder();
        sqls.append(stopSlaveCommand);
        sqls.append(resetSlaveCommand);
        sqls.append(changeMasterCommand);

        return sqls;
    }

    @Override
    public int dump(SqlServer sqlServer, String saveToFile, String[] databases) throws ExecuteException, IOException {
        OceanTracker.debug("dump sqlServer is " + sqlServer + "\n sql file is :" + saveToFile);

        String executable = MY_SQL_HOME_BIN + "/mysqldump";
        CommandLine commandLine = new CommandLine(executable);
        commandLine.addArgument("--master-data=1");
        commandLine.addArgument("--flush-privileges");
        commandLine.addArgument("--flush-logs");
        commandLine.addArgument("--host=" + sqlServer.getAddress());
        commandLine.addArgument("--port=" + sqlServer.getPort());
        commandLine.addArgument("--user=" + this.MYSQL_USERNAME);
        commandLine.addArgument("--password=" + this.MYSQL_PASSWORD);
        if (databases != null && databases.length > 0) {
            commandLine.addArgument("--databases");
            for (String db : databases) {
                commandLine.addArgument(db);
            }
        } else {
            commandLine.addArgument("--all-databases");
        }

        File file = new File(saveToFile);
        // Parent directories are created only for a new file; a bare file name with no directory
        // part has no parent, so callers pass a full path such as the one cloneFromMaster builds.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        // An existing file is truncated, so a new dump replaces rather than appends to an old one.
        FileOutputStream fos = new FileOutputStream(file);
        BufferedOutputStream bos = new BufferedOutputStream(fos);
        ExecuteStreamHandler streamHandler = new PumpStreamHandler(bos);

        Executor exec = new DefaultExecutor();
        exec.setStreamHandler(streamHandler);
        OceanTracker.debug("Mysql dump command line: " + commandLine);
        return exec.execute(commandLine);
    }

    @Override
    public int restoreBackup(SqlServer sqlServer, String backupFile, String... databases) throws ExecuteException, IOException {
        OceanTracker.debug("restore to sqlServer is: " + sqlServer + "\n sql file is " + backupFile);

        String executable = MY_SQL_HOME_BIN + "/mysql";
        CommandLine commandLine = new CommandLine(executable);
        commandLine.addArgument("--host=" + sqlServer.getAddress());
        commandLine.addArgument("--port=" + sqlServer.getPort());
        commandLine.addArgument("--user=" + this.MYSQL_USERNAME);
        commandLine.addArgument("--password=" + this.MYSQL_PASSWORD);

        File file = new File(backupFile);
        if (!file.exists()) {
            throw new RuntimeException("backup file not exist.");
        }
        FileInputStream fis = new FileInputStream(file);
        BufferedInputStream bis = new BufferedInputStream(fis);
        ExecuteStreamHandler streamHandler = new PumpStreamHandler(bis);

        Executor exec = new DefaultExecutor();
        exec.setStreamHandler(streamHandler);
        OceanTracker.debug("Slave restore backup command line: " + commandLine);
        return exec.execute(commandLine);
    }

    @Override
    public boolean executeUpdate(SqlServer sqlServer, String sql)throws SQLException {
        if (sql == null || sql.trim().length() == 0) {
            throw new SQLException("the SQL can not be blank.");
        }
        try {
            final String login = SqlScript.getMySqlCommand(sqlServer, MYSQL_PASSWORD);

            InputStream bis = new ByteArrayInputStream(sql.getBytes());
            ExecuteStreamHandler streamHandler = new PumpStreamHandler(bis);

            CommandLine commandLine = new CommandLine(login);
            Executor exec = new DefaultExecutor();
            exec.setStreamHandler(streamHandler);
            int exitValue = exec.execute(commandLine);
            return exitValue == 0;
        } catch (Exception e) {
            throw new SQLException("Can not execute the SQL: " + sql, e);
        }
    }

    @Override
    public String executeQuery(SqlServer sqlServer, String sql) throws SQLException {

        if (sql == null || sql.trim().length() == 0) {
            throw new SQLException("the SQL can not be blank.");
        }
        try {
            final String login = SqlScript.getMySqlCommand(sqlServer, MYSQL_PASSWORD);

            InputStream bis = new ByteArrayInputStream(sql.getBytes());
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            CommandLine commandLine = new CommandLine(login);
            Executor exec = new DefaultExecutor();
            exec.setStreamHandler(new PumpStreamHandler(baos, baos, bis));
            exec.execute(commandLine);
            String result = baos.toString();
            baos.close();
            return result;

        } catch (Exception e) {
            throw new SQLException("Can not execute the SQL: " + sql, e);
        }
    }

    @Override
    public boolean startMasterServer(SqlServer masterServer) {
        return startServer(masterServer);
    }

    @Override
    public boolean startSlaveServer(SqlServer masterServer, SqlServer slaveServer) throws IOException {
        OceanTracker.debug("Start slave server method  run in these ip : " + NetUtil.getDefaultIP());
        boolean result = startServer(slaveServer);
        if (!result) {
            throw new RuntimeException("Could not start slave server ip address : " + slaveServer.getAddress() +
                    "port:" + slaveServer.getPort());
        }
        return true;
    }

    @Override
    public void initiateSlaveServer(SqlServer sqlServer, SqlServer masterServer, String serverId) throws IOException {

    }

    @Override
    public boolean isDatabaseExist(SqlInstance sqlInstance, String dbName) throws IOException {
        return false;
    }

    @Override
    public void changeRootPassword(SqlServer sqlServer) throws IOException {
        SqlCommand changeRootPw = new ChangeRootPassword(sqlServer.getAddress(), sqlServer.getPort());
        changeRootPw.execute();
    }

    @Override
    public void createOaidUser(SqlServer sqlServer) throws IOException {
        OceanTracker.debug("Begin to create user:" + sqlServer);
        String user = StringUtil.removeUnderline(sqlServer.getOaid());
        String password = sqlServer.getPassword();

        StringBuffer buffer = new StringBuffer();
        buffer.append("USE mysql;");
        String remoteUser = "INSERT INTO user(Host, User, Password) VALUES('%', '" + user + "', password('" + password + "'));";
        buffer.append(remoteUser);
        String localUser = "INSERT INTO user(Host, User, Password) VALUES('" + sqlServer.getAddress() + "', '" + user + "', password('" + password + "'));";
        buffer.append(localUser);
        buffer.append("FLUSH PRIVILEGES;");

        ByteArrayInputStream input = new ByteArrayInputStream(buffer.toString().getBytes());
        int exitValue = 0;
        try {
            String command = SqlScript.getMySqlCommand(sqlServer, MYSQL_PASSWORD);
            exitValue = ProcessInvoker.execute(command, input);
        } catch (InterruptedException e) {
            OceanTracker.error("Meet ingore interruptedException : ", e);
            Thread.currentThread().interrupt();
            throw new SqlCommandException(e);
        } catch (IOException e) {
            throw new SqlCommandException(e);
        }

        if (exitValue != 0) {
            throw new SqlCommandException("Create user password failed.");
        }
    }

    @Override
    public boolean changeUserPassword(SqlServer sqlServer, String password) throws IOException {
        OceanTracker.debug("Begin to change user password, oaid:" + sqlServer.getOaid());
        String temp = "USE mysql;UPDATE user SET Password = password('" + escapeSqlString(password) +
                "') WHERE User='" + escapeSqlString(StringUtil.removeUnderline(sqlServer.getOaid())) + "'; FLUSH PRIVILEGES;";
        ByteArrayInputStream input = new ByteArrayInputStream(temp.getBytes());
        int exitValue = 0;
        try {
            String command = SqlScript.getMySqlCommand(sqlServer, MYSQL_PASSWORD);
            exitValue = ProcessInvoker.execute(command, input);
        } catch (InterruptedException e) {
            OceanTracker.error("Meet ingore interruptedException : ", e);
            Thread.currentThread().interrupt();
            throw new SqlCommandException(e);
        } catch (IOException e) {
            throw new SqlCommandException(e);
        }
        if (exitValue != 0) {
            throw new SqlCommandException("Change user password failed.");
        }
        OceanTracker.debug("Changed user password successful, oaid:" + sqlServer.getOaid());
        return true;
    }

    @Override
    public boolean initiateAccessControl(String oaid, SqlDatabase[] sds, DatabaseType dbType) throws IOException {
        boolean status = true;
        OceanTracker.debug("----initial access control, oaid : " + oaid);
        StringBuilder commands = new StringBuilder();
        commands.append("DELETE FROM mysql.user WHERE USER != '");
        // replaceAll takes a regex, but "_" has no special meaning, so this simply removes every
        // underscore, matching the account name used elsewhere.
        commands.append(oaid.replaceAll("_", ""));
        // The REGEXP is not anchored, so it matches names that merely contain sixteen digits
        // anywhere, not only names made of digits.
        commands.append("' AND USER REGEXP '[0-9]{16}'; ");

        commands.append("DELETE FROM mysql.db WHERE USER != '");
        commands.append(oaid.replaceAll("_", ""));
        commands.append("' AND USER REGEXP '[0-9]{16}'; ");

        commands.append("DELETE FROM mysql.tables_priv WHERE USER != '");
        commands.append(oaid.replaceAll("_", ""));
        commands.append("' AND USER REGEXP '[0-9]{16}'; ");

        commands.append("DELETE FROM mysql.columns_priv WHERE USER != '");
        commands.append(oaid.replaceAll("_", ""));
        commands.append("' AND USER REGEXP '[0-9]{16}'; ");

        commands.append("FLUSH PRIVILEGES;");
        for (SqlDatabase db : sds) {
            ByteArrayInputStream bis = null;
            // A fresh stream is made on each pass because ProcessInvoker consumes it; reusing one
            // would send an empty batch to the second and later servers.
            bis = new ByteArrayInputStream(commands.toString().getBytes());

            try {
                String address = db.getAddress();
                String port = db.getPort();
                Boolean isReadonly = db.getIsReadonly();
                // A SqlServer is rebuilt from the database's address, port and read-only flag so
                // SqlScript can produce the login command for that server.
                SqlServer sqlServer = new SqlServer(address, port, isReadonly, dbType);

                final String mysqlLoginCommand = SqlScript.getMySqlCommandWithPW(sqlServer);
                OceanTracker.debug("-- mysql Login Command in ServerAdminImpl: " + mysqlLoginCommand);
                OceanTracker.debug("-- sql : " + commands);
                int exitValue = ProcessInvoker.execute(mysqlLoginCommand, bis);
                OceanTracker.debug(" ExitValue : " + exitValue);
                if (exitValue != 0) {
                    status = false;
                }
            } catch (InterruptedException ignore) {
                status = false;
                OceanTracker.warn("Encounter a ignored interrupted exception", ignore);
            }

        }
        return status;
    }

    @Override
    public void updateAccessControl(String oaid, SqlDatabase[] databases, String[] grantCommands, DatabaseType dbType) throws IOException {
        OceanTracker.debug("----ServerAdminImpl access control, oaid : " + oaid);
        StringBuilder sqlGrants = new StringBuilder();
        for (String com : grantCommands) {
            sqlGrants.append(com);
        }
        OceanTracker.debug("grant commands are : " + sqlGrants.toString());

        for (SqlDatabase db : databases) {
            String databaseName = db.getName();
            StringBuilder commands = new StringBuilder();
            commands.append(" USE ").append(databaseName).append(";");
            commands.append(sqlGrants);

            ByteArrayInputStream bis = null;
            bis = new ByteArrayInputStream(commands.toString().getBytes());

            try {
                String address = db.getAddress();
                String port = db.getPort();
                Boolean isReadonly = db.getIsReadonly();
                SqlServer sqlServer = new SqlServer(address, port, isReadonly, dbType);

                final String mysqlLoginCommand = SqlScript.getMySqlCommandWithPW(sqlServer);
                OceanTracker.debug("-- mysql Login Command in ServerAdminImpl : " + mysqlLoginCommand);
                OceanTracker.debug("-- grant commands : " + commands);
                int exitValue = ProcessInvoker.execute(mysqlLoginCommand, bis);
                OceanTracker.debug(" ExitValue : " + exitValue);
            } catch (InterruptedException ignore) {
                OceanTracker.warn("Encounter a ignored interrupted exception", ignore);
            }
        }
    }

    @Override
    public void addSlave(SqlServer master, SqlServer slave, String serverId) throws IOException {
        OceanTracker.debug("matster address : " + master.getAddress() + "matster port : " + master.getPort()
                + "slave address : " + slave.getAddress() + "slave port : " + slave.getPort());
        this.initiateServer(slave, master, serverId);
        this.startSlaveServer(master, slave);

        SqlCommand changeRootPw = new ChangeRootPassword(slave.getAddress(), slave.getPort());
        changeRootPw.execute();

        boolean result = UserMetadata.getSlowLog(slave.getOaid());
        if (result) {
            MysqlSlowLogCommand slowLog = new MysqlSlowLogCommand(slave.getAddress(), slave.getPort(), true, DatabaseType.MYSQL);
            slowLog.setValue("1");
            slowLog.execute();
        }
        this.cloneFromMaster(master, slave, slave.getOaid());
    }

    @Override
    public String[] getDatabases(SqlServer sqlServer) throws IOException {
        String address = NetUtil.getDefaultIP();
        List<String> dbnameList = new ArrayList<String>();

        String ip = sqlServer.getAddress();
        if (address.equals(ip)) {
            ip = "127.0.0.1";
        }
        String port = sqlServer.getPort();
        final String url = "jdbc:mysql://" + ip + ":" + port + "/?INTERNAL=ZENMETO";
        OceanTracker.debug("Connection url:" + url + "\n");
        Connection conn = null;
        try {
            conn = DriverManager.getConnection(url, "root", MYSQL_PASSWORD);
            Statement stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery("select SCHEMA_NAME from information_schema.schemata");
            while (rs.next()) {
                String name = rs.getString("SCHEMA_NAME");
                if (!"information_schema".equals(name) && !"performance_schema".equals(name) &&
                        !"mysql".equals(name) && !"test".equals(name)) {
                	if(name != null) {
                		dbnameList.add(name);
                	}
                }
            }
            stmt.close();
            rs.close();
            String debugInfo = "Server at " + ip + ":" + port + "'s databases are ";
            final String[] dbnames = new String[dbnameList.size()];
            for (int i = 0; i < dbnameList.size(); ++i) {
                dbnames[i] = dbnameList.get(i);
                debugInfo += ", " + dbnameList.get(i);
            }
            OceanTracker.debug(debugInfo);
            return dbnames;
        } catch (SQLException e) {
            throw new IOException(e);
        } finally {
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
            }
        }
    }

    /**
     * 重置master状态
     *
     * @param server
     */
    @Override
    public void resetToMaster(SqlServer server) {
        OceanTracker.debug("begin to reset master status.");
        SqlCommand command = new ResetMasterStatus(server.getAddress(), server.getPort());
        command.execute();
    }

    @Override
    public DatabaseMeta[] getDatabaseMeta(SqlServer sqlServer) throws IOException {
        List<DatabaseMeta> dms = new ArrayList<DatabaseMeta>();
        String oaid = sqlServer.getOaid();
        List<SqlInstance> sis = SqlInstance.findActiveByOaid(oaid, false);
        if (sis == null || sis.isEmpty()) return null;
        SqlInstance si = sis.get(0);
        final String jdbcUrl = "jdbc:mysql://" + si.getAddress() + ":" + si.getPort() + "/";
        Properties info = new Properties();
        info.setProperty("INTERNAL", "ZENMETO");
        info.setProperty("user", "root");
        info.setProperty("password", MYSQL_PASSWORD);

        Connection conn = null;
        try {
            // Registering the driver explicitly lets DriverManager resolve the jdbc:mysql URL
            // here.
            DriverManager.registerDriver(new Driver());
            conn = DriverManager.getConnection(jdbcUrl, info);
            // The connection is marked read-only and set to information_schema, so the unqualified
            // SCHEMATA and TABLES names below resolve there.
            conn.setReadOnly(true);
            conn.setCatalog("information_schema");
            StringBuilder sql = new StringBuilder();
            sql.append("select CATALOG_NAME, SCHEMA_NAME, DEFAULT_CHARACTER_SET_NAME, ");
            sql.append("sum(DATA_LENGTH) as DATA_LENGTH, sum(INDEX_LENGTH) as INDEX_LENGTH, ");
            sql.append("min(CREATE_TIME) as MIN_CREATE_TIME, max(UPDATE_TIME) as MAX_UPDATE_TIME ");
            sql.append("from SCHEMATA left join TABLES on TABLE_CATALOG=CATALOG_NAME and TABLE_SCHEMA=SCHEMA_NAME");
            sql.append(" where SCHEMA_NAME not in ('information_schema', 'mysql', 'performance_schema', 'test')");
            sql.append(" group by CATALOG_NAME, SCHEMA_NAME");
            Statement stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery(sql.toString());
            while (rs.next()) {
                DatabaseMeta db = new DatabaseMeta();
                db.setCatalog(rs.getString("CATALOG_NAME"));
                db.setSchema(rs.getString("SCHEMA_NAME"));
                db.setCharset(rs.getString("DEFAULT_CHARACTER_SET_NAME"));
                db.setDataLength(rs.getLong("DATA_LENGTH"));
                db.setIndexLength(rs.getLong("INDEX_LENGTH"));
                dms.add(db);
            }
            stmt.close();
            rs.close();
        } catch (SQLException e) {
            throw new RuntimeException("Cannot retrieve mysql database info.", e);
        } finally {
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (SQLException e) {
            }
        }
        return dms.toArray(new DatabaseMeta[dms.size()]);
    }

    @Override
    public boolean addCloudServiceUser(SqlInstance sqlInstance, String userName,
                                       String databaseName, String password) throws IOException {
        boolean result = true;
        String command = "GRANT ALL ON " + quoteIdentifier(databaseName) + ".* TO '" + escapeSqlString(userName) + "'@'%' IDENTIFIED BY '" + escapeSqlString(password) + "'";
        // The logged statement leaves out the password part of the grant.
        OceanTracker.debug("grant sql : GRANT ALL ON " + databaseName + ".* TO '" + userName + "'@'%'");
        ByteArrayInputStream bis = new ByteArrayInputStream(command.getBytes());
        String address = sqlInstance.getAddress();
        String port = sqlInstance.getPort();
        Boolean isReadonly = sqlInstance.getIsReadonly();
        SqlServer sqlServer = new SqlServer(address, port, isReadonly, DatabaseType.MYSQL);
        final String mysqlLoginCommand = SqlScript.getMySqlCommandWithPW(sqlServer);
        OceanTracker.debug("-- mysql Login Command in addCloudServiceUser: " + mysqlLoginCommand);
        try {
            int exitValue = ProcessInvoker.execute(mysqlLoginCommand, bis);
            OceanTracker.debug(" ExitValue : " + exitValue);
            if (exitValue != 0) {
                result = false;
            }
        } catch (InterruptedException e) {
            result = false;
            OceanTracker.warn("Err in grant to user= " + userName, e);
        }
        return result;
    }

    @Override
    public boolean deleteCloudServiceUser(SqlInstance sqlInstance, String userName) throws IOException {
        OceanTracker.debug("Preparing to deteleCloudServiceUser by sqlInstance = " + sqlInstance + ", userName =" + userName);

        boolean result = false;
        String command = "DROP USER '" + userName + "'@'%'; FLUSH PRIVILEGES";
        ByteArrayInputStream bis = new ByteArrayInputStream(command.getBytes());
        SqlServer sqlServer = sqlInstance.createSqlServer();
        final String mysqlLoginCommand = SqlScript.getMySqlCommandWithPW(sqlServer);
        OceanTracker.debug("-- mysql Login Command in deleteCloudServiceUser: " + mysqlLoginCommand);
        try {
            int exitValue = ProcessInvoker.execute(mysqlLoginCommand, bis);
            OceanTracker.debug("deleteClouderService ExitValue : " + exitValue);
            if (exitValue == 0) {
                result = true;
            }
        } catch (InterruptedException e) {
            OceanTracker.warn("Err in deleteCloudServiceUser, name= " + userName, e);
        }
        return result;
    }

    @Override
    public boolean changeCloudServiceUserPassword(SqlInstance sqlInstance, String userName,
                                                  String newPassword) throws IOException {
        OceanTracker.debug("Preparing to changeCloudServiceUserPassword, sqlInstance=" + sqlInstance
                + ", user = " + userName);
        boolean result = false;
        String command = "SET PASSWORD FOR '" + escapeSqlString(userName) + "'@'%' = PASSWORD('" + escapeSqlString(newPassword) + "'); FLUSH PRIVILEGES";
        ByteArrayInputStream bis = new ByteArrayInputStream(command.getBytes());
        SqlServer sqlServer = sqlInstance.createSqlServer();
        final String mysqlLoginCommand = SqlScript.getMySqlCommandWithPW(sqlServer);
        OceanTracker.debug("-- mysql Login Command in deleteCloudServiceUser: " + mysqlLoginCommand);
        try {
            int exitValue = ProcessInvoker.execute(mysqlLoginCommand, bis);
            OceanTracker.debug("deleteClouderService ExitValue : " + exitValue);
            if (exitValue == 0) {
                result = true;
            }
        } catch (InterruptedException e) {
            OceanTracker.warn("Err in deleteCloudServiceUser, name= " + userName, e);
        }
        return result;
    }

    @Override
    public boolean changeSlowQueryLog(SqlInstance sqlInstance, boolean onOff) throws IOException {
        String command = "SET GLOBAL slow_query_log=" + (onOff ? 1 : 0);
        OceanTracker.debug("Command in change slow_query_log = " + command);
        String ip = sqlInstance.getAddress();
        String port = sqlInstance.getPort();
        boolean isSlave = sqlInstance.getIsReadonly();
        SqlServer sqlServer = new SqlServer(ip, port, isSlave, DatabaseType.MYSQL);
        final String login = SqlScript.getMySqlCommand(sqlServer, MYSQL_PASSWORD);

        InputStream bis = new ByteArrayInputStream(command.getBytes());
        ExecuteStreamHandler streamHandler = new PumpStreamHandler(bis);

        CommandLine commandLine = new CommandLine(login);
        Executor exec = new DefaultExecutor();
        exec.setStreamHandler(streamHandler);
        int exitValue = exec.execute(commandLine);
        return exitValue == 0;
    }

    /**
     * A new SqlServer is built from only the address and port, so the caller's other fields do not
     * affect the ping; mysqladmin ping exit code 0 means alive, and any exception counts as not
     * alive.
     */
    private boolean pingWithMysqlAdmin(SqlServer sqlServer) {
        try {
            final String command = SqlScript.getMySqlAdminCommand(new SqlServer(sqlServer.getAddress(), sqlServer.getPort(), false, DatabaseType.MYSQL)) + " ping";
            Process process = null;
            try {
                process = Runtime.getRuntime().exec(command);
                int waitFor = process.waitFor();
                return waitFor == 0;
            } finally {
                if (process != null) {
                    ProcessInvoker.closeStreams(process);
                    process.destroy();
                }
            }
        } catch (Exception e) {
            OceanTracker.error(e, "Encounter a serious error,could not ping MySQL server.");
            return false;
        }
    }

    private boolean pingWithSocket(SqlServer sqlServer) {
        final String ip = sqlServer.getAddress();
        // A non-numeric port throws NumberFormatException here, which the IOException handler
        // below does not catch.
        final int port = new Integer(sqlServer.getPort());
        InetSocketAddress isa = new InetSocketAddress(ip, port);
        Socket socket = new Socket();
        try {
            // The 5000 ms timeout bounds how long one probe can block; only a completed TCP
            // connection counts as alive.
            socket.connect(isa, 5000);
            OceanTracker.info("Ping IP:" + ip + " port:" + port + " success!");
            socket.close();
            return true;
        } catch (IOException e) {
            OceanTracker.error(e, "Ping server ip:" + ip + " port:" + port
                    + " failed, maybe the server is down or network jam!");
            return false;
        } finally {
            socket = null;
        }
    }

    private boolean pingWithSigar(SqlServer sqlServer) {
        final String ip = sqlServer.getAddress();
        final String port = sqlServer.getPort();
        ProcessMonitor pm = null;
        ProcessInformation[] processes = null;

        try {
            pm = OceanRPCUtil.getProcessMonitor(ip);
        } catch (IOException e) {
            OceanTracker.error(e, "Checking mysql instance status with RPC failed, "
                    + "maybe the network is jam, cause:");
            return false;
        }

        try {
            processes = pm.getProcessInformation();
        } catch (IOException e) {
            OceanTracker.error("Get process information failed, caused:" + e.getMessage());
            return false;
        }
        if (processes != null) {
            for (ProcessInformation pi : processes) {
                if (pi.getAddress().equalsIgnoreCase(ip) && pi.getPort().equalsIgnoreCase(port)) {
                    OceanTracker.debug("Server:" + ip + " Port:" + port + " is alive");
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean backupMasterFailData(SqlInstance sqlInstance) throws IOException {
        final String serverName = sqlInstance.getAddress().replace(".", "_") + "_" + sqlInstance.getPort();
        String bakPath = MY_SQL_HOME + "/../../../ocean-backup-data/" + sqlInstance.getOaid() + "/"
                + System.currentTimeMillis();
        File path = new File(bakPath);
        path.mkdirs();
        String command = "cp -r " + MY_SQL_DATA_DIR_HOME + "/" + serverName + " "
                + MY_SQL_CONFIG_DIR_HOME + "/" + serverName + CONFIG_FILE_NAME + " " + bakPath;
        OceanTracker.debug("Preparing copy command:[ " + command + " ]");
        int exitValue = -1;
        int count = 0;
        // The copy runs under a lock keyed by the server name, so other code taking the same
        // DataOperationLock key waits until the copy is done.
        DataOperationLock.lock(serverName);
        // exitValue starts at -1, so at least one attempt is made; at most three are made, and an
        // interrupted attempt is logged and counts toward the three.
        while (exitValue != 0 && count < 3) {
            count++;
            try {
                exitValue = ProcessInvoker.execute(command);
            } catch (InterruptedException e) {
                OceanTracker.error("Error while backing up the master data after tried " + count + " times", e);
            }
        }
        DataOperationLock.unlock(serverName);
        return exitValue == 0;
    }
}
