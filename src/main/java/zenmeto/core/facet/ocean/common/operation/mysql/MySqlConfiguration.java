/*
 * Builds the text of a MySQL option file for one managed server and writes it to disk. The
 * constructor takes the port, oaid, slave flag and name-based paths from the SqlServer, and for a
 * slave the master's host and port. Every other setting starts from a fixed default that a setter
 * may change. toString puts the sections together, starting with the header and [client]/[mysqld]
 * text from getMysqldInfo, and createConfigFile writes that text. Setters only take effect if they
 * run before createConfigFile.
 */
package zenmeto.core.facet.ocean.common.operation.mysql;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.MySqlConstant;

/**
 * Implementing MySqlConstant lets the class use MY_SQL_HOME, MY_SQL_DATA_DIR_HOME and
 * MY_SQL_CONFIG_DIR_HOME without qualifying them.
 */
class MySqlConfiguration implements MySqlConstant {
    /**
     * Holds the config directory joined to the server name, with no .cnf suffix. Only getFileName
     * returns it; createConfigFile builds its path from its own argument.
     */
    private String fileName;

    /**
     * The constructor replaces these port and socket defaults with the server's own port and a
     * socket inside its data directory.
     */
    private String mysqldServerPort              = "5005";
    private String mysqldSoket                   = "/tmp/mysql.sock";
    private String mysqldKeyBufferSize           = "16M";
    private String mysqldMaxAllowedPacket        = "32M";
    private String mysqldTableOpenCache          = "64";
    private String mysqldSortBufferSize          = "512K";
    private String mysqldNetBufferLength         = "8K";
    private String mysqldReadBufferSize          = "256K";
    private String mysqldRndBufferSize           = "512K";
    private String mysqldMyisamSortBufferSize    = "8M";
    private String mysqldDataDir;
    private String mysqldBaseDir                 = MY_SQL_HOME;
    private String mysqldLogBin                  = "mysql-bin";
    private String mysqldBinlogFormat            = "mixed";
    /**
     * Written as server-id and copied unchanged from the constructor's serverId argument, so a
     * null argument is written as the text null.
     */
    private String mysqldServerId;

    /**
     * Values for the [mysqldump] and [myisamchk] sections; they are the same for every server.
     */
    private String mysqldumpMaxAllowedPacket     = "32M";
    private String myisamchkKeyBufferSize        = "20M";
    private String myisamchkSortBufferSize       = "20M";
    private String myisamchkReadBuffer           = "2M";
    private String myisamchkWriteBuffer          = "2M";

    //从服务器的相关配置
    private boolean isSlave;
    /**
     * Filled only for a slave built with a non-null master; otherwise they stay null.
     */
    private String mysqldMasterHost;
    private String mysqldMasterPort;
    private String mysqldMasterUser              = "slaver1";
    private String mysqldMasterPassword          = "REPLICATION_PASSWORD";
    private String oaid;
    /**
     * Chooses the replication filter for a slave: null or empty writes ignore rules for the system
     * schemas, and any other value limits replication to that database's tables.
     */
    private String replicationDoDb;
    private String relayLog                      = "relay-log-bin";

    //配置新加的配置
    private String expireLogsDays                = "15";
    /**
     * Together with expireLogsDays, written at the end of the [mysqld] section.
     */
    private String innodbBufferPoolSize          = "256M";
    private String innodbLogFileSize             = "64M";
    private String innodbLogBufferSize           = "8M";

    /**
     * Reads sqlServer straight away, so it must not be null; masterServer is read only when
     * sqlServer reports that it is a slave.
     */
    public MySqlConfiguration (SqlServer sqlServer, SqlServer masterServer, String serverId) {
        this.mysqldServerId = serverId;
        this.isSlave = sqlServer.isSlave();
        this.mysqldServerPort = sqlServer.getPort();
        this.oaid = sqlServer.getOaid();
        // Example: a server named db1 gets datadir MY_SQL_DATA_DIR_HOME/db1 and, on the next line,
        // socket MY_SQL_DATA_DIR_HOME/db1/mysql.sock, so each server gets its own socket path.
        this.mysqldDataDir = MY_SQL_DATA_DIR_HOME + "/" + sqlServer.getName();
        this.mysqldSoket = mysqldDataDir + "/mysql.sock";
        // For the same db1 this gives MY_SQL_CONFIG_DIR_HOME/db1, without the .cnf suffix.
        this.fileName = MY_SQL_CONFIG_DIR_HOME + "/" + sqlServer.getName();
        //从服务器需要记录主服务器的信息
        if(isSlave) {
            initReplicationConf(masterServer);
        }
    }

    /**
     * 从服务器配置
     * @param masterServer
     */
    private void initReplicationConf(SqlServer masterServer) {
        // A null master is accepted: the master fields and replicationDoDb stay null, and
        // getMysqldInfo treats that null the same as empty.
        if (masterServer == null) {
            return;
        }
        this.mysqldMasterHost = masterServer.getAddress();
        this.mysqldMasterPort = masterServer.getPort();
        // Empty means no single-database filter, so getMysqldInfo writes the ignore rules for
        // information_schema and performance_schema.
        this.replicationDoDb = "";
    }

    /**
     * Expects a bare name and writes to MY_SQL_CONFIG_DIR_HOME/<fileName>.cnf; for example,
     * createConfigFile("db1") writes MY_SQL_CONFIG_DIR_HOME/db1.cnf. Passing getFileName() would
     * repeat the directory in the path, because that value already includes it.
     */
    public void createConfigFile(String fileName) throws IOException{
        String folderName = MY_SQL_CONFIG_DIR_HOME;
        File folder = new File(folderName);

        // Creates the config directory and any missing parents before the file is opened.
        if(!folder.exists()) {
            folder.mkdirs();
        }

        String tempFileName = MY_SQL_CONFIG_DIR_HOME + "/" + fileName + ".cnf";

        File file = new File(tempFileName);

        if(!file.exists()) {
            file.createNewFile();
        }

        PrintWriter pw = null;
        try {
            StringBuffer buffer=new StringBuffer();
            // Adds one more CRLF after the text, which already ends with a blank line.
            String fileIn = toString() + "\r\n";
            buffer.append(fileIn);
            // The stream opens without append, so an existing file is overwritten; PrintWriter
            // encodes with the platform's default charset.
            FileOutputStream fos=new FileOutputStream(file);
            pw=new PrintWriter(fos);
            pw.write(buffer.toString().toCharArray());
            pw.flush();
        } finally {
            // pw is null only if the stream could not be opened; otherwise closing it also closes
            // the FileOutputStream underneath.
            if (pw != null) {
                pw.close();
            }
        }
    }

    /**
     * Builds the whole option file: the output of getMysqldInfo, followed by the [mysqldump],
     * [mysql], [myisamchk] and [mysqlhotcopy] sections. Each section ends with a blank line and
     * every line ends with CRLF.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(getMysqldInfo());

        buffer.append("[mysqldump]\r\n");
        buffer.append("quick\r\n");
        buffer.append("max_allowed_packet = " + mysqldumpMaxAllowedPacket + "\r\n");
        buffer.append("\r\n");

        buffer.append("[mysql]\r\n");
        buffer.append("no-auto-rehash\r\n");
        buffer.append("default-character-set = utf8\r\n");
        buffer.append("\r\n");

        buffer.append("[myisamchk]\r\n");
        buffer.append("key_buffer_size = " + myisamchkKeyBufferSize + "\r\n");
        buffer.append("sort_buffer_size = " + myisamchkSortBufferSize + "\r\n");
        buffer.append("read_buffer = " + myisamchkReadBuffer + "\r\n");
        buffer.append("write_buffer = " + myisamchkWriteBuffer + "\r\n");
        buffer.append("\r\n");

        buffer.append("[mysqlhotcopy]\r\n");
        buffer.append("interactive-timeout\r\n");
        buffer.append("\r\n");
        return buffer.toString();
    }


    /**
     * Builds the header comment, the fixed [client] section and the [mysqld] section, which
     * reflects the constructor values and any setters called before.
     */
    private String getMysqldInfo() {
        StringBuilder buffer = new StringBuilder();
        // The first line is a # comment that carries the oaid; a null oaid is written as null.
        buffer.append("#oaid = " + oaid + "\r\n");
        buffer.append("[client]\r\n");
        // The [client] port and socket are fixed at 3306 and /tmp/mysql.sock and do not follow
        // mysqldServerPort or mysqldSoket.
        buffer.append("port\t\t= 3306\r\n");
        buffer.append("socket\t\t= /tmp/mysql.sock\r\n");
        buffer.append("\r\n");

        buffer.append("[mysqld]\r\n");
        buffer.append("performance_schema\r\n");
        // Uses the per-server port and socket, which come from the constructor or the setters.
        buffer.append("port\t\t= " + mysqldServerPort + "\r\n");
        buffer.append("socket\t\t= " + mysqldSoket + "\r\n");
        buffer.append("skip-external-locking\r\n");
        buffer.append("skip-name-resolve\r\n");
        buffer.append("character_set_server = utf8\r\n");
        buffer.append("key_buffer_size = " + mysqldKeyBufferSize + "\r\n");
        buffer.append("max_allowed_packet = " + mysqldMaxAllowedPacket + "\r\n");
        buffer.append("table_open_cache = " + mysqldTableOpenCache + "\r\n");
        buffer.append("sort_buffer_size = " + mysqldSortBufferSize + "\r\n");
        buffer.append("net_buffer_length = " + mysqldNetBufferLength + "\r\n");
        buffer.append("read_buffer_size = " + mysqldReadBufferSize + "\r\n");
        buffer.append("read_rnd_buffer_size = " + mysqldRndBufferSize + "\r\n");
        buffer.append("myisam_sort_buffer_size = " + mysqldMyisamSortBufferSize + "\r\n");
        buffer.append("\r\n");

        buffer.append("datadir=" + mysqldDataDir + "\r\n");
        buffer.append("basedir=" + mysqldBaseDir + "\r\n");
        buffer.append("\r\n");

        // The binary log name and format come from field defaults; server-id comes from the
        // constructor's serverId.
        buffer.append("log-bin=" + mysqldLogBin + "\r\n");
        buffer.append("binlog_format=" + mysqldBinlogFormat + "\r\n");
        buffer.append("server-id\t= " + mysqldServerId + "\r\n");

        buffer.append("\r\n");
        buffer.append("log-error\r\n");
        buffer.append("\r\n");
        buffer.append("lower_case_table_names = 1\r\n");
        buffer.append("max_connections = 1024\r\n");

        buffer.append("# modified by jdoe at 2011-12-06 \r\n");
        // These four lines are written from fields that keep their declared defaults.
        buffer.append("expire_logs_days = " + expireLogsDays + "\r\n");
        buffer.append("innodb_buffer_pool_size = " + innodbBufferPoolSize + "\r\n");
        buffer.append("innodb_log_file_size = " + innodbLogFileSize + "\r\n");
        buffer.append("innodb_log_buffer_size = " + innodbLogBufferSize + "\r\n");

        buffer.append("\r\n");
        if(isSlave) {
            buffer.append("relay_log = " + relayLog + "\r\n");
            // Both null and empty take this branch and write ignore rules for the two system
            // schemas, so those schemas are not replicated.
            if(replicationDoDb == null || replicationDoDb == "" || "".equals(replicationDoDb)) {
                buffer.append("replicate_wild_ignore_table = information_schema.% \r\n");
                buffer.append("replicate_wild_ignore_table = performance_schema.% \r\n");
            } else {
                // Example: a value of shop writes replicate_wild_do_table = shop.%, which limits
                // replication to that database's tables.
                buffer.append("replicate_wild_do_table  = " + replicationDoDb + ".% \r\n");
            }
        }

        return buffer.toString();
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Changes only the value getFileName returns; createConfigFile takes its own name argument.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMysqldServerPort() {
        return mysqldServerPort;
    }

    /**
     * Changes only the [mysqld] port line; the [client] port stays 3306.
     */
    public void setMysqldServerPort(String serverPort) {
        this.mysqldServerPort = serverPort;
    }

    public String getMysqldSoket() {
        return mysqldSoket;
    }

    public void setMysqldSoket(String mysqldSoket) {
        this.mysqldSoket = mysqldSoket;
    }

    public String getMysqldKeyBufferSize() {
        return mysqldKeyBufferSize;
    }

    public void setMysqldKeyBufferSize(String mysqldKeyBufferSize) {
        this.mysqldKeyBufferSize = mysqldKeyBufferSize;
    }

    public String getMysqldMaxAllowedPacket() {
        return mysqldMaxAllowedPacket;
    }

    public void setMysqldMaxAllowedPacket(String mysqldMaxAllowedPacket) {
        this.mysqldMaxAllowedPacket = mysqldMaxAllowedPacket;
    }

    public String getMysqldTableOpenCache() {
        return mysqldTableOpenCache;
    }

    public void setMysqldTableOpenCache(String mysqldTableOpenCache) {
        this.mysqldTableOpenCache = mysqldTableOpenCache;
    }

    public String getMysqldSortBufferSize() {
        return mysqldSortBufferSize;
    }

    public void setMysqldSortBufferSize(String mysqldSortBufferSize) {
        this.mysqldSortBufferSize = mysqldSortBufferSize;
    }

    public String getMysqldNetBufferLength() {
        return mysqldNetBufferLength;
    }

    public void setMysqldNetBufferLength(String mysqldNetBufferLength) {
        this.mysqldNetBufferLength = mysqldNetBufferLength;
    }

    public String getMysqldReadBufferSize() {
        return mysqldReadBufferSize;
    }

    public void setMysqldReadBufferSize(String mysqldReadBufferSize) {
        this.mysqldReadBufferSize = mysqldReadBufferSize;
    }

    public String getMysqldRndBufferSize() {
        return mysqldRndBufferSize;
    }

    public void setMysqldRndBufferSize(String mysqldRndBufferSize) {
        this.mysqldRndBufferSize = mysqldRndBufferSize;
    }

    public String getMysqldMyisamSortBufferSize() {
        return mysqldMyisamSortBufferSize;
    }

    public void setMysqldMyisamSortBufferSize(String mysqldMyisamSortBufferSize) {
        this.mysqldMyisamSortBufferSize = mysqldMyisamSortBufferSize;
    }

    public String getMysqldDataDir() {
        return mysqldDataDir;
    }

    /**
     * The socket path was derived from the data directory in the constructor, and changing the
     * directory here does not move it, so call setMysqldSoket as well if the socket should follow.
     */
    public void setMysqldDataDir(String mysqldDataDir) {
        this.mysqldDataDir = mysqldDataDir;
    }

    public String getMysqldBaseDir() {
        return mysqldBaseDir;
    }

    public void setMysqldBaseDir(String mysqldBaseDir) {
        this.mysqldBaseDir = mysqldBaseDir;
    }

    public String getMysqldLogBin() {
        return mysqldLogBin;
    }

    public void setMysqldLogBin(String mysqldLogBin) {
        this.mysqldLogBin = mysqldLogBin;
    }

    public String getMysqldBinlogFormat() {
        return mysqldBinlogFormat;
    }

    public void setMysqldBinlogFormat(String mysqldBinlogFormat) {
        this.mysqldBinlogFormat = mysqldBinlogFormat;
    }

    public String getMysqldServerId() {
        return mysqldServerId;
    }

    public void setMysqldServerId(String mysqldServerId) {
        this.mysqldServerId = mysqldServerId;
    }

    public String getMysqldumpMaxAllowedPacket() {
        return mysqldumpMaxAllowedPacket;
    }

    public void setMysqldumpMaxAllowedPacket(String mysqldumpMaxAllowedPacket) {
        this.mysqldumpMaxAllowedPacket = mysqldumpMaxAllowedPacket;
    }

    public String getMyisamchkKeyBufferSize() {
        return myisamchkKeyBufferSize;
    }

    public void setMyisamchkKeyBufferSize(String myisamchkKeyBufferSize) {
        this.myisamchkKeyBufferSize = myisamchkKeyBufferSize;
    }

    public String getMyisamchkSortBufferSize() {
        return myisamchkSortBufferSize;
    }

    public void setMyisamchkSortBufferSize(String myisamchkSortBufferSize) {
        this.myisamchkSortBufferSize = myisamchkSortBufferSize;
    }

    public String getMyisamchkReadBuffer() {
        return myisamchkReadBuffer;
    }

    public void setMyisamchkReadBuffer(String myisamchkReadBuffer) {
        this.myisamchkReadBuffer = myisamchkReadBuffer;
    }

    public String getMyisamchkWriteBuffer() {
        return myisamchkWriteBuffer;
    }

    public void setMyisamchkWriteBuffer(String myisamchkWriteBuffer) {
        this.myisamchkWriteBuffer = myisamchkWriteBuffer;
    }

    public boolean isSlave() {
        return isSlave;
    }

    /**
     * Turns the slave-only relay log and replication filter lines on or off; it does not set the
     * master host or port, which come from the constructor or their own setters.
     */
    public void setSlave(boolean isSlave) {
        this.isSlave = isSlave;
    }

    public String getMysqldMasterHost() {
        return mysqldMasterHost;
    }

    public void setMysqldMasterHost(String mysqldMasterHost) {
        this.mysqldMasterHost = mysqldMasterHost;
    }

    public String getMysqldMasterPort() {
        return mysqldMasterPort;
    }

    public void setMysqldMasterPort(String mysqldMasterPort) {
        this.mysqldMasterPort = mysqldMasterPort;
    }

    public String getMysqldMasterUser() {
        return mysqldMasterUser;
    }

    public void setMysqldMasterUser(String mysqldMasterUser) {
        this.mysqldMasterUser = mysqldMasterUser;
    }

    public String getMysqldMasterPassword() {
        return mysqldMasterPassword;
    }

    public void setMysqldMasterPassword(String mysqldMasterPassword) {
        this.mysqldMasterPassword = mysqldMasterPassword;
    }

    public static void main(String[] args) throws Exception {

    }


}
