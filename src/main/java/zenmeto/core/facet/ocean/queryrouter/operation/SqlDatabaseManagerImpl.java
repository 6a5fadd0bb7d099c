/*
 * Implements SqlDatabaseManager with an empty body.
 */
package zenmeto.core.facet.ocean.queryrouter.operation;

import zenmeto.core.facet.ocean.common.protocol.SqlDatabaseManager;

public class SqlDatabaseManagerImpl implements SqlDatabaseManager {

}
