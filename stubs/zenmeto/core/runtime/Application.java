// Stand-in for the absent platform's running application (zenmeto.core.runtime.Application), built on the
// settings of Config.TheConfig (GlobalOption) and the Ocean metadata:
// - oaid: AppBox.getOaid() (the thread's context oaid, else APP_OAID).
// - schema folder: APP_SCHEMA_PATH, else <XNODE_ROOT>/zenmeto/<oaid>/webcontent/WEB-INF/schema;
//   source root: APP_SOURCE_ROOT, else <XNODE_ROOT>/zenmeto/<oaid>/src/ (always ending in "/").
// - sequence number of the last schema script: the file <HOME_DIR>/app/<oaid>/sequence (0 when absent).
// - JDBC URLs: the tenant's active SqlInstance rows in the Ocean metadata database.
// - access controls: the application's properties, for an oaid the file
//   <XNODE_ROOT>/zenmeto/<oaid>/webcontent/WEB-INF/application.properties (Properties.load format; missing
//   file = no rules). They use the bracketed keys of the Ocean settings in those properties (like
//   "[root][@class][[ocean]][scalability][0][mode]" read by SqlSchemaUpdater); rule N = 0, 1, 2, ...:
//     [root][@class][[ocean]][access-control][N]=<table patterns, comma or space separated, e.g. shop.*>
//     [root][@class][[ocean]][access-control][N][allow]=<oaids granted, comma or space separated>
//     [root][@class][[ocean]][access-control][N][read]=true|false
//     [root][@class][[ocean]][access-control][N][write]=true|false
//   A rule exists when its first key does; absent allow is "", absent read/write is "false". Rules are
//   returned in ascending N as maps with the keys "access-control", "allow", "read", "write".
package zenmeto.core.runtime;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.nugget.config.Config;
import zenmeto.core.nugget.config.GlobalOption;

public class Application {
	private static final String ACCESS_CONTROL_PREFIX = "[root][@class][[ocean]][access-control]";
	private static final Pattern ACCESS_CONTROL_KEY = Pattern.compile(
			Pattern.quote(ACCESS_CONTROL_PREFIX) + "\\[(\\d{1,9})\\]");

	private static final Application TheApplication = new Application();

	private Application() {
	}

	public static Application getInstance() {
		return TheApplication;
	}

	public String getOaid() throws IOException {
		String oaid = AppBox.getInstance().getOaid();
		if (oaid == null || oaid.trim().isEmpty())
			throw new IOException("No application oaid: no oaid is bound to this thread and "
					+ GlobalOption.APP_OAID.getName() + " is not set.");
		return oaid;
	}

	private static File appFolder(String oaid) {
		return new File(Config.TheConfig.getString(GlobalOption.XNODE_ROOT), "zenmeto/" + oaid);
	}

	public String fetchSchemaPath() throws IOException {
		String path = Config.TheConfig.getString(GlobalOption.APP_SCHEMA_PATH);
		if (path == null || path.isEmpty())
			path = new File(appFolder(getOaid()), "webcontent/WEB-INF/schema").getPath();
		return path;
	}

	/**
	 * CodeUpdater appends relative paths directly, so the result ends with "/".
	 */
	public String fetchSourceRoot() throws IOException {
		String root = Config.TheConfig.getString(GlobalOption.APP_SOURCE_ROOT);
		if (root == null || root.isEmpty())
			root = new File(appFolder(getOaid()), "src").getPath();
		return root.endsWith("/") ? root : root + "/";
	}

	private File sequenceFile() throws IOException {
		return new File(Config.TheConfig.getString(GlobalOption.HOME_DIR), "app/" + getOaid() + "/sequence");
	}

	public int getSequenceNumber() throws IOException {
		File file = sequenceFile();
		if (!file.exists())
			return 0;
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			throw new IOException("Bad sequence number in " + file + ": " + text, e);
		}
	}

	public void setSequenceNumber(int number) throws IOException {
		File file = sequenceFile();
		Files.createDirectories(file.getParentFile().toPath());
		Files.write(file.toPath(), String.valueOf(number).getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The URL of the application's own database server (no database selected), or null.
	 */
	public String getJdbcUrl() {
		return getJdbcUrl(null, AppBox.getInstance().getOaid(), false);
	}

	/**
	 * The URL of the oaid's active master instance (an active slave's when readOnly and the oaid has one),
	 * with database selected when given; null when the oaid has no active instance. A failing metadata
	 * query throws the DAO's RuntimeException.
	 */
	public String getJdbcUrl(String database, String oaid, boolean readOnly) {
		if (oaid == null || oaid.trim().isEmpty())
			return null;
		List<SqlInstance> instances = null;
		if (readOnly)
			instances = SqlInstance.findActiveByOaid(oaid, true);
		if (instances == null || instances.isEmpty())
			instances = SqlInstance.findActiveByOaid(oaid, false);
		if (instances == null || instances.isEmpty())
			return null;
		// jdbc:mysql://host:port/?INTERNAL=ZENMETO&user=...: the database goes between "/" and "?".
		String url = instances.get(0).getJdbcUrl();
		if (database != null && !database.isEmpty()) {
			int slash = url.indexOf("/?");
			url = url.substring(0, slash + 1) + database + url.substring(slash + 1);
		}
		return url;
	}

	public List<HashMap<String, String>> getOceanAccessControls(String oaid) throws IOException {
		File file = new File(appFolder(oaid), "webcontent/WEB-INF/application.properties");
		Properties props = new Properties();
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				props.load(in);
			}
		}
		return getOceanAccessControls(props);
	}

	public List<HashMap<String, String>> getOceanAccessControls(Properties appProps) {
		List<HashMap<String, String>> controls = new ArrayList<HashMap<String, String>>();
		if (appProps == null)
			return controls;
		// Rule keys by number, so that rule 10 comes after rule 9.
		TreeMap<Integer, String> rules = new TreeMap<Integer, String>();
		for (String key : appProps.stringPropertyNames()) {
			Matcher matcher = ACCESS_CONTROL_KEY.matcher(key);
			if (matcher.matches())
				rules.put(Integer.valueOf(matcher.group(1)), key);
		}
		for (String rule : rules.values()) {
			HashMap<String, String> control = new HashMap<String, String>();
			control.put("access-control", appProps.getProperty(rule));
			control.put("allow", appProps.getProperty(rule + "[allow]", ""));
			control.put("read", appProps.getProperty(rule + "[read]", "false"));
			control.put("write", appProps.getProperty(rule + "[write]", "false"));
			controls.add(control);
		}
		return controls;
	}
}
