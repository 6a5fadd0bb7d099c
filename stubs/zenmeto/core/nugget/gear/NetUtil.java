// Stand-in for the absent platform's network helpers (zenmeto.core.nugget.gear.NetUtil): this host's IP is
// the setting zenmeto.DEFAULT_IP (Config.TheConfig, zenmeto-conf.xml, default 127.0.0.1).
package zenmeto.core.nugget.gear;

import java.net.SocketException;

import zenmeto.core.nugget.config.Config;
import zenmeto.core.nugget.config.GlobalOption;

public class NetUtil {
	private NetUtil() {
	}

	public static String getDefaultIP() throws SocketException {
		return Config.TheConfig.getString(GlobalOption.DEFAULT_IP);
	}
}
