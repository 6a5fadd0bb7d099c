/*
 * Holds the addresses of one master host and its slave as plain strings, with no checks or
 * defaults, so either may be null.
 */
package zenmeto.core.facet.ocean.common.share;

/**
 * One Oracle master/slave host pair.
 */
public class OracleCluster {
	private String masterIP;
	private String slaveIP;

	public String getMasterIP() {
		return masterIP;
	}

	public void setMasterIP(String masterIP) {
		this.masterIP = masterIP;
	}

	public String getSlaveIP() {
		return slaveIP;
	}

	public void setSlaveIP(String slaveIP) {
		this.slaveIP = slaveIP;
	}
}
