package zenmeto.core.facet.ocean;

import zenmeto.core.facet.ocean.edgeserver.EdgeServer;
import zenmeto.core.facet.ocean.queryrouter.QueryRouter;
import zenmeto.core.system.VirtualSystem;
import zenmeto.core.system.redundancy.RoleType;

/**
 * Starts the facet once per test JVM the way the host does: the master, then the slave, through
 * the VirtualSystem stand-in. Tests that need the running facet call {@link #start()}.
 */
public final class OceanFacet {
	public static QueryRouter master;
	public static EdgeServer slave;
	public static boolean masterStarted;
	public static boolean slaveStarted;

	private OceanFacet() {
	}

	public static synchronized void start() throws Exception {
		if (master == null) {
			master = new QueryRouter();
			slave = new EdgeServer();
			masterStarted = VirtualSystem.TheVirtualSystem.startCloudware(master, RoleType.Active);
			slaveStarted = VirtualSystem.TheVirtualSystem.startCloudware(slave);
		}
	}
}
