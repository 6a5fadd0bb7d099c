/*
 * Starts the facet with the CPU and memory collectors set to a one-minute delay and interval. It
 * then creates a MariaDB tenant that has a master only. One test puts load on the master and waits
 * for the billing agent to record CPU time and memory samples for the oaid. The other test
 * compares the storage that the usage RPC reports with the sum from information_schema. The tenant
 * is released after the class.
 */
package zenmeto.core.facet.ocean.queryrouter.monitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import zenmeto.basket.recf.billing.BillingAgent;
import zenmeto.basket.recf.billing.BillingReportSource;
import zenmeto.core.facet.ocean.MySqlTenant;
import zenmeto.core.facet.ocean.OceanFacet;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.dao.UserMetadata;
import zenmeto.core.net.communication.Client;
import zenmeto.core.net.communication.PortNumber;
import zenmeto.core.system.common.ResourceUsage;
import zenmeto.core.system.common.ResourceUsageProtocol;

/**
 * The master's CPU and memory monitors feed the billing service, and the platform's usage call
 * gives a tenant's storage. The monitors' settings are minutes (shortest 1), so this class sets them before
 * it starts the facet and must be the first class of its JVM; the memory report needs 5 samples (~5 min).
 */
public class BillingMonitorTest {
	private static final String OAID = "1111_2222_7777_0011";
	private static SqlInstance master;

	@BeforeClass
	public static void startTenant() throws Exception {
		// Sets, for example, ocean.CPU_COLLECTOR_INTERVAL and ocean.CPU_COLLECTOR_DELAY to 1
		// minute each.
		for (String key : new String[] { "CPU_COLLECTOR", "MEMORY_COLLECTOR" }) {
			System.setProperty("ocean." + key + "_INTERVAL", "1");
			System.setProperty("ocean." + key + "_DELAY", "1");
		}
		OceanFacet.start();
		UserMetadata.setCategoryValue(OAID, "min-backup", "0");
		MySqlTenant.create(OAID, "shop");
		master = SqlInstance.findActiveByOaid(OAID, false).get(0);
	}

	@AfterClass
	public static void releaseTenant() throws Exception {
		MySqlTenant.release(OAID);
	}

	@Test
	public void cpuAndMemoryUsageOfTheTenantReachBilling() throws Exception {
		BillingAgent billing = BillingAgent.getAgent(BillingReportSource.OCEAN);
		// 6 minutes is 360,000 ms: one minute of delay plus five one-minute memory samples.
		long deadline = System.currentTimeMillis() + 6 * 60 * 1000;
		try (Connection c = MySqlTenant.connect(master, "shop"); Statement s = c.createStatement()) {
			// Each pass runs a CPU-heavy BENCHMARK of 2,000,000 MD5 calls on the tenant and then
			// sleeps 5 s; after the deadline the assertions below show which value is missing.
			while ((billing.getCpuUsage(OAID) == 0 || billing.getMemoryUsage(OAID).size() < 5)
					&& System.currentTimeMillis() < deadline) {
				s.executeQuery("SELECT BENCHMARK(2000000, MD5('ocean'))").close();
				Thread.sleep(5000);
			}
		}
		assertTrue(billing.getCpuUsage(OAID) > 0);
		List<Long> memory = billing.getMemoryUsage(OAID);
		assertEquals(5, memory.size());
		for (Long sample : memory) {
			// Each sample must be above 1 MiB, that is 1,048,576.
			assertTrue(sample > 1024 * 1024);
		}
	}

	@Test
	public void collectGivesTheStorageOfEachTenant() throws Exception {
		long expected;
		try (Connection c = MySqlTenant.connect(master, "shop"); Statement s = c.createStatement()) {
			// The secondary key on name gives the table an index_length as well as a data_length.
			s.execute("CREATE TABLE item (id INT PRIMARY KEY, name VARCHAR(64), KEY (name))");
			s.execute("INSERT INTO item VALUES (1, 'a'), (2, 'b'), (3, 'c')");
			// ANALYZE refreshes the sizes that information_schema reports, so the expected sum
			// matches what collect reads.
			s.execute("ANALYZE TABLE item");
			try (ResultSet rs = s.executeQuery("SELECT SUM(data_length + index_length) FROM information_schema.TABLES"
					+ " WHERE table_schema = 'shop'")) {
				rs.next();
				expected = rs.getLong(1);
			}
		}
		assertTrue(expected > 0);
		ResourceUsageProtocol usage = (ResourceUsageProtocol) Client.createObject(ResourceUsageProtocol.class,
				"127.0.0.1", PortNumber.TCP_APPLICATION);
		// The type is not read (DbSizeCollector's TODO); an oaid without instances uses nothing.
		ResourceUsage[] result = usage.collect(null, new String[] { OAID, "1111_2222_7777_0012" });
		// Results come back in the same order as the requested oaids.
		assertArrayEquals(new String[] { OAID, "1111_2222_7777_0012" },
				new String[] { result[0].getOaid(), result[1].getOaid() });
		assertEquals(expected, result[0].getUsage());
		assertEquals(0, result[1].getUsage());
	}
}
