/*
 * Declares no methods; every operation comes from ResourceUsageProtocol.
 */
package zenmeto.core.facet.ocean.common.protocol;

import zenmeto.core.system.common.ResourceUsageProtocol;

public interface DbSizeCollectorProtocol extends ResourceUsageProtocol {
	
}
