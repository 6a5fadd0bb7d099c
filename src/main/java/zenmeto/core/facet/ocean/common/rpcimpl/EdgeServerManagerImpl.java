/*
 * Tracks edge servers as EdgeServerVO rows and allocates database instances to them. Registration
 * adds a row whose capacity (TotalAmount) depends on whether the IP is an Oracle cluster master or
 * slave. Allocation keeps rows whose type matches the requested DatabaseType and whose instance
 * count is below capacity, picks one at random and increments its count. One static lock
 * serializes allocation, count changes, the idle check and server-id issuing, so their
 * read-then-write steps don't interleave within this JVM; registration, listing and removal run
 * without it.
 */
package zenmeto.core.facet.ocean.common.rpcimpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import zenmeto.core.facet.ocean.common.dao.AdminMetadata;
import zenmeto.core.facet.ocean.common.dao.EdgeServerVO;
import zenmeto.core.facet.ocean.common.exception.NotAvailEdgeServerException;
import zenmeto.core.facet.ocean.common.exception.OceanConfigException;
import zenmeto.core.facet.ocean.common.protocol.EdgeServerManager;
import zenmeto.core.facet.ocean.common.share.OceanConfig;
import zenmeto.core.facet.ocean.common.share.OceanOption;
import zenmeto.core.facet.ocean.common.share.OracleCluster;
import zenmeto.core.facet.ocean.common.share.OracleConfig;
import zenmeto.core.facet.ocean.common.share.OracleOption;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.EdgeServerType;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

public class EdgeServerManagerImpl implements EdgeServerManager {
	/**
	 * Static, so every EdgeServerManagerImpl in the JVM shares it; as a ReentrantLock it does not
	 * coordinate with other processes.
	 */
	private static final Lock LOCK = new ReentrantLock();
	/**
	 * Parsed once at class load, so a missing or non-numeric value stops the class from
	 * initializing. It is the default capacity for new rows and the cutoff in
	 * getAvailEdgeServerList.
	 */
	private static final int MAX_LIMITED = Integer.parseInt(
			OceanConfig.TheOceanConfig.getString(OceanOption.MAX_MYSQL_INSTANCE));
	/**
	 * Capacity given to a row whose IP is an Oracle cluster master.
	 */
	private static final int ORACLE_MAX_USER = Integer.parseInt(
			OracleConfig.TheOracleConfig.getString(OracleOption.MAX_USER));

	/**
	 * Idempotent by address: an IP already present returns with no change. Otherwise capacity
	 * starts at MAX_LIMITED, the Oracle check may override it, and then the row is added.
	 */
	@Override
	public void registerEdgeServerIp(String ip) throws IOException {
		List<EdgeServerVO> ls = EdgeServerVO.findAll();
		for (EdgeServerVO item : ls) {
			if (item.getaddress().equals(ip)) {
				return;
			}
		}
		EdgeServerVO edgeServerVO = new EdgeServerVO();
		edgeServerVO.setaddress(ip);
		edgeServerVO.setTotalAmount(MAX_LIMITED);
		registeOracleEdgeServerIp(edgeServerVO, ip);
		edgeServerVO.add();
	}

	/**
	 * A master IP gets capacity ORACLE_MAX_USER. A slave IP gets capacity 0, so with a
	 * non-negative count it never passes the below-capacity filter. Both become ORACLE type, and
	 * if the IP appears in several clusters the last match wins.
	 */
	private void registeOracleEdgeServerIp(EdgeServerVO edgeServerVO, String ip) {
		List<OracleCluster> clusters = OracleConfig.TheOracleConfig.getClusters();
		for (OracleCluster oracleCluster : clusters) {
			if (ip.equals(oracleCluster.getMasterIP())) {
				edgeServerVO.setTotalAmount(ORACLE_MAX_USER);
				edgeServerVO.setEsType(EdgeServerType.ORACLE);
				continue;
			}
			if (ip.equals(oracleCluster.getSlaveIP())) {
				edgeServerVO.setTotalAmount(0);
				edgeServerVO.setEsType(EdgeServerType.ORACLE);
			}
		}
	}

	@Override
	public String[] getRunningEdgeServerIp() throws IOException {
		List<EdgeServerVO> ls = EdgeServerVO.findAll();
		ArrayList<String> resultList = new ArrayList<>();
		for (EdgeServerVO item : ls) {
			resultList.add(item.getaddress());
		}
		return resultList.toArray(new String[resultList.size()]);
	}

	@Override
	public void removeEdgeServerIp(String ip) throws IOException {
		// Builds a VO holding only the address and deletes through it, with no existence check
		// first.
		EdgeServerVO edgeServerVO = new EdgeServerVO();
		edgeServerVO.setaddress(ip);
		edgeServerVO.deleteByStatement();
	}

	/**
	 * Issues the server-id stored in the single AdminMetadata row and writes back the next one;
	 * for example, a stored 7 returns "7" and leaves 8. The lock keeps two callers in this JVM
	 * from reading the same value before either writes it.
	 */
	@Override
	public String getMySqlServerId() throws IOException {
		LOCK.lock();
		long serverId = 0;
		try {
			String command = "select * from AdminMetadata where category=?";
			List<AdminMetadata> ams = AdminMetadata.query(command, "server-id");
			if (ams.size() != 1) {
				throw new OceanConfigException("Should config the server-id row in "
						+ "the AdminMetadata table.");
			}
			serverId = Long.parseLong(ams.get(0).getValue());
			OceanTracker.info("Got server id:" + serverId);

			long nextServerId = serverId + 1;
			String updateSql = "UPDATE AdminMetadata SET value=" + nextServerId
					+ " WHERE category='server-id'";
			OceanTracker.info("Update server id sql:" + updateSql);
			new AdminMetadata().executeUpdateSql(updateSql);
		} catch (Throwable e) {
			// This also catches the row-count OceanConfigException above, so callers get the
			// generic message and the detail stays in the log. If the update fails, the read id is
			// not returned.
			OceanTracker.error("Get server id failed.", e);
			throw new OceanConfigException(
					"Get server id failed, please check the config.");
		}finally {
			LOCK.unlock();
		}
		
		return "" + serverId;
	}

	/**
	 * Unlike the allocators, this ignores type and compares with MAX_LIMITED rather than each
	 * row's TotalAmount. It also takes no lock.
	 */
	@Override
	public String[] getAvailEdgeServerList() throws IOException {
		List<EdgeServerVO> ls = EdgeServerVO.findAll();
		ArrayList<String> resultList = new ArrayList<String>();
		for (EdgeServerVO item : ls) {
			if (item.getInstanceAmount() < MAX_LIMITED) {
				resultList.add(item.getaddress());
			}
		}
		return resultList.toArray(new String[resultList.size()]);
	}

	/**
	 * Rows must match the type and be below their own capacity. A DatabaseType with no
	 * EdgeServerType mapping leaves no candidates and ends in NotAvailEdgeServerException. For
	 * example, rows at 3/5 and 5/5 leave only the first, which goes to 4/5.
	 */
	@Override
	public String getAvailEdgeServer(DatabaseType dbType) throws IOException  {
		LOCK.lock();
		try{
			List<EdgeServerVO> ls = EdgeServerVO.findAll();
			ArrayList<EdgeServerVO> resultList = new ArrayList<EdgeServerVO>();
			for (EdgeServerVO item : ls) {
				EdgeServerType esType = EdgeServerType.getEdgeServerType(dbType);
				// When esType is mapped, each row's type must be non-null, because equals is
				// called on it.
				boolean result = esType == null ? false : item.getEsType().equals(esType.getName());
				if (item.getInstanceAmount() < item.getTotalAmount() && result) {
					resultList.add(item);
				}
			}
			
			if(resultList.isEmpty()){
				OceanTracker.error("There is not available EdgerServer!");
				throw new NotAvailEdgeServerException("There is not available EdgerServer, maybe exceed"
						+ " the max instance limitation or there is not running EdgeServer, please start"
						+ " a new EdgeServer.");
			}
			
			int randomVal = new Random().nextInt(resultList.size());
			EdgeServerVO result = resultList.get(randomVal);
			// The count is incremented while the lock is held, so two callers in this JVM can't
			// both take the last free slot.
			result.changeInstAmount(true);
			return result.getaddress();
		}finally{
			LOCK.unlock();
		}
	}
	
	/**
	 * Same filter as getAvailEdgeServer, then it steers away from the master's address. A single
	 * candidate is used even if it is the master's server; with several, the master is dropped and
	 * one of the rest is picked at random.
	 */
	@Override
	public String getAvailSlaveEdgeServer(String masterAddress,DatabaseType dbType) throws IOException  {
		LOCK.lock();
		try{
			List<EdgeServerVO> ls = EdgeServerVO.findAll();
			List<EdgeServerVO> resultList = new ArrayList<EdgeServerVO>();
			EdgeServerType esType = EdgeServerType.getEdgeServerType(dbType);
			for (EdgeServerVO item : ls) {
				boolean result = esType == null ? false : item.getEsType().equals(esType.getName());
				if (item.getInstanceAmount() < item.getTotalAmount() && result) {
					resultList.add(item);
				}
			}
			
			if(resultList.isEmpty()){
				OceanTracker.error("There is not available EdgerServer!");
				throw new NotAvailEdgeServerException("There is not available EdgerServer, maybe exceed"
						+ " the max instance limitation or there is not running EdgeServer, please start"
						+ " a new EdgeServer.");
			}
			
			if (resultList.size() == 1) {
				EdgeServerVO result = resultList.get(0);
				result.changeInstAmount(true);
				return result.getaddress();
			}
			
			// prefer a server other than the master's
			List<EdgeServerVO> checkList = new ArrayList<EdgeServerVO>();
			for (EdgeServerVO item : resultList) {
				if (!item.getaddress().equals(masterAddress)) {
					checkList.add(item);
				}
			}
			
			// With two or more candidates and unique addresses, dropping the master leaves at
			// least one, so nextInt gets a positive bound.
			int randomVal = new Random().nextInt(checkList.size());
			EdgeServerVO result = checkList.get(randomVal);
			result.changeInstAmount(true);
			return result.getaddress();
		}finally{
			LOCK.unlock();
		}
	}
	
	/**
	 * Adjusts the count by address through the same VO method the allocators use, so the lock
	 * orders it against them.
	 */
	@Override
	public boolean changeInstAmount(String ip, boolean isIncrease) throws IOException {
		LOCK.lock();
		try{
			EdgeServerVO server = new EdgeServerVO();
			server.setaddress(ip);
			return server.changeInstAmount(isIncrease);
		}finally{
			LOCK.unlock();
		}
	}

	/**
	 * Reports spare capacity for a type without reserving any. An unmapped type or no candidates
	 * gives false.
	 */
	@Override
	public boolean checkIdelInstanceAmount(DatabaseType dbType) throws IOException {
		boolean result = false;
		LOCK.lock();
		try{
			List<EdgeServerVO> ls = EdgeServerVO.findAll();
			ArrayList<EdgeServerVO> resultList = new ArrayList<EdgeServerVO>();
			EdgeServerType esType = EdgeServerType.getEdgeServerType(dbType);
			for (EdgeServerVO item : ls) {
				boolean type = esType == null ? false : item.getEsType().equals(esType.getName());
				if (item.getInstanceAmount() < item.getTotalAmount() && type) {
					resultList.add(item);
				}
			}
			if(resultList.isEmpty()){
				return result;
			}
			
			// SQLSERVER only needs one candidate. Other types need more than one free slot summed
			// over candidates: 3/5 and 4/5 give 2+1=3, which is true, while a lone 4/5 gives 1,
			// which is false.
			if (EdgeServerType.SQLSERVER.equals(esType)) {
				OceanTracker.debug("EdgeServer type = " + esType + ", avaiable edgeServer= "  + resultList.size());
				result = true;
			} else {
				int amount  = 0;
				for (EdgeServerVO es : resultList) {
					amount = amount + es.getTotalAmount() - es.getInstanceAmount();
				}
				
				OceanTracker.debug("EdgeServerType = " + esType + ", Idle instance amount = " + amount);
				if (amount > 1) {
					result= true;
				}
			}
			
		}finally{
			LOCK.unlock();
		}
		return result;
	}

}
