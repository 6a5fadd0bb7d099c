/*
 * Runs a scheduled check, with its interval and delay in minutes, that walks every active master
 * and brings its slave count inside the oaid's backup bounds. For each master it counts valid
 * slaves and reads the min and max bounds from OceanBackupUtil. It then either replicates new
 * slaves or releases surplus ones through the ServerAdminProtocol found over RPC. Replication
 * errors and per-slave release IOExceptions are logged rather than thrown. The next run recounts
 * from the database, so a partly failed correction is retried later.
 */
package zenmeto.core.facet.ocean.queryrouter.monitor;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.monitor.AbstractMonitor;
import zenmeto.core.facet.ocean.common.monitor.MonitorTask;
import zenmeto.core.facet.ocean.common.operation.OceanBackupUtil;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.NetworkResourceManager;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

/**
 * 机器 slave 的实例数目的一致性检测。
 * 
 * 创建未满五分钟的master跳过检测。
 * 
 * actualBackup<minBackup 时，会增加slave数目。
 * actualBackup>maxBackup 时，释放多余的slave实例。
 */

public class SlaveNumberConsistentChecker extends AbstractMonitor {
	private static final String NAME = "SlaveNumberConsistentChecker";

	

	/**
	 * intervalTime, delayTime and timeUnit are fields inherited from AbstractMonitor, and the
	 * scheduler reads them; here both numbers count in minutes.
	 */
	public SlaveNumberConsistentChecker(int intervalTime, int delayTime) {
		this.intervalTime = intervalTime;
		this.delayTime = delayTime;
		this.timeUnit = TimeUnit.MINUTES;
	}



	@Override
	protected MonitorTask getMonitorTask() {
		return new MonitorTask() {

			@Override
			public void startTask() {
				// 查询所有Active的master集合
				List<SqlInstance> masterSis = SqlInstance.findAllActiveServer(false);
				// The create date is dereferenced below, so each active master row needs one.
				for (SqlInstance si : masterSis) {
					String oaid = si.getOaid();
					Date cTime = si.getCreateDate();
					Date now = new Date();
					// 五分钟
					if (now.getTime() - cTime.getTime() < 300000L) {
						// Example: a master created 4 minutes ago gives 240000 ms, which is under
						// 300000, so it is left for a later run.
						continue;
					}

					// 查询Active&Valid的slave
					int srcBackups = SqlInstance.findValidSlave(oaid).size();
					// The count comes from findValidSlave, while deleteSlave chooses its victims
					// from findActiveByOaid(oaid, true).
					int minBackup = OceanBackupUtil.getMinBackup(oaid);
					int maxBackup = OceanBackupUtil.getMaxBackup(oaid);
					if (minBackup > maxBackup) {
						OceanTracker.warn("oaid= " + oaid + ";actualBackup=" + srcBackups + ";minBackup=" + minBackup + ";maxBackup=" + maxBackup);
						// With min above max both corrections could apply at once, so the oaid is
						// only reported and skipped.
						continue;
					}

					OceanTracker.debug("oaid= " + oaid + ";actualBackup=" + srcBackups + ";minBackup=" + minBackup + ";maxBackup=" + maxBackup);

					// 缺少slave实例，通过master所在机器做复制以恢复slave个数；
					// 多出slave实例，释放多余实例。
					if (minBackup > srcBackups) {
						// Because min <= max at this point, at most one of the two branches runs.
						// Example: min 2 with 0 valid slaves makes two replication calls.
						addSlave(si, minBackup - srcBackups);
					}

					if (srcBackups > maxBackup) {
						// Example: max 1 with 3 valid slaves releases 2.
						deleteSlave(si, srcBackups - maxBackup);
					}

				}

			}

			/**
			 * 添加slave，通过master所在机器做复制。
			 * 
			 * @param si
			 * @param difference
			 */
			private void addSlave(SqlInstance si, int difference) {
				String oaid = si.getOaid();
				try {
					OceanRPCFactory rpcFactory = new OceanRPCUtil();
					NetworkResourceManager res = new NetworkResourceManager(rpcFactory);
					// A slave address is requested anew for each missing copy, based on the
					// master's address and database type.
					for (int i = 0; i < difference; i++) {
						DatabaseType dbType = DatabaseType.getDatabaseType(si.getDbType());
						String slaveAddress = res.getSlaveAddress(si.getAddress(), dbType);
						ServerAdminProtocol serverAdminProtocol = rpcFactory.findServerAdminProtocol(slaveAddress);
						// The chosen host is told to replicate the oaid itself.
						serverAdminProtocol.doReplication(oaid);
					}
				} catch (Exception e) {
					// Any failure ends the loop, so the remaining copies wait for the next run.
					OceanTracker.error("Do replication with error in min-backup checking!!!" + si, e);
				}

			}
				
			/**
			 * 释放slave实例。
			 * 
			 * @param si
			 * @param diffNum
			 *            差异数目
			 */
			private void deleteSlave(SqlInstance si, int diffNum) {
				 OceanTracker.debug("Delete the slave that is more than the max backup, number:" + diffNum);
				OceanRPCFactory rpcFactory = new OceanRPCUtil();
				// 获得active & valid的slave
				List<SqlInstance> slaveSis = SqlInstance.findActiveByOaid(si.getOaid(), true);
				// 每次check时均为从slave集合中选择第一个slave删除。所以
				// 使每次check时均不会出现长期保留某一slave实例的情况，
				// 达到将多个slave实例轮流删除的目的。
				Iterator<SqlInstance> it = slaveSis.iterator();
				// hasNext is tested before i++, so the loop stops after diffNum slaves or when the
				// list runs out. Example: with diffNum 2, i takes 0 and 1 and passes, then fails
				// at 2.
				for (int i = 0; it.hasNext() && i++ < diffNum;) {
					SqlInstance slaveSi = it.next();
					it.remove();
					SqlServer server = slaveSi.createSqlServer();
					try {
						ServerAdminProtocol serverAdminProtocol = rpcFactory.findServerAdminProtocol(slaveSi.getAddress());
						serverAdminProtocol.releaseSqlServer(server);
					} catch (IOException e) {
						// Only this slave is skipped; the loop goes on to the next one.
						OceanTracker.error("Error in delete slave instance in max-backup checking!!!" + slaveSi, e);
					}
				}
			}

		};
	}

	@Override
	public String getName() {
		return NAME;
	}

	public static void main(String[] args) {
		// Starts the checker standalone with a 10-minute interval and no initial delay.
		AbstractMonitor mon = new SlaveNumberConsistentChecker(10, 0);
		mon.startMonitor();
	}
}
