/*
 * Remote-callable access to a server's port bookkeeping and CPU details. Callers fetch one
 * available port or the whole port pool, flag a port available or not by id, and set its idle
 * counter. A boolean check-and-set call takes a port id and port number. CPU details come back as
 * Sigar CpuInfo objects.
 */
package zenmeto.core.facet.ocean.common.protocol;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.structure.Port;
import zenmeto.core.facet.ocean.common.structure.processstatus.UsedLocalPort;
import zenmeto.core.net.communication.RemoteCallable;

import org.hyperic.sigar.CpuInfo;

public interface SystemInformation extends RemoteCallable {

	public UsedLocalPort getusedLocalPorts()throws IOException;
	
	public void setServerAvailablePorts(Long id, boolean isAvailable) throws IOException;
	
	public Port getAvailablePort() throws IOException;
	
	public CpuInfo[] getCpuInfo() throws IOException;
	
	public Port[] getPortPool() throws IOException;
	
	public void setPortIdleCounter(Long portId,int count) throws IOException;
	
	public boolean isAvailablePort(int port) throws IOException;
	
	public boolean compareAndSetAvailablePort(Long portId, int port) throws IOException;
}
