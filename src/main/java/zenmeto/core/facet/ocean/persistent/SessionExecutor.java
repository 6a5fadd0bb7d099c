/*
 * Runs SQL for persistent objects on a JDBC connection bound to the current thread, so consecutive
 * calls from one thread share a connection. The public execute prepares the command on that
 * connection, binds its parameters by runtime type, runs it and hands any result set to the
 * consumer, then closes only the statement. Procedure and stored-procedure calls instead take a
 * connection from the pool for the resolved URL and close both statement and connection when done.
 * The statement, connection and closed flag are instance state written by each call, so one
 * instance runs one command at a time.
 */
package zenmeto.core.facet.ocean.persistent;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.resource.ResourceConnectionPool;
import zenmeto.core.runtime.AppBox;
import zenmeto.core.runtime.Application;

/**
 * Execute the SQL commands in a database session.
 */
public class SessionExecutor implements Executor {

    private String database;
    private String oaid;

    /**
     * Written by refresh or the procedure calls and read by the parameter-binding execute and
     * close, so a call must prepare it before binding.
     */
    private PreparedStatement statement;
    private Connection connection;
    private ResourceConnectionPool pool;
    private DatabaseInfo databaseInfo;
    private boolean isClosed;
    /**
     * One ConnectionHolder per thread; because the thread's connection is reused, a follow-up
     * query such as the auto-increment lookup in PersistentObject runs on the connection that did
     * the insert.
     */
    public static final ThreadLocal<ConnectionHolder> TheConns =
            new ThreadLocal<ConnectionHolder>();

    public <T extends PersistentObject> SessionExecutor(Class<T> t, DatabaseInfo databaseInfo) {
        Persistence per = t.getAnnotation(Persistence.class);
        this.database = per.database();
        this.oaid = per.oaid();

        this.databaseInfo = databaseInfo;

        // If the table is cacheable and the oaid is empty,then use our
        // default one instead oaid keyword
        Cacheable c = t.getAnnotation(Cacheable.class);
        // Applies only when the Cacheable annotation is present and true; a blank or
        // whitespace-only oaid is replaced with the application's oaid so cache keys built from it
        // are never empty.
        if (c != null && c.value() && (oaid == null || oaid.trim().equals(""))) {
            this.oaid = AppBox.getInstance().getOaid();
        }
    }

    /**
     * Leaves the connection open; only the statement is prepared per command.
     */
    private void refresh(SqlStatement command) throws SQLException {
        connection = getConnection();
        statement = connection.prepareStatement(command.getExpression());

        isClosed = false;
    }

    @Override
    public void execute(int count, SqlStatement command, ResultSetConsumer consumer) throws SQLException {
        try {
            refresh(command);
            if (consumer != null) {
                // The consumer chooses between executeQuery and plain execute through isQuery, so
                // a non-query consumer receives null and must not read from it.
                consumer.consume(execute(command, consumer.isQuery()));
            } else {
                execute(command, false);
            }

        } catch (SQLException e) {
            OceanTracker.error("Sql command [" + command.getExpression() + "] failed.");
            throw e;
        } finally {
            // Closing the statement also closes its result set; the thread's connection stays open.
            if (statement != null) {
                statement.close();
            }
        }
    }

    /**
     * Binds each parameter in list order and then runs the statement; the result is a ResultSet
     * for queries and null otherwise.
     */
    private ResultSet execute(SqlStatement command, boolean isQuery) throws SQLException {
        for (int i = 0; i < command.getParameters().size(); i++) {
            Object obj = command.getParameters().get(i);
            // JDBC parameter indexes start at 1, so list element 0 is bound as parameter 1.
            int k = i + 1;

            // A null argument is bound as SQL NULL with type BIT whatever the column type.
            if (obj == null) {
                statement.setNull(k, Types.BIT);
                continue;
            }

            Class<?> klass = obj.getClass();

            // Enum constants are bound by their toString text; this matches only when the value's
            // class extends Enum directly.
            if (klass == String.class || klass.getSuperclass() == Enum.class) {
                statement.setString(k, obj.toString());
            } else if (klass == int.class || klass == Integer.class) {
                statement.setInt(k, (Integer) obj);
            } else if (klass == boolean.class || klass == Boolean.class) {
                statement.setBoolean(k, (Boolean) obj);
            } else if (klass == float.class || klass == Float.class) {
                statement.setFloat(k, (Float) obj);
            } else if (klass == double.class || klass == Double.class) {
                statement.setDouble(k, (Double) obj);
            } else if (klass == byte.class || klass == Byte.class) {
                statement.setByte(k, (Byte) obj);
            } else if (klass == short.class || klass == Short.class) {
                statement.setShort(k, (Short) obj);
            } else if (klass == long.class || klass == Long.class) {
                statement.setLong(k, (Long) obj);
            } else if (klass == Date.class) {
                statement.setDate(k, (Date) obj);
            } else if (klass == Time.class) {
                statement.setTime(k, (Time) obj);
            } else if (klass == Timestamp.class) {
                statement.setTimestamp(k, (Timestamp) obj);
            } else {
                // An unsupported type is logged and left unbound, so execution then depends on how
                // the driver treats the missing parameter.
                OceanTracker.error("Not supported type found: " + klass);
            }

        }

        if (isQuery) {
            return statement.executeQuery();
        } else {
            statement.execute();
            return null;
        }
    }

    /*
     * Execute the procedure
     */
    @Override
    public void executeProcedure(SqlStatement command) throws SQLException {
        // An explicit DatabaseInfo takes precedence; otherwise the URL is resolved from the
        // annotated database and oaid.
        String url = (databaseInfo != null) ? databaseInfo.getJdbcUrl() : Application.getInstance().getJdbcUrl(database, oaid, false);

        if (url == null) {
            throw new SQLException("The oaid: " + oaid + " is  not valid.");
        }

        try {
            this.pool = ResourceConnectionPool.getPool(url);
            connection = pool.getConnection();
            isClosed = false;
            statement = connection.prepareCall(command.getExpression());
            execute(command, false);
        } finally {
            // Closes the pooled statement and connection even when execution fails.
            close();
        }
    }

    /*
     * Execute the stored procedure
     */
    @Override
    public CallableResultSet executeStoredProcedure(String expression, CallableParameter param) throws SQLException {
        CallableResultSet crs = new CallableResultSet();
        String url = (databaseInfo != null) ? databaseInfo.getJdbcUrl() : Application.getInstance().getJdbcUrl(database, oaid, false);
        if (url == null) {
            throw new SQLException("The oaid: " + oaid + " is  not valid.");
        }
        try {
            this.pool = ResourceConnectionPool.getPool(url);
            connection = pool.getConnection();
            isClosed = false;
            CallableStatement cs = connection.prepareCall(expression);
            JdbcTypeHandler.setCallableParameters(cs, param);
            // Asks the driver to fetch rows in batches of 100.
            cs.setFetchSize(100);
            /**
             * Check call execute's manual to figure out how to use
             * CallableStatement object
             */
            boolean retval = cs.execute();
            // For edge situation: there is no result set in the executed stored procedure but with output parameters
            JdbcTypeHandler.setCallableOutputValue(cs, param);

            // Walks every result the call returns: each result set is copied into crs, an update
            // count is skipped, and the loop ends when a non-result-set result reports an update
            // count of -1.
            ResultSet rs = null;
            int count = -1;
            while (true) {
                if (retval) { // has column data
                    rs = cs.getResultSet();
                    crs.addResultSet(JdbcTypeHandler.copyResultSet(rs));
                } else {
                    if ((count = cs.getUpdateCount()) == -1) {
                        // no more results
                        return crs;
                    }
                    // an update count: keep reading the following results
                }
                retval = cs.getMoreResults();
            }
        } finally {
            close();
        }
    }

    /**
     * Returns the thread-bound connection, not one taken by the procedure calls.
     */
    @Override
    public Connection getConnection() {
        return this.getConnHolder().getConn();
    }

    @Override
    public String getOaid() {
        return oaid;
    }

    @Override
    public String getDatabase() {
        return database;
    }

    /**
     * The isClosed flag makes repeated calls harmless; it is reset to false whenever a new
     * connection is taken.
     */
    private void close() throws SQLException {
        if (!isClosed) {
            if (statement != null) {
                statement.close();
            }

            if (connection != null) {
                connection.close();
            }

            isClosed = true;
        }
    }

    /**
     * Uses the application's default JDBC URL, not this executor's database or oaid.
     */
    public static ConnectionHolder getConnHolder() {
        ConnectionHolder connHolder = TheConns.get();
        if (connHolder == null) {
            Connection connection = null;
            String url = Application.getInstance().getJdbcUrl();
            try {
                // A failed fetch is logged and the holder is not stored for this thread, so later
                // calls try the pool again.
                connection = ResourceConnectionPool.getPool(url).getConnection();
            } catch (SQLException e) {
                OceanTracker.error("Error when get connection from pool. ", e);
            }
            // When the pool fails, the returned holder carries a null connection, so callers of
            // getConnection receive null.
            connHolder = new ConnectionHolder(connection, 0);
            if (connection != null) {
                TheConns.set(connHolder);
            }
        }

        return connHolder;
    }
}
