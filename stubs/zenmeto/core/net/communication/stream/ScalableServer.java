// Stand-in for the absent platform's RPC server (zenmeto.core.net.communication.stream): a TCP server
// using Java serialization. A request is (interface name, method name, parameter types, arguments);
// the answer is (failed flag, result or thrown exception). One connection per call.
package zenmeto.core.net.communication.stream;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import zenmeto.core.net.communication.RemoteCallable;

public class ScalableServer implements Server {
	private final int port;
	private final ServerSocket serverSocket;
	private final Map<String, Service> services = new ConcurrentHashMap<String, Service>();
	private final ExecutorService workers;

	/**
	 * Binds the port and starts accepting. The accept thread is not a daemon: like the platform's
	 * server it keeps the JVM alive after main returns (SqlServerMain relies on that); the threads
	 * running the calls are daemons.
	 */
	public ScalableServer(int port) throws IOException {
		this.port = port;
		this.serverSocket = new ServerSocket(port);
		this.workers = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "ScalableServer-" + port + "-call");
			t.setDaemon(true);
			return t;
		});
		Thread acceptor = new Thread(this::acceptLoop, "ScalableServer-" + port);
		acceptor.start();
	}

	@Override
	public synchronized void inscribe(Object service) throws AlreadyInscribedExecption {
		Set<Class<?>> protocols = new LinkedHashSet<Class<?>>();
		for (Class<?> c = service.getClass(); c != null; c = c.getSuperclass()) {
			collectProtocols(c.getInterfaces(), protocols);
		}
		if (protocols.isEmpty()) {
			throw new IllegalArgumentException(service.getClass().getName()
					+ " implements no interface extending RemoteCallable");
		}
		for (Class<?> protocol : protocols) {
			if (services.containsKey(protocol.getName())) {
				throw new AlreadyInscribedExecption(protocol.getName() + " is already inscribed on port " + port);
			}
		}
		for (Class<?> protocol : protocols) {
			services.put(protocol.getName(), new Service(protocol, service));
		}
	}

	/**
	 * Takes a service off this server again (the host does so when its cloudware stops).
	 */
	public void withdraw(Object service) {
		services.values().removeIf(s -> s.target == service);
	}

	private static void collectProtocols(Class<?>[] interfaces, Set<Class<?>> protocols) {
		for (Class<?> i : interfaces) {
			if (i != RemoteCallable.class && RemoteCallable.class.isAssignableFrom(i)) {
				protocols.add(i);
				collectProtocols(i.getInterfaces(), protocols);
			}
		}
	}

	private void acceptLoop() {
		while (true) {
			try {
				Socket socket = serverSocket.accept();
				workers.execute(() -> serve(socket));
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private void serve(Socket socket) {
		try (Socket s = socket) {
			ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(s.getInputStream()));
			boolean failed = false;
			Object value;
			try {
				value = call(in);
			} catch (InvocationTargetException e) {
				failed = true;
				value = e.getCause();
			} catch (Exception e) {
				failed = true;
				value = e;
			}
			byte[] answer;
			try {
				answer = encode(failed, value);
			} catch (IOException e) {
				answer = encode(true, new NotSerializableException("the answer cannot be serialized (" + e + "): " + value));
			}
			OutputStream out = s.getOutputStream();
			out.write(answer);
			out.flush();
		} catch (IOException e) {
			// the caller went away; its stub reports the failure
		}
	}

	private Object call(ObjectInputStream in) throws Exception {
		String protocol = (String) in.readObject();
		String methodName = (String) in.readObject();
		Class<?>[] types = (Class<?>[]) in.readObject();
		Object[] args = (Object[]) in.readObject();
		Service service = services.get(protocol);
		if (service == null) {
			throw new IOException(protocol + " is not inscribed on port " + port);
		}
		Method method = service.protocol.getMethod(methodName, types);
		return method.invoke(service.target, args);
	}

	private static byte[] encode(boolean failed, Object value) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream out = new ObjectOutputStream(bytes);
		out.writeBoolean(failed);
		out.writeObject(value);
		out.close();
		return bytes.toByteArray();
	}

	private static final class Service {
		private final Class<?> protocol;
		private final Object target;

		private Service(Class<?> protocol, Object target) {
			this.protocol = protocol;
			this.target = target;
		}
	}
}
