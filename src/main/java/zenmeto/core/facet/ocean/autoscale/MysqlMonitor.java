/*
 * Collects a status benchmark from the database and a process benchmark from the host for each
 * active MySQL instance, turns them into scale-up and scale-down flags, and then filters those
 * flags. The constructor splits the instances into masters (writable) and slaves (read-only) and
 * seeds serverStatus with one empty CombinationBenchmark per instance; later calls fill in and
 * adjust those entries. Callers must collect both benchmarks before setScaleFlag and run the
 * filters after it. The scan filter keeps its counters in AutoScaleScheduler's static maps, so
 * they persist between monitors.
 */
package zenmeto.core.facet.ocean.autoscale;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import zenmeto.core.facet.ocean.common.dao.MysqlServerStatus;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.protocol.ProcessMonitor;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.processstatus.MemoryInformation;
import zenmeto.core.facet.ocean.common.structure.processstatus.ProcessCpu;
import zenmeto.core.facet.ocean.common.structure.processstatus.ProcessInformation;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

import org.hyperic.sigar.SigarException;

/**
 * Used to abstract instance status.
 */
class MysqlMonitor {
	private List<SqlInstance> masterServer = new ArrayList<SqlInstance>();
	private List<SqlInstance> slaveServer = new ArrayList<SqlInstance>();
	private List<SqlInstance> server;
	private Map<SqlInstance, CombinationBenchmark> serverStatus = new Hashtable<SqlInstance, CombinationBenchmark>();
	
	public Map<SqlInstance, CombinationBenchmark> getServerStatus() {
		return serverStatus;
	}

	/**
	 * Only instances whose type name matches MySQL are kept; all others stay out of both lists and
	 * out of the status map.
	 */
	public MysqlMonitor() throws IOException{
		this.server = SqlInstance.findAllActive();
		OceanTracker.debug("Init MysqlMonitor servers field, got si size:"+this.server.size());
		for (SqlInstance si : this.server) {
			if(DatabaseType.MYSQL.getName().equals(si.getDbType())){
				this.serverStatus.put(si, new CombinationBenchmark());
				if(si.getIsReadonly())
					this.slaveServer.add(si);
				else
					this.masterServer.add(si);
			}
		}
	}
	
	public MysqlMonitor(OceanRPCFactory factory) throws IOException {
		this.server = SqlInstance.findAllActive();
		OceanTracker.debug("Init MysqlMonitor servers field, got si size:"+this.server.size());
		for (SqlInstance si : this.server) {
			if(DatabaseType.MYSQL.getName().equals(si.getDbType())){
				this.serverStatus.put(si, new CombinationBenchmark());
				if(si.getIsReadonly())
					this.slaveServer.add(si);
				else
					this.masterServer.add(si);
			}
		}
	}

	/**
	 * Collects the process benchmark (memory, cpu and process information) of every active
	 * sql instance, both master and slave.
	 * @throws IOException
	 * @throws SigarException
	 */
	public void getServerProcessStatus() throws IOException, SigarException  {
		OceanTracker.debug("Begin to get process status, size:"+this.server.size());
		// Caches the benchmarks of other processes seen on a host under "ip:port", so a later
		// instance on the same host reuses them without another remote call; for example, querying
		// hostA for port 3306 also stores the process on port 3307 as "hostA:3307".
		Map<String, ProcessBenchmark> ipPort = new Hashtable<String, ProcessBenchmark>();
		for (SqlInstance si : this.serverStatus.keySet()) {
			String ip = si.getAddress();
			String port = si.getPort();
			OceanTracker.debug("Begin to get server process status of "+ip+":"+port);
			if(ipPort.containsKey(ip+":"+port))
			{
				ProcessBenchmark pb = ipPort.get(ip+":"+port);
				serverStatus.get(si).setProcessBenchmark(pb);
				continue;
			}
			
			ProcessMonitor mpm = OceanRPCUtil.getProcessMonitor(ip);
			ProcessInformation[] procInfos = mpm.getProcessInformation();

			MemoryInformation memInfo = mpm.getMemoryInformation();
			ProcessCpu[] procCpu = mpm.getProcessCpu();

			// Each process on the host gets its own benchmark, all sharing the same host memory
			// figures; the one whose port matches this instance is attached to it, and the rest
			// are cached.
			for (ProcessInformation pi : procInfos) {
				OceanTracker.debug("Proces information: " + pi);

				ProcessBenchmark procBen = new ProcessBenchmark();
				procBen.setMemoryInformation(memInfo);
				
				procBen.setProcessInformation(pi);
				ProcessCpu pc= findProcessCpuByPort(procCpu,pi.getPid());
				procBen.setProcessCpu(pc);
				if (pi.getPort().equals(port)) {
					serverStatus.get(si).setProcessBenchmark(procBen);
				} else {
					ipPort.put(ip + ":" + pi.getPort(), procBen);
				}
			}
			OceanTracker.debug(new StringBuilder().append("ip:port is ").append(ip).append(":").append("port\n")
			.append(serverStatus.get(si).getProcessBenchmark().toString()).toString());
		}
	}
	/**
	 * Matches on process id rather than port and returns the last matching entry, or a new empty
	 * ProcessCpu when none matches, so the result is never null.
	 */
	private ProcessCpu findProcessCpuByPort(ProcessCpu[] procCpu,long pid){
		ProcessCpu result = new ProcessCpu();
		for(ProcessCpu pc:procCpu){
			if(pc.getPid()==pid)
				result = pc;
		}
		return result;
	}
	
	/**
	 * The DatabaseInfo carries only the JDBC URL; passing true marks master status, while
	 * getSlaveStatus passes false.
	 */
	public void getMasterStatus() {
		OceanTracker.debug("Begin to get Master status, size:"+this.masterServer.size());
		for (SqlInstance si : this.masterServer) {
			DatabaseInfo databaseInfo = new DatabaseInfo();

			String jdbcUrl = si.getJdbcUrl();
			databaseInfo.setJdbcUrl(jdbcUrl);
			Hashtable<String, String> result = MysqlServerStatus.getMysqlServerStatus(databaseInfo);
			StatusBenchmark status = new StatusBenchmark(result, true);		
			serverStatus.get(si).setStatusBenchmark(status);
		}
	}
	
	public void getSlaveStatus() {
		OceanTracker.debug("Begin to get slave status, size:"+this.slaveServer.size());
		for (SqlInstance si : this.slaveServer) {
			DatabaseInfo databaseInfo = new DatabaseInfo();

			String jdbcUrl = si.getJdbcUrl();
			databaseInfo.setJdbcUrl(jdbcUrl);
			Hashtable<String, String> result = MysqlServerStatus.getMysqlServerStatus(databaseInfo);
			StatusBenchmark status = new StatusBenchmark(result, false);
			
			serverStatus.get(si).setStatusBenchmark(status);
		}
	}
	/**
	 * if there are two instance to scale up for same oaid, ignore one<br>
	 * if scale down, it should keep one slave at least and scale down only one slave per oaid.
	 */
	public void adjustServerStatus() {
		OceanTracker.debug("Begin to get adjust server status.");
		List<String> scaleUpServers = new ArrayList<String>();
		List<String> scaleDownServers = new ArrayList<String>();
		// Counts the slaves per oaid, which is used below to protect each oaid's last remaining
		// slave.
		Map<String, Integer> slaveNum = new HashMap<String, Integer>();
		//count slave for every oaid
		for (SqlInstance sd : this.slaveServer) {
			String key = sd.getOaid();
			if (!slaveNum.containsKey(key))
				slaveNum.put(key, 1);
			else{
				int value = slaveNum.get(key);
				slaveNum.put(key, value+1);
			}
		}
		//adjust 
		Iterator<SqlInstance> it = serverStatus.keySet().iterator();
		while(it.hasNext()){
			SqlInstance si = it.next();
			String oaid = si.getOaid();
			
			//Scale up,if there are two instance to scale up for same oaid, ignore one.
			if(serverStatus.get(si).getIsScaleUp()){
				if (!scaleUpServers.contains(oaid))
					scaleUpServers.add(oaid);
				else
					serverStatus.get(si).setIsScaleUp(false);
			}
			
			//scale down, it should keep one slave at least; masters are never scaled down.
			if(serverStatus.get(si).getIsScaleDown()){
				// The master check must come first, because a master's oaid may have no slaves and
				// unboxing the missing count would throw; a slave's count is always present. If
				// three slaves of one oaid are flagged, only the first one visited keeps its flag.
				if(this.masterServer.contains(si)
						||slaveNum.get(oaid)==1)
					serverStatus.get(si).setIsScaleDown(false);
				else{
					if (!scaleDownServers.contains(oaid))
						scaleDownServers.add(oaid);
					else
						serverStatus.get(si).setIsScaleDown(false);
				}
			}
		}
	}
	
	/**
	 * A flag stands only on the scanTimes-th consecutive scan that raised it, and then the count
	 * restarts; any scan without the flag resets it to zero. With scanTimes 3, scans one and two
	 * move the counter to 1 and 2 and clear the flag; scan three finds 2 equal to the threshold,
	 * keeps the flag and resets to 0. With scanTimes 1 every flag passes, and with zero or less
	 * none does.
	 */
	public void adjustServerStatus(int scanTimes) {
		OceanTracker.debug("Begin to get adjust server status,scan times:"+scanTimes);
		Iterator<SqlInstance> it = serverStatus.keySet().iterator();
		int threshod = scanTimes - 1; // the current scan completes scanTimes consecutive hits
		while(it.hasNext()){
			SqlInstance si = it.next();
			// Counters are keyed by instance id, so they follow an instance across runs even
			// though each monitor reloads the SqlInstance objects.
			Long key = si.getId();
			
			if(!AutoScaleScheduler.TheUpTimesCounter.containsKey(key))
				AutoScaleScheduler.TheUpTimesCounter.put(key,0);
			
			if(!AutoScaleScheduler.TheDownTimesCounter.containsKey(key))	
				AutoScaleScheduler.TheDownTimesCounter.put(key,0);
			
			CombinationBenchmark tempBenchmark = serverStatus.get(si);
			
			OceanTracker.debug(si + " \n The benchmark: \n is scale up:" + tempBenchmark.getIsScaleUp() + ", is scale down:" + tempBenchmark.getIsScaleDown()
					+ ". \n up times counter:" + AutoScaleScheduler.TheUpTimesCounter.get(key) + ", down times counter:"
					+ AutoScaleScheduler.TheDownTimesCounter.get(key));
			
			if (tempBenchmark.getIsScaleUp()) {
				if(AutoScaleScheduler.TheUpTimesCounter.get(key)==threshod){
					AutoScaleScheduler.TheUpTimesCounter.put(key, 0);
				}
				else{
					int temp = AutoScaleScheduler.TheUpTimesCounter.get(key)+1;
					AutoScaleScheduler.TheUpTimesCounter.put(key, temp);
					tempBenchmark.setIsScaleUp(false);
				}
			} else {
				AutoScaleScheduler.TheUpTimesCounter.put(key, 0);
			}
			if (tempBenchmark.getIsScaleDown()) {
				if (AutoScaleScheduler.TheDownTimesCounter.get(key) == threshod) {
					AutoScaleScheduler.TheDownTimesCounter.put(key, 0);
				} else {
					int temp = AutoScaleScheduler.TheDownTimesCounter.get(key) + 1;
					AutoScaleScheduler.TheDownTimesCounter.put(key, temp);
					tempBenchmark.setIsScaleDown(false);
				}
			} else {
				AutoScaleScheduler.TheDownTimesCounter.put(key, 0);
			}
			
			// The counts are copied into the benchmark so the logs show progress toward the
			// threshold.
			this.serverStatus.get(si).setDownTimes(AutoScaleScheduler.TheDownTimesCounter.get(key));
			this.serverStatus.get(si).setUpTimes(AutoScaleScheduler.TheUpTimesCounter.get(key));
		}
	}
	
	/**
	 * Must run after getMasterStatus, getSlaveStatus and getServerProcessStatus, since each
	 * benchmark reads both collected values.
	 */
	public void setScaleFlag(){
		for (SqlInstance si : this.masterServer) {
			this.serverStatus.get(si).setScaleFlag(true);
		}
		for(SqlInstance si: this.slaveServer){
			this.serverStatus.get(si).setScaleFlag(false);
		}
	}
}
