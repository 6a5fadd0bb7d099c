/*
 * Removes every tenant database on an Oracle server: it lists them with getDatabases and drops
 * each one with dropDatabase.
 */
package zenmeto.core.facet.ocean.common.operation.oracle;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.operation.ServerDataCleaner;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

public class OracleServerDataCleaner implements ServerDataCleaner{

	@Override
	public void clean(SqlServer server) {
		OracleSqlAdminCommand osac = new OracleSqlAdminCommand();
		try {
			String[] databases = osac.getDatabases(server);

			// dropDatabase reports failure as false rather than throwing, so one failed drop does
			// not stop the loop; its result is not checked.
			for(String dbname:databases){
				 osac.dropDatabase(server, dbname);
			}
				
		} catch (IOException e) {
			// An IOException can only come from listing, so in that case nothing has been dropped.
			OceanTracker.error("Clean oracle data of " + server + " error!");
		}
	}

}
