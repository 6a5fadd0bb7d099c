/*
 * Hands out pooled JDBC connections for an oaid's first active instance. getConnection builds a
 * SqlDatabase from that instance, turns it into a JDBC URL with the caller's properties, and
 * borrows from the pool kept for that URL, so callers with equal URLs share one pool. Any failure
 * along the way reaches the caller as a SQLException wrapping the cause.
 */
package zenmeto.core.facet.ocean.common.rpcimpl;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.StringUtil;
import zenmeto.core.facet.ocean.resource.ResourceConnectionPool;

public final class DistributedConnectionFactory {

	private DistributedConnectionFactory() {}
	
	public static Connection getConnection(final String oaid,
			final String database, final String owner, final Properties props)
			throws SQLException {
		Connection connection = null;
		try {
			SqlDatabase sqlDatabase = null;
			// owner must not be null; a null owner throws here and ends up wrapped. With a
			// non-empty owner the database argument is not used, and the user name is derived from
			// the oaid instead.
			if (owner.isEmpty()) {
				List<SqlInstance> masters = SqlInstance.findActiveByOaid(oaid, false);
				// If no active instance exists, get(0) throws, and the caller sees "Cound not get
				// a connection."
				SqlInstance master = masters.get(0);
				SqlDatabase sd = master.createSqlDatabase();
				sd.setName(database);
				sqlDatabase = sd;
			}else{
				List<SqlInstance> masters = SqlInstance.findActiveByOaid(oaid, false);
				SqlInstance master = masters.get(0);
				SqlDatabase sd = master.createSqlDatabase();
				String userName = StringUtil.removeUnderline(oaid);
				sd.setUserName(userName);
				sqlDatabase = sd;
			}
			
			if (sqlDatabase == null) {
				StringBuilder error = new StringBuilder();
				error.append("oaid=").append(oaid);
				error.append(", database=").append(database);
				error.append(", owner=").append(owner);
				OceanTracker.error(error.toString());
				throw new SQLException("No suitable database, sqlDatabase is null.");
			}
			
			String jdbcUrl = sqlDatabase.getJdbcUrl(props);
			OceanTracker.debug("--- Get MySQL connect url is : " + jdbcUrl);
			ResourceConnectionPool p = ResourceConnectionPool.getPool(jdbcUrl);
			connection = p.getConnection();
			return connection;
		} catch (Exception e) {
			throw new SQLException("Cound not get a connection.", e);
		}
	}
	
	/**
	 * Each call returns a new object, although getConnection is static and needs no instance.
	 */
	public static DistributedConnectionFactory getInstance(){
		return new DistributedConnectionFactory();
	}
}
