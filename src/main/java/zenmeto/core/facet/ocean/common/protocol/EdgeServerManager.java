package zenmeto.core.facet.ocean.common.protocol;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.net.communication.RemoteCallable;

public interface EdgeServerManager extends RemoteCallable {

	public void registerEdgeServerIp(String ip) throws IOException;
	
	public String[] getRunningEdgeServerIp() throws IOException;
	
	public void removeEdgeServerIp(String ip) throws IOException;
	
	public String getMySqlServerId() throws IOException;
	
	public String[] getAvailEdgeServerList() throws IOException;
	
	/**
	 * 通过数据库类型分配一个可用的edgeserver,并把Edgeserver实例数加1.
	 * @param dbType DatabaseType 数据库类型 MySQL,Oracle, etc.
	 * @return String EdgeServer ip
	 */
	public String getAvailEdgeServer(DatabaseType dbType) throws IOException;
	
	/**
	 * Like getAvailEdgeServer, but prefers a server other than masterAddress when more than one
	 * server has room.
	 */
	public String getAvailSlaveEdgeServer(String masterAddress, DatabaseType dbType) throws IOException;
	
	/**
	 * 修改edgeserver实例数
	 * @param ip edgeserver ip
	 * @param isIncrease true实例数量+1, false:实例数量-1;
	 * @return 是否修改成功
	 */
	public boolean changeInstAmount(String ip, boolean isIncrease) throws IOException;
	
	/**
	 * 通过数据库类型判断是否还有足够的实例个数
	 * @param dbType DatabaseType 数据库类型 MySQL,Oracle, etc.
	 * @return true 有足够的实例个数 false 没有足够的实例个数
	 */
	public boolean checkIdelInstanceAmount(DatabaseType dbType) throws IOException;
}
