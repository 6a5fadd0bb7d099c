/*
 * Process-wide holder that builds the query router's background monitors, starts them, and later
 * stops them. startMonitors fills the list in a fixed order, with one RPC factory shared by the
 * master checker and the optional auto-scale scheduler, then starts each in that order;
 * stopMonitors walks the same list.
 */
package zenmeto.core.facet.ocean.queryrouter.monitor;

import java.util.ArrayList;
import java.util.List;

import zenmeto.core.facet.ocean.autoscale.AutoScaleScheduler;
import zenmeto.core.facet.ocean.common.interfaces.MySqlServerMonitor;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.share.AutoScaleConfig;
import zenmeto.core.facet.ocean.common.share.AutoScaleOption;
import zenmeto.core.facet.ocean.common.share.MonitorConfig;
import zenmeto.core.facet.ocean.common.share.OceanOption;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.queryrouter.failover.MasterInspectionScheduler;

/**
 * <p>
 *  Monitors:
 *  master checker
 *  pricing info collector
 *  auto-scale scheduler
 * 
 */
public final class QueryRouterMonitorAdmin {
	
	/**
	 * Holds the monitors created by the last startMonitors call; stopMonitors reaches them only
	 * through this list.
	 */
	private List<MySqlServerMonitor> monitors = new ArrayList<MySqlServerMonitor>();
	
	public static final QueryRouterMonitorAdmin TheAdmin = new QueryRouterMonitorAdmin();
	
	private QueryRouterMonitorAdmin(){}
	
	public void startMonitors(){
		
		OceanRPCFactory rpcFactory = new OceanRPCUtil();
		
		MySqlServerMonitor masterChecker = new MasterInspectionScheduler(rpcFactory);
		monitors.add(masterChecker);
		
		// Interval and delay come from the monitor config and are taken as minutes by the CPU and
		// memory monitors.
		monitors.add(
				new DbCpuMonitor(
						MonitorConfig.TheMonitorConfig.getInt(OceanOption.CPU_COLLECTOR_INTERVAL),
						MonitorConfig.TheMonitorConfig.getInt(OceanOption.CPU_COLLECTOR_DELAY))
		);
		monitors.add(
				new DbMemoryMonitor(
						MonitorConfig.TheMonitorConfig.getInt(OceanOption.MEMORY_COLLECTOR_INTERVAL),
						MonitorConfig.TheMonitorConfig.getInt(OceanOption.MEMORY_COLLECTOR_DELAY))
		);
		
		monitors.add(new SlaveNumberConsistentChecker(5, 4));
		monitors.add(new SlaveStatusMonitor(5, 2));
		
		// The auto-scale scheduler is registered only when this flag is set, and always after the
		// other monitors.
		boolean isAutoScale = AutoScaleConfig.AUTO_SCALE_CONFIG.getBoolean(AutoScaleOption.AUTO_SCALE_FLAG);
		if(isAutoScale){
			OceanTracker.debug("------ register auto scale monitor ------");
			MySqlServerMonitor ass = new AutoScaleScheduler(rpcFactory);
			monitors.add(ass);
		}
		
		//startMonitor each
		
		for(MySqlServerMonitor monitor : monitors ){
			OceanTracker.debug("start monitor : ["+ monitor.getName() + "]");
			monitor.startMonitor();
		}
	}
	
	/**
	 * Stops in start order and empties the list, so that a later start begins afresh.
	 */
	public void stopMonitors(){
		for(MySqlServerMonitor monitor : monitors ){
			OceanTracker.debug("stop monitor : ["+ monitor.getName() + "]");
			monitor.stopMonitor();
		}
		monitors.clear();
	}
	
	/**
	 * Manual run: starts all monitors, lets them work for twenty seconds, then stops them.
	 */
	public static void main(String[] args) {
		TheAdmin.startMonitors();
		
		try {
			Thread.sleep(20 * 1000);
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		TheAdmin.stopMonitors();
	}
}
