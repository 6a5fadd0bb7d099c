package zenmeto.ecosystem.standard.core.facet.ocean;

import java.sql.Connection;
import java.sql.SQLException;

import zenmeto.core.facet.ocean.openservice.odbc.CompositeConnection;

/**
 * A connection handed out by ResourceConnectionPool: CompositeConnection hands every Connection call
 * to the physical connection, and the pool keeps the lease state here. This pool reuses connections, so close()
 * only ends the lease; the physical connection stays open for the next getConnection().
 */
public class ResourceConnection extends CompositeConnection {

	/**
	 * Seconds, per Connection.isValid; validate can block this long when the server does not
	 * answer.
	 */
	private static final int VALIDATE_TIMEOUT = 5;

	private ResourceConnectionPool pool;
	private boolean inUse;
	private long timestamp;

	public ResourceConnection(Connection conn, ResourceConnectionPool pool) {
		super(conn);
		this.pool = pool;
	}

	/**
	 * False when the connection is already leased.
	 */
	public synchronized boolean lease() {
		// Check and set under one lock, so two threads cannot both lease this connection.
		if (this.inUse) {
			return false;
		}
		this.inUse = true;
		// Only a successful lease moves the time; a refused one keeps the earlier value.
		this.timestamp = System.currentTimeMillis();
		return true;
	}

	public synchronized void expireLease() {
		this.inUse = false;
	}

	public synchronized boolean inUse() {
		return this.inUse;
	}

	/**
	 * Time of the last lease, in milliseconds.
	 */
	public long getLastUse() {
		return this.timestamp;
	}

	/**
	 * True while the physical connection is open and answers the server.
	 */
	public boolean validate() {
		try {
			return isValid(VALIDATE_TIMEOUT);
		} catch (SQLException e) {
			return false;
		}
	}

	@Override
	public void close() throws SQLException {
		// No super.close(): the physical connection stays open so the pool can lease it again.
		this.pool.returnConnection(this);
	}
}
