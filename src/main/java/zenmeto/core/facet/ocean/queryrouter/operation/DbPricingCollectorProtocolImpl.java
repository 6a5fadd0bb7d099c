/*
 * Uses Sigar to find the process listening on a TCP port and reads its total CPU time and resident
 * memory into a PricingUnit.
 */
package zenmeto.core.facet.ocean.queryrouter.operation;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.protocol.DbPricingCollectorProtocol;
import zenmeto.core.facet.ocean.common.structure.processstatus.PricingUnit;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

import org.hyperic.sigar.ProcCpu;
import org.hyperic.sigar.ProcMem;
import org.hyperic.sigar.Sigar;
import org.hyperic.sigar.SigarException;

public class DbPricingCollectorProtocolImpl implements DbPricingCollectorProtocol {

	@Override
	public PricingUnit getMysqlPricingInfo(String port) throws IOException {
		Sigar sigar=new Sigar();
		long mysqlPid =0l;
		PricingUnit pu=new PricingUnit();
		try {
			 // The port is mapped to the owning process id.
			 mysqlPid = sigar.getProcPort("tcp", port);
		} catch (SigarException se) {
			OceanTracker.error("not such port ("+port+") mysql instance"+se);
			// The Sigar error is folded into the message text only, not chained as the cause.
			throw new IOException("not such port ("+port+") mysql instance"+se);
		}
		if(mysqlPid==0l){
			// A pid of 0 returns a PricingUnit with neither CPU time nor memory set.
			return pu;
		}
		
		try {
			ProcCpu pc = sigar.getProcCpu(mysqlPid);
			// The CPU figure is the process's total CPU time as Sigar reports it.
			pu.setTotalCpuTime(pc.getTotal());
			ProcMem pm = sigar.getProcMem(mysqlPid);
			pu.setResMemory(pm.getResident());
		} catch (SigarException se) {
			OceanTracker.error("Error in collecting mysqld instance memory or cpu time "+se);
			// Failing to read either the CPU or the memory figure fails the whole call.
			throw new IOException("Error in collecting mysqld instance memory or cpu time "+se);

		}
		
		return pu;
	}

}
