/*
 * Removes everything an oaid holds. undeploy first releases each of the oaid's SqlInstances,
 * through SqlServerImpl for SQL Server and through the admin RPC otherwise. It then deletes the
 * oaid's UserMetadata rows, the ShareDatabase rows where it is owner or grantee, and its
 * SqlInstance rows. Results are combined with AND, placing the call first, so one failure makes
 * the result false while later items are still attempted.
 */
package zenmeto.core.facet.ocean.queryrouter.operation;

import java.io.IOException;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.ShareDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.dao.UserMetadata;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.operation.sqlserver.SqlServerFactory;
import zenmeto.core.facet.ocean.common.operation.sqlserver.SqlServerImpl;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

/**
 * Release all the resources of Ocean.
 * 
 */
public class OceanResourceManager {

	private OceanRPCFactory oceanRPCFactory;

	public OceanResourceManager() {
		this.oceanRPCFactory = new OceanRPCUtil();
	}

	public OceanResourceManager(OceanRPCFactory factory) {
		this.oceanRPCFactory = factory;
	}

	public boolean undeploy(String oaid) throws IOException {
		boolean result = true;
		try {
			OceanTracker.debug("Being undeploy resource of ocean, and oaid is : " + oaid);
			List<SqlInstance> sis = SqlInstance.findAllByOaid(oaid);
			if (sis != null && !sis.isEmpty()) {
				for (SqlInstance si : sis) {
					// The release call comes before && result, so it runs for every instance even
					// after an earlier failure.
					result = releaseSqlInstance(si) && result;
				}
			}
		} catch (Exception e) {
			OceanTracker.error("Encouter a serious error when undeploy resources of oaid : " + oaid + " ", e);
			// A thrown exception returns false at once and skips the metadata deletion.
			return false;
		}
		// Metadata is deleted even if some releases returned false; this method's own result is
		// only logged, not returned.
		deleteFromMetadata(oaid);
		return result;
	}

	private boolean deleteFromMetadata(String oaid) {
		OceanTracker.debug("Delete user max-backup and min-backup of oaid= " + oaid + " from UserMetadata.");

		boolean result = true;
		String sql = "SELECT * FROM UserMetadata WHERE oaid=?";
		List<UserMetadata> ums = UserMetadata.query(sql, oaid);
		if (ums != null && ums.size() > 0) {
			OceanTracker.debug(oaid + ", delete metadata info number=" + ums.size());
			for (UserMetadata um : ums) {
				// As above, delete runs first so every row is attempted.
				result = um.delete() && result;
			}
		}

		sql = "SELECT * FROM ShareDatabase WHERE ownerOaid=? OR authorizedOaid=?";
		List<ShareDatabase> shares = ShareDatabase.query(sql, oaid, oaid);
		if (shares != null && !shares.isEmpty()) {
			OceanTracker.debug(oaid + ", delete share database info number=" + shares.size());
			for (ShareDatabase share : shares) {
				result = share.delete() && result;
			}
		}

		// The instance rows are looked up again after their servers were released and then
		// removed.
		List<SqlInstance> sis = SqlInstance.findAllByOaid(oaid);
		if (sis != null && !sis.isEmpty()) {
			OceanTracker.debug(oaid + ", delete other SqlInstnace number=" + sis.size());
			for (SqlInstance si : sis) {
				result = si.delete() && result;
			}
		}

		if (!result) {
			OceanTracker.warn("undeploy application, share database or user metadata not delete complete!!");
		}

		return result;
	}

	private boolean releaseSqlInstance(SqlInstance si) {
		boolean result = true;
		// SQL Server instances are released through SqlServerFactory instead of the admin RPC. On
		// an IOException the result is false.
		if (DatabaseType.SQLSERVER.getName().equals(si.getDbType())) {
			SqlServerFactory sqlServerImpl = new SqlServerImpl();
			try {
				result = sqlServerImpl.releaseServer(si.getOaid(), si.getAddress());
			} catch (IOException e) {
				OceanTracker.warn("Error in release SQL Server instance: " + si);
				result = false;
			}

			// The early return keeps SQL Server instances off the admin RPC path below.
			return result;
		}
		try {
			ServerAdminProtocol serverAdminProtocol = oceanRPCFactory.findServerAdminProtocol(si.getAddress());
			SqlServer server = si.createSqlServer();
			serverAdminProtocol.releaseSqlServer(server);
		} catch (IOException e) {
			OceanTracker.error("Release server failed: " + "ip:" + si.getAddress() + "," + "port:" + si.getPort() + "," + "oaid:" + si.getOaid());
			// Only IOException is caught here; the failure is logged and reported as false.
			result = false;
		}
		return result;
	}

}
