package zenmeto.core.facet.ocean;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import zenmeto.core.facet.ocean.agent.DatabaseResourceAdmin;
import zenmeto.core.facet.ocean.agent.EdgeServerAdmin;
import zenmeto.core.facet.ocean.common.command.MysqlSlowLogCommand;
import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.dao.UserMetadata;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.operation.mysql.MySqlAdminCommand;
import zenmeto.core.facet.ocean.common.rpcimpl.EdgeServerManagerImpl;
import zenmeto.core.facet.ocean.common.rpcimpl.NetworkResourceManager;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.MySqlConstant;
import zenmeto.core.facet.ocean.edgeserver.operation.ServerAvailablePorts;
import zenmeto.core.nugget.encrypt.EncryptionUtil;

/**
 * MySQL tenants for tests, on MariaDB 10.11, made through the project's own code as far as MariaDB lets it go.
 * <p>
 * MariaDB refuses ChangeRootPassword's first statement, {@code update mysql.user set password = ...} (ERROR 1356:
 * mysql.user is a view since 10.4). The mysql client stops there, so its GRANT never runs and root keeps an empty
 * password; a master's creation ({@code ServerAdminImpl.applyMasterServer}) then also never reaches createOaidUser
 * ({@code INSERT INTO user ...}, refused the same way), and a replica's ({@code MySqlAdminCommand.addSlave}) never
 * reaches its clone of the master. Where the code stops there, this fixture does only those refused steps itself,
 * with statements MariaDB accepts, puts back what the code's failure path undid, and lets the code go on. The facet
 * must be running ({@link OceanFacet#start()}).
 */
public final class MySqlTenant {
	/** The message of the SqlCommandException that ChangeRootPassword throws when the server refuses it. */
	public static final String REFUSED = "Error in change root password command.";

	private MySqlTenant() {
	}

	/**
	 * A running MySQL master for the oaid holding the database, through
	 * {@code DatabaseResourceAdmin.createDatabase}: the first call installs and starts the server and adds its
	 * SqlInstance row (status 1), then stops at ChangeRootPassword; the fixture sets the passwords and creates the
	 * tenant's login; the second call finds the master and creates the database with its grants. Root's password is
	 * {@link MySqlConstant#ROOT_PASSWORD} (see {@link #connect}); the tenant's login is the oaid without '_' with the
	 * password the code gave it, "&lt;db-password&gt;". Remove it with {@link #release}.
	 */
	public static SqlDatabase create(String oaid, String database) throws Exception {
		DatabaseResourceAdmin admin = new DatabaseResourceAdmin();
		try {
			// On a fresh oaid this call stops at ChangeRootPassword and arrives as a
			// RuntimeException whose cause carries REFUSED.
			return admin.createDatabase(oaid, database, DatabaseType.MYSQL);
		} catch (RuntimeException e) {
			// Only that refusal is handled here; any other failure, or one with no cause, is
			// rethrown.
			if (e.getCause() == null || !e.getCause().getMessage().endsWith(REFUSED)) {
				throw e;
			}
		}
		// The failed call left the master's SqlInstance row in place, so the running server is
		// found through it.
		SqlServer master = SqlInstance.findActiveByOaid(oaid, false).get(0).createSqlServer();
		doRefusedSteps(master);
		// createDatabase's failure path gave the port back to the host's pool and lowered the host's instance
		// count; the server runs on, so take both again (releasing it gives them back).
		new ServerAvailablePorts().setPortFlag(Long.valueOf(master.getPort()), false);
		new EdgeServerManagerImpl().changeInstAmount(master.getAddress(), true);
		return admin.createDatabase(oaid, database, DatabaseType.MYSQL);
	}

	/**
	 * A replica of the oaid's master, following it, added as the code adds one ({@code EdgeServerAdmin.doReplication}
	 * → {@code ServerAdminImpl.addSlave} → {@code MySqlAdminCommand.addSlave}): host and port from the master's
	 * resource manager, a server id, the SqlInstance row at status 3, {@code initiateServer} (grants 'slaver1' on the
	 * master, writes the .cnf, installs), {@code startSlaveServer}; then the fixture sets root's password in place of
	 * the refused ChangeRootPassword; then the slow-log step and the code's own {@code cloneFromMaster} (dump of the
	 * master with --master-data, CHANGE MASTER TO, restore, START SLAVE), and the row goes to status 1.
	 */
	public static SqlInstance addSlave(String oaid) throws Exception {
		SqlServer master = SqlInstance.findActiveByOaid(oaid, false).get(0).createSqlServer();
		OceanRPCFactory rpc = new OceanRPCUtil();
		NetworkResourceManager resources = new NetworkResourceManager(rpc);
		String ip = resources.getSlaveAddress(master.getAddress(), DatabaseType.MYSQL);
		String port = resources.getAvailablePort(ip);
		String serverId = rpc.findEdgeServerManager().getMySqlServerId();
		// The replica takes the master's password for the oaid.
		SqlServer slave = new SqlServer(ip, port, true, oaid, master.getPassword(), DatabaseType.MYSQL);
		SqlInstance row = SqlInstance.createSqlInstance(slave);
		// The row keeps the password encrypted; the SqlServer above holds it plain.
		row.setPassword(new EncryptionUtil().encrypt(master.getPassword()));
		// Status 3 is what awaitRefusedReplica finds as isActive=3: a replica still being added.
		row.setStatus(3);
		// The row is added before the server is set up, so a failure in a later step leaves it at
		// status 3.
		row.add();
		MySqlAdminCommand command = new MySqlAdminCommand();
		command.initiateServer(slave, master, serverId);
		command.startSlaveServer(master, slave);
		// This is the place in the sequence where ChangeRootPassword would have run: after the
		// start, before the slow-log step and the clone.
		doRefusedSteps(slave);
		if (UserMetadata.getSlowLog(oaid)) {
			MysqlSlowLogCommand slowLog = new MysqlSlowLogCommand(ip, port, true, DatabaseType.MYSQL);
			slowLog.setValue("1");
			slowLog.execute();
		}
		// cloneFromMaster is not public, so it is reached by reflection; renaming it or changing
		// its parameters fails only at run time, with NoSuchMethodException.
		Method clone = MySqlAdminCommand.class.getDeclaredMethod("cloneFromMaster", SqlServer.class, SqlServer.class,
				String.class);
		clone.setAccessible(true);
		// Exceptions thrown inside the clone arrive wrapped in InvocationTargetException.
		clone.invoke(command, master, slave, oaid);
		// Status 1 is set only after the clone has run.
		row.setStatus(1);
		row.update();
		return row;
	}

	/**
	 * The refused steps, done with statements MariaDB accepts. ChangeRootPassword: the password of every root
	 * account (as its UPDATE would; the account of the host's name is left out, the .cnf's skip-name-resolve makes it
	 * unmatchable), then its own GRANT for root@'%'. For a master, createOaidUser: the tenant's login from '%' and
	 * from the instance's address.
	 */
	private static void doRefusedSteps(SqlServer server) throws SQLException {
		// Root still has an empty password here, since the refused statement never set one; the
		// URL names no database.
		try (Connection c = DriverManager.getConnection(url(server.getPort(), ""), "root", "")) {
			// The loopback names root is reached by, in IPv4, IPv6 and name form.
			for (String host : new String[] { "localhost", "127.0.0.1", "::1" }) {
				// Host and password are bound parameters, so neither is spliced into the SQL text.
				execute(c, "SET PASSWORD FOR 'root'@? = PASSWORD(?)", host, MySqlConstant.ROOT_PASSWORD);
			}
			// Gives root@'%' the same password, so root logs in with it from any host.
			execute(c, "GRANT ALL PRIVILEGES ON *.* TO 'root'@'%' IDENTIFIED BY ? WITH GRANT OPTION",
					MySqlConstant.ROOT_PASSWORD);
			// Only a master: createOaidUser belongs to a master's creation alone.
			if (!server.isSlave()) {
				execute(c, "CREATE USER ?@'%' IDENTIFIED BY ?", server.getUserName(), server.getPassword());
				execute(c, "CREATE USER ?@? IDENTIFIED BY ?", server.getUserName(), server.getAddress(),
						server.getPassword());
			}
			// Makes the changed passwords and grants take effect at once.
			execute(c, "FLUSH PRIVILEGES");
		}
	}

	/**
	 * Binds every value as a string, in order, to placeholders 1..n; with no values the SQL runs
	 * as written.
	 */
	private static void execute(Connection c, String sql, String... values) throws SQLException {
		try (PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++) {
				ps.setString(i + 1, values[i]);
			}
			ps.execute();
		}
	}

	private static String url(String port, String database) {
		return "jdbc:mysql://127.0.0.1:" + port + "/" + database + "?useSSL=false";
	}

	/** A root connection to an instance of this host (a database name or ""). */
	public static Connection connect(SqlInstance si, String database) throws SQLException {
		return DriverManager.getConnection(url(si.getPort(), database), "root", MySqlConstant.ROOT_PASSWORD);
	}

	/**
	 * Waits until a replica that the code itself is adding for the oaid (its SqlInstance row at status 3) has been
	 * given up at ChangeRootPassword: the code then releases it (row, data, port), but its stop logs in with the
	 * password that was never set, so the server runs on; this stops it with root's empty password. Returns the
	 * replica's port.
	 */
	public static String awaitRefusedReplica(String oaid) throws Exception {
		String port = null;
		// 600 tries of 100 ms each: about a minute, as the failure message says.
		for (int i = 0; i < 600; i++) {
			List<SqlInstance> replicas = SqlInstance.query("SELECT * FROM SqlInstance WHERE oaid=? AND isActive=3",
					oaid);
			// The port is remembered when the row first appears, because the row is gone by the
			// time the replica is given up.
			if (port == null && !replicas.isEmpty()) {
				port = replicas.get(0).getPort();
			} else if (port != null && replicas.isEmpty()) {
				// The row has vanished: the code released the replica, but its server still runs.
				stopRefused(port);
				return port;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no replica of " + oaid + " was added and given up within a minute");
	}

	/** Stops an instance of this host whose root kept its empty password (its creation stopped at ChangeRootPassword). */
	public static void stopRefused(String port) throws Exception {
		// No -p option: root on such an instance kept its empty password.
		Process p = new ProcessBuilder(MySqlConstant.MY_SQL_HOME_BIN + "/mysqladmin", "-h", "127.0.0.1", "-P", port,
				"-u", "root", "shutdown").inheritIO().start();
		// mysqladmin exits nonzero when it cannot reach or log in to the server.
		if (p.waitFor() != 0) {
			throw new AssertionError("could not stop the server on port " + port);
		}
		// The shutdown can return before the port closes; poll up to 100 times 100 ms, about 10
		// seconds, until a connect fails.
		for (int i = 0; i < 100; i++) {
			// A successful connect means the server still listens.
			try (Socket s = new Socket("127.0.0.1", Integer.parseInt(port))) {
				Thread.sleep(100);
			} catch (IOException gone) {
				return;
			}
		}
	}

	/** Stops and removes every instance of the oaid and its metadata, through the code ({@code releaseServerByOaid}). */
	public static void release(String oaid) throws Exception {
		new EdgeServerAdmin().releaseServerByOaid(oaid);
	}
}
