/*
 * Tracks one port number with a boolean flag and an idle counter. It logs a debug line when the
 * flag is set on a port that has a number.
 */
package zenmeto.core.facet.ocean.common.structure;

import java.io.Serializable;

import zenmeto.core.facet.ocean.common.util.OceanTracker;

public class Port implements Serializable {

	private static final long serialVersionUID = 3632082283454430044L;
	private Long port;
	private boolean flag;
	/**
	 * Starts at zero and only changes through the setter, so any counting is done by callers.
	 */
	private int idleCounter = 0;

	public void setPort(Long value) {
		this.port = value;
	}

	public Long getPort() {
		return this.port;
	}

	public void setFlag(boolean value) {
		if (this.port != null) {
			OceanTracker.debug("Port : " + port + " set value : " + value);
		}
		this.flag = value;
	}

	public boolean getFlag() {
		return this.flag;
	}

	public int getIdleCounter() {
		return idleCounter;
	}

	public void setIdleCounter(int idleCounter) {
		this.idleCounter = idleCounter;
	}

	/**
	 * Assigns flag directly, so construction does not emit the debug log that setFlag does.
	 */
	public Port(Long p, boolean f) {
		this.port = p;
		this.flag = f;
	}
}
