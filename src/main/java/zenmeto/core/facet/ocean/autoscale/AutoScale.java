/*
 * Applies the scale decisions that MysqlMonitor computes. A constructor gathers master, slave and
 * process status for every active MySQL instance, sets and filters each instance's scale flags,
 * and logs the result. scaleUp then adds a replica for each flagged instance, and scaleDown
 * releases each flagged slave. Both methods walk the same status map held by the monitor and clear
 * each flag once it has been handled, so calling either one again on the same object does nothing
 * more.
 */
package zenmeto.core.facet.ocean.autoscale;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import zenmeto.core.facet.ocean.common.dao.AdminMetadata;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.dao.UserMetadata;
import zenmeto.core.facet.ocean.common.exception.NotAvailEdgeServerException;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.NetworkResourceManager;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

import org.hyperic.sigar.SigarException;

/**
 * Perform autoscale operations, decided by the monitored status and process benchmarks.
 */
class AutoScale {
	private MysqlMonitor mysqlMonitor;
	private OceanRPCFactory rpcFactory;
	
	public MysqlMonitor getMysqlMonitor(){
		return mysqlMonitor;
	}
	
	/**
	 * A flagged instance is released only while its oaid still has more valid slaves than the
	 * minimum backup count; otherwise it is skipped, but its flag is still cleared.
	 */
	public void scaleDown() throws SigarException {
		try {
			//Release slave
			Map<SqlInstance, CombinationBenchmark> status = getMysqlMonitor().getServerStatus();
			OceanTracker.debug("Begin to scale down the sql instance, size:"+status.size());
			Iterator<SqlInstance> it = status.keySet().iterator();
			while (it.hasNext()) {
				long startTime = System.currentTimeMillis();
				SqlInstance si = it.next();
				if(status.get(si).getIsScaleDown()){
					String ip = si.getAddress();
					List<SqlInstance> slaves = SqlInstance.findValidSlave(si.getOaid());
					// A per-user value of -1 means no value was set, so the admin-wide minimum is
					// used; with a minimum of 1, two valid slaves allow the release and one does
					// not.
					int minBackup = UserMetadata.getMinBackup(si.getOaid());
					if(minBackup==-1)
						minBackup = AdminMetadata.getMinBackup();
					if(slaves != null && slaves.size() > minBackup)
						rpcFactory.findServerAdminProtocol(ip).releaseSqlServer(si.createSqlServer());
					long endTime = System.currentTimeMillis();
					long spent = endTime -startTime;
					OceanTracker.debug("It is cost "+spent+" milliseconds to scale down.");
				}
				//clear ScaleDown flag in status.
				if(status.get(si).getIsScaleDown())
					status.get(si).setIsScaleDown(false);
			}
		} 
		catch (IOException e) {
			// An IOException ends the whole loop, so instances after the failing one are not
			// visited.
			OceanTracker.error("Error in scale down.", e);
		}
	}

	/**
	 * adjustServerStatus has already left at most one scale-up flag per oaid, so one run starts at
	 * most one new replica per oaid.
	 */
	public void scaleUp() throws SigarException {
		try {
			//create a slave based on benchmark
			Map<SqlInstance, CombinationBenchmark> status = getMysqlMonitor().getServerStatus();
			OceanTracker.debug("Begin to scale up the sql instance, size:"+status.size());
			Iterator<SqlInstance> it = status.keySet().iterator();
			while (it.hasNext()) {
				SqlInstance sd = it.next();
				if(status.get(sd).getIsScaleUp())
				{
					String oaid = sd.getOaid();
					String address = sd.getAddress();
					OceanTracker.debug("\nthe oaid "+oaid+" is scale up begining.");
					long startTime = System.currentTimeMillis();
					doReplication(address, oaid);
					long endTime = System.currentTimeMillis();
					long spend = endTime -startTime;
					OceanTracker.debug("It is cost "+spend+" milliseconds to scale up.\n The oaid "+oaid+" is scale up successfully.");
				}
				//clear scale up flag in status.
				if(status.get(sd).getIsScaleUp())
					status.get(sd).setIsScaleUp(false);
			}
		} 
		catch (IOException e) {
			OceanTracker.error("Error in scale up.", e);
		}
		catch(NotAvailEdgeServerException nes){
			String msg = "Fail to add slave according to " +
					 " the monitor reslut,but there is not available edgeserver for this operation.";
			OceanTracker.debug(msg);
		}
	}

	public AutoScale(OceanRPCFactory factory) throws IOException,SigarException {
		this.rpcFactory = factory;

		mysqlMonitor = new MysqlMonitor(this.rpcFactory);
		// The status calls must run before setScaleFlag, which reads each instance's status and
		// process benchmarks, and adjustServerStatus must run last to trim the flags that
		// setScaleFlag raised.
		mysqlMonitor.getMasterStatus();
		mysqlMonitor.getSlaveStatus();
		mysqlMonitor.getServerProcessStatus();
		mysqlMonitor.setScaleFlag();
		mysqlMonitor.adjustServerStatus();
		OceanTracker.debug("Server status size:" + mysqlMonitor.getServerStatus().size());
		for (Map.Entry<SqlInstance, CombinationBenchmark> item : mysqlMonitor.getServerStatus().entrySet()) {
			OceanTracker.debug(item.getKey().getJdbcUrl()+"\n");
			OceanTracker.debug("isScaleDown= "+item.getValue().getIsScaleDown());
			OceanTracker.debug("downTimes= "+item.getValue().getDownTimes());
			OceanTracker.debug("isScaleUp= "+item.getValue().getIsScaleUp());
			OceanTracker.debug("upTimes= "+item.getValue().getUpTimes());
			OceanTracker.debug(item.getValue().getProcessBenchmark().getMemoryInformation().toString());
			OceanTracker.debug(item.getValue().getProcessBenchmark().getProcessCpu().toString()+"\n");
			OceanTracker.debug(item.getValue().getProcessBenchmark().getProcessInformation().toString());
			OceanTracker.debug(item.getValue().getStatusBenchmark().toString() + "\n");
		}
	}
	
	/**
	 * Does the same as the single-argument constructor, but first filters the flags through the
	 * scan counters, so an instance is acted on only after scanTimes consecutive flagged scans.
	 */
	public AutoScale(int scanTimes,OceanRPCFactory factory) throws IOException,SigarException {
		this.rpcFactory = factory;
		mysqlMonitor = new MysqlMonitor(this.rpcFactory);
		mysqlMonitor.getMasterStatus();
		mysqlMonitor.getSlaveStatus();
		mysqlMonitor.getServerProcessStatus();
		mysqlMonitor.setScaleFlag();
		mysqlMonitor.adjustServerStatus(scanTimes);//calculate multi-times info
		mysqlMonitor.adjustServerStatus();//according multi-times info, correct single info 
		//at this moment, the data of "UpTimes" "DownTimes" and "IsScaleUp" "IsScaleDown" are correct!
		OceanTracker.debug("Server status size:" + mysqlMonitor.getServerStatus().size());
		for (Map.Entry<SqlInstance, CombinationBenchmark> item : mysqlMonitor.getServerStatus().entrySet()) {
			String result = item.getKey().getIsReadonly() ? "Slave" : "Master";
			OceanTracker.debug("\n"+result+"\t"+item.getKey().getJdbcUrl()+"\n"+item.getValue().toString());
		}
	}
	
	/**
	 * Takes the first instance returned for the oaid as the master and uses its database type to
	 * get a slave address for the given master address, then asks the admin protocol at that
	 * address to replicate the oaid; an empty list throws from get(0).
	 */
	private void doReplication(String masterAddress, String oaid) throws IOException {
		List<SqlInstance> sis = SqlInstance.findActiveByOaid(oaid,false);
		SqlInstance master = sis.get(0);
		DatabaseType dbType = DatabaseType.getDatabaseType(master.getDbType()); 
		NetworkResourceManager res = new NetworkResourceManager(this.rpcFactory);
		String slaveAddress = res.getSlaveAddress(masterAddress, dbType);
		ServerAdminProtocol serverAdminProtocol = this.rpcFactory.findServerAdminProtocol(slaveAddress);
		serverAdminProtocol.doReplication(oaid);
	}

}
