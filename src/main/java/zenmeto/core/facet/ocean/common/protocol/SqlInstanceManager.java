package zenmeto.core.facet.ocean.common.protocol;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.net.communication.RemoteCallable;

/**
 * Queries SQL instances by app id.
 */
public interface SqlInstanceManager extends RemoteCallable {

	/**get all the mysql instance which not release or delete
	 * 
	 * @param appId
	 * @return
	 * @throws IOException
	 */
	public SqlInstance[] getAllValidInstance(String appId)throws IOException;
}
