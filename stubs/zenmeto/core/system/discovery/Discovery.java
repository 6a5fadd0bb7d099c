// Stand-in for the absent platform's cluster membership view (zenmeto.core.system.discovery).
package zenmeto.core.system.discovery;

import java.util.List;

public interface Discovery {
	/**
	 * The current leader's IP, or null.
	 */
	String getLeader();

	/**
	 * The master IPs, leader first.
	 */
	List<String> getMasters();
}
