/*
 * Holds the shared names for the ocean JDBC driver: its URL prefix, the property keys for OAID,
 * database, user, password and owner, and an OAID format. The private constructor together with
 * abstract keeps it from being instantiated.
 */
package zenmeto.core.facet.ocean.openservice.odbc;

/**
 * <p>
 * Title: Constant
 * </p>
 * <p>
 * Description: 常量汇总
 * </p>
 * 
 */
public abstract class Constant {
	public static final String OCEAN_URL_PREFIX = "jdbc:ocean://";
	/**
	 * Four digit groups joined by underscores, for example 1234_5678_9012_3456.
	 */
	public static final String OAID_PATTERN = "\\d{4}_\\d{4}_\\d{4}_\\d{4}";
	public static final String OAID_PROPERTY_KEY = "oaid";
	public static final String DBNAME_PROPERTY_KEY = "DBNAME";
	public static final String USER_PROPERTY_KEY = "user";
	public static final String PASSWORD_PROPERTY_KEY = "password";
	public static final String OWNER_PROPERTY_KEY = "owner";

	private Constant() {
		// hide this constructor
	}
}
