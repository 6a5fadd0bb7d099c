/*
 * Keeps a process-wide concurrent map of import status per oaid and database pair. Writers use
 * setStatus and readers use getStatus, and both go through the same composed key.
 */
package zenmeto.core.facet.ocean.edgeserver.operation;

import java.util.concurrent.ConcurrentHashMap;

import zenmeto.core.facet.ocean.common.structure.ImportDataStatus;

final class ImporDataMonitor {

    private static final ConcurrentHashMap<String, ImportDataStatus> STATUS = new ConcurrentHashMap<>();

    private ImporDataMonitor() {
    }

    public static ImportDataStatus getStatus(final String oaid, final String database) {
        final String key = getKey(oaid, database);
        // Returns null when no status has been stored for this pair.
        final ImportDataStatus result = STATUS.get(key);
        return result;
    }

    public static void setStatus(final String oaid, final String database, final ImportDataStatus status) {
        final String key = getKey(oaid, database);
        STATUS.put(key, status);
    }

    private static String getKey(final String oaid, final String database) {
        // For oaid "A1" and database "sales" the key is "A1_sales".
        return oaid + "_" + database;
    }

    public static ImporDataMonitor getInstance() {
        return new ImporDataMonitor();
    }
}
