// Stand-in for the absent platform's recovery event (zenmeto.core.system.event): a cloudware on a
// host shut down or started up; sent by VirtualSystem to the listeners registered for it.
package zenmeto.core.system.event;

import java.io.Serializable;

import zenmeto.core.system.EventID;

public class RecoveryEvent implements Serializable {
	private static final long serialVersionUID = 1L;

	private final EventID event;
	private final String host;
	private final String cloudware;

	public RecoveryEvent(EventID event, String host, String cloudware) {
		this.event = event;
		this.host = host;
		this.cloudware = cloudware;
	}

	public EventID getEvent() {
		return event;
	}

	public String getHost() {
		return host;
	}

	public String getCloudware() {
		return cloudware;
	}
}
