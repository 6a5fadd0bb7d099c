/*
 * Checks the metadata DAOs directly against the metadata database, with no facet start call. The
 * rows covered are admin and user settings, edge host and instance rows, and share, memcached
 * server and job rows. Each test adds rows for a test oaid and host, reads them back through the
 * DAO finders, changes them and deletes them, asserting that the finders see each step.
 */
package zenmeto.core.facet.ocean.common.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.Test;

import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.EdgeServerType;

/** The metadata DAOs write, change, find and delete their rows in the metadata database. */
public class MetadataDaoTest {
	private static final String OAID = "9999_0000_0000_0128";
	private static final String HOST = "127.0.0.28";

	@Test
	public void settingsRowsAreStoredChangedAndRemoved() {
		// Expects an admin maximum of 1 already stored in the metadata database.
		assertEquals(1, AdminMetadata.getMaxBackup());
		AdminMetadata min = new AdminMetadata("2", "min-backup");
		assertTrue(min.add());
		min.setValue("3");
		assertTrue(min.update());
		assertEquals(3, AdminMetadata.getMinBackup());
		assertTrue(min.delete());
		// Once the row is deleted, getMinBackup falls back to the NO_ADMIN_MIN_BACKUP_VALUE
		// sentinel.
		assertEquals(AdminMetadata.NO_ADMIN_MIN_BACKUP_VALUE, AdminMetadata.getMinBackup());

		assertTrue(UserMetadata.setCategoryValue(OAID, "max-backup", "4"));
		// Setting the same category twice keeps a single value: the second call overwrites the
		// first, and 5 is read back.
		assertTrue(UserMetadata.setCategoryValue(OAID, "max-backup", "5"));
		assertTrue(UserMetadata.setCategoryValue(OAID, "slow_query_log", "1"));
		assertEquals(5, UserMetadata.getMaxBackup(OAID));
		assertTrue(UserMetadata.getSlowLog(OAID));
		// deleteByOaid removes every category of the oaid, so the maximum falls back to its
		// sentinel.
		assertTrue(UserMetadata.deleteByOaid(OAID));
		assertEquals(UserMetadata.NO_USER_MAX_BACKUP_VALUE, UserMetadata.getMaxBackup(OAID));
	}

	@Test
	public void hostAndInstanceRowsAreStoredChangedAndRemoved() {
		EdgeServerVO es = new EdgeServerVO();
		es.setaddress(HOST);
		es.setEsType(EdgeServerType.MIX);
		es.setIsActive(true);
		es.setTotalAmount(30);
		assertTrue(es.add());
		assertNotNull(es.getid());
		// One call with true leaves an instance amount of 1, as read back below, while the total
		// amount stays 30.
		assertTrue(es.changeInstAmount(true));
		List<EdgeServerVO> hosts = EdgeServerVO.findActiveByIp(HOST, EdgeServerType.MIX);
		assertEquals(1, hosts.size());
		assertEquals(Integer.valueOf(1), hosts.get(0).getInstanceAmount());
		assertEquals(Integer.valueOf(30), hosts.get(0).getTotalAmount());

		SqlInstance si = new SqlInstance(HOST, "14000", OAID, "secret", OAID);
		si.setDbType(DatabaseType.MYSQL.getName());
		assertTrue(si.add());
		List<SqlInstance> masters = SqlInstance.findActiveByOaid(OAID, false);
		assertEquals(1, masters.size());
		assertEquals(si.getId(), masters.get(0).getId());
		// The stored user name is the oaid without underscores: "9999_0000_0000_0128" gives
		// "9999000000000128".
		assertEquals("9999000000000128", masters.get(0).getUsername());
		// Status 2 takes the instance out of the active list and puts it in the stopped list for
		// its host.
		si.setStatus(2);
		assertTrue(si.update());
		assertTrue(SqlInstance.findActiveByOaid(OAID, false).isEmpty());
		assertEquals(1, SqlInstance.findStopedInstanceByIp(HOST).size());
		assertTrue(SqlInstance.deleteByOaid(OAID));
		assertTrue(SqlInstance.findAllByOaid(OAID).isEmpty());

		assertTrue(es.deleteByStatement());
		assertTrue(EdgeServerVO.findByIp(HOST).isEmpty());
	}

	@Test
	public void shareCacheServerAndJobRowsAreStoredChangedAndRemoved() {
		ShareDatabase share = new ShareDatabase();
		share.setDatabaseName("shop");
		share.setOwnerOaid(OAID);
		share.setAuthorizedOaid("9999_0000_0000_0129");
		share.setReadOnly(true);
		share.setCreateTime(new Date());
		assertTrue(share.add());
		List<ShareDatabase> shares = ShareDatabase.query("SELECT * FROM ShareDatabase WHERE ownerOaid = ?", OAID);
		assertEquals(1, shares.size());
		// The row found by owner oaid carries the same authorized id and read-only flag as the one
		// added.
		assertEquals(share.getAuthorizedId(), shares.get(0).getAuthorizedId());
		assertTrue(shares.get(0).getReadOnly());
		assertTrue(ShareDatabase.deleteByOaid(OAID));
		assertTrue(ShareDatabase.query("SELECT * FROM ShareDatabase WHERE ownerOaid = ?", OAID).isEmpty());

		MemcachedServer ms = new MemcachedServer(HOST, "11211");
		assertTrue(ms.add());
		List<MemcachedServer> servers = MemcachedServer.query("SELECT * FROM MemcachedServer WHERE id = ?", ms.getId());
		// The memcached address and port are stored apart and read back as set.
		assertEquals(HOST + ":11211", servers.get(0).getAddress() + ":" + servers.get(0).getPort());
		assertTrue(ms.delete());
		assertTrue(MemcachedServer.query("SELECT * FROM MemcachedServer WHERE id = ?", ms.getId()).isEmpty());

		JobStatus job = new JobStatus();
		job.setJobId("libs-" + OAID);
		job.setDescription("backup");
		job.setCreateTime(new Date());
		assertTrue(job.add());
		job.setJobStatus(JobStatus.Status.COMPLETED);
		assertTrue(job.update());
		List<JobStatus> jobs = JobStatus.query("SELECT * FROM JobStatus WHERE jobId = ?", job.getJobId());
		assertEquals(JobStatus.Status.COMPLETED, jobs.get(0).getJobStatus());
		assertEquals("backup", jobs.get(0).getDescription());
		assertTrue(job.delete());
		// After delete, findAll holds no job with this job id.
		assertFalse(JobStatus.findAll().stream().anyMatch(j -> j.getJobId().equals(job.getJobId())));
	}
}
