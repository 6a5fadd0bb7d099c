/*
 * Runs parameterised SQL against one pooled JDBC connection, picked at construction either from a
 * supplied DatabaseInfo or from the database and oaid of the @Persistence annotation on a
 * persistent class. executeUpdate and executeQuery wrap the SQL text and arguments in an anonymous
 * SqlStatement and pass it to execute(int, ...). That method binds the parameters through the
 * private execute, then either discards the outcome or hands the ResultSet to a consumer. For
 * queries, the consumer from getConsumer builds one object per row and fills its fields. The
 * connection stays open for every call until closeConnection.
 */
package zenmeto.core.facet.ocean.persistent;

import java.lang.reflect.Constructor;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.resource.ResourceConnectionPool;
import zenmeto.core.runtime.AppBox;
import zenmeto.core.runtime.Application;

/**
 * 一个连接到指定OA数据库的查询执行器。
 * 初始化时使用持久化类上标注的OA ID及Database Id，或直接提供的数据库信息来获取连接。
 * 不支持存储过程。
 */
public class SpecialExecutor implements Executor {
	/**
	 * Opened once in the constructor and shared by every statement this executor runs.
	 */
	private Connection connection;
	private String database;
	/**
	 * Read from the annotation and possibly blank; getOaid substitutes the application's oaid in
	 * that case.
	 */
	private String oaid;
	/**
	 * When non-null, its JDBC URL takes precedence over the annotated database and oaid.
	 */
	private DatabaseInfo databaseInfo;

	public <T extends PersistentObject> SpecialExecutor(Class<T> t,DatabaseInfo dbInfo) {
		Persistence per = t.getAnnotation(Persistence.class);
		database = per.database();
		oaid = per.oaid();
		databaseInfo = dbInfo;
		initialConnection();
	}

	private void initialConnection() {
		String url = null;
		if (databaseInfo != null) {
			url = databaseInfo.getJdbcUrl();
		} else {
			url = Application.getInstance().getJdbcUrl(database, oaid, false);	
		}
		// Either source can yield no URL, so the failure is raised here, before any pool is looked
		// up.
		if (url == null) {
			throw new RuntimeException("JDBC url is null, oaid: " + oaid);
		}

		ResourceConnectionPool pool = ResourceConnectionPool.getPool(url);
		try {
			// A pool error becomes an unchecked RuntimeException, so construction fails instead of
			// leaving the connection null.
			connection = pool.getConnection();
		} catch (SQLException e) {
			throw new RuntimeException("Can not get Connection from pool.");
		}

	}

	public void execute(int trialIndex, final SqlStatement command, ResultSetConsumer consumer)
			throws SQLException {
		// The statement that owns the ResultSet is captured before consumption so it is closed
		// even if consume throws; rs is null for non-queries, and then nothing is closed here.
		if (consumer != null) {
			ResultSet rs = execute(command, consumer.isQuery());
			Statement statement = rs == null ? null : rs.getStatement();
			try {
				consumer.consume(rs);
			} finally {
				if (statement != null) {
					statement.close();
				}
			}
		} else {
			execute(command, false);
		}

	}

	public final void executeUpdate(String sql, Object... params) throws SQLException {
		final SqlStatement command = createSqlStatement(sql, params);
		this.execute(0, command, null);
	}

	@SuppressWarnings("unchecked")
	public final <T extends PersistentObject> List<T> executeQuery(final Class<T> t, String sql,
			Object... params) throws SQLException {
		List<T> list = new ArrayList<T>();
		final SqlStatement command = createSqlStatement(sql, params);
		final List<T> finalList = list;
		// The consumer appends into list, so the list is complete once execute returns; a mapping
		// error surfaces as SQLException rather than as a returned list.
		ResultSetConsumer consumer = getConsumer(t, finalList);
		this.execute(0, command, consumer);
		return list;
	}

	// expression: SQL语句，参数的部分使用?表示。
	// args: 每一个参数的值，按照参数中的?依序输入。
	private static SqlStatement createSqlStatement(final String expression, final Object... args) {
		SqlStatement command = new SqlStatement() {
			public String getExpression() {
				return expression;
			}

			public List<Object> getParameters() {
				List<Object> params = new ArrayList<Object>();
				for (Object obj : args) {
					params.add(obj);
				}
				return params;
			}

			public boolean isReadOnly() {
				// Example: "  select * from t" and "SHOW TABLES" match, while "UPDATE t SET a=1"
				// does not.
				return expression.matches("^\\s*(?i)(SELECT|SHOW).*");
			}
		};
		return command;

	}

	private static <T extends PersistentObject> ResultSetConsumer getConsumer(final Class<T> t,
			final List<T> list) {
		ResultSetConsumer consumer = new ResultSetConsumer() {
			public void consume(ResultSet rs) throws SQLException {
				while (rs.next()) {
					// If a row's fields fail to populate, that object is still added to the list
					// with lastException set, and then the loop stops with the error wrapped.
					Exception throwable = null;
					try {
						// A no-argument constructor is required, but it may be private because it
						// is made accessible; a missing or failing constructor is wrapped as
						// SQLException.
						Constructor<T> c = t.getDeclaredConstructor();
						c.setAccessible(true);
						T object = c.newInstance();
						try {
							CellFieldHelper<T> helper = new CellFieldHelper<T>(object);
							helper.populateFileds(rs);
						} catch (Exception e) {
							object.lastException = e;
							throwable = e;
						}
						list.add(object);
					} catch (Exception e) {
						throw new SQLException(e);
					}
					if (throwable != null)
						throw new SQLException(throwable);
				}
				// This is reached only when every row mapped; on a failure the result set is
				// closed along with its statement by the caller, as JDBC closes a statement's
				// result set with it.
				rs.close();
			}
		};
		return consumer;
	}

	private ResultSet execute(SqlStatement command, boolean isQuery) throws SQLException {
		String sql = command.getExpression();
		PreparedStatement statement = connection.prepareStatement(sql);
		for (int i = 0; i < command.getParameters().size(); i++) {
			Object obj = command.getParameters().get(i);
			// JDBC parameter indexes are 1-based, so list position 0 binds to the first ?.
			int k = i + 1;
			if (obj == null) {
				statement.setNull(k, Types.BIT);
			} else {
				Class<?> klass = obj.getClass();
				// Enum constants are bound as their toString() text, the same as Strings.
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
					OceanTracker.error("Not supported type found: " + klass);
				}
			}
		}
		// On success the statement stays open because the returned ResultSet depends on it; the
		// public execute closes it through rs.getStatement(). It is closed here only when the
		// query fails.
		if (isQuery) {
			try {
				return statement.executeQuery();
			} catch (SQLException e) {
				statement.close();
				throw e;
			}
		} else {
			// Non-queries close the statement whether or not they succeed, and they return null.
			try {
				statement.execute();
			} finally {
				statement.close();
			}
			return null;
		}
	}

	/**
	 * Both stored-procedure entry points always throw UnsupportedOperationException.
	 */
	public void executeProcedure(SqlStatement command) throws SQLException {
		String error = "Stored procedure is unsupported in SpecialExecutor";
		throw new UnsupportedOperationException(error);
	}

	public CallableResultSet executeStoredProcedure(String expression, CallableParameter param)
			throws SQLException {
		String error = "Stored procedure is unsupported in SpecialExecutor";
		throw new UnsupportedOperationException(error);
	}

	/**
	 * Returns the shared connection itself, so closing it here affects every later call on this
	 * executor.
	 */
	public Connection getConnection() {
		return connection;
	}

	public String getDatabase() {
		return database;
	}

	public String getOaid() {
		// A null or whitespace-only oaid is replaced by the application's oaid and cached in the
		// field; initialConnection read the field directly, so this fallback does not change which
		// URL was used.
		if (oaid == null || oaid.trim().length() == 0) {
			oaid = AppBox.getInstance().getOaid();
		}
		return oaid;
	}

	public void closeConnection() throws SQLException {
		if (connection != null) {
			connection.close();
		}
	}
}
