/*
 * Converts SqlDatabase records into MySQL SqlServer objects, either one at a time or as a map with
 * one entry per server.
 */
package zenmeto.core.facet.ocean.common.dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.StringUtil;

public final class DatabaseTransformer {

	private static final String UNDER_LINE = "-";

	private DatabaseTransformer() {

	}

	public static Map<String, SqlServer> transform(List<SqlDatabase> sqlDatabaseList) {
		Map<String, SqlServer> resultMap = new HashMap<String, SqlServer>();
		for (SqlDatabase item : sqlDatabaseList) {
			// The key joins address, port and server name with "-", for example host-3306-main. A
			// later record with the same key is skipped, so the first one wins.
			String key = item.getAddress() + UNDER_LINE + item.getPort() + UNDER_LINE + item.getServerName();
			if (!resultMap.containsKey(key)) {
				SqlServer server = new SqlServer(item.getAddress(), item.getPort(), item.getIsReadonly(), item.getOaid(),
						item.getPassword(), DatabaseType.MYSQL);
				// A blank server name leaves the SqlServer's default name in place.
				if(StringUtil.isNotBlank(item.getServerName())) {
					server.setName(item.getServerName());
				}
				resultMap.put(key, server);
			}
		}
		return resultMap;
	}

	public static SqlServer toSqlServer(SqlDatabase db) {
		return new SqlServer(db.getAddress(), db.getPort(), db.getIsReadonly(), db.getOaid(), db.getPassword(),
				DatabaseType.MYSQL);
	}

}
