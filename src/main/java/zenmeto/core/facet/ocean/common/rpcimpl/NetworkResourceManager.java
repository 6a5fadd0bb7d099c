/*
 * Thin client over an RPC factory, which defaults to OceanRPCUtil or can be injected. It asks the
 * edge server manager for an allocated address, or for a slave address away from the master, and
 * asks a given server's SystemInformation for a free port, returned as a decimal string.
 */
package zenmeto.core.facet.ocean.common.rpcimpl;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.protocol.SystemInformation;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.Port;

public final class NetworkResourceManager {
	private OceanRPCFactory rpcFactory;
	
	public NetworkResourceManager(){
		this.rpcFactory = new OceanRPCUtil();
	}
	
	public NetworkResourceManager(OceanRPCFactory factory) {
		this.rpcFactory = factory;
	}

	public String getAvailableAddress(DatabaseType dbType) throws IOException {
		return rpcFactory.findEdgeServerManager().getAvailEdgeServer(dbType);
	}

	public String getSlaveAddress(String masterAddress,DatabaseType dbType) throws IOException {
		return rpcFactory.findEdgeServerManager().getAvailSlaveEdgeServer(masterAddress,dbType);
	}

	public String getAvailablePort(String ip) throws IOException {
		SystemInformation si = rpcFactory.findSystemInformation(ip);
		Port port = si.getAvailablePort();
		// A null port becomes an unchecked RuntimeException naming the IP, not an IOException.
		if (port == null) {
			throw new RuntimeException("There is not available port for this server : [" + ip + " ]");
		}
		return Long.toString(port.getPort());
	}

}
