// Stand-in for the absent platform's host (zenmeto.core.system): one RPC server per port in this JVM,
// the event bus (release and recovery events), and a main that runs one facet's master and slave
// cloudwares on this host: java ... zenmeto.core.system.VirtualSystem <facet class>.
package zenmeto.core.system;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import zenmeto.core.net.communication.stream.AlreadyInscribedExecption;
import zenmeto.core.net.communication.stream.ScalableServer;
import zenmeto.core.nugget.gear.NetUtil;
import zenmeto.core.system.event.RecoveryEvent;
import zenmeto.core.system.event.RecoveryEventID;
import zenmeto.core.system.event.RecoveryEventListener;
import zenmeto.core.system.event.ReleaseEvent;
import zenmeto.core.system.event.ReleaseEventListener;
import zenmeto.core.system.redundancy.RoleType;

public class VirtualSystem {
	public static final VirtualSystem TheVirtualSystem = new VirtualSystem();

	private final Map<Integer, ScalableServer> servers = new HashMap<Integer, ScalableServer>();
	private final List<Object> listeners = new CopyOnWriteArrayList<Object>();
	private final Set<Registration> registrations = new CopyOnWriteArraySet<Registration>();
	/** The services each cloudware inscribed while it started, withdrawn when it stops. */
	private final Map<Object, List<Object[]>> inscribed = new HashMap<Object, List<Object[]>>();
	private Object starting;

	private VirtualSystem() {
	}

	/**
	 * Publishes the service on this host's RPC server for the port, started on first use. A port
	 * that cannot be bound is reported as AlreadyInscribedExecption.
	 */
	public void inscribe(int port, Object service) throws AlreadyInscribedExecption {
		ScalableServer server;
		synchronized (servers) {
			server = servers.get(port);
			if (server == null) {
				try {
					server = new ScalableServer(port);
				} catch (IOException e) {
					throw new AlreadyInscribedExecption("port " + port + " cannot be bound", e);
				}
				servers.put(port, server);
			}
		}
		server.inscribe(service);
		if (starting != null) {
			inscribed.computeIfAbsent(starting, c -> new CopyOnWriteArrayList<Object[]>()).add(new Object[] { server, service });
		}
	}

	/**
	 * Adds a RecoveryEventListener and/or ReleaseEventListener.
	 */
	public void addEventListener(Object listener) {
		listeners.add(listener);
	}

	/**
	 * The tenant's application was released: a ReleaseEvent to every ReleaseEventListener.
	 */
	public void release(String oaid) throws IOException {
		ReleaseEvent event = new ReleaseEvent(oaid);
		for (Object listener : listeners) {
			if (listener instanceof ReleaseEventListener) {
				((ReleaseEventListener) listener).onRelease(event);
			}
		}
	}

	/**
	 * Asks for a RecoveryEvent to the added listeners of class listenerClassName whenever a
	 * cloudware of class cloudwareClassName starts (Startup) or stops (Shutdown) on this host.
	 */
	public void register(EventID event, String listenerHost, String listenerClassName, String cloudwareClassName) {
		registrations.add(new Registration(event, listenerHost, listenerClassName, cloudwareClassName));
	}

	public boolean startCloudware(Object cloudware, Object... param) throws SocketException {
		starting = cloudware;
		boolean started;
		try {
			started = ((Cloudware) cloudware).start(param);
		} finally {
			starting = null;
		}
		notifyRecovery(RecoveryEventID.Startup, cloudware);
		return started;
	}

	public boolean stopCloudware(Object cloudware) throws SocketException {
		boolean stopped = ((Cloudware) cloudware).stop();
		List<Object[]> services = inscribed.remove(cloudware);
		if (services != null) {
			for (Object[] s : services) {
				((ScalableServer) s[0]).withdraw(s[1]);
			}
		}
		notifyRecovery(RecoveryEventID.Shutdown, cloudware);
		return stopped;
	}

	private void notifyRecovery(RecoveryEventID id, Object cloudware) throws SocketException {
		String cloudwareName = cloudware.getClass().getName();
		for (Registration registration : registrations) {
			if (!id.equals(registration.event()) || !cloudwareName.equals(registration.cloudwareClassName())) {
				continue;
			}
			RecoveryEvent event = new RecoveryEvent(id, NetUtil.getDefaultIP(), cloudwareName);
			for (Object listener : listeners) {
				if (listener instanceof RecoveryEventListener
						&& listener.getClass().getName().equals(registration.listenerClassName())) {
					try {
						((RecoveryEventListener) listener).onRecovery(event);
					} catch (RuntimeException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	private record Registration(EventID event, String listenerHost, String listenerClassName,
			String cloudwareClassName) {
	}

	/**
	 * args[0]: the facet class (e.g. zenmeto.core.facet.ocean.Ocean). Starts its master (role
	 * Active) then its slave, stops them in reverse order at JVM shutdown, and runs until killed.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("usage: VirtualSystem <facet class>");
			System.exit(2);
		}
		Facet facet = Facet.valueOf(Class.forName(args[0]));
		Object master = facet.getMasterClass().getDeclaredConstructor().newInstance();
		Object slave = facet.getSlaveClass().getDeclaredConstructor().newInstance();
		boolean masterStarted = TheVirtualSystem.startCloudware(master, RoleType.Active);
		boolean slaveStarted = TheVirtualSystem.startCloudware(slave);
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try {
				TheVirtualSystem.stopCloudware(slave);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				TheVirtualSystem.stopCloudware(master);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}, "VirtualSystem-shutdown"));
		System.out.println("started " + facet.getName() + " master=" + masterStarted + " slave=" + slaveStarted);
		Thread.currentThread().join();
	}
}
