package zenmeto.core.facet.ocean.autoscale;

import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import zenmeto.core.facet.ocean.MySqlTenant;
import zenmeto.core.facet.ocean.OceanFacet;
import zenmeto.core.facet.ocean.agent.DatabaseResourceAdmin;
import zenmeto.core.facet.ocean.agent.EdgeServerAdmin;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.dao.UserMetadata;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.queryrouter.monitor.QueryRouterMonitorAdmin;

/**
 * With auto-scale turned on in its settings and its thresholds set low, the master asks for a replica of
 * a busy MySQL master, on a host that also runs a PostgreSQL tenant. The settings (milliseconds) are set
 * before the facet starts, so this class must be the first of its JVM. SCANNING_INTERVAL and
 * DELAY_EXECUTE_TIME are also the failover inspection's keys (same namespace), which then runs as often.
 */
public class AutoScaleTest {
	private static final String MYSQL_OAID = "1111_2222_7777_0021";
	private static final String PG_OAID = "1111_2222_7777_0022";

	@BeforeClass
	public static void startFacet() throws Exception {
		// The auto-scale settings go in as system properties before OceanFacet.start(), because
		// the facet takes them when it starts.
		System.setProperty("ocean.AUTO_SCALE_FLAG", "true");
		System.setProperty("ocean.SCANNING_INTERVAL", "2000");
		System.setProperty("ocean.DELAY_EXECUTE_TIME", "0");
		// A single scan is enough to trigger the replica request.
		System.setProperty("ocean.SCANNING_TIMES", "1");
		for (String key : new String[] { "BYTES_RECEIVED", "BYTES_SENT", "READ_QUERY", "WRITE_QUERY" }) {
			// With every SCALE_UP_SERVER_ threshold at zero, any traffic on the MySQL master
			// counts as busy.
			System.setProperty("ocean.SCALE_UP_SERVER_" + key, "0");
		}
		OceanFacet.start();
	}

	@Test
	public void busyMasterGetsAReplicaAsked() throws Exception {
		try {
			UserMetadata.setCategoryValue(PG_OAID, "min-backup", "0");
			UserMetadata.setCategoryValue(MYSQL_OAID, "min-backup", "0");
			new DatabaseResourceAdmin().createDatabase(PG_OAID, "shop", DatabaseType.POSTGRESQL);
			MySqlTenant.create(MYSQL_OAID, "shop");
			boolean asked = false;
			// Polls every 100 ms, for up to 300 × 100 ms = 30 s, until a slave row exists for the
			// MySQL tenant.
			for (int i = 0; i < 300 && !asked; i++) {
				Thread.sleep(100);
				asked = !SqlInstance.findValidSlave(MYSQL_OAID).isEmpty();
			}
			// Monitors stop before the assertion and the replica wait, and again in finally in
			// case an earlier step throws.
			QueryRouterMonitorAdmin.TheAdmin.stopMonitors();
			assertTrue(asked);
			// The code's replica stops at the root password step MariaDB refuses, is given up and stopped here.
			MySqlTenant.awaitRefusedReplica(MYSQL_OAID);
		} finally {
			QueryRouterMonitorAdmin.TheAdmin.stopMonitors();
			MySqlTenant.release(MYSQL_OAID);
			new EdgeServerAdmin().releaseServerByOaid(PG_OAID);
		}
	}
}
