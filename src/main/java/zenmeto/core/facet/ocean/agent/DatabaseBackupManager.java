/*
 * Copies all databases of one oaid onto another by dumping the source and restoring the dump on
 * the target. Progress is tracked as a CopyDatabaseStatus stored in a JobStatusMonitor under the
 * key "from#to". copyDatabase refuses a pair that already has a status, records RUNNING and the
 * key, then runs CopyDatabaseTask synchronously in the caller's thread. The task resolves the
 * source server first, which also fills the database-name set and the database type that target
 * resolution reuses. It then asks the target host's ServerAdminProtocol to dump, clear and
 * restore. The key queue is static, so every manager instance shares it when trimming old
 * statuses.
 */
package zenmeto.core.facet.ocean.agent;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.protocol.JobStatusMonitor;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.CopyDatabaseStatus;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.queryrouter.operation.JobStatusMonitorImpl;

/**
 * Copy the content of a database to another one. In general, it is used for backup database.
 * 
 */
public class DatabaseBackupManager {

    /**
     * The queue of status keys.
     */
    private static ConcurrentLinkedQueue<String> queue = new ConcurrentLinkedQueue<String>();

    /**
     * The job status monitor.
     */
    private JobStatusMonitor jobStatusMonitor;

    public DatabaseBackupManager() {
        try {
            // Statuses normally live in the remote monitor; if the RPC lookup throws, a
            // JobStatusMonitorImpl created here holds them instead.
            jobStatusMonitor = OceanRPCUtil.getJobStatusMonitor();
        } catch (Exception ex) {
            OceanTracker.error("Cannot get JobStatusMonitor through RPC.", ex);
            jobStatusMonitor = new JobStatusMonitorImpl();
        }
    }

    /**
     * For example, from "a" and to "b" give the key "a#b"; the order matters, so the copy b to a
     * has a different key.
     */
    private String generateKey(String from, String to) {
        return from + "#" + to;
    }

    private void setStatus(String key, CopyDatabaseStatus cds) {
        try {
            jobStatusMonitor.setCopyDatabaseStatus(key, cds);
        } catch (IOException ex) {
            OceanTracker.error("Error occurs when setting status.", ex);
        }
    }

    private CopyDatabaseStatus getStatus(String key) {
        try {
            return jobStatusMonitor.getCopyDatabaseStatus(key);
        } catch (IOException ex) {
            OceanTracker.error("Error occurs when getting status.", ex);
            // A failed lookup reports TASK_NOT_FOUND rather than null, so copyDatabase treats it
            // as an existing status and refuses to start.
            return CopyDatabaseStatus.TASK_NOT_FOUND;
        }
    }

    private void removeStatus(String key) {
        try {
            jobStatusMonitor.removeCopyDatabaseStatus(key);
        } catch (IOException ex) {
            OceanTracker.error("Error occurs when removing status.", ex);
        }
    }

    public CopyDatabaseStatus getCopyDatabaseStatus(String from, String to) {
        String key = generateKey(from, to);
        CopyDatabaseStatus cds = getStatus(key);
        // The monitor may return null for an unknown key; callers always get TASK_NOT_FOUND
        // instead.
        return cds != null ? cds : CopyDatabaseStatus.TASK_NOT_FOUND;
    }

    /**
     * Returns true once the task has run, even if it ended in FAILURE or NO_DATABASE; the outcome
     * is read later through getCopyDatabaseStatus. Any stored status, including FINISHED or
     * FAILURE, blocks a new copy of the same pair until removeOutDatedStatus evicts its key.
     */
    public boolean copyDatabase(String from, String to) {
        // validate from and to
        if ((null == from) || (null == to) || from.equals(to))
            return false;
        String key = generateKey(from, to);
        CopyDatabaseStatus status = getStatus(key);
        if (null != status) {
            OceanTracker.warn("A task is running, the key is " + key);
            return false;
        }

        // run the copy task in the calling thread
        OceanTracker.debug("Begin to copy database from " + from + " to " + to);
        CopyDatabaseTask task = new CopyDatabaseTask(from, to);
        OceanTracker.debug("Submit the copy database task");
        // The key is queued before the task runs, so even failed copies count toward the 500-key
        // trimming limit.
        queue.add(key);
        setStatus(key, CopyDatabaseStatus.RUNNING);
        OceanTracker.debug("Set status to running, the key is " + key);
        // run is called directly, not on another thread, so this call blocks until the dump and
        // restore finish.
        task.run();
        return true;
    }

    class CopyDatabaseTask implements Runnable {

        /**
         * The source oaid.
         */
        private String sourceOaid;
        /**
         * The target oaid.
         */
        private String destOaid;
        /**
         * The task key.
         */
        private String key;
        /**
         * The database type.
         */
        private DatabaseType dbType;

        /**
         * The need-to-copy databases.
         */
        private Set<String> databases = new HashSet<String>();

        public CopyDatabaseTask(String sourceOaid, String destOaid) {
            this.sourceOaid = sourceOaid;
            this.destOaid = destOaid;
            key = generateKey(sourceOaid, destOaid);
        }

        /**
         * Must run before getTargetSqlServer, because it sets dbType and fills databases, which
         * target creation and the drop loop in run read. It returns null, after setting
         * NO_DATABASE, when no database entries are found.
         */
        private SqlServer getSourceSqlServer() throws IOException {
            SqlInstance instance = null;
            setStatus(key, CopyDatabaseStatus.RETRIEVING_SOURCE_METADATA);
            // prefer slave
            List<SqlDatabase> sourceSqlDatabases = null;
            // Active slaves are tried first; the server address comes from the first slave, while
            // database names are gathered from every slave.
            List<SqlInstance> slaves = SqlInstance.findActiveByOaid(sourceOaid, true);
            if ((slaves != null) && (!slaves.isEmpty())) {
                instance = slaves.get(0);
                sourceSqlDatabases = AgentUtil.composeSqlDatabase(slaves);
            } else {
                // otherwise master
                List<SqlInstance> master = SqlInstance.findActiveByOaid(sourceOaid, false);
                // When there are no slaves and no active master, the NO_DATABASE check below ends
                // the task.
                instance = master.isEmpty() ? null : master.get(0);
                sourceSqlDatabases = AgentUtil.composeSqlDatabase(master);
            }

            if ((sourceSqlDatabases == null) || (sourceSqlDatabases.isEmpty())) {
                OceanTracker.warn("No running master for source " + sourceOaid);
                setStatus(key, CopyDatabaseStatus.NO_DATABASE);
                return null;
            }
            // set database type so that when create a new database, we can
            // set the similar database type
            dbType = DatabaseType.getDatabaseType(instance.getDbType());
            for (SqlDatabase sd : sourceSqlDatabases) {
                String databaseName = sd.getName();
                // Only non-empty names enter the set, and the set drops duplicates reported by
                // several slaves.
                if (databaseName != null && databaseName.length() > 0) {
                    databases.add(databaseName);
                }
            }

            SqlServer sourceServer = new SqlServer();
            sourceServer.setAddress(instance.getAddress());
            sourceServer.setPort(instance.getPort());
            sourceServer.setDbType(DatabaseType.getDatabaseType(instance.getDbType()));
            sourceServer.setOaid(sourceOaid);
            return sourceServer;
        }

        /**
         * With no active master for the target, it creates one holding a single database named
         * after a source database. Otherwise it uses the first entry composed from the existing
         * masters. It returns null after setting FAILURE when neither yields a database.
         */
        private SqlServer getTargetSqlServer() throws IOException {
            setStatus(key, CopyDatabaseStatus.RETRIEVING_TARGET_METADATA);

            SqlDatabase targetSqlDatabase = null;

            // find masters
            List<SqlInstance> master = SqlInstance.findActiveByOaid(destOaid, false);
            if ((master == null) || (master.isEmpty())) {
                setStatus(key, CopyDatabaseStatus.CREATING_TARGET_INSTANCE);
                // does not exist, create a new one 
                try {
                    // find a default database name
                    String dbname = null;
                    // Every element of databases is already non-empty, so this picks whichever
                    // name the HashSet yields first; that choice is not a stable order.
                    for (Iterator<String> iter = databases.iterator(); iter.hasNext(); ) {
                        dbname = iter.next();
                        if (dbname != null && dbname.length() > 0) {
                            break;
                        }
                    }
                    // An empty source set leaves dbname null, so the fixed fallback name is used.
                    dbname = (dbname == null) ? "copy4debug" : dbname;
                    DatabaseResourceAdmin dra = new DatabaseResourceAdmin();
                    targetSqlDatabase = dra.createDatabase(destOaid, dbname, dbType);
                } catch (Exception e) {
                    OceanTracker.error("Create target instace fails.", e);
                    setStatus(key, CopyDatabaseStatus.FAILURE);
                    return null;
                }
            } else {
                List<SqlDatabase> targetMasters = AgentUtil.composeSqlDatabase(master);
                if (!targetMasters.isEmpty()) {
                    targetSqlDatabase = targetMasters.get(0);
                }
            }

            if (targetSqlDatabase == null) {
                OceanTracker.debug("No running master for target " + destOaid);
                setStatus(key, CopyDatabaseStatus.FAILURE);
                return null;
            }

            SqlServer targetServer = new SqlServer();
            targetServer.setAddress(targetSqlDatabase.getAddress());
            targetServer.setPort(targetSqlDatabase.getPort());
            targetServer.setSlave(false);
            targetServer.setDbType(dbType);
            targetServer.setOaid(targetSqlDatabase.getOaid());
            return targetServer;
        }

        /**
         * Builds <dir>/<oaid>_<14-digit timestamp, year to second>.sql under a fixed temp
         * directory, creating the directory on this host if absent.
         */
        private String generateSqlFileName(String oaid) {
            String tempDir = "/home/clouder/tmp";
            File tempFile = new File(tempDir + "/ocean/backup");
            if (!tempFile.exists()) {
                tempFile.mkdirs();
            }

            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
            String now = sdf.format(new Date());
            return tempFile.getAbsolutePath() + File.separator + oaid + "_" + now + ".sql";
        }

        /**
         * Once more than 500 keys are queued, it removes the 20 oldest keys and their statuses;
         * for example, 501 keys drop to 481. It runs only after a successful copy.
         */
        private void removeOutDatedStatus() {
            if (queue.size() > 500) {
                for (int i = 0; i < 20; i++) {
                    String tmpKey = queue.poll();
                    if (tmpKey != null) {
                        removeStatus(tmpKey);
                    }
                }
            }
        }

        /**
         * On success the status moves through RETRIEVING_SOURCE_METADATA,
         * RETRIEVING_TARGET_METADATA, possibly CREATING_TARGET_INSTANCE, and ends at FINISHED. The
         * RPC and dump failures below instead end at FAILURE.
         */
        @Override
        public void run() {
            SqlServer sourceSqlServer;
            SqlServer targetSqlServer;
            try {
                // Find source SqlServer
                sourceSqlServer = getSourceSqlServer();
                OceanTracker.debug("source SqlServer is " + sourceSqlServer);
                if (sourceSqlServer == null) {
                    return;
                }

                // find target SqlServer
                targetSqlServer = getTargetSqlServer();
                OceanTracker.debug("target SqlServer is " + targetSqlServer);
                if (targetSqlServer == null) {
                    return;
                }

            } catch (IOException e) {
                OceanTracker.error("Can not get the sql server.", e);
                return;
            }

            // dump database from the source to target instance
            String ip = targetSqlServer.getAddress();
            // The file is named after the target oaid and handed to the target host's admin
            // protocol for both the dump and the restore.
            String backupFile = generateSqlFileName(destOaid);
            OceanTracker.debug("backup sql file is " + backupFile);

            ServerAdminProtocol serverAdmin = null;
            try {
                serverAdmin = OceanRPCUtil.getServerAdminProtocol(ip);
            } catch (Exception ex) {
                OceanTracker.error("RPC error.", ex);
                setStatus(key, CopyDatabaseStatus.FAILURE);
                return;
            }
            try {
                // The dump covers the databases the admin protocol reports for the source, not the
                // name set gathered earlier.
                String[] toDumpDatabases = serverAdmin.getDatabases(sourceSqlServer);
                serverAdmin.dumpSqlServer(sourceSqlServer, backupFile, toDumpDatabases);
            } catch (Exception ex) {
                OceanTracker.error("Cannot dump database.", ex);
                setStatus(key, CopyDatabaseStatus.FAILURE);
                return;
            }

            // drop the existing databases.
            for (Iterator<String> databaseIter = databases.iterator(); databaseIter.hasNext();) {
                // For each source database name, the same name is created and then dropped on the
                // target so the restore starts from a clean target. A failure is only logged, and
                // the loop moves on to the next name.
                String databaseName = databaseIter.next();
                try {
                    serverAdmin.createNativeDatabase(targetSqlServer, databaseName, destOaid);
                    serverAdmin.dropDatabase(targetSqlServer, databaseName);
                } catch (Exception ex) {
                    OceanTracker.error("Cannot drop database " + databaseName, ex);
                }
            }

            // restore
            try {
                serverAdmin.restoreBackup(targetSqlServer, backupFile);
            } catch (Exception ex) {
                OceanTracker.error("Cannot restore database.", ex);
                setStatus(key, CopyDatabaseStatus.FAILURE);
                return;
            }
            // FINISHED is set only after the restore succeeds.
            setStatus(key, CopyDatabaseStatus.FINISHED);

            // remove outdated items
            removeOutDatedStatus();
        }
    }

}
