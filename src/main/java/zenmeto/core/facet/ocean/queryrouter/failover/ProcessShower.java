/*
 * Maps the rows of a "show processlist" query onto objects holding each connection's user and
 * state. Query execution goes through the inherited queryDatabase, and each field is held in a
 * Cell that the setters create fresh.
 */
package zenmeto.core.facet.ocean.queryrouter.failover;

import java.sql.SQLException;
import java.util.List;

import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;
import zenmeto.core.facet.ocean.persistent.Cell;
import zenmeto.core.facet.ocean.persistent.Persistence;
import zenmeto.core.facet.ocean.persistent.PersistentObject;

/**
 * Not Ready for Implementation!
 **/
@Persistence(database = "notImplemented")
class ProcessShower extends PersistentObject {

    private Cell<String> user;

    private Cell<String> state;

    public static List<ProcessShower> showProcList(DatabaseInfo dbInfo) {
        String expression = "show processlist;";
        try {
            // The rows are bound to ProcessShower instances through its Cell fields.
            List<ProcessShower> ls = queryDatabase(dbInfo, expression, ProcessShower.class);
            return ls;
        } catch (SQLException e) {
            String msg = "Show process list with error: " + dbInfo.getJdbcUrl();
            // The unchecked exception keeps the JDBC URL of the failing database in its message.
            throw new RuntimeException(msg, e);
        }
    }

    /**
     * @return the user
     */
    public String getUser() {
        // A field that was never set yields null rather than failing.
        if (this.user == null) {
            return null;
        }
        return this.user.getValue();
    }

    /**
     * @return the state
     */
    public String getState() {
        if (this.state == null) {
            return null;
        }
        return this.state.getValue();
    }

    /**
     * @param user the user to set
     */
    public void setUser(String user) {
        // Every call replaces the Cell instead of changing the one it holds.
        this.user = new Cell<String>(user);
    }

    /**
     * @param state the state to set
     */
    public void setState(String state) {
        this.state = new Cell<String>(state);
    }

    @Override
    public String toString() {
        // Unlike the getters, this reads both cells directly, so user and state must both have
        // been set.
        return "user:[" + this.user.getValue() + "],state:[" + this.state.getValue() + "]";
    }

}
