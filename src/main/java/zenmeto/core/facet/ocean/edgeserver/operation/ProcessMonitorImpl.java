/*
 * Gathers process and memory figures for the edge server. Process and CPU entries come from the
 * MySQL and PostgreSQL operation helpers and are joined into one array, with MySQL entries first.
 * Machine memory and swap figures are read through Sigar.
 */
package zenmeto.core.facet.ocean.edgeserver.operation;

import java.io.IOException;
import java.util.List;

import zenmeto.core.facet.ocean.common.operation.mysql.MySqlProcessOperation;
import zenmeto.core.facet.ocean.common.operation.pgsql.PgSqlProcessOperation;
import zenmeto.core.facet.ocean.common.protocol.ProcessMonitor;
import zenmeto.core.facet.ocean.common.structure.processstatus.MemoryInformation;
import zenmeto.core.facet.ocean.common.structure.processstatus.ProcessCpu;
import zenmeto.core.facet.ocean.common.structure.processstatus.ProcessInformation;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

import org.hyperic.sigar.Mem;
import org.hyperic.sigar.Sigar;
import org.hyperic.sigar.SigarException;
import org.hyperic.sigar.Swap;

public class ProcessMonitorImpl implements ProcessMonitor {

	@Override
	public ProcessInformation[] getProcessInformation() throws IOException {
		List<ProcessInformation> mysqlProcList = new MySqlProcessOperation().getProcessInformation();
		List<ProcessInformation> pgsqlProcList = new PgSqlProcessOperation().getProcessInformation();
		// Appends into the list returned by the MySQL helper, so that list has to accept
		// additions.
		mysqlProcList.addAll(pgsqlProcList);
		return mysqlProcList.toArray(new ProcessInformation[mysqlProcList.size()]);
	}

	@Override
	public MemoryInformation getMemoryInformation() throws IOException {
		final MemoryInformation memInfo = new MemoryInformation();
		try {
			// A Sigar failure in any getter below is logged and rethrown as IOException, so
			// callers never receive a partly filled object.
			final Sigar sigar = new Sigar();
			final Mem mem = sigar.getMem();
			final Swap swap = sigar.getSwap();
			// Values are copied as Sigar reports them, with no unit conversion.
			memInfo.setTotalMemory(mem.getTotal());
			memInfo.setUsedMemory(mem.getUsed());
			memInfo.setFreeMemory(mem.getFree());
			memInfo.setActualUsedMem(mem.getActualUsed());
			memInfo.setActualFreeMem(mem.getActualFree());
			memInfo.setTotalSwap(swap.getTotal());
			memInfo.setUsedSwap(swap.getUsed());
			memInfo.setFreeSwap(swap.getFree());
			memInfo.setRam(mem.getRam());
		} catch (final SigarException e) {
			OceanTracker.error("Error in gather total memory information", e);
			throw new IOException("sigar exception", e);
		}
		return memInfo;
	}

	@Override
	public ProcessCpu[] getProcessCpu() throws IOException {
		List<ProcessCpu> processCpus = new MySqlProcessOperation().getProcessCpu();
		// Same ordering as getProcessInformation: MySQL CPU entries first, then PostgreSQL ones.
		processCpus.addAll(new PgSqlProcessOperation().getProcessCpu());
		return processCpus.toArray(new ProcessCpu[processCpus.size()]);
	}

}
