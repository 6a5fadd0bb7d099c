// Stand-in for the absent platform's recovery event kinds (zenmeto.core.system.event).
package zenmeto.core.system.event;

import zenmeto.core.system.EventID;

public enum RecoveryEventID implements EventID {
	Shutdown, Startup
}
