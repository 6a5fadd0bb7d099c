/*
 * Declares a cleanup of one SQL server's data that returns nothing.
 */
package zenmeto.core.facet.ocean.common.operation;

import zenmeto.core.facet.ocean.common.structure.SqlServer;

public interface ServerDataCleaner {

	public void clean(SqlServer server);
}
