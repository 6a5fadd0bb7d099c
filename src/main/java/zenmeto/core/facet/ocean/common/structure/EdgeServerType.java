/*
 * Classifies edge servers as mix, oracle or sql server, resolving a type either from its display
 * name or from a DatabaseType.
 */
package zenmeto.core.facet.ocean.common.structure;

import zenmeto.core.facet.ocean.common.util.OceanTracker;

public enum EdgeServerType {
	MIX(1, "mix"), ORACLE(2, "oracle"), SQLSERVER(3, "sql server");

	private int value;
	private String name;

	private EdgeServerType(int value, String name) {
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
	 * Case-insensitive match against the lowercase display names. Anything else, including null,
	 * logs an error and returns null.
	 */
	public static EdgeServerType getEdgeServerType(String name) {
		if (MIX.getName().equalsIgnoreCase(name)) {
			return MIX;
		} else if (ORACLE.getName().equalsIgnoreCase(name)) {
			return ORACLE;
		} else if (SQLSERVER.getName().equalsIgnoreCase(name)) {
			return SQLSERVER;
		} else {
			OceanTracker.error("No support for edgeserver type name= '" + name + "'");
			return null;
		}
	}
	
	/**
	 * MySQL and PostgreSQL both map to MIX, so this mapping cannot be reversed. A null dbType
	 * throws NullPointerException at the switch instead of reaching default.
	 */
	public static EdgeServerType getEdgeServerType(DatabaseType dbType) {
		switch (dbType) {
			case MYSQL:
			case POSTGRESQL:
				return MIX;
			case ORACLE:
				return ORACLE;
			case SQLSERVER:
				return SQLSERVER;
			default:
				OceanTracker.error("Not support database type map to edgeserver type" + dbType);
				return null;
		}
	}
}
