/*
 * Declares how to list a server's log files and how to pack named logs into files;
 * OperationFactory creates one for each data directory.
 */
package zenmeto.core.facet.ocean.common.operation;

import java.io.File;
import java.io.IOException;

import zenmeto.core.facet.ocean.common.structure.LogFileItem;
import zenmeto.core.facet.ocean.common.structure.SqlServer;

public interface LogManager {
	
	LogFileItem[] listLogs(SqlServer typedSqlServer) throws IOException;
	
	File[] zipLogs(String fileNameWithoutExt, String[] formattedLogNames) throws IOException ;
}
