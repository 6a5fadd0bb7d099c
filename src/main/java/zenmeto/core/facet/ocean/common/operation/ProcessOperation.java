package zenmeto.core.facet.ocean.common.operation;

import java.io.IOException;
import java.util.List;

import zenmeto.core.facet.ocean.common.structure.processstatus.ProcessCpu;
import zenmeto.core.facet.ocean.common.structure.processstatus.ProcessInformation;

/**
 * 进程操作接口
 */
public interface ProcessOperation {
	
	/**
	 * 获取进程信息
	 * @return 进程信息集合
	 * @throws IOException 
	 */
	public List<ProcessInformation> getProcessInformation() throws IOException;
	
	/**
	 * 获取进程CPU使用率集合
	 * @return 进程CPU使用率集合
	 * @throws IOException 
	 */
	public List<ProcessCpu> getProcessCpu() throws IOException;

}
