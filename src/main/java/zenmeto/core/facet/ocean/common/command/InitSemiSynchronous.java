/*
 * Installs the semi-synchronous replication plugin that matches the server's role, slave or
 * master, by running one install-plugin statement through the inherited execute.
 */
package zenmeto.core.facet.ocean.common.command;

import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

public class InitSemiSynchronous extends AbstractCommand {

	private static final String INIT_MASTER = "install plugin rpl_semi_sync_master SONAME 'semisync_master.so';";

	private static final String INIT_SLAVE = "install plugin rpl_semi_sync_slave SONAME 'semisync_slave.so';";

	public InitSemiSynchronous(String ip, String port, boolean isSlave,
			DatabaseType dbType) {
		super(ip, port, isSlave, dbType);
	}

	@Override
	protected String getExecCommand() {
		String temp;
		// The role comes from the isSlave flag given to the constructor; for example, true selects
		// the slave plugin library.
		if (getServer().isSlave()) {
			temp = INIT_SLAVE;
		} else {
			temp = INIT_MASTER;
		}
		OceanTracker.debug("Init semi-synchronous command : " + temp);
		return temp;
	}

	@Override
	protected String getErrorMessage() {
		return "Error in initializing semi-synchronous.";
	}

}
