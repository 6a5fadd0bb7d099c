// Stand-in for the absent platform's cloudware contract (zenmeto.core.system): a unit the host
// starts and stops (VirtualSystem.startCloudware / stopCloudware).
package zenmeto.core.system;

import java.util.List;

public interface Cloudware {
	boolean start(Object... param);

	List<String> getDependentJars();

	boolean reload();

	String status();

	boolean stop();
}
