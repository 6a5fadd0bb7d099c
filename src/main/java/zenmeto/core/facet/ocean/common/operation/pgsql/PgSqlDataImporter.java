/*
 * Imports a SQL file into a PostgreSQL database by piping the file's contents into the client
 * command at PG_PSQL_COMMAND_PATH. The client runs against the first active instance found for the
 * given oaid. importData checks that the file exists, then hands it to executeImport, which looks
 * up the instance, builds the command line and runs it through ProcessInvoker with the file stream
 * as input. Success means a process exit value of zero; a missing file, no active instance or an
 * interrupt gives false.
 */
package zenmeto.core.facet.ocean.common.operation.pgsql;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.operation.DataImporter;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.PgsqlConstant;
import zenmeto.core.facet.ocean.common.util.ProcessInvoker;
import zenmeto.core.facet.xnode.XFile;
import zenmeto.core.facet.xnode.chump.XNodeInputStream;

public class PgSqlDataImporter implements DataImporter, PgsqlConstant {

	@Override
	public boolean importData(String oaid, String database, String path)
			throws IOException {
		OceanTracker.debug("Import pgsql database=" + database + ", oaid="
				+ oaid + ",path=" + path);
		XFile sqlFile = new XFile(path, false);
		if (!sqlFile.exists()) {
			OceanTracker.error("The imported data by this path " + path
					+ " with this database " + database + " is not existed");
			return false;
		}
		return this.executeImport(sqlFile, oaid, database);
	}

	private boolean executeImport(XFile file, String oaid, String database)
			throws IOException {

		// Null and empty lists are both treated as having no instance, so the import fails without
		// starting a process.
		List<SqlInstance> masters = SqlInstance.findActiveByOaid(oaid, false);
		if (masters == null || masters.isEmpty()) {
			OceanTracker.error("There is no master sql instance for the oaid:"
					+ oaid);
			return false;
		}
		// Only the first active instance is used; any further entries in the list are ignored.
		SqlInstance master = masters.get(0);
		InputStream input = new XNodeInputStream(oaid, file);
		int exitValue = 0;
		try {

			// The -w flag tells the client never to prompt for a password, so no password appears
			// on this command line.
			String loginCommand = PG_PSQL_COMMAND_PATH + " -h "
					+ master.getAddress() + " -p " + master.getPort() + " -U "
					+ master.getUsername() + " -w -d " + database;
			OceanTracker.debug("-- pgsql Login Command in MySqlDataImporter : "
					+ loginCommand);

			// The file's contents are fed to the process as its input; the method returns true
			// only if this call returns 0.
			exitValue = ProcessInvoker.executeWithLargeBuffer(loginCommand,
					input);
		} catch (InterruptedException e) {
			OceanTracker.warn(
					"Encounter a ignored interrupted exception", e);
			// Restores the thread's interrupt flag so callers further up can still see the
			// interrupt that was caught here.
			Thread.currentThread().interrupt();
			return false;
		}
		return exitValue == 0;

	}

}
