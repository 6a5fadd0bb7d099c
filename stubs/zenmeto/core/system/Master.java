// Stand-in for the absent platform's master-cloudware contract (zenmeto.core.system).
package zenmeto.core.system;

import java.io.IOException;

public interface Master {
	void notifyMasterStartup();

	/**
	 * Promotes a Standby master.
	 */
	void switchOver() throws IOException;
}
