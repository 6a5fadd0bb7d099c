package zenmeto.core.facet.ocean.common.interfaces;

/**
 * 服务器监控接口
 */
public interface MySqlServerMonitor {
	/**
	 * 启动基本数据监控功能
	 */
	public void startMonitor();
	
	/**
	 * 停止基本数据监控功能
	 */
	public void stopMonitor();
	
	/**
	 * 获取监控的名字
	 * @return
	 */
	public String getName();
}
