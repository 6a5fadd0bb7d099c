/*
 * Runs a periodic task that corrects the stored instance count of this host's active MIX rows. The
 * target count is the number of processes reported by the RPC `ProcessMonitor` plus the stopped
 * SQL instances on the same address in the database. A row is written only when its count differs.
 */
package zenmeto.core.facet.ocean.edgeserver.monitor;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import zenmeto.core.facet.ocean.common.dao.EdgeServerVO;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.monitor.AbstractMonitor;
import zenmeto.core.facet.ocean.common.monitor.MonitorTask;
import zenmeto.core.facet.ocean.common.protocol.ProcessMonitor;
import zenmeto.core.facet.ocean.common.structure.EdgeServerType;
import zenmeto.core.facet.ocean.common.structure.processstatus.ProcessInformation;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.nugget.gear.NetUtil;

class EdgeServerAdjustor extends AbstractMonitor {
	
	/**
	 * Gives a `ProcessMonitor` proxy for the address of each row.
	 */
	OceanRPCFactory rpcFactory;
	
	public EdgeServerAdjustor(int intervalTime,int delayTime,OceanRPCFactory facotry){
		this.intervalTime=intervalTime;
		this.delayTime=delayTime;
		this.rpcFactory = facotry;
		// `intervalTime` and `delayTime` are read in minutes; `EdgeServerMonitorAdmin` passes 5
		// and 1.
		timeUnit = TimeUnit.MINUTES;
	}
	
	@Override
	protected MonitorTask getMonitorTask() {
		return new MonitorTask(){
			@Override
			public void startTask() {
				adjust();
			}
		};
	}
	
	/**
	 * For example, 3 reported processes plus 2 stopped instances give a target of 5, so a stored
	 * count of 4 is updated to 5, while a stored 5 leaves the row alone.
	 */
	private void adjust(){
		String ip = null ;
		ip = getIpAddress() ;
		List<EdgeServerVO> ls = EdgeServerVO.findActiveByIp(ip, EdgeServerType.MIX);
		for(EdgeServerVO esv:ls){
			try {
				// `ip` is reused so the RPC call and the error log both name this row's address.
				ip = esv.getaddress();
				Integer amount = esv.getInstanceAmount();
				Integer targetAmount = 0;
				ProcessMonitor mpm = rpcFactory.findProcessMonitor(ip);
				ProcessInformation[] proc = mpm.getProcessInformation();
				// A null process array counts as zero running processes.
				if (proc!=null){
					targetAmount=targetAmount+proc.length;
				}
				List<SqlInstance> sis = SqlInstance.findStopedInstanceByIp(ip);
				if(sis!=null&&!sis.isEmpty()){
					
					int stopNum = sis.size();
					targetAmount=targetAmount+stopNum;
					OceanTracker.debug("Stopped database instance on ip="+ip+" number= "+stopNum);
				}
				if(targetAmount.intValue()!= amount.intValue()){
					OceanTracker.debug("Adjust from : ["+amount+"] ,to :["+targetAmount+"]");
					esv.setInstanceAmount(targetAmount);
					esv.update();
				}
				
			} catch (IOException e) {
				OceanTracker.error("Could not adjust EdgeServer, ip: "+ip,e);
			}
		}
	}
	/**
	 * Logs an error for each reported process that has no `SqlInstance` row at the same address
	 * and port.
	 */
	private void checkMysqlInstancesIsFree(ProcessInformation[] proc){
		if (proc==null||proc.length==0)return;
		for(ProcessInformation p:proc){
			String sql = "SELECT * FROM SqlInstance WHERE address=? AND port=?";
			List<SqlInstance> sis = SqlInstance.query(sql, p.getAddress(),p.getPort());
			if(sis==null||sis.isEmpty()){
				OceanTracker.error("Mysql Instance is free: "+p);
			}
		}
	}
	
	/**
	 * A failed lookup becomes a `RuntimeException` that ends the `adjust` run before any row is
	 * read.
	 */
	private String getIpAddress(){
		String ip = "" ;
		try {
			ip = NetUtil.getDefaultIP() ;
		} catch (Exception e) {
			throw new RuntimeException("Could not get ip address.", e) ;
		}
		return ip ;
	}
	private static final String NAME = "EdgeServerAdjustor";
	@Override
	public String getName() {
		return NAME ;
	}
	

}
