package zenmeto.core.facet.ocean.persistent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import zenmeto.core.facet.ocean.common.dao.MemcachedServer;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;
import zenmeto.core.facet.ocean.openservice.cache.CacheFactory;

/**
 * Results of cacheable entities are kept in memcached (the server listed in the MemcachedServer table), served
 * from there on the next run and flushed by a write and by the two flush command lines.
 */
public class QueryCacheTest {
	/**
	 * The SqlInstance row for this oaid routes Note's database, and cached() uses the same oaid in
	 * its cache key.
	 */
	private static final String OAID = "9999_0000_0000_0029";
	private static final String DB = "libs_cache";
	/**
	 * read() runs this SQL and cached() uses it in the cache key, so the two must stay the same
	 * string or every lookup misses.
	 */
	private static final String BY_ID = "SELECT * FROM Note WHERE id = ?";
	private static SqlInstance route;
	private static MemcachedServer server;

	@Persistence(database = DB, oaid = OAID)
	@Cacheable
	public static class Note extends PersistentObject implements Serializable {
		private static final long serialVersionUID = 1L;
		@PrimaryKey
		@AutoIncrement
		private Cell<Long> id;
		private Cell<String> text;

		public Note() {
		}

		Note(String text) {
			this.text = new Cell<String>(text);
		}

		@Override
		public String fetchName() {
			return "Note";
		}

		/**
		 * Reads the first row for this id; an empty result makes get(0) throw, and a cached result
		 * can be older than the table.
		 */
		String read() throws Exception {
			return queryImpl(BY_ID, Note.class, id.getValue()).get(0).text.getValue();
		}

		/**
		 * Looks up the same key read() fills; the tests expect null here after a write or a flush.
		 */
		Object cached() {
			return CacheHelper.get(OAID, DB, "Note", BY_ID, id.getValue());
		}
	}

	@BeforeClass
	public static void createDatabaseAndCacheServer() throws Exception {
		String url = DatabaseInfo.getDefaultOceanConfUrl().getJdbcUrl();
		PersistentObjectTest.sql(url, "CREATE DATABASE " + DB,
				"CREATE TABLE " + DB + ".Note (id BIGINT AUTO_INCREMENT PRIMARY KEY, text VARCHAR(64))");
		// If add() returns false the assertion fails setup, and no test in the class runs.
		route = PersistentObjectTest.instanceRow(OAID, url);
		assertTrue(route.add());
		server = new MemcachedServer("127.0.0.1", "11211");
		assertTrue(server.add());
	}

	@AfterClass
	public static void dropDatabaseAndCacheServer() throws Exception {
		// The SqlInstance query in the first test caches rows under this oaid, database and
		// entity; flushing them keeps cached copies of the route row from outliving its deletion.
		CacheHelper.flushCache("aaaa_aaaa_aaaa_aaaa", "ocean", "SqlInstance");
		// Null when setup failed before the field was assigned.
		if (route != null)
			route.delete();
		if (server != null)
			server.delete();
		// IF EXISTS lets teardown run even when the CREATE in setup failed.
		PersistentObjectTest.sql(DatabaseInfo.getDefaultOceanConfUrl().getJdbcUrl(), "DROP DATABASE IF EXISTS " + DB);
	}

	@Test
	public void secondRunIsAnsweredFromMemcachedUntilAWrite() throws Exception {
		Note note = new Note("first");
		assertTrue(note.addImpl());
		assertEquals("first", note.read());
		assertNotNull(note.cached());
		// Plain SQL goes around the entity layer, so the cached entry stays; the next read still
		// returning "first" shows it came from memcached.
		PersistentObjectTest.sql(DatabaseInfo.getDefaultOceanConfUrl().getJdbcUrl(),
				"UPDATE " + DB + ".Note SET text = 'changed unseen' WHERE id = " + note.id.getValue());
		assertEquals("first", note.read());
		note.text = new Cell<String>("second");
		// An update through the entity removes the cached entry, and the read then returns
		// "second", which also overwrites the plain-SQL change.
		assertTrue(note.updateImpl());
		assertNull(note.cached());
		assertEquals("second", note.read());
		assertTrue(note.deleteImpl());

		// SqlInstance is @CacheableClass: cached while METADATA_CACHEABLE is on.
		System.setProperty("ocean.METADATA_CACHEABLE", "true");
		try {
			String byOaid = "SELECT * FROM SqlInstance WHERE oaid = ?";
			List<SqlInstance> rows = SqlInstance.query(byOaid, OAID);
			// The route row added in setup is the only one for OAID, so it must be the first row.
			assertEquals(route.getId(), rows.get(0).getId());
			assertNotNull(CacheHelper.get("aaaa_aaaa_aaaa_aaaa", "ocean", "SqlInstance", byOaid, OAID));
			rows.get(0).setServerName("libs");
			// An update through the SqlInstance DAO removes its cached query just as updateImpl
			// does for Note.
			assertTrue(rows.get(0).update());
			assertNull(CacheHelper.get("aaaa_aaaa_aaaa_aaaa", "ocean", "SqlInstance", byOaid, OAID));
			assertEquals("libs", SqlInstance.query(byOaid, OAID).get(0).getServerName());
		} finally {
			// Cleared in finally so metadata caching does not stay on for later tests in the JVM.
			System.clearProperty("ocean.METADATA_CACHEABLE");
		}
	}

	@Test
	public void flushCommandLinesEmptyTheCacheAndEnd() throws Exception {
		Note note = new Note("cli");
		assertTrue(note.addImpl());
		note.read();
		assertNotNull(note.cached());
		// The main of CacheHelper is given an oaid, a database and an entity and flushes that
		// entity's entries.
		assertTrue(runMain(CacheHelper.class.getName(), OAID, DB, "Note").contains("Flush cache, oaid=" + OAID));
		assertNull(note.cached());

		note.read();
		assertNotNull(note.cached());
		// Run with no arguments, the main of CacheFactory flushes every server.
		assertTrue(runMain(CacheFactory.class.getName()).contains("Flush all caches from all servers."));
		assertNull(note.cached());
		assertTrue(note.deleteImpl());
	}

	/** Runs a main class in its own JVM; it must end with status 0 within 60 s. */
	private static String runMain(String className, String... args) throws Exception {
		// stdout and stderr of the child go to this file, so a failing assertion can show
		// everything it printed.
		File out = File.createTempFile("libs-cli", ".out");
		try {
			// The child uses the same java, class path and zenmeto.home as this JVM, so it reads
			// the same configuration and the same MemcachedServer rows.
			List<String> command = new java.util.ArrayList<String>(List.of(
					new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
					System.getProperty("java.class.path"), "-Dzenmeto.home=" + System.getProperty("zenmeto.home"),
					className));
			command.addAll(List.of(args));
			Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(out).start();
			// The wait is 60 s; if the child is still running, it is killed.
			boolean ended = p.waitFor(60, TimeUnit.SECONDS);
			if (!ended)
				p.destroyForcibly();
			String output = new String(Files.readAllBytes(out.toPath()));
			// This check comes before exitValue(), which would throw on a process that has not
			// ended.
			assertTrue(className + " did not end: " + output, ended);
			assertEquals(output, 0, p.exitValue());
			return output;
		} finally {
			// The temp file is deleted whether the child passed or failed.
			out.delete();
		}
	}
}
