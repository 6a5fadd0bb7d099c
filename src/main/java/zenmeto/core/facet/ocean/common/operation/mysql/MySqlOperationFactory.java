/*
 * Supplies the MySQL versions of the operation interfaces. Each call builds a new object, and the
 * log manager is given the file-name suffix that its listing filters on.
 */
package zenmeto.core.facet.ocean.common.operation.mysql;

import zenmeto.core.facet.ocean.common.operation.DataImporter;
import zenmeto.core.facet.ocean.common.operation.LogManager;
import zenmeto.core.facet.ocean.common.operation.OperationFactory;
import zenmeto.core.facet.ocean.common.operation.ServerDataCleaner;
import zenmeto.core.facet.ocean.common.operation.SqlAdminCommand;

public class MySqlOperationFactory implements OperationFactory {

    @Override
    public SqlAdminCommand createSqlAdminCommand() {
        return new MySqlAdminCommand();
    }

    @Override
    public ServerDataCleaner createServerDataCleaner() {
        return new MySqlServerDataCleaner();
    }

    @Override
    public DataImporter createDataImporter() {
        return new MySqlDataImporter();
    }

    @Override
    public LogManager createLogManager(String postfix) {
        // The suffix is passed through unchanged, for example "-slow.log" to list slow-query logs.
        return new MysqlLogManager(postfix);
    }
}
