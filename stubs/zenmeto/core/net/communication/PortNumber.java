// Stand-in for the absent platform's port table (zenmeto.core.net.communication): the TCP port of the
// facet RPC services, read once from the platform settings (GlobalOption.TCP_APPLICATION).
package zenmeto.core.net.communication;

import zenmeto.core.nugget.config.Config;
import zenmeto.core.nugget.config.GlobalOption;

public final class PortNumber {
	public static final int TCP_APPLICATION = Config.TheConfig.getInt(GlobalOption.TCP_APPLICATION);

	private PortNumber() {
	}
}
