/*
 * Applies numbered SQL change scripts, stored under an oaid's schema folder, to that oaid's
 * database. updateSchema lists the folder, skips scripts numbered at or below the last recorded
 * sequence number, and hands each remaining script to the handler for the given database type.
 * Each handler finds or creates the target server or database, then pipes the script into the
 * matching command-line client. The highest number reached is saved through OceanStorageManager so
 * the next run resumes after it.
 */
package zenmeto.core.facet.ocean.edgeserver.operation;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.operation.OceanBackupUtil;
import zenmeto.core.facet.ocean.common.operation.oracle.OracleSqlAdminCommand;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.NetworkResourceManager;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SchemaExecuteSequence;
import zenmeto.core.facet.ocean.common.structure.SqlScript;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.PgsqlConstant;
import zenmeto.core.facet.ocean.common.util.ProcessInvoker;
import zenmeto.core.facet.ocean.queryrouter.storage.OceanStorageManager;
import zenmeto.core.facet.ocean.tool.CommonUsage;
import zenmeto.core.facet.ocean.tool.FileAction;
import zenmeto.core.facet.ocean.tool.Keyword;
import zenmeto.core.facet.xnode.XFile;
import zenmeto.core.facet.xnode.chump.XNodeInputStream;

/**
 * This class provides the methods to get the delta schema (change log) and
 * execute them for PostgreSQL, Oracle and MySQL databases.
 */
class SchemaUpdateExecutor extends CommonUsage implements Keyword, FileAction {

	/** oceanstore relative path */
	private static final String SCHEMA_PATH = "/webcontent/WEB-INF/schema";

	/**
	 * Combined with the oaid and SCHEMA_PATH to form the folder, e.g. "xnode:/zenmeto/" + oaid +
	 * "/webcontent/WEB-INF/schema".
	 */
	private static final String XNODE_PREFIX = "xnode:/zenmeto/";

	/**
	 * Supplies the ServerAdminProtocol proxies; the second constructor lets callers pass their own
	 * factory.
	 */
	private OceanRPCFactory oceanRPCFactory = null;

	public SchemaUpdateExecutor() {
		oceanRPCFactory = new OceanRPCUtil();
	}

	public SchemaUpdateExecutor(final OceanRPCFactory factory) {
		oceanRPCFactory = factory;
	}

	public void updateSchema(final String oaid, final String ip, final DatabaseType dbType) throws IOException {
		OceanTracker.debug("--- execute updateSchema -- oaid : " + oaid);
		final XFile root = new XFile(XNODE_PREFIX + oaid + SCHEMA_PATH, false);

		if (root != null) {
			OceanTracker.debug("------------- schema path isExists : " + root.exists());
		}

		// A missing folder means there is nothing to apply, and the stored sequence number is left
		// untouched.
		if (root == null || !root.exists()) {
			return;
		}
		OceanTracker.debug("--------------root.path = " + root.getPath());

		final String[] children = this.makeChildren(root);

		if (children == null || children.length == 0) {
			return;
		}

		// Group 1 is the sequence number, e.g. "12-sales-init.sql" yields 12. Names that do not
		// match are passed over in both loops.
		final Pattern pattern = Pattern.compile("(\\d+)-(\\w+)-(\\w+)\\.sql");

		final SchemaExecuteSequence seq = this.getMaxSequenceNumber(oaid);
		final int maxNumber = seq.getSequenceNumber();
		OceanTracker.debug("------------- last exectued sequence number is : " + maxNumber);
		OceanTracker.debug("------------- the number of sql script files is : " + children.length);

		// skip the scripts that have already been executed
		int i = 0;
		// Stops at the first matching name whose number exceeds maxNumber. Every script after that
		// index runs in array order without a number check, so the array must list scripts in
		// ascending order. Example: with maxNumber 3 and names 1-, 2-, 4-, 5-, i stops at 2 and
		// scripts 4 and 5 run.
		for (; i < children.length; i++) {
			final Matcher matcher = pattern.matcher(children[i]);
			if (matcher.find()) {
				// A number too large for int makes parseInt throw NumberFormatException, which
				// leaves updateSchema before anything runs.
				final int number = Integer.parseInt(matcher.group(1));
				if (number > maxNumber) {
					break;
				}
			}

		}

		// Starts at the old value, so a run that applies nothing, or fails on its first script,
		// stores the same number again.
		int done = maxNumber;
		try {
			for (; i < children.length; i++) {
				final Matcher matcher = pattern.matcher(children[i]);
				if (matcher.find()) {
					this.runBatch(root, matcher, root.getPath() + "/" + children[i], oaid, ip, dbType);
					// Updated only after runBatch returns, so if script 5 throws, done stays at 4
					// and the finally block records 4.
					done = Integer.parseInt(matcher.group(1));
				}
			}

		} finally {
			// Stores the number of the last script run.
			seq.setSequenceNumber(done);
			this.setMaxSequenceNumber(seq);
		}
	}

	/**
	 * Scans every stored record for this oaid. If there is none, a new record starting at 0 is
	 * returned, so every script counts as unapplied.
	 */
	private SchemaExecuteSequence getMaxSequenceNumber(final String oaid) throws IOException {
		final List<SchemaExecuteSequence> ls = OceanStorageManager.TheOceanStorageManager
				.getAllRecords(SchemaExecuteSequence.class);
		for (final SchemaExecuteSequence item : ls) {
			if (item.getOaid().equals(oaid)) {
				return item;
			}
		}

		return new SchemaExecuteSequence(oaid, 0);
	}

	private void setMaxSequenceNumber(final SchemaExecuteSequence record) throws IOException {
		OceanStorageManager.TheOceanStorageManager.saveRecord(record);
	}

	private void runBatch(final XFile root, final Matcher matcher, final String batch, final String oaid,
			final String ip, final DatabaseType dbType) throws IOException {

		OceanTracker.debug("------------- the sql script file is : " + batch);
		final XFile sqlFile = new XFile(batch, false);
		// Database types other than the three below run nothing, yet still advance the stored
		// number.
		final String database = this.getDatabaseName(batch);
		if (dbType == DatabaseType.POSTGRESQL) {
			executePgsqlUpdate(sqlFile, oaid, database, ip, dbType);
		} else if (dbType == DatabaseType.ORACLE) {
			executeOracleUpdate(sqlFile, oaid, database, ip, dbType);
		} else if (dbType == DatabaseType.MYSQL) {
			executeMysqlUpdate(sqlFile, oaid, database, ip, dbType);
		}
		OceanTracker.debug("------------- updated schema database name : " + database);
	}

	private void executePgsqlUpdate(final XFile file, final String oaid, final String database, final String ip,
			final DatabaseType dbType) throws IOException {
		SqlInstance master = null;
		// Uses the first active instance for the oaid as master. If there is none, a master is
		// applied on a free port of ip, read back, and replicated getMinBackup times.
		final List<SqlInstance> masters = SqlInstance.findActiveByOaid(oaid, false);
		final ServerAdminProtocol admin = oceanRPCFactory.findServerAdminProtocol(ip);
		if (masters != null && !masters.isEmpty()) {
			master = masters.get(0);
		} else {
			// create the master server as engine2user

			final NetworkResourceManager networkResManager = new NetworkResourceManager(oceanRPCFactory);
			final String port = networkResManager.getAvailablePort(ip);

			SqlServer sqlServer = new SqlServer(ip, port, false, oaid, "engine2user", dbType);

			admin.applyMasterServer(sqlServer);

			// Reads the new master back from SqlInstance, which requires applyMasterServer to have
			// registered it as active.
			master = SqlInstance.findActiveByOaid(oaid, false).get(0);

			// replicate the minimum number of backups

			final int backup = OceanBackupUtil.getMinBackup(oaid);

			for (int i = 0; i < backup; i++) {
				admin.doReplication(oaid);
			}
		}

		final InputStream input = new XNodeInputStream(oaid, file);

		int exitValue = 0;
		try {
			// The script is piped as standard input to psql, which connects to the postgres
			// database with -w so that no password prompt is issued.
			final String command = PgsqlConstant.PG_PSQL_COMMAND_PATH + " -h " + master.getAddress() + " -p "
					+ master.getPort() + " -U " + master.getUsername() + " -w -d" + " postgres ";

			OceanTracker.debug("-- mysql Login Command in SchemaUpdateExecutor : " + command);
			exitValue = ProcessInvoker.execute(command, input);
		} catch (final InterruptedException ignore) {
			OceanTracker.warn("Encounter a ignored interrupted exception", ignore);
		}
		// A nonzero exit is only logged, not thrown, so updateSchema still records this script as
		// done.
		if (exitValue != 0) {
			OceanTracker.error("---Er in loading sql command in : " + file.getAbsolutePath());
		}
	}

	private void executeOracleUpdate(final XFile file, final String oaid, final String database, final String ip,
			final DatabaseType dbType) throws IOException {
		SqlDatabase sqlDatabase = null;

		// Reuses the master's database whose name matches the script's database, ignoring case. If
		// none matches, or no master exists, the database is created through admin.
		final List<SqlInstance> masters = SqlInstance.findActiveByOaid(oaid, false);
		final ServerAdminProtocol admin = oceanRPCFactory.findServerAdminProtocol(ip);
		if (masters != null && !masters.isEmpty()) {
			final SqlInstance master = masters.get(0);
			final SqlServer sqlServer = master.createSqlServer();
			String[] dbNames;
			try {
				dbNames = admin.getDatabases(sqlServer);
			} catch (final SQLException e) {
				OceanTracker.error("Can not get database names for the oaid:" + oaid);
				// The SQLException is wrapped as unchecked, so it passes through updateSchema's
				// finally block, which still stores the last finished number.
				throw new RuntimeException(e);
			}

			boolean createFlag = true;

			for (final String dbName : dbNames) {
				if (dbName.equalsIgnoreCase(database)) {
					createFlag = false;
					sqlDatabase = master.createSqlDatabase();
					sqlDatabase.setName(dbName);
					break;
				}
			}

			if (createFlag) {
				sqlDatabase = admin.createDatabase(database, oaid, dbType);

			}
		} else {

			OceanTracker.debug("No master server found for Database" + database + " OAID:" + oaid + ", so create it");
			sqlDatabase = admin.createDatabase(database, oaid, dbType);
		}

		final InputStream input = new XNodeInputStream(oaid, file);

		File sqlFile = null;
		int exitValue = 0;
		try {
			final SqlServer sqlServer = new SqlServer(sqlDatabase.getAddress(), sqlDatabase.getPort(),
					sqlDatabase.getIsReadonly(), DatabaseType.ORACLE);
			sqlServer.setOaid(oaid);
			// The script stream is written to a temporary file because the Oracle client receives
			// it as an @file argument. The finally block deletes that file whether or not the run
			// succeeded.
			sqlFile = OracleSqlAdminCommand.createSqlScript(database, input);
			final String oracleLoginCommand = SqlScript.getOracleUserCommand(sqlServer, database) + " @"
					+ sqlFile.getAbsolutePath();
			OceanTracker.debug("-- oracle Login Command in SchemaUpdateExecutor : " + oracleLoginCommand);
			exitValue = ProcessInvoker.execute(oracleLoginCommand);
		} catch (final InterruptedException ignore) {
			OceanTracker.warn("Encounter a ignored interrupted exception", ignore);
		} finally {
			if (sqlFile != null && sqlFile.exists()) {
				sqlFile.delete();
			}
		}
		if (exitValue != 0) {
			OceanTracker.error("---Er in loading sql command in : " + database);
		}
	}

	private void executeMysqlUpdate(final XFile file, final String oaid, final String database, final String ip,
			final DatabaseType dbType) throws IOException {

		// Fed to the client ahead of the script so its statements run in the named database, e.g.
		// "USE sales;".
		final String temp = "USE " + database + ";";
		final ByteArrayInputStream stringInput = new ByteArrayInputStream(temp.getBytes());

		SqlDatabase sqlDatabase = null;

		final List<SqlInstance> masters = SqlInstance.findActiveByOaid(oaid, false);
		final ServerAdminProtocol admin = oceanRPCFactory.findServerAdminProtocol(ip);
		if (masters != null && !masters.isEmpty()) {
			final SqlInstance master = masters.get(0);
			final SqlServer sqlServer = master.createSqlServer();
			String[] dbNames;
			try {
				dbNames = admin.getDatabases(sqlServer);
			} catch (final SQLException e) {
				OceanTracker.error("Can not get database names for the oaid:" + oaid);
				throw new RuntimeException(e);
			}

			boolean createFlag = true;

			for (final String dbName : dbNames) {
				// Unlike the Oracle handler, the name must match case-sensitively, so "Sales" does
				// not match "sales" and leads to creation.
				if (dbName.equals(database)) {
					createFlag = false;
					sqlDatabase = master.createSqlDatabase();
					sqlDatabase.setName(dbName);
					break;
				}
			}

			if (createFlag) {
				sqlDatabase = admin.createDatabase(database, oaid, dbType);

			}
		} else {
			sqlDatabase = admin.createDatabase(database, oaid, dbType);
		}

		final InputStream input = new XNodeInputStream(oaid, file);

		int exitValue = 0;
		try {
			final SqlServer sqlServer = new SqlServer(sqlDatabase.getAddress(), sqlDatabase.getPort(),
					sqlDatabase.getIsReadonly(), DatabaseType.MYSQL);

			final String mysqlLoginCommand = SqlScript.getMySqlCommandWithPW(sqlServer);

			OceanTracker.debug("-- mysql Login Command in SchemaUpdateExecutor for database : " + database);
			// Both streams go to the client in order: the USE statement first, then the script.
			exitValue = ProcessInvoker.execute(mysqlLoginCommand, stringInput, input);
		} catch (final InterruptedException ignore) {
			OceanTracker.warn("Encounter a ignored interrupted exception", ignore);
		}
		if (exitValue != 0) {
			OceanTracker.error("---Er in loading sql command in : " + database);
		}
	}
}
