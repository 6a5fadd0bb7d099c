// Stand-in for the absent platform's membership service (zenmeto.core.system.discovery): single-host
// view, the leader and only master is this host's default IP (NetUtil.getDefaultIP), read on first
// use per facet name and again on refresh.
package zenmeto.core.system.discovery;

import java.net.SocketException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import zenmeto.core.nugget.gear.NetUtil;
import zenmeto.core.system.Facet;

public class DiscoveryFactory {
	public static final DiscoveryFactory TheDiscoveryFactory = new DiscoveryFactory();

	private final Map<String, Discovery> views = new ConcurrentHashMap<String, Discovery>();

	private DiscoveryFactory() {
	}

	public Discovery getDiscovery(Facet facet) {
		return views.computeIfAbsent(facet.getName(), name -> read());
	}

	public void refresh(String facetName) {
		views.put(facetName, read());
	}

	private static Discovery read() {
		String ip;
		try {
			ip = NetUtil.getDefaultIP();
		} catch (SocketException e) {
			ip = null;
		}
		return new HostView(ip);
	}

	private static final class HostView implements Discovery {
		private final String leader;

		private HostView(String leader) {
			this.leader = leader;
		}

		@Override
		public String getLeader() {
			return leader;
		}

		@Override
		public List<String> getMasters() {
			return leader == null ? Collections.<String>emptyList() : Collections.singletonList(leader);
		}
	}
}
