/*
 * Holds one instance's collected benchmarks together with the scale flags and consecutive-scan
 * counts derived from them; setScaleFlag raises the flags, and MysqlMonitor then clears those that
 * fail its filters.
 */
package zenmeto.core.facet.ocean.autoscale;

class CombinationBenchmark {
	private boolean isScaleUp;
	private boolean isScaleDown;
	private boolean isSharding;
	private int upTimes;
	private int downTimes;
	private ProcessBenchmark processBenchmark;
	private StatusBenchmark statusBenchmark;
	
	public int getDownTimes() {
		return downTimes;
	}
	public int getUpTimes(){
		return upTimes;
	}
	public void setDownTimes(int value) {
		downTimes = value;
	}
	public void setUpTimes(int value) {
		upTimes = value;
	}
	public void setIsScaleUp(boolean value) {
		isScaleUp = value;
	}
	public boolean getIsScaleUp() {
		return isScaleUp;
	}
	public void setIsScaleDown(boolean value) {
			isScaleDown = value;
	}
	public boolean getIsScaleDown() {
		return isScaleDown;
	}

	public void setIsSharding(boolean value) {
		isSharding = value;
	}
	public boolean getIsSharding() {
		return isSharding;
	}
	public void setProcessBenchmark(ProcessBenchmark value) {
		processBenchmark = value;
	}
	public ProcessBenchmark getProcessBenchmark() {
		return processBenchmark;
	}
	public void setStatusBenchmark(StatusBenchmark value) {
		statusBenchmark = value;
	}
	public StatusBenchmark getStatusBenchmark() {
		return statusBenchmark;
	}
	
	/**
	 * Flags are only ever set here, never cleared, so the object is expected to start with both
	 * false, and both benchmarks must already be set; a master can only be flagged for scale-up.
	 */
	public void setScaleFlag(boolean isMaster){
		if(isMaster)  //for master 
		{
			if(this.statusBenchmark.compare(StatusBenchmark.getDefineScaleUpBenchmark()))
			{
				this.setIsScaleUp(true);
			}	
		
			if(this.processBenchmark.compare(ProcessBenchmark.getDefineProcessBenchmark()))
			{
				this.setIsScaleUp(true);
			}
		}
		else{ //for slave
	
			if(this.statusBenchmark.compare(StatusBenchmark.getDefineScaleUpBenchmark()))
			{
				this.setIsScaleUp(true);
			}
			else if(StatusBenchmark.getDefineScaleDownBenchmark().compare(this.statusBenchmark))
			{
				this.setIsScaleDown(true);
			}
				
			// The process check runs whatever the status result was, so a slave can end up flagged
			// for both scale-up and scale-down.
			if(this.processBenchmark.compare(ProcessBenchmark.getDefineProcessBenchmark()))
			{
				this.setIsScaleUp(true);
			}
		}
			
		
	}
	/**
	 * Throws NullPointerException unless both benchmarks have been set.
	 */
	@Override
	public String toString(){
		return "isScaleUp="+this.getIsScaleUp()+"\n"
		+"upTimes="+this.getUpTimes()+"\n"
		+"isScaleDown="+this.getIsScaleDown()+"\n"
		+"downTimes="+this.getDownTimes()+"\n"
		+this.getStatusBenchmark().toString()+"\n"
		+this.getProcessBenchmark().toString();
	}
}
