/*
 * Every interval, in minutes, keeps one MemoryUsagePusher per active MySQL instance and triggers
 * its push. Each pusher buffers five readings and sends them to billing as one batch, so the map
 * keyed by tenant, address and port must keep pushers across runs; keys missing from this pass's
 * active list are removed.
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

class DbMemoryMonitor extends AbstractMonitor {
	private static final String NAME = "DbMemoryMonitor";
	private final ConcurrentMap<String, MemoryUsagePusher> map = new ConcurrentHashMap<String, MemoryUsagePusher>(); 
	
	public DbMemoryMonitor(int intervalTime, int delayTime) {
		this.intervalTime = intervalTime;
		this.delayTime = delayTime;
		this.timeUnit = TimeUnit.MINUTES;
	}

	@Override
	protected MonitorTask getMonitorTask() {
		return new MonitorTask() {

			@Override
			public void startTask() {
				getMemory();
			}
			
			void getMemory(){
				List<SqlInstance> sis = SqlInstance.findAllActive();
				List<String> presentKeys = new ArrayList<String>();
				for(SqlInstance sd:sis){
					DatabaseType dType = DatabaseType.getDatabaseType(sd.getDbType());
					if(!DatabaseType.MYSQL.equals(dType)){
						continue;
					}
					String oaid = sd.getOaid();
					String ip = sd.getAddress();
					String port = sd.getPort();
					String key = oaid+ip+port;
					
					// Five is the buffer length; putIfAbsent discards this new pusher when the key
					// exists, keeping the old one's partly filled buffer.
					MemoryUsagePusher task = new MemoryUsagePusher(oaid, ip, port, 5);
					presentKeys.add(key);
					map.putIfAbsent(key, task);
				}
				// Removing a key also drops any readings its pusher had buffered.
				for(String key:map.keySet())
	            {
					if(!presentKeys.contains(key)){
						map.remove(key);
					}
	            }
				Set<Map.Entry<String, MemoryUsagePusher>> entryset = map.entrySet();
				for(Map.Entry<String, MemoryUsagePusher> entry:entryset)
		        {
					// Exceptions are logged per instance so the remaining pushers still run.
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
