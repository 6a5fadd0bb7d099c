// Stand-in for the absent platform's recovery listener (zenmeto.core.system.event).
package zenmeto.core.system.event;

import java.util.EventListener;

public interface RecoveryEventListener extends EventListener {
	void onRecovery(RecoveryEvent event);
}
