/*
 * Holds fixed names for schema lookup: the schema folder path, an xnode prefix, two XML file names
 * and four attribute keys, in a class that cannot be instantiated.
 */
package zenmeto.core.facet.ocean.common.util;

public final class SchemaConstant {
    public static final String SCHEMA_PATH = "/webcontent/WEB-INF/schema";

    public static final String XNODE_PREFIX = "xnode:/zenmeto/";

    public static final String DB_SERVERS = "dbServers.xml";

    public static final String RULE_XML = "rule.xml";

    public static final String IP_ADDRESS = "ipAddress";

    public static final String SCHEMA = "schema";

    public static final String PORT = "port";

    public static final String USER = "user";

    private SchemaConstant() {

    }

}
