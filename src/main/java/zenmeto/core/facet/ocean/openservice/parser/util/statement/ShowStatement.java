package zenmeto.core.facet.ocean.openservice.parser.util.statement;

/**
 * A SHOW statement, or DESCRIBE / EXPLAIN.
 */
public class ShowStatement implements Statement {

	/** These only read. */
	public boolean isReadStatement() {
		// True for DESCRIBE and EXPLAIN as well as SHOW.
		return true;
	}
}
