/*
 * File-name stems for ocean tables, which the table classes join to BASE_PATH and an extension.
 */
package zenmeto.core.facet.ocean.queryrouter.storage;

final class TableSetting {
    private TableSetting(){}
    
    public static final String SQLDATABASE_FILE = "sqlDatabase";
    public static final String SCHEMA_EXEC_SEQUENCE_FILE_NAME = "SchemaExecuteSequence";
}
