/*
 * Starts a MySQL tenant and a PostgreSQL tenant on this machine, then checks what the edge host
 * reports about them over RPC and what the facet's monitors do with the metadata rows. The first
 * test calls the process, system, resource and pricing protocols through client stubs on the
 * application TCP port and finds each server by its port. The second reads the per-database status
 * list. The third runs one pass of the instance adjustor and several passes of the port monitor by
 * hand, after the facet log shows both monitors were started.
 */
package zenmeto.core.facet.ocean.edgeserver.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import zenmeto.core.facet.ocean.MySqlTenant;
import zenmeto.core.facet.ocean.OceanFacet;
import zenmeto.core.facet.ocean.agent.DatabaseResourceAdmin;
import zenmeto.core.facet.ocean.agent.EdgeServerAdmin;
import zenmeto.core.facet.ocean.agent.OceanMonitorProtocolImpl;
import zenmeto.core.facet.ocean.common.dao.EdgeServerVO;
import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.UserMetadata;
import zenmeto.core.facet.ocean.common.protocol.DbPricingCollectorProtocol;
import zenmeto.core.facet.ocean.common.protocol.ProcessMonitor;
import zenmeto.core.facet.ocean.common.protocol.ResourceMonitorProtocol;
import zenmeto.core.facet.ocean.common.protocol.SystemInformation;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.EdgeServerStatus;
import zenmeto.core.facet.ocean.common.structure.EdgeServerType;
import zenmeto.core.facet.ocean.common.structure.Port;
import zenmeto.core.facet.ocean.common.structure.processstatus.PricingUnit;
import zenmeto.core.facet.ocean.common.structure.processstatus.ProcessInformation;
import zenmeto.core.facet.ocean.common.util.MySqlConstant;
import zenmeto.core.facet.ocean.common.util.PgsqlConstant;
import zenmeto.core.net.communication.Client;
import zenmeto.core.net.communication.PortNumber;

/**
 * The edge host's reports over RPC (Sigar), the status of every active database and the host
 * monitors, with a MySQL and a PostgreSQL tenant running on this machine.
 */
public class HostMonitorTest {
	private static final String HOST = "127.0.0.1";
	private static final String MYSQL_OAID = "1111_2222_7777_0001";
	private static final String PG_OAID = "1111_2222_7777_0002";
	private static SqlDatabase mysql;
	private static SqlDatabase pg;
	/**
	 * Length of the facet log before startup, so only lines written from then on are searched.
	 */
	private static long logStart;

	@BeforeClass
	public static void startTenants() throws Exception {
		logStart = OceanFacet.LOG.length();
		OceanFacet.start();
		UserMetadata.setCategoryValue(MYSQL_OAID, "min-backup", "0");
		UserMetadata.setCategoryValue(PG_OAID, "min-backup", "0");
		mysql = MySqlTenant.create(MYSQL_OAID, "shop");
		pg = new DatabaseResourceAdmin().createDatabase(PG_OAID, "shop", DatabaseType.POSTGRESQL);
	}

	@AfterClass
	public static void releaseTenants() throws Exception {
		// Each tenant is released the way it was created: the MySQL one through its helper, the
		// PostgreSQL one through EdgeServerAdmin.
		MySqlTenant.release(MYSQL_OAID);
		new EdgeServerAdmin().releaseServerByOaid(PG_OAID);
	}

	/**
	 * Builds a remote proxy for the protocol interface on the host's application port; cast only
	 * narrows the returned Object.
	 */
	private static <T> T stub(Class<T> protocol) throws Exception {
		return protocol.cast(Client.createObject(protocol, HOST, PortNumber.TCP_APPLICATION));
	}

	/**
	 * Picks the reported process whose port equals the given one; a missing port fails the test
	 * instead of returning null.
	 */
	private static ProcessInformation process(ProcessInformation[] processes, String port) {
		for (ProcessInformation p : processes) {
			if (port.equals(p.getPort())) {
				return p;
			}
		}
		throw new AssertionError("no server process reported for port " + port);
	}

	@Test
	public void hostReportsNameTheServerProcessesTheirPortsAndTheMachine() throws Exception {
		ProcessMonitor monitor = stub(ProcessMonitor.class);
		ProcessInformation[] processes = monitor.getProcessInformation();
		ProcessInformation mysqld = process(processes, mysql.getPort());
		// The MySQL bin constant is joined with a slash and the PostgreSQL one is used as is,
		// matching the form each constant has.
		assertEquals(MySqlConstant.MY_SQL_HOME_BIN + "/mysqld", mysqld.getProcName());
		assertEquals(HOST, mysqld.getAddress());
		assertEquals("clouder", mysqld.getCreateName());
		assertTrue(mysqld.getResidentMemory() > 0);
		ProcessInformation postgres = process(processes, pg.getPort());
		assertEquals(PgsqlConstant.PG_SQL_HOME_BIN + "postgres", postgres.getProcName());
		assertEquals(HOST, postgres.getAddress());
		// getProcessCpu is called again for each check; each server must appear in its list by
		// pid.
		assertTrue(Arrays.stream(monitor.getProcessCpu()).anyMatch(c -> c.getPid() == mysqld.getPid()));
		assertTrue(Arrays.stream(monitor.getProcessCpu()).anyMatch(c -> c.getPid() == postgres.getPid()));
		assertTrue(monitor.getMemoryInformation().getTotalMemory() > mysqld.getResidentMemory());

		SystemInformation system = stub(SystemInformation.class);
		// The used ports are Long values, so the string ports are converted before contains.
		List<Long> used = system.getusedLocalPorts().getUsedPorts();
		assertTrue(used.contains(Long.valueOf(mysql.getPort())));
		assertTrue(used.contains(Long.valueOf(pg.getPort())));
		assertTrue(system.getCpuInfo().length > 0);

		ResourceMonitorProtocol resources = stub(ResourceMonitorProtocol.class);
		// For the MySQL port the resource protocol finds the same pid the process monitor
		// reported.
		assertEquals(mysqld.getPid(), resources.getProcessPid("tcp", mysql.getPort()));
		// Only a mysqld started with its .cnf counts.
		assertEquals(0, resources.getProcessPid("tcp", pg.getPort()));
		// A port with no listener throws IOException with this exact message rather than returning
		// 0.
		try {
			resources.getProcessPid("tcp", "14029");
			fail("a port nobody listens on has a process");
		} catch (IOException e) {
			assertEquals("Dont found process of port=14029", e.getMessage());
		}

		PricingUnit pricing = stub(DbPricingCollectorProtocol.class).getMysqlPricingInfo(mysql.getPort());
		assertTrue(pricing.getTotalCpuTime() > 0);
		assertTrue(pricing.getResMemory() > 0);
	}

	@Test
	public void edgeServerStatusListsTheRunningInstance() throws Exception {
		List<EdgeServerStatus> statuses = new OceanMonitorProtocolImpl().getEdgeServerStatus();
		// One entry per database of the instance (MariaDB's own "sys" schema is listed too).
		EdgeServerStatus status = statuses.stream()
				.filter(s -> MYSQL_OAID.equals(s.getOaid()) && "shop".equals(s.getDbName())).findFirst().get();
		// get() above fails the test when the shop entry of the MySQL tenant is missing; status 1
		// is the value expected for the running instance.
		assertEquals(HOST, status.getIp());
		assertEquals(mysql.getPort(), status.getPort());
		assertEquals(1, status.getStatus());
	}

	@Test
	public void monitorsRewriteTheInstanceCountAndFreeAnIdlePort() throws Exception {
		String log = OceanFacet.logSince(logStart);
		assertTrue(log.contains("start monitor : [EdgeServerAdjustor]"));
		assertTrue(log.contains("start monitor : [EdgeServerPortMonitor]"));

		// The first active MIX row for this host holds the instance count the adjustor recounts.
		EdgeServerVO row = EdgeServerVO.findActiveByIp(HOST, EdgeServerType.MIX).get(0);
		int amount = row.getInstanceAmount();
		// Adds 5 to make the count wrong; one adjustor pass must set it back to the real number,
		// 2.
		row.setInstanceAmount(amount + 5);
		row.update();
		// The assertion right after relies on startTask finishing its pass before it returns.
		new EdgeServerAdjustor(5, 1, new OceanRPCUtil()).getMonitorTask().startTask();
		// The two tenants' servers are the host's only instances.
		assertEquals(Integer.valueOf(2), EdgeServerVO.findActiveByIp(HOST, EdgeServerType.MIX).get(0).getInstanceAmount());

		// A port marked in use that no instance holds and nothing listens on is given back on the fourth idle run.
		SystemInformation system = stub(SystemInformation.class);
		// Marks 14029 in use (flag false) in the host's pool; nothing listens there, as the pid
		// lookup above showed.
		system.setServerAvailablePorts(14029L, false);
		EdgeServerPortMonitor portMonitor = new EdgeServerPortMonitor(5, 1, new OceanRPCUtil());
		// The flag is still false before each of the four passes, so the first three leave the
		// port alone and only the fourth frees it.
		for (int run = 1; run <= 4; run++) {
			assertFalse(flag(system, 14029L));
			portMonitor.getMonitorTask().startTask();
		}
		assertTrue(flag(system, 14029L));
		// A port held by a live instance stays marked in use.
		assertFalse(flag(system, Long.valueOf(mysql.getPort())));
	}

	/**
	 * Returns the availability flag of a port in the host's pool, true meaning free; fails if the
	 * port is not pooled.
	 */
	private static boolean flag(SystemInformation system, Long port) throws IOException {
		for (Port p : system.getPortPool()) {
			if (p.getPort().equals(port)) {
				return p.getFlag();
			}
		}
		throw new AssertionError("port " + port + " is not in the pool");
	}
}
