// Stand-in for the absent platform's RPC marker (zenmeto.core.net.communication): an interface that
// extends this one can be inscribed on a stream.Server and called through Client.createObject.
package zenmeto.core.net.communication;

public interface RemoteCallable {
}
