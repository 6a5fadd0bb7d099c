/*
 * Starts and stops this host's database-store node and keeps its EdgeServer rows in step. `start`
 * runs these stages in order: it registers five RPC services on the TCP application port,
 * reactivates this address's inactive rows, and registers the IP with the manager. It then
 * optionally starts the monitors, rebuilds the port pool, stores the SQL Server nodes and appends
 * a native library folder to `java.library.path`. The first three stages each catch their own
 * failure and set the result to false while later stages still run; the last two have no catch, so
 * their exceptions leave `start`. `stop` turns this address's active rows inactive and stops the
 * monitors.
 */
package zenmeto.core.facet.ocean.edgeserver;

import java.io.IOException;
import java.net.SocketException;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.EdgeServerVO;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.protocol.EdgeServerManager;
import zenmeto.core.facet.ocean.common.rpcimpl.EdgeServerManagerImpl;
import zenmeto.core.facet.ocean.common.share.MonitorConfig;
import zenmeto.core.facet.ocean.common.share.OceanConfig;
import zenmeto.core.facet.ocean.common.share.OceanOption;
import zenmeto.core.facet.ocean.common.structure.EdgeServerType;
import zenmeto.core.facet.ocean.common.structure.Port;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.edgeserver.monitor.EdgeServerMonitorAdmin;
import zenmeto.core.facet.ocean.edgeserver.operation.ProcessMonitorImpl;
import zenmeto.core.facet.ocean.edgeserver.operation.ResourceMonitorProtocolImpl;
import zenmeto.core.facet.ocean.edgeserver.operation.ServerAdminImpl;
import zenmeto.core.facet.ocean.edgeserver.operation.ServerAvailablePorts;
import zenmeto.core.facet.ocean.edgeserver.operation.SystemInformationImpl;
import zenmeto.core.facet.ocean.queryrouter.operation.DbPricingCollectorProtocolImpl;
import zenmeto.core.net.communication.PortNumber;
import zenmeto.core.nugget.config.Config;
import zenmeto.core.nugget.config.GlobalOption;
import zenmeto.core.nugget.config.Option;
import zenmeto.core.nugget.gear.NetUtil;
import zenmeto.core.system.Cloudware;
import zenmeto.core.system.Slave;
import zenmeto.core.system.VirtualSystem;

/**
 * 
 * This cloudware is the real db data store container
 * in ocean,it will manager the mysqlservers instances
 * and provide status for ocean
 * 
 */
public class EdgeServer implements Cloudware,Slave{
	
	
	/**
	 * Used only by `start`, to register this host's IP; the no-argument constructor fills it with
	 * `EdgeServerManagerImpl`.
	 */
	private EdgeServerManager edgeServerMgr;
	
	public EdgeServer() {
		super();
		edgeServerMgr = new EdgeServerManagerImpl();
	}

	 /**
	  * The manager is not checked for null; a null one fails only when `start` reaches
	  * `registerEdgeServerIp`, and that failure is caught there.
	  */
	 public EdgeServer(EdgeServerManager manager) {
		 edgeServerMgr = manager;
	 }
	
	public List<String> getDependentJars() {
		return null;
	}

	/**
	 * not impl
	 */
	public boolean reload() {
		return false;
	}
	/**
	 * start the edge-server cloudware.
	 */
	public boolean start(Object... param) {
		OceanTracker.debug("------------------EdgeServer started.");
		boolean result = true;
		Long startTime = System.currentTimeMillis();
		          
		String address = "";
		try {
			// If the lookup fails, address stays empty and the result is false, but every later
			// stage still runs with that empty address.
			address = NetUtil.getDefaultIP();
		} catch (SocketException e) {
			OceanTracker.error(e, "Encounter a serious error.");
			result = false;
		}

		// Steps in this block stop at the first throw, so a failed row update also skips IP
		// registration and monitor start; catching `Throwable` keeps the port and node stages
		// running.
		try {
			VirtualSystem.TheVirtualSystem
					.inscribe(PortNumber.TCP_APPLICATION, new ServerAdminImpl());
			VirtualSystem.TheVirtualSystem.inscribe(
					PortNumber.TCP_APPLICATION, new ProcessMonitorImpl());
			VirtualSystem.TheVirtualSystem.inscribe(
					PortNumber.TCP_APPLICATION, new SystemInformationImpl());
			VirtualSystem.TheVirtualSystem.inscribe(
					PortNumber.TCP_APPLICATION,
					new DbPricingCollectorProtocolImpl());
			VirtualSystem.TheVirtualSystem.inscribe(
					PortNumber.TCP_APPLICATION,
					new ResourceMonitorProtocolImpl());

			// Matches rows of any `esType` for this address, the reverse of the query in `stop`,
			// so a stop followed by a start restores the same rows.
			String sql = "SELECT * FROM EdgeServer  WHERE address=? AND isActive=?";
			List<EdgeServerVO> servers = EdgeServerVO.query(sql, address, false);
			if (servers != null) {
				for (EdgeServerVO es : servers) {
					es.setIsActive(true);
					es.update();
				}
			}

			edgeServerMgr.registerEdgeServerIp(address);
			
			startMonitor();

		} catch (Throwable e) {
			OceanTracker.error(e, "Encounter a serious error.");
			result = false;
		}
		/*
		 * Init server available ports from database.
		 */
		try {
			// Its `NumberFormatException` and `IOException` are caught here, so the port stage
			// cannot stop node registration.
			initPortStatus(address);
		} catch (Exception e) {
			OceanTracker.error(e, "Encounter a serious error.");
			result = false;
		}
		
		/*
		 * Store the sqlserver edge-server nodes.
		 */
		registerSqlServerNodes();

		// Runs whatever the result is, and on every call, so each `start` appends the folder once
		// more.
		setOceanNative();
		Long endTime = System.currentTimeMillis();
		OceanTracker.debug("Start EdgeServer cost"+" "+(endTime-startTime)+" "+"milliseconds.");
		return result;
	}
	
	
	/**
	 * For each configured node, inactive rows of that address are reactivated, and only a node
	 * with none gets a new row sized to `maxUsers`. A node listed twice gets two new rows, because
	 * the second query looks only for inactive rows and the first row was added as active.
	 */
	private void registerSqlServerNodes()
	{
		// The configured nodes are only reactivated or stored when no active SQLSERVER row exists; if rows exist,
		// this list and maxUsers are ignored.
		int maxUsers = OceanConfig.TheOceanConfig.getInt(OceanOption.SQLSERVER_MAX_USER);
		String[] nodes = OceanConfig.TheOceanConfig.getStrings(OceanOption.SQLSERVER_NODES);
		OceanTracker.debug("SQL Server edge server nodes:" + nodes[0] + "; max user:" + maxUsers);
		
		List<EdgeServerVO> sqlServerES = EdgeServerVO.findActiveByEsType(EdgeServerType.SQLSERVER);
		if( sqlServerES != null && sqlServerES.size() > 0 )
		{
			//set all the edgeservers to be active
			for( EdgeServerVO es : sqlServerES )
			{
				es.setIsActive(true);
				es.update();
			}
		}
		else
		{
			//reactivate or store them
			for( String node : nodes )
			{
				List<EdgeServerVO> inactiveES = EdgeServerVO.query(
						"SELECT * FROM EdgeServer  WHERE address=? AND esType=? AND isActive=?", node,
						EdgeServerType.SQLSERVER.getName(), false);
				if( inactiveES != null && inactiveES.size() > 0 )
				{
					for( EdgeServerVO old : inactiveES )
					{
						old.setIsActive(true);
						old.update();
					}
					// Skips creation, so a node that already has rows is not stored again.
					continue;
				}
				EdgeServerVO es = new EdgeServerVO();
				es.setaddress(node);
				es.setEsType(EdgeServerType.SQLSERVER);
				es.setTotalAmount(maxUsers);
				es.setIsActive(true);
				es.add();
			}
		}
	}
	
	/**
	 * Starts from the configured pool and marks every port held by a valid SQL instance at this
	 * address with flag false, which the port monitor reads as in use. For example, with pool
	 * 3306–3308 and one instance on 3307, only 3307 ends up false.
	 */
	public void initPortStatus(String address) throws NumberFormatException, IOException{
		ServerAvailablePorts sap = new ServerAvailablePorts();
		sap.init();// init available ports from configuration
		List<SqlInstance> sis = SqlInstance.findAllValidByIp(address);
		for(SqlInstance si:sis){
			sap.setPortFlag(Long.valueOf(si.getPort()), false);
		}
		// Only logs the result; the pool object is built here and not kept by this class.
		Port[] ports = sap.getPortPool();
		OceanTracker.debug("Port status as following : ");
		StringBuilder sb = new StringBuilder();
		for(Port port : ports){
			sb.append("Port:"+port.getPort()+"; status:"+port.getFlag()+"\n\t\t");
		}
		OceanTracker.debug(sb.toString());
		
	}
	
	/**
	 * Monitors start only when `MONITOR_AVAILABLE` is true in `MonitorConfig`; `stopMonitor` reads
	 * the same flag.
	 */
	private void startMonitor(){
		OceanOption<Boolean> option = OceanOption.MONITOR_AVAILABLE ;
		boolean isNeed = MonitorConfig.TheMonitorConfig.getBoolean(option) ;
		if(isNeed){
			EdgeServerMonitorAdmin.TheAdmin.startMonitors();
		}
	}
	/**
	 * check the edge-server status
	 */
	public String status() {
		return  "true";
	}
	/**
	 * stop the edge-server cloudware.
	 */
	public boolean stop() {
		Long startTime = System.currentTimeMillis();
		OceanTracker.debug("-------- EdgeServer stop method begin. ---------");
		boolean result = true;
		try {
			
			// The IP is looked up again here; if that fails, no rows change and monitors are not
			// stopped, and the result is false.
			String address = NetUtil.getDefaultIP();
			String sql = "SELECT * FROM EdgeServer  WHERE address=? AND isActive=?";
			List<EdgeServerVO> servers = EdgeServerVO.query(sql, address, true);
			if( servers != null )
			{
				for( EdgeServerVO es : servers )
				{
					es.setIsActive(false);
					es.update();
				}
			}	
			
			stopMonitor();
		} catch (Exception e) {
			OceanTracker.error(e, "Encounter a serious error.");
			result = false;
		}
		
		Long endTime = System.currentTimeMillis();
		OceanTracker.debug("Stop EdgeServer cost"+" "+(endTime-startTime)+" "+"milliseconds");
		return result;
	}
	
	/**
	 * Errors are logged and swallowed here, so a monitor that fails to stop does not turn `stop`'s
	 * result false.
	 */
	private void stopMonitor(){
		OceanOption<Boolean> option = OceanOption.MONITOR_AVAILABLE ;
		boolean isNeed = MonitorConfig.TheMonitorConfig.getBoolean(option) ;
		if(isNeed){
			try {
				EdgeServerMonitorAdmin.TheAdmin.stopMonitors();
			} catch (Exception e) {
				OceanTracker.error("Encouter error when stop EdgeServer", e);
			}
		}
	}

	/**
	 * register a cloudware to a slave is not impl now
	 */
	public boolean registerSlave() throws IOException {
		return false;
	}
	
	private void setOceanNative(){
		String home = Config.TheConfig
				.getString((Option) GlobalOption.HOME_DIR);
		// For example, a home of /opt/z gives /opt/z/lib/native/ocean, which is joined to the old
		// value with a colon; the old value is logged before it is replaced.
		String oceanNative = home + "/lib/native/ocean" ;
		
		String key = "java.library.path" ;
		String value = System.getProperty(key) ;
		String postValue=value+":"+oceanNative;
		OceanTracker.info(key+" = "+ value);
		System.setProperty(key, postValue);
	}
}
