/*
 * Contract for choosing which slave to promote; ElderSlavePromotion and LatestSlavePromotion
 * implement it.
 */
package zenmeto.core.facet.ocean.queryrouter.failover;

import java.util.List;

import zenmeto.core.facet.ocean.common.dao.SqlInstance;

/**
 * 在master宕机时，从slave中选出新master的策略.
 */
interface SlavePromotionStrategy {

    SqlInstance promoteBySqlInstance(List<SqlInstance> sis);

}
