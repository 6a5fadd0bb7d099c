/*
 * One factory method for each write statement (add, delete, update); each may fail with
 * SQLException.
 */
package zenmeto.core.facet.ocean.persistent;

import java.sql.SQLException;

/**
 * 解释并且生成SqlStatement
 * 
 */
interface SqlExpressionEngine {

	SqlStatement getAdd() throws SQLException;

	SqlStatement getDelete() throws SQLException;

	SqlStatement getUpdate() throws SQLException;
	
}
