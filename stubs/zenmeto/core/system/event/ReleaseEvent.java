// Stand-in for the absent platform's release event (zenmeto.core.system.event): a tenant's
// application was released; sent by VirtualSystem.release.
package zenmeto.core.system.event;

import java.io.Serializable;

public class ReleaseEvent implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String oaid;

	public ReleaseEvent(String oaid) {
		this.oaid = oaid;
	}

	public String getOaid() {
		return oaid;
	}
}
