/*
 * Picks the slave whose replication has read furthest into the master's binlog. For each slave it
 * opens a JDBC connection, runs "show slave status" and turns Master_Log_File plus
 * Read_Master_Log_Pos into a Position. A slave that errors, returns no status row, or has its IO
 * or SQL thread stopped gets an empty ("", 0) placeholder. The positions are sorted ascending and
 * the last one's instance is returned. Unlike ElderSlavePromotion, this strategy checks neither
 * the status field nor the read-only flag.
 */
package zenmeto.core.facet.ocean.queryrouter.failover;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.exception.NotAvailSlaveException;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

/**
 * 在master宕机时，从slave中选出同步binlog最新的节点，提升为新的master的实现.
 */
class LatestSlavePromotion implements SlavePromotionStrategy {
    
    /**
     * Every connection opened by queryPosition uses these fixed credentials.
     */
    private final static String MYSQL_USERNAME = "root";
    private final static String MYSQL_PASSWORD = "<MYSQL_PASSWORD>";

    @Override
    public SqlInstance promoteBySqlInstance(List<SqlInstance> slaveSiList) {

        if ((slaveSiList == null) || slaveSiList.isEmpty()) {
            throw new NotAvailSlaveException("There is not running slave!");
        }
        
        // Each slave adds exactly one Position, so the list is never empty and the get(size - 1)
        // below is in range.
        List<Position> positions = new ArrayList<Position>(slaveSiList.size());
        for (SqlInstance si : slaveSiList) {
            String host = si.getAddress();
            String port = si.getPort();

            Position position = null;
            try {
                position = queryPosition(host, port);
            } catch (SQLException e) {
                OceanTracker.error("Cannot retrieve slave binlog position for host=" + host
                        + ", port=" + port);
                position = null;
            }

            if (position != null) {
                position.setSqlInstance(si);
                positions.add(position);
            } else {
                // An empty file name sorts before any real file name, so an unreachable slave wins
                // only if every slave fell back to a placeholder. Then all entries tie, the stable
                // sort keeps input order, and the last slave in the input list is returned.
                positions.add(new Position("", 0, si));
            }
        }
        
        Collections.sort(positions);
        // The file name is compared first. For example, ("mysql-bin.000002", 120) beats
        // ("mysql-bin.000001", 9000) whatever the offsets. This matches binlog order only while
        // file names share a fixed-width numeric suffix.
        Position latestPosition = positions.get(positions.size() - 1);
        
        return latestPosition.getSqlInstance();
    }
    
    private Position queryPosition(String host, String port) throws SQLException {
        // No schema is given in the URL, because only server-level status is read.
        String url = "jdbc:mysql://" + host + ":" + port + "/?INTERNAL=ZENMETO";
        
        Connection conn = null;
        try {
            conn = DriverManager.getConnection(url, MYSQL_USERNAME, MYSQL_PASSWORD);
            
            Statement stmt = conn.createStatement();
            ResultSet rs = stmt.executeQuery("show slave status");
            // A server with no replication configured returns no row and is treated like an
            // unreachable slave.
            if (!rs.next()) {
                return null;
            }
            
            String slaveIORunning = rs.getString("Slave_IO_Running");
            String slaveSQLRunning = rs.getString("Slave_SQL_Running");
            String masterLogFile = rs.getString("Master_Log_File");
            int readMasterLogPos = rs.getInt("Read_Master_Log_Pos");
            
            // Only an explicit "No" rules a slave out. Values such as "Connecting" still count as
            // running.
            if ("NO".equalsIgnoreCase(slaveIORunning) || "NO".equalsIgnoreCase(slaveSQLRunning)) {
                return null;
            }
            
            // The instance is left unset here and attached by the caller.
            return new Position(masterLogFile, readMasterLogPos);
        } finally {
            // The finally block closes the connection on every path, including both early null
            // returns.
            if (conn != null) {
                conn.close();
            }
        }
    }
    
    /**
     * Orders binlog coordinates by file name, then by offset. The instance travels with each
     * Position so that the sorted result maps back to a slave.
     */
    protected static class Position implements Comparable<Position> {
        private SqlDatabase sqlDatabase;
        private SqlInstance sqlInstance;
        
        private String file;
        private int pos;
        
        public Position(String file, int pos) {
            this.file = file;
            this.pos = pos;
        }
        
        public Position(String file, int pos, SqlDatabase sqlDatabase) {
            this.file = file;
            this.pos = pos;
            this.sqlDatabase = sqlDatabase;
        }
        
        public Position(String file, int pos, SqlInstance sqlInstance) {
            this.file = file;
            this.pos = pos;
            this.sqlInstance = sqlInstance;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public int getPos() {
            return pos;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public SqlDatabase getSqlDatabase() {
            return sqlDatabase;
        }

        public void setSqlDatabase(SqlDatabase sqlDatabase) {
            this.sqlDatabase = sqlDatabase;
        }

        public SqlInstance getSqlInstance() {
            return sqlInstance;
        }

        public void setSqlInstance(SqlInstance sqlInstance) {
            this.sqlInstance = sqlInstance;
        }

        @Override
        public int compareTo(Position o) {
            // A null file name is treated as "", so it sorts like the placeholder.
            String file1 = this.getFile() == null ? "" : this.getFile();
            String file2 = o.getFile() == null ? "" : o.getFile();
            int cmpValue = file1.compareTo(file2);
            if (cmpValue != 0) {
                return cmpValue;
            }
            
            // Both offsets come from the server as non-negative ints, so this subtraction cannot
            // overflow.
            return this.getPos() - o.getPos();
        }
    }
}
