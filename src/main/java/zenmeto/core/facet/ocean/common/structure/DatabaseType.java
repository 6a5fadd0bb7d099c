/*
 * Maps the four supported database engines to a numeric code and a display name, and resolves a
 * name back to its constant case-insensitively.
 */
package zenmeto.core.facet.ocean.common.structure;

import zenmeto.core.facet.ocean.common.util.OceanTracker;

public enum DatabaseType {
	MYSQL(1, "MySQL"), POSTGRESQL(2, "PostgreSQL"), ORACLE(3, "Oracle"), SQLSERVER(4, "SQL Server");

	private int value;
	private String name;

	private DatabaseType(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return this.value;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Matching is against the display names, so "sql server" and "SQL SERVER" resolve to SQLSERVER
	 * but "SQLSERVER" does not. Unmatched or null input logs an error and returns null, so callers
	 * must check for null.
	 */
	public static DatabaseType getDatabaseType(String name) {
		if (MYSQL.getName().equalsIgnoreCase(name)) {
			return MYSQL;
		} else if (SQLSERVER.getName().equalsIgnoreCase(name)) {
			return SQLSERVER;
		} else if (POSTGRESQL.getName().equalsIgnoreCase(name)) {
			return POSTGRESQL;
		} else if (ORACLE.getName().equalsIgnoreCase(name)) {
			return ORACLE;
		} else {
			OceanTracker.error("Not support for this database type name='" + name + "'");
			return null;
		}
	}
}
