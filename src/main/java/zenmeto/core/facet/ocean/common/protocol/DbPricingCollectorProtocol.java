/*
 * Remote-callable contract that returns a PricingUnit for a given address; failures surface as
 * IOException.
 */
package zenmeto.core.facet.ocean.common.protocol;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.structure.processstatus.PricingUnit;
import zenmeto.core.net.communication.RemoteCallable;

public interface DbPricingCollectorProtocol extends RemoteCallable {

	public PricingUnit getMysqlPricingInfo(String address) throws IOException;
	
}
