/*
 * Hands out one remote SqlServerService stub per host address, created on first request through
 * Client.createObject against fixed port 7700 and kept for later calls. The method is
 * synchronized, so concurrent first requests for one address create only one stub.
 */
package zenmeto.core.facet.ocean.common.operation.sqlserver;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.net.communication.Client;
import zenmeto.core.net.communication.rpc.StubLoadException;

public final class SqlServerRPC {
	private SqlServerRPC() {}
	
	/**
	 * Keyed by the ip string exactly as given; entries are never removed here.
	 */
	private static ConcurrentHashMap<String, SqlServerService> theSqlServerServices = new ConcurrentHashMap();
	private static final int PORT = 7700;
	
	public static synchronized SqlServerService findSqlServerService(String ip) throws IOException{
		OceanTracker.debug("findsqlServerService ip="+ip);
		SqlServerService theSqlServerService = theSqlServerServices.get(ip);
		if (theSqlServerService == null) {
			try {
				theSqlServerService = (SqlServerService) Client.createObject(SqlServerService.class, ip, PORT);
				theSqlServerServices.put(ip, theSqlServerService);
			} catch (StubLoadException e) {
				throw new IOException(e);
			}
		}
		return theSqlServerService;		
	}

}
