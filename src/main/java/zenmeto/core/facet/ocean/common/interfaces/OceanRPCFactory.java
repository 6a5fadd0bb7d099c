/*
 * Declares the lookups that hand callers the protocol objects for the ocean services; any of them
 * may throw IOException. Five take no argument and return the database, instance and edge server
 * managers, the routing table and the SQL server factory. The other five take one identifier
 * string (d5id for the admin protocol, oaid for the rest) and return an object for that
 * identifier. No order of calls is required.
 */
package zenmeto.core.facet.ocean.common.interfaces;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.operation.sqlserver.SqlServerFactory;
import zenmeto.core.facet.ocean.common.protocol.DbPricingCollectorProtocol;
import zenmeto.core.facet.ocean.common.protocol.EdgeServerManager;
import zenmeto.core.facet.ocean.common.protocol.ProcessMonitor;
import zenmeto.core.facet.ocean.common.protocol.ResourceMonitorProtocol;
import zenmeto.core.facet.ocean.common.protocol.RoutingTable;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.protocol.SqlDatabaseManager;
import zenmeto.core.facet.ocean.common.protocol.SqlInstanceManager;
import zenmeto.core.facet.ocean.common.protocol.SystemInformation;

public interface OceanRPCFactory {
	public SqlDatabaseManager findSqlDatabaseManager() throws IOException;
	public SqlInstanceManager findSqlInstanceManager() throws IOException;
	public EdgeServerManager findEdgeServerManager() throws IOException;
	public RoutingTable findRoutingTable() throws IOException;
	public ServerAdminProtocol findServerAdminProtocol(String d5id) throws IOException;
	public SystemInformation findSystemInformation(String oaid) throws IOException;
	public ProcessMonitor findProcessMonitor(String oaid) throws IOException;
	public DbPricingCollectorProtocol findDbPricingCollectorProtocol(String oaid) throws IOException;
	public ResourceMonitorProtocol findResourceMonitorProtocol(String oaid) throws IOException;
	public SqlServerFactory findSqlServerFactory() throws IOException;
}
