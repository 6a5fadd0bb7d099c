/*
 * Runs SHOW GLOBAL STATUS against a given MySQL database and collects the rows into a
 * name-to-value table. Each row is read into a MysqlServerStatus whose two cells match the
 * statement's result columns, and the static method flattens them into a Hashtable. Any failure is
 * logged and rethrown as an unchecked exception. main prints the table for the default ocean
 * database, or for a JDBC URL given as the first argument.
 */
package zenmeto.core.facet.ocean.common.dao;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.persistent.Cell;
import zenmeto.core.facet.ocean.persistent.Persistence;
import zenmeto.core.facet.ocean.persistent.PersistentObject;

/**
 * this class is used to get the mysql server status
 */
@Persistence(database = "notImplemented")
public class MysqlServerStatus extends PersistentObject {

	/**
	 * Named after the two columns MySQL returns for SHOW GLOBAL STATUS.
	 */
	private Cell<String> Variable_name;

	private Cell<String> Value;

	/**
	 * get mysql server status
	 * 
	 * @param dbInfo
	 * @return
	 */
	public static Hashtable<String, String> getMysqlServerStatus(DatabaseInfo dbInfo) {
		OceanTracker.debug("Bgin to collect mysql server status. jdbcUrl= " + dbInfo.getJdbcUrl());
		String expression = "show global status";
		Hashtable<String, String> result = new Hashtable<String, String>();
		try {
			List<MysqlServerStatus> status = new ArrayList<MysqlServerStatus>();
			status = queryDatabase(dbInfo, expression, MysqlServerStatus.class);
			for (MysqlServerStatus msStatus : status) {
				// Hashtable rejects null values, so a missing value is stored as an empty string.
				String value = msStatus.Value == null ? "" : msStatus.Value.getValue();
				result.put(msStatus.Variable_name.getValue(), value);
			}
			return result;
		} catch (Throwable e) {
			String msg = "Error in get mysql server global status, jdbcUrl = " + dbInfo.getJdbcUrl();
			OceanTracker.error(msg, e);
			throw new RuntimeException(msg, e);
		}

	}

	public static void main(String[] args) {

		DatabaseInfo dbInfo = DatabaseInfo.getDefaultOceanConfUrl();
		if (args.length > 0) {
			dbInfo.setJdbcUrl(args[0]);
		}
		System.out.println(getMysqlServerStatus(dbInfo));
	}

}
