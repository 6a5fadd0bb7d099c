/*
 * Every interval, in minutes, keeps one CpuUsagePusher per active MySQL instance and has each push
 * its CPU difference to billing. Pushers live in a map keyed by tenant, address and port so each
 * keeps its previous reading across runs; instances gone from the active list are dropped.
 */
package zenmeto.core.facet.ocean.queryrouter.monitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.monitor.AbstractMonitor;
import zenmeto.core.facet.ocean.common.monitor.MonitorTask;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

class DbCpuMonitor extends AbstractMonitor {
	private static final String NAME = "DbCpuMonitor";
	private final ConcurrentMap<String, CpuUsagePusher> map = new ConcurrentHashMap<String, CpuUsagePusher>(); 
	
	public DbCpuMonitor(int intervalTime, int delayTime) {
		this.intervalTime = intervalTime;
		this.delayTime = delayTime;
		this.timeUnit = TimeUnit.MINUTES;
	}

	@Override
	protected MonitorTask getMonitorTask() {
		return new MonitorTask() {

			@Override
			public void startTask() {
				getCpuTime();
			}
			
			protected void getCpuTime(){
				List<SqlInstance> sis = SqlInstance.findAllActive();
				List<String> presentKey = new ArrayList<String>();
				
				for(SqlInstance sd:sis){
					DatabaseType dType = DatabaseType.getDatabaseType(sd.getDbType());
					if(!DatabaseType.MYSQL.equals(dType)){
						continue;
					}
					String oaid = sd.getOaid();
					String ip = sd.getAddress();
					String port = sd.getPort();
					// A new pusher is built on each pass, but putIfAbsent keeps any existing one,
					// so an instance's stored CPU reading survives; only a newly seen key gets
					// this pusher.
					CpuUsagePusher task = new CpuUsagePusher(oaid, ip, port);
					String key = oaid+ip+port;
					presentKey.add(key);
					map.putIfAbsent(key, task);
				}
				// The concurrent map's weakly consistent keySet permits removal while iterating;
				// this drops pushers for instances no longer active.
				for(String key:map.keySet())
	            {
					if(!presentKey.contains(key)){
						map.remove(key);
					}
	            }
				
				Set<Map.Entry<String, CpuUsagePusher>> entryset = map.entrySet();
		        for(Map.Entry<String, CpuUsagePusher> entry:entryset)
		        {
		        	// Each push is isolated so one failing instance does not stop the rest.
		        	try{
		        		entry.getValue().push();
		        	}catch(Exception e){
		        		OceanTracker.error(e);
		        	}
		            
		        }
			}
		};
	}

	@Override
	public String getName() {
		return NAME;
	}
}
