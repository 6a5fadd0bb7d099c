/*
 * Finds the running mysqld processes through Sigar and reports on each one. A process matches only
 * when its Sigar description exactly equals the configured bin directory plus "/mysqld".
 * getProcessInformation scans every process and fills in the owner, the address-and-port argument
 * and the memory figures for each match. getProcessCpu scans again through getMysqld and reads the
 * CPU times for each matched pid. Both methods share one Sigar instance.
 */
package zenmeto.core.facet.ocean.common.operation.mysql;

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

public class MySqlProcessOperation implements ProcessOperation {
	
	private Sigar sigar = new Sigar();
	/**
	 * The full path is compared with equals, so a mysqld started from any other path string is not
	 * matched.
	 */
	private String mysqlName = OceanConfig.TheOceanConfig.getString(OceanOption.MY_SQL_HOME_BIN)+"/mysqld";

	@Override
	public List<ProcessInformation> getProcessInformation() throws IOException {
	    ArrayList<ProcessInformation> mis = new ArrayList<ProcessInformation>();
        // Holds the pid being handled so the error log can name it; it stays 0 if getProcList
        // itself fails.
        long errId = 0;
        try {
            final long pids[] = sigar.getProcList();

            String unknown = "???";
            for (final long pid : pids) {
                errId = pid;
                final String procName = getProcessName(sigar, pid);
                // A null name means the description could not be read; such processes are skipped,
                // not treated as errors.
                if (procName == null || !procName.equals(mysqlName)) {
                    continue;
                }
                ProcessInformation mysqldInfo = new ProcessInformation();
                mysqldInfo.setPid(pid);
                mysqldInfo.setProcName(procName);

                // A SigarException from reading the arguments propagates out of here and is
                // rethrown as an IOException below, which ends the whole scan.
                getSingleMysqld(unknown, pid, mysqldInfo);

                mis.add(mysqldInfo);
            }
        } catch (SigarException e) {
            OceanTracker.error("Err in gather mysqld process, pid:"+errId, e);
            throw new IOException("sigar exception", e);
        }

        return mis;
    }

	/**
	 * Returns null instead of throwing when Sigar fails, so one unreadable process does not stop a
	 * scan.
	 */
	private String getProcessName(Sigar sigarInstance, long pid) throws IOException {
		String name = null;
		try {
			name = ProcUtil.getDescription(sigar, pid);
		} catch (SigarException e) {
			OceanTracker.warn("Could not get the description. " + pid);
		}
		return name;
	}
	
	/**
	 * Applies the same match as getProcessInformation but collects only the pids.
	 */
	private List<Long> getMysqld() throws IOException {
	    List<Long> result = new ArrayList<Long>();
	    long record = 0;
	    try {
	        long pids[] = sigar.getProcList();

            for (long pid : pids) {
                record = pid;
                String procName = getProcessName(sigar, pid);
                if (procName == null || !procName.equals(mysqlName)) {
                    continue;
                }
                result.add(pid);
            }
	    } catch (SigarException e) {
	        OceanTracker.error("Error in gather mysqld process information"+record, e);
            throw new IOException("sigar exception", e);
	    }
	    return result;
	}

    /**
     * Fills in the details that can fail independently. The owner falls back to the given
     * placeholder text, and a memory read failure is logged with the memory fields left unset.
     */
    private void getSingleMysqld(String unknown, long pid, ProcessInformation mysqldInfo) throws SigarException {
        try {
            String credName = sigar.getProcCredName(pid).getUser();
            mysqldInfo.setCreateName(credName);
        } catch (SigarException e) {
            mysqldInfo.setCreateName(unknown);
        }

        String args[] = sigar.getProcArgs(pid);
        // Only exactly two arguments are accepted, and the second is stored as the address and
        // port; any other count is logged and the field is left unset.
        if (args.length == 2) {
            mysqldInfo.setAddressAndPort(args[1]);
        } else {
            OceanTracker.error("++Mysqld start without two params");
        }
        
        try{
            ProcMem mysqldMem = sigar.getProcMem(pid);
            mysqldInfo.setVirtualMemory(mysqldMem.getSize());
            mysqldInfo.setResidentMemory(mysqldMem.getResident());
            mysqldInfo.setShareMemory(mysqldMem.getShare());
        } catch (SigarException e) {
            OceanTracker.error("Error in mysqld memory pid=" + pid, e);
        }
    }

    @Override
    public List<ProcessCpu> getProcessCpu() throws IOException {
        List<ProcessCpu> processCpus = new ArrayList<ProcessCpu>();
        // If reading the CPU for any one pid fails, the whole call throws and no partial list is
        // returned.
        for(long pid: getMysqld()) {
            try {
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
            } catch (SigarException e) {
                OceanTracker.error("Error in process cpu pid = "+pid, e);
                throw new IOException("sigar exception", e);
            }
        }
        return processCpus;
    }

}
