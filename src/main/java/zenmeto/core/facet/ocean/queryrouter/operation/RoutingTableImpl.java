/*
 * Changes an oaid's database password. A blank password or the lack of an active master throws
 * SqlCommandException. Otherwise the change is applied on the first active master through its
 * admin RPC. On success the encrypted password is stored on the master row and on each valid slave
 * row.
 */
package zenmeto.core.facet.ocean.queryrouter.operation;

import java.io.IOException;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.exception.SqlCommandException;
import zenmeto.core.facet.ocean.common.protocol.RoutingTable;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.StringUtil;
import zenmeto.core.nugget.encrypt.EncryptionUtil;

public class RoutingTableImpl implements RoutingTable {

	@Override
	public boolean changeUserPassword(String oaid, String password) throws IOException {
		OceanTracker.debug("Begin to change password,oaid:" + oaid);
		if (StringUtil.isBlank(password)) {
			throw new SqlCommandException("Password is empty.");
		}
		
		List<SqlInstance> masters = SqlInstance.findActiveByOaid(oaid, false);
		if (masters != null && !masters.isEmpty()) {
			// Only the first active master receives the RPC.
			SqlInstance master = masters.get(0);
			ServerAdminProtocol serverAdmin = OceanRPCUtil.getServerAdminProtocol(master.getAddress());
			boolean result = serverAdmin.changeUserPassword(master.createSqlServer(), password);
			if (result) {
				master.setPassword(new EncryptionUtil().encrypt(password));
				// From here the result reflects the master row's update rather than the RPC.
				result = master.update();

				List<SqlInstance> sis = SqlInstance.findAllValidSlave(oaid);
				for (SqlInstance si : sis) {
					si.setPassword(new EncryptionUtil().encrypt(password));
					// Once result is false, the update calls on the remaining slaves are
					// short-circuited and do not run.
					result = result && si.update();
				}
			}

			// False from the RPC returns at once, with no rows changed.
			return result;
		}
		
		throw new SqlCommandException("Change password failed:There is no active master sql instance.");
		
	}
}
