/*
 * Calls OceanConfig.main with three kinds of argument list and captures what it prints. A single
 * known key prints its value, three arguments write a rewritten copy of a configuration file, and
 * two arguments print the usage text.
 */
package zenmeto.core.facet.ocean.common.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Properties;

import org.junit.Test;

/** The settings tool prints a key and writes META_DATABASE_URL for an address into a copy of ocean-conf.xml. */
public class OceanConfigTest {
	@Test
	public void printsAKeyAndRewritesTheMetadataUrlIntoACopy() throws Exception {
		// The ocean.-prefixed system property supplies the value printed for the memcache key;
		// clearing it in finally keeps it from other tests.
		System.setProperty("ocean.MEMCACHE", "127.0.0.1:11211");
		try {
			assertTrue(run("memcache").endsWith("127.0.0.1:11211" + System.lineSeparator()));
		} finally {
			System.clearProperty("ocean.MEMCACHE");
		}
		File copy = File.createTempFile("ocean-conf", ".xml");
		run("127.0.0.1", "ocean-conf.xml", copy.getPath());
		Properties props = new Properties();
		try (InputStream in = new FileInputStream(copy)) {
			props.loadFromXML(in);
		}
		// The copy is deleted once loaded; the checks below use only the loaded properties.
		copy.delete();
		assertEquals("jdbc:mysql://127.0.0.1:5505/ocean?user=root&INTERNAL=ZENMETO&password=YOUR_PASSWORD",
				props.getProperty("META_DATABASE_URL"));
		assertEquals(OceanConfig.TheOceanConfig.getString(OceanOption.MY_SQL_HOME), props.getProperty("MY_SQL_HOME"));
		// Anything but one known key or three arguments gets the usage text.
		assertTrue(run("127.0.0.1", "ocean-conf.xml").contains("OceanConfig <ipaddress> <ocean-conf.xml> <save to filename>"));
	}

	/**
	 * Swaps System.out for a buffer while main runs and restores it even if main throws, then
	 * returns everything printed.
	 */
	private static String run(String... args) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			OceanConfig.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}
}
