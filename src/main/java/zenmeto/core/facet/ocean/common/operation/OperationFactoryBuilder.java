/*
 * Maps a DatabaseType to an OperationFactory for MySQL, PostgreSQL or Oracle, and creates a new
 * factory on every call.
 */
package zenmeto.core.facet.ocean.common.operation;

import zenmeto.core.facet.ocean.common.operation.mysql.MySqlOperationFactory;
import zenmeto.core.facet.ocean.common.operation.oracle.OracleOperationFactory;
import zenmeto.core.facet.ocean.common.operation.pgsql.PgSqlOperationFactory;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;

/**
 * 按数据库类型创建OperationFactory。
 */
public final class OperationFactoryBuilder {
	private OperationFactoryBuilder(){}

	public static OperationFactory build(DatabaseType dbType) {
		if (DatabaseType.MYSQL.equals(dbType)) {
			return new MySqlOperationFactory();
		}

		if (DatabaseType.POSTGRESQL.equals(dbType)) {
			return new PgSqlOperationFactory();
		}
		
		if (DatabaseType.ORACLE.equals(dbType)) {
			return new OracleOperationFactory();
		}

		// Any other type ends in a RuntimeException whose message includes the type's name.
		throw new RuntimeException("Not support this database type: " + dbType.getName());
	}
}
