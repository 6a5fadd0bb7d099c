package zenmeto.core.facet.ocean.openservice.cache;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import net.spy.memcached.AddrUtil;
import net.spy.memcached.ConnectionFactoryBuilder;
import net.spy.memcached.HashAlgorithm;
import net.spy.memcached.MemcachedClient;

/**
 * Builds a MemcachedClient for a server list "host:port,host:port", placing keys by consistent
 * hashing with the given hash algorithm. The client's I/O thread is a daemon, so it does not keep
 * the JVM alive; at exit the client finishes its queued operations.
 */
public class MemcachedClientBean {
	private String servers;
	private HashAlgorithm hashAlg;

	public void setServers(String servers) {
		this.servers = servers;
	}

	public void setHashAlg(HashAlgorithm hashAlg) {
		this.hashAlg = hashAlg;
	}

	/**
	 * Every call builds a new client with its own connections and registers one more shutdown
	 * hook, so callers should keep and reuse the result.
	 */
	public MemcachedClient getMemcachedClient() throws IOException {
		ConnectionFactoryBuilder builder = new ConnectionFactoryBuilder();
		// With the consistent locator, adding or removing one server moves only the keys that
		// hashed to that server.
		builder.setLocatorType(ConnectionFactoryBuilder.Locator.CONSISTENT);
		// setHashAlg and setServers must have been called first; both values are passed on as they
		// are.
		builder.setHashAlg(this.hashAlg);
		builder.setDaemon(true);
		final MemcachedClient client = new MemcachedClient(builder.build(), AddrUtil.getAddresses(this.servers));
		// The daemon I/O thread would die with the JVM: operations still queued are finished first.
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				// Waits at most 10 seconds for queued operations, so each client can hold up JVM
				// exit that long.
				client.shutdown(10, TimeUnit.SECONDS);
			}
		});
		return client;
	}
}
