/*
 * Contract for running SQL on one database: plain commands with a retry count and optional result
 * consumer, procedures, and stored procedures with collected results.
 */
package zenmeto.core.facet.ocean.persistent;

import java.sql.Connection;
import java.sql.SQLException;

interface Executor {
	
	Connection getConnection();

	String getOaid();

	String getDatabase();

	void execute(int count, SqlStatement command, ResultSetConsumer consumer) throws SQLException;

	void executeProcedure(SqlStatement command) throws SQLException;

	CallableResultSet executeStoredProcedure(String expression, CallableParameter parameters) throws SQLException;

}
