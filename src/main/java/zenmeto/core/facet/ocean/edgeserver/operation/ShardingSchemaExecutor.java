/*
 * Loads one MySQL script file into a given server. A USE statement for the database named by the
 * file is sent to the mysql client ahead of the file's contents, which are read through the oaid's
 * node stream.
 */
package zenmeto.core.facet.ocean.edgeserver.operation;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import zenmeto.core.facet.ocean.common.structure.SqlScript;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.ProcessInvoker;
import zenmeto.core.facet.ocean.tool.CommonUsage;
import zenmeto.core.facet.xnode.XFile;
import zenmeto.core.facet.xnode.chump.XNodeInputStream;

class ShardingSchemaExecutor extends CommonUsage {

	/**
	 * Used only to open the script stream.
	 */
	private String oaid = null;

	public ShardingSchemaExecutor(final String oaid) {
		this.oaid = oaid;
	}

	public void upateShardingSchema(final String fileName, final SqlServer server) throws IOException {
		final XFile file = new XFile(fileName, false);

		final String database = this.getDatabaseName(fileName);

		final String temp = "USE " + database + ";";

		final ByteArrayInputStream stringInput = new ByteArrayInputStream(temp.getBytes());

		final InputStream input = new XNodeInputStream(this.oaid, file);

		int exitValue = 0;
		try {
			final String mysqlLoginCommand = SqlScript.getMySqlCommandWithPW(server);

			OceanTracker.debug("-- mysql Login Command for database : " + database);
			exitValue = ProcessInvoker.execute(mysqlLoginCommand, stringInput, input);
		} catch (final InterruptedException e) {
			OceanTracker.warn("Encounter an interrupted exception", e);
			// Restores the interrupt flag before turning the interrupt into an IOException, so
			// callers can still see it.
			Thread.currentThread().interrupt();
			throw new IOException("Interrupted while loading sql command.", e);
		}
		// Unlike SchemaUpdateExecutor, a nonzero client exit makes this call fail.
		if (exitValue != 0) {
			throw new IOException("Error in loading sql command.");
		}
	}

}
