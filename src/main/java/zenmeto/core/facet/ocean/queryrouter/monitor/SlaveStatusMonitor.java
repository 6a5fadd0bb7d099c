/*
 * Runs a scheduled task, with times in minutes, that makes two passes over slave instances. First
 * it probes each active slave for liveness and sets status 0 on those that fail a second probe as
 * well, then persists the change. Then it warns about slaves that have stayed in status 3 for more
 * than thirty minutes. Liveness is judged by the SqlAdminCommand that the operation factory builds
 * for the instance's database type.
 */
package zenmeto.core.facet.ocean.queryrouter.monitor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.monitor.AbstractMonitor;
import zenmeto.core.facet.ocean.common.monitor.MonitorTask;
import zenmeto.core.facet.ocean.common.operation.OperationFactory;
import zenmeto.core.facet.ocean.common.operation.OperationFactoryBuilder;
import zenmeto.core.facet.ocean.common.operation.SqlAdminCommand;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

class SlaveStatusMonitor extends AbstractMonitor {
	private static final String NAME = "SlaveStatusMonitor";

	

	public SlaveStatusMonitor(int intervalTime, int delayTime) {
		//设定任务连续执行的时间间隔
		this.intervalTime = intervalTime;
		//设定任务初次启动的延时时间
		this.delayTime = delayTime;
		this.timeUnit = TimeUnit.MINUTES;
	}



	@Override
	protected MonitorTask getMonitorTask() {
		return new MonitorTask() {

			@Override
			public void startTask() {
				// The liveness pass runs before the replication-age pass on every tick.
				checkActiveSlave();
				checkDoReplicationSlave();
			}

		};
	}

	@Override
	public String getName() {
		return NAME;
	}

	private void checkDoReplicationSlave() {
		// status 3: DO_REPLICATION
		List<SqlInstance> slaves = SqlInstance.findAllServer(true, 3);
		OceanTracker.debug("The size of the DO_REPLICATION server:" + slaves.size());
		for (SqlInstance si : slaves) {
			Date now = new Date();
			Date createTime = si.getCreateDate();
			// A missing create date leaves duration at 0, so that slave is never warned about.
			long duration=0;
			if(createTime!=null){
				duration=now.getTime()-createTime.getTime();
			}
			// 30 minutes
			if(duration>1800000L){
				OceanTracker.warn("Do replication have pass 30 minites, the slave is:" + si);
			}
		}
	}
	
	private void checkActiveSlave(){
		List<SqlInstance> slaves = SqlInstance.findAllActiveServer(true);
		// Failures are gathered first and probed again below, so a slave needs two failed probes
		// before it is demoted.
		List<SqlInstance> failedSlaves = new ArrayList<SqlInstance>();
		OceanTracker.debug("The size of the ACTIVE server:" + slaves.size());
		for(SqlInstance si:slaves){
			try {
				if(!isServerAlive(si)){
					failedSlaves.add(si);
				}
			} catch (Exception e) {
				// A probe that throws does not count as a failure, so the slave keeps its status.
				OceanTracker.error("check slave failed:" + si, e);
			}
		}
		
		OceanTracker.debug("The size of the not alive server:" + failedSlaves.size());
		for(SqlInstance si:failedSlaves){
			try {
				if(!isServerAlive(si)){
					OceanTracker.debug("The slave is not alive, change the status to ERROR:" + si);
					// status 0: ERROR
					si.setStatus(0);
					// The ERROR status is written back to the database row here.
					si.update();
				}
			} catch (Exception e) {
				OceanTracker.error("check slave failed:" + si, e);
			}
		}
		
		
	}

	private boolean isServerAlive(SqlInstance si) {
		SqlServer sqlServer = si.createSqlServer();
		// The factory, and with it the liveness test, is chosen from the server's database type.
		OperationFactory operFactory = OperationFactoryBuilder.build(sqlServer.getDbType());
		SqlAdminCommand command = operFactory.createSqlAdminCommand();
		return command.isServerAlive(sqlServer);
	}

	public static void main(String[] args) {
		// Starts the monitor standalone with a 1-minute interval and no delay.
		new SlaveStatusMonitor(1, 0).startMonitor();
	}

}
