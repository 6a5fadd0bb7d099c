package zenmeto.core.facet.ocean.persistent;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

/**
 * This is an abstract class for presenting persistent objects. This class wraps
 * JDBC APIs and database columns extracting codes so that developers may focus
 * on business logic.
 */
public class PersistentObject {

    private final SqlExpressionEngine engine;
    private List<String> omittedFields;
    private final Executor executor;

    protected Throwable lastException;
    protected Map<String, Cell> pending;

    // Need these fields for cache 
    private String oaid; // db owner
    private String database; // db name
    private String table; // table name
    private boolean isCacheable;

    /**
     *
     * @return Whether the current table is cacheable
     *
     */
    public boolean isCacheable() {
        return isCacheable;
    }

    /**
     * Do initialization according to the CacheableClass and Cacheable
     * annotation. Note: the priority of the first is higher than the later.
     *
     */
    protected void checkCacheable() {
        Class<?> clazz = this.getClass();

        // Set only when the CacheableClass manager was built and asked; the Cacheable annotation
        // is then not consulted.
        boolean hasSetCacheable = false;

        CacheableClass cacheClazz = clazz.getAnnotation(CacheableClass.class);
        if (cacheClazz != null) {
            Class<? extends CacheableManager> managerCls = cacheClazz.value();
            if (managerCls != null) {
                try {
                    // Any failure creating or querying the manager is swallowed, so the Cacheable
                    // annotation decides instead.
                    CacheableManager cm = managerCls.newInstance();
                    isCacheable = cm.getCacheable();
                    hasSetCacheable = true;
                } catch (Exception ex) {
                }
            }
        }

        if (hasSetCacheable) {
            return;
        }

        Cacheable c = clazz.getAnnotation(Cacheable.class);
        if (c != null) {
            isCacheable = c.value();
        }
    }

    /*
     * If Cacheable is set, then O.R. mapping layer will use memory cache
     * automatically.
     */
    protected static boolean checkCacheable(Class<?> t) {
        // Same precedence as the instance method, but usable before an instance exists; false when
        // neither annotation is present.
        CacheableClass cacheClazz = t.getAnnotation(CacheableClass.class);
        if (cacheClazz != null) {
            Class<? extends CacheableManager> managerCls = cacheClazz.value();
            if (managerCls != null) {
                try {
                    CacheableManager cm = managerCls.newInstance();

                    return cm.getCacheable();
                } catch (Exception ex) {
                }
            }
        }

        Cacheable c = t.getAnnotation(Cacheable.class);
        if (c != null) {
            return c.value();
        }

        return false;
    }

    /**
     * Create object by using the default executor.
     */
    protected PersistentObject() {
        executor = new DefaultExecutor(getClass(), getSqlDatabase());
        omittedFields = new ArrayList<String>();

        // MsAccess leaves the engine null, so addImpl, deleteImpl and updateImpl would fail on
        // such classes; every other flavour uses the MySQL engine.
        switch (fetchFlavour()) {
            case MsAccess:
                engine = null;
                break;
            default:
                engine = new MySqlExpressionEngine(this);
        }

        // Must run after the executor is assigned, since the cache key parts are read from it.
        checkCacheable();
        if (isCacheable) {
            oaid = executor.getOaid();
            database = executor.getDatabase();
            // fetchName is overridable, so a subclass can change the cache key used by flushes and
            // lookups.
            table = fetchName();
        }
    }

    /**
     * Create object by using executor.
     *
     * @param executor The Executor instance
     */
    protected PersistentObject(Executor executor) {
        this.executor = executor;
        omittedFields = new ArrayList<String>();

        switch (fetchFlavour()) {
            case MsAccess:
                engine = null;
                break;
            default:
                engine = new MySqlExpressionEngine(this);
        }

        checkCacheable();
        if (isCacheable) {
            oaid = executor.getOaid();
            database = executor.getDatabase();
            table = fetchName();
        }
    }

    protected DatabaseInfo getSqlDatabase() {
        return null;
    }

    protected String getDatabaseName() {
        // Throws a NullPointerException when the class carries no Persistence annotation.
        Persistence per = getClass().getAnnotation(Persistence.class);
        String database = per.database();
        return database;
    }

    /**
     * Omit the specified field from being updated.
     *
     * @param field name of the field
     */
    public void omit(String field) {
        // Duplicates are kept as added; the list is returned directly by fetchOmittedFields, so
        // callers can change it.
        omittedFields.add(field);
    }

    /**
     *
     * @return fields that cannot be added or updated to database
     */
    public List<String> fetchOmittedFields() {
        return omittedFields;
    }

    /**
     * Used to fetch last exception occurred.
     *
     * @return last exception thrown
     */
    public Throwable fetchLastException() {
        // Reading clears the stored exception, so a second call returns null until another failure
        // is recorded.
        Throwable retVal = lastException;
        lastException = null;
        return retVal;
    }

    /**
     * Check whether current instance has primary key or not.
     *
     * @return true if the object is mapped to one data record,false otherwise
     */
    final public boolean isPersisted() {
        boolean retVal = false;
        try {
            // Only fields declared on this exact class are checked; key fields inherited from a
            // superclass are ignored.
            for (Field field : getClass().getDeclaredFields()) {
                if (field.getAnnotation(PrimaryKey.class) != null) {
                    field.setAccessible(true);
                    retVal = true;
                    if (field.get(this) == null) {
                        // Every primary key field must be non-null; one null key means the object
                        // is not persisted.
                        return false;
                    }
                }
            }
            // A class with no PrimaryKey field is never reported as persisted.
            return retVal;
        } catch (Throwable e) {
            lastException = e;
            return retVal;
        }
    }

    /**
     * Get the name of the current object. by default,it is the class name of
     * the current object. It is used to identify object by cache layer. The
     * subclass should override this method if the table being accessed is not
     * the same as the named expressed in Persistence annotation.
     *
     * @return the representative name for the current object
     *
     */
    public String fetchName() {
        return this.getClass().getName();
    }

    /**
     * Add a data record using current object. Primary key would be updated too.
     *
     * @return true
     * @throws SQLException if failed
     */
    protected boolean addImpl() throws SQLException {
        // Looked up before the insert so the consumer can write the generated key back into this
        // object.
        final Field AUTO_FIELD = fetchAutoField();

        final CellFieldHelper helper = new CellFieldHelper(this);
        ResultSetConsumer consumer = new ResultSetConsumer() {
            @Override
            public void consume(ResultSet rs) throws SQLException {
                if (AUTO_FIELD == null) {
                    return;
                }

                // When pending values exist, the generated key is not read here; putPendingValue
                // writes them after the insert instead.
                if (pending != null) {
                    return;
                }

                // Uses the MySQL session function on the executor's connection, so it reports the
                // key from the insert just run on that same connection.
                String command = "SELECT LAST_INSERT_ID() " + AUTO_FIELD.getName();
                Statement statement = null;
                try {
                    statement = executor.getConnection().createStatement();
                    rs = statement.executeQuery(command);
                    if (rs.next()) {
                        helper.putFieldValue(AUTO_FIELD, rs);
                        rs.close();
                    } else {
                        throw new SQLException("Next row not valid");
                    }
                } finally {
                    if (statement != null) {
                        statement.close();
                    }
                }
            }

            @Override
            public boolean isQuery() {
                return false;
            }
        };

        executor.execute(0, engine.getAdd(), consumer);

        // Runs after the insert so pending values overwrite the matching fields; pending is
        // cleared afterwards.
        putPendingValue();

        // Any write flushes the whole table's cache entry, not just the changed row.
        if (isCacheable) {
            CacheHelper.flushCache(oaid, database, table);
        }

        return true;
    }

    /**
     * Delete the data record specified in database.
     *
     * @return true whenever executed successfully.
     * @throws SQLException if local database error occurred
     *
     */
    protected boolean deleteImpl() throws SQLException {
        executor.execute(0, engine.getDelete(), null);

        if (isCacheable) {
            CacheHelper.flushCache(oaid, database, table);
        }

        return true;
    }

    /**
     * Execute the specified procedure in current database.
     *
     * @param expression The expression to execute
     * @param args The List of parameters in the procedure
     *
     * @throws SQLException if failed
     */
    public void callProcedure(String expression, Object... args) throws SQLException {
        SqlStatement command = createSqlStatement(expression, args);

        executor.executeProcedure(command);

        if (isCacheable) {
            CacheHelper.flushCache(oaid, database, table);
        }
    }

    /**
     * Execute the stored procedure in current database.
     *
     * @param expression The expression to execute
     * @param callableParameter The stored procedure parameter array
     * @return the CallableResultSet generated during stored procedure running
     * @throws SQLException if failed
     */
    public CallableResultSet callStoredProcedure(String expression, CallableParameter callableParameter) throws SQLException {
        // The cache is flushed before the call, so it is flushed even when the procedure then
        // fails.
        if (isCacheable) {
            CacheHelper.flushCache(oaid, database, table);
        }

        return executor.executeStoredProcedure(expression, callableParameter);
    }

    /**
     * Execute the specified SQL in current database.
     *
     * <p>
     * SQL like UPDATE or DELETE will be good to pass to this interface.
     * </p>
     *
     * @param sql expression to execute
     * @return true whenever execution succeeded
     * @throws SQLException if execution failed
     */
    final public boolean executeUpdateSql(String sql) throws SQLException {
        if (isCacheable) {
            CacheHelper.flushCache(oaid, database, table);
        }
        return executeSQLImpl(sql);
    }

    /**
     * Execute the specified SQL in current database.
     *
     * <p>
     * SQL like UPDATE or DELETE will be good to pass to this interface.
     * </p>
     *
     * @param sql expression to execute
     * @return true
     * @throws SQLException if execution failed
     */
    final protected boolean executeSQLImpl(String sql) throws SQLException {
        final String expression = sql;

        SqlStatement command = new SqlStatement() {
            @Override
            public String getExpression() {
                // A null SQL becomes an empty string, which fails the pattern below and is only
                // logged.
                return expression != null ? expression : "";
            }

            @Override
            public boolean isReadOnly() {
                return expression.matches("^\\s*(?i)(SELECT|SHOW).*");
            }

            @Override
            public List<Object> getParameters() {
                return new ArrayList<Object>();
            }
        };

        String commandExpression = command.getExpression();
        // Statements other than UPDATE, DELETE or INSERT are logged and skipped, yet the method
        // still returns true and flushes the cache.
        if (!commandExpression.matches("^\\s*(?i)(UPDATE|DELETE|INSERT).*")) {
            OceanTracker.warn("The SQL " + sql + " cannot be exected as UPDATE or DELETE.");
        } else {
            executor.execute(0, command, null);
        }

        if (isCacheable) {
            CacheHelper.flushCache(oaid, database, table);
        }

        return true;
    }

    /**
     * Execute the specified SQL expression in current database.
     *
     * @param sql expression to execute
     * @return the value returned by the specified function
     * @throws SQLException if execution failed
     */
    final public String executeFunction(String sql) throws SQLException {
        final String expression = sql;
        SqlStatement command = new SqlStatement() {
            @Override
            public String getExpression() {
                return expression != null ? expression : "";
            }

            @Override
            public boolean isReadOnly() {
                return expression.matches("^\\s*(?i)(SELECT|SHOW).*");
            }

            @Override
            public List<Object> getParameters() {
                return new ArrayList<Object>();
            }
        };

        final ResultSetConsumer consumer = new ResultSetConsumer() {
            @Override
            public void consume(ResultSet rs) throws SQLException {
                // Every row overwrites the result, so only the first column of the last row is
                // returned; null when no rows come back.
                while (rs.next()) {
                    try {
                        setResult(rs.getString(1));
                    } catch (Exception e) {
                        throw new SQLException(e);
                    }
                }
                rs.close();
            }
        };
        executor.execute(0, command, consumer);

        return consumer.getResult();
    }

    /**
     * Get how many items in this table satisfying the specified predicate.
     *
     * @param sql The SQL expression to get the count of
     * @param args The argument array involved in the expression
     *
     * @return item count
     *
     * @throws SQLException if failed to operate the database
     */
    public final int executeCount(String sql, Object... args) throws SQLException {
        // Check out local cache firstly
        if (isCacheable) {
            // The cache key combines the SQL text with its arguments, so the same query with other
            // arguments is cached separately.
            Object obj = CacheHelper.get(oaid, database, table, sql, args);
            if (obj != null) {
                return (Integer) obj;
            }
        }

        SqlStatement command = createSqlStatement(sql, args);

        ResultSetConsumer consumer = new ResultSetConsumer() {
            @Override
            public void consume(ResultSet rs) throws SQLException {
                while (rs.next()) {
                    try {
                        setResult(rs.getString(1));
                    } catch (Exception e) {
                        throw new SQLException(e);
                    }
                }
                rs.close();
            }
        };

        executor.execute(0, command, consumer);

        int result = 0;
        try {
            // A non-numeric or null count yields 0 and that 0 is not cached.
            result = Integer.parseInt(consumer.getResult());
        } catch (NumberFormatException nfe) {
            return 0;
        }
        if (isCacheable) {
            CacheHelper.set(oaid, database, table, result, sql, args);
        }

        return result;
    }

    /**
     * Update the data items.
     *
     * @return true if updated successfully
     *
     * @throws SQLException if failed to operate the database
     */
    protected boolean updateImpl() throws SQLException {
        executor.execute(0, engine.getUpdate(), null);

        if (isCacheable) {
            CacheHelper.flushCache(oaid, database, table);
        }

        return true;
    }

    /**
     * To query database with specified database info
     *
     * @param databaseInfo Contains database infomration
     * @param expression The SQL expression to execute
     * @param t The Class of items to require
     * @param args The argument array involved in the expression
     * @return list of objects queried
     * @throws SQLException if failed
     *
     */
    protected static <T extends PersistentObject> List<T> queryDatabase(
            DatabaseInfo databaseInfo, String expression, Class<T> t, Object... args) throws SQLException {
        List<T> list = new ArrayList<T>();

        Executor executor = new DefaultExecutor(t, databaseInfo);
        String theOaid = executor.getOaid(); // db owner
        String theDatabase = executor.getDatabase(); // db name
        // Default key is the simple class name; replaced by fetchName below only when the class is
        // cacheable.
        String theTable = t.getSimpleName(); // table name
        final boolean isCache = checkCacheable(t);

        if (isCache) {
            // Fetch the Object's name 
            try {
                // Building a throwaway instance is the only way to call the overridable fetchName;
                // the class needs a no-argument constructor.
                Constructor<T> c = t.getDeclaredConstructor();
                c.setAccessible(true);
                T object = c.newInstance();
                theTable = object.fetchName();

                Object obj = CacheHelper.get(theOaid, theDatabase, theTable, expression, args);
                if (obj != null) {
                    // The cached list itself is returned, so callers that change it also change
                    // the cached entry.
                    return (List<T>) obj;
                }
            } catch (Exception ex) {
                // Ignore any exception for database accessing continues
                OceanTracker.warn("A ignored exception.", ex);
            }
        }

        SqlStatement command = createSqlStatement(expression, args);

        ResultSetConsumer consumer = getConsumer(t, list);

        executor.execute(0, command, consumer);

        if (isCache) {
            CacheHelper.set(theOaid, theDatabase, theTable, list, expression, args);
        }

        return list;
    }

    private static <T extends PersistentObject> ResultSetConsumer getConsumer(final Class<T> t, final List<T> list) {
        ResultSetConsumer consumer = new ResultSetConsumer() {
            @Override
            public void consume(ResultSet rs) throws SQLException {
                while (rs.next()) {
                    Exception throwable = null;
                    try {
                        Constructor<T> c = t.getDeclaredConstructor();
                        c.setAccessible(true);
                        T object = c.newInstance();
                        try {
                            CellFieldHelper helper = new CellFieldHelper(object);
                            helper.populateFileds(rs);
                        } catch (Exception e) {
                            object.lastException = e;
                            throwable = e;
                        }

                        // The object is added even if populating its fields failed, before that
                        // failure is rethrown.
                        list.add(object);
                    } catch (Exception e) {
                        throw new SQLException(e);
                    }

                    if (throwable != null) {
                        throw new SQLException(throwable);
                    }
                }

                rs.close();
            }
        };

        return consumer;
    }

    private static SqlStatement createSqlStatement(final String expression,
            final Object... args) {
        SqlStatement command = new SqlStatement() {
            @Override
            public String getExpression() {
                return expression;
            }

            @Override
            public List<Object> getParameters() {
                List<Object> params = new ArrayList<Object>();
                // Arguments are copied into a fresh list on every call.
                for (Object obj : args) {
                    params.add(obj);
                }
                return params;
            }

            @Override
            public boolean isReadOnly() {
                return expression.matches("^\\s*(?i)(SELECT|SHOW).*");
            }
        };
        return command;
    }

    /**
     * To query database.
     *
     * @param expression The SQL expression to execute
     * @param t The Class of items to require
     * @param args The argument array involved in the expression
     *
     * @return list of objects queried
     *
     * @throws SQLException if failed
     */
    protected static <T extends PersistentObject> List<T> queryImpl(String expression, Class<T> t, Object... args) throws SQLException {
        DatabaseInfo databaseInfo = null;
        return queryDatabase(databaseInfo, expression, t, args);
    }

    Map<String, Cell> getPending() {
        return pending;
    }

    private void putPendingValue() throws SQLException {
        if (pending == null) {
            return;
        }

        try {
            for (String name : pending.keySet()) {
                Field field = fetchField(name);
                if (field != null) {
                    field.setAccessible(true);
                    field.set(this, pending.get(name));
                }
            }
        } catch (Exception e) {
            throw new SQLException(e);
        }

        pending = null;
    }

    private Field fetchField(String name) {
        for (Field field : getClass().getDeclaredFields()) {
            if (field.getName().equals(name)) {
                return field;
            }
        }

        return null;
    }

    /**
     * Caches one AutoIncrement field per class, including a null for classes that have none, so
     * the scan runs once per class.
     */
    private static Map<Class, Field> autoFields = new HashMap<Class, Field>();

    private Field fetchAutoField() {
        Class klass = getClass();
        // Guarded by the map itself because the map is shared by all threads.
        synchronized (autoFields) {
            if (!autoFields.containsKey(klass)) {
                Field auto = null;
                for (Field field : klass.getDeclaredFields()) {
                    if (field.getAnnotation(AutoIncrement.class) != null) {
                        auto = field;
                        // Only the first AutoIncrement field found is used.
                        break;
                    }
                }

                autoFields.put(klass, auto);
            }

            return autoFields.get(klass);
        }
    }

    private SqlFlavour fetchFlavour() {
        Persistence per = getClass().getAnnotation(Persistence.class);
        if (per != null) {
            return per.flavour();
        }

        // Classes without a Persistence annotation default to MySQL.
        return SqlFlavour.MySql;
    }

    public final SpecialExecutor getSpecialExecutor() {
        return new SpecialExecutor(this.getClass(), getSqlDatabase());
    }

    public static final SpecialExecutor getSpecialExecutor(Class<? extends PersistentObject> clazz, DatabaseInfo dbInfo) {
        return new SpecialExecutor(clazz, dbInfo);
    }
    
}
