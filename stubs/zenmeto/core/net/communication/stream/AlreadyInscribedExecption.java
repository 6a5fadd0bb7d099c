// Stand-in for the absent platform's RPC exception (zenmeto.core.net.communication.stream, the
// platform's own spelling): a service interface is already inscribed on that server, or the port
// is taken.
package zenmeto.core.net.communication.stream;

public class AlreadyInscribedExecption extends Exception {
	private static final long serialVersionUID = 1L;

	public AlreadyInscribedExecption(String message) {
		super(message);
	}

	public AlreadyInscribedExecption(String message, Throwable cause) {
		super(message, cause);
	}
}
