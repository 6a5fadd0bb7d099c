/*
 * Reports to the billing agent how much CPU time one MySQL instance used since its previous
 * reading, billed against the instance's tenant. Each push reads the instance's cumulative CPU
 * time through DbPricingCollector, bills the difference from the stored reading, then stores the
 * new reading, so the object must live across calls for the differences to mean anything.
 */
package zenmeto.core.facet.ocean.queryrouter.monitor;

import zenmeto.basket.recf.billing.BillingAgent;
import zenmeto.basket.recf.billing.BillingReportSource;
import zenmeto.core.facet.ocean.common.share.MonitorConfig;
import zenmeto.core.facet.ocean.common.share.OceanOption;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

class CpuUsagePusher implements ResourceUsagePusher {

	private String oaid;
	private String ip;
	private String port;
	private long prevCpuTime;
	
	public CpuUsagePusher(String oaid, String ip, String port) {
		this.oaid = oaid;
		this.ip = ip;
		this.port = port;
		this.prevCpuTime = 0;
	}
	
	@Override
	public void push() {
		DbPricingCollector dpc = new DbPricingCollector();
		
		long cpuTime = 0;
		try{
			cpuTime = dpc.collectCpuUsage(ip, port); 
		}catch(Exception e){
			OceanTracker.warn("cpu collect of ip:port="+ip+":"+port+e);
		}
		
		// A failed or zero reading bills nothing and sets the stored reading to 0, so the next
		// good reading is treated as a first one and skipped.
		if(cpuTime != 0){
			long increase = cpuTime - prevCpuTime;
			// A drop means the counter restarted, so the whole reading is billed; e.g. previous
			// 1000, now 300 bills 300.
			if(increase < 0){
				increase = cpuTime;
			}
			
			boolean isDebug = MonitorConfig.TheMonitorConfig.getBoolean(OceanOption.IS_DEBUG);
			if(prevCpuTime != 0){	//Skip the first time
				if(isDebug){
					OceanTracker.debug("Before sending to billing ....., oaid="+oaid+";incre="+increase);
				}
				BillingAgent.getAgent(BillingReportSource.OCEAN).incCpuUsage(oaid, increase);
				if(isDebug){
					OceanTracker.debug("After sendings to billing ....., oaid="+oaid+";incre="+increase);
				}
			}
			if(isDebug){
				OceanTracker
						.debug("\n\t---------------------------------------"
								+ "\n\tOAID-ip-port: "
								+ oaid
								+ "; "
								+ ip
								+ ":"
								+ port
								+ "\n\tPrevious CPU Time: "
								+ prevCpuTime
								+ " milliseconds"
								+ "\n\tCurrent CPU Time: "
								+ cpuTime
								+ " milliseconds"
								+ "\n\tIncrease: "
								+ increase
								+ " milliseconds"
								+ "\n\t-------------------------------------");
			}
		}	
		prevCpuTime = cpuTime;
	}
}
