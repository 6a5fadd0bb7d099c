package zenmeto.core.facet.ocean.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import zenmeto.core.facet.ocean.MySqlTenant;
import zenmeto.core.facet.ocean.OceanFacet;
import zenmeto.core.facet.ocean.common.dao.AdminMetadata;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.util.MySqlConstant;

/**
 * Replicas of a tenant's MySQL master and their limits, on MariaDB 10.11 (MySqlTenant: the code's own
 * ChangeRootPassword is refused there, for the master and for every replica).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ReplicaTest {
	private static final String OAID = "1111_2222_3333_0601";

	@BeforeClass
	public static void createMaster() throws Exception {
		OceanFacet.start();
		MySqlTenant.create(OAID, "shop");
	}

	@AfterClass
	public static void releaseTenant() throws Exception {
		MySqlTenant.release(OAID);
	}

	/**
	 * Returns the first column of the first row, or null when there is no row; the polling loop
	 * below relies on that null to keep waiting.
	 */
	private static String select(SqlInstance si, String sql) throws Exception {
		try (Connection c = MySqlTenant.connect(si, "shop"); Statement st = c.createStatement();
				ResultSet rs = st.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : null;
		}
	}

	private static void update(SqlInstance si, String sql) throws Exception {
		try (Connection c = MySqlTenant.connect(si, "shop"); Statement st = c.createStatement()) {
			st.executeUpdate(sql);
		}
	}

	@Test
	public void replicaIsAddedAndFollowsTheMaster() throws Exception {
		SqlInstance master = SqlInstance.findActiveByOaid(OAID, false).get(0);
		update(master, "CREATE TABLE t (id INT PRIMARY KEY, v VARCHAR(20))");
		update(master, "INSERT INTO t VALUES (1, 'before')");

		// From the command line, the code adds the replica up to its own ChangeRootPassword, which MariaDB refuses;
		// the replica is then released, but its server keeps running (stopped by the fixture).
		long logStart = OceanFacet.LOG.length();
		MainRunner.main(new String[] { "doReplication", "127.0.0.1", OAID, "shop" });
		// Returns the refused replica's port; its server name, data directory and log line all
		// embed it after "127_0_0_1_".
		String port = MySqlTenant.awaitRefusedReplica(OAID);
		String log = OceanFacet.logSince(logStart);
		assertTrue(log.contains("ERROR 1356 (HY000) at line 1: View 'mysql.user' references invalid table(s)"));
		assertTrue(log.contains("Fail to clone from master. Release server.SqlServer[name=127_0_0_1_" + port));
		// After the release, no valid replica is recorded for the tenant and its data directory is
		// gone.
		assertTrue(SqlInstance.findValidSlave(OAID).isEmpty());
		assertFalse(new File(MySqlConstant.MY_SQL_DATA_DIR_HOME + "/127_0_0_1_" + port).exists());

		// Past that step, the code's clone makes a replica that follows the master.
		SqlInstance slave = MySqlTenant.addSlave(OAID);
		// The replica added by MySqlTenant is the tenant's only valid replica.
		assertEquals(1, SqlInstance.findValidSlave(OAID).size());
		assertEquals("before", select(slave, "SELECT v FROM t WHERE id = 1"));
		update(master, "INSERT INTO t VALUES (2, 'after')");
		String read = null;
		// Polls up to 50 times, sleeping 100 ms after each miss, so the row written on the master
		// may take about 5 seconds to show up on the replica.
		for (int i = 0; i < 50 && read == null; i++, Thread.sleep(100)) {
			read = select(slave, "SELECT v FROM t WHERE id = 2");
		}
		assertEquals("after", read);
	}

	/** Uses the replica that replicaIsAddedAndFollowsTheMaster added (the methods run in name order). */
	@Test
	public void replicaLimitsReleaseAndAddReplicasAndTheSlowLogSwitchReachesEveryInstance() throws Exception {
		SqlInstance master = SqlInstance.findActiveByOaid(OAID, false).get(0);
		// The first valid replica is the one replicaIsAddedAndFollowsTheMaster added.
		SqlInstance slave = SqlInstance.findValidSlave(OAID).get(0);
		MetaInformationAdminImpl meta = new MetaInformationAdminImpl();

		assertTrue(meta.setSlowLog(OAID, true, DatabaseType.MYSQL));
		assertTrue(meta.getSlowLog(OAID));
		// The switch is verified on each server's global variable, not only in the stored setting,
		// for both master and replica.
		assertEquals("1", select(master, "SELECT @@global.slow_query_log"));
		assertEquals("1", select(slave, "SELECT @@global.slow_query_log"));
		assertTrue(meta.setSlowLog(OAID, false, DatabaseType.MYSQL));
		assertFalse(meta.getSlowLog(OAID));
		assertEquals("0", select(master, "SELECT @@global.slow_query_log"));
		assertEquals("0", select(slave, "SELECT @@global.slow_query_log"));

		// The admin maximum is saved so that finally can restore it, since admin settings outlive
		// this tenant.
		int adminMax = meta.getAdminMaxBackup();
		try {
			assertTrue(meta.setAdminMaxBackup(2));
			assertEquals(2, meta.getAdminMaxBackup());
			try {
				meta.setUserMaxBackup(OAID, 3);
				fail();
			} catch (IOException e) {
				// A user maximum of 3 above the admin maximum of 2 is refused with exactly this
				// message, spacing included.
				assertEquals("Max slave value=3, and is larger than admin= 2", e.getMessage());
			}
			// Lowering the user's maximum releases the replica.
			assertTrue(meta.setUserMaxBackup(OAID, 0));
			assertEquals(0, meta.getUserMaxBackup(OAID));
			// A user maximum of 0 leaves no read-only instance for the tenant, and the replica's
			// data directory is removed.
			assertTrue(SqlInstance.findAllByOaid(OAID).stream().noneMatch(si -> si.getIsReadonly()));
			assertFalse(new File(MySqlConstant.MY_SQL_DATA_DIR_HOME + "/127_0_0_1_" + slave.getPort()).exists());

			// Raising the user's minimum asks for a replica, which MariaDB stops as in replicaIsAddedAndFollowsTheMaster.
			assertTrue(meta.setAdminMinBackup(1));
			assertEquals(1, meta.getAdminMinBackup());
			try {
				// With an admin minimum of 1, a user minimum of 0 falls below it and is refused.
				meta.setUserMinBackup(OAID, 0);
				fail();
			} catch (IOException e) {
				assertEquals("Minimum backup value is not correct", e.getMessage());
			}
			assertTrue(meta.setUserMaxBackup(OAID, 1));
			assertTrue(meta.setUserMinBackup(OAID, 1));
			assertEquals(1, meta.getUserMinBackup(OAID));
			// Waits for the replica that the minimum of 1 requested to reach the refused step, and
			// stops it.
			MySqlTenant.awaitRefusedReplica(OAID);
			assertTrue(meta.deleteUserMaxBackup(OAID));
			// Once the user maximum is deleted, getUserMaxBackup reports 0 for the tenant.
			assertEquals(0, meta.getUserMaxBackup(OAID));
		} finally {
			meta.setAdminMaxBackup(adminMax);
			// Every admin min-backup row is deleted, so later tests in this JVM see no admin
			// minimum.
			for (AdminMetadata am : AdminMetadata.query("SELECT * FROM AdminMetadata WHERE category=?", "min-backup")) {
				am.delete();
			}
		}
	}
}
