/*
 * Runs one autoscale pass on a fixed schedule: each tick builds a fresh AutoScale with the
 * configured scan count, then scales up before scaling down. The static counters outlive those
 * per-run objects, which is how consecutive flagged scans are counted across ticks.
 */
package zenmeto.core.facet.ocean.autoscale;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import zenmeto.core.facet.ocean.common.interfaces.MySqlServerMonitor;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.share.AutoScaleConfig;
import zenmeto.core.facet.ocean.common.share.AutoScaleOption;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

/**
* Initiate AutoScale object 
*/

public class AutoScaleScheduler implements MySqlServerMonitor {
	private static final int INTERVAL_TIME = AutoScaleConfig.AUTO_SCALE_CONFIG.getInt(AutoScaleOption.SCANNING_INTERVAL);
	private static final int DELAY_TIME = AutoScaleConfig.AUTO_SCALE_CONFIG.getInt(AutoScaleOption.DELAY_EXECUTE_TIME);
	private static final int SCAN_TIMES = AutoScaleConfig.AUTO_SCALE_CONFIG.getInt(AutoScaleOption.SCANNING_TIMES);
	private OceanRPCFactory rpcFactory;
	private static final String NAME = "AutoScaleScheduler";
	
	public AutoScaleScheduler(OceanRPCFactory factory){
		this.rpcFactory = factory;
	}
	
	//Store the up times
	public static final ConcurrentHashMap<Long, Integer> TheUpTimesCounter = new ConcurrentHashMap<Long, Integer>();
	//Store the down times
	public static final ConcurrentHashMap<Long, Integer> TheDownTimesCounter = new ConcurrentHashMap<Long, Integer>();
	
	/**
	 * A single thread means each pass finishes before the next one starts; a slow pass delays
	 * later ticks instead of overlapping them.
	 */
	private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

	@Override
	public void startMonitor() {
		// Delay and period are read once from the autoscale configuration when the class loads and
		// are treated as milliseconds.
		executor.scheduleAtFixedRate(new Runnable() {
            public void run() {
                runTask();
            }
        }, DELAY_TIME, INTERVAL_TIME, TimeUnit.MILLISECONDS);
	}

	private void runTask() {
		// Every exception is caught here, because a task that throws would suppress all later runs
		// of scheduleAtFixedRate.
		try {
			OceanTracker.debug("++++++++++++++++++++++++++++++++begin run auto scale task.............");
			AutoScale as = new AutoScale(SCAN_TIMES, this.rpcFactory);
			as.scaleUp();
			as.scaleDown();
		}
		catch (Exception e) {
			OceanTracker.error("Monitor the mysql instance status with error. ", e);
		}
	}

	@Override
	public void stopMonitor() {
		// After shutdown no further periodic runs start, and a pass already in progress is left to
		// finish.
		executor.shutdown();
	}

	@Override
	public String getName() {
		return NAME;
	}


}
