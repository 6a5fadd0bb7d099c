/*
 * Attribute names that parsed attributes are matched against case-insensitively through isSame;
 * DATABASE also forms part of the split regex in getDatabaseName.
 */
package zenmeto.core.facet.ocean.tool;

public interface Keyword {
    
    String PERSISTENCE = "Persistence";
    String DATABASE = "Database";
    String PACKAGE = "Package";
    String IMPORT = "Import";
    String EMIT = "Emit";
    String EXCEPTION = "Exception";
    String WEB_PARAM = "WebParam";
    String TRANSLATION = "Translation";
    String ENUM = "Enum";
    
    /**
     * Ocean Categorized Storage Identifier
     **/
    String SHARDING = "Sharding";
}
