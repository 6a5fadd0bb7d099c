// Stand-in for the absent platform's own settings keys (zenmeto.core.nugget.config.GlobalOption), namespace
// "zenmeto", read from zenmeto-conf.xml through Config.TheConfig.
package zenmeto.core.nugget.config;

public class GlobalOption<T> extends Option<T> {
	public static final GlobalOption<String> HOME_DIR = new GlobalOption<String>(Config.homeDir());
	public static final GlobalOption<String> DEFAULT_IP = new GlobalOption<String>("127.0.0.1");
	public static final GlobalOption<Integer> TCP_APPLICATION = new GlobalOption<Integer>(4470);
	public static final GlobalOption<String> ENCRYPTION_KEY = new GlobalOption<String>("zenmeto-ocean-default-key");
	public static final GlobalOption<String> XNODE_ROOT = new GlobalOption<String>(Config.homeDir() + "/xnode");
	public static final GlobalOption<String> APP_OAID = new GlobalOption<String>(null);
	public static final GlobalOption<String> APP_SCHEMA_PATH = new GlobalOption<String>(null);
	public static final GlobalOption<String> APP_SOURCE_ROOT = new GlobalOption<String>(null);

	protected GlobalOption(T defaultValue) {
		super(defaultValue);
		namespace = "zenmeto";
	}
}
