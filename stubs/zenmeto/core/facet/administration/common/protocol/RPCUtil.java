// Stand-in for the absent administration facet's stub factory
// (zenmeto.core.facet.administration.common.protocol): the event-register service is served by this
// JVM's VirtualSystem instead of a remote administration facet.
package zenmeto.core.facet.administration.common.protocol;

import zenmeto.core.system.VirtualSystem;

public final class RPCUtil {
	private RPCUtil() {
	}

	public static EventRegisterProtocol getEventRegisterProxy() {
		return VirtualSystem.TheVirtualSystem::register;
	}
}
