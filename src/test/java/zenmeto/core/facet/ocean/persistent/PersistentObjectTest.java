/*
 * Maps a Book entity onto a libs_orm database on the metadata MariaDB and checks
 * PersistentObject's add, update, query, count, paging, delete, stored-procedure calls,
 * duplicate-key failure and retry after a killed connection. Setup creates the database, a Book
 * table with a unique title and two procedures. It then adds a SqlInstance row for the oaid
 * pointing at that server, through which the entity's @Persistence oaid reaches its database. Each
 * test ends by waiting until the server's process list shows no session on the database. The
 * static helpers are public so other tests, such as the driver test, can reuse them.
 */
package zenmeto.core.facet.ocean.persistent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.nugget.encrypt.EncryptionUtil;

/**
 * An application's entity on its own database (libs_orm on the metadata MariaDB, reached through the
 * tenant's SqlInstance row and Application.getJdbcUrl) is added, updated, queried, counted, paged and deleted,
 * and calls a stored procedure; no connection is left open.
 */
public class PersistentObjectTest {
	static final String OAID = "9999_0000_0000_0028";
	static final String DB = "libs_orm";
	/**
	 * Kept so teardown can delete the row; still null if setup failed before creating it.
	 */
	private static SqlInstance route;

	/**
	 * Database and oaid here must match the database setup creates and the route row it adds.
	 */
	@Persistence(database = DB, oaid = OAID)
	public static class Book extends PersistentObject implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * id is filled in by the database on add, which the id ordering check in the first test
		 * relies on.
		 */
		@PrimaryKey
		@AutoIncrement
		private Cell<Long> id;
		private Cell<String> title;
		private Cell<Integer> pages;

		/**
		 * A no-argument instance serves the count and function calls, which need no field values.
		 */
		public Book() {
		}

		Book(String title, int pages) {
			this.title = new Cell<String>(title);
			this.pages = new Cell<Integer>(pages);
		}

		@Override
		public String fetchName() {
			return "Book";
		}
	}

	@BeforeClass
	public static void createAppDatabase() throws Exception {
		String url = DatabaseInfo.getDefaultOceanConfUrl().getJdbcUrl();
		sql(url, "CREATE DATABASE " + DB,
				"CREATE TABLE " + DB + ".Book (id BIGINT AUTO_INCREMENT PRIMARY KEY, title VARCHAR(64) NOT NULL UNIQUE, pages INT)",
				"CREATE PROCEDURE " + DB + ".pages_of(IN t VARCHAR(64), OUT n INT, INOUT factor INT) BEGIN "
						+ "SELECT pages INTO n FROM Book WHERE title = t; SET factor = factor * n; "
						+ "SELECT id, title FROM Book ORDER BY id; END",
				"CREATE PROCEDURE " + DB + ".rename_book(IN t VARCHAR(64), IN n VARCHAR(64)) UPDATE Book SET title = n WHERE title = t");
		// The route row must exist before any entity call, since the oaid is resolved through it.
		route = instanceRow(OAID, url);
		assertTrue(route.add());
	}

	@AfterClass
	public static void dropAppDatabase() throws Exception {
		// Deletes the route first, then drops with IF EXISTS so teardown also works after a
		// partial setup.
		if (route != null)
			route.delete();
		sql(DatabaseInfo.getDefaultOceanConfUrl().getJdbcUrl(), "DROP DATABASE IF EXISTS " + DB);
	}

	/** An active master row for the oaid that points at the metadata MariaDB, with its account. */
	public static SqlInstance instanceRow(String oaid, String metadataUrl) {
		SqlInstance si = new SqlInstance("127.0.0.1", "3306", param(metadataUrl, "user"),
				new EncryptionUtil().encrypt(param(metadataUrl, "password")), oaid);
		si.setDbType(DatabaseType.MYSQL.getName());
		return si;
	}

	/**
	 * Splits the text after the first ? on & and returns the value of the first pair starting with
	 * name=; for ...?user=root&password=x, name user gives root. Returns null when absent; with no
	 * ? indexOf gives -1 and the whole URL is scanned.
	 */
	public static String param(String url, String name) {
		for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
			if (pair.startsWith(name + "="))
				return pair.substring(name.length() + 1);
		}
		return null;
	}

	/**
	 * Runs the statements in order on one connection and statement, both closed afterwards; the
	 * first failure stops the rest.
	 */
	public static void sql(String url, String... statements) throws SQLException {
		try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
			for (String statement : statements)
				s.execute(statement);
		}
	}

	/** Waits up to 3 s for the metadata server to drop every connection that uses the database. */
	public static void assertNoConnectionLeft(String database) throws Exception {
		try (Connection c = DriverManager.getConnection(DatabaseInfo.getDefaultOceanConfUrl().getJdbcUrl())) {
			assertNoConnectionLeft(c, database);
		}
	}

	/** Waits up to 3 s for the server of the admin connection to drop every connection that uses the database. */
	public static void assertNoConnectionLeft(Connection admin, String database) throws Exception {
		// -1 makes sure the loop runs at least once.
		int open = -1;
		try (PreparedStatement ps = admin.prepareStatement("SELECT COUNT(*) FROM information_schema.PROCESSLIST WHERE DB = ?")) {
			ps.setString(1, database);
			// Up to 30 queries, 100 ms apart from the second on, about 3 s in all; stops as soon
			// as the count reaches 0.
			for (int i = 0; i < 30 && open != 0; i++) {
				if (i > 0)
					Thread.sleep(100);
				try (ResultSet rs = ps.executeQuery()) {
					rs.next();
					open = rs.getInt(1);
				}
			}
		}
		assertEquals("connections left open on " + database, 0, open);
	}

	@Test
	public void entityIsAddedUpdatedQueriedCountedPagedAndDeleted() throws Exception {
		// Added in this order, so their auto-increment ids rise alpha < beta < gamma.
		Book alpha = new Book("alpha", 120), beta = new Book("beta", 80), gamma = new Book("gamma", 300);
		for (Book b : new Book[] { alpha, beta, gamma })
			assertTrue(b.addImpl());
		assertTrue(alpha.id.getValue() < beta.id.getValue() && beta.id.getValue() < gamma.id.getValue());

		beta.pages = new Cell<Integer>(90);
		assertTrue(beta.updateImpl());
		List<Book> found = PersistentObject.queryImpl("SELECT * FROM Book WHERE title = ?", Book.class, "beta");
		assertEquals(1, found.size());
		assertEquals(beta.id.getValue(), found.get(0).id.getValue());
		assertEquals(Integer.valueOf(90), found.get(0).pages.getValue());
		// After the update, books under 200 pages are alpha (120) and beta (90), so 2; gamma (300)
		// is not counted.
		assertEquals(2, new Book().executeCount("SELECT COUNT(*) FROM Book WHERE pages < ?", 200));

		// Page size 2 over 3 rows gives 2 pages; page 2 holds only gamma, and getPrevious from
		// there returns page 1, alpha and beta.
		Paginator<Book> paginator = new Paginator<Book>(Book.class, 2, "SELECT * FROM Book ORDER BY id");
		assertEquals(3, paginator.getRecordCount());
		assertEquals(2, paginator.getPageCount());
		LazyList<Book> last = paginator.getPage(2);
		assertEquals(1, last.size());
		assertEquals("gamma", last.get(0).title.getValue());
		LazyList<Book> first = paginator.getPrevious();
		assertEquals(2, first.size());
		assertEquals("alpha", first.get(0).title.getValue());

		assertTrue(alpha.deleteImpl());
		// With alpha deleted, the two rows this test still holds are beta and gamma.
		assertEquals(2, new Book().executeCount("SELECT COUNT(*) FROM Book"));
		assertNoConnectionLeft(DB);
	}

	@Test
	public void storedProceduresAreCalledWithTheirParameters() throws Exception {
		Book delta = new Book("delta", 50);
		assertTrue(delta.addImpl());
		// Parameter 1 is the title, 2 an INTEGER out value, and 3 an in-out INTEGER starting at 3.
		CallableParameter param = new CallableParameter().setInParameter(1, "delta").setOutParameter(2, Types.INTEGER)
				.setInOutParameter(3, 3, Types.INTEGER);
		CallableResultSet result = delta.callStoredProcedure("{call pages_of(?, ?, ?)}", param);
		assertEquals(50, param.getOutValue(2));
		assertEquals(150, param.getOutValue(3));
		List<Map<String, Object>> rows = result.getFirstResultSet();
		// The result set is ordered by id, so delta, the newest book, is its last row.
		assertEquals("delta", rows.get(rows.size() - 1).get("title"));
		assertEquals(delta.id.getValue(), rows.get(rows.size() - 1).get("id"));
		// callProcedure passes plain values in order; the rename is checked by finding the same id
		// under the new title.
		delta.callProcedure("{call rename_book(?, ?)}", "delta", "delta 2");
		assertEquals(delta.id.getValue(), PersistentObject.queryImpl("SELECT * FROM Book WHERE title = ?", Book.class, "delta 2").get(0).id.getValue());
		assertTrue(delta.deleteImpl());
		assertNoConnectionLeft(DB);
	}

	@Test
	public void failedInsertThrowsAndADroppedLinkIsRetried() throws Exception {
		Book first = new Book("epsilon", 10);
		assertTrue(first.addImpl());
		try {
			// The unique title index makes this insert fail; the error reaches the caller as
			// SQLException and the first row stays the only one.
			new Book("epsilon", 11).addImpl();
			fail("duplicate title inserted");
		} catch (SQLException e) {
			assertTrue(e.getMessage().contains("Duplicate entry"));
		}
		assertEquals(1, new Book().executeCount("SELECT COUNT(*) FROM Book WHERE title = ?", "epsilon"));

		// The server drops the connection that runs the query; the executor runs it again on a new one.
		Thread killer = new Thread(() -> {
			// Waits 1 s so SLEEP(2) is running, then finds its session by database and statement
			// text and kills it.
			try {
				Thread.sleep(1000);
				String url = DatabaseInfo.getDefaultOceanConfUrl().getJdbcUrl();
				try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement();
						ResultSet rs = s.executeQuery("SELECT ID FROM information_schema.PROCESSLIST WHERE DB = '" + DB
								+ "' AND INFO = 'SELECT SLEEP(2)'")) {
					if (rs.next())
						s.execute("KILL CONNECTION " + rs.getLong(1));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		killer.start();
		long start = System.currentTimeMillis();
		// The retry on a new connection sleeps the full 2 s again and returns 0.
		assertEquals("0", new Book().executeFunction("SELECT SLEEP(2)"));
		killer.join();
		// At least 3000 ms, about 1 s before the kill plus 2 s for the retry, shows the query ran
		// a second time.
		assertTrue(System.currentTimeMillis() - start >= 3000);
		assertTrue(first.deleteImpl());
		assertNoConnectionLeft(DB);
	}
}
