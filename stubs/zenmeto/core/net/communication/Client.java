// Stand-in for the absent platform's RPC client (zenmeto.core.net.communication): builds a JDK proxy
// whose calls go to a stream.ScalableServer over TCP with Java serialization, one connection per call.
// An exception thrown on the server is rethrown as is; an I/O failure is thrown as IOException (the
// proxy wraps either in UndeclaredThrowableException when the method does not declare it).
package zenmeto.core.net.communication;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.Socket;

import zenmeto.core.net.communication.rpc.StubLoadException;

public final class Client {
	private Client() {
	}

	public static Object createObject(Class<?> protocol, String host, int port) throws StubLoadException {
		if (protocol == null || !protocol.isInterface()) {
			throw new StubLoadException(protocol + " is not an interface");
		}
		return Proxy.newProxyInstance(protocol.getClassLoader(), new Class<?>[] { protocol },
				new Stub(protocol, host, port));
	}

	private static final class Stub implements InvocationHandler {
		private final Class<?> protocol;
		private final String host;
		private final int port;

		private Stub(Class<?> protocol, String host, int port) {
			this.protocol = protocol;
			this.host = host;
			this.port = port;
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			if (method.getDeclaringClass() == Object.class) {
				switch (method.getName()) {
				case "equals":
					return proxy == args[0];
				case "hashCode":
					return System.identityHashCode(proxy);
				default:
					return "stub of " + protocol.getName() + " at " + host + ":" + port;
				}
			}
			boolean failed;
			Object value;
			try (Socket socket = new Socket(host, port)) {
				ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(socket.getOutputStream()));
				out.writeObject(protocol.getName());
				out.writeObject(method.getName());
				out.writeObject(method.getParameterTypes());
				out.writeObject(args);
				out.flush();
				ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(socket.getInputStream()));
				failed = in.readBoolean();
				value = in.readObject();
			} catch (ClassNotFoundException e) {
				throw new IOException("cannot read the answer of " + protocol.getName() + "." + method.getName()
						+ " from " + host + ":" + port, e);
			}
			if (failed) {
				throw (Throwable) value;
			}
			return value;
		}
	}
}
