package zenmeto.core.facet.ocean.openservice.cache;

import java.io.IOException;

import net.spy.memcached.AddrUtil;
import net.spy.memcached.ConnectionFactoryBuilder;
import net.spy.memcached.HashAlgorithm;
import net.spy.memcached.MemcachedClient;

/**
 * Builds a MemcachedClient for a server list "host:port,host:port", placing keys by consistent
 * hashing with the given hash algorithm. The client's I/O thread is a daemon, so it does not keep
 * the JVM alive.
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

	public MemcachedClient getMemcachedClient() throws IOException {
		ConnectionFactoryBuilder builder = new ConnectionFactoryBuilder();
		builder.setLocatorType(ConnectionFactoryBuilder.Locator.CONSISTENT);
		builder.setHashAlg(this.hashAlg);
		builder.setDaemon(true);
		return new MemcachedClient(builder.build(), AddrUtil.getAddresses(this.servers));
	}
}
