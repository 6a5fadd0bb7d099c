/*
 * Runs SQL commands for one persistent class on a pooled JDBC connection, taking the URL from an
 * explicit DatabaseInfo or from the class's database name and oaid. Each public call fills the
 * shared connection, statement and isClosed fields, binds parameters, executes, and closes both in
 * a finally block, so an instance serves one call at a time. Plain commands are retried on
 * connection-level failures by recursing with a growing attempt count, while procedure calls run
 * once.
 */
package zenmeto.core.facet.ocean.persistent;

import com.mysql.jdbc.exceptions.jdbc4.CommunicationsException;

import java.io.IOException;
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
import zenmeto.core.facet.ocean.resource.ResourceConnection;
import zenmeto.core.facet.ocean.resource.ResourceConnectionPool;
import zenmeto.core.runtime.AppBox;
import zenmeto.core.runtime.Application;

class DefaultExecutor implements Executor {

	private static final int MAX_RECONNECT = 2;
	private  String database;
	private  String oaid;
	private PreparedStatement statement;
	private  Connection connection;
	private ResourceConnectionPool pool;
	private boolean isClosed;
	private DatabaseInfo databaseInfo;
	
	/**
	 * The class must carry Persistence, because that annotation is read without a null check. A
	 * Cacheable class whose value is true and whose oaid is blank falls back to the
	 * application-wide oaid from AppBox.
	 */
	public  <T extends PersistentObject> DefaultExecutor(Class<T> t,DatabaseInfo databaseInfo){
		Persistence per = t.getAnnotation(Persistence.class);
		database = per.database();
		oaid = per.oaid();
		this.databaseInfo = databaseInfo;
		Cacheable c = t.getAnnotation(Cacheable.class);
		if(c!=null && c.value()){
			if(oaid==null || oaid.trim().equals("")){
				oaid = AppBox.getInstance().getOaid();				
			}
		}
	}
	
	/**
	 * Takes a fresh connection and statement for the command; the read-only flag matters only when
	 * no DatabaseInfo was given. Clearing isClosed lets the next close() release them.
	 */
	private void refresh(SqlStatement command) throws SQLException {
		String url = databaseInfo!=null?databaseInfo.getJdbcUrl():Application.getInstance().getJdbcUrl(database, oaid,command.isReadOnly());
		if(url==null){
			throw new SQLException("The oaid: "+oaid+" is  not valid.");
		}
		pool = ResourceConnectionPool.getPool(url);
		connection = pool.getConnection();
		statement = connection.prepareStatement(command.getExpression());
		isClosed = false;
	}
	
	/**
	 * count is the number of retries already made, and callers start at 0. With three recoverable
	 * failures: 0<2 retries with 1, 1<2 retries with 2, then 2<2 fails and the log reports 3
	 * attempts, so at most three tries are made.
	 */
	public void execute(int count,SqlStatement command,ResultSetConsumer consumer) throws SQLException {
		boolean noException = false;
		try {
			refresh(command);
			if (consumer!=null) {
				consumer.consume(execute(command,consumer.isQuery()));
			}else{
				execute(command, false);
			}
			noException = true;
		} catch(SQLException e) {
			OceanTracker.error("command :" + command.getExpression(), e);
			// close() runs before the recursive call so the old statement and connection are
			// released before refresh() overwrites the fields; the failed connection is also
			// handed to the pool's removeConnection before the retry takes a new one.
			if (isRecoverable(e) && count++ < MAX_RECONNECT) {
				close();
				pool.removeConnection((ResourceConnection)connection);
				execute(count,command,consumer);
			} else {
				OceanTracker.error("Sql command [" + command.getExpression() + "] failed after "+count+" attempts of effort.");
				throw e;
			}
		} finally {			
			// After a retry the inner call has already closed its own resources and set isClosed,
			// so this close() does nothing.
			close();
		}
		// Only the frame that succeeded has noException set, so the success note is logged once,
		// with that frame's retry count.
		if (noException && count > 0) {
			OceanTracker.debug("Sql command [" + command.getExpression() + "] succeded after "+count+ (count == 1 ? " retry." : " retries."));
		}
	}

	public CallableResultSet executeStoredProcedure(String expression,CallableParameter param) throws SQLException {
		CallableResultSet crs = new CallableResultSet();
		String url = databaseInfo!=null?databaseInfo.getJdbcUrl():Application.getInstance().getJdbcUrl(database, oaid,false);
		if(url==null){
			throw new SQLException("The oaid: "+oaid+" is  not valid.");
		}
		try {
			pool = ResourceConnectionPool.getPool(url);
			connection = pool.getConnection();
			isClosed = false;
			CallableStatement cs = connection.prepareCall(expression);
			statement = cs;
			JdbcTypeHandler.setCallableParameters(cs, param);
			cs.setFetchSize(100);
			boolean retval = cs.execute();
			JdbcTypeHandler.setCallableOutputValue(cs,param);
			ResultSet rs = null;
			int count = -1;
			// Walks the results in the usual JDBC way and stops only when the current result is
			// not a ResultSet and the update count is -1. Each ResultSet is copied because
			// getMoreResults closes it, and the connection is closed before returning.
			for (;;) {
				if (!retval) {
					count = cs.getUpdateCount();
					if (count == -1) break;
				} else {
					rs = cs.getResultSet();
					crs.addResultSet(JdbcTypeHandler.copyResultSet(rs));
				}
				retval = cs.getMoreResults();
			}
		} finally {
			close();
		}
		return crs;
	}
	
	public void executeProcedure(SqlStatement command) throws SQLException {
		String url = databaseInfo!=null?databaseInfo.getJdbcUrl():Application.getInstance().getJdbcUrl(database, oaid, false);
		if(url==null){
			throw new SQLException("The oaid: "+oaid+" is  not valid.");
		}
		try {
			pool = ResourceConnectionPool.getPool(url);
			connection = pool.getConnection();
			isClosed = false;
			statement = connection.prepareCall(command.getExpression());
			// Reuses the generic binder, so parameters are set on the CallableStatement as on any
			// prepared statement and no result is returned.
			execute(command, false);
		} finally {
			close();
		}
	}

	/**
	 * Treats a failure as worth retrying when its cause is an IOException or the MySQL driver
	 * raised a CommunicationsException.
	 */
	private boolean isRecoverable(SQLException se) {
		Throwable cause = se.getCause();
		boolean ioError = cause != null && cause instanceof IOException;
		boolean linkFailure = false;
		if (se instanceof CommunicationsException) {
			linkFailure = true;
		}
		return ioError || linkFailure;
	}
	
	/**
	 * Binds parameters in list order from JDBC index 1, matching on exact runtime class; an enum
	 * matches only when Enum is its direct superclass.
	 */
	private ResultSet execute(SqlStatement command, boolean isQuery) throws SQLException {
		for (int i = 0; i < command.getParameters().size(); i++) {
			Object obj = command.getParameters().get(i);
			int k = i + 1;
			if (obj == null) {
				// A null parameter is sent as SQL NULL typed as BIT.
				statement.setNull(k,Types.BIT);
			} else {
				Class<?> klass = obj.getClass();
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
					// An unsupported type is only logged, and that parameter is left unbound.
					OceanTracker.error("Not supported type found: " + klass);
				}
			}
		}
		if (isQuery) {
			return statement.executeQuery();
		} else {
			statement.execute();
		}
		return null;
	}
	
	/**
	 * The isClosed guard makes repeated calls do nothing until a new connection is taken.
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
	 * Returns the connection of the latest call, which that call has already closed.
	 */
	@Override
	public Connection getConnection() {
		return connection;
	}
	
	@Override
	public String getOaid() {
		return oaid;
	}
	@Override
	public String getDatabase(){
		return database;
	}
}
