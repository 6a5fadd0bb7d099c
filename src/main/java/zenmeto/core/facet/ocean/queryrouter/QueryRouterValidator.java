/*
 * Diagnostic helpers for the query router: one prints the EdgeServer IPs that the RPC
 * EdgeServerManager reports as running, the other asks discovery for the Ocean facet's master
 * address.
 */
package zenmeto.core.facet.ocean.queryrouter;

import java.io.IOException;
import java.util.List;

import zenmeto.core.facet.ocean.Ocean;
import zenmeto.core.facet.ocean.common.protocol.EdgeServerManager;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.system.Facet;
import zenmeto.core.system.discovery.Discovery;
import zenmeto.core.system.discovery.DiscoveryFactory;

/**
 * 本类用于验证QueryRouter的工作状态，如当前正在运行的Edge Server，以及主QueryRouter的地址。
 * 
 */
public class QueryRouterValidator {

	/**
	 * 将当前的EdgeServer信息打印出来。
	 * 
	 * @throws IOException
	 */
	void validateEdgeServerManager() throws IOException {
		EdgeServerManager esm = OceanRPCUtil.getEdgeServerManager();
		String[] runningServers = esm.getRunningEdgeServerIp();
		if (runningServers == null || runningServers.length == 0) {
			System.out.println("No running EdgeServers.");
			return;
		}
		System.out.println("The Running EdgeServers : ");
		int index = 0;
		for (String ip : runningServers) {
			// Numbering starts at zero, so two servers print as 0)ip and 1)ip.
			System.out.println((index++) + ")" + ip);
		}

	}

	static String getMasterQueryRouterIP() throws IOException {
		Discovery discovery = DiscoveryFactory.TheDiscoveryFactory.getDiscovery(Facet.valueOf(Ocean.class));
		List<String> masters = discovery.getMasters();
		// The first master in discovery order is returned; a null or empty list yields the literal
		// "UNKNOWN" rather than null.
		if (masters != null && masters.size() > 0) {
			return masters.get(0);
		}
		return "UNKNOWN";
	}

	public static void main(String[] args) {
	}
}
