/*
 * Remote-callable process-id lookups on a host. One call takes a process name and returns one pid;
 * the other takes and returns an EdgeServerStatus array, for lookups in bulk.
 */
package zenmeto.core.facet.ocean.common.protocol;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.structure.EdgeServerStatus;
import zenmeto.core.net.communication.RemoteCallable;

public interface ResourceMonitorProtocol extends RemoteCallable {

	public long getProcessPid(String host, String processName) throws IOException;
	
	public EdgeServerStatus[] getProcessPids(String host, EdgeServerStatus[] statusArray) throws IOException;
}
