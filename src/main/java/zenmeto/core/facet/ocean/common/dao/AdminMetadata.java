/*
 * Maps rows of the AdminMetadata table in the ocean configuration database, each holding a
 * category and a string value. The instance methods add, delete and update call the inherited
 * persistence routines. On SQLException they return false and keep the cause in lastException. The
 * static query returns null on failure. getMaxBackup and getMinBackup use query to read the value
 * stored under the max-backup or min-backup category and parse it as an int.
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
public class AdminMetadata extends PersistentObject implements Serializable {

    /**
     * Returned by getMinBackup when no min-backup row exists.
     */
    public static final int NO_ADMIN_MIN_BACKUP_VALUE = -1;
    private static final long serialVersionUID = 1L;
    private static final String TABLE_NAME = "AdminMetadata";

    @PrimaryKey
    @AutoIncrement
    private Cell<Long> id;
    /**
     * A null cell means the field is unset, and each getter turns that into a null result.
     */
    private Cell<String> value;
    private Cell<String> category;

    public AdminMetadata() {
    }

    public AdminMetadata(String val, String cat) {
        setValue(val);
        setCategory(cat);
    }

    public void setValue(String v) {
        value = new Cell<String>(v);
    }

    public void setCategory(String cateValue) {
        category = new Cell<String>(cateValue);
    }

    public Long getId() {
        if (null == id) {
            return null;
        }
        return id.getValue();
    }

    public String getValue() {
        if (null == value) {
            return null;
        }
        return value.getValue();
    }

    public String getCategory() {
        if (null == category) {
            return null;
        }
        return category.getValue();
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
     * Any SQLException is logged and stored in lastException, so callers must check the boolean
     * and read lastException for the reason.
     */
    public boolean add() {
        try {
            return addImpl();
        } catch (SQLException e) {
            lastException = e;
            OceanTracker.error(e, "Encounter a error when executed method add()");
            return false;
        }
    }

    public boolean delete() {
        try {
            return deleteImpl();
        } catch (SQLException e) {
            lastException = e;
            OceanTracker.error(e, "Encounter a error when executed method delete()");
            return false;
        }
    }

    public boolean update() {
        try {
            return updateImpl();
        } catch (SQLException e) {
            lastException = e;
            OceanTracker.error(e, "Encounter a error when executed method update()");
            return false;
        }
    }

    /**
     * Runs the given SQL with positional parameters against the default ocean database and returns
     * the mapped rows. If a SQLException occurs, it logs it and returns null.
     */
    public static List<AdminMetadata> query(String command, Object... params) {
        try {
            return PersistentObject.queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), command, AdminMetadata.class, params);
        } catch (SQLException e) {
            OceanTracker.error(e, "Encounter a error when executed method query()");
            return null;
        }
    }

    /**
     * Needs exactly one max-backup row; zero or several rows raise RuntimeException. A non-numeric
     * value makes Integer.parseInt throw NumberFormatException. For example, one row with value
     * "7" gives 7.
     */
    public static int getMaxBackup() {
        String command = "select * from AdminMetadata where category=?";
        List<AdminMetadata> ams = query(command, "max-backup");
        if (ams.size() == 1) {
            int value = Integer.parseInt(ams.get(0).getValue());
            return value;
        } else {
            OceanTracker.error("Not one max records in AdminMetadata of category=max-backup");
            throw new RuntimeException("Not one records in AdminMetadata.");
        }
    }

    /**
     * Unlike getMaxBackup, a missing min-backup row is allowed and yields -1; only duplicate rows
     * are an error.
     */
    public static int getMinBackup() {
        int result = NO_ADMIN_MIN_BACKUP_VALUE;
        String command = "select * from AdminMetadata where category=?";
        List<AdminMetadata> ams = query(command, "min-backup");
        if (ams.size() == 1) {
            result = Integer.parseInt(ams.get(0).getValue());
        } else if (ams.size() > 1) {
            String message = "More than one min records in AdminMetadata!";
            OceanTracker.error(message);
            throw new RuntimeException(message);
        }
        return result;
    }
}
