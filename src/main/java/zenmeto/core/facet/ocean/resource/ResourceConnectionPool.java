/*
 * Keeps one pool per JDBC URL and hands out MySQL connections wrapped in ResourceConnection, which
 * calls back into returnConnection. The constructor registers the driver directly and, if
 * Class.forName can't find the driver class, also through a URLClassLoader and DriverShim.
 * getConnection opens and leases a new DriverManager connection on every call. Entries in the
 * connections vector are dropped by removeConnection, by returnConnection when closed, and by
 * reapConnections when stale and invalid.
 */
package zenmeto.core.facet.ocean.resource;

import com.mysql.jdbc.Driver;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Logger;

import zenmeto.core.facet.ocean.common.util.OceanTracker;

public final class ResourceConnectionPool {

    /**
     * Initial capacity of the connections vector.
     */
    private static final int POOL_SIZE = 40;
    
    private String server;

    private static final String DRIVER_CLASS = "com.mysql.jdbc.Driver";
    
    private Vector<ResourceConnection>  connections;
    
    private ConnectionReaper reaper;
    
    /**
     * Shared by all pools and guarded by synchronizing on the map itself in getPool.
     */
    private static Map<String, ResourceConnectionPool> pools = new HashMap<String, ResourceConnectionPool>(); 
            
    /**
     * Age in milliseconds, one minute, after which a leased connection's last use counts as stale
     * in reapConnections.
     */
    private static final long TIMEOUT = 60000L;

    private ResourceConnectionPool(String serverUrl) {

        // Load the JDBC driver.
        try {
            // A registration failure is printed and logged, and construction still goes on.
            DriverManager.registerDriver(new Driver());
        } catch (SQLException ex) {
            ex.printStackTrace();
            OceanTracker.error("Can not register MySQL driver.", ex);
        }
        
        try {
            // Throws when the driver class is not visible to this class loader; the fallback then
            // loads it from a jar file.
            Class.forName(DRIVER_CLASS);
        } catch (ClassNotFoundException ex) {
            // Load the driver in the non-default classloader
            loadDriver();
        }

        this.server = serverUrl;
        connections = new Vector<ResourceConnection>(POOL_SIZE);
    }
    
    /**
     * Creates the pool for a URL string on first request and returns the same instance for that
     * exact string afterwards. The check and the put run under one lock on pools, so two threads
     * can't build two pools for one server.
     */
    public static ResourceConnectionPool getPool(String server){
        synchronized(pools){
            if(!pools.containsKey(server))
                pools.put(server, new ResourceConnectionPool(server));
                
            return pools.get(server);
        }
    }
    
    /**
     * The wrapper is leased before it is returned, so the pool treats it as in use; an
     * SQLException from DriverManager reaches the caller.
     */
    public synchronized Connection getConnection() throws SQLException {
        Connection conn = DriverManager.getConnection(server);
        ResourceConnection c = new ResourceConnection(conn, this);
        c.lease();
        return c;
    }
    
    public synchronized void removeConnection(ResourceConnection conn) {
        connections.removeElement(conn);
    }
    
    /**
     * Called by ResourceConnection. A connection that is still leased and open has its lease
     * expired and stays in the vector; a closed one, or one whose isClosed throws, is dropped; an
     * open one with no lease is only reported.
     */
    synchronized void returnConnection(ResourceConnection conn) {               
        boolean closed = false;
        
        try{
            // A failing isClosed is treated as closed, so the broken connection is removed rather
            // than kept.
            closed = conn.isClosed();
        } catch (SQLException e){
            closed = true;
        }
        
        if(conn.inUse() && !closed){
            conn.expireLease();
            return;
        }
        
        // Drop closed connections from the pool
        if (closed){
            connections.removeElement(conn);
        }else
            System.out.println("Connection was not being used by anybody.");
    }
    
    /**
     * A relative path resolves against the process's working directory, so the jar is found only
     * when the program runs from the project root. Each failure is logged and swallowed.
     */
    private void loadDriver() {
        try {
            // Load the MySQL driver from the bundled jar
            String relativePath = "build/WEB-INF/lib/mysql-connector-java-5.0.5-bin.jar";
            URL url = new File(relativePath).toURI().toURL();        
            URLClassLoader loader = new URLClassLoader(new URL[]{url});
            // The driver loaded by another class loader is wrapped in DriverShim because
            // DriverManager only hands out drivers whose class is visible to the caller's class
            // loader.
            java.sql.Driver driver = (java.sql.Driver)Class.forName(DRIVER_CLASS, true, loader).newInstance();
            DriverManager.registerDriver(new DriverShim(driver));
        } catch(MalformedURLException e){
            OceanTracker.error("Meet a MalformedURLException", e);
        } catch (ClassNotFoundException e){
            OceanTracker.error("Meet a ClassNotFoundException.", e);
        } catch (InstantiationException e){
            OceanTracker.error("Meet a InstantiationException.", e);
        } catch (IllegalAccessException e){
            OceanTracker.error("Meet a IllegalAccessException.", e);
        } catch (SQLException e){
            OceanTracker.error("Meet a SQLException.", e);
        } 
    }

    /**
     * Background thread that calls reapConnections every DELAY milliseconds without end; an
     * interrupt is printed and the loop goes on.
     */
    private static class ConnectionReaper extends Thread {

        private static final long DELAY = 300000; // Review the pool every 5 min
        private ResourceConnectionPool pool;

        ConnectionReaper(ResourceConnectionPool pool) {
            this.pool = pool;
        }

        public void run() {
            for (;;) {
                // Wait for a while
                try {
                    sleep(DELAY);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Ask the pool to reap any old connections
                pool.reapConnections();
            }
        }
    }   
    
    /**
     * Walks the vector from the end so removeElementAt does not shift entries still to be visited.
     * Null entries are dropped; a leased connection last used before the TIMEOUT cut-off is
     * dropped only if validate fails. Example: at now = 1,000,000 ms the cut-off is 940,000, so a
     * connection last used at 900,000 is checked and one used at 950,000 is kept.
     */
    private synchronized void reapConnections() {
        long stale = System.currentTimeMillis() - TIMEOUT;

        for(int i=connections.size()-1; i>=0; i--){
            ResourceConnection conn = (ResourceConnection) connections.get(i);
            if(conn == null){
                connections.removeElementAt(i);
            }
            else if (conn.inUse() && stale > conn.getLastUse() &&
                    !conn.validate()) {
                connections.removeElementAt(i);
            }
        }
    }

    /**
     * Wraps a driver loaded by another class loader so DriverManager accepts it.
     */
    private static class DriverShim implements java.sql.Driver {
        private java.sql.Driver driver;

        DriverShim(java.sql.Driver original) {
            this.driver = original;
        }

        @Override
        public boolean acceptsURL(String url) throws SQLException {
            return this.driver.acceptsURL(url);
        }

        @Override
        public Connection connect(String url, Properties info)
                throws SQLException {
            // Every call goes straight to the wrapped driver, so connections come from the class
            // loaded by the other loader.
            return this.driver.connect(url, info);
        }

        @Override
        public int getMajorVersion() {
            return this.driver.getMajorVersion();
        }

        @Override
        public int getMinorVersion() {
            return this.driver.getMinorVersion();
        }

        @Override
        public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
                throws SQLException {
            return this.driver.getPropertyInfo(url, info);
        }

        @Override
        public boolean jdbcCompliant() {
            return this.driver.jdbcCompliant();
        }

        @Override
        public Logger getParentLogger() throws SQLFeatureNotSupportedException {
            return null;
        }

    }
}
