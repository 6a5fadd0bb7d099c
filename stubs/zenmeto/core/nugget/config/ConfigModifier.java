// Stand-in for the absent platform's settings editor (zenmeto.core.nugget.config.ConfigModifier): copies a
// Properties XML settings file with one entry set to a new value.
package zenmeto.core.nugget.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class ConfigModifier {
	private final String sourceXmlFile;

	public ConfigModifier(String sourceXmlFile, boolean flag) {
		this.sourceXmlFile = sourceXmlFile;
	}

	/**
	 * Loads the source file (the path as given; a relative name that does not exist is looked up in
	 * <HOME_DIR>/conf), sets property to value and stores the result in saveToFile. False on any failure.
	 */
	public boolean modifyAndSave(String property, String value, String saveToFile) {
		File source = new File(sourceXmlFile);
		if (!source.isAbsolute() && !source.exists())
			source = Config.confFile(sourceXmlFile);
		Properties props = new Properties();
		try {
			try (InputStream in = new FileInputStream(source)) {
				props.loadFromXML(in);
			}
			props.setProperty(property, value);
			try (OutputStream out = new FileOutputStream(saveToFile)) {
				props.storeToXML(out, null);
			}
			return true;
		} catch (IOException | RuntimeException e) {
			System.err.println("ConfigModifier: " + source + " -> " + saveToFile + ": " + e);
			return false;
		}
	}
}
