// Stand-in for the absent platform's record storage (zenmeto.core.nugget.serial): where an IndexPool keeps its counters (a
// java.util.Properties file).
package zenmeto.core.nugget.serial;

public class StorageConfiguration {
	private final String propertiesFilePath;

	public StorageConfiguration(String propertiesFilePath) {
		this.propertiesFilePath = propertiesFilePath;
	}

	public String getPropertiesFilePath() {
		return propertiesFilePath;
	}
}
