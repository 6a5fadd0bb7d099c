/*
 * Singleton configuration whose only instance loads its settings from ocean-monitor-conf.xml when
 * the class is initialized.
 */
package zenmeto.core.facet.ocean.common.share;

import zenmeto.core.nugget.config.Config;

public final class MonitorConfig extends Config{
	public static final Config	TheMonitorConfig	= new MonitorConfig();

	private static final long	serialVersionUID	= 1L;

	private MonitorConfig(){
		super(true);

		addXmlFile("ocean-monitor-conf.xml");
	}

}
