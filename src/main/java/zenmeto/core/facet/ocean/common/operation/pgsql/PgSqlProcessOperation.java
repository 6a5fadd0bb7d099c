/*
 * Reports on running PostgreSQL server processes using the Sigar library. Both public methods walk
 * the full process list, resolve each pid's description and keep only processes whose description
 * equals the postgres binary path built from configuration. getProcessInformation fills in owner,
 * listen argument and memory figures for each match, while getProcessCpu copies Sigar's CPU
 * counters. One Sigar instance is shared by all calls on an object.
 */
package zenmeto.core.facet.ocean.common.operation.pgsql;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import zenmeto.core.facet.ocean.common.operation.ProcessOperation;
import zenmeto.core.facet.ocean.common.share.OceanConfig;
import zenmeto.core.facet.ocean.common.share.OceanOption;
import zenmeto.core.facet.ocean.common.structure.processstatus.ProcessCpu;
import zenmeto.core.facet.ocean.common.structure.processstatus.ProcessInformation;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

import org.hyperic.sigar.ProcCpu;
import org.hyperic.sigar.ProcMem;
import org.hyperic.sigar.ProcUtil;
import org.hyperic.sigar.Sigar;
import org.hyperic.sigar.SigarException;

public class PgSqlProcessOperation implements ProcessOperation {
	private Sigar sigar = new Sigar();
	/**
	 * "postgres" is appended directly to the configured bin directory, so that setting must end
	 * with a path separator for descriptions to match.
	 */
	private String pgsqlName = OceanConfig.TheOceanConfig
			.getString(OceanOption.PG_SQL_HOME_BIN) + "postgres";

	@Override
	public List<ProcessInformation> getProcessInformation() throws IOException {
		ArrayList<ProcessInformation> mis = new ArrayList<ProcessInformation>();
		// Holds the pid being handled so the error log names the process where Sigar failed; it
		// stays 0 if listing the processes itself fails.
		long errId = 0;
		try {
			long[] pids = sigar.getProcList();
			// used when the process owner cannot be resolved
			String unknown = "???";
			for (long pid : pids) {
				errId = pid;
				String procName = getProcessName(pid);
				// Processes whose description cannot be read are skipped rather than failing the
				// whole scan.
				if (procName == null) {
					continue;
				}
				if (!procName.equals(pgsqlName)) {
					continue;
				}
				ProcessInformation pgsqlInfo = new ProcessInformation();
				pgsqlInfo.setPid(pid);
				pgsqlInfo.setProcName(procName);
				getSinglePgsql(unknown, pid, pgsqlInfo);
				mis.add(pgsqlInfo);
			}
			return mis;
		} catch (SigarException e) {
			// Sigar failures are wrapped in IOException to fit the interface's declared exception.
			OceanTracker.error("Err in gather pgsql process, pid:" + errId, e);
			throw new IOException("sigar exception", e);
		}
	}

	/**
	 * Returns null instead of throwing when Sigar cannot describe the pid, which both scans treat
	 * as a process to skip.
	 */
	private String getProcessName(long pid) throws IOException {
		String name = null;
		try {
			name = ProcUtil.getDescription(sigar, pid);
		} catch (SigarException e) {
			OceanTracker.warn("Could not get the description. " + pid);
		}
		return name;
	}

	/**
	 * Owner and memory lookups each fall back on their own failure, but a failure reading the
	 * argument list propagates and aborts the whole scan in getProcessInformation.
	 */
	private void getSinglePgsql(String unknown, long pid, ProcessInformation info)
			throws SigarException {
		try {
			String credName = sigar.getProcCredName(pid).getUser();
			info.setCreateName(credName);
		} catch (SigarException e) {
			info.setCreateName(unknown);
		}
		String[] params = sigar.getProcArgs(pid);
		// Only an argument list of exactly three entries is used; the third, at index 2, is stored
		// as address and port, otherwise that field stays unset.
		if(params.length != 3){
			OceanTracker.error("++pgsql start without three params");
		} else {
			info.setAddressAndPort(params[2]);
		}

		try {
			ProcMem pgsqlMem = sigar.getProcMem(pid);
			info.setVirtualMemory(pgsqlMem.getSize());
			info.setResidentMemory(pgsqlMem.getResident());
			info.setShareMemory(pgsqlMem.getShare());
		} catch (SigarException e) {
			OceanTracker.error("Error in pgsql memory pid=" + pid, e);
		}
	}

	@Override
	public List<ProcessCpu> getProcessCpu() throws IOException {
		List<ProcessCpu> processCpus = new ArrayList<ProcessCpu>();
		long errId = 0;
		try {
			long[] pids = sigar.getProcList();
			for (long pid : pids) {
				errId = pid;

				String procName = getProcessName(pid);
				if (procName == null) {
					continue;
				}
				if (!procName.equals(pgsqlName)) {
					continue;
				}

				// Unlike the owner and memory lookups, a CPU read failure for any matching pid
				// ends the scan and is rethrown as an IOException.
				ProcCpu procCpu = sigar.getProcCpu(pid);
				ProcessCpu processCpu = new ProcessCpu();
				processCpu.setPid(pid);
				processCpu.setLastTime(procCpu.getLastTime());
				processCpu.setStartTime(procCpu.getStartTime());
				processCpu.setPercent(procCpu.getPercent());
				processCpu.setSys(procCpu.getSys());
				processCpu.setTotal(procCpu.getTotal());
				processCpu.setUser(procCpu.getUser());
				processCpus.add(processCpu);
			}
			return processCpus;
		} catch (SigarException e) {
			OceanTracker.error("Error in process cpu pid = " + errId, e);
			throw new IOException("sigar exception", e);
		}
	}

}
