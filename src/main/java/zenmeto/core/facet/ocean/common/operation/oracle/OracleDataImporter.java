/*
 * Runs an Oracle SQL script file against one database of the tenant named by oaid. importData
 * checks that the file exists, then executeImport takes the first active master SqlInstance for
 * the oaid and gets a SqlServer from it. It builds the client login command for the database
 * through SqlScript, adds the file as an @ script argument, and runs it through ProcessInvoker.
 * The import succeeds only when the process exits with 0.
 */
package zenmeto.core.facet.ocean.common.operation.oracle;

import java.io.IOException;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.operation.DataImporter;
import zenmeto.core.facet.ocean.common.structure.SqlScript;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.OracleConstant;
import zenmeto.core.facet.ocean.common.util.ProcessInvoker;
import zenmeto.core.facet.xnode.XFile;

public class OracleDataImporter implements DataImporter,OracleConstant{

	@Override
	public boolean importData(String oaid, String database, String path) throws IOException {
		OceanTracker.debug("Import oracle database="+database+", oaid="+oaid+",path="+path);
		 XFile sqlFile = new XFile(path, false);
		 // A missing file returns false before any instance lookup or process start.
		 if(!sqlFile.exists()){
				OceanTracker.error("The imported data by this path "+path+" with this database "+database+" is not existed");
				return false;
		 }
		 return executeImport(sqlFile, oaid, database);
	
	}
	
	private boolean executeImport(XFile file, String oaid, String database) throws IOException{
		
		List<SqlInstance> masters = SqlInstance.findActiveByOaid(oaid,false);
		if(masters==null || masters.isEmpty()){
			OceanTracker.error("There is no master sql instance for the oaid:"+oaid);
			return false;
		}
		
		// Only the first active master is used; later entries in the list are ignored.
		SqlInstance master = masters.get(0);
		SqlServer sqlServer = master.createSqlServer();
		int exitValue = 0;
		
		try{
		    String command = SqlScript.getOracleUserCommand(sqlServer, database);
		    command = command + " @"+file.getAbsolutePath();
			
			OceanTracker.debug("Import data command:"+command);
			
			exitValue = ProcessInvoker.execute(command);
		}catch (InterruptedException e) {
			OceanTracker.warn("Encounter a ignored interrupted exception", e);
			// Catching InterruptedException clears the thread's interrupt status, so it is set
			// again for callers further up the stack.
			Thread.currentThread().interrupt();
			return false;
		}
				
		return exitValue==0;
	}
}
