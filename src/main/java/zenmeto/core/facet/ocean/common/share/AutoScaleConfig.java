/*
 * Singleton configuration whose only instance loads its settings from auto-scale-conf.xml when the
 * class is initialized.
 */
package zenmeto.core.facet.ocean.common.share;

import zenmeto.core.nugget.config.Config;

public final class AutoScaleConfig extends Config{
	public static final Config	AUTO_SCALE_CONFIG	= new AutoScaleConfig();

	private static final long	serialVersionUID	= 1L;

	private AutoScaleConfig(){
		super(true);
		addXmlFile("auto-scale-conf.xml");
	}
	
}
