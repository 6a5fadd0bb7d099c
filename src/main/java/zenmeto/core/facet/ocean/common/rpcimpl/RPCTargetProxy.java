/*
 * Guards an RPC target so each call first checks that this host's default IP equals the leader
 * recorded in discovery. When they differ, the call is refused with InvalidLeaderException, the
 * exception RPCStubProxy detects by class name before refreshing the leader and retrying. Calls
 * that pass are forwarded, and their exceptions are unwrapped.
 */
package zenmeto.core.facet.ocean.common.rpcimpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.SocketException;

import zenmeto.core.facet.ocean.Ocean;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.net.communication.RemoteCallable;
import zenmeto.core.nugget.gear.NetUtil;
import zenmeto.core.system.Facet;
import zenmeto.core.system.discovery.Discovery;
import zenmeto.core.system.discovery.DiscoveryFactory;

public class RPCTargetProxy implements InvocationHandler {
    /**
     * Shared by every instance. It stays null while the lookup fails, so the lookup is tried again
     * on each call until it succeeds.
     */
    private static String defaultIp = null;

    private RemoteCallable proxyTarget;

    private RPCTargetProxy(RemoteCallable proxyTarget) {
        this.proxyTarget = proxyTarget;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // The check runs before every call rather than once at creation, so a change of leader in
        // discovery takes effect on the very next call.
        checkStatus();
        Object result = null;
        try {
            result = method.invoke(proxyTarget, args);
        } catch (InvocationTargetException e) {
            // Rethrowing the inner exception keeps the target's declared exceptions visible to the
            // caller instead of the reflection wrapper.
            throw e.getTargetException();
        }
        return result;
    }

    /**
     * Checks that this host is the current leader.
     * 
     * @throws InvalidLeaderException if this host is not the leader
     */
    private void checkStatus() throws InvalidLeaderException {
        String defaultIp = getDefaultIp();
        Discovery discovery = DiscoveryFactory.TheDiscoveryFactory
                .getDiscovery(Facet.valueOf(Ocean.class));
        String masterAddr = discovery.getLeader();
        // A null leader fails the check, and so does a null local IP after a failed lookup, so
        // either case refuses the call.
        if (masterAddr != null && masterAddr.equals(defaultIp)) {
            return;
        }
        OceanTracker.warn("The leader:" + masterAddr + ", host defaultIP:" + defaultIp);
        OceanTracker.warn("The edge server try to invoke rpc service on the invalid leader.");
        throw new InvalidLeaderException();
    }

    private String getDefaultIp() {
        // A failed lookup is only logged and leaves the value null, which checkStatus treats as
        // not being the leader.
        if (defaultIp == null) {
            try {
                defaultIp = NetUtil.getDefaultIP();
            } catch (SocketException e) {
                OceanTracker.error("Get default ip error.", e);
            }
        }
        return defaultIp;
    }

    public static <T> T createProxy(Class<T> cls, RemoteCallable obj) {
        T proxy = (T) Proxy.newProxyInstance(cls.getClassLoader(), new Class[] { cls },
                new RPCTargetProxy(obj));
        return proxy;
    }
}
