// Stand-in for the absent platform's system settings (zenmeto.core.system.share.SystemConfig): the platform
// settings file <HOME_DIR>/conf/zenmeto-conf.xml, read with SystemOption keys.
package zenmeto.core.system.share;

import zenmeto.core.nugget.config.Config;

public class SystemConfig extends Config {
	public static final SystemConfig TheSystemConfig = new SystemConfig();

	private SystemConfig() {
		super(true);
		addXmlFile("zenmeto-conf.xml");
	}
}
