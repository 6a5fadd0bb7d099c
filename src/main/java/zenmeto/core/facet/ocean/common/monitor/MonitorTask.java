/*
 * Declares the single step AbstractMonitor runs on each scheduled tick.
 */
package zenmeto.core.facet.ocean.common.monitor;

/**
 * 监控逻辑接口
 */
public interface MonitorTask{

	public void startTask();
}
