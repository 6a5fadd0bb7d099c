package zenmeto.core.facet.ocean.queryrouter.monitor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.protocol.DbPricingCollectorProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.share.MonitorConfig;
import zenmeto.core.facet.ocean.common.share.OceanOption;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.system.common.ResourceType;
import zenmeto.core.system.common.ResourceUsage;

/**
 * Reads CPU time and resident memory of MySQL instances over RPC, either per tenant (oaid) or per
 * ip and port.
 */
class DbPricingCollector {

	private OceanRPCFactory rpcFactory;
	
	public DbPricingCollector() {
		this.rpcFactory = new OceanRPCUtil();
	}
	
	/**
	 *  <p> 
	 * Constructor .
	 * @param rpcFactory
	 */
	public DbPricingCollector(OceanRPCFactory rpcFactory) {
		this.rpcFactory = rpcFactory;
	}
	
	/**
	 *  <p>
	 * @param type 
	 * @param oaids 
	 * @return The usage of the resource identified by type for each oaid.
	 */
	public ResourceUsage[] collect(ResourceType type, String[] oaids) {
		// Null or empty oaids give an empty array, never null.
		if(oaids == null || oaids.length == 0){
			return new ResourceUsage[0];	//an empty array of ResourceUsage
		}
		List<ResourceUsage> rs = new ArrayList<ResourceUsage>(); 
		// A type other than MEMORY or CPU yields an empty array.
		if(type == ResourceType.MEMORY) {
			for(String oaid : oaids) {
				long usage = 0;
				try {
					// On an IOException the oaid is still listed, with usage 0.
					usage = collectMemoryUsage(oaid);
				} catch (IOException e) {
					OceanTracker.error("Could not collect mysql instance memory for oaid=" + oaid, e);
				}
				ResourceUsage ru = new ResourceUsage(oaid, usage);
				rs.add(ru);
			}
		} else if(type == ResourceType.CPU){
			for(String oaid : oaids) {
				long usage = 0;
				try {
					usage = collectCpuUsage(oaid);
				} catch (IOException e) {
					OceanTracker.error("Could not collect mysql cpu usage for oaid=" + oaid, e);
				}
				ResourceUsage ru = new ResourceUsage(oaid, usage);
				rs.add(ru);
			}
		}
		return rs.toArray(new ResourceUsage[rs.size()]);
	}
	
	/**
	 * 
	 * <p>
	 * Get total cpu time info of all mysql instances of a tenant. 
	 * @param oaid the identifier identify a tenant
	 * @return long value of cpu in ms format.
	 * @throws IOException 
	 */
	public long collectCpuUsage(String oaid) throws IOException {
		long result = 0;
		List<SqlInstance> instances = SqlInstance.findByOaid(oaid);
		boolean isDebug = MonitorConfig.TheMonitorConfig.getBoolean(OceanOption.IS_DEBUG);

		for(SqlInstance sis : instances) {
			// Null entries are skipped; a null CPU time adds nothing to the sum.
			if(sis != null){
				String ip = sis.getAddress();
				String port = sis.getPort();
				// One RPC per instance; a failure of any one throws and the whole tenant's sum is
				// lost.
				DbPricingCollectorProtocol dbPricing = OceanRPCUtil.getDbPricingCollectorProtocol(ip);
				
				Long size = dbPricing.getMysqlPricingInfo(port).getTotalCpuTime();
				if(isDebug){
					OceanTracker.debug(new StringBuilder().append("port:").append(port).append(" ").append("cpu usage:").append(size).toString());
				}
				
				if(size != null){
					result += size;
				}
			}
		}
		if(isDebug){
			OceanTracker.debug("oaid="+oaid+"; mysql cpu="+result);
		}
		return result;
	}
	
	/**
	 * 
	 * <p>
	 * Get total cpu time info of the single mysql instance of a tenant. 
	 * @param ip
	 * 			the ip address of the instance
	 * @return long value of cpu in ms format.
	 * @throws IOException 
	 */
	public long collectCpuUsage(String ip, String port) throws IOException {
		boolean isDebug = MonitorConfig.TheMonitorConfig.getBoolean(OceanOption.IS_DEBUG);
		long result = 0;
		// Empty ip or port is rejected with an IOException instead of an RPC call; a null ip or
		// port throws NullPointerException.
		if(!ip.equals("")&&!port.equals("")){
			DbPricingCollectorProtocol dbPricing = OceanRPCUtil.getDbPricingCollectorProtocol(ip);
			Long size = dbPricing.getMysqlPricingInfo(port).getTotalCpuTime();
			// A missing value from the remote side counts as 0, which CpuUsagePusher then skips.
			if(size == null){
				size = 0L;
			}
			result = size;
			if(isDebug){
				OceanTracker.debug("ip="+ip+";port="+port+"; mysql cpu="+result);
			}
			return result;
		}
		throw new IOException("ip="+ip+";port="+port);
	}
	
	/**
	 * 
	 * <p>
	 * Get total memory usage of all mysql instances of a tenant. 
	 * @param oaid the identifier identify a tenant
	 * @return long value of memory usage.
	 * @throws IOException 
	 */
	public long collectMemoryUsage(String oaid) throws IOException {
		long result = 0;
		List<SqlInstance> instances = SqlInstance.findByOaid(oaid);
		boolean isDebug = MonitorConfig.TheMonitorConfig.getBoolean(OceanOption.IS_DEBUG);
		
		for(SqlInstance sis : instances){
			// Sums resident memory over all instances; null entries and null values add nothing.
			if(sis != null){
				String ip = sis.getAddress();
				String port = sis.getPort();
				DbPricingCollectorProtocol dbPricing = OceanRPCUtil.getDbPricingCollectorProtocol(ip);
				
				Long size = dbPricing.getMysqlPricingInfo(port).getResMemory();
				if(isDebug){
					OceanTracker.debug(new StringBuilder().append("port:").append(port).append(" ").append("memory usage:").append(size).toString());
				}
				if(size != null){
					result += size;
				}
			}
		}
		if(isDebug){
			OceanTracker.debug("oaid="+oaid+"; mysqlResidentMemory="+result);
		}
		
		return result;
	}
	
	/**
	 * 
	 * <p>
	 * Get total memory usage of the single mysql instance of a tenant. 
	 * @param ip the ip address of the mysql instance
	 * @return long value of memory usage.
	 * @throws IOException 
	 */
	public long collectMemoryUsage(String ip, String port) throws IOException {
		boolean isDebug = MonitorConfig.TheMonitorConfig.getBoolean(OceanOption.IS_DEBUG);
		long result = 0;
		// Empty ip or port throws IOException; the caller records 0 for that sample.
		if(!ip.equals("")&&!port.equals("")){
			DbPricingCollectorProtocol dbPricing = OceanRPCUtil.getDbPricingCollectorProtocol(ip);
			// A null memory value reads as 0.
			Long size = dbPricing.getMysqlPricingInfo(port).getResMemory();
			if(size == null){
				size = 0L;
			}
			result = size;
			if(isDebug){
				OceanTracker.debug("ip:port="+ip+":"+port+"; mysqlResidentMemory="+result);
			}
			return result;
		}
		throw new IOException("ip="+ip+";port="+port);
	}
	
	public static void main(String args[]){
		String[] oaids = args.length > 0 ? args : new String[]{"1111_1111_1111_0000", "1111_1111_1111_0001"};
		DbPricingCollector dpc = new DbPricingCollector();
		ResourceUsage[] ruc = dpc.collect(ResourceType.CPU, oaids);
		
		for(ResourceUsage ru : ruc) {
			System.out.println("oaid="+ru.getOaid()+"; cputime="+ru.getUsage());
		}
		
		ResourceUsage[] rum = dpc.collect(ResourceType.MEMORY, oaids);
		for(ResourceUsage ru : rum) {
			System.out.println("oaid="+ru.getOaid()+"; memory="+ru.getUsage());
		}
	}
}
