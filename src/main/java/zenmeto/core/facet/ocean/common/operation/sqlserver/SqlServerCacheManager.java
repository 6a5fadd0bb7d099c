/*
 * Process-wide cache of SqlServerCache entries held in one static map. Entries expire lazily:
 * nothing runs in the background, and getValue checks the expiry time on read and removes an
 * expired entry before returning null. Every method that touches the map is static synchronized,
 * so they all share the class lock.
 */
package zenmeto.core.facet.ocean.common.operation.sqlserver;

import java.util.Date;
import java.util.HashMap;

public final class SqlServerCacheManager {
    private static HashMap<String, SqlServerCache> cacheMap = new HashMap<String, SqlServerCache>();

    private SqlServerCacheManager() {
    }

    /**
     * 获取缓存通道块
     */
    public synchronized static SqlServerCache get(String key) {
        // Returns the entry as stored, expired or not, without checking or removing it.
        return cacheMap.get(key);
    }

    /**
     * 获取缓存对象
     */
    public synchronized static Object getValue(String key) {
        if (hasCache(key)) {
            SqlServerCache cache = cacheMap.get(key);
            if (expired(cache)) {
                cache.setExpired(true);
            }
            if (cache.getExpired()) {
                // remove synchronizes on the same class lock already held here, so this nested
                // call does not block.
                remove(key);
                return null;
            } else {
                return cache.getValue();
            }
        }
        return null;
    }

    /**
     * 将缓存块放入缓存中临时缓存
     */
    public synchronized static void put(String key, SqlServerCache cache) {
        // Stores the entry unchanged, so its timeOut must already be absolute; any existing entry
        // for the key is replaced.
        cacheMap.put(key, cache);
    }

    /**
     * 将缓存数据放入缓存中
     */
    public synchronized static void put(String key, Object value, long timeout) {
        // Turns the relative timeout into an absolute time: put(k, v, 5000) at time 1000 stores
        // 6000, and reads from 6000 on return null; a timeout of 0 expires on the next read.
        long tt = timeout + (new Date()).getTime();
        SqlServerCache cache = new SqlServerCache();
        cache.setKey(key);
        cache.setValue(value);
        cache.setTimeOut(tt);
        cache.setExpired(false);
        cacheMap.put(key, cache);
    }

    /**
     * 判断key是否存在缓存
     */
    public synchronized static boolean hasCache(String key) {
        return cacheMap.containsKey(key);
    }

    /**
     * 清除所有缓存数据
     */
    public synchronized static void clearAll() {
        cacheMap.clear();
    }

    /**
     * 清除单个KEY
     */
    public synchronized static void remove(String key) {
        cacheMap.remove(key);
    }

    /**
     * 判断缓存是否过期 true 过期 false 有效
     */
    public static boolean expired(SqlServerCache cache) {
        // A null entry counts as not expired.
        if (cache == null) {
            return false;
        }
        long now = new Date().getTime();
        long timeout = cache.getTimeOut();
        // A negative absolute timeout means the entry never expires.
        if (timeout < 0) {
            return false;
        }
        // The comparison is inclusive, so an entry is already expired at exactly its timeout
        // millisecond.
        if (now >= timeout) {
            return true;
        }
        return false;
    }
}
