/*
 * Drives one Oracle tenant through its whole life. The RPC ServerAdmin protocol creates the
 * database, DatabaseExporter writes a dump into the tenant's xnode backup folder,
 * DatabaseResourceAdmin drops it, and EdgeServerAdmin releases the server rows. The single test
 * checks each step by the user script under ORACLE_HOME and by the SqlInstance rows. The class
 * hooks start the facet first and afterwards release any rows and files still left, so a failure
 * midway is still cleaned up.
 */
package zenmeto.core.facet.ocean.common.operation.oracle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Stream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import zenmeto.core.facet.ocean.OceanFacet;
import zenmeto.core.facet.ocean.agent.DatabaseExporter;
import zenmeto.core.facet.ocean.agent.DatabaseResourceAdmin;
import zenmeto.core.facet.ocean.agent.EdgeServerAdmin;
import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.util.FileUtil;
import zenmeto.core.facet.ocean.common.util.OracleConstant;
import zenmeto.core.nugget.config.Config;
import zenmeto.core.nugget.config.GlobalOption;

/**
 * An Oracle tenant user is created through ServerAdmin, exported (exp) into xnode and dropped, with the
 * stand-ins of sqlplus and exp at the ORACLE_HOME_BIN setting.
 */
public class OracleUserTest {
	private static final String HOST = "127.0.0.1";
	private static final String OAID = "0027_ora";
	/**
	 * The user script that creation writes and dropping removes; the same name appears in the
	 * CREATE USER line the export must contain.
	 */
	private static final Path USER = Paths.get(OracleConstant.ORACLE_HOME, "oradata/users/SHOP0027ORA");

	@BeforeClass
	public static void startFacet() throws Exception {
		OceanFacet.start();
	}

	@AfterClass
	public static void release() throws Exception {
		// Rows remain only if the test stopped before its own release call; with no rows the
		// release is skipped.
		if (!SqlInstance.findAllByOaid(OAID).isEmpty()) {
			new EdgeServerAdmin().releaseServerByOaid(OAID);
		}
		Files.deleteIfExists(USER);
		// Removes the tenant's whole xnode folder, backups included, so a later run's name search
		// finds no old dump.
		FileUtil.deleteFiles(Paths.get(Config.TheConfig.getString(GlobalOption.XNODE_ROOT), "zenmeto", OAID).toFile());
	}

	@Test
	public void tenantUserIsCreatedExportedAndDropped() throws Exception {
		ServerAdminProtocol admin = new OceanRPCUtil().findServerAdminProtocol(HOST);
		SqlDatabase db = admin.createDatabase("shop", OAID, DatabaseType.ORACLE);
		assertEquals("1521", db.getPort());
		assertTrue(Files.readString(USER).contains("grant connect"));
		List<SqlInstance> rows = SqlInstance.findActiveByOaid(OAID, false);
		assertEquals(1, rows.size());
		assertEquals(DatabaseType.ORACLE.getName(), rows.get(0).getDbType());
		// A create with a name containing a space must throw, even though the oaid already has a
		// working database.
		assertThrows(RuntimeException.class, () -> admin.createDatabase("no such", OAID, DatabaseType.ORACLE));

		assertTrue(new DatabaseExporter().export(OAID, "shop"));
		Path backups = Paths.get(Config.TheConfig.getString(GlobalOption.XNODE_ROOT), "zenmeto", OAID, "data/database/backup");
		try (Stream<Path> files = Files.list(backups)) {
			// The dump name is the oaid, the database name and a run of digits, e.g.
			// 0027_ora_shop_<digits>.sql; get() fails the test when nothing matches.
			Path file = files.filter(p -> p.getFileName().toString().matches(OAID + "_shop_\\d+\\.sql")).findFirst().get();
			assertTrue(Files.readString(file).contains("CREATE USER \"SHOP0027ORA\""));
		}

		assertTrue(new DatabaseResourceAdmin().dropDatabase(OAID, "shop"));
		assertFalse(Files.exists(USER));
		new EdgeServerAdmin().releaseServerByOaid(OAID);
		// After release no SqlInstance row of any state is left for the oaid.
		assertTrue(SqlInstance.findAllByOaid(OAID).isEmpty());
	}
}
