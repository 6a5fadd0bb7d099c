/*
 * Caches query results in memcached under MD5 hex keys built from oaid, database, table, SQL and
 * parameters. For each table it also keeps an index entry holding the set of query keys stored for
 * that table. set writes a value and then adds its key to the table's index, and flushCache reads
 * the index and deletes every listed key, so one call can drop all cached queries of a table.
 * Cache failures are logged instead of thrown, and reads then behave as a miss.
 */
package zenmeto.core.facet.ocean.persistent;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Future;

import net.spy.memcached.KeyUtil;

import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.openservice.cache.Cache;
import zenmeto.core.facet.ocean.openservice.cache.CacheFactory;

final class CacheHelper {
	/**
	 * Prototype digest created once; it is only cloned, never updated, so concurrent callers share
	 * no digest state.
	 */
	private static MessageDigest md5Digest = null;

	static {
		try {
			md5Digest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			// An exception here makes class initialisation fail, so no method of this class can be
			// used without MD5.
			throw new RuntimeException("MD5 not supported", e);
		}
	}

	private CacheHelper() {

	}

	public static byte[] computeMd5(String k) {
		MessageDigest md5;
		try {
			// Each call hashes on its own clone because a MessageDigest instance is not safe for
			// concurrent use.
			md5 = (MessageDigest) md5Digest.clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException("clone of MD5 not supported", e);
		}
		md5.update(KeyUtil.getKeyBytes(k));
		return md5.digest();
	}

	public static String md5String(String k) {
		StringBuilder sb = new StringBuilder();
		byte[] digests = computeMd5(k);
		for (int i = 0; i < digests.length; i++) {
			// Masking turns the signed byte into 0..255, e.g. byte -1 becomes 255 and prints as
			// ff.
			int val = ((int) digests[i]) & 0xff;
			// Values below 16 get a leading zero so each byte is two characters, e.g. 10 becomes
			// 0a, giving a 32-character key.
			if (val < 16)
				sb.append('0');
			sb.append(Integer.toHexString(val));
		}
		return sb.toString();
	}

	/**
	 * 生成Key时使用了SQL语句和参数两者联合生成KEY的，这样就能保证其唯一性。
	 */
	public static String generateQueryKey(String oaid, String database, String table, String sql, Object... params) {
		// A null or whitespace-only oaid, database or table is rejected with NullPointerException
		// before any key is built.
		if (oaid == null || oaid.trim().equals(""))
			throw new NullPointerException("oaid can not be blank.");
		if (database == null || database.trim().equals(""))
			throw new NullPointerException("database name can not be blank.");
		if (table == null || table.trim().equals(""))
			throw new NullPointerException("table name can not be blank.");

		StringBuilder sb = new StringBuilder();
		sb.append(oaid).append('#');
		sb.append(database).append('#');
		sb.append(table).append('#');
		// With no SQL the parameters are ignored and the text is just oaid#database#table#, the
		// table-level index key, e.g. (o1, db, t, null) hashes o1#db#t#; each parameter is joined
		// through toString, so a null parameter throws NullPointerException.
		if (sql != null && !sql.trim().equals("")) {
			sb.append(sql).append('#');
			for (Object param : params)
				sb.append(param.toString()).append('#');
		}

		return md5String(sb.toString());
	}

	/**
	 * 某些语句,如delete语句删除后,不可能再生成指定可查询的key,索引这里只有生成用于定位所有key的key.<br>
	 * 通过这个KEY,查找到所有查询的KEY,然后进行清空
	 */
	public static String generateKey(String oaid, String database, String table) {
		// The null lands in sql and params is empty, so this is the same key generateQueryKey
		// gives for a blank statement.
		return generateQueryKey(oaid, database, table, null);
	}

	public static void flushCache(String oaid, String database, String table) {
		// 通过表级别的key取得所有查询key,逐个删除
		String key = CacheHelper.generateKey(oaid, database, table);
		try {
			Cache c = CacheFactory.getMemcached(oaid);
			// Only the keys listed in the index are deleted; the index entry itself stays, and a
			// missing index means nothing is deleted.
			Object obj = c.get(key);
			if (obj != null) {
				@SuppressWarnings("unchecked")
				Set<String> queryKeys = (Set<String>) obj;
				for (String k : queryKeys)
					c.delete(k);
			}
		} catch (Exception ex) {
			// Failures are logged and swallowed, so a caller cannot tell a failed flush from a
			// successful one.
			OceanTracker.error("Memcached server is not available", ex);
		}
	}

	public static Object get(String oaid, String database, String table, String sql, Object... params) {
		String cacheKey = CacheHelper.generateQueryKey(oaid, database, table, sql, params);
		try {
			Cache c = CacheFactory.getMemcached(oaid);
			// Null is returned both for a miss and when the cache call throws.
			return c.get(cacheKey);
		} catch (Exception ex) {
			OceanTracker.error("Memcached server is not available" + ex);
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	public static Set<String> getQueryKeys(String oaid, String database, String table) {
		String key = CacheHelper.generateKey(oaid, database, table);
		try {
			Cache c = CacheFactory.getMemcached(oaid);
			Object obj = c.get(key);
			// A miss or a failure yields a new empty set that the caller may fill and pass to
			// setQueryKeys.
			if (obj != null)
				return (Set<String>) obj;
			else
				return new HashSet<String>();
		} catch (Exception ex) {
			OceanTracker.error("Memcached server is not available" + ex);
			return new HashSet<String>();
		}
	}

	public static Future<Boolean> setQueryKeys(String oaid, String database, String table, Set<String> keys) {
		String key = CacheHelper.generateKey(oaid, database, table);
		try {
			Cache c = CacheFactory.getMemcached(oaid);
			// Returns the client's future for the write, or null when getting the cache or writing
			// throws.
			return c.set(key, keys);
		} catch (Exception ex) {
			OceanTracker.error("Memcached server is not available" + ex);
		}
		return null;
	}

	public static Future<Boolean> set(String oaid, String database, String table, Object value, String sql,
			Object... params) {
		String cacheKey = CacheHelper.generateQueryKey(oaid, database, table, sql, params);
		try {
			Cache c = CacheFactory.getMemcached(oaid);
			// The value is written first; the returned future belongs to this write, not to the
			// index update.
			Future<Boolean> firstRet = c.set(cacheKey, value);

			// The index update is read, add, write, under one lock shared within this JVM.
			synchronized (CacheHelper.class) {
				// A failed read throws here, so the stored index is never replaced by an empty set.
				@SuppressWarnings("unchecked")
				Set<String> queryKeys = (Set<String>) c.get(CacheHelper.generateKey(oaid, database, table));
				if (queryKeys == null)
					queryKeys = new HashSet<String>();
				queryKeys.add(cacheKey);
				// setQueryKeys logs its own failures, so a failed index write still lets this
				// method return firstRet.
				CacheHelper.setQueryKeys(oaid, database, table, queryKeys);
			}
			return firstRet;
		} catch (Exception ex) {
			// When the index read throws, the value write above has already been issued, but null
			// is returned and the key is not added to the index.
			OceanTracker.error("Memcached Server is not available" + ex);
		}
		return null;
	}

	/**
	 * java zenmeto.core.facet.ocean.persistent.CacheHelper oaid database table
	 */
	public static void main(String[] args) {
		// Command-line entry: exactly three arguments are required, otherwise usage is printed and
		// the JVM exits with status 1.
		if (args.length != 3) {
			System.out.println("Usage: " + CacheHelper.class.getName() + " <oaid> <database> <table>");
			System.exit(1);
		}

		String oaid = args[0];
		String database = args[1];
		String table = args[2];

		flushCache(oaid, database, table);
		System.out.println("Flush cache, oaid=" + oaid + ",database=" + database + ", table=" + table);
	}
}
