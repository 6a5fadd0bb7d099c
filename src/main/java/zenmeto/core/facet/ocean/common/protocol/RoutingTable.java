/*
 * Remote-callable contract with one operation: changing a user's password, with success reported
 * as a boolean.
 */
package zenmeto.core.facet.ocean.common.protocol;

import java.io.IOException;

import zenmeto.core.net.communication.RemoteCallable;

public interface RoutingTable extends RemoteCallable {
	
	public boolean changeUserPassword(String userName, String password) throws IOException;
}
