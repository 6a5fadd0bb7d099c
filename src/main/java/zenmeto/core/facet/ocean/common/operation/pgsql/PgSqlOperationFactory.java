/*
 * Supplies the PostgreSQL implementations of the operation objects; each create method builds a
 * new instance on every call, so callers never share one.
 */
package zenmeto.core.facet.ocean.common.operation.pgsql;

import zenmeto.core.facet.ocean.common.operation.DataImporter;
import zenmeto.core.facet.ocean.common.operation.LogManager;
import zenmeto.core.facet.ocean.common.operation.OperationFactory;
import zenmeto.core.facet.ocean.common.operation.ServerDataCleaner;
import zenmeto.core.facet.ocean.common.operation.SqlAdminCommand;

public class PgSqlOperationFactory implements OperationFactory {

	@Override
	public SqlAdminCommand createSqlAdminCommand() {
		return new PgSqlAdminCommand();
	}

	@Override
	public ServerDataCleaner createServerDataCleaner() {
		return new PgsqlServerDataCleaner();
	}

	@Override
	public DataImporter createDataImporter() {
		return new PgSqlDataImporter();
	}

	@Override
	public LogManager createLogManager(String postfix) {
		// No log manager is supplied for PostgreSQL: callers receive null whatever the postfix.
		return null;
	}

}
