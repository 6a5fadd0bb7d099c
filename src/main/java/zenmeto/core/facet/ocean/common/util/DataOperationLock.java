package zenmeto.core.facet.ocean.common.util;

import java.io.File;
import java.io.IOException;

/**
 * Marks an operation as in progress by creating a marker file in a fixed directory. Locking is
 * advisory only: nothing blocks, and callers must check isLocked themselves.
 */
public class DataOperationLock implements MySqlConstant {
    /** The directory for saving lock file. */
    private static final String LOCK_DIR = "/home/clouder/vs/ocean/locks";
    static {
        // Creates the directory once, when the class loads. The result of mkdirs is ignored, so
        // later createNewFile calls fail and are logged if the directory cannot be made.
        File lockDir = new File(LOCK_DIR);
        lockDir.mkdirs();
    }

    /**
     * Prevent the class to be instantiated.
     */
    private DataOperationLock() {
        // To disable the construct mehtod.
    }

    /**
     * To add lock.
     * 
     * @param lockName
     */
    public static synchronized void lock(String lockName) {
        // lock does not fail when the file already exists, so locking twice looks the same as
        // locking once and there is no ownership or count.
        File lock = new File(LOCK_DIR + "/" + lockName + ".lock");
        if (!lock.exists()) {
            try {
                lock.createNewFile();
            } catch (IOException e) {
                OceanTracker.error("Create file lock failed", e);
            }
        }
    }

    /**
     * To release lock.
     * 
     * @param lockName
     */
    public static synchronized void unlock(String lockName) {
        File lock = new File(LOCK_DIR + "/" + lockName + ".lock");
        if (lock.exists()) {
            // The result of delete is ignored, so the debug line is written even if the file was
            // not removed.
            lock.delete();
            OceanTracker.debug("Deleted a file lock: " + lockName);
        }
    }

    /**
     * Check if a file is locked or not.
     * 
     * @param lockName
     *            for check.
     * @return boolean
     */
    public static synchronized boolean isLocked(String lockName) {
        File lock = new File(LOCK_DIR + "/" + lockName + ".lock");

        return lock.exists();
    }
}
