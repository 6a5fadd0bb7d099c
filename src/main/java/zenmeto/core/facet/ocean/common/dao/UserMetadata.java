/*
 * Stores per-oaid category/value rows through the PersistentObject base and adds static helpers
 * that read or write one category for an oaid. The instance methods add, delete and update wrap
 * the base implementations: on SQLException they keep the exception in lastException, log it and
 * return false. The static query instead rethrows as RuntimeException, so every static helper
 * propagates a lookup failure. The helpers read the row set for an oaid and act only when it holds
 * exactly one row; the backup and slow-log readers parse the stored value with Integer.parseInt.
 */
package zenmeto.core.facet.ocean.common.dao;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;

import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.persistent.AutoIncrement;
import zenmeto.core.facet.ocean.persistent.Cell;
import zenmeto.core.facet.ocean.persistent.Persistence;
import zenmeto.core.facet.ocean.persistent.PersistentObject;
import zenmeto.core.facet.ocean.persistent.PrimaryKey;

@Persistence(database = "ocean")
public class UserMetadata extends PersistentObject implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final String TABLE_NAME = "UserMetadata";

    /**
     * Returned by getMaxBackup when the oaid has no max-backup row; getMinBackup uses its own
     * constant of the same value.
     */
    public static final int NO_USER_MAX_BACKUP_VALUE = -1;
    public static final int NO_USER_MIN_BACKUP_VALUE = -1;

    /**
     * Annotated as an auto-increment primary key; getId returns null while this cell has never
     * been assigned.
     */
    private @AutoIncrement
    @PrimaryKey Cell<Long> id;
    private Cell<String> oaid;

    private Cell<String> value;
    private Cell<String> category;


    public UserMetadata() {
        super();
    }

    public UserMetadata(String oaid, String value, String category) {
        super();
        setOaid(oaid);
        setValue(value);
        setCategory(category);
    }

    /**
     * Each setter replaces the whole Cell, and setCategoryValue relies on setValue before calling
     * update().
     */
    public void setOaid(String oaid) {
        this.oaid = new Cell<String>(oaid);
    }

    public void setValue(String value) {
        this.value = new Cell<String>(value);
    }

    public void setCategory(String category) {
        this.category = new Cell<String>(category);
    }

    /**
     * The getters return null when the cell itself is unset, so a partly built object never throws
     * here.
     */
    public Long getId() {
        if (this.id == null)
            return null;
        return this.id.getValue();
    }

    public String getOaid() {
        if (this.oaid == null)
            return null;
        return this.oaid.getValue();
    }

    public String getValue() {
        if (this.value == null)
            return null;
        return this.value.getValue();
    }

    public String getCategory() {
        if (this.category == null)
            return null;
        return this.category.getValue();
    }

    @Override
    public String fetchName() {
        return TABLE_NAME;
    }

    @Override
    protected DatabaseInfo getSqlDatabase() {
        return DatabaseInfo.getDefaultOceanConfUrl();
    }


    /**
     * A false return can mean either a false result from addImpl or a caught SQLException; only
     * the latter sets lastException.
     */
    public boolean add() {
        try {
            return this.addImpl();
        } catch (SQLException e) {
            this.lastException = e;
            OceanTracker.error("Encounter a error when executed method add()", e);
        }
        return false;
    }


    public boolean delete() {
        try {
            return this.deleteImpl();
        } catch (SQLException e) {
            this.lastException = e;
            OceanTracker.error("Encounter a error when executed method delete()", e);
        }
        return false;
    }

    public boolean update() {
        try {
            return this.updateImpl();
        } catch (SQLException e) {
            this.lastException = e;
            OceanTracker.error(e, "Encounter a error when executed method update()");
        }
        return false;
    }

    /**
     * Runs a parameterised SQL command against the default ocean database and maps rows to
     * UserMetadata; failures become an unchecked RuntimeException after logging.
     */
    public static List<UserMetadata> query(String command, Object... args) {
        try {
            return PersistentObject.queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), command, UserMetadata.class, args);
        } catch (SQLException e) {
            OceanTracker.error("Encounter a error when executed method query()", e);
            throw new RuntimeException("Encounter a error when executed method query()", e);
        }
    }

    /**
     * Returns the stored value only when exactly one min-backup row exists, so "3" yields 3, while
     * zero or several rows yield -1. A non-numeric value makes parseInt throw
     * NumberFormatException.
     */
    public static int getMinBackup(String oaid) {
        int result = UserMetadata.NO_USER_MIN_BACKUP_VALUE;
        String category = "min-backup";
        String command = "select * from " + TABLE_NAME + " where oaid=? and category=?";
        List<UserMetadata> ums = query(command, oaid, category);
        if (ums.size() == 1) {
            result = Integer.parseInt(ums.get(0).getValue());
        }
        return result;
    }

    /**
     * Unlike getMinBackup, several max-backup rows are treated as an error: it logs and throws
     * instead of returning -1.
     */
    public static int getMaxBackup(String oaid) {
        int result = UserMetadata.NO_USER_MAX_BACKUP_VALUE;
        String category = "max-backup";

        String command = "SELECT * FROM " + TABLE_NAME + " WHERE oaid=? AND category=?";
        List<UserMetadata> ums = query(command, oaid, category);
        if (ums.size() == 1) {
            UserMetadata um = ums.get(0);
            result = Integer.parseInt(um.getValue());
        } else if (ums.size() > 1) {
            String message = "More than one max records in UserMetadata for this oaid:" + oaid;
            OceanTracker.error(message);
            throw new RuntimeException(message);
        }

        return result;
    }

    /**
     * Leaves out id, so an unsaved object and its stored row print the same.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("User Metadata [ oaid=" + getOaid());
        sb.append(", category=" + getCategory());
        sb.append(", value=" + getValue() + "]");
        return sb.toString();
    }


    /**
     * 删除与oaid相关的所有记录
     *
     * @param oaid
     */
    public static boolean deleteByOaid(String oaid) {
        // Starts true and stays true only if every delete succeeds; because delete() is evaluated
        // before result, every row is still deleted after an earlier failure.
        boolean result = true;
        String sql = "SELECT * FROM " + TABLE_NAME + " WHERE oaid=?";
        List<UserMetadata> ums = query(sql, oaid);
        OceanTracker.debug("Delete all from UserMetadata sql=" + sql + ", oaid=" + oaid);
        if (ums != null && !ums.isEmpty()) {
            for (UserMetadata um : ums) {
                result = um.delete() && result;
            }
        }
        return result;
    }

    /**
     * True only when exactly one slow_query_log row exists and its value parses to 1. Several rows
     * log a warning and give false.
     */
    public static boolean getSlowLog(String oaid) {
        boolean result = false;

        String query = "SELECT * FROM " + TABLE_NAME + " WHERE oaid=? AND category=? ";
        OceanTracker.debug("getSlowLog for oaid= " + oaid + "; query =" + query);

        List<UserMetadata> ums = query(query, oaid, "slow_query_log");
        if (ums != null && ums.size() > 0) {
            if (ums.size() == 1) {
                UserMetadata um = ums.get(0);
                if (Integer.parseInt(um.getValue()) == 1) {
                    result = true;
                }
            } else {
                OceanTracker.warn("More than one records for slow_query_log!!" + oaid);
            }
        }
        return result;
    }

    /**
     * Inserts a new row when the oaid has none for this category and updates the value when it has
     * exactly one. Returns the add or update outcome, and false when several rows exist.
     */
    public static boolean setCategoryValue(String oaid, String category, String value) {
        boolean result = false;
        String sql = "SELECT * FROM " + TABLE_NAME + " WHERE oaid =? AND category =?";
        OceanTracker.debug("setCategoryValue in " + TABLE_NAME + ", oaid=" + oaid + ", category=" + category + ", value = " + value + ", sql = " + sql);
        List<UserMetadata> ums = query(sql, oaid, category);
        if (ums != null) {
            if (ums.size() == 0) { //no record for update
                UserMetadata um = new UserMetadata(oaid, value, category);
                result = um.add();
            } else if (ums.size() == 1) {
                UserMetadata um = ums.get(0);
                um.setValue(value);
                result = um.update();
            }
            // more than one record for oaid: left unchanged
        }
        return result;
    }

}
