/*
 * Singleton that owns the list of monitors for this node. `startMonitors` builds an adjustor and a
 * port monitor, both sharing one new RPC factory, then starts every monitor in the list.
 * `stopMonitors` stops each one and empties the list.
 */
package zenmeto.core.facet.ocean.edgeserver.monitor;

import java.util.ArrayList;
import java.util.List;

import zenmeto.core.facet.ocean.common.interfaces.MySqlServerMonitor;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

public final class EdgeServerMonitorAdmin {
	/**
	 * Each call to startMonitors adds another adjustor and port monitor to this list, so calling it
	 * twice runs two of each and starts the first ones again.
	 */
	private List<MySqlServerMonitor> monitors=new ArrayList<MySqlServerMonitor>();
	
	public static final EdgeServerMonitorAdmin TheAdmin = new EdgeServerMonitorAdmin() ;
	
	private EdgeServerMonitorAdmin(){
	
	}
	
	public void startMonitors() {
		OceanRPCFactory rpcFactory = new OceanRPCUtil();
		// Both values are in minutes, as set in the monitor constructors: first run after 1, then
		// every 5.
		int delay = 1;
		int interval = 5;
		MySqlServerMonitor adjustor = new EdgeServerAdjustor(interval, delay, rpcFactory) ;
		monitors.add(adjustor) ;
		monitors.add(new EdgeServerPortMonitor(interval, delay, rpcFactory)) ;

		for (MySqlServerMonitor monitor : monitors) {
			OceanTracker.debug("start monitor : ["+monitor.getName()+"]") ;
			monitor.startMonitor();
		}
	}
	
	public void stopMonitors(){
		for (MySqlServerMonitor monitor : monitors) {
			OceanTracker.debug("stop monitor : ["+monitor.getName()+"]") ;
			monitor.stopMonitor();
		}
		// Clearing lets the next `startMonitors` begin with only the two monitors it creates.
		monitors.clear();
	}
	
	/**
	 * Runs the monitors for 20 seconds and then stops them.
	 */
	public static void main(String[] args) {
		EdgeServerMonitorAdmin.TheAdmin.startMonitors() ;
		try {
			Thread.sleep(20000L);
		} catch (Exception e) {
			e.printStackTrace();
		}
		EdgeServerMonitorAdmin.TheAdmin.stopMonitors() ;
	}
}
