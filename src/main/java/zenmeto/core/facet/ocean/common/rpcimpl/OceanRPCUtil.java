/*
 * Builds RPC stubs for the Ocean services, in two kinds. The master-bound getters look up the
 * Ocean facet in discovery, connect to the first master on the application TCP port, and wrap the
 * stub in RPCStubProxy so a call refused by a stale leader can be retried. The per-host getters
 * connect to a caller-given ip and return the bare stub. In both kinds a StubLoadException
 * surfaces as IOException. The instance find methods implement OceanRPCFactory by delegating to
 * the matching static getter, so callers may use either a factory instance or the static calls.
 */
package zenmeto.core.facet.ocean.common.rpcimpl;

import java.io.IOException;

import zenmeto.core.facet.ocean.Ocean;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.operation.sqlserver.SqlServerFactory;
import zenmeto.core.facet.ocean.common.protocol.DbPricingCollectorProtocol;
import zenmeto.core.facet.ocean.common.protocol.EdgeServerManager;
import zenmeto.core.facet.ocean.common.protocol.JobStatusMonitor;
import zenmeto.core.facet.ocean.common.protocol.ProcessMonitor;
import zenmeto.core.facet.ocean.common.protocol.ResourceMonitorProtocol;
import zenmeto.core.facet.ocean.common.protocol.RoutingTable;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.protocol.SqlDatabaseManager;
import zenmeto.core.facet.ocean.common.protocol.SqlInstanceManager;
import zenmeto.core.facet.ocean.common.protocol.SystemInformation;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.StringUtil;
import zenmeto.core.net.communication.Client;
import zenmeto.core.net.communication.PortNumber;
import zenmeto.core.net.communication.rpc.StubLoadException;
import zenmeto.core.system.Facet;
import zenmeto.core.system.discovery.Discovery;
import zenmeto.core.system.discovery.DiscoveryFactory;

public final class OceanRPCUtil implements OceanRPCFactory {
	/**
	 * Every master-bound getter is static synchronized, so all of them share the class lock, and
	 * only one discovery lookup and stub creation runs at a time. The target is always the first
	 * entry of getMasters(), taken fresh on each call, so a discovery refresh changes the host
	 * that later calls reach.
	 */
	public static synchronized JobStatusMonitor getJobStatusMonitor() throws IOException {
		try {
			Discovery discovery = DiscoveryFactory.TheDiscoveryFactory
					.getDiscovery(Facet.valueOf(Ocean.class));
			JobStatusMonitor rpcStub = (JobStatusMonitor) Client.createObject(JobStatusMonitor.class,
					discovery.getMasters().get(0), PortNumber.TCP_APPLICATION);
			// The raw stub is usable on its own; the wrapper adds the invalid-leader retry, which
			// depends on RPCStubProxy finding this getter again by its return type.
			return RPCStubProxy.createProxy(JobStatusMonitor.class, rpcStub);
		} catch (StubLoadException e) {
			// Unlike the per-host getters, this path rethrows without logging and without a
			// message of its own.
			throw new IOException(e);
		}
	}
	
	/**
	 * Same discovery, connect and wrap sequence as getJobStatusMonitor, differing only in the
	 * interface requested.
	 */
	public static synchronized SqlDatabaseManager getSqlDatabaseManager() throws IOException {
		try {
			Discovery discovery = DiscoveryFactory.TheDiscoveryFactory
					.getDiscovery(Facet.valueOf(Ocean.class));
			SqlDatabaseManager rpcStub = (SqlDatabaseManager) Client.createObject(SqlDatabaseManager.class,
					discovery.getMasters().get(0), PortNumber.TCP_APPLICATION);
			return RPCStubProxy.createProxy(SqlDatabaseManager.class, rpcStub);
		} catch (StubLoadException e) {
			throw new IOException(e);
		}
	}
	
	public static synchronized SqlInstanceManager getSqlInstanceManager() throws IOException {
		try {
			Discovery discovery = DiscoveryFactory.TheDiscoveryFactory
					.getDiscovery(Facet.valueOf(Ocean.class));
			SqlInstanceManager rpcStub = (SqlInstanceManager) Client.createObject(SqlInstanceManager.class,
					discovery.getMasters().get(0), PortNumber.TCP_APPLICATION);
			return RPCStubProxy.createProxy(SqlInstanceManager.class, rpcStub);
		} catch (StubLoadException e) {
			throw new IOException(e);
		}
	}
	
	public static synchronized EdgeServerManager getEdgeServerManager() throws IOException {
		try {
			Discovery discovery = DiscoveryFactory.TheDiscoveryFactory
					.getDiscovery(Facet.valueOf(Ocean.class));
			EdgeServerManager rpcStub = (EdgeServerManager) Client.createObject(EdgeServerManager.class,
					discovery.getMasters().get(0), PortNumber.TCP_APPLICATION);
			return RPCStubProxy.createProxy(EdgeServerManager.class, rpcStub);
		} catch (StubLoadException e) {
			throw new IOException(e);
		}
	}

	public static synchronized RoutingTable getRoutingTable() throws IOException {
		try {
			Discovery discovery = DiscoveryFactory.TheDiscoveryFactory
					.getDiscovery(Facet.valueOf(Ocean.class));
			RoutingTable rpcStub = (RoutingTable) Client.createObject(RoutingTable.class,
					discovery.getMasters().get(0), PortNumber.TCP_APPLICATION);
			return RPCStubProxy.createProxy(RoutingTable.class, rpcStub);
		} catch (StubLoadException e) {
			throw new IOException(e);
		}
	}
	
	/**
	 * Per-host getters do no discovery and no wrapping, so a failed call is never retried against
	 * another host. A blank ip is rejected with IllegalArgumentException before any connection is
	 * attempted.
	 */
	public static ServerAdminProtocol getServerAdminProtocol(String ip) throws IOException {
		if (StringUtil.isBlank(ip)) {
			throw new IllegalArgumentException("The parameter ip could not be blank.");
		}
		try {
			return (ServerAdminProtocol) Client.createObject(ServerAdminProtocol.class, ip,
					PortNumber.TCP_APPLICATION);
		} catch (StubLoadException e) {
			// The ip goes into both the log entry and the IOException message, so the unreachable
			// host can be identified from either.
			String msg = "Find rpc service failed in target ip:" + ip;
			OceanTracker.error(msg);
			throw new IOException(msg, e);
		}
	}
	
	public static ProcessMonitor getProcessMonitor(String ip) throws IOException {
		if (StringUtil.isBlank(ip)) {
			throw new IllegalArgumentException("The parameter ip could not be blank.");
		}
		try {
			return (ProcessMonitor) Client.createObject(ProcessMonitor.class, ip,
					PortNumber.TCP_APPLICATION);
		} catch (StubLoadException e) {
			String msg = "Find rpc service failed in target ip:" + ip;
			OceanTracker.error(msg);
			throw new IOException(msg, e);
		}
	}
	
	public static SystemInformation getSystemInformation(String ip) throws IOException {
		if (StringUtil.isBlank(ip)) {
			throw new IllegalArgumentException("The parameter ip could not be blank.");
		}
		try {
			return (SystemInformation) Client.createObject(SystemInformation.class, ip,
					PortNumber.TCP_APPLICATION);
		} catch (StubLoadException e) {
			String msg = "Find rpc service failed in target ip:" + ip;
			OceanTracker.error(msg);
			throw new IOException(msg, e);
		}
	}

	public static DbPricingCollectorProtocol getDbPricingCollectorProtocol(String ip) throws IOException {
		if (StringUtil.isBlank(ip)) {
			throw new IllegalArgumentException("The parameter ip could not be blank.");
		}
		try {
			return (DbPricingCollectorProtocol) Client.createObject(DbPricingCollectorProtocol.class, ip,
					PortNumber.TCP_APPLICATION);
		} catch (StubLoadException e) {
			String msg = "Find rpc service failed in target ip:" + ip;
			OceanTracker.error(msg);
			throw new IOException(msg, e);
		}
	}

	/**
	 * Each find method below returns exactly what its static counterpart returns, including its
	 * exceptions.
	 */
	@Override
	public EdgeServerManager findEdgeServerManager() throws IOException {
		return getEdgeServerManager();
	}

	@Override
	public RoutingTable findRoutingTable() throws IOException {
		return getRoutingTable();
	}

	@Override
	public ServerAdminProtocol findServerAdminProtocol(String ip) throws IOException {
		return getServerAdminProtocol(ip);
	}

	@Override
	public SqlDatabaseManager findSqlDatabaseManager() throws IOException {
		return getSqlDatabaseManager();
	}

	@Override
	public SystemInformation findSystemInformation(String ip) throws IOException {
		return getSystemInformation(ip);
	}

	@Override
	public ProcessMonitor findProcessMonitor(String ip) throws IOException {
		return getProcessMonitor(ip);
	}


	@Override
	public DbPricingCollectorProtocol findDbPricingCollectorProtocol(String ip) throws IOException {
		return getDbPricingCollectorProtocol(ip);
	}

	@Override
	public ResourceMonitorProtocol findResourceMonitorProtocol(String ip) throws IOException {
		return getResourceMonitorProtocol(ip);
	}
	
	/**
	 * Same checks and error handling as getServerAdminProtocol, for the resource monitor
	 * interface.
	 */
	public static ResourceMonitorProtocol getResourceMonitorProtocol(String ip) throws IOException {
		if (StringUtil.isBlank(ip)) {
			throw new IllegalArgumentException("The parameter ip could not be blank.");
		}
		try {
			return (ResourceMonitorProtocol) Client.createObject(ResourceMonitorProtocol.class, ip,
					PortNumber.TCP_APPLICATION);
		} catch (StubLoadException e) {
			String msg = "Find rpc service failed in target ip:" + ip;
			OceanTracker.error(msg);
			throw new IOException(msg, e);
		}
	}

	@Override
	public SqlServerFactory findSqlServerFactory() throws IOException {
		return getSqlServerFactory();
	}
	
	/**
	 * Follows the master-bound pattern; only the failure handling differs, logging a fixed message
	 * with the exception's text appended before rethrowing.
	 */
	public static synchronized SqlServerFactory getSqlServerFactory() throws IOException {
		try {
			Discovery discovery = DiscoveryFactory.TheDiscoveryFactory
					.getDiscovery(Facet.valueOf(Ocean.class));
			SqlServerFactory rpcStub = (SqlServerFactory) Client.createObject(SqlServerFactory.class,
					discovery.getMasters().get(0), PortNumber.TCP_APPLICATION);
			return RPCStubProxy.createProxy(SqlServerFactory.class, rpcStub);
		} catch (StubLoadException e) {
			String msg = "Error in find SqlServerFactory RPC!!";
			OceanTracker.error(msg + e);
			throw new IOException(msg,e);
		}
	}

	@Override
	public SqlInstanceManager findSqlInstanceManager() throws IOException {
		return getSqlInstanceManager();
	}
}
