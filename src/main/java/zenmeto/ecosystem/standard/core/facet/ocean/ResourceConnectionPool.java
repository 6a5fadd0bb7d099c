package zenmeto.ecosystem.standard.core.facet.ocean;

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

/**
 * A connection pool, one instance per server URL. Includes
 * a worker thread that drops dead connections.
 **/

public final class ResourceConnectionPool {

    private final static int POOL_SIZE = 40;

    private final static long TIMEOUT = 60000;

    private String server;
    private Vector<ResourceConnection> connections;
    private ConnectionReaper reaper;

    private static final String DRIVER_CLASS = "com.mysql.jdbc.Driver";

    private static final String OCEAN_DRIVER_CLASS = "com.zenmeto.facet.ocean.jdbc.OceanDriver";

    private static Map<String, ResourceConnectionPool> pools = new HashMap<String, ResourceConnectionPool>();

    /**
     * Returns the single pool for this exact URL string, creating it on first use; callers with
     * different spellings of the same server get separate pools. The lock on the map makes
     * check-and-create atomic across threads.
     */
    public static ResourceConnectionPool getPool(String server) {
        synchronized (pools) {
            if (!pools.containsKey(server)) {
                pools.put(server, new ResourceConnectionPool(server));
            }
            return pools.get(server);
        }
    }

    /**
     * Periodically wakes up after the DELAY period and
     * reaps the dead connections of its pool.
     */
    private static class ConnectionReaper extends Thread {

        private static final long DELAY = 300000;  // 5 mins
        private ResourceConnectionPool pool;

        ConnectionReaper(ResourceConnectionPool pool) {
            this.pool = pool;
        }

        public void run() {
            // Loops for the life of the process; an interrupt only cuts the current wait short and
            // triggers an early sweep.
            while (true) {
                // Sleep for five minutes, then do it!
                try {
                    sleep(DELAY);
                } catch (InterruptedException e) {
                    // Somebody swiped our nap... lets do it!
                    e.printStackTrace();
                }
                // Runs under the pool's monitor, so a sweep waits for any getConnection or
                // returnConnection in progress.
                pool.reapConnections();
            }
        }
    }

    /**
     * This explicit invocation constructor is private to ensure
     * there is only one pool per server.
     *
     * @param server Database server URL to connect to
     */
    private ResourceConnectionPool(final String server) {

        // Load the appropriate database driver class
        try {
            // Registers the driver visible to this class's loader first; the reflective loads
            // below are a second path.
            DriverManager.registerDriver(new com.mysql.jdbc.Driver());
        } catch (SQLException ex) {
            ex.printStackTrace();
            OceanTracker.error("Can not register MySQL driver.", ex);
        }

        try {
        	// Any failure here, including a missing ocean driver class, falls back to loading the
        	// MySQL driver from the jar file.
        	Class.forName(OCEAN_DRIVER_CLASS).newInstance();
            Class.forName(DRIVER_CLASS);
        } catch (ClassNotFoundException ex) {
            loadDriver();
        } catch (Exception ex) {
            loadDriver();
        }

        // Store our server where it can be used in method calls
        this.server = server;

        // Prepare the connections Vector with the given initial capacity
        this.connections = new Vector<ResourceConnection>(POOL_SIZE);

        // Start the connection reaper to kill any dead connections
        this.reaper = new ConnectionReaper(this);
        // Each new pool starts its own reaper thread; since pools are never removed from the map,
        // the threads live on with them.
        reaper.start();
    }

    /**
     * Leases an idle, valid connection from the pool, or opens
     * a new one if none is available.
     *
     * @return A leased connection.
     * @throws SQLException if a new connection cannot be opened
     */
    public synchronized Connection getConnection() throws SQLException {
        // Walks from the end so removeElementAt does not shift the indexes still to be visited.
        for (int i = connections.size() - 1; i >= 0; i--) {
            ResourceConnection conn = connections.get(i);
            if (conn == null) {
                connections.removeElementAt(i);
            } else if (conn.lease()) {
                if (conn.isClosed()) {
                    connections.removeElementAt(i);
                } else if (conn.validate()) {
                    return conn;
                } else {
                    connections.removeElementAt(i);
                }
            }
        }

        // No free connections; add a new one to the collection
        Connection conn = DriverManager.getConnection(server);
        // The new connection is leased before it is added, so no other caller can take it in
        // between.
        ResourceConnection c = new ResourceConnection(conn, this);
        c.lease();
        connections.addElement(c);

        return c;
    }

    /**
     * Remove one connection from the available resources.
     */
    public synchronized void removeConnection(ResourceConnection conn) {
        connections.removeElement(conn);
    }

    /**
     * Returns a ResourceConnection to the Vector for
     * reuse by other classes. Set the current connection
     * Vector element isLeased property to false.
     *
     * @param conn a ResourceConnection that has reached the end of its useful life
     */
    synchronized void returnConnection(ResourceConnection conn) {
        // A connection whose closed state cannot be read is treated as closed and removed.
        boolean closed = false;
        try {
            closed = conn.isClosed();
        } catch (SQLException e) {
            closed = true;
        }

        // Handle marking a connection 'available' and closing dead connections.
        if (conn.inUse() && !closed) {
            conn.expireLease();
        } else if (closed) {
            connections.removeElement(conn);
        } else {
            // The connection was apparently unused by anybody...
            System.out.println("Connection was not being used by anybody.");
        }
    }

    /**
     * Loads the MySql driver jar into its own classloader and registers it.
     */
    private void loadDriver() {
        try {
            // The path is relative to the working directory, so this fallback only finds the jar
            // when the process is started from the project root.
            URL jarUrl = new File("build/WEB-INF/lib/mysql-connector-java-5.0.5-bin.jar").toURI().toURL();
            URLClassLoader loader = new URLClassLoader(new URL[]{jarUrl});
            java.sql.Driver driver = (java.sql.Driver) Class.forName(DRIVER_CLASS, true, loader).newInstance();
            // Registered through the shim so DriverManager accepts a driver from a foreign class
            // loader.
            DriverManager.registerDriver(new DriverShim(driver));
        } catch (MalformedURLException e) {
            OceanTracker.error("Meet a MalformedURLException", e);
        } catch (ClassNotFoundException e) {
            OceanTracker.error("Meet a ClassNotFoundException.", e);
        } catch (InstantiationException e) {
            OceanTracker.error("Meet a InstantiationException.", e);
        } catch (IllegalAccessException e) {
            OceanTracker.error("Meet a IllegalAccessException.", e);
        } catch (SQLException e) {
            OceanTracker.error("Meet a SQLException.", e);
        }
    }

    /**
     * Sweep through and drop any leased connections that have not been used
     * for the specified timeout period and no longer validate. Remove the
     * connection from the pool and let the references die from a lack of use.
     */
    private synchronized void reapConnections() {
        // With TIMEOUT of 60000 ms, a connection last used at 10:00:00 becomes eligible after
        // 10:01:00.
        long stale = System.currentTimeMillis() - TIMEOUT;

        for (int i = connections.size() - 1; i >= 0; i--) {
            ResourceConnection conn = connections.get(i);
            if (conn == null) {
                connections.removeElementAt(i);
            } else if (conn.inUse() && stale > conn.getLastUse() && !conn.validate()) {
                connections.removeElementAt(i);
            }
        }
    }

    /**
     * The DriverManager class only uses drivers that were originally
     * loaded by the system classloader. To get around that we write
     * a shim driver class that we can register.
     */
    private static class DriverShim implements java.sql.Driver {
        /**
         * All calls are forwarded unchanged to the driver loaded by the separate class loader.
         */
        private java.sql.Driver driver;

        DriverShim(java.sql.Driver driver) {
            this.driver = driver;
        }

        public boolean acceptsURL(String url) throws SQLException {
            return this.driver.acceptsURL(url);
        }

        public Connection connect(String url, Properties info) throws SQLException {
            return this.driver.connect(url, info);
        }

        public int getMajorVersion() {
            return this.driver.getMajorVersion();
        }

        public int getMinorVersion() {
            return this.driver.getMinorVersion();
        }

        public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
            return this.driver.getPropertyInfo(url, info);
        }

        public boolean jdbcCompliant() {
            return this.driver.jdbcCompliant();
        }

		@Override
		public Logger getParentLogger() throws SQLFeatureNotSupportedException {
			return null;
		}
    }


}
