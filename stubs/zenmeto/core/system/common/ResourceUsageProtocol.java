// Stand-in for the absent platform's resource collection protocol (zenmeto.core.system.common).
package zenmeto.core.system.common;

import java.io.IOException;

import zenmeto.core.net.communication.RemoteCallable;

public interface ResourceUsageProtocol extends RemoteCallable {
	/**
	 * Usage of the resource for each given tenant.
	 */
	ResourceUsage[] collect(ResourceType type, String[] oaids) throws IOException;
}
