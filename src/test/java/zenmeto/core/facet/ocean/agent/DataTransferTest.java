/*
 * Checks how tenant data leaves a MySQL master. The first test covers the database dump and the
 * slow-query log, both of which land in the tenant's xnode directory. The second covers copying
 * databases from one tenant into another. The class fixture starts the facet once and builds the
 * source tenant, whose table t holds the row (1,'copied'); both tests read that shared state.
 * Teardown releases all three tenants, removes their xnode trees and deletes leftover local dumps,
 * so a rerun finds no stale dump files.
 */
package zenmeto.core.facet.ocean.agent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import zenmeto.core.facet.ocean.MySqlTenant;
import zenmeto.core.facet.ocean.OceanFacet;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.structure.CopyDatabaseStatus;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.LogFileItem;
import zenmeto.core.facet.ocean.common.util.FileUtil;
import zenmeto.core.nugget.config.Config;
import zenmeto.core.nugget.config.GlobalOption;

/**
 * Slow logs and exports to xnode, and copies between tenants, on MariaDB 10.11 masters made by
 * MySqlTenant (the code's own ChangeRootPassword is refused there).
 */
public class DataTransferTest {
	/**
	 * FROM is filled by the fixture, TO gets a master only inside the copy test, and MySqlTenant
	 * never creates a master for NO_INSTANCE, so copying onto it makes the copy create the
	 * instance itself.
	 */
	private static final String FROM = "1111_2222_3333_0611";
	private static final String TO = "1111_2222_3333_0612";
	private static final String NO_INSTANCE = "1111_2222_3333_0613";

	@BeforeClass
	public static void createSource() throws Exception {
		OceanFacet.start();
		MySqlTenant.create(FROM, "shop");
		// This single row is what the export test looks for in the dump text, and what the copy
		// test expects to arrive in TO as table t.
		update(FROM, "CREATE TABLE t (id INT PRIMARY KEY, v VARCHAR(20))", "INSERT INTO t VALUES (1, 'copied')");
	}

	@AfterClass
	public static void releaseTenants() throws Exception {
		// Covers every tenant the class may have touched, including the two that only the copy
		// test creates.
		for (String oaid : new String[] { FROM, TO, NO_INSTANCE }) {
			MySqlTenant.release(oaid);
			FileUtil.deleteFiles(xnode(oaid));
		}
		// the local dumps of the exporter and of the copy
		for (File f : new File(System.getProperty("java.io.tmpdir"), "ocean/backup").listFiles((d, n) -> n.startsWith(FROM))) {
			f.delete();
		}
		// Dumps named after TO are matched in this second backup directory, apart from the FROM
		// dumps of the exporter.
		for (File f : new File("/home/clouder/tmp/ocean/backup").listFiles((d, n) -> n.startsWith(TO))) {
			f.delete();
		}
	}

	/**
	 * Joins the configured xnode root with "zenmeto/" and the oaid; export and slow-log upload are
	 * checked under this tree.
	 */
	private static File xnode(String oaid) {
		return new File(Config.TheConfig.getString(GlobalOption.XNODE_ROOT), "zenmeto/" + oaid);
	}

	/**
	 * Runs the statements in order over one connection to the shop database on the tenant's first
	 * active master. get(0) throws when the list is empty, so the tenant must already have a
	 * master.
	 */
	private static void update(String oaid, String... sqls) throws Exception {
		try (Connection c = MySqlTenant.connect(SqlInstance.findActiveByOaid(oaid, false).get(0), "shop");
				Statement st = c.createStatement()) {
			for (String sql : sqls) {
				st.executeUpdate(sql);
			}
		}
	}

	/**
	 * Returns the table names of shop on the tenant's first active master, as SHOW TABLES lists
	 * them; the copy test uses it to see what the target holds.
	 */
	private static List<String> tables(String oaid) throws Exception {
		List<String> names = new ArrayList<String>();
		try (Connection c = MySqlTenant.connect(SqlInstance.findActiveByOaid(oaid, false).get(0), "shop");
				Statement st = c.createStatement(); ResultSet rs = st.executeQuery("SHOW TABLES")) {
			while (rs.next()) {
				names.add(rs.getString(1));
			}
		}
		return names;
	}

	@Test
	public void databaseIsExportedAndSlowLogsAreUploadedAndListed() throws Exception {
		// Exactly one dump named FROM + "_shop_" is expected, so a dump left by an earlier run
		// would break the count; teardown deleting the xnode tree prevents that.
		assertTrue(new DatabaseExporter().export(FROM));
		File[] dumps = new File(xnode(FROM), "data/database/backup").listFiles((d, n) -> n.startsWith(FROM + "_shop_"));
		assertEquals(1, dumps.length);
		// The row appears in the dump's INSERT value form, with no space after the comma.
		assertTrue(new String(Files.readAllBytes(dumps[0].toPath())).contains("(1,'copied')"));

		MetaInformationAdminImpl meta = new MetaInformationAdminImpl();
		// Slow logging is switched on before the upload and off again at the end, so the setting
		// does not carry over into later tests.
		assertTrue(meta.setSlowLog(FROM, true, DatabaseType.MYSQL));
		assertTrue(new DatabaseResourceAdmin().uploadSlowQueryLog(FROM, DatabaseType.MYSQL));
		String[] uploaded = new File(xnode(FROM), "data/database/slowlog").list();
		assertEquals(1, uploaded.length);
		assertTrue(uploaded[0].matches("1_slow_[0-9]{14}\\.log"));
		// listLogFile reports the master's own log file, whose name ends in "-slow.log", not the
		// uploaded copy.
		List<LogFileItem> logs = new SlowLogManagerImpl().listLogFile(FROM);
		assertEquals(1, logs.size());
		assertTrue(logs.get(0).getName().endsWith("-slow.log"));
		assertTrue(meta.setSlowLog(FROM, false, DatabaseType.MYSQL));
	}

	@Test
	public void databasesAreCopiedIntoAnotherTenantAndNotOntoOneWithoutInstance() throws Exception {
		MySqlTenant.create(TO, "shop");
		// TO gets a table of its own, so the SHOW TABLES check below shows whether the copy merged
		// into the target or replaced it.
		update(TO, "CREATE TABLE old (id INT)");
		DatabaseBackupManager manager = new DatabaseBackupManager();
		// The status is FINISHED right after copyDatabase returns, so the copy has completed by
		// the time the call comes back.
		assertEquals(CopyDatabaseStatus.TASK_NOT_FOUND, manager.getCopyDatabaseStatus(FROM, TO));
		assertTrue(manager.copyDatabase(FROM, TO));
		assertEquals(CopyDatabaseStatus.FINISHED, manager.getCopyDatabaseStatus(FROM, TO));
		// Only t remains and "old" is gone: the target's content is replaced, not merged.
		assertEquals(List.of("t"), tables(TO));
		// A pair that has a status already is refused and keeps it.
		assertFalse(manager.copyDatabase(FROM, TO));
		assertEquals(CopyDatabaseStatus.FINISHED, manager.getCopyDatabaseStatus(FROM, TO));

		// The target has no instance: the copy creates one, which MariaDB stops at its root password.
		assertTrue(manager.copyDatabase(FROM, NO_INSTANCE));
		// copyDatabase still returns true; the failure shows only in the pair's status.
		assertEquals(CopyDatabaseStatus.FAILURE, manager.getCopyDatabaseStatus(FROM, NO_INSTANCE));
		// The instance the copy created keeps running after the refused step; stopping it by port
		// lets teardown release NO_INSTANCE.
		MySqlTenant.stopRefused(SqlInstance.findAllByOaid(NO_INSTANCE).get(0).getPort());
	}
}
