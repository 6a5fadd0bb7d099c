// Stand-in for the absent platform's release listener (zenmeto.core.system.event).
package zenmeto.core.system.event;

import java.io.IOException;
import java.util.EventListener;

public interface ReleaseEventListener extends EventListener {
	void onRelease(ReleaseEvent event) throws IOException;
}
