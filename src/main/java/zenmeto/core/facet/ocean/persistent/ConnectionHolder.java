/*
 * Pairs one JDBC Connection with an integer count in a mutable holder; it performs no checks, so
 * any meaning of the count and the closing of the connection are left to its callers.
 */
package zenmeto.core.facet.ocean.persistent;

import java.sql.Connection;

/**
 * 该类的目的是为了在事物管理中保持一个连接 和对外提供的数量,这样以便于控制connection资源的管理
 */
public class ConnectionHolder {

    private Connection conn;

    private int connCount;

    public ConnectionHolder(Connection conn, int connCount) {
        this.conn = conn;
        this.connCount = connCount;
    }

    public Connection getConn() {
        return conn;
    }

    public void setConn(Connection conn) {
        this.conn = conn;
    }

    public int getConnCount() {
        return connCount;
    }

    public void setConnCount(int connCount) {
        this.connCount = connCount;
    }
}
