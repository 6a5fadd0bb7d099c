// Stand-in for the absent platform's RPC exception (zenmeto.core.net.communication.rpc): a client
// stub cannot be built for the requested protocol.
package zenmeto.core.net.communication.rpc;

public class StubLoadException extends Exception {
	private static final long serialVersionUID = 1L;

	public StubLoadException(String message) {
		super(message);
	}
}
