/*
 * Writes an application's files into its xnode folder, runs SqlSchemaUpdater against the facet
 * started once for the class, then checks the stored sequence number, the facet log and the tenant
 * databases over JDBC. Each test creates tenants, files and records that the @After method removes
 * for all three oaids, so the tests can run in any order. The sharded tests build their updater
 * through shardedUpdater(), whose proxy factory forwards every RPC call and handles only the one
 * refusal MariaDB raises. Files must be written before properties() or an updater reads them.
 */
package zenmeto.core.facet.ocean.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.xml.sax.SAXParseException;

import zenmeto.core.facet.ocean.MySqlTenant;
import zenmeto.core.facet.ocean.OceanFacet;
import zenmeto.core.facet.ocean.agent.sharding.DbConfigFileLoader;
import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.dao.UserMetadata;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.ImportDataStatus;
import zenmeto.core.facet.ocean.common.structure.SchemaExecuteSequence;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.FileUtil;
import zenmeto.core.facet.ocean.queryrouter.storage.OceanStorageManager;
import zenmeto.core.nugget.config.Config;
import zenmeto.core.nugget.config.GlobalOption;
import zenmeto.core.runtime.OceanContext;

/**
 * An application's schema scripts and data files, from its xnode folder, through SqlSchemaUpdater
 * over RPC to the started facet, on MariaDB tenants (MySqlTenant).
 */
public class SchemaUpdateTest {
	private static final String OAID = "1111_2222_8181_0001";
	private static final String SHARDED_OAID = "1111_2222_8181_0002";
	private static final String PG_OAID = "1111_2222_8181_0004";
	/**
	 * Both paths are relative to appFolder(oaid).
	 */
	private static final String SCHEMA = "webcontent/WEB-INF/schema/";
	private static final String PROPERTIES = "webcontent/WEB-INF/application.properties";

	/**
	 * One facet serves every test, so per-test state has to be undone in cleanUp rather than by
	 * restarting.
	 */
	@BeforeClass
	public static void startFacet() throws Exception {
		OceanFacet.start();
	}

	@After
	public void cleanUp() throws Exception {
		// Drops the oaid that shardedUpdater binds to the thread, so it does not carry over into
		// the next test.
		OceanContext.remove();
		for (String oaid : new String[] { OAID, SHARDED_OAID, PG_OAID }) {
			MySqlTenant.release(oaid);
			// sequence() returns the first record it finds for an oaid, so a record left by an
			// earlier test would be read in place of the new one.
			for (SchemaExecuteSequence seq : OceanStorageManager.TheOceanStorageManager
					.getAllRecords(SchemaExecuteSequence.class)) {
				if (seq.getOaid().equals(oaid)) {
					OceanStorageManager.TheOceanStorageManager.deleteRecord(seq.getIndex(), SchemaExecuteSequence.class);
				}
			}
			// Each test then starts from a folder holding only the files it writes.
			FileUtil.deleteFiles(appFolder(oaid));
		}
	}

	/**
	 * The timeout is 300000 ms, five minutes.
	 */
	@Test(timeout = 300000)
	public void scriptsNumberedAboveTheStoredSequenceRunOnce() throws Exception {
		MySqlTenant.create(OAID, "shop");
		// Access rule 0 grants oaid 1111_2222_8181_0003 read access to the shop databases;
		// properties() later loads this file for the updater.
		write(OAID, PROPERTIES, "[root][@class][[ocean]][access-control][0]=shop.*\n"
				+ "[root][@class][[ocean]][access-control][0][allow]=1111_2222_8181_0003\n"
				+ "[root][@class][[ocean]][access-control][0][read]=true\n");
		write(OAID, SCHEMA + "10-create-Item.sql", "# @Persistence [database = \"shop\"]\n"
				+ "CREATE TABLE IF NOT EXISTS Item (\n\tId INT NOT NULL AUTO_INCREMENT,\n\tName VARCHAR(64),\n"
				+ "\tPRIMARY KEY (Id)\n);\nINSERT INTO Item (Name) VALUES ('ten');\n");
		write(OAID, SCHEMA + "20-create-Buyer.sql", "# @Persistence [database = \"shop\"]\n"
				+ "CREATE TABLE IF NOT EXISTS Buyer (\n\tId INT NOT NULL,\n\tPRIMARY KEY (Id)\n);\n");
		// Only log text written after this length is searched by logSince, so lines from earlier
		// tests cannot match.
		long logStart = OceanFacet.LOG.length();
		new SqlSchemaUpdater(properties(OAID)).update(OAID, DatabaseType.MYSQL);
		// 20 is the highest leading number among the scripts 10- and 20-.
		assertEquals(20, sequence(OAID));
		// The application's access rule reaches the master; MariaDB's default sql_mode (NO_AUTO_CREATE_USER)
		// refuses a GRANT that would create the reader's login.
		assertTrue(OceanFacet.logSince(logStart).contains("[ USE shop; "
				+ "GRANT SELECT ON `shop`.* TO '1111222281810003'@'%';] with this error : ERROR 1133 (28000)"));

		// Besides altering Item, the script selects a single 100000-character value; the expected
		// sequence then rises from 20 to 30.
		write(OAID, SCHEMA + "30-modify-Item.sql", "# @Persistence [database = \"shop\"]\n"
				+ "ALTER TABLE Item ADD Price INT;\nSELECT REPEAT('x', 100000);\n");
		new SqlSchemaUpdater(properties(OAID)).update(OAID, DatabaseType.MYSQL);
		assertEquals(30, sequence(OAID));
		try (Connection c = MySqlTenant.connect(master(OAID), "shop"); Statement s = c.createStatement()) {
			// This query throws unless script 20 created Buyer.
			s.executeQuery("SELECT COUNT(*) FROM Buyer").close();
			// Selecting Price fails unless script 30's ALTER ran.
			ResultSet rs = s.executeQuery("SELECT Name, Price FROM Item");
			// script 10 ran once, 20 and 30 ran
			assertTrue(rs.next());
			assertEquals("ten", rs.getString(1));
			assertFalse(rs.next());
		}
	}

	@Test
	public void aDataFileIsImportedAndItsStatusReported() throws Exception {
		MySqlTenant.create(OAID, "shop");
		// importAndWait names this file as xnode:/zenmeto/<oaid>/data/items.sql, which is the same
		// place appFolder points to.
		write(OAID, "data/items.sql", "CREATE TABLE Item (Id INT);\nINSERT INTO Item VALUES (1), (2);\n");
		assertEquals(ImportDataStatus.FINISHED, importAndWait(OAID));
		try (Connection c = MySqlTenant.connect(master(OAID), "shop");
				ResultSet rs = c.createStatement().executeQuery("SELECT SUM(Id) FROM Item")) {
			rs.next();
			// The two inserted rows give 1 + 2 = 3.
			assertEquals(3, rs.getInt(1));
		}

		// a PostgreSQL file whose output is longer than a pipe holds
		UserMetadata.setCategoryValue(PG_OAID, "min-backup", "0");
		// Unlike the MariaDB tenants, this database comes from DatabaseResourceAdmin, whose
		// returned address, port and username are used to connect.
		SqlDatabase db = new DatabaseResourceAdmin().createDatabase(PG_OAID, "shop", DatabaseType.POSTGRESQL);
		write(PG_OAID, "data/items.sql", "CREATE TABLE Item (Id INT);\nINSERT INTO Item VALUES (1), (2);\n"
				+ "SELECT repeat('x', 100000);\n");
		assertEquals(ImportDataStatus.FINISHED, importAndWait(PG_OAID));
		try (Connection c = DriverManager.getConnection("jdbc:postgresql://" + db.getAddress() + ":" + db.getPort()
				+ "/shop", db.getUsername(), ""); ResultSet rs = c.createStatement().executeQuery("SELECT SUM(Id) FROM Item")) {
			rs.next();
			assertEquals(3, rs.getInt(1));
		}
	}

	/**
	 * Polls up to 100 times at 100 ms intervals, about ten seconds; the first pass always fetches
	 * a status, and the last one is returned even when it is not FINISHED, so the caller's
	 * assertEquals shows it.
	 */
	private static ImportDataStatus importAndWait(String oaid) throws Exception {
		SqlSchemaUpdater updater = new SqlSchemaUpdater();
		updater.importData(oaid, "shop", "xnode:/zenmeto/" + oaid + "/data/items.sql");
		ImportDataStatus status = null;
		for (int i = 0; i < 100 && !ImportDataStatus.FINISHED.equals(status); i++) {
			Thread.sleep(100);
			status = updater.getImportDataStatus(oaid, "shop");
		}
		return status;
	}

	@Test
	public void aShardingLayoutGetsEachServersScriptsOnThatServer() throws Exception {
		// Two servers, vs1 and vs2, each holding one schema.
		writeLayout("<dbServer name=\"vs1\"><schema>east</schema></dbServer>\n"
				+ "<dbServer name=\"vs2\"><schema>west</schema></dbServer>\n");
		// Each script names its server in @Sharding and that server's schema in @Persistence.
		write(SHARDED_OAID, SCHEMA + "1-vs1-orders.sql", "# @Sharding [vs1]\n# @Persistence [database = \"east\"]\n"
				+ "CREATE TABLE Orders (\n\tId INT NOT NULL\n);\n");
		write(SHARDED_OAID, SCHEMA + "2-vs2-orders.sql", "# @Sharding [vs2]\n# @Persistence [database = \"west\"]\n"
				+ "CREATE TABLE Orders (\n\tId INT NOT NULL\n);\n");
		shardedUpdater().update(SHARDED_OAID, DatabaseType.MYSQL);

		// Turning off external DTD loading keeps the parser from fetching the dbserver.dtd named
		// in the DOCTYPE that writeLayout writes.
		DocumentBuilderFactory xml = DocumentBuilderFactory.newInstance();
		xml.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		// The file is parsed after the update, so the addresses and ports read are those it holds
		// at that point.
		List<SqlDatabase> layout = new DbConfigFileLoader().load(xml.newDocumentBuilder()
				.parse(new File(appFolder(SHARDED_OAID), SCHEMA + "dbServers.xml")));
		// One active instance for each dbServer.
		assertEquals(2, SqlInstance.findActiveByOaid(SHARDED_OAID, false).size());
		assertEquals(2, layout.size());
		// Different ports show the two servers landed on separate instances.
		assertFalse(layout.get(0).getPort().equals(layout.get(1).getPort()));
		for (SqlDatabase db : layout) {
			SqlInstance si = SqlInstance.findByIpAndPort(db.getAddress(), db.getPort(), 1).get(0);
			// The COUNT query fails unless Orders exists in that server's schema.
			try (Connection c = MySqlTenant.connect(si, db.getName());
					ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM Orders")) {
				assertTrue(rs.next());
			}
		}
	}

	@Test
	public void aMalformedDbServersXmlIsRefusedBeforeAnyServerStarts() throws Exception {
		// The dbServer has no name attribute.
		writeLayout("<dbServer><schema>east</schema></dbServer>\n");
		try {
			shardedUpdater().update(SHARDED_OAID, DatabaseType.MYSQL);
			fail("a dbServer without a name was accepted");
		} catch (RuntimeException e) {
			// Parsing must fail with a SAXParseException wrapped in a RuntimeException.
			assertTrue(e.getMessage().startsWith("Caught exception while loading file"));
			assertTrue(e.getCause() instanceof SAXParseException);
		}
		// No active instance for the oaid means nothing was started before the layout was refused.
		assertTrue(SqlInstance.findActiveByOaid(SHARDED_OAID, false).isEmpty());
	}

	/**
	 * The application's sharding mode, with its oaid bound to the thread as the platform binds it. MariaDB refuses
	 * the root password step of each server VShardingUpdater starts (see MySqlTenant): the factory handed in does
	 * MySqlTenant's replacement steps there and lets the updater go on.
	 */
	private SqlSchemaUpdater shardedUpdater() throws Exception {
		write(SHARDED_OAID, SCHEMA + "rule.xml", "<rules/>\n");
		// Sets the scalability mode to verticalsharding, which is read through properties() at the
		// end of this method.
		write(SHARDED_OAID, PROPERTIES, "[root][@class][[ocean]][scalability][0][mode]=verticalsharding\n");
		// cleanUp removes this binding again.
		OceanContext.setOAID(getClass().getClassLoader(), SHARDED_OAID);
		OceanRPCFactory rpc = new OceanRPCUtil();
		// doRefusedSteps is private on MySqlTenant and is reached only through reflection.
		Method refusedSteps = MySqlTenant.class.getDeclaredMethod("doRefusedSteps", SqlServer.class);
		refusedSteps.setAccessible(true);
		// The outer proxy passes every call to the real OceanRPCUtil and wraps only the result of
		// findServerAdminProtocol.
		OceanRPCFactory factory = (OceanRPCFactory) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { OceanRPCFactory.class }, (p, m, args) -> {
					Object target = invoke(m, rpc, args);
					if (!m.getName().equals("findServerAdminProtocol")) {
						return target;
					}
					// The inner proxy forwards each call. A RuntimeException from
					// applyMasterServer whose message ends with MySqlTenant.REFUSED is replaced by
					// running doRefusedSteps on the first argument and returning null. Every other
					// exception is rethrown unchanged.
					return Proxy.newProxyInstance(getClass().getClassLoader(),
							new Class<?>[] { ServerAdminProtocol.class }, (q, n, nargs) -> {
								try {
									return invoke(n, target, nargs);
								} catch (RuntimeException e) {
									if (!n.getName().equals("applyMasterServer") || e.getMessage() == null
											|| !e.getMessage().endsWith(MySqlTenant.REFUSED)) {
										throw e;
									}
									refusedSteps.invoke(null, nargs[0]);
									return null;
								}
							});
				});
		SqlSchemaUpdater updater = new SqlSchemaUpdater(factory);
		updater.setAppConfig(properties(SHARDED_OAID));
		return updater;
	}

	/**
	 * Unwrapping InvocationTargetException lets the inner proxy's catch see the target's own
	 * RuntimeException and its message; without it that catch would never match.
	 */
	private static Object invoke(Method m, Object target, Object[] args) throws Throwable {
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	private static void writeLayout(String servers) throws Exception {
		write(SHARDED_OAID, SCHEMA + "dbServers.xml", "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<!DOCTYPE dbServers SYSTEM \"dbserver.dtd\">\n<dbServers>\n" + servers + "</dbServers>\n");
	}

	/**
	 * Takes the first active instance as the master; with none, get(0) throws
	 * IndexOutOfBoundsException.
	 */
	private static SqlInstance master(String oaid) {
		return SqlInstance.findActiveByOaid(oaid, false).get(0);
	}

	/**
	 * Returns -1 when no record exists for the oaid.
	 */
	private static int sequence(String oaid) throws Exception {
		for (SchemaExecuteSequence seq : OceanStorageManager.TheOceanStorageManager
				.getAllRecords(SchemaExecuteSequence.class)) {
			if (seq.getOaid().equals(oaid)) {
				return seq.getSequenceNumber();
			}
		}
		return -1;
	}

	/**
	 * Reads the file that write() put at PROPERTIES; if it is absent, FileInputStream throws
	 * FileNotFoundException.
	 */
	private static Properties properties(String oaid) throws Exception {
		Properties props = new Properties();
		try (InputStream in = new FileInputStream(new File(appFolder(oaid), PROPERTIES))) {
			props.load(in);
		}
		return props;
	}

	/**
	 * Resolves to <XNODE_ROOT>/zenmeto/<oaid>.
	 */
	private static File appFolder(String oaid) {
		return new File(Config.TheConfig.getString(GlobalOption.XNODE_ROOT), "zenmeto/" + oaid);
	}

	/**
	 * Creates missing parent folders and replaces any existing file with the UTF-8 bytes of the
	 * text.
	 */
	private static void write(String oaid, String path, String text) throws Exception {
		File file = new File(appFolder(oaid), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes("UTF-8"));
	}
}
