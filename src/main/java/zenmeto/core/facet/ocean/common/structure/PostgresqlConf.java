package zenmeto.core.facet.ocean.common.structure;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.util.FreemarkerUtil;

/**
 * The whole postgresql.conf of a server, rendered from postgresqlconf.ftl.
 */
public class PostgresqlConf {
	private String port;
	/**
	 * Already single-quoted, as postgresql.conf wants it.
	 */
	private String logDirectory;

	/**
	 * The template gets this object as its data model and reads port and logDirectory through
	 * their getters. logDirectory must already carry its quotes.
	 */
	public String generateConf() throws IOException {
		return FreemarkerUtil.generate(this.getClass(), "", "postgresqlconf.ftl", this);
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getLogDirectory() {
		return logDirectory;
	}

	public void setLogDirectory(String logDirectory) {
		this.logDirectory = logDirectory;
	}
}
