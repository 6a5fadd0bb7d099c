// Stand-in for the absent platform's slave-cloudware contract (zenmeto.core.system).
package zenmeto.core.system;

import java.io.IOException;

public interface Slave {
	boolean registerSlave() throws IOException;
}
