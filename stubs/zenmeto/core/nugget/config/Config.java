// Stand-in for the absent platform's settings reader (zenmeto.core.nugget.config.Config): reads
// java.util.Properties XML files from <HOME_DIR>/conf/ (HOME_DIR = system property zenmeto.home, default
// /home/clouder/vs); keys are Option field names, a system property <namespace>.<NAME> overrides the file,
// an absent key gives the Option's default.
package zenmeto.core.nugget.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Config {
	public static final Config TheConfig = new Config(true);
	static {
		TheConfig.addXmlFile("zenmeto-conf.xml");
	}

	private final Properties properties = new Properties();

	protected Config(boolean flag) {
	}

	static String homeDir() {
		return System.getProperty("zenmeto.home", "/home/clouder/vs");
	}

	static File confFile(String fileName) {
		return new File(homeDir() + File.separator + "conf", fileName);
	}

	/**
	 * Adds the entries of <HOME_DIR>/conf/<fileName> if that file exists; a later file overrides earlier
	 * ones. An unreadable file is an error.
	 */
	protected void addXmlFile(String fileName) {
		File file = confFile(fileName);
		if (!file.isFile())
			return;
		Properties read = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			read.loadFromXML(in);
		} catch (IOException e) {
			throw new IllegalStateException("cannot read settings file " + file + ": " + e.getMessage(), e);
		}
		properties.putAll(read);
	}

	/** The configured text of the option (system property first, then the files), or null. */
	private String lookup(Option<?> option) {
		String name = option.getName();
		String key = option.namespace == null ? name : option.namespace + "." + name;
		String value = System.getProperty(key);
		return value != null ? value : properties.getProperty(name);
	}

	private static IllegalStateException missing(Option<?> option) {
		return new IllegalStateException("no value and no default for setting " + option.namespace + "."
				+ option.getName());
	}

	public String getString(Option<?> option) {
		String value = lookup(option);
		if (value != null)
			return value;
		Object def = option.getDefault();
		if (def == null)
			return null;
		if (def instanceof String[])
			return String.join(",", (String[]) def);
		return String.valueOf(def);
	}

	public String[] getStrings(Option<?> option) {
		String value = lookup(option);
		if (value == null) {
			Object def = option.getDefault();
			if (def == null || def instanceof String[])
				return (String[]) def;
			value = String.valueOf(def);
		}
		if (value.trim().isEmpty())
			return new String[0];
		String[] parts = value.split(",");
		for (int i = 0; i < parts.length; i++)
			parts[i] = parts[i].trim();
		return parts;
	}

	public int getInt(Option<?> option) {
		String value = lookup(option);
		if (value != null)
			return Integer.parseInt(value.trim());
		Object def = option.getDefault();
		if (def instanceof Number)
			return ((Number) def).intValue();
		if (def == null)
			throw missing(option);
		return Integer.parseInt(String.valueOf(def).trim());
	}

	public boolean getBoolean(Option<?> option) {
		String value = lookup(option);
		if (value != null)
			return Boolean.parseBoolean(value.trim());
		Object def = option.getDefault();
		if (def instanceof Boolean)
			return (Boolean) def;
		if (def == null)
			throw missing(option);
		return Boolean.parseBoolean(String.valueOf(def).trim());
	}
}
