/*
 * Brings the query router up and down as a cloudware master. start inscribes six RPC services on
 * the TCP application port, starts monitors and registers for EdgeServer Shutdown and Startup
 * events unless the role is Standby, and then extends java.library.path. switchOver repeats those
 * steps on promotion. Recovery events switch the active flag of EdgeServer records at the
 * reporting host, and release events undeploy the resources of an oaid.
 */
package zenmeto.core.facet.ocean.queryrouter;

import java.io.IOException;
import java.util.List;

import zenmeto.core.facet.administration.common.protocol.EventRegisterProtocol;
import zenmeto.core.facet.administration.common.protocol.RPCUtil;
import zenmeto.core.facet.ocean.Ocean;
import zenmeto.core.facet.ocean.common.dao.EdgeServerVO;
import zenmeto.core.facet.ocean.common.operation.sqlserver.SqlServerFactory;
import zenmeto.core.facet.ocean.common.operation.sqlserver.SqlServerImpl;
import zenmeto.core.facet.ocean.common.protocol.DbSizeCollectorProtocol;
import zenmeto.core.facet.ocean.common.protocol.EdgeServerManager;
import zenmeto.core.facet.ocean.common.protocol.JobStatusMonitor;
import zenmeto.core.facet.ocean.common.protocol.RoutingTable;
import zenmeto.core.facet.ocean.common.protocol.SqlInstanceManager;
import zenmeto.core.facet.ocean.common.rpcimpl.EdgeServerManagerImpl;
import zenmeto.core.facet.ocean.common.rpcimpl.RPCTargetProxy;
import zenmeto.core.facet.ocean.common.structure.EdgeServerType;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.queryrouter.monitor.QueryRouterMonitorAdmin;
import zenmeto.core.facet.ocean.queryrouter.operation.DbSizeCollector;
import zenmeto.core.facet.ocean.queryrouter.operation.JobStatusMonitorImpl;
import zenmeto.core.facet.ocean.queryrouter.operation.OceanResourceManager;
import zenmeto.core.facet.ocean.queryrouter.operation.RoutingTableImpl;
import zenmeto.core.facet.ocean.queryrouter.operation.SqlInstanceManagerImpl;
import zenmeto.core.net.communication.PortNumber;
import zenmeto.core.net.communication.stream.AlreadyInscribedExecption;
import zenmeto.core.nugget.config.Config;
import zenmeto.core.nugget.config.GlobalOption;
import zenmeto.core.nugget.config.Option;
import zenmeto.core.nugget.gear.NetUtil;
import zenmeto.core.system.Cloudware;
import zenmeto.core.system.EventID;
import zenmeto.core.system.Facet;
import zenmeto.core.system.Master;
import zenmeto.core.system.VirtualSystem;
import zenmeto.core.system.event.RecoveryEvent;
import zenmeto.core.system.event.RecoveryEventID;
import zenmeto.core.system.event.RecoveryEventListener;
import zenmeto.core.system.event.ReleaseEvent;
import zenmeto.core.system.event.ReleaseEventListener;
import zenmeto.core.system.redundancy.RoleType;

public class QueryRouter implements Cloudware, Master, RecoveryEventListener,ReleaseEventListener {
	/**
	 * Set only by a single-argument start; it is null after a no-argument start or after
	 * switchOver, and both cases count as non-standby.
	 */
	private RoleType startupRole;
	/**
	 * Set at the end of start and reported by status.
	 */
	private boolean startupFinish;

	/**
	 * Each service is exposed as an interface proxy around a fresh implementation; this object is
	 * registered as an event listener only after all six are inscribed.
	 */
	private boolean inscribeRpcServices() {
		OceanTracker.debug("Begin to inscribe RPC services.");
		try {
			RoutingTableImpl routingTable = new RoutingTableImpl();
			int tcpApp = PortNumber.TCP_APPLICATION;
			VirtualSystem.TheVirtualSystem.inscribe(tcpApp,
					RPCTargetProxy.createProxy(RoutingTable.class, routingTable));
			EdgeServerManager edgeServerManager = new EdgeServerManagerImpl();
			VirtualSystem.TheVirtualSystem.inscribe(tcpApp, RPCTargetProxy
					.createProxy(EdgeServerManager.class, edgeServerManager));
			VirtualSystem.TheVirtualSystem.inscribe(tcpApp, RPCTargetProxy
					.createProxy(SqlInstanceManager.class, new SqlInstanceManagerImpl()));
			VirtualSystem.TheVirtualSystem
				.inscribe(tcpApp, RPCTargetProxy.createProxy(DbSizeCollectorProtocol.class, new DbSizeCollector()));
			VirtualSystem.TheVirtualSystem
				.inscribe(tcpApp, RPCTargetProxy.createProxy(JobStatusMonitor.class, new JobStatusMonitorImpl()));
			VirtualSystem.TheVirtualSystem
				.inscribe(tcpApp, RPCTargetProxy.createProxy(SqlServerFactory.class, new SqlServerImpl()));

			VirtualSystem.TheVirtualSystem.addEventListener(this);

		} catch (AlreadyInscribedExecption e) {
			// should not process this exception.
			OceanTracker.error(e, "Encounter a error,already incribed.");
			// An already-inscribed service aborts the rest: services inscribed before it remain,
			// later ones and the event listener are skipped, and false is returned.
			return false;
		}
		OceanTracker.debug("Inscribed RPC services successfully.");
		return true;
	}
	
	@Override
	public boolean start(Object... param) {
		Long startTime = System.currentTimeMillis();
		boolean isNeedToStartMonitor = true;
		// Only a lone argument is read, cast to RoleType. For example, start(RoleType.Standby)
		// skips monitors and event registration, while start() leaves startupRole null and does
		// both.
		if (param.length == 1) {
			RoleType roleType = (RoleType) param[0];
			startupRole = roleType;
			if (roleType == RoleType.Standby) {
				isNeedToStartMonitor = false;
			}
		}
		OceanTracker.debug("Start the QueryRouter with role " + startupRole);
		inscribeRpcServices();
		if (isNeedToStartMonitor) {
			startMonitor();
		}
		try {
			// A registration failure is only logged, and startup still completes and returns true.
			registSystemEvent();
		} catch (IOException e) {
			OceanTracker.error("Error in register system event in query router!!",e);
		}
		startupFinish = true;
		OceanTracker.debug("Finish starting the QueryRouter.");
		Long endTime = System.currentTimeMillis();
		OceanTracker.debug("Start QueryRouter cost " + (endTime - startTime) + " millisecond");
		// Runs after the timing log, so the reported startup cost excludes it.
		setOceanNative();
		return startupFinish;
	}

	private void startMonitor() {
		QueryRouterMonitorAdmin.TheAdmin.startMonitors();
	}

	@Override
	public List<String> getDependentJars() {
		return null;
	}

	@Override
	public boolean reload() {
		return true;
	}

	@Override
	public String status() {
		// Reports the flag as the text "true" or "false".
		if (startupFinish) {
			return "true";
		} else {
			return "false";
		}
	}

	@Override
	public boolean stop() {
		// Monitor shutdown errors are logged, and stop reports success in every case.
		Long startTime = System.currentTimeMillis();
		try {
			QueryRouterMonitorAdmin.TheAdmin.stopMonitors();
		} catch (Exception e) {
			OceanTracker.error("Encouter error when stop query router", e);
		}
		Long endTime = System.currentTimeMillis();
		OceanTracker.debug("Stop QueryRouter cost " + (endTime - startTime) + " milliseconds.");
		return true;
	}

	@Override
	public void notifyMasterStartup() {
	}

	/**
	 * Promotion to master: repeats the start steps that a Standby skipped. startupRole is
	 * cleared, so registSystemEvent registers for events as on a non-standby node.
	 */
	@Override
	public void switchOver() throws IOException {
		startupRole = null;
		setOceanNative();
		inscribeRpcServices();
		startMonitor();
		registSystemEvent();
	}
	
	private void registSystemEvent() throws IOException {
		if (startupRole == RoleType.Standby) {
			return;
		}
		// Registers both Shutdown and Startup for this host's default IP, passing the names of
		// this class and of the Ocean facet's slave class.
		String localHost = NetUtil.getDefaultIP();
		
		EventRegisterProtocol eventRegister = RPCUtil.getEventRegisterProxy();
		eventRegister.register(RecoveryEventID.Shutdown, localHost, QueryRouter.class.getName(), Facet
			.valueOf(Ocean.class).getSlaveClass().getName());
		eventRegister.register(RecoveryEventID.Startup, localHost, QueryRouter.class.getName(), Facet
			.valueOf(Ocean.class).getSlaveClass().getName());
	}
	
	@Override
	public void onRelease(ReleaseEvent event) throws IOException {
		// Undeploys by the released event's oaid; an IOException from undeploy reaches the caller.
		OceanResourceManager manager = new OceanResourceManager();
		manager.undeploy(event.getOaid());
	}
	
	@Override
	public void onRecovery(RecoveryEvent event) {
		EventID eventId = event.getEvent();
		String sourceHost = event.getHost();
		String cloudware = event.getCloudware();
		OceanTracker.debug("Event[QueryRouter] notifyEvent eventID = " + eventId + ", sourceHost = " + sourceHost + ", cloudware = "
			+ cloudware);
		String ip = event.getHost();
		try {
			// The event's host is used as the EdgeServer IP; an IOException during the update is
			// logged and not rethrown.
			addEdgeServerEvent(ip, event.getEvent());
		} catch (IOException e) {
			OceanTracker.error("Fail to process event ip[" + ip + "] type[" + event.getEvent() + "]");
			OceanTracker.error(e);
		}
	}
	
	/**
	 * Returns false only for a blank IP or a null event; any other event, including ids other than
	 * Shutdown and Startup, returns true even when no EdgeServer matched.
	 */
	private boolean addEdgeServerEvent(String ip, EventID event) throws IOException {
		boolean result = false;
		if (ip == null || "".equals(ip)) {
			return result;
		}
		if (event == null) {
			return result;
		}

		if (event == RecoveryEventID.Shutdown) {
			OceanTracker.debug(" Shutdown event in EdgeServer address is:" + ip);
			// Shutdown looks up only active servers of type MIX at that IP.
			List<EdgeServerVO> ess = EdgeServerVO.findActiveByIp(ip, EdgeServerType.MIX);
			if (ess != null && ess.size() > 0) {
				for (EdgeServerVO es : ess) {
					es.setIsActive(false);
					// Each changed server is persisted separately with update.
					es.update();
					OceanTracker.debug("Change EdgeServer Status: " + es.toString());
				}
			}
		} else if (event == RecoveryEventID.Startup) {
			OceanTracker.debug(" Startup event in EdgeServer address is:" + ip);
			// Startup uses findByIp with no type filter, unlike the Shutdown branch.
			List<EdgeServerVO> ess = EdgeServerVO.findByIp(ip);
			if (ess != null && ess.size() > 0) {
				for (EdgeServerVO es : ess) {
					es.setIsActive(true);
					es.update();
					OceanTracker.debug("Change EdgeServer Status: " + es.toString());
				}
			}
		}
		return true;
	}
	
	private void setOceanNative() {
		String home = Config.TheConfig.getString((Option) GlobalOption.HOME_DIR);
		// Appended with a ':' separator. Example: home /opt/z and an existing /usr/lib give
		// /usr/lib:/opt/z/lib/native/ocean; the log shows the value before the change.
		String oceanNative = home + "/lib/native/ocean";
		String key = "java.library.path";
		String value = System.getProperty(key);
		String postValue = value + ":" + oceanNative;
		OceanTracker.info(key + " = " + value);
		System.setProperty(key, postValue);
	}

}
