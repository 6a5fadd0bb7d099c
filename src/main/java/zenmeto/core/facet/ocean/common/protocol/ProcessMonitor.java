/*
 * Remote-callable queries with three calls. Two return arrays of ProcessInformation and ProcessCpu
 * entries, and one returns a single MemoryInformation; each may fail with IOException.
 */
package zenmeto.core.facet.ocean.common.protocol;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.structure.processstatus.MemoryInformation;
import zenmeto.core.facet.ocean.common.structure.processstatus.ProcessCpu;
import zenmeto.core.facet.ocean.common.structure.processstatus.ProcessInformation;
import zenmeto.core.net.communication.RemoteCallable;

public interface ProcessMonitor extends RemoteCallable {

	public ProcessInformation[] getProcessInformation() throws IOException;
	
	public MemoryInformation getMemoryInformation() throws IOException;
	
	/**
	 * Returns an array, so figures for several processes come back in one remote call.
	 */
	public ProcessCpu[] getProcessCpu() throws IOException;
}
