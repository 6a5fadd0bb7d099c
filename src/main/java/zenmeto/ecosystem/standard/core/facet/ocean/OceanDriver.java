package zenmeto.ecosystem.standard.core.facet.ocean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * OceanDriver
 * <p>An Extensional Layer JDBC Driver for ZENMETO (Ocean).
 * <p>The wrapped driver only support MySQL Server
 *
 * <p>zenmeto.ecosystem.standard.core.facet.ocean.OceanDriver
 *
 */
public class OceanDriver implements Driver {

	private static final int MAJOR_VERSION = 1;

	private static final int MINOR_VERSION = 2;

	private static final String MY_HOST = "myhost";

	private static final String MY_PORT = "myport";

	private static final String MY_DATABASE = "mydatabase";

	private static final String MY_USER = "myuser";

	private static final String MY_PASS = "mypass";

	/**
	 * Cache of properties parsed per URL.
	 */
	private static Map<String, Properties> cache = null;

	static {
		// The static block registers one instance with DriverManager when the class loads.
		try {
			DriverManager.registerDriver(new OceanDriver());
			cache = Collections.synchronizedMap(new HashMap<String, Properties>());
		} catch (SQLException ex) {
			throw new RuntimeException("Can't register Ocean JDBC driver!");
		}
	}

	/**
	 * @exception SQLException
	 *            if a database access error occurs
	 */
	public OceanDriver() throws SQLException {
	}

	private boolean isOceanUrl(String url) {
		if (url == null) {
			return false;
		}

		return url.toLowerCase().startsWith(Constant.OCEAN_URL_PREFIX);
	}

	/**
	 * Parses an 'ocean:' URL from the given 'jdbc:ocean:' formatted URL.
	 *
	 * @param url jdbc:ocean://
	 * @param defaults the properties to use as defaults
	 * @return properties parsed from the URL
	 *
	 * @exception SQLException
	 *                if a database access error occurs
	 */
	protected Properties parseOceanUrl(String url, Properties defaults)
			throws SQLException {
		if (!isOceanUrl(url)) {
			return null;
		}

		// Only results parsed without defaults are cached, keyed by the full URL. The map is
		// synchronized.
		Properties urlProps = (defaults == null) ? cache.get(url) : null;

		if (urlProps != null) {
			return urlProps;
		}

		// The full URL is the cache key; url itself is cut below.
		String cacheKey = url;

		if (defaults != null) {
			urlProps = new Properties(defaults);
		} else {
			urlProps = new Properties();
		}

		// Parse parameters
		int index = url.indexOf("?");
		// Query parameters are parsed before the path, and the part after "?" is cut off before
		// extractParameters runs.
		if (index != -1) {
			String paramString = url.substring(index + 1);
			url = url.substring(0, index);
			StringTokenizer queryParams = new StringTokenizer(paramString, "&");
			while (queryParams.hasMoreElements()) {
				String nameValuePair = queryParams.nextToken();
				setParameter(urlProps, nameValuePair);
			}
		}
		extractParameters(urlProps, url);

		// Caller defaults are copied in last, so they override same-named URL parameters.
		if (defaults != null) {
			Iterator<Object> propsIter = defaults.keySet().iterator();
			while (propsIter.hasNext()) {
				String key = propsIter.next().toString();
				String property = defaults.getProperty(key);
				urlProps.setProperty(key, property);
			}
		}
		if (defaults == null) {
			cache.put(cacheKey, urlProps);
		}
		return urlProps;
	}

	/**
	 * Pairs with no "=", an empty name or an empty value are dropped; values are URL-decoded as
	 * UTF-8.
	 */
	private void setParameter(Properties urlProps, String nameValuePair) {
		int indexOfEquals = nameValuePair.indexOf("=");

		String parameter = null;
		String value = null;

		if (indexOfEquals != -1) {
			parameter = nameValuePair.substring(0, indexOfEquals);
			if ((indexOfEquals + 1) < nameValuePair.length()) {
				value = nameValuePair.substring(indexOfEquals + 1);
			}
		}

		if ((parameter == null || parameter.length() < 1)
				|| (value == null || value.length() < 1)) {
			return;
		}

		try {
			urlProps.put(parameter, URLDecoder.decode(value, "UTF-8"));
		} catch (UnsupportedEncodingException ex) {
			urlProps.put(parameter, value);
		}
	}

	private void extractParameters(Properties urlProps, String url) {
		// Skip past the beginning slashes
		int beginningOfSlashes = url.indexOf("//");
		// Parse all database parameters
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
			if (url.matches(Constant.OAID_PATTERN)) {
				oaidStuff = url;
			} else {
				databaseStuff = url;
			}
		}

		if (oaidStuff != null && (oaidStuff.length() > 0)) {
			urlProps.put("oaid", oaidStuff);
		}
		if (databaseStuff != null && (databaseStuff.length() > 0)) {
			urlProps.put("DBNAME", databaseStuff);
		}
	}

	/**
	 * Returns 'true' if this driver thinks that it can open a connection to the given URL. Typically jdbc-drivers will
	 * return 'false' if the prefix is not recognized as their own.
	 *
	 * @param url
	 *            the URL of the database
	 *
	 * @return Returns 'true' if this driver can connect to the given URL.
	 *
	 * @exception SQLException
	 *                if a database-access error occurs.
	 */
	public boolean acceptsURL(String url) throws SQLException {
		// Accepts any URL with the ocean prefix, whatever the rest holds.
		Properties props = parseOceanUrl(url, null);
		return props != null;
	}

	/**
	 * Opens a MySQL connection built from the physical database properties of the Ocean URL.
	 */
	public Connection connect(String url, Properties info) throws SQLException {
		// A null return tells DriverManager to try other drivers for non-ocean URLs.
		Properties props = parseOceanUrl(url, info);
		if (props == null) {
			return null;
		}
		// Step 1: Read physical database configurations.
		String mysqlHost = props.getProperty(MY_HOST, "localhost");
		String mysqlPort = props.getProperty(MY_PORT, "3306");
		String mysqlDatabase = props.getProperty(MY_DATABASE, "");
		String mysqlUser = props.getProperty(MY_USER, "root");
		String mysqlPassword = props.getProperty(MY_PASS, "");

		// Step 2: Build physical database connection.
		StringBuilder sb = new StringBuilder();
		sb.append("jdbc:mysql://").append(mysqlHost);
		sb.append(":").append(mysqlPort);
		sb.append("/").append(mysqlDatabase);
		// Credentials go into the URL unencoded, so characters such as "&" in them break the URL.
		sb.append("?user=").append(mysqlUser);
		sb.append("&password=").append(mysqlPassword);

		try {
			com.mysql.jdbc.Driver mysqlDriver = new com.mysql.jdbc.Driver();
			return mysqlDriver.connect(sb.toString(), props);
		} catch (SQLException sqlEx) {
			// Throw sqlEx as-is
			throw sqlEx;
		} catch (Exception ex) {
			StringBuilder message = new StringBuilder();
			message.append("Cannot load connection class ");
			message.append("because of underlying exception: '");
			message.append(ex.getMessage()).append("'");
			// This text is passed as the SQLState argument.
			String sqlState = "Unable to connect to datasource";
			SQLException sqlEx = new SQLException(message.toString(), sqlState);
			sqlEx.initCause(ex);
			throw sqlEx;
		}
	}

	/**
	 * Returns the OCEAN driver's major version number.
	 *
	 * @return this driver's major version number
	 */
	public int getMajorVersion() {
		return MAJOR_VERSION;
	}

	/**
	 * Returns the OCEAN driver's minor version number.
	 *
	 * @return this driver's minor version number.
	 */
	public int getMinorVersion() {
		return MINOR_VERSION;
	}

	/**
	 * The getPropertyInfo method is intended to allow a generic GUI tool to discover what properties it should prompt
	 * a human for in order to get enough information to connect to a database. Note that depending on the values the
	 * human has supplied so far, additional values may become necessary, so it may be necessary to iterate though
	 * several calls to getPropertyInfo.
	 *
	 * @param url
	 *            the Url of the database to connect to
	 * @param info
	 *            a proposed list of tag/value pairs that will be sent on connect open.
	 *
	 * @return An array of DriverPropertyInfo objects describing possible properties. This array may be an empty array
	 *         if no properties are required
	 */
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
			throws SQLException {
		if (info == null) {
			info = new Properties();
		}

		// For an ocean URL, info becomes the cached parsed properties; otherwise lookups run on
		// the caller's info.
		if (isOceanUrl(url)) {
			info = parseOceanUrl(url, info);
		}

		String oaid = info.getProperty(Constant.OAID_PROPERTY_KEY); //$NON-NLS-1$

		DriverPropertyInfo oaidProp = null;

		oaidProp = new DriverPropertyInfo(Constant.OAID_PROPERTY_KEY, oaid);
		oaidProp.required = true;
		oaidProp.description = "Third party developer's OAID";

		String database = info.getProperty(Constant.DBNAME_PROPERTY_KEY); //$NON-NLS-1$

		DriverPropertyInfo dbProp = null;

		dbProp = new DriverPropertyInfo(Constant.DBNAME_PROPERTY_KEY, database);
		dbProp.required = false;
		dbProp.description = "Database Name";

		String user = info.getProperty(Constant.USER_PROPERTY_KEY); //$NON-NLS-1$

		DriverPropertyInfo userProp = null;

		userProp = new DriverPropertyInfo(Constant.USER_PROPERTY_KEY, user);
		userProp.required = true;
		userProp.description = "Username to authenticate as";

		String pwd = info.getProperty(Constant.PASSWORD_PROPERTY_KEY); //$NON-NLS-1$

		DriverPropertyInfo pwdProp = null;

		pwdProp = new DriverPropertyInfo(Constant.PASSWORD_PROPERTY_KEY, pwd);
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
	 * Returns 'true' of the driver is a genuine JDBC-Compliant driver. A driver may only return 'true' if it passes the
	 * JDBC compliance tests, otherwise it is required to return false. JDBC compliance requires full support for the
	 * JDBC API and full support for SQL 92 Entry Level. currently returns false
	 *
	 * @return 'true' if the driver is JDBC Compliant, 'false' otherwise.
	 */
	public boolean jdbcCompliant() {
		return false;
	}

	/**
	 * Returns null rather than throwing.
	 */
	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		return null;
	}

}
