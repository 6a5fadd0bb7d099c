/*
 * A mutable holder for the five fields of one client-authentication rule. It does no parsing,
 * formatting or checking, so any field may be null.
 */
package zenmeto.core.facet.ocean.common.structure;

/**
 * One pg_hba.conf line: type database user address method.
 */
public class PgHbaAccessItem {
	/**
	 * All five values are free text, stored exactly as given.
	 */
	private String type;
	private String database;
	private String user;
	private String address;
	private String method;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDatabase() {
		return database;
	}

	public void setDatabase(String database) {
		this.database = database;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}
}
