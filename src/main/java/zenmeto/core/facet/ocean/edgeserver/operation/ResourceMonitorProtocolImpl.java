/*
 * Finds the process listening on a port through Sigar and accepts it only if its command line
 * matches the MySQL server started for that port. It can check a single port or a batch of status
 * entries.
 */
package zenmeto.core.facet.ocean.edgeserver.operation;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.protocol.ResourceMonitorProtocol;
import zenmeto.core.facet.ocean.common.structure.EdgeServerStatus;
import zenmeto.core.facet.ocean.common.util.MySqlConstant;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

import org.hyperic.sigar.Sigar;
import org.hyperic.sigar.SigarException;

public class ResourceMonitorProtocolImpl implements ResourceMonitorProtocol {

	/** {@inheritDoc} */
	@Override
	public long getProcessPid(String protocol, String port) throws IOException {
		long pid = 0;
		Sigar sigar = new Sigar();
		try {
			pid = sigar.getProcPort(protocol, port);
			String[] procArgs = sigar.getProcArgs(pid);
			// Requires exactly two arguments: a path ending in mysqld under MY_SQL_HOME_BIN, and
			// an argument containing "_3307.cnf" when port is "3307". Anything else yields 0.
			if (procArgs.length != 2 || !procArgs[0].endsWith(MySqlConstant.MY_SQL_HOME_BIN + "/mysqld")
					|| !procArgs[1].contains("_" + port + ".cnf")) {
				pid = 0;
			}
		} catch (SigarException se) {
			OceanTracker.warn("Dont found process of port=" + port, se);
			throw new IOException("Dont found process of port=" + port, se);
		}
		return pid;
	}

	/** {@inheritDoc} */
	@Override
	public EdgeServerStatus[] getProcessPids(String protocol, EdgeServerStatus[] sdbs) throws IOException {
		Sigar sigar = new Sigar();
		for (EdgeServerStatus sdb : sdbs) {
			long pid = 0;
			String port = sdb.getPort();
			// Only entries marked 1 are checked. A failed check sets that entry to 0 in the passed
			// array, which is also returned.
			if (sdb.getStatus() == 1) {
				try {
					pid = sigar.getProcPort(protocol, port);
					String[] procArgs = sigar.getProcArgs(pid);
					if (procArgs.length != 2 || !procArgs[0].endsWith(MySqlConstant.MY_SQL_HOME_BIN + "/mysqld")
							|| !procArgs[1].contains("_" + port + ".cnf")) {
						sdb.setStatus(0);
					}
				} catch (SigarException se) {
					// The first Sigar failure ends the loop, so later entries keep their status.
					sdb.setStatus(0);
					OceanTracker.warn("Dont found process of port=" + port, se);
					throw new IOException("Dont found process of port=" + port, se);
				}
			}
		}
		return sdbs;
	}

}
