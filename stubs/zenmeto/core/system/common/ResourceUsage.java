// Stand-in for the absent platform's resource usage record (zenmeto.core.system.common): one tenant's
// usage of a resource; travels over RPC.
package zenmeto.core.system.common;

import java.io.Serializable;

public class ResourceUsage implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String oaid;
	private final long usage;

	public ResourceUsage(String oaid, long usage) {
		this.oaid = oaid;
		this.usage = usage;
	}

	public String getOaid() {
		return oaid;
	}

	public long getUsage() {
		return usage;
	}

	@Override
	public String toString() {
		return "ResourceUsage[oaid=" + oaid + ", usage=" + usage + "]";
	}
}
