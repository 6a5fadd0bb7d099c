/*
 * Wraps a master-bound RPC stub in a dynamic proxy that forwards each call to it. When a call
 * fails because the remote host is no longer the leader, the proxy refreshes discovery and, if the
 * leader changed, reissues the call on a stub built by one of OceanRPCUtil's getters.
 * isInvalidLeaderException classifies the failure and updateLeader decides whether a retry is
 * worth attempting.
 */
package zenmeto.core.facet.ocean.common.rpcimpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;

import zenmeto.core.facet.ocean.Ocean;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.net.communication.RemoteCallable;
import zenmeto.core.system.Facet;
import zenmeto.core.system.discovery.Discovery;
import zenmeto.core.system.discovery.DiscoveryFactory;

public class RPCStubProxy implements InvocationHandler {
    private RemoteCallable proxyTarget;

    private RPCStubProxy(RemoteCallable proxyTarget) {
        this.proxyTarget = proxyTarget;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            // Reflection wraps any exception thrown by the stub in InvocationTargetException. Each
            // failure path below rethrows the inner exception, so callers see the stub's own
            // exception type.
            Object result = method.invoke(proxyTarget, args);
            return result;
        } catch (InvocationTargetException e) {
            if (!isInvalidLeaderException(e)) {
                throw e.getTargetException();
            }
            // Retrying is skipped when the leader did not change, since a new stub would reach the
            // same host.
            if (!updateLeader()) {
                throw e.getTargetException();
            }
            OceanTracker.debug("Begin to invoke the new rpc.");
            // The loop looks for a getter whose return type the current stub is an instance of.
            // cast throws ClassCastException for the others, which skips them. The first match is
            // invoked with no arguments; the receiver is ignored for a static method. It returns a
            // stub bound to the master from the refreshed discovery, and the original call is
            // replayed on it once.
            java.lang.reflect.Method[] declaredMethods = OceanRPCUtil.class.getDeclaredMethods();
            for (java.lang.reflect.Method candidate : declaredMethods) {
                try {
                    candidate.getReturnType().cast(proxyTarget);
                    RemoteCallable newTarget = (RemoteCallable) candidate.invoke(OceanRPCUtil.class);
                    Object result = method.invoke(newTarget, args);
                    OceanTracker.debug("End to invoke the new rpc successful.");
                    return result;
                } catch (ClassCastException ex) {
                    // return type does not match the current target, try the next factory method
                }
            }
            // Reached only when no declared method's return type matched the stub; the original
            // exception is rethrown.
            OceanTracker.error("Failed to invoke the new rpc.");
            throw e.getTargetException();
        }
    }

    private boolean isInvalidLeaderException(InvocationTargetException e) {
        OceanTracker.error("Process InvocationTargetException.", e);
        boolean flag = false;
        // The remote exception arrives as UndeclaredThrowableException, so the class name is
        // searched for in the inner throwable's text. Any other wrapper, or a null inner throwable
        // (giving an empty description), counts as not an invalid-leader failure.
        if (e.getTargetException() instanceof UndeclaredThrowableException) {
            UndeclaredThrowableException undeclaredException = (UndeclaredThrowableException) e
                    .getTargetException();
            Throwable throwable = undeclaredException.getUndeclaredThrowable();
            String exceptionDesc = throwable == null ? "" : throwable.toString();
            OceanTracker.info("Exception description:" + exceptionDesc);
            if (exceptionDesc.contains(InvalidLeaderException.class.getName())) {
                flag = true;
            }
        }
        OceanTracker.info("Is InvalidLeaderException:" + flag);
        return flag;
    }

    private boolean updateLeader() {
        OceanTracker.info("Begin to refresh leader from hosterhub.");
        Discovery discovery = DiscoveryFactory.TheDiscoveryFactory
                .getDiscovery(Facet.valueOf(Ocean.class));
        String oldLeader = discovery.getLeader();
        DiscoveryFactory.TheDiscoveryFactory.refresh(Facet.valueOf(Ocean.class).getName());
        discovery = DiscoveryFactory.TheDiscoveryFactory.getDiscovery(Facet.valueOf(Ocean.class));
        String newLeader = discovery.getLeader();
        OceanTracker.info("Old leader:" + oldLeader + ",new Leader:" + newLeader);
        // Example: old leader A and new leader B gives true. B and B gives false, and a null new
        // leader also gives false, so no retry happens when the refresh found no leader.
        return newLeader == null ? false : !newLeader.equals(oldLeader);
    }

    /**
     * Proxy requires cls to be an interface. The cast to T is unchecked but holds, because the
     * proxy implements exactly cls.
     */
    public static <T> T createProxy(Class<T> cls, RemoteCallable obj) {
        return (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[] { cls },
                new RPCStubProxy(obj));
    }
}
