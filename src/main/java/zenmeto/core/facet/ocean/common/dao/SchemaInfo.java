/*
 * Computes the size of one MySQL schema from information_schema as the sum of its tables' data and
 * index lengths. The query's rows are read into SchemaInfo objects through the inherited
 * queryDatabase, and getSchemaSize returns the size of the first row. main prints that size for
 * the schema named in the first argument, or for demo.
 */
package zenmeto.core.facet.ocean.common.dao;

import java.sql.SQLException;
import java.util.List;

import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;
import zenmeto.core.facet.ocean.persistent.Cell;
import zenmeto.core.facet.ocean.persistent.Persistence;
import zenmeto.core.facet.ocean.persistent.PersistentObject;

/**
 * schema info
 */
@Persistence(database = "notImplemented")
public class SchemaInfo extends PersistentObject {

	private Cell<String> schemaName;
	private Cell<Long> size;

	/**
	 * get schema size.
	 * 
	 * @param database
	 * @param databaseInfo
	 * @return
	 */
	public static Long getSchemaSize(String database, DatabaseInfo databaseInfo) {
		// The LEFT JOIN keeps a schema that has no tables, and its SUMs then come back as SQL
		// NULL; for tables with 1000 bytes of data and 200 of index, the size is 1200.
		String expression = "SELECT s.schema_name as schemaName, SUM(t.data_length) +SUM(t.index_length) size  FROM information_schema.SCHEMATA s  LEFT JOIN information_schema.TABLES t  ON s.schema_name=t.table_schema  WHERE s.schema_name = ?";
		try {
			List<SchemaInfo> ls = queryDatabase(databaseInfo, expression, SchemaInfo.class, database);
			// An absent or empty result gives null rather than zero.
			if (ls == null || ls.isEmpty()) {
				return null;
			} else {
				return ls.get(0).getSize();
			}

		} catch (SQLException e) {
			throw new RuntimeException("Could not get schema size.", e);
		}
	}

	

	public String getSchemaName() {
		if (schemaName == null)
			return null;
		return schemaName.getValue();
	}



	public Long getSize() {
		if (size == null)
			return null;
		return size.getValue();
	}



	public static void main(String[] args) {
		System.out.println(getSchemaSize(args.length > 0 ? args[0] : "demo", DatabaseInfo.getDefaultOceanConfUrl()));
	}

}
