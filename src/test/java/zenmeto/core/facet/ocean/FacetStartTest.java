/*
 * Starts the facet once before the tests, then checks it from outside. The first test asserts both
 * start flags and calls three RPC proxies that Client.createObject builds for the local host on
 * the application TCP port. The second test stops and restarts the slave through VirtualSystem. It
 * then checks the host's EdgeServerVO rows and the log lines written since it began.
 */
package zenmeto.core.facet.ocean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import zenmeto.core.facet.ocean.common.dao.EdgeServerVO;
import zenmeto.core.facet.ocean.common.protocol.EdgeServerManager;
import zenmeto.core.facet.ocean.common.protocol.ProcessMonitor;
import zenmeto.core.facet.ocean.common.protocol.SystemInformation;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.net.communication.Client;
import zenmeto.core.net.communication.PortNumber;
import zenmeto.core.system.VirtualSystem;

/** The master and the slave start and answer over RPC; the host's events reach the master. */
public class FacetStartTest {
	private static final String HOST = "127.0.0.1";

	@BeforeClass
	public static void startFacet() throws Exception {
		// start() only builds and starts the master and slave while master is null, so other test
		// classes that call it share this one running facet.
		OceanFacet.start();
	}

	@Test
	public void masterAndSlaveStartAndAnswerOverRpc() throws Exception {
		assertTrue(OceanFacet.masterStarted);
		assertTrue(OceanFacet.slaveStarted);
		EdgeServerManager manager = (EdgeServerManager) Client.createObject(EdgeServerManager.class, HOST,
				PortNumber.TCP_APPLICATION);
		assertTrue(Arrays.asList(manager.getRunningEdgeServerIp()).contains(HOST));
		assertEquals(HOST, manager.getAvailEdgeServer(DatabaseType.MYSQL));
		manager.changeInstAmount(HOST, false);
		SystemInformation info = (SystemInformation) Client.createObject(SystemInformation.class, HOST,
				PortNumber.TCP_APPLICATION);
		assertEquals(30, info.getPortPool().length);
		ProcessMonitor monitor = (ProcessMonitor) Client.createObject(ProcessMonitor.class, HOST,
				PortNumber.TCP_APPLICATION);
		assertTrue(monitor.getMemoryInformation().getTotalMemory() > 0);
	}

	@Test
	public void edgeServerRowsFollowStopAndStartAndTheMasterHearsBoth() throws Exception {
		// Taking the log's length first makes logSince return only what this test's stop and start
		// wrote.
		long logStart = OceanFacet.LOG.length();
		VirtualSystem.TheVirtualSystem.stopCloudware(OceanFacet.slave);
		// An empty result passes this loop unchecked; the check after the restart asserts that
		// rows exist.
		for (EdgeServerVO es : EdgeServerVO.findByIp(HOST)) {
			assertFalse(es.getIsActive());
		}
		VirtualSystem.TheVirtualSystem.startCloudware(OceanFacet.slave);
		List<EdgeServerVO> rows = EdgeServerVO.findByIp(HOST);
		assertFalse(rows.isEmpty());
		for (EdgeServerVO es : rows) {
			assertTrue(es.getIsActive());
		}
		String log = OceanFacet.logSince(logStart);
		assertTrue(log.contains("Shutdown event in EdgeServer address is:" + HOST));
		assertTrue(log.contains("Startup event in EdgeServer address is:" + HOST));
	}
}
