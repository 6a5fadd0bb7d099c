/*
 * Hands out Cache objects that all share one lazily built MemcachedClient. The first request reads
 * every configured MemcachedServer, joins them into a "host:port,host:port" list and builds the
 * client with Ketama hashing through MemcachedClientBean. Each getMemcached call then wraps that
 * client in a new CacheImpl bound to an OAID, taken from the argument or else from the running
 * Application. main builds the client the same way and flushes all servers.
 */
package zenmeto.core.facet.ocean.openservice.cache;

import java.io.IOException;
import java.util.List;

import net.spy.memcached.HashAlgorithm;
import net.spy.memcached.MemcachedClient;

import zenmeto.core.facet.ocean.common.dao.MemcachedServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.runtime.Application;

/**
 * Cache factory
 *
 */
public final class CacheFactory {
    /**
     * Set once by configMemcachedClient and never rebuilt, so later changes to the server records
     * take effect only after a restart.
     */
    private static MemcachedClient memcachedClient = null;

    private CacheFactory() {

    }

    private static void configMemcachedClient() {
        StringBuilder sb = new StringBuilder();
        List<MemcachedServer> servers = MemcachedServer.findAll();// all configured servers

        // Servers at a:11211 and b:11212 give "a:11211,b:11212"; a comma goes only between
        // entries, and an empty list gives an empty string.
        int len = servers.size();
        for (int i = 0; i < len; i++) {
            MemcachedServer ms = servers.get(i);
            sb.append(ms.getAddress());
            sb.append(':').append(ms.getPort());

            if (i < len - 1) {
                sb.append(',');
            }
        }

        MemcachedClientBean mcb = new MemcachedClientBean();
        mcb.setServers(sb.toString());
        // Ketama consistent hashing spreads keys over the servers, so adding or removing a server
        // moves only part of the keys.
        mcb.setHashAlg(net.spy.memcached.DefaultHashAlgorithm.KETAMA_HASH);

        try {
            memcachedClient = mcb.getMemcachedClient();
        } catch (IOException e) {
            OceanTracker.error("Can not create MemcachedClient instance", e);
            throw new RuntimeException("Can't create MemcachedClient instance");
        }
    }

    /**
     * Get Cache instance
     *
     * @return Cache The instance
     * @throws RuntimeException Can not get OAID or config.
     */
    public static Cache getMemcached() {
        return getMemcached(null);
    }

    /**
     * Get Cache instance
     *
     * @param oaid The OAID
     * @return Cache The instance
     * @throws RuntimeException Can not get OAID or config.
     */
    public static Cache getMemcached(String oaid) {
        // A null, empty or whitespace-only OAID falls back to the application's own OAID; any
        // other value is used exactly as passed.
        if (oaid == null || oaid.trim().equals("")) {
            try {
                oaid = Application.getInstance().getOaid();
            } catch (IOException e) {
                OceanTracker.error("Can not get OAID through Application", e);
                throw new RuntimeException("Can not get OAID", e);
            }
        }

        if (memcachedClient == null) {
            configMemcachedClient();
        }

        try {
            // CacheImpl throws InvalidOAIDException only if the OAID is still blank here, which
            // can happen only when Application returns a blank one.
            return new CacheImpl(memcachedClient, oaid);
        } catch (InvalidOAIDException e) {
            OceanTracker.error("The OAID is blank", e);
            throw new RuntimeException("The OAID is blank", e);
        }
    }

    public static void main(String[] args) {
        if (memcachedClient == null) {
            configMemcachedClient();
        }

        // flush clears every key on every server, whatever OAID it belongs to.
        memcachedClient.flush();
        System.out.println("Flush all caches from all servers.");
    }
}
