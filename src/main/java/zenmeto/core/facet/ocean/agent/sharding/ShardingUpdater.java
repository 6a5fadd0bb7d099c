/*
 * Package-private marker that narrows SchemaUpdater to sharding updates and adds no methods.
 */
package zenmeto.core.facet.ocean.agent.sharding;

import zenmeto.core.facet.ocean.agent.protocol.SchemaUpdater;

interface ShardingUpdater extends SchemaUpdater {
}
