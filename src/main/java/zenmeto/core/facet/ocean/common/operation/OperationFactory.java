/*
 * Creates the operation objects for one database type; OperationFactoryBuilder chooses which
 * implementation to build.
 */
package zenmeto.core.facet.ocean.common.operation;

public interface OperationFactory {

	public SqlAdminCommand createSqlAdminCommand();

	public ServerDataCleaner createServerDataCleaner();

	public DataImporter createDataImporter();

	public LogManager createLogManager(String dataDir);
}
