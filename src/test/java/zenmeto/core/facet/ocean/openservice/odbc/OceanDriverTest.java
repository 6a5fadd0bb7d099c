/*
 * Creates a MySQL tenant with an Item table of two rows and reads it back through DriverManager
 * with jdbc:ocean URLs. One URL carries host, port, user and decrypted password and yields a
 * CompositeConnection. The bare URL lets the driver find the tenant's master itself and yields an
 * OceanConnectionImpl. Afterwards no session on the tenant database may be left open, and an oaid
 * of the wrong form is refused.
 */
package zenmeto.core.facet.ocean.openservice.odbc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.URLEncoder;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import zenmeto.core.facet.ocean.MySqlTenant;
import zenmeto.core.facet.ocean.OceanFacet;
import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.persistent.PersistentObjectTest;
import zenmeto.core.nugget.encrypt.EncryptionUtil;

/**
 * DriverManager gives jdbc:ocean://OAID/DB connections that read the tenant's table on its MySQL master, directly
 * with useMysql=true and through DistributedConnectionFactory and ResourceConnectionPool.
 */
public class OceanDriverTest {
	private static final String OAID = "9999_0000_0000_0030";
	private static final String DB = "shop";
	private static SqlDatabase db;
	private static SqlInstance master;

	@BeforeClass
	public static void createTenantTable() throws Exception {
		// Loads OceanDriver so it can register with DriverManager before any getConnection call.
		Class.forName(OceanDriver.class.getName());
		OceanFacet.start();
		db = MySqlTenant.create(OAID, DB);
		// The first active instance row is taken as the master for the direct connections below.
		master = SqlInstance.findActiveByOaid(OAID, false).get(0);
		try (Connection c = MySqlTenant.connect(master, DB);
				Statement s = c.createStatement()) {
			s.execute("CREATE TABLE Item (id INT PRIMARY KEY, name VARCHAR(32))");
			s.execute("INSERT INTO Item VALUES (1, 'one'), (2, 'two')");
		}
	}

	@AfterClass
	public static void releaseTenant() throws Exception {
		MySqlTenant.release(OAID);
	}

	private static List<String> names(Connection c) throws SQLException {
		List<String> names = new ArrayList<String>();
		// ORDER BY id fixes the list order, so both paths must return [one, two].
		try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery("SELECT name FROM Item ORDER BY id")) {
			while (rs.next())
				names.add(rs.getString(1));
		}
		return names;
	}

	@Test
	public void tenantRowsComeBackDirectlyAndThroughTheMaster() throws Exception {
		String direct = "jdbc:ocean://" + OAID + "/" + DB + "?useMysql=true&useSSL=false&mysqlHost=127.0.0.1&mysqlPort="
				+ db.getPort() + "&mysqlUser=" + db.getUsername() + "&mysqlPassword="
				+ URLEncoder.encode(new EncryptionUtil().decrypt(db.getPassword()), "UTF-8");
		try (Connection c = DriverManager.getConnection(direct)) {
			assertTrue(c instanceof CompositeConnection);
			assertEquals(List.of("one", "two"), names(c));
		}
		// Without useMysql the driver must find host and account from the oaid alone.
		try (Connection c = DriverManager.getConnection("jdbc:ocean://" + OAID + "/" + DB + "?useSSL=false")) {
			assertTrue(c instanceof OceanConnectionImpl);
			assertEquals(List.of("one", "two"), names(c));
		}
		// Connects with the instance's account and no default database, then waits for every
		// session on shop to end.
		try (Connection root = MySqlTenant.connect(master, "")) {
			PersistentObjectTest.assertNoConnectionLeft(root, DB);
		}
	}

	@Test
	public void invalidOaidIsRefused() throws Exception {
		try {
			// this driver itself: the developer kit's driver, once loaded, also takes jdbc:ocean: URLs
			new OceanDriver().connect("jdbc:ocean://12_34/" + DB, new java.util.Properties());
			fail("connected with an invalid oaid");
		} catch (SQLException e) {
			// The message names the oaid exactly as given.
			assertEquals("Invalid OAID 12_34", e.getMessage());
		}
	}
}
