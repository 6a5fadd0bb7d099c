// Stand-in for the absent platform's RPC server type (zenmeto.core.net.communication.stream):
// publishes objects as services reachable through Client.createObject.
package zenmeto.core.net.communication.stream;

public interface Server {
	/**
	 * Publishes the service under every interface it implements that extends RemoteCallable.
	 */
	void inscribe(Object service) throws AlreadyInscribedExecption;
}
