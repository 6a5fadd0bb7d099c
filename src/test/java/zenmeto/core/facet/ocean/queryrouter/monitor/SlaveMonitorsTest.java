package zenmeto.core.facet.ocean.queryrouter.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.sql.Timestamp;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import zenmeto.core.facet.ocean.MySqlTenant;
import zenmeto.core.facet.ocean.OceanFacet;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.dao.UserMetadata;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;

/**
 * The master's replica checkers, on a MariaDB 10.11 tenant made by MySqlTenant (the code's own
 * ChangeRootPassword is refused there, also for a replica the checker adds). Their intervals are fixed in the code
 * (5 minutes), so each test runs the checker's task once directly.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SlaveMonitorsTest {
	private static final String OAID = "1111_2222_3333_0631";

	@BeforeClass
	public static void createTenant() throws Exception {
		OceanFacet.start();
		MySqlTenant.create(OAID, "shop");
		MySqlTenant.addSlave(OAID);
		MySqlTenant.addSlave(OAID);
	}

	@AfterClass
	public static void releaseTenant() throws Exception {
		// releaseServerByOaid only deletes the row of a failed instance: release it first.
		for (SqlInstance si : SqlInstance.query("SELECT * FROM SqlInstance WHERE oaid=? AND isActive=0", OAID)) {
			OceanRPCUtil.getServerAdminProtocol(si.getAddress()).releaseSqlServer(si.createSqlServer());
		}
		MySqlTenant.release(OAID);
	}

	@Test
	public void replicaCountIsBroughtWithinTheMaximumAndTheMinimum() throws Exception {
		// The checker skips masters younger than five minutes: the master's row is made older.
		SqlInstance master = SqlInstance.findActiveByOaid(OAID, false).get(0);
		// Six minutes back, past the five-minute limit.
		master.setCreateDate(new Timestamp(System.currentTimeMillis() - 6 * 60 * 1000L));
		master.update();
		// With a maximum of 1, the replica at index 1 is the one expected to stay.
		Long kept = SqlInstance.findValidSlave(OAID).get(1).getId();

		UserMetadata.setCategoryValue(OAID, "max-backup", "1");
		new SlaveNumberConsistentChecker(5, 4).getMonitorTask().startTask();
		assertEquals(Arrays.asList(kept), SqlInstance.findValidSlave(OAID).stream().map(SqlInstance::getId).toList());

		// Below the minimum the checker asks for a replica, which MariaDB stops at its root password.
		UserMetadata.setCategoryValue(OAID, "max-backup", "2");
		UserMetadata.setCategoryValue(OAID, "min-backup", "2");
		new SlaveNumberConsistentChecker(5, 4).getMonitorTask().startTask();
		MySqlTenant.awaitRefusedReplica(OAID);
		// Back to 0 so that later checker runs ask for no replica.
		UserMetadata.setCategoryValue(OAID, "min-backup", "0");
	}

	/** Uses the replica that replicaCountIsBroughtWithinTheMaximumAndTheMinimum kept (the methods run in name order). */
	@Test
	public void replicaLeftByTheCheckerIsMarkedFailedWhenDead() throws Exception {
		SqlInstance slave = SqlInstance.findValidSlave(OAID).get(0);
		OceanRPCUtil.getServerAdminProtocol(slave.getAddress()).stopServer(slave.createSqlServer());
		// One direct run must mark the stopped replica failed with status 0.
		new SlaveStatusMonitor(5, 2).getMonitorTask().startTask();
		assertEquals(0, SqlInstance.findAllByOaid(OAID).stream().filter(si -> si.getId().equals(slave.getId()))
				.findFirst().get().getStatus().intValue());
		assertFalse(OceanRPCUtil.getServerAdminProtocol(slave.getAddress()).isServerAlive(slave.createSqlServer()));
	}
}
