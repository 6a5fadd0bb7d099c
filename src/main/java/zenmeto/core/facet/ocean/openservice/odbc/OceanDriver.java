package zenmeto.core.facet.ocean.openservice.odbc;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Logger;

public class OceanDriver implements java.sql.Driver {

	static {
		try {
			// Runs once per class load. A failure becomes a RuntimeException, which surfaces as an
			// ExceptionInInitializerError.
			java.sql.DriverManager.registerDriver(new OceanDriver());
		} catch (SQLException ex) {
			throw new RuntimeException("Can't register Ocean jdbc driver!");
		}
	}

	public OceanDriver() throws SQLException {
	}

	private static final String OCEAN_URL_PREFIX = Constant.OCEAN_URL_PREFIX;
	/**
	 * Used with String.matches, so the whole OAID must fit, for example 1234_5678_9012_3456.
	 */
	private static final String OAID_PATTERN = "[0-9]{4}_[0-9]{4}_[0-9]{4}_[0-9]{4}";
	public static final String OAID_PROPERTY_KEY = Constant.OAID_PROPERTY_KEY;
	public static final String DBNAME_PROPERTY_KEY = Constant.DBNAME_PROPERTY_KEY;
	public static final String USER_PROPERTY_KEY = Constant.USER_PROPERTY_KEY;
	public static final String PASSWORD_PROPERTY_KEY = Constant.PASSWORD_PROPERTY_KEY;

	private boolean isOceanUrl(final String url) {

		if (url == null) {

			return false;
		}

		return url.toLowerCase().startsWith(OCEAN_URL_PREFIX);
	}

	protected Properties parseOceanUrl(String url, final Properties defaults) throws SQLException {

		if (!this.isOceanUrl(url)) {

			return null;
		}

		Properties urlProps = (defaults != null) ? new Properties(defaults) : new Properties();

		int index = url.indexOf("?");

		if (index != -1) {

			String paramString = url.substring(index + 1);
			// The query is cut off before path parsing so it cannot end up in the database name.
			url = url.substring(0, index);
			StringTokenizer queryParams = new StringTokenizer(paramString, "&");

			while (queryParams.hasMoreElements()) {

				processElement(urlProps, queryParams);
			}
		}

		extractParameters(url, urlProps);

		// Copies each direct entry of the caller's properties over the parsed values, so the
		// caller wins on any clash. Example: ...3456/sales?DBNAME=x gives DBNAME sales because the
		// path overrides the query, and an info DBNAME=y turns that into y.
		if (defaults != null) {

			Iterator<Object> propsIter = defaults.keySet().iterator();

			while (propsIter.hasNext()) {

				String key = propsIter.next().toString();
				String property = defaults.getProperty(key);
				urlProps.setProperty(key, property);
			}
		}

		return urlProps;
	}

	/**
	 * The text after // up to the first slash is the OAID and everything after it is the database
	 * name, so 1234_5678_9012_3456/sales/x gives DBNAME sales/x. Empty parts are not stored, so a
	 * trailing slash leaves DBNAME as it was.
	 */
	private void extractParameters(String url, final Properties urlProps) {

		int beginningOfSlashes = url.indexOf("//");
		url = url.substring(beginningOfSlashes + 2);

		String oaidStuff = null;
		String databaseStuff = null;
		int slashIndex = url.indexOf("/");

		if (slashIndex != -1) {

			oaidStuff = url.substring(0, slashIndex);

			if ((slashIndex + 1) < url.length()) {

				databaseStuff = url.substring(slashIndex + 1);
			}
		} else {

			oaidStuff = url;
		}

		if ((oaidStuff != null) && (oaidStuff.length() > 0)) {

			urlProps.put(OAID_PROPERTY_KEY, oaidStuff);
		}

		if ((databaseStuff != null) && (databaseStuff.length() > 0)) {

			urlProps.put(DBNAME_PROPERTY_KEY, databaseStuff);
		}
	}

	/**
	 * Splits on the first =, so a=b=c gives a with value b=c. Tokens with no =, an empty name or
	 * an empty value are dropped. Values are URL-decoded as UTF-8, turning + into a space.
	 */
	private void processElement(final Properties urlProps, final StringTokenizer queryParams) {

		String parameterValuePair = queryParams.nextToken();
		int indexOfEquals = parameterValuePair.indexOf("=");

		String parameter = null;
		String value = null;

		if (indexOfEquals != -1) {

			parameter = parameterValuePair.substring(0, indexOfEquals);

			if ((indexOfEquals + 1) < parameterValuePair.length()) {

				value = parameterValuePair.substring(indexOfEquals + 1);
			}
		}

		if ((parameter != null) && (parameter.length() > 0) && (value != null) && (value.length() > 0)) {

			try {
				urlProps.put(parameter, URLDecoder.decode(value, "UTF-8"));
			} catch (UnsupportedEncodingException ex) {
				urlProps.put(parameter, value);
			}

		}
	}

	/**
	 * Returns true if this driver thinks that it can open a connection to this URL, false otherwise.
	 * 
	 * @param url 驱动的url地址
	 * @return 是否可以打开一个连接
	 * @throws java.sql.SQLException 如果发生SQL异常。
	 */
	@Override
	public boolean acceptsURL(final String url) throws java.sql.SQLException {

		// Only the prefix is checked here; a malformed OAID is rejected later by connect.
		Properties props = this.parseOceanUrl(url, null);

		return props != null;
	}

	/**
	 * {@link java.sql.Driver#connect(String, java.util.Properties)}
	 */
	@Override
	public java.sql.Connection connect(final String url, final Properties info) throws java.sql.SQLException {

		Properties props = this.parseOceanUrl(url, info);

		if (props == null) {

			// Returning null tells DriverManager this driver does not handle the URL, so it can
			// try other drivers.
			return null;
		}

		String oaid = this.getOaid(props);
		if (oaid != null && oaid.matches(OAID_PATTERN)) {
			String database = this.getDatabase(props);

			// 添加odbc支持
			props.setProperty("odbc", "true");
			// Both flags reach whichever backend getInstance picks.
			props.setProperty("INTERNAL", "ZENMETO");

			try {

				return OceanConnectionImpl.getInstance(oaid, database, props);

			} catch (SQLException sqlEx) {

				// Don't wrap SQL Exceptions
				throw sqlEx;

			} catch (Exception ex) {
				ex.printStackTrace();

				StringBuilder message = new StringBuilder();
				message.append("Cannot load connection class because of underlying exception:'");
				message.append(ex.toString()).append("'");
				String sqlState = SQLError.UNABLE_TO_CONNECT_TO_DATASOURCE;
				SQLException sqlEx = new SQLException(message.toString(), sqlState);
				sqlEx.initCause(ex);

				throw sqlEx;

			}

		} else {

			// A missing OAID also ends here, with the message Invalid OAID null.
			throw new SQLException("Invalid OAID " + oaid);
		}
	}

	public String getOaid(final Properties props) {

		return props.getProperty(OAID_PROPERTY_KEY);
	}

	public String getDatabase(final Properties props) {

		return props.getProperty(DBNAME_PROPERTY_KEY);
	}

	/**
	 * Returns this driver's major version number.
	 * 
	 * @return this driver's major version number.
	 */
	@Override
	public int getMajorVersion() {

		return 1;
	}

	/**
	 * Returns this driver's minor version number.
	 * 
	 * @return this driver's minor version number.
	 */
	@Override
	public int getMinorVersion() {

		return 0;
	}

	/**
	 * {@link java.sql.Driver#getPropertyInfo(String, java.util.Properties)}
	 */
	@Override
	public DriverPropertyInfo[] getPropertyInfo(final String url, Properties info) throws java.sql.SQLException {

		// parseOceanUrl returns a new object, so the caller's info is untouched. For a non-ocean
		// URL the values come from info alone. The four entries are returned as OAID, DBNAME, user
		// and password.
		if (info == null) {

			info = new Properties();
		}

		if (this.isOceanUrl(url)) {

			info = this.parseOceanUrl(url, info);
		}

		DriverPropertyInfo oaidProp = new DriverPropertyInfo(OAID_PROPERTY_KEY, info.getProperty(OAID_PROPERTY_KEY));
		oaidProp.required = true;
		oaidProp.description = "Developer's OAID";

		DriverPropertyInfo dbProp = new DriverPropertyInfo(DBNAME_PROPERTY_KEY, info.getProperty(DBNAME_PROPERTY_KEY));
		dbProp.required = false;
		dbProp.description = "Database Name";

		DriverPropertyInfo userProp = new DriverPropertyInfo(USER_PROPERTY_KEY, info.getProperty(USER_PROPERTY_KEY));
		userProp.required = true;
		userProp.description = "Username to authenticate as";

		DriverPropertyInfo pwdProp = new DriverPropertyInfo(PASSWORD_PROPERTY_KEY,
				info.getProperty(PASSWORD_PROPERTY_KEY));
		pwdProp.required = true;
		pwdProp.description = "Password to use for authentication";

		DriverPropertyInfo[] dpi = new DriverPropertyInfo[4];
		dpi[0] = oaidProp;
		dpi[1] = dbProp;
		dpi[2] = userProp;
		dpi[3] = pwdProp;

		return dpi;
	}

	/**
	 * {@link java.sql.Driver#jdbcCompliant()}
	 */
	@Override
	public boolean jdbcCompliant() {

		return false;
	}

	@Override
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {

		return null;
	}
}
