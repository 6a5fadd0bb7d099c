/*
 * Remote-callable marker type that declares no operations beyond RemoteCallable's.
 */
package zenmeto.core.facet.ocean.common.protocol;

import zenmeto.core.net.communication.RemoteCallable;

public interface SqlDatabaseManager extends RemoteCallable{

}
