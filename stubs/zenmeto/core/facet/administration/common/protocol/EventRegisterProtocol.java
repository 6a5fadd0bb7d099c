// Stand-in for the absent administration facet's event-register service
// (zenmeto.core.facet.administration.common.protocol).
package zenmeto.core.facet.administration.common.protocol;

import java.io.IOException;

import zenmeto.core.net.communication.RemoteCallable;
import zenmeto.core.system.EventID;

public interface EventRegisterProtocol extends RemoteCallable {
	/**
	 * Asks for a callback to listenerClassName on listenerHost when a cloudware of class
	 * cloudwareClassName raises the event.
	 */
	void register(EventID event, String listenerHost, String listenerClassName, String cloudwareClassName)
			throws IOException;
}
