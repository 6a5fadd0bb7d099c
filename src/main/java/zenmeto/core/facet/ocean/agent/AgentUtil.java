/*
 * Expands SQL instances into SqlDatabase entries, one per database name where an instance's status
 * allows asking, for callers that need per-database records.
 */
package zenmeto.core.facet.ocean.agent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

/**
 * A utility class for agent.
 *
 */
public final class AgentUtil {

    private AgentUtil() {
        //private constructor to prevent instantiation
    }

    /**
     * Instances with status 1 give one entry per name that DatabaseResourceAdmin reports for their
     * oaid. Any other status gives one entry with no name set here. An IOException ends the whole
     * loop, and the list built so far is returned, possibly empty.
     */
    public static List<SqlDatabase> composeSqlDatabase(List<SqlInstance> sis) {
        List<SqlDatabase> sds = new ArrayList<SqlDatabase>();
        try {
            for (SqlInstance si : sis) {
                if (si.getStatus() == 1) {
                    DatabaseResourceAdmin admin = new DatabaseResourceAdmin();
                    String[] dbNames = admin.getDatabases(si.getOaid());
                    for (String dbName : dbNames) {
                        SqlDatabase sd = si.createSqlDatabase();
                        sd.setName(dbName);
                        sds.add(sd);
                    }
                } else {
                    SqlDatabase sd = si.createSqlDatabase();
                    sds.add(sd);
                }
            }
        } catch (IOException e) {
            OceanTracker.warn("Error in get SqlDatabase." + e);
        }
        return sds;
    }
}
