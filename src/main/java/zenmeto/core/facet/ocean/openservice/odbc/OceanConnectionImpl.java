/*
 * Opens a JDBC connection on one of two backends and forwards Connection calls to it. getInstance
 * chooses the backend. When useMysql is "true" it connects through the MySQL driver and returns
 * that connection wrapped in CompositeConnection. Otherwise it builds this class, whose
 * constructor drops user and password, reads owner and asks DistributedConnectionFactory for a
 * connection, also wrapped in CompositeConnection. The wrapped connection is the only state. Every
 * Connection method forwards to it except the schema, abort and network-timeout methods, which are
 * handled locally.
 */
package zenmeto.core.facet.ocean.openservice.odbc;

import com.mysql.jdbc.Driver;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

import zenmeto.core.facet.ocean.common.rpcimpl.DistributedConnectionFactory;

public class OceanConnectionImpl implements OceanConnection {
	/**
	 * Set by either constructor to a newly created CompositeConnection, so it is non-null once
	 * construction succeeds. Every forwarded call goes through it.
	 */
	private OceanConnection oceanConnection;

	public OceanConnectionImpl(final Connection conn) {

		// A null connection is rejected here, before anything is wrapped.
		if (conn == null) {

			throw new IllegalArgumentException("Connection should not be null.");
		}
		this.oceanConnection = new CompositeConnection(conn);
	}

	/**
	 * Copies every string property of info except user and password, which are matched ignoring
	 * case, so USER and Password are dropped too. stringPropertyNames also yields keys held only
	 * in info's defaults, and those become plain entries. owner stays in the copy and is also
	 * passed on its own, defaulting to the empty string. info is only read, and a null info throws
	 * NullPointerException.
	 */
	public OceanConnectionImpl(final String oaid, final String database, final Properties info) throws SQLException {

		Properties props = new Properties();
		Iterator<String> iterator = info.stringPropertyNames().iterator();

		while (iterator.hasNext()) {

			String propName = iterator.next();
			String propValue = info.getProperty(propName);
			if (Constant.USER_PROPERTY_KEY.equalsIgnoreCase(propName) || Constant.PASSWORD_PROPERTY_KEY.equalsIgnoreCase(propName)) {
				continue;
			}

			props.put(propName, propValue);
		}

		String owner = info.getProperty(Constant.OWNER_PROPERTY_KEY, "");

		// The credentials never reach the factory. When the call comes from OceanDriver.connect,
		// the forwarded properties include the odbc and INTERNAL flags it sets.
		Connection conn = DistributedConnectionFactory.getConnection(oaid, database, owner, props);
		this.oceanConnection = new CompositeConnection(conn);
	}

	protected static OceanConnection getInstance(String oaid, String database, Properties info) throws SQLException {

		// Only a value equal to "true", ignoring case, selects MySQL; a missing or any other value
		// takes the distributed path. The MySQL branch ignores oaid and writes user and password
		// back into the caller's info.
		String useMysql = info.getProperty("useMysql", "false");
		if ("true".equalsIgnoreCase(useMysql)) {
			// 使用mysql

			String mysqlHost = info.getProperty("mysqlHost", "localhost");
			String mysqlPort = info.getProperty("mysqlPort", "3306");

			// mysqlUser and mysqlPassword take precedence over user and password when present. The
			// chosen values are stored under user and password, the keys the MySQL driver reads
			// its credentials from.
			String mysqlUser = info.getProperty("mysqlUser", info.getProperty(Constant.USER_PROPERTY_KEY));
			info.setProperty(Constant.USER_PROPERTY_KEY, mysqlUser);

			String mysqlPassword = info.getProperty("mysqlPassword", info.getProperty(Constant.PASSWORD_PROPERTY_KEY));
			// Properties cannot hold a null value, so a missing password becomes the empty string.
			if (mysqlPassword == null) {
				mysqlPassword = "";
			}
			info.setProperty(Constant.PASSWORD_PROPERTY_KEY, mysqlPassword);

			StringBuilder jdbcUrlBuilder = new StringBuilder();
			jdbcUrlBuilder.append("jdbc:mysql://").append(mysqlHost);
			jdbcUrlBuilder.append(":").append(mysqlPort);
			jdbcUrlBuilder.append("/").append(database);

			Connection mysqlConnection = connectToMysql(jdbcUrlBuilder.toString(), info);

			return new CompositeConnection(mysqlConnection);
		}

		return new OceanConnectionImpl(oaid, database, info);
	}

	/**
	 * Creates the MySQL driver object directly, so the URL goes to this driver only and not
	 * through DriverManager. SQLExceptions pass through unchanged. Any other Exception is wrapped
	 * in an SQLException with SQLState 08001 that keeps it as the cause; Errors are not caught.
	 */
	public static Connection connectToMysql(final String url, final Properties info) throws SQLException {

		try {
			Driver mysqlDriver = new com.mysql.jdbc.Driver();

			return mysqlDriver.connect(url, info);
		} catch (SQLException sqlEx) {
			// Don't wrap SQL Exceptions
			throw sqlEx;
		} catch (Exception ex) {
			StringBuilder message = new StringBuilder();
			message.append("Cannot load connection class because of underlying exception:'");
			message.append(ex.toString()).append("'");
			String sqlState = SQLError.UNABLE_TO_CONNECT_TO_DATASOURCE;
			SQLException sqlEx = new SQLException(message.toString(), sqlState);
			sqlEx.initCause(ex);

			throw sqlEx;
		}

	}

	/**
	 * From here on each method passes its arguments and result straight through, so transactions,
	 * warnings and closing all take effect on the wrapped connection.
	 */
	@Override
	public void clearWarnings() throws SQLException {

		this.oceanConnection.clearWarnings();
	}

	@Override
	public void close() throws SQLException {

		this.oceanConnection.close();
	}

	@Override
	public void commit() throws SQLException {

		this.oceanConnection.commit();
	}

	@Override
	public Array createArrayOf(String typeName, Object[] elements) throws SQLException {

		return this.oceanConnection.createArrayOf(typeName, elements);
	}

	@Override
	public Blob createBlob() throws SQLException {

		return this.oceanConnection.createBlob();
	}

	@Override
	public Clob createClob() throws SQLException {

		return this.oceanConnection.createClob();
	}

	@Override
	public NClob createNClob() throws SQLException {

		return this.oceanConnection.createNClob();
	}

	@Override
	public SQLXML createSQLXML() throws SQLException {

		return this.oceanConnection.createSQLXML();
	}

	@Override
	public Statement createStatement() throws SQLException {

		return this.oceanConnection.createStatement();
	}

	@Override
	public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException {

		return this.oceanConnection.createStatement(resultSetType, resultSetConcurrency);
	}

	@Override
	public Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {

		return this.oceanConnection.createStatement(resultSetType, resultSetConcurrency, resultSetHoldability);
	}

	@Override
	public Struct createStruct(String typeName, Object[] attributes) throws SQLException {

		return this.oceanConnection.createStruct(typeName, attributes);
	}

	@Override
	public boolean getAutoCommit() throws SQLException {

		return this.oceanConnection.getAutoCommit();
	}

	@Override
	public String getCatalog() throws SQLException {

		return this.oceanConnection.getCatalog();
	}

	@Override
	public Properties getClientInfo() throws SQLException {

		return this.oceanConnection.getClientInfo();
	}

	@Override
	public String getClientInfo(String name) throws SQLException {

		return this.oceanConnection.getClientInfo(name);
	}

	@Override
	public int getHoldability() throws SQLException {

		return this.oceanConnection.getHoldability();
	}

	@Override
	public DatabaseMetaData getMetaData() throws SQLException {

		return this.oceanConnection.getMetaData();
	}

	@Override
	public int getTransactionIsolation() throws SQLException {

		return this.oceanConnection.getTransactionIsolation();
	}

	@Override
	public Map<String, Class<?>> getTypeMap() throws SQLException {

		return this.oceanConnection.getTypeMap();
	}

	@Override
	public SQLWarning getWarnings() throws SQLException {

		return this.oceanConnection.getWarnings();
	}

	@Override
	public boolean isClosed() throws SQLException {

		return this.oceanConnection.isClosed();
	}

	@Override
	public boolean isReadOnly() throws SQLException {

		return this.oceanConnection.isReadOnly();
	}

	@Override
	public boolean isValid(int timeout) throws SQLException {

		return this.oceanConnection.isValid(timeout);
	}

	@Override
	public String nativeSQL(String sql) throws SQLException {

		return this.oceanConnection.nativeSQL(sql);
	}

	@Override
	public CallableStatement prepareCall(String sql) throws SQLException {

		return this.oceanConnection.prepareCall(sql);
	}

	@Override
	public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {

		return this.oceanConnection.prepareCall(sql, resultSetType, resultSetConcurrency);
	}

	@Override
	public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency,
			int resultSetHoldability) throws SQLException {

		return this.oceanConnection.prepareCall(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
	}

	@Override
	public PreparedStatement prepareStatement(String sql) throws SQLException {

		return this.oceanConnection.prepareStatement(sql);
	}

	@Override
	public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException {

		return this.oceanConnection.prepareStatement(sql, autoGeneratedKeys);
	}

	@Override
	public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException {

		return this.oceanConnection.prepareStatement(sql, columnIndexes);
	}

	@Override
	public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException {

		return this.oceanConnection.prepareStatement(sql, columnNames);
	}

	@Override
	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
			throws SQLException {

		return this.oceanConnection.prepareStatement(sql, resultSetType, resultSetConcurrency);
	}

	@Override
	public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency,
			int resultSetHoldability) throws SQLException {

		return this.oceanConnection.prepareStatement(sql, resultSetType, resultSetConcurrency, resultSetHoldability);
	}

	@Override
	public void releaseSavepoint(Savepoint savepoint) throws SQLException {

		this.oceanConnection.releaseSavepoint(savepoint);
	}

	@Override
	public void rollback() throws SQLException {

		this.oceanConnection.rollback();
	}

	@Override
	public void rollback(Savepoint savepoint) throws SQLException {

		this.oceanConnection.rollback(savepoint);
	}

	@Override
	public void setAutoCommit(boolean autoCommit) throws SQLException {

		this.oceanConnection.setAutoCommit(autoCommit);
	}

	@Override
	public void setCatalog(String catalog) throws SQLException {

		this.oceanConnection.setCatalog(catalog);
	}

	@Override
	public void setClientInfo(Properties properties) throws SQLClientInfoException {

		this.oceanConnection.setClientInfo(properties);
	}

	@Override
	public void setClientInfo(String name, String value) throws SQLClientInfoException {

		this.oceanConnection.setClientInfo(name, value);
	}

	@Override
	public void setHoldability(int holdability) throws SQLException {

		this.oceanConnection.setHoldability(holdability);
	}

	@Override
	public void setReadOnly(boolean readOnly) throws SQLException {

		this.oceanConnection.setReadOnly(readOnly);
	}

	@Override
	public Savepoint setSavepoint() throws SQLException {

		return this.oceanConnection.setSavepoint();
	}

	@Override
	public Savepoint setSavepoint(String name) throws SQLException {

		return this.oceanConnection.setSavepoint(name);
	}

	@Override
	public void setTransactionIsolation(int level) throws SQLException {

		this.oceanConnection.setTransactionIsolation(level);
	}

	@Override
	public void setTypeMap(Map<String, Class<?>> map) throws SQLException {

		this.oceanConnection.setTypeMap(map);
	}

	@Override
	public boolean isWrapperFor(Class<?> iface) throws SQLException {

		// Wrapper checks and unwrapping are answered by the wrapped connection, not by this
		// object.
		return this.oceanConnection.isWrapperFor(iface);
	}

	@Override
	public <T> T unwrap(Class<T> iface) throws SQLException {

		return this.oceanConnection.unwrap(iface);
	}

	/**
	 * The schema is neither forwarded nor stored. getSchema answers null whatever was set.
	 */
	@Override
	public void setSchema(String schema) throws SQLException {

		// ignore
	}

	@Override
	public String getSchema() throws SQLException {

		return null;
	}

	/**
	 * Does nothing and leaves the wrapped connection open; only close releases it.
	 */
	@Override
	public void abort(Executor executor) throws SQLException {

		// no-op
	}

	/**
	 * The timeout is discarded. getNetworkTimeout reports 0, which JDBC defines as no limit.
	 */
	@Override
	public void setNetworkTimeout(Executor executor, int milliseconds) throws SQLException {

		// no-op
	}

	@Override
	public int getNetworkTimeout() throws SQLException {

		return 0;
	}

}
