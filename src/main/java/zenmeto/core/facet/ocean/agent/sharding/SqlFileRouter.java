/*
 * Runs the SQL scripts found in an application's schema directory against the database servers
 * they name. route lists the directory, keeps names that contain the number-name-name.sql pattern,
 * and hands each one to runBatch in listing order. runBatch resolves the server name through the
 * inherited getVShardingServerName and through loadServer, which searches the database list
 * captured at construction. It then asks that server's admin protocol to apply the script.
 */
package zenmeto.core.facet.ocean.agent.sharding;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.StringUtil;
import zenmeto.core.facet.ocean.tool.CommonUsage;
import zenmeto.core.facet.xnode.XFile;

class SqlFileRouter extends CommonUsage {
	private String oaid;

	private OceanRPCFactory oceanRPCFactory;
	/**
	 * Package-private copy of the caller's list, so later changes to the caller's list do not
	 * alter routing.
	 */
	List<SqlDatabase> dbList;

	/**
	 * Uses a default OceanRPCUtil for remote calls; the other constructor lets the caller supply
	 * the factory.
	 */
	public SqlFileRouter(String oaid, List<SqlDatabase> ls) {
		this.oaid = oaid;
		this.dbList = new ArrayList<>(ls);
		this.oceanRPCFactory = new OceanRPCUtil();
	}

	public SqlFileRouter(OceanRPCFactory factory, String oaid, List<SqlDatabase> ls) {
		this.oaid = oaid;
		this.dbList = new ArrayList<>(ls);
		this.oceanRPCFactory = factory;
	}

	public void route() throws IOException {
		XFile root = new XFile("xnode:/zenmeto/" + oaid + "/webcontent/WEB-INF/schema", false);
		// A missing schema directory means there is nothing to run, so the method returns without
		// an error.
		if (null == root || !root.exists()) {
			return;
		} else { // root exists, take root as virtual db server file dir
					// format of sql script file
					// the first column is a sequent number, the other is vserver name;
					// 1-vserver1-month.sql 2-vserver2-month.sql ...
					// refer to rule.xml file for vserver name
			String[] children = makeChildren(root);
			if (null == children || children.length == 0) {
				return;
			}

			// find() rather than matches() accepts a name that contains the pattern anywhere. For
			// example, 1-vserver1-month.sql gives the groups 1, vserver1 and month, while names
			// such as rule.xml or dbServers.xml are skipped.
			Pattern pattern = Pattern.compile("(\\d+)-(\\w+)-(\\w+)\\.sql");
			for (int i = 0; i < children.length; i++) {
				Matcher matcher = pattern.matcher(children[i]);
				// 直接使用顺序执行所有sql脚本
				if (matcher.find()) {
					runBatch(root, matcher, root.getPath() + "/" + children[i]);
				}
			}
		}
	}

	private void runBatch(XFile root, Matcher matcher, String batch) throws IOException {
		OceanTracker.debug("------------- the sql script file is : " + batch);
		String serverName = this.getVShardingServerName(batch);
		SqlServer server = loadServer(serverName);
		// A blank or unknown server name is logged and that file is skipped, so the remaining
		// scripts still run.
		if (server == null) {
			OceanTracker.error("There is not matching server for this server :[" + serverName + "] in this file: ["
					+ batch + "]");
			return;
		}

		// The full script path, not its contents, is sent to the admin protocol at the server's
		// address together with the oaid.
		oceanRPCFactory.findServerAdminProtocol(server.getAddress()).upateShardingSchema(oaid, batch, server);
	}
	
	private SqlServer loadServer(String serverName) {
		SqlServer server = null;
		if (StringUtil.isBlank(serverName)) { // no server name, nothing to load
			return server;
		}

		// The first database whose server name equals the given name wins. The server is always
		// typed MYSQL and takes its address, port and read-only flag from that database.
		for (SqlDatabase db : dbList) {
			if (serverName.equals(db.getServerName())) {
				server = new SqlServer(db.getAddress(), db.getPort(), db.getIsReadonly(),DatabaseType.MYSQL);
				break;
			}
		}

		return server;
	}
}
