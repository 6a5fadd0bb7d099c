/*
 * Declares the cache operations offered to services: asynchronous writes, deletes and reads that
 * return a Future, a blocking get, bulk gets and counter updates. Overloads without an exp
 * argument leave the expiry to the implementation. Overloads with def and exp also give the
 * counter a starting value and an expiry time.
 */
package zenmeto.core.facet.ocean.openservice.cache;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * OpenService-Ocean Cache
 * <p>
 * Access to the cache service. Keys are scoped by the OAID of the caller.
 *
 */
public interface Cache {

    public <T> Future<Boolean> touch(String key, final int exp);

    public Future<Boolean> append(long cas, String key, Object val);

    public Future<Boolean> prepend(long cas, String key, Object val);

    public Future<Boolean> add(String key, Object o);

    public Future<Boolean> add(String key, int exp, Object o);

    public Future<Boolean> set(String key, Object o);

    public Future<Boolean> set(String key, int exp, Object o);

    public Future<Boolean> replace(String key, Object o);

    public Future<Boolean> replace(String key, int exp, Object o);

    public Future<Object> asyncGet(String key);

    public Object get(String key);

    /**
     * In CacheImpl the returned map is keyed by the caller's own keys, and keys with no cached
     * value are left out.
     */
    public Map<String, Object> getBulk(Collection<String> keys);

    public Map<String, Object> getBulk(String... keys);

    /**
     * With the spymemcached client behind CacheImpl, this two-argument form returns -1 when the
     * key does not exist; the forms taking def start the counter at that value instead.
     */
    public long incr(String key, int by);

    public long decr(String key, int by);

    public long incr(String key, int by, long def, int exp);

    public long decr(String key, int by, long def, int exp);

    public Future<Long> asyncIncr(String key, int by);

    public Future<Long> asyncDecr(String key, int by);

    public long incr(String key, int by, long def);

    public long decr(String key, int by, long def);

    public Future<Boolean> delete(String key);


}
