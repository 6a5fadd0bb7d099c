/*
 * Runs a subclass's monitor task again and again on one background thread. startMonitor schedules
 * a fixed-rate job that fetches a task from getMonitorTask on every run, and stopMonitor shuts the
 * executor down. Subclasses must set delayTime and intervalTime before calling startMonitor.
 */
package zenmeto.core.facet.ocean.common.monitor;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import zenmeto.core.facet.ocean.common.interfaces.MySqlServerMonitor;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

/**
 * 监控抽象类
 */
public abstract class AbstractMonitor implements MySqlServerMonitor{
	public static final long HALF_AN_HOUR_MILLISECOND = 30 * 60 * 1000; 
	protected int intervalTime;
	protected int delayTime;
	protected TimeUnit timeUnit = TimeUnit.MINUTES;
	private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
	
	@Override
	public void startMonitor() {
		// intervalTime must be above zero, or scheduleAtFixedRate throws IllegalArgumentException.
		executor.scheduleAtFixedRate( new Runnable(){
			@Override
			public void run() {
				// A run that throws is logged here, so the executor does not cancel the runs that
				// follow.
				try {
					getMonitorTask().startTask();
				} catch(Exception e) {
					OceanTracker.error("Monitor the server with error.", e);
				}
			}
		}, delayTime, intervalTime, timeUnit);
	}
	
	@Override
	public void stopMonitor() {
		// Once shut down, the executor rejects new work, so startMonitor cannot restart it.
		executor.shutdown();
	}
	
	protected abstract MonitorTask getMonitorTask();
}
