/*
 * Puts each caller's keys into its own OAID namespace on a shared memcached client. Every
 * operation first rewrites the key with generateKey, giving "oaid#" followed by the MD5 hex of the
 * caller's key, and then forwards the call unchanged to MemcachedClient. The add, set and replace
 * overloads without an expiry use a fixed one-hour default. The getBulk methods hash every key,
 * fetch them in one request and map the results back to the caller's keys.
 */
package zenmeto.core.facet.ocean.openservice.cache;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Future;

import net.spy.memcached.HashAlgorithm;
import net.spy.memcached.MemcachedClient;

public class CacheImpl implements Cache {
    /**
     * Memcached expiry is given in seconds, so 3600 is one hour; only the two-argument add, set
     * and replace use it.
     */
    private static final int DEFAULT_EXPIRATION_TIME = 3600;
    private String oaid = null;
    private MemcachedClient mclient = null;

    /**
     * Protected so that only this package, such as CacheFactory, can build instances. A null
     * client fails with NullPointerException, and a blank OAID fails with the checked
     * InvalidOAIDException.
     */
    protected CacheImpl(MemcachedClient client, String oaid)
            throws InvalidOAIDException {
        if (client == null) {
            throw new NullPointerException("MemcachedClient can not be null");
        }
        if (oaid == null || oaid.trim().equals("")) {
            throw new InvalidOAIDException("The oaid can not be blank");
        }

        this.mclient = client;
        this.oaid = oaid;
    }

    /**
     * The 16-byte MD5 digest becomes 32 hex characters, so a stored key is always the OAID's
     * length plus 33 characters and contains only hex after the '#'. The same caller key under two
     * OAIDs gives two different stored keys.
     */
    private String generateKey(String key, String oaid) {
        StringBuilder sb = new StringBuilder();
        sb.append(oaid).append('#');

        byte[] digests = net.spy.memcached.DefaultHashAlgorithm.computeMd5(key);
        for (int i = 0; i < digests.length; i++) {
            // Masking turns the signed byte into 0 to 255: byte -1 gives 255 and prints "ff", and
            // byte 10 gives "a", padded to "0a" by the check below so that every byte takes
            // exactly two characters.
            int val = digests[i] & 0xff;
            if (val < 16) {
                sb.append('0');
            }
            sb.append(Integer.toHexString(val));
        }

        return sb.toString();
    }

    public Future<Boolean> add(String key, int exp, Object o) {
        String oceanKey = generateKey(key, oaid);
        return mclient.add(oceanKey, exp, o);
    }

    public Future<Boolean> append(long cas, String key, Object val) {
        String oceanKey = generateKey(key, oaid);
        return mclient.append(cas, oceanKey, val);
    }

    public Future<Long> asyncDecr(String key, int by) {
        String oceanKey = generateKey(key, oaid);
        return mclient.asyncDecr(oceanKey, by);
    }

    public Future<Object> asyncGet(String key) {
        String oceanKey = generateKey(key, oaid);
        return mclient.asyncGet(oceanKey);
    }

    public Future<Long> asyncIncr(String key, int by) {
        String oceanKey = generateKey(key, oaid);
        return mclient.asyncIncr(oceanKey, by);
    }

    public long decr(String key, int by) {
        String oceanKey = generateKey(key, oaid);
        return mclient.decr(oceanKey, by);
    }

    public long decr(String key, int by, long def, int exp) {
        String oceanKey = generateKey(key, oaid);
        return mclient.decr(oceanKey, by, def, exp);
    }

    public long decr(String key, int by, long def) {
        String oceanKey = generateKey(key, oaid);
        return mclient.decr(oceanKey, by, def);
    }

    public Future<Boolean> delete(String key) {
        String oceanKey = generateKey(key, oaid);
        return mclient.delete(oceanKey);
    }

    public Object get(String key) {
        String oceanKey = generateKey(key, oaid);
        return mclient.get(oceanKey);
    }

    public Map<String, Object> getBulk(Collection<String> keys) {
        if (keys == null) {
            throw new NullPointerException("keys can not be null");
        }

        Map<String, Object> result = new HashMap<String, Object>();
        // Maps each hashed key back to the key the caller gave; a key passed twice collapses into
        // one entry.
        Map<String, String> keyMap = new HashMap<String, String>(keys.size());

        for (String key : keys) {
            String oceanKey = generateKey(key, oaid);
            keyMap.put(oceanKey, key);
        }

        Map<String, Object> objects = mclient.getBulk(keyMap.keySet());
        Iterator<String> oceanKeys = objects.keySet().iterator();
        while (oceanKeys.hasNext()) {
            String oceanKey = oceanKeys.next();
            String key = keyMap.get(oceanKey);
            // Only hashed keys that this method requested can be mapped back, and keys with no
            // cached value never appear in the result.
            if (key != null) {
                result.put(key, objects.get(oceanKey));
            }
        }

        return result;
    }

    /**
     * Works the same way as the Collection form, but a null array fails at keys.length instead of
     * with an explicit message.
     */
    public Map<String, Object> getBulk(String... keys) {
        Map<String, Object> result = new HashMap<String, Object>();
        Map<String, String> keyMap = new HashMap<String, String>(keys.length);

        for (String key : keys) {
            String oceanKey = generateKey(key, oaid);
            keyMap.put(oceanKey, key);
        }

        Map<String, Object> objects = mclient.getBulk(keyMap.keySet());
        Iterator<String> oceanKeys = objects.keySet().iterator();
        while (oceanKeys.hasNext()) {
            String oceanKey = oceanKeys.next();
            String key = keyMap.get(oceanKey);
            if (key != null) {
                result.put(key, objects.get(oceanKey));
            }
        }

        return result;
    }

    public long incr(String key, int by) {
        String oceanKey = generateKey(key, oaid);
        return mclient.incr(oceanKey, by);
    }

    public long incr(String key, int by, long def, int exp) {
        String oceanKey = generateKey(key, oaid);
        return mclient.incr(oceanKey, by, def, exp);
    }

    public long incr(String key, int by, long def) {
        String oceanKey = generateKey(key, oaid);
        return mclient.incr(oceanKey, by, def);
    }

    public Future<Boolean> prepend(long cas, String key, Object val) {
        String oceanKey = generateKey(key, oaid);
        return mclient.prepend(cas, oceanKey, val);
    }

    public Future<Boolean> replace(String key, int exp, Object o) {
        String oceanKey = generateKey(key, oaid);
        return mclient.replace(oceanKey, exp, o);
    }

    public Future<Boolean> set(String key, int exp, Object o) {
        String oceanKey = generateKey(key, oaid);
        return mclient.set(oceanKey, exp, o);
    }

    public <T> Future<Boolean> touch(String key, int exp) {
        String oceanKey = generateKey(key, oaid);
        return mclient.touch(oceanKey, exp);
    }

    /**
     * Delegates with the one-hour default; set and replace below do the same.
     */
    public Future<Boolean> add(String key, Object o) {
        int exp = DEFAULT_EXPIRATION_TIME;
        return add(key, exp, o);
    }

    public Future<Boolean> replace(String key, Object o) {
        int exp = DEFAULT_EXPIRATION_TIME;
        return replace(key, exp, o);
    }

    public Future<Boolean> set(String key, Object o) {
        int exp = DEFAULT_EXPIRATION_TIME;
        return set(key, exp, o);
    }
}
