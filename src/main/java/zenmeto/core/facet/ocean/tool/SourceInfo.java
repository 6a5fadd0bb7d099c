/*
 * Plain record of where a parsed source came from and what it targets: path, batch, database,
 * table, package and action, with timestamps and a sequence number; toString lists every field
 * except klass.
 */
package zenmeto.core.facet.ocean.tool;

public class SourceInfo {
    public String sourcePath;
    public long sourceLastModified;
    public int sequenceNumber;
    public String batch;
    public long batchLastModified;
    public String klass;
    public String database;
    public String table;
    public String packageName;
    public String action;

    public String toString() {
        return "[sourcePath:" + sourcePath + " sourceLastModified: "
                + sourceLastModified + " sequenceNumber: " + sequenceNumber
                + " batch: " + batch + " batchLastModified: "
                + batchLastModified + " database: " + database + " table: "
                + table + " packageName: " + packageName + " action: " + action
                + "]";
    }
}
