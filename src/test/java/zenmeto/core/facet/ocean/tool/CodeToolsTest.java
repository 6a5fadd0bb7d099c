package zenmeto.core.facet.ocean.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import zenmeto.core.facet.ocean.MySqlTenant;
import zenmeto.core.facet.ocean.OceanFacet;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.FileUtil;
import zenmeto.core.facet.ocean.common.util.MySqlConstant;
import zenmeto.core.nugget.config.Config;
import zenmeto.core.nugget.config.GlobalOption;
import zenmeto.core.runtime.Application;
import zenmeto.core.runtime.OceanContext;

/**
 * The platform's code tools for the application bound to the thread (schema folder and sequence from
 * Application): SQLUpdater loads the new scripts into the application's MariaDB tenant (MySqlTenant),
 * CodeUpdater prints an entity class per table.
 */
public class CodeToolsTest {
	private static final String OAID = "1111_2222_5555_0001";
	private static SqlInstance master;

	@BeforeClass
	public static void startFacet() throws Exception {
		OceanFacet.start();
	}

	/** SQLUpdater logs in as root without a password over TCP: the tenant's root@127.0.0.1 gets none. */
	@Before
	public void createTenant() throws Exception {
		// Application.getInstance() and both tools below resolve the application through this
		// binding.
		OceanContext.setOAID(getClass().getClassLoader(), OAID);
		MySqlTenant.create(OAID, "shop");
		master = SqlInstance.findActiveByOaid(OAID, false).get(0);
		// The password changes from the tenant's root password to none.
		setRootPassword(MySqlConstant.ROOT_PASSWORD, "");
		// The number that starts a file name gives the order and the sequence: after 10 and 20
		// load, the sequence is 20. The header lines give the database and package.
		write("10-create-Item.sql", "# @Persistence [database = \"shop\"]\n# @Package shop.entity\n"
				+ "CREATE TABLE Item (\n\tId INT NOT NULL AUTO_INCREMENT,\n\tName VARCHAR(64),\n\tUnit_Price INT,\n\tPRIMARY KEY (Id)\n);\n");
		write("20-create-Buyer.sql", "# @Persistence [database = \"shop\"]\n# @Package shop.entity\n"
				+ "CREATE TABLE Buyer (\n\tId INT NOT NULL,\n\tEmail VARCHAR(128) UNIQUE,\n\tPRIMARY KEY (Id)\n);\n");
	}

	@After
	public void release() throws Exception {
		try {
			// Inside try so that the tenant, the folders and the context are still released if
			// restoring the password fails.
			setRootPassword("", MySqlConstant.ROOT_PASSWORD);
		} finally {
			MySqlTenant.release(OAID);
			// The per-oaid folders are deleted so the next test starts from its own two scripts.
			FileUtil.deleteFiles(new File(Config.TheConfig.getString(GlobalOption.XNODE_ROOT), "zenmeto/" + OAID));
			FileUtil.deleteFiles(new File(Config.TheConfig.getString(GlobalOption.HOME_DIR), "app/" + OAID));
			OceanContext.remove();
		}
	}

	@Test
	public void sqlUpdaterLoadsTheScriptsAndCodeUpdaterPrintsAnEntityPerTable() throws Exception {
		SQLUpdater.update(Collections.singletonList(server()));
		assertEquals(20, Application.getInstance().getSequenceNumber());
		// The join runs only if both tables exist; its count does not matter.
		try (Connection c = root("");
				ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM shop.Item, shop.Buyer")) {
			assertTrue(rs.next());
		}

		// System.out is captured to read CodeUpdater's printed classes and is restored in finally,
		// even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			CodeUpdater.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String sources = printed.toString();
		assertTrue(sources, sources.contains("public class Item extends PersistentObject"));
		assertTrue(sources, sources.contains("public class Buyer extends PersistentObject"));
		// The INT column Unit_Price becomes an Integer getter with the column name kept.
		assertTrue(sources, sources.contains("public Integer getUnit_Price()"));
	}

	@Test
	public void aFailingScriptStopsTheUpdateAfterTheLastGoodOne() throws Exception {
		// ORDER is a reserved word in MariaDB, so this CREATE TABLE fails.
		write("30-create-Order.sql", "# @Persistence [database = \"shop\"]\nCREATE TABLE Order (\n\tId INT\n);\n");
		try {
			SQLUpdater.update(Collections.singletonList(server()));
			fail("a script that MariaDB refuses passed");
		} catch (IOException e) {
			assertEquals("Error in loading sql command.", e.getMessage());
		}
		// The failed script does not move the sequence past 20, the last good script.
		assertEquals(20, Application.getInstance().getSequenceNumber());
	}

	private static SqlServer server() {
		return new SqlServer(master.getAddress(), master.getPort(), false, DatabaseType.MYSQL);
	}

	private static void setRootPassword(String current, String next) throws SQLException {
		try (Connection c = root(current);
				PreparedStatement ps = c.prepareStatement("SET PASSWORD FOR 'root'@'127.0.0.1' = PASSWORD(?)")) {
			ps.setString(1, next);
			ps.execute();
		}
	}

	private static Connection root(String password) throws SQLException {
		// Connects straight to the tenant's port as root, with SSL turned off.
		return DriverManager.getConnection("jdbc:mysql://127.0.0.1:" + master.getPort() + "/?useSSL=false", "root",
				password);
	}

	private static void write(String name, String text) throws IOException {
		File file = new File(Application.getInstance().fetchSchemaPath(), name);
		// The schema folder of a new application may not exist yet.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes("UTF-8"));
	}
}
