/*
 * Checks that sharing a database gives another tenant a read-only login on the owner's master, and
 * that unsharing takes the reading right away. The single test creates the owner with an Item row
 * holding 7 and shares shop. It reads 7 back as the reader and sees an insert refused, then
 * unshares and sees the read refused. After each test only the owner is released, since the reader
 * never gets an instance of its own.
 */
package zenmeto.core.facet.ocean.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import zenmeto.core.facet.ocean.MySqlTenant;
import zenmeto.core.facet.ocean.OceanFacet;
import zenmeto.core.facet.ocean.common.dao.ShareDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;

/**
 * One tenant shares a database with another through ShareDatabaseManager, whose grant reaches the
 * owner's master over RPC (ServerAdmin's access-control call), on a MariaDB tenant (MySqlTenant).
 */
public class ShareDatabaseTest {
	private static final String OWNER = "1111_2222_6666_0001";
	private static final String READER = "1111_2222_6666_0002";

	@BeforeClass
	public static void startFacet() throws Exception {
		OceanFacet.start();
	}

	@After
	public void release() throws Exception {
		MySqlTenant.release(OWNER);
	}

	@Test
	public void theOtherTenantReadsASharedDatabaseUntilItIsUnshared() throws Exception {
		MySqlTenant.create(OWNER, "shop");
		SqlInstance master = SqlInstance.findActiveByOaid(OWNER, false).get(0);
		try (Connection c = MySqlTenant.connect(master, "shop"); Statement s = c.createStatement()) {
			s.execute("CREATE TABLE Item (Id INT)");
			s.execute("INSERT INTO Item VALUES (7)");
		}
		assertTrue(new ShareDatabaseManager().doShare(share("reader-pw")));
		// doShare stores one ShareDatabase row under the owner's oaid.
		assertEquals(1, ShareDatabase.query("SELECT * FROM ShareDatabase WHERE ownerOaid=?", OWNER).size());
		try (Connection c = reader(master); ResultSet rs = c.createStatement().executeQuery("SELECT Id FROM shop.Item")) {
			rs.next();
			assertEquals(7, rs.getInt(1));
			try {
				c.createStatement().execute("INSERT INTO shop.Item VALUES (8)");
				fail("a read-only share allowed an insert");
			} catch (SQLException denied) {
				// MySQL error 1142 is a denied command on a table: the reader is logged in but
				// lacks INSERT.
				assertEquals(1142, denied.getErrorCode());
			}
		}

		assertTrue(new ShareDatabaseManager().doUnshare(share("reader-pw")));
		assertTrue(ShareDatabase.query("SELECT * FROM ShareDatabase WHERE ownerOaid=?", OWNER).isEmpty());
		try (Connection c = reader(master)) {
			c.createStatement().executeQuery("SELECT Id FROM shop.Item");
			fail("the reader still reads an unshared database");
		} catch (SQLException denied) {
			// The connection still opens after the unshare and only the SELECT is denied, so the
			// grant is revoked while the login itself remains.
			assertEquals(1142, denied.getErrorCode());
		}
	}

	/**
	 * Builds a read-only share of the owner's shop for the reader; doShare and doUnshare each get
	 * a fresh object with the same fields.
	 */
	private static ShareDatabase share(String password) {
		ShareDatabase share = new ShareDatabase();
		share.setOwnerOaid(OWNER);
		share.setAuthorizedOaid(READER);
		share.setDatabaseName("shop");
		share.setPassword(password);
		share.setReadOnly(true);
		return share;
	}

	/** The reader's login on the owner's server: its oaid without '_', with the password of the share. */
	private static Connection reader(SqlInstance master) throws SQLException {
		// The URL names no default database, so the queries write shop.Item in full.
		return DriverManager.getConnection("jdbc:mysql://127.0.0.1:" + master.getPort() + "/?useSSL=false",
				READER.replace("_", ""), "reader-pw");
	}
}
