/*
 * Exercises DatabaseResourceAdmin and EdgeServerAdmin against the started facet. It covers
 * creating, listing and dropping tenant databases, cloud service accounts, stopping, starting and
 * releasing instances, and the refusals for tenants that have no master or a master that is not
 * running. Each test has its own oaid. After every test, releaseTenants releases them all through
 * the virtual system, so no test sees another's instances. NO_INSTANCE_OAID is left out of that
 * release because it never gets an instance. Several tests keep a SqlServer taken before release,
 * so they can still check files and ask the edge host over RPC afterwards.
 */
package zenmeto.core.facet.ocean.agent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import zenmeto.core.facet.ocean.MySqlTenant;
import zenmeto.core.facet.ocean.OceanFacet;
import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.dao.UserMetadata;
import zenmeto.core.facet.ocean.common.exception.MasterStatusInvalidException;
import zenmeto.core.facet.ocean.common.exception.SqlCommandException;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.MySqlConstant;
import zenmeto.core.facet.ocean.common.util.PgsqlConstant;
import zenmeto.core.system.VirtualSystem;

/**
 * Tenant databases through the agent classes, over RPC to the started facet,
 * on real MariaDB 10.11 / PostgreSQL 15 instances. MariaDB refuses the root password step of a new MySQL
 * instance, so the rest runs on PostgreSQL; the cloud service accounts, with the database calls, also run on a
 * MySQL master that MySqlTenant brings past that step.
 */
public class TenantDatabaseTest {
	private static final String MYSQL_OAID = "1111_2222_3333_0001";
	private static final String PG_OAID = "1111_2222_3333_0002";
	private static final String START_STOP_OAID = "1111_2222_3333_0003";
	private static final String RELEASE_OAID = "1111_2222_3333_0004";
	private static final String NO_INSTANCE_OAID = "1111_2222_3333_0005";
	private static final String DEAD_OAID = "1111_2222_3333_0006";
	private static final String ACCOUNTS_OAID = "1111_2222_3333_0007";

	@BeforeClass
	public static void startFacet() throws Exception {
		OceanFacet.start();
	}

	@After
	public void releaseTenants() throws Exception {
		for (String oaid : new String[] { MYSQL_OAID, PG_OAID, START_STOP_OAID, RELEASE_OAID, DEAD_OAID, ACCOUNTS_OAID }) {
			VirtualSystem.TheVirtualSystem.release(oaid);
		}
	}

	/** One host here, so the tenants keep no replica: their min-backup is 0. */
	private static SqlDatabase createTenant(String oaid, DatabaseType type) throws Exception {
		UserMetadata.setCategoryValue(oaid, "min-backup", "0");
		// The returned SqlDatabase carries the address, port, name and user name that the tests
		// connect with.
		return new DatabaseResourceAdmin().createDatabase(oaid, "shop", type);
	}

	@Test
	public void mysqlProvisionStopsWhereMariaDbRefusesTheRootPasswordUpdate() throws Exception {
		// The log offset before provisioning, so only this attempt's output is searched.
		long logStart = OceanFacet.LOG.length();
		try {
			createTenant(MYSQL_OAID, DatabaseType.MYSQL);
			fail("MariaDB 10.11 accepted update mysql.user");
		} catch (RuntimeException e) {
			// The failure comes back as a RuntimeException wrapping the root password error, and
			// only the message endings are compared.
			assertTrue(e.getMessage().endsWith("createDatabase: Could not start the server."));
			assertTrue(e.getCause().getMessage().endsWith("Error in change root password command."));
		}
		String log = OceanFacet.logSince(logStart);
		assertTrue(log.contains("ERROR 1356 (HY000) at line 1: View 'mysql.user' references invalid table(s)"));
		// The instance and its row stay; root kept its empty password, so the code's own stop
		// cannot log in: shut it down with that password, then release it.
		SqlInstance si = SqlInstance.findAllByOaid(MYSQL_OAID).get(0);
		// The server name finds the running mysqld through its config file name, and later locates
		// the data directory and the .cnf file that release must remove.
		String name = si.createSqlServer().getName();
		// Searches this JVM's descendant processes for a command line containing "<name>.cnf";
		// get() throws if no such process exists.
		ProcessHandle mysqld = ProcessHandle.current().descendants()
				.filter(h -> h.info().commandLine().orElse("").contains(name + ".cnf")).findFirst().get();
		// mysqladmin is run as root with no password argument, matching the empty password root
		// still has, and must exit with 0.
		Process p = new ProcessBuilder(MySqlConstant.MY_SQL_HOME_BIN + "/mysqladmin", "-h", "127.0.0.1", "-P",
				si.getPort(), "-u", "root", "shutdown").inheritIO().start();
		assertEquals(0, p.waitFor());
		// Release runs only after the mysqld process has exited; get throws TimeoutException if
		// that takes over 60 seconds.
		mysqld.onExit().get(60, TimeUnit.SECONDS);
		new EdgeServerAdmin().releaseServerByOaid(MYSQL_OAID);
		// Release removes the instance row, the data directory and the .cnf file.
		assertTrue(SqlInstance.findAllByOaid(MYSQL_OAID).isEmpty());
		assertFalse(new File(MySqlConstant.MY_SQL_DATA_DIR_HOME + "/" + name).exists());
		assertFalse(new File(MySqlConstant.MY_SQL_CONFIG_DIR_HOME + "/" + name + ".cnf").exists());
	}

	/** The current database of a JDBC login to the MySQL tenant's shop, or null if the login is refused. */
	private static String login(SqlServer server, String user, String password) throws SQLException {
		// Connects to shop and returns DATABASE(). MySQL error 1045 (access denied for the user
		// and password) becomes null, so a refused login can be asserted. Any other SQLException
		// is rethrown.
		String url = "jdbc:mysql://" + server.getAddress() + ":" + server.getPort() + "/shop?useSSL=false";
		try (Connection c = DriverManager.getConnection(url, user, password);
				ResultSet rs = c.createStatement().executeQuery("SELECT DATABASE()")) {
			return rs.next() ? rs.getString(1) : null;
		} catch (SQLException e) {
			if (e.getErrorCode() != 1045) {
				throw e;
			}
			return null;
		}
	}

	/** Cloud service accounts and databases on MySQL, on a master MySqlTenant brought past the refused root password step. */
	@Test
	public void mysqlAccountsAreAddedChangedAndRemoved() throws Exception {
		UserMetadata.setCategoryValue(ACCOUNTS_OAID, "min-backup", "0");
		MySqlTenant.create(ACCOUNTS_OAID, "shop");
		SqlServer master = SqlInstance.findActiveByOaid(ACCOUNTS_OAID, false).get(0).createSqlServer();
		DatabaseResourceAdmin admin = new DatabaseResourceAdmin();
		// The master's own stored credentials reach shop before any account call is made.
		assertEquals("shop", login(master, master.getUserName(), master.getPassword()));
		// MariaDB's own "sys" schema is not among the MySQL 5 system schemas that getDatabases leaves out.
		String[] names = admin.getDatabases(ACCOUNTS_OAID);
		// Sorted so the comparison does not depend on the order getDatabases returns.
		Arrays.sort(names);
		assertArrayEquals(new String[] { "shop", "sys" }, names);

		assertTrue(admin.addCloudServiceUser(ACCOUNTS_OAID, "shop", "reader", "pw1"));
		assertEquals("shop", login(master, "reader", "pw1"));
		assertTrue(admin.changeCloudServiceUserPassword(ACCOUNTS_OAID, "reader", "pw2"));
		// After the change, the old password is refused with 1045 and the new one works.
		assertNull(login(master, "reader", "pw1"));
		assertEquals("shop", login(master, "reader", "pw2"));
		assertTrue(admin.deleteCloudServiceUser(ACCOUNTS_OAID, "reader"));
		assertNull(login(master, "reader", "pw2"));

		// MariaDB refuses changeUserPassword's UPDATE user SET Password (ERROR 1356): the edge host's exception,
		// its message prefixed with that host's address, reaches the caller through the master; nothing changes.
		try {
			admin.changeUserPassword(ACCOUNTS_OAID, "pw3");
			fail("MariaDB 10.11 accepted UPDATE user SET Password");
		} catch (SqlCommandException e) {
			// The message is the master's address, a colon, then the edge host's text.
			assertEquals(master.getAddress() + ":Change user password failed.", e.getMessage());
		}
		// The master's credentials still log in and the stored password is unchanged, so the
		// failed call left both the server and the row untouched.
		assertEquals("shop", login(master, master.getUserName(), master.getPassword()));
		assertEquals(master.getPassword(),
				SqlInstance.findActiveByOaid(ACCOUNTS_OAID, false).get(0).createSqlServer().getPassword());
	}

	@Test
	public void tenantDatabaseIsCreatedReachedListedAndDropped() throws Exception {
		DatabaseResourceAdmin admin = new DatabaseResourceAdmin();
		SqlDatabase db = createTenant(PG_OAID, DatabaseType.POSTGRESQL);
		String url = "jdbc:postgresql://" + db.getAddress() + ":" + db.getPort() + "/" + db.getName();
		// The tenant's PostgreSQL user connects with an empty password.
		try (Connection c = DriverManager.getConnection(url, db.getUsername(), "");
				ResultSet rs = c.createStatement().executeQuery("SELECT current_user, current_database()")) {
			assertTrue(rs.next());
			// The user name is "u" plus the oaid without underscores: "1111_2222_3333_0002" gives
			// "u1111222233330002".
			assertEquals("u1111222233330002", rs.getString(1));
			assertEquals("shop", rs.getString(2));
		}
		// A second database for the same tenant lands on the same instance, which the equal port
		// shows.
		assertEquals(db.getPort(), admin.createDatabase(PG_OAID, "crm", DatabaseType.POSTGRESQL).getPort());
		String[] names = admin.getDatabases(PG_OAID);
		Arrays.sort(names);
		assertArrayEquals(new String[] { "crm", "shop" }, names);
		// Both finders list the two databases, and getDatabaseInfo below has one entry for each.
		assertEquals(2, admin.findByOaid(PG_OAID).size());
		assertEquals(2, admin.findDatabasesByOaid(PG_OAID).size());
		assertTrue(admin.getActiveDatabases().stream().anyMatch(d -> "shop".equals(d.getName())
				&& PG_OAID.equals(d.getOaid())));
		assertEquals(2, admin.getDatabaseInfo(PG_OAID).length);
		assertTrue(admin.dropDatabase(PG_OAID, "crm"));
		// After the drop, getDatabases lists shop alone.
		assertArrayEquals(new String[] { "shop" }, admin.getDatabases(PG_OAID));
	}

	@Test
	public void postgresqlAnswersFalseToTheAccountCalls() throws Exception {
		createTenant(PG_OAID, DatabaseType.POSTGRESQL);
		DatabaseResourceAdmin admin = new DatabaseResourceAdmin();
		// For PostgreSQL the account calls return false instead of throwing, and the instance row
		// keeps a null password.
		assertFalse(admin.addCloudServiceUser(PG_OAID, "shop", "reader", "pw1"));
		assertFalse(admin.changeCloudServiceUserPassword(PG_OAID, "reader", "pw2"));
		assertFalse(admin.deleteCloudServiceUser(PG_OAID, "reader"));
		assertFalse(admin.changeUserPassword(PG_OAID, "pw3"));
		assertNull(SqlInstance.findAllByOaid(PG_OAID).get(0).getPassword());
	}

	@Test
	public void instanceStopsIsReportedDeadStartsIsReportedAliveAndIsReleased() throws Exception {
		SqlDatabase db = createTenant(START_STOP_OAID, DatabaseType.POSTGRESQL);
		String ip = db.getAddress();
		String port = db.getPort();
		EdgeServerAdmin admin = new EdgeServerAdmin();
		assertTrue(admin.getRunningEdgeServers().contains(ip));
		assertTrue(admin.getAllEdgeServers(10).getRecordCount() > 0);
		assertTrue(admin.checkIdleInstanceNumber(START_STOP_OAID, DatabaseType.POSTGRESQL));
		// Taken before release, while the instance row still exists, because release deletes the
		// row and the server's name and address are needed afterwards.
		SqlServer server = SqlInstance.findAllByOaid(START_STOP_OAID).get(0).createSqlServer();

		admin.stop(DatabaseType.POSTGRESQL, START_STOP_OAID, ip, port);
		// After stop, both the admin's check and the edge host's RPC check report the server dead.
		assertFalse(admin.isSqlServiceAlive(START_STOP_OAID));
		assertFalse(OceanRPCUtil.getServerAdminProtocol(ip).isServerAlive(server));
		admin.start(DatabaseType.POSTGRESQL, START_STOP_OAID, ip, port);
		assertTrue(admin.isServerAlive(ip, port));
		admin.restart(DatabaseType.POSTGRESQL, START_STOP_OAID, ip, port);
		// The server is alive again after start and again after restart.
		assertTrue(admin.isSqlServiceAlive(START_STOP_OAID));

		// Release removes the instance rows, the tenant's UserMetadata rows and the PostgreSQL
		// data directory, and the edge host no longer reports the server alive.
		admin.releaseServerByOaid(START_STOP_OAID);
		assertTrue(SqlInstance.findAllByOaid(START_STOP_OAID).isEmpty());
		assertTrue(UserMetadata.query("SELECT * FROM UserMetadata WHERE oaid=?", START_STOP_OAID).isEmpty());
		// PG_SQL_HOME is joined to the server name with no separator added.
		assertFalse(new File(PgsqlConstant.PG_SQL_HOME + server.getName()).exists());
		assertFalse(OceanRPCUtil.getServerAdminProtocol(ip).isServerAlive(server));
	}

	@Test
	public void releaseEventTearsDownTheTenant() throws Exception {
		createTenant(RELEASE_OAID, DatabaseType.POSTGRESQL);
		SqlServer server = SqlInstance.findAllByOaid(RELEASE_OAID).get(0).createSqlServer();
		// The virtual system's release event leads to the same teardown as releaseServerByOaid
		// above.
		VirtualSystem.TheVirtualSystem.release(RELEASE_OAID);
		assertTrue(SqlInstance.findAllByOaid(RELEASE_OAID).isEmpty());
		assertTrue(UserMetadata.query("SELECT * FROM UserMetadata WHERE oaid=?", RELEASE_OAID).isEmpty());
		assertFalse(new File(PgsqlConstant.PG_SQL_HOME + server.getName()).exists());
		assertFalse(OceanRPCUtil.getServerAdminProtocol(server.getAddress()).isServerAlive(server));
	}

	@Test
	public void callsForAnOaidWithoutInstanceOrWithADeadInstanceAreRefused() throws Exception {
		DatabaseResourceAdmin dbAdmin = new DatabaseResourceAdmin();
		EdgeServerAdmin esAdmin = new EdgeServerAdmin();
		// For an oaid without any instance, the calls answer with an empty list or false.
		// changeUserPassword alone throws, naming the missing active master.
		assertEquals(0, dbAdmin.getDatabases(NO_INSTANCE_OAID).length);
		assertFalse(dbAdmin.dropDatabase(NO_INSTANCE_OAID, "shop"));
		assertFalse(dbAdmin.addCloudServiceUser(NO_INSTANCE_OAID, "shop", "reader", "pw1"));
		assertFalse(esAdmin.isSqlServiceAlive(NO_INSTANCE_OAID));
		try {
			dbAdmin.changeUserPassword(NO_INSTANCE_OAID, "pw");
			fail();
		} catch (SqlCommandException e) {
			assertTrue(e.getMessage().contains("There is no active master sql instance."));
		}
		try {
			// An address and port with no instance row are refused. The same port is given to the
			// hand-made row below, where nothing listens.
			esAdmin.stopInstance("127.0.0.1", "14029");
			fail();
		} catch (RuntimeException e) {
			assertEquals("There is no this instance!", e.getMessage());
		}

		// A master row whose server is not running.
		SqlInstance dead = SqlInstance.createSqlInstance(
				new SqlServer("127.0.0.1", "14029", false, DEAD_OAID, null, DatabaseType.POSTGRESQL));
		// With status 1 the row is stored, but nothing runs on the port, so isServerAlive answers
		// false.
		dead.setStatus(1);
		assertTrue(dead.add());
		assertFalse(esAdmin.isServerAlive("127.0.0.1", "14029"));
		// Status 2 marks the master stopped, and createDatabase then refuses with
		// MasterStatusInvalidException.
		dead.setStatus(2);
		assertTrue(dead.update());
		try {
			dbAdmin.createDatabase(DEAD_OAID, "shop", DatabaseType.POSTGRESQL);
			fail();
		} catch (MasterStatusInvalidException e) {
			assertTrue(e.getMessage().contains("please start the server at first"));
		}
		// The hand-made row is removed by the test itself.
		assertTrue(dead.delete());
	}
}
