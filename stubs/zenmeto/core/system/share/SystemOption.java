// Stand-in for the absent platform's system settings keys (zenmeto.core.system.share.SystemOption), namespace
// "zenmeto", read from zenmeto-conf.xml through SystemConfig.TheSystemConfig.
package zenmeto.core.system.share;

import zenmeto.core.nugget.config.GlobalOption;
import zenmeto.core.nugget.config.Option;

public class SystemOption<T> extends Option<T> {
	public static final SystemOption<String> HOME_DIR = new SystemOption<String>(GlobalOption.HOME_DIR.getDefault());

	protected SystemOption(T defaultValue) {
		super(defaultValue);
		namespace = "zenmeto";
	}
}
