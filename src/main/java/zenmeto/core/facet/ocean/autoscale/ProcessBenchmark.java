/*
 * Holds a process's free-memory, CPU and resident-memory percentages, either as thresholds or as
 * measured values. The static factories build a threshold object from fixed numbers or from
 * AutoScaleConfig. The three sample setters fill a measured object from memory, CPU and process
 * readings. setMemoryInformation must run before setProcessInformation, because the
 * resident-memory share divides by the total memory it stores. compare is then called on the
 * measured object, with a threshold object as its argument.
 */
package zenmeto.core.facet.ocean.autoscale;

import zenmeto.core.facet.ocean.common.share.AutoScaleConfig;
import zenmeto.core.facet.ocean.common.share.AutoScaleOption;
import zenmeto.core.facet.ocean.common.structure.processstatus.MemoryInformation;
import zenmeto.core.facet.ocean.common.structure.processstatus.ProcessCpu;
import zenmeto.core.facet.ocean.common.structure.processstatus.ProcessInformation;

class ProcessBenchmark {
	private double actualFreeMemPerc;
	private double mysqlMemPerc;
	private double mysqlCpuPercent;
	private long actualFreeMemory;
	private long mysqlMemory;
	private long totalMemory;
	
	private MemoryInformation memoryInfo;
	private ProcessCpu  processCpu;
	private ProcessInformation processInfo;
	
	/**
	 * Fixed thresholds, all in percent: free memory at or below 5, CPU at or above 60, and
	 * resident memory at or above 50.
	 */
	public static ProcessBenchmark getDefaultProcessBenchmark(){
        ProcessBenchmark processBenchmark = new ProcessBenchmark();
        processBenchmark.setActualFreeMemPerc(5.0);
        processBenchmark.setMysqlCpuPerc(60.0);
        processBenchmark.setMysqlMemPerc(50.0);
        return processBenchmark;
	}
	
	/**
	 * Reads the same three thresholds from the configuration; Double.parseDouble throws if a value
	 * is null or not numeric.
	 */
	public static ProcessBenchmark getDefineProcessBenchmark(){
		ProcessBenchmark processBenchmark = new ProcessBenchmark();
		
		double actualFreeMemPrec = Double.parseDouble(AutoScaleConfig.AUTO_SCALE_CONFIG.getString(AutoScaleOption.SCALE_UP_PROCESS_ACTUAL_FREE_MEMORY_PERC));
		processBenchmark.setActualFreeMemPerc(actualFreeMemPrec);
		
		double mysqlCpu = Double.parseDouble(AutoScaleConfig.AUTO_SCALE_CONFIG.getString(AutoScaleOption.SCALE_UP_PROCESS_MYSQL_CPU));
		processBenchmark.setMysqlCpuPerc(mysqlCpu);
		
		double mysqlMemPrec = Double.parseDouble(AutoScaleConfig.AUTO_SCALE_CONFIG.getString(AutoScaleOption.SCALE_UP_PROCESS_MYSQL_MEMORY_PERC));
		processBenchmark.setMysqlMemPerc(mysqlMemPrec);
		return processBenchmark;
	}
	

	/**
	 * Free memory as a percent of total: for example, 300 free of 8000 total gives 0.0375, then
	 * 3.75. A zero total yields 0 instead of dividing by zero.
	 */
	public void setMemoryInformation(MemoryInformation memInfo)
	{
		memoryInfo = memInfo;
		actualFreeMemory = memoryInfo.getActualFreeMem();
		totalMemory = memoryInfo.getTotalMemory();
		if(totalMemory !=0)
			actualFreeMemPerc = (double)actualFreeMemory/(double)totalMemory;
		else
			actualFreeMemPerc = 0;
		actualFreeMemPerc = actualFreeMemPerc * 100;
	}
	public MemoryInformation getMemoryInformation()
	{
		return memoryInfo;
	} 
	
	public void setProcessCpu(ProcessCpu preCpu)
	{
		processCpu = preCpu;
		// The reading is a fraction scaled to percent, so 0.65 becomes 65.
		mysqlCpuPercent = processCpu.getPercent() * 100;
	}
		
	public ProcessCpu getProcessCpu()
	{
		return processCpu;
	}
	
	public ProcessInformation getProcessInformation()
	{
		return processInfo;
	}

	public void setProcessInformation(ProcessInformation procInfo)
	{
		processInfo = procInfo;
		mysqlMemory = processInfo.getResidentMemory();
		// Uses the total from the last setMemoryInformation call; if none was made, totalMemory is
		// 0 and the share stays 0.
		if(totalMemory != 0)
			mysqlMemPerc = (double)mysqlMemory / (double)totalMemory;
		else
			mysqlMemPerc = 0;
		mysqlMemPerc = mysqlMemPerc * 100;
	}
	
	public double getActualFreeMemoryPerc(){
		return actualFreeMemPerc;
	}
	
	
	public double getMysqlCpuPerc(){
		return mysqlCpuPercent;
	}
	
	public double getMysqlMemoryPerc(){
		return mysqlMemPerc;
	}
	
	
	/**
	 * This setter and setMysqlMemory only store raw figures; no percentage field is recomputed
	 * from them.
	 */
	public void setActualFreeMemory(long am){
		this.actualFreeMemory = am;
	}
	
	public void setMysqlCpuPerc(double mysqlCpu){
		this.mysqlCpuPercent = mysqlCpu;
	}
	
	public void setMysqlMemPerc(double mmp){
		this.mysqlMemPerc = mmp;
	}
	
	public void setActualFreeMemPerc(double acfp){
		this.actualFreeMemPerc = acfp;
	}
	
	public void setMysqlMemory(long mysqlMem){
	  this.mysqlMemory = mysqlMem;
	}
	
	public ProcessBenchmark()
	{
	}
	
	/**
	 * True only when all three hold against the threshold: free memory at or below it, CPU at or
	 * above it and resident memory at or above it. For example, 3.75 free, 70 CPU and 55 memory
	 * pass against the defaults.
	 */
	public boolean compare(ProcessBenchmark processBenchmark)
	{
		if(actualFreeMemPerc <= processBenchmark.getActualFreeMemoryPerc() &&
			mysqlCpuPercent >= processBenchmark.getMysqlCpuPerc() &&
			mysqlMemPerc >= processBenchmark.getMysqlMemoryPerc()
		)

			return true;
		return false;
	}
	
	@Override
	public String toString()
	{
		String memInfo = getMemoryInformation() == null ? "null" : getMemoryInformation().toString();
		String cpuInfo = getProcessCpu() == null ? "null" : getProcessCpu().toString();
		String processStr = getProcessInformation() == null ? "null" : getProcessInformation().toString();
		return "\n actualFreeMemoryPerc=" + actualFreeMemPerc + 
				"\n mysqlMemoryPerc=" + mysqlMemPerc +
				"\n mysqlCpuPerc=" + mysqlCpuPercent + "\n\n" +
				memInfo + "\n" +
				cpuInfo + "\n" +
				processStr + "\n"; 
		
	}
}
