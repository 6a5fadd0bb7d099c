package zenmeto.core.facet.ocean.queryrouter.failover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import zenmeto.core.facet.ocean.MySqlTenant;
import zenmeto.core.facet.ocean.OceanFacet;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.util.FileUtil;
import zenmeto.core.facet.ocean.common.util.MySqlConstant;
import zenmeto.core.facet.ocean.queryrouter.monitor.QueryRouterMonitorAdmin;

/**
 * The master's inspection (MasterInspectionScheduler, started with the facet) replaces a dead MySQL master by
 * its oldest live replica, on MariaDB 10.11 instances made by MySqlTenant (the code's own ChangeRootPassword is
 * refused there). The inspection's delay and interval come from the settings (ocean.DELAY_EXECUTE_TIME,
 * ocean.SCANNING_INTERVAL), read once when the facet first starts its monitors, so they are set short before this
 * class starts the facet; when another class started it earlier in this JVM, the inspection's task runs once
 * directly instead.
 */
public class MasterFailoverTest {
	private static final String OAID = "1111_2222_3333_0621";
	private static final String LONE = "1111_2222_3333_0622";
	/**
	 * Each oaid gets its own subdirectory of backups here.
	 */
	private static final File BACKUPS = new File(MySqlConstant.MY_SQL_HOME + "/../../../ocean-backup-data");
	private static boolean scheduled;

	@BeforeClass
	public static void startFacet() throws Exception {
		// Taken before start(), so it tells whether this class is the one that first starts the
		// facet and the short settings apply.
		scheduled = OceanFacet.master == null;
		// Milliseconds: the inspection starts after 1 s and repeats every 2 s.
		System.setProperty("ocean.DELAY_EXECUTE_TIME", "1000");
		System.setProperty("ocean.SCANNING_INTERVAL", "2000");
		OceanFacet.start();
	}

	@AfterClass
	public static void releaseTenants() throws Exception {
		if (scheduled) {
			// No inspection while the instances go, one by one.
			QueryRouterMonitorAdmin.TheAdmin.stopMonitors();
		}
		for (String oaid : new String[] { OAID, LONE }) {
			// releaseServerByOaid only deletes the row of a failed master: release it first.
			for (SqlInstance si : SqlInstance.query("SELECT * FROM SqlInstance WHERE oaid=? AND isActive=0", oaid)) {
				OceanRPCUtil.getServerAdminProtocol(si.getAddress()).releaseSqlServer(si.createSqlServer());
			}
			MySqlTenant.release(oaid);
			FileUtil.deleteFiles(new File(BACKUPS, oaid));
		}
	}

	private static String query(SqlInstance si, String sql) throws Exception {
		try (Connection c = MySqlTenant.connect(si, "shop"); Statement st = c.createStatement()) {
			// An update count gives null; a result gives its first column of the first row, or
			// null when there is no row.
			if (!st.execute(sql)) {
				return null;
			}
			ResultSet rs = st.getResultSet();
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/** Stops the master's server (its row stays active) and waits for the inspection to mark the row failed. */
	private static SqlInstance killAndAwaitInspection(String oaid) throws Exception {
		SqlInstance master = SqlInstance.findActiveByOaid(oaid, false).get(0);
		// Only the server stops; the row stays active until the inspection sees it.
		assertTrue(OceanRPCUtil.getServerAdminProtocol(master.getAddress()).stopServer(master.createSqlServer()));
		if (!scheduled) {
			new MasterInspectionTask(new OceanRPCUtil()).inspect();
		}
		// Waits up to 300 * 100 ms = 30 s. Callers check the outcome themselves.
		for (int i = 0; i < 300 && SqlInstance.query("SELECT * FROM SqlInstance WHERE id=? AND isActive=0",
				master.getId()).isEmpty(); i++) {
			Thread.sleep(100);
		}
		return master;
	}

	@Test
	public void deadMasterIsReplacedByItsOldestLiveReplicaWhichTheOtherFollows() throws Exception {
		MySqlTenant.create(OAID, "shop");
		SqlInstance master = SqlInstance.findActiveByOaid(OAID, false).get(0);
		query(master, "CREATE TABLE t (id INT PRIMARY KEY, v VARCHAR(20))");
		SqlInstance elder = MySqlTenant.addSlave(OAID);
		SqlInstance younger = MySqlTenant.addSlave(OAID);

		// The log length at this point lets logSince return only this test's lines.
		long logStart = OceanFacet.LOG.length();
		killAndAwaitInspection(OAID);
		// The handler's last step marks the new master writable; the failed master's files are then copied.
		for (int i = 0; i < 300 && SqlInstance.findActiveByOaid(OAID, false).isEmpty(); i++) {
			Thread.sleep(100);
		}
		// The first replica added becomes the master, and the younger one its only replica.
		assertEquals(Arrays.asList(elder.getId()),
				SqlInstance.findActiveByOaid(OAID, false).stream().map(SqlInstance::getId).toList());
		assertEquals(Arrays.asList(younger.getId()),
				SqlInstance.findActiveByOaid(OAID, true).stream().map(SqlInstance::getId).toList());
		query(elder, "INSERT INTO t VALUES (1, 'after failover')");
		String read = null;
		// Polls up to 5 s for replication to reach the younger replica.
		for (int i = 0; i < 50 && read == null; i++, Thread.sleep(100)) {
			read = query(younger, "SELECT v FROM t WHERE id = 1");
		}
		assertEquals("after failover", read);

		// The host with '_' for '.', then the failed master's port; port 3307 gives
		// 127_0_0_1_3307.
		String name = "127_0_0_1_" + master.getPort();
		File[] backups = null;
		// Waits up to 10 s for the .cnf to appear in the single backup directory.
		for (int i = 0; i < 100 && (backups == null || backups.length == 0
				|| !new File(backups[0], name + ".cnf").isFile()); i++, Thread.sleep(100)) {
			backups = new File(BACKUPS, OAID).listFiles();
		}
		assertEquals(1, backups.length);
		assertTrue(new File(backups[0], name + "/mysql-bin.index").isFile());
		assertTrue(new File(backups[0], name + ".cnf").isFile());
		// No cp error means every copied file was found.
		assertFalse(OceanFacet.logSince(logStart).contains("cp: cannot stat"));
	}

	@Test
	public void deadMasterWithoutLiveReplicaIsOnlyMarkedFailed() throws Exception {
		MySqlTenant.create(LONE, "shop");
		long logStart = OceanFacet.LOG.length();
		SqlInstance master = killAndAwaitInspection(LONE);
		// Status 0 marks the row failed.
		assertEquals(0, SqlInstance.findAllByOaid(LONE).get(0).getStatus().intValue());
		String log = "";
		for (int i = 0; i < 50 && !log.contains("There is no Running slave!"); i++, Thread.sleep(100)) {
			log = OceanFacet.logSince(logStart);
		}
		assertTrue(log.contains("NotAvailSlaveException: There is no Running slave!"));
		// Nothing is backed up when no replica takes over.
		assertFalse(new File(BACKUPS, LONE).exists());
		assertFalse(OceanRPCUtil.getServerAdminProtocol(master.getAddress()).isServerAlive(master.createSqlServer()));
	}
}
