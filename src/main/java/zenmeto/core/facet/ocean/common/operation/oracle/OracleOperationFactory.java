/*
 * Maps each OperationFactory request to the matching Oracle implementation. Every call builds a
 * new instance, and nothing is shared between the returned objects.
 */
package zenmeto.core.facet.ocean.common.operation.oracle;

import zenmeto.core.facet.ocean.common.operation.DataImporter;
import zenmeto.core.facet.ocean.common.operation.LogManager;
import zenmeto.core.facet.ocean.common.operation.OperationFactory;
import zenmeto.core.facet.ocean.common.operation.ServerDataCleaner;
import zenmeto.core.facet.ocean.common.operation.SqlAdminCommand;

public class OracleOperationFactory implements OperationFactory{
	
	
	@Override
	public DataImporter createDataImporter(){
		return new OracleDataImporter();
	}
	
	@Override
	public ServerDataCleaner createServerDataCleaner(){
		return new OracleServerDataCleaner();
	}
	
	/*
	 * 创建oracle控制器
	 */
	@Override
	public SqlAdminCommand createSqlAdminCommand() {
		return new OracleSqlAdminCommand();
		
	}

	/**
	 * The postfix argument plays no part in the result; every call yields a plain
	 * OracleLogManager.
	 */
	@Override
	public LogManager createLogManager(String postfix) {
		return new OracleLogManager();
	}

}
