/*
 * Declares a data import from a local path that returns a boolean.
 */
package zenmeto.core.facet.ocean.common.operation;

import java.io.IOException;

/**
 * 数据迁移
 */
public interface DataImporter {
	
	public boolean importData(String type,String sysLoginName,String localPath) throws IOException;
}
