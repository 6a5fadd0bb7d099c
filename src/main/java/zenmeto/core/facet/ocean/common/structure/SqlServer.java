package zenmeto.core.facet.ocean.common.structure;

import java.io.Serializable;

import zenmeto.core.facet.ocean.common.util.StringUtil;

/**
 * One database server instance (address + port) as it travels between classes and over RPC.
 * Its default name, which names its data directory and configuration file, is the address with
 * dots replaced by underscores, an underscore, and the port (e.g. 127_0_0_1_14000).
 */
public class SqlServer implements Serializable {
	/**
	 * Sent over RPC, so both ends need compatible versions of this class.
	 */
	private static final long serialVersionUID = 1L;

	private String address;
	private String port;
	private boolean slave;
	private String oaid;
	private String password;
	private DatabaseType dbType;
	/**
	 * null means the default name, worked out from address and port on each call.
	 */
	private String name;

	public SqlServer() {
	}

	/**
	 * No name is set here, so the default name applies.
	 */
	public SqlServer(String address, String port, boolean isSlave, DatabaseType dbType) {
		this.address = address;
		this.port = port;
		this.slave = isSlave;
		this.dbType = dbType;
	}

	public SqlServer(String address, String port, boolean isSlave, String oaid, String password, DatabaseType dbType) {
		this(address, port, isSlave, dbType);
		this.oaid = oaid;
		this.password = password;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public boolean isSlave() {
		return slave;
	}

	public void setSlave(boolean slave) {
		this.slave = slave;
	}

	public String getOaid() {
		return oaid;
	}

	public void setOaid(String oaid) {
		this.oaid = oaid;
	}

	/**
	 * The tenant user's plain password.
	 */
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public DatabaseType getDbType() {
		return dbType;
	}

	public void setDbType(DatabaseType dbType) {
		this.dbType = dbType;
	}

	/**
	 * The name set, or else the default name worked out from the current address and port.
	 */
	public String getName() {
		if (name != null) {
			return name;
		}
		return String.valueOf(address).replace('.', '_') + "_" + port;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The tenant's database login, from the oaid without underscores and hyphens; PostgreSQL
	 * prefixes "u" since its role names must start with a letter.
	 */
	public String getUserName() {
		// Example: oaid "t_01" gives "t01", or "ut01" for PostgreSQL.
		final String user = StringUtil.removeUnderline(oaid);
		if (dbType == DatabaseType.POSTGRESQL) {
			return "u" + user;
		}
		return user;
	}

	@Override
	public String toString() {
		// The password is left out so that it does not reach logs.
		return "SqlServer[name=" + getName() + ", address=" + address + ", port=" + port + ", slave=" + slave
				+ ", oaid=" + oaid + ", dbType=" + dbType + "]";
	}
}
