package zenmeto.ecosystem.standard.core.facet.ocean;

/**
 * Property keys and patterns shared by the driver; not instantiable.
 */
public abstract class Constant {

 /** Define jdbc connection parameters*/

 // Ocean URL authority.
 public static final String OCEAN_URL_PREFIX = "jdbc:ocean://";

 // OAID pattern.
 public static final String OAID_PATTERN = "\\d{4}_\\d{4}_\\d{4}_\\d{4}";

 // OAID property keyword.
 public static final String OAID_PROPERTY_KEY = "oaid";

 // Database name property keyword.
 public static final String DBNAME_PROPERTY_KEY = "DBNAME";

 // User name property keyword.
 public static final String USER_PROPERTY_KEY = "user";

 // Password property keyword.
 public static final String PASSWORD_PROPERTY_KEY = "password";
 
 // OWNER property keyword.
 public static final String OWNER_PROPERTY_KEY = "owner";

 // HOST property keyword.
 public static final String HOST_PROPERTY_KEY = "HOST";

 // PORT property keyword.
 public static final String PORT_PROPERTY_KEY = "PORT";

 // INTERNAL property keyword.
 public static final String INTERNAL_PROPERTY_KEY = "INTERNAL";
 
 // INTERNAL property value when accessing from ZENMETO.
 public static final String INTERNAL_PROPERTY_VALUE = "ZENMETO";

 // RW splitting property keyword.
 public static final String RWSPLITTING_PROPERTY_KEY = "rwSplitting";

 // Sharding property keyword.
 public static final String SHARDING_PROPERTY_KEY = "sharding";

 private Constant() { /* No allow user to initialize; */ }
}
