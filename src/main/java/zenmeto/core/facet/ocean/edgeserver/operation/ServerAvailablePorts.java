/*
 * Hands out service ports from a fixed static pool of 30 entries, where flag true marks a port as
 * free and an idle counter tracks reuse. Every method except getPortPool takes one static lock, so
 * all instances share the same state. init marks ports already bound elsewhere as taken. Callers
 * then claim ports with getAvailablePort and release them with setPortFlag or
 * compareAndSetAvailablePort.
 */
package zenmeto.core.facet.ocean.edgeserver.operation;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import zenmeto.core.annotation.ThreadSafe;
import zenmeto.core.facet.ocean.common.structure.Port;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

/**
 * Pool of pre-generated service ports, 30 ports from 14000 to 14029.
 *
 * This class is thread safe.
 */
@ThreadSafe
public class ServerAvailablePorts {
	private static Port[] availablePorts = { new Port(14000l, true), new Port(14001l, true), new Port(14002l, true),
			new Port(14003l, true), new Port(14004l, true), new Port(14005l, true), new Port(14006l, true),
			new Port(14007l, true), new Port(14008l, true), new Port(14009l, true), new Port(14010l, true),
			new Port(14011l, true), new Port(14012l, true), new Port(14013l, true), new Port(14014l, true),
			new Port(14015l, true), new Port(14016l, true), new Port(14017l, true), new Port(14018l, true),
			new Port(14019l, true), new Port(14020l, true), new Port(14021l, true), new Port(14022l, true),
			new Port(14023l, true), new Port(14024l, true), new Port(14025l, true), new Port(14026l, true),
			new Port(14027l, true), new Port(14028l, true), new Port(14029l, true) };

	private static final Lock LOCK = new ReentrantLock();

	/**
	 * Returns the first free port in pool order after marking it taken and resetting its counter,
	 * or null when all 30 are taken.
	 */
	public Port getAvailablePort() {
		LOCK.lock();
		try {
			for (final Port p : availablePorts) {
				if (p.getFlag()) {
					p.setFlag(false);
					p.setIdleCounter(0);
					return p;
				}
			}
			return null;
		} finally {
			LOCK.unlock();
		}
	}

	/**
	 * Waiting for the lock can be interrupted, which is reported as IOException. A port outside
	 * the pool is ignored, and releasing a port also resets its idle counter.
	 */
	public void setPortFlag(final Long port, final boolean flag) throws IOException {
		try {
			LOCK.lockInterruptibly();
		} catch (final InterruptedException e) {
			throw new IOException(e);
		}
		try {
			for (final Port p : availablePorts) {
				if (p.getPort().equals(port)) {
					p.setFlag(flag);
					if (flag) {
						p.setIdleCounter(0);
					}
					return;
				}
			}
		} finally {
			LOCK.unlock();
		}
	}

	/**
	 * Only clears flags; a port found free here is not set back to free if it was already taken.
	 */
	public void init() {
		LOCK.lock();
		try {
			for (final Port p : availablePorts) {
				if (!isAvailablePort(p.getPort().intValue())) {
					p.setFlag(false);
				}
			}
		} finally {
			LOCK.unlock();
		}
	}

	public boolean isAvailablePort(final int port) {
		ServerSocket serverSocket = null;
		DatagramSocket datagramSocket = null;

		// The lock is reentrant, so init can call this while already holding it.
		LOCK.lock();
		try {

			// A port counts as free only if both a TCP and a UDP socket can bind it; both sockets
			// are closed before returning.
			serverSocket = new ServerSocket(port);
			serverSocket.setReuseAddress(true);

			datagramSocket = new DatagramSocket(port);
			datagramSocket.setReuseAddress(true);
			return true;
		} catch (final Exception ex) {
			OceanTracker.debug(port + " has been used.");
			return false;
		} finally {
			if (serverSocket != null) {
				try {
					serverSocket.close();
				} catch (final IOException e) {
					/* should not be thrown */
				}
			}
			if (datagramSocket != null) {
				datagramSocket.close();
			}
			LOCK.unlock();
		}
	}

	public Port[] getPortPool() {
		// The copy is shallow and shares the Port objects, so changing them bypasses the lock.
		final Port[] result = Arrays.copyOf(availablePorts, availablePorts.length);
		return result;
	}

	public void setPortIdleCounter(final Long port, final Integer counter) {
		LOCK.lock();
		try {
			for (final Port p : availablePorts) {
				if (p.getPort().equals(port)) {
					p.setIdleCounter(counter);
					return;
				}
			}
		} finally {
			LOCK.unlock();
		}
	}

	/**
	 * Frees the port only if its idle counter still equals the caller's value; a caller that read
	 * 3 fails if the counter was since reset to 0. Also returns false for a port outside the pool.
	 */
	public boolean compareAndSetAvailablePort(final Long port, final int idleCounter) {
		boolean result = false;
		LOCK.lock();
		try {
			for (final Port p : availablePorts) {
				if (p.getPort().equals(port) && p.getIdleCounter() == idleCounter) {
					p.setFlag(true);
					p.setIdleCounter(0);
					result = true;
					return result;
				}
			}
		} finally {
			LOCK.unlock();
		}

		return result;
	}
}
