package zenmeto.core.facet.ocean.edgeserver.monitor;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.monitor.AbstractMonitor;
import zenmeto.core.facet.ocean.common.monitor.MonitorTask;
import zenmeto.core.facet.ocean.common.protocol.SystemInformation;
import zenmeto.core.facet.ocean.common.structure.Port;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.nugget.gear.NetUtil;

/**
 * This monitor was make to check all the edgeserver ports that status was 'used'(flag==false).chose all these ports to
 * check If the status is available. because if the mysql server was crushed,the ocean system can not auto set the port
 * status to be available so we scheduler set these ports available.
 * 
 */
class EdgeServerPortMonitor extends AbstractMonitor {

	private static final String NAME = "EdgeServerPortMonitor";
	private OceanRPCFactory rpcFactory;

	public EdgeServerPortMonitor(int intervalTime, int delayTime, OceanRPCFactory facotry) {
		this.intervalTime = intervalTime;
		this.delayTime = delayTime;
		this.rpcFactory = facotry;
		timeUnit = TimeUnit.MINUTES;
	}

	@Override
	protected MonitorTask getMonitorTask() {
		return new MonitorTask() {
			@Override
			public void startTask() {
				checkPort();
			}
		};
	}

	/**
	 * A free port, flag true, has its idle counter reset. A used port is released only after it is
	 * found idle on several runs in a row.
	 */
	private void checkPort() {
		String ip = getIpAddress();
		try {
			SystemInformation sInfo = rpcFactory.findSystemInformation(ip);
			Port[] ports = sInfo.getPortPool();
			for (Port portObj : ports) {
				boolean isAvailable = true;
				Long portNum = portObj.getPort();
				if (portObj.getFlag()) {
					sInfo.setPortIdleCounter(portNum, 0);
				} else { // check
					OceanTracker.debug("start check used port:" + portObj.getPort() + ",ip:" + ip + ",status:"
							+ portObj.getFlag() + ",idle counter:" + portObj.getIdleCounter());
					String sql = "select * from SqlInstance where address=? and port=?";
					List<SqlInstance> list = SqlInstance.query(sql, ip, portNum);
					// list is not checked for null, unlike the same query in EdgeServerAdjustor.
					if (list.size() > 0) { // checking port is used by running a sqlinstance, so skip.
						sInfo.setPortIdleCounter(portNum, 0);
					} else {
						isAvailable = sInfo.isAvailablePort(portNum.intValue());
						OceanTracker.debug("check port status,result:" + isAvailable + ",ip:" + ip + ",port:" + portNum);
						if (isAvailable) {
							int counter = portObj.getIdleCounter() + 1;
							// With counter starting at 0, the port is released on the fourth run
							// in a row that finds it idle; any break resets the count.
							if (counter > 3) {
								// The counter just read is passed as the expected value, so the
								// release does not go through if the counter changed in between.
								sInfo.compareAndSetAvailablePort(portNum, portObj.getIdleCounter());
								sInfo.setPortIdleCounter(portNum, 0);
								OceanTracker.debug("setted port available, ip" + ip + ",port:" + portNum);
							} else {
								sInfo.setPortIdleCounter(portNum, counter);
							}
						} else {
							sInfo.setPortIdleCounter(portNum, 0);
						}
					}
				}
			}
		} catch (IOException e) {
			OceanTracker.trace(e);
			OceanTracker.error("check port failed,IOException:" + e.getMessage());
		}

	}

	private String getIpAddress() {
		String ip = "";
		try {
			ip = NetUtil.getDefaultIP();
		} catch (Exception e) {
			throw new RuntimeException("Could not get ip address.", e);
		}
		return ip;
	}

	@Override
	public String getName() {
		return NAME;
	}

}
