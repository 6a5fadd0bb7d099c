/*
 * Updates an oaid's database schema on one host and then reapplies access control there. update
 * picks the host of the oaid's master through DatabaseResourceAdmin or, when there is none, an
 * available address from NetworkResourceManager. It then calls that host's ServerAdminProtocol for
 * the schema change, initialAccessControl and upateAccessControl, in that order.
 */
package zenmeto.core.facet.ocean.agent;

import java.io.IOException;
import java.util.List;
import java.util.Properties;

import zenmeto.core.facet.ocean.agent.protocol.AccessController;
import zenmeto.core.facet.ocean.agent.protocol.SchemaUpdater;
import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.NetworkResourceManager;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

public class DefaultSchemaUpdater implements SchemaUpdater{
	
	private OceanRPCFactory rpcFactory;
	/**
	 * Set only by the Properties constructor; the other two leave it null, and it is passed
	 * unchanged to extractGrantCommands.
	 */
	private Properties appConfig;

	public DefaultSchemaUpdater(){
		rpcFactory = new OceanRPCUtil();
	}
	
	public DefaultSchemaUpdater(Properties config){
		this.appConfig = config;
		rpcFactory = new OceanRPCUtil();
	}

	 public DefaultSchemaUpdater(OceanRPCFactory factory){
	        this.rpcFactory = factory;
	 }

	@Override
	public void update(String oaid, DatabaseType dbType) throws IOException {

		DatabaseResourceAdmin dbResourceAdmin = new DatabaseResourceAdmin(rpcFactory);
		// A null result means no active master was found, so the branch below requests a new
		// address instead.
		SqlServer sqlServer = dbResourceAdmin.findMasterServerByOaid(oaid);
		String ip = "";
		NetworkResourceManager networkResManager = new NetworkResourceManager(rpcFactory);
		
		if ( sqlServer != null ){
			ip = sqlServer.getAddress();
		}else{
			ip = networkResManager.getAvailableAddress(dbType);
		}		
		OceanTracker.debug("------ udpate sql schema machine is : " + ip);
		
		ServerAdminProtocol serverAdmin = rpcFactory.findServerAdminProtocol(ip);
		OceanTracker.debug("-------begin call serverAdmin.upateSchema(oaid)!");
		serverAdmin.upateSchema(oaid,ip,dbType);
		
		// update the database access control after updating the schema
		List<SqlDatabase> dbs = dbResourceAdmin.findDatabasesByOaid(oaid);
		AccessController acm = new OaidAccessController();
		
		List<String> grantCommands = acm.extractGrantCommands(this.appConfig);
		OceanTracker.debug("grant commands count: " + grantCommands.size());
		
		int len = dbs.size();
		// The same array feeds both access-control calls: initialAccessControl first, then
		// upateAccessControl with the grant commands taken from appConfig.
		SqlDatabase[] sqlDatabases = dbs.toArray(new SqlDatabase[len]);
		serverAdmin.initialAccessControl(oaid, sqlDatabases, dbType);
		
		serverAdmin.upateAccessControl(oaid, sqlDatabases, grantCommands.toArray(new String[grantCommands.size()]));
		
	}	
}
