/*
 * Declares remote-callable operations for managing SQL databases and server instances: creating,
 * attaching, dropping, importing into and exporting databases, querying their status and metadata,
 * and sharing them with a remote endpoint. It also covers stopping, starting and restarting
 * instances and obtaining an instance for a database oaid. Every method declares IOException.
 */
package zenmeto.core.facet.ocean.common.operation.sqlserver;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.dao.ShareDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.structure.DatabaseMeta;
import zenmeto.core.net.communication.RemoteCallable;

public interface SqlServerFactory extends RemoteCallable {

	public SqlDatabase createDatabase(String databaseType, String databaseName,
			String path) throws IOException;

	public String[] getDatabases(String databaseType, String databaseName)
			throws IOException;

	public DatabaseMeta[] getDatabaseInfo(String sqlType, String databaseName)
			throws IOException;
	
	public boolean dropDatabase(String sqlType, String databaseName)
			throws IOException;

	public SqlDatabase attachDatabase(String databaseType, String databaseName,
			String userName, String path) throws IOException;

	public boolean importDataFile(String databaseType, String databaseName,
			String path) throws IOException;

	public boolean getSqlServerStatus(String databaseType, String databaseName)
			throws IOException;

	public boolean export(String databaseType, String databaseName, String path)
			throws IOException;

	public boolean releaseServer(String sqlType, String serverName)
			throws IOException;

	/**
	 * Takes a ShareDatabase plus a remote endpoint string, the same pair of arguments as
	 * unshareDatabase.
	 */
	public boolean shareDatabase(ShareDatabase shareDatabase,
								 String remoteEndPoint) throws IOException;

	public boolean unshareDatabase(ShareDatabase shareDatabase,
			String remoteEndPoint) throws IOException;

	/**
	 * The three lifecycle methods take a SqlInstance object rather than type and name strings, and
	 * report the outcome as a boolean.
	 */
	public boolean stopSqlServer(SqlInstance instance) throws IOException;

	public boolean startSqlServer(SqlInstance instance) throws IOException;

	public boolean restartSqlServer(SqlInstance instance) throws IOException;

	public SqlInstance applyInstance(String databaseOaid) throws IOException;
}
