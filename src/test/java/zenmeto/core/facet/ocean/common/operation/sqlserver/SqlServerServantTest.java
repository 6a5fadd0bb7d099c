/*
 * Runs a SQL Server servant as a separate JVM and exercises the agent classes against it from this
 * one: create, list, share, back up, export, unshare, drop and release one tenant database. Setup
 * starts the facet, launches the servant in a fresh temp folder and waits until port 7700 accepts
 * a connection. Teardown releases leftover rows, stops the process and deletes the temp folder and
 * the tenant's xnode folder. The helper sums instance counts over the active SQL Server edge
 * servers, so the test can check that create adds one instance and release takes it back.
 */
package zenmeto.core.facet.ocean.common.operation.sqlserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import zenmeto.core.facet.ocean.OceanFacet;
import zenmeto.core.facet.ocean.agent.DatabaseExporter;
import zenmeto.core.facet.ocean.agent.DatabaseResourceAdmin;
import zenmeto.core.facet.ocean.agent.EdgeServerAdmin;
import zenmeto.core.facet.ocean.agent.ShareDatabaseManager;
import zenmeto.core.facet.ocean.common.dao.EdgeServerVO;
import zenmeto.core.facet.ocean.common.dao.ShareDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.structure.DatabaseMeta;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.EdgeServerType;
import zenmeto.core.facet.ocean.common.util.FileUtil;
import zenmeto.core.nugget.config.Config;
import zenmeto.core.nugget.config.GlobalOption;

/**
 * The SQL Server servant (SqlServerMain, started as a child JVM with the sqlproxy.exe stand-in first on
 * its PATH) serves the agent classes through SqlServerImpl.
 */
public class SqlServerServantTest {
	private static final String HOST = "127.0.0.1";
	private static final String OAID = "0026_sqlsrv";
	/**
	 * Static so the teardown can stop the process the setup started.
	 */
	private static Process servant;
	private static Path dir;

	@BeforeClass
	public static void startFacetAndServant() throws Exception {
		OceanFacet.start();
		String home = Config.TheConfig.getString(GlobalOption.HOME_DIR);
		dir = Files.createTempDirectory("sqlserver-servant");
		// The child runs the same java binary and class path as this JVM, so it loads the same
		// build; the home setting is passed on as a system property.
		ProcessBuilder pb = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-Dzenmeto.home=" + home, "-cp", System.getProperty("java.class.path"), SqlServerMain.class.getName());
		// Puts the sqlproxy folder under the home directory first on PATH, so the child finds that
		// executable before any other of the same name.
		pb.environment().put("PATH", home + "/ocean/sqlproxy" + File.pathSeparator + System.getenv("PATH"));
		// Both output streams go to servant.out in the temp folder, which the startup error below
		// quotes.
		pb.directory(dir.toFile()).redirectErrorStream(true).redirectOutput(dir.resolve("servant.out").toFile());
		servant = pb.start();
		// Polls up to 100 times, 200 ms apart, about 20 s in all, until the servant's port accepts
		// a connection; the first success returns at once.
		for (int i = 0; i < 100; i++) {
			try (Socket s = new Socket(HOST, 7700)) {
				return;
			} catch (Exception notYet) {
				Thread.sleep(200);
			}
		}
		// Reached only when every attempt failed; the servant's output shows why.
		throw new IllegalStateException("the servant did not start: " + Files.readString(dir.resolve("servant.out")));
	}

	@AfterClass
	public static void stopServant() throws Exception {
		if (!SqlInstance.findAllByOaid(OAID).isEmpty()) {
			new EdgeServerAdmin().releaseServerByOaid(OAID);
		}
		// waitFor after destroy makes sure the process has ended before its working folder is
		// deleted.
		servant.destroy();
		servant.waitFor();
		FileUtil.deleteFiles(dir.toFile());
		FileUtil.deleteFiles(Paths.get(Config.TheConfig.getString(GlobalOption.XNODE_ROOT), "zenmeto", OAID).toFile());
	}

	@Test
	public void databaseIsCreatedListedSharedBackedUpExportedAndReleased() throws Exception {
		// Taken before the create, so the count checks hold whatever other tenants already run.
		int amount = sqlServerInstanceAmount();
		DatabaseResourceAdmin admin = new DatabaseResourceAdmin();
		SqlDatabase db = admin.createDatabase(OAID, "shop", DatabaseType.SQLSERVER);
		assertEquals(HOST, db.getAddress());
		assertEquals("shop", db.getName());
		List<SqlInstance> rows = SqlInstance.findActiveByOaid(OAID, false);
		assertEquals(1, rows.size());
		assertEquals(DatabaseType.SQLSERVER.getName(), rows.get(0).getDbType());
		// The create raised the summed instance count by exactly one.
		assertEquals(amount + 1, sqlServerInstanceAmount());
		// sqlproxy.exe refuses a second database of the same name
		assertNull(admin.createDatabase(OAID, "shop", DatabaseType.SQLSERVER).getAddress());

		// Only the one schema is listed for the oaid, even after the refused second create.
		DatabaseMeta[] info = admin.getDatabaseInfo(OAID);
		assertEquals(1, info.length);
		assertEquals("shop", info[0].getSchema());
		assertTrue(info[0].getCreateTime() != null);

		ShareDatabase share = new ShareDatabase();
		share.setOwnerOaid(OAID);
		share.setAuthorizedOaid("0027_reader");
		share.setDatabaseName("shop");
		share.setReadOnly(true);
		share.setPassword("");
		ShareDatabaseManager shares = new ShareDatabaseManager();
		assertTrue(shares.doShare(share));
		// The share is stored as a row keyed by owner oaid; one row shows doShare wrote it.
		assertEquals(1, ShareDatabase.query("SELECT * FROM ShareDatabase WHERE ownerOaid=?", OAID).size());

		Path backups = Paths.get(Config.TheConfig.getString(GlobalOption.XNODE_ROOT), "zenmeto", OAID, "data/database/backup");
		// The direct RPC backup writes a .bak file and the exporter a .sql file, both named
		// shop_<oaid>_<digits>, database first and oaid second.
		assertTrue(SqlServerRPC.findSqlServerService(HOST).backup("shop", OAID));
		assertTrue(new DatabaseExporter().export(OAID, "shop"));
		assertTrue(Files.list(backups).anyMatch(p -> p.getFileName().toString().matches("shop_" + OAID + "_\\d+\\.bak")));
		assertTrue(Files.list(backups).anyMatch(p -> p.getFileName().toString().matches("shop_" + OAID + "_\\d+\\.sql")));
		// Backing up a database that does not exist returns false rather than throwing.
		assertFalse(SqlServerRPC.findSqlServerService(HOST).backup("nosuchdb", OAID));

		assertTrue(shares.doUnshare(share));
		assertTrue(ShareDatabase.query("SELECT * FROM ShareDatabase WHERE ownerOaid=?", OAID).isEmpty());
		assertTrue(admin.dropDatabase(OAID, "shop"));
		// Dropping the same database a second time returns false.
		assertFalse(admin.dropDatabase(OAID, "shop"));
		new EdgeServerAdmin().releaseServerByOaid(OAID);
		assertTrue(SqlInstance.findAllByOaid(OAID).isEmpty());
		// Release gives back the instance the create added.
		assertEquals(amount, sqlServerInstanceAmount());
	}

	/**
	 * Sums getInstanceAmount over all active SQL Server edge servers; 0 when there are none.
	 */
	private static int sqlServerInstanceAmount() {
		int amount = 0;
		for (EdgeServerVO es : EdgeServerVO.findActiveByEsType(EdgeServerType.SQLSERVER)) {
			amount += es.getInstanceAmount();
		}
		return amount;
	}
}
