package zenmeto.core.facet.ocean;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import zenmeto.core.facet.ocean.edgeserver.EdgeServer;
import zenmeto.core.facet.ocean.queryrouter.QueryRouter;
import zenmeto.core.system.VirtualSystem;
import zenmeto.core.system.redundancy.RoleType;

/**
 * Starts the facet once per test JVM the way the host does: the master, then the slave, through
 * the VirtualSystem stand-in. Tests that need the running facet call {@link #start()}.
 */
public final class OceanFacet {
	/** The facet's log (OceanTracker). */
	public static final File LOG = Paths.get(System.getProperty("zenmeto.home"), "log/ocean/ocean.log").toFile();
	public static QueryRouter master;
	public static EdgeServer slave;
	public static boolean masterStarted;
	public static boolean slaveStarted;

	private OceanFacet() {
	}

	public static synchronized void start() throws Exception {
		// master doubles as the started flag: a later call does nothing, even when starting
		// returned false; synchronized so concurrent callers start it once.
		if (master == null) {
			master = new QueryRouter();
			slave = new EdgeServer();
			// The master starts with the Active role before the slave starts.
			masterStarted = VirtualSystem.TheVirtualSystem.startCloudware(master, RoleType.Active);
			slaveStarted = VirtualSystem.TheVirtualSystem.startCloudware(slave);
		}
	}

	/** The facet's log written from the given length on. */
	public static String logSince(long from) throws Exception {
		try (RandomAccessFile f = new RandomAccessFile(LOG, "r")) {
			// Reads from the given offset to the current end; e.g. from 100 with a length of 350
			// reads 250 bytes. The cast to int allows at most 2 GB per read.
			byte[] b = new byte[(int) (f.length() - from)];
			f.seek(from);
			f.readFully(b);
			return new String(b, StandardCharsets.UTF_8);
		}
	}
}
