// Stand-in for the absent platform's application container (zenmeto.core.runtime.AppBox): knows the
// running application's oaid, which is the oaid bound to the current thread (OceanContext, then
// AppBoxContext) or else the setting APP_OAID (Config.TheConfig, GlobalOption).
package zenmeto.core.runtime;

import zenmeto.core.nugget.config.Config;
import zenmeto.core.nugget.config.GlobalOption;

public class AppBox {
	private static final AppBox TheAppBox = new AppBox();

	private AppBox() {
	}

	public static AppBox getInstance() {
		return TheAppBox;
	}

	/**
	 * The running application's oaid; null when no context is bound and APP_OAID is not set.
	 */
	public String getOaid() {
		String oaid = OceanContext.getOAID();
		if (oaid == null)
			oaid = AppBoxContext.getOaid();
		if (oaid == null)
			oaid = Config.TheConfig.getString(GlobalOption.APP_OAID);
		return oaid;
	}
}
