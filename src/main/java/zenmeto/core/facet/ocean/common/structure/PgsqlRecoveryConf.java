/*
 * Carries the connection settings and trigger file path that a standby needs, and renders them to
 * configuration text through a FreeMarker template, with this object passed as the template's
 * data.
 */
package zenmeto.core.facet.ocean.common.structure;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.util.FreemarkerUtil;

/**
 * The recovery.conf of a standby server, rendered from pgsqlrecoveryconf.ftl.
 */
public class PgsqlRecoveryConf {
	private String address;
	private String port;
	private String userName;
	private String triggerFile;

	/**
	 * The template is looked up relative to this class with an empty path prefix. Fields that were
	 * never set reach the template as null.
	 */
	public String generateConf() throws IOException {
		return FreemarkerUtil.generate(this.getClass(), "", "pgsqlrecoveryconf.ftl", this);
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getTriggerFile() {
		return triggerFile;
	}

	public void setTriggerFile(String triggerFile) {
		this.triggerFile = triggerFile;
	}
}
