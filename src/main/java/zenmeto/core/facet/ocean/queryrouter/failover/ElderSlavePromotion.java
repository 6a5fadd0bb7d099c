/*
 * Picks a new master from the candidate slaves by sorting them in place by ascending id, then
 * taking the first one with status 1 whose admin service reports the server alive. The winner is
 * marked writable in memory only; MasterFailoverHanlder persists that later. A
 * NotAvailSlaveException is thrown for a null or empty list, or when no candidate passes both
 * checks.
 */
package zenmeto.core.facet.ocean.queryrouter.failover;

import java.io.Serializable;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.exception.NotAvailSlaveException;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

/**
 * 在master宕机时，从slave中选出最老的节点，提升为新的master的实现.
 */
class ElderSlavePromotion implements SlavePromotionStrategy {
    private OceanRPCFactory oceanRPCFactory;

    public ElderSlavePromotion(OceanRPCFactory factory) {
        this.oceanRPCFactory = factory;
    }

    @Override
    public SqlInstance promoteBySqlInstance(List<SqlInstance> sis) {
        if (sis == null || sis.isEmpty()) {
            throw new NotAvailSlaveException("There is not running slave!");
        }
        // The sort changes the caller's list, so MasterFailoverHanlder later walks its slaves in
        // the same id order. Ids must be non-null for the comparator.
        Collections.sort(sis, new SqlInstComparator());
        SqlInstance newMaster = null;
        for (SqlInstance si : sis) {
            // 只考虑状态为1的slave
            if (si.getStatus().intValue() != 1) {
                continue;
            }
            // A failed RPC lookup or aliveness check is only logged, and the loop moves on to the
            // next-oldest slave instead of aborting the promotion.
            try {
                //按照最小的主键id（越早存入数据库）来选择新的master
                String ip = si.getAddress();
                ServerAdminProtocol admin = oceanRPCFactory.findServerAdminProtocol(ip);
                if (admin.isServerAlive(si.createSqlServer())) {
                    newMaster = si;
                    // This changes only the in-memory flag; nothing is written to storage here.
                    newMaster.setIsReadonly(false);
                    break;
                }
            } catch (Exception e) {
                OceanTracker.error("Could not check slave status.", e);
            }
        }
        if (newMaster == null) {
            throw new NotAvailSlaveException("There is not active slave!");
        }
        OceanTracker.debug("Promoted new master : [" + newMaster + "]");
        return newMaster;
    }

    /**
     * *********************** INNER CLASS ******************************
     */
    private static class SqlInstComparator implements Comparator<SqlInstance>, Serializable {
        private static final long serialVersionUID = 1L;

        @Override
        public int compare(SqlInstance o1, SqlInstance o2) {
            Long id1 = o1.getId();
            Long id2 = o2.getId();
            // Ascending order puts the smallest id, the earliest stored record, first.
            return id1.compareTo(id2);
        }
    }
}
