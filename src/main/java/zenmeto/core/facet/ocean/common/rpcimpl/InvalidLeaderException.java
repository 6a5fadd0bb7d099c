/*
 * Unchecked exception with a fixed message saying an RPC was invoked on an invalid leader.
 */
package zenmeto.core.facet.ocean.common.rpcimpl;

public class InvalidLeaderException extends RuntimeException {
	private static final long serialVersionUID = -8790734940715230026L;

	public InvalidLeaderException() {
		super("The rpc is invoked on the invalid leader.");
	}
}
