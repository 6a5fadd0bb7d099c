/*
 * Feeds SQL text to QueryParser with each of its two back ends, named by the tool string, and
 * checks the flags it computes: syntax error, read-only and, for antlr, create-table-or-database.
 * Reads include a select with join, subquery, order and limit; writes include DML, DDL and, for
 * javacc, a SET. Malformed text, or a tool name that is neither back end, sets the syntax error
 * flag and leaves read-only false.
 */
package zenmeto.core.facet.ocean.openservice.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class QueryParserTest {

	/**
	 * One statement covering join, aliases, an IN subquery, ORDER BY and LIMIT, shared by both
	 * back ends.
	 */
	private static final String SELECT_JOIN_SUBQUERY = "SELECT a.id, b.name AS n FROM t1 a JOIN t2 b ON a.id = b.id"
			+ " WHERE a.x IN (SELECT y FROM t3 WHERE z > 1) ORDER BY n DESC LIMIT 10";

	/** Asserts read-only and create flags of a clean parse; createFlag null skips the create check. */
	private static void check(String tool, String sql, boolean readOnly, Boolean createFlag) throws Exception {
		QueryParser parser = new QueryParser(sql, tool);
		// Every case passed here must parse cleanly; the message names tool and statement so a
		// failure inside a loop shows which one.
		assertFalse(tool + " syntax error: " + sql, parser.getSyntaxError());
		assertEquals(tool + " read-only: " + sql, readOnly, parser.getIsReadOnly());
		if (createFlag != null) assertEquals(tool + " create: " + sql, createFlag, parser.getIsCreateTableOrDatabase());
	}

	@Test
	public void antlrClassifiesStatements() throws Exception {
		String[] reads = { SELECT_JOIN_SUBQUERY, "SHOW TABLES", "SHOW CREATE TABLE t", "DESCRIBE t",
				"EXPLAIN SELECT * FROM t WHERE a = 1" };
		for (String sql : reads) check("antlr", sql, true, false);
		String[] writes = { "INSERT INTO t (a, b) VALUES (1, 'x')", "UPDATE t SET a = a + 1 WHERE id = 2",
				"DELETE FROM t WHERE id = 1", "DROP TABLE IF EXISTS t", "ALTER TABLE t ADD COLUMN c INT, DROP COLUMN d" };
		for (String sql : writes) check("antlr", sql, false, false);
		// Only CREATE TABLE and CREATE DATABASE set the create flag; ALTER and DROP above leave it
		// false.
		check("antlr", "CREATE TABLE t (id INT NOT NULL PRIMARY KEY, name VARCHAR(20)) ENGINE=InnoDB", false, true);
		check("antlr", "CREATE DATABASE d", false, true);
	}

	@Test
	public void javaccClassifiesStatements() throws Exception {
		String[] reads = { SELECT_JOIN_SUBQUERY, "SHOW TABLES", "DESCRIBE t", "EXPLAIN SELECT * FROM t WHERE a = 1" };
		for (String sql : reads) check("javacc", sql, true, null);
		String[] writes = { "INSERT INTO t (a, b) VALUES (1, 'x')", "UPDATE t SET a = a + 1 WHERE id = 2",
				"DELETE FROM t WHERE id = 1", "SET autocommit = 0" };
		for (String sql : writes) check("javacc", sql, false, null);
	}

	@Test
	public void malformedStatementOrUnknownToolIsASyntaxError() throws Exception {
		for (String tool : new String[] { "antlr", "javacc" }) {
			for (String sql : new String[] { "SELECT FROM WHERE", "SELECT * FROM t WHERE", "SELECT 'unclosed" }) {
				QueryParser parser = new QueryParser(sql, tool);
				assertTrue(tool + ": " + sql, parser.getSyntaxError());
				// A statement that fails to parse is never reported read-only.
				assertFalse(tool + ": " + sql, parser.getIsReadOnly());
			}
		}
		// An unknown tool name such as yacc gives the same flags as a syntax error, even for valid
		// SQL.
		QueryParser parser = new QueryParser("SELECT 1", "yacc");
		assertTrue(parser.getSyntaxError());
		assertFalse(parser.getIsReadOnly());
	}
}
