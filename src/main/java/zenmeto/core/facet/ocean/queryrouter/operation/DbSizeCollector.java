/*
 * Reports storage usage per oaid by summing the sizes of every database on that oaid's MySQL
 * instances. collect calls collectDetailInfo once for each oaid and always emits one ResourceUsage
 * per oaid, in input order. collectDetailInfo asks each instance's ServerAdminProtocol for its
 * database names and totals SchemaInfo sizes through the instance's JDBC URL. The ResourceType
 * argument is not used.
 */
package zenmeto.core.facet.ocean.queryrouter.operation;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.SchemaInfo;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.protocol.DbSizeCollectorProtocol;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.share.MonitorConfig;
import zenmeto.core.facet.ocean.common.share.OceanOption;
import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.system.common.ResourceType;
import zenmeto.core.system.common.ResourceUsage;

public class DbSizeCollector implements DbSizeCollectorProtocol {

    /**
     * Resolves the admin protocol for each instance address; the no-argument constructor uses
     * OceanRPCUtil.
     */
    private OceanRPCFactory rpcFactory;

    public DbSizeCollector() {
        this.rpcFactory = new OceanRPCUtil();
    }

    public DbSizeCollector(OceanRPCFactory factory) {
        this.rpcFactory = factory;
    }

    public ResourceUsage[] collect(ResourceType type, String[] oaids) throws IOException {
        // TODO The type argument is not considered.
        if (oaids == null || oaids.length == 0) {
            // Null or empty input yields an empty array rather than null.
            return new ResourceUsage[0];
        }

        List<ResourceUsage> rs = new ArrayList<ResourceUsage>();
        OceanOption<Boolean> option = OceanOption.IS_DEBUG;
        boolean isDebug = MonitorConfig.TheMonitorConfig.getBoolean(option);
        for (String oaid : oaids) {

            // If collection throws, usage stays 0, so a failed oaid still appears and reports
            // zero.
            long usage = 0;
            try {
                usage = collectDetailInfo(oaid);
                if (isDebug)
                    OceanTracker.debug(oaid + "'s database storage usage is " + usage + "!");
            } catch (Exception e) {
                OceanTracker.error("Could not collect db size at : " + oaid, e);
            }
            ResourceUsage resUsage = new ResourceUsage(oaid, usage);
            rs.add(resUsage);
        }
        return rs.toArray(new ResourceUsage[rs.size()]);

    }

    private long collectDetailInfo(String oaid) throws IOException {
        long result = 0;
        List<SqlInstance> sis = SqlInstance.findByOaid(oaid);

        OceanOption<Boolean> option = OceanOption.IS_DEBUG;
        boolean isDebug = MonitorConfig.TheMonitorConfig.getBoolean(option);

        for (SqlInstance si : sis) {
            // Null entries and instances of any type other than MySQL are skipped.
            if (si != null && si.getDbType().equals(DatabaseType.MYSQL.getName())) {
                ServerAdminProtocol admin = this.rpcFactory.findServerAdminProtocol(si.getAddress());
                String[] dbNames = null;
                try {
                    dbNames = admin.getDatabases(si.createSqlServer());
                } catch (SQLException e) {
                    OceanTracker.error("Can not got the database names for the sql instance:" + si, e);
                    // A failed name listing skips only this instance; the others still count.
                    continue;
                }

                for (String dbName : dbNames) {
                    DatabaseInfo databaseInfo = new DatabaseInfo();
                    String url = si.getJdbcUrl();
                    databaseInfo.setJdbcUrl(url);
                    // Each lookup gets a fresh DatabaseInfo that carries only the instance's JDBC
                    // URL.
                    Long size = SchemaInfo.getSchemaSize(dbName, databaseInfo);
                    if (isDebug)
                        OceanTracker.debug(dbName + "'s size is " + size + "!");
                    if (size != null) {
                        // Null sizes add nothing. Example: sizes 100, null and 50 give 150, and
                        // totals from every matching instance of the oaid are added together.
                        result = result + size;
                    }
                }
            }
        }

        return result;
    }
}
