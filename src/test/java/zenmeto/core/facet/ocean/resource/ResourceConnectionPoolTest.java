/*
 * Tests the connection pool kept per JDBC URL. getPool returns the same pool for the same URL. A
 * leased connection refuses a second lease. close() ends the lease and closes the server session,
 * which a second connection from the pool checks in PROCESSLIST.
 */
package zenmeto.core.facet.ocean.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;

/** The pool of a URL leases a new connection per call; close() ends the lease and the server's connection. */
public class ResourceConnectionPoolTest {

	@Test
	public void leasedConnectionIsReturnedAndClosedByClose() throws Exception {
		String url = DatabaseInfo.getDefaultOceanConfUrl().getJdbcUrl();
		ResourceConnectionPool pool = ResourceConnectionPool.getPool(url);
		assertSame(pool, ResourceConnectionPool.getPool(url));
		ResourceConnection leased = (ResourceConnection) pool.getConnection();
		assertTrue(leased.inUse());
		// lease() returns false because the connection is already in use.
		assertFalse(leased.lease());
		// The server-side id is read before close() so the session can be looked for afterwards.
		long id = count(leased, "SELECT CONNECTION_ID()");
		leased.close();
		assertFalse(leased.inUse());
		assertTrue(leased.isClosed());
		try (Connection other = pool.getConnection()) {
			long open = 1;
			// The server may drop the session only after a short while, so the check is polled up
			// to 30 × 100 ms = 3 s.
			for (int i = 0; i < 30 && open != 0; i++) {
				Thread.sleep(100);
				open = count(other, "SELECT COUNT(*) FROM information_schema.PROCESSLIST WHERE ID = " + id);
			}
			assertEquals(0, open);
		}
	}

	private static long count(Connection c, String sql) throws Exception {
		try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			rs.next();
			return rs.getLong(1);
		}
	}
}
