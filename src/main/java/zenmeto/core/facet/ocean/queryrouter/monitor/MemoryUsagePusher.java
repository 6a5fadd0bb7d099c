package zenmeto.core.facet.ocean.queryrouter.monitor;

import zenmeto.basket.recf.billing.BillingAgent;
import zenmeto.basket.recf.billing.BillingReportSource;
import zenmeto.core.facet.ocean.common.share.MonitorConfig;
import zenmeto.core.facet.ocean.common.share.OceanOption;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

/**
 * <p>
 * Collect and push memory usage data of an ocean system.
 * Only the mysql part is taken into account.
 * 
 */
class MemoryUsagePusher implements ResourceUsagePusher {
	private String oaid;
	private String ip;
	private String port;
	private int dataSize;
	private Long[] memoryUsage;
	private int count;
	
	/**
	 *  <p>
	 * Constructor.
	 * @param oaid
	 * @param ip
	 * @param port
	 * @param ds
	 * 		The dataSize must be greater than zero.
	 */
	public MemoryUsagePusher(String oaid, String ip, String port, int ds) {
		if(ds <= 0){
			throw new IllegalArgumentException("The data size of memory collecting array must" +
					" be greater than zero.");
		}
		this.oaid = oaid;
		this.ip = ip;
		this.port = port;
		this.dataSize = ds;
		reset();
	}

	private void reset() {
		count = 0;
		memoryUsage = new Long[dataSize];
	}

	@Override
	public void push() {
		DbPricingCollector dpc = new DbPricingCollector();

		long memUsage = 0;
		try{
			memUsage = dpc.collectMemoryUsage(ip, port); 
		}catch(Exception e){
			OceanTracker.warn("ip:port="+ip+":"+port,e);
		}
		
		// A failed collection still fills a slot with 0, so every call advances count.
		memoryUsage[count++] = memUsage;
		
		if(count >= dataSize){
			//Do not send zero into billing system.
			if(!memoryUsage[count-1].equals(0L)){ 
				// The array is passed as is; reset() below allocates a new one rather than
				// clearing it.
				BillingAgent.getAgent(BillingReportSource.OCEAN).incMemoryUsage(oaid, memoryUsage);
				StringBuilder sb = new StringBuilder();
				for(int i = 0; i < dataSize; ++i){
					sb.append(memoryUsage[i]+"\t");
				}
				boolean isDebug = MonitorConfig.TheMonitorConfig.getBoolean(OceanOption.IS_DEBUG);
				if(isDebug){
					OceanTracker.debug("\n\t---------------------------------------"
							+ "\n\tOAID-Ip-Port: "+oaid+"; "+ip+":"+port  
							+ "\n\tMemory Array: "+ sb.toString() 
							+ "\n\t----------------------------------"
							);
				}
			}
			// Resets whether or not the batch was sent, so a batch ending in zero is discarded.
			reset();
		}
	}
}
