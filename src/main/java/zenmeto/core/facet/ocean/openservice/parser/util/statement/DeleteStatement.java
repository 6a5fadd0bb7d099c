package zenmeto.core.facet.ocean.openservice.parser.util.statement;

/**
 * A DELETE statement.
 */
public class DeleteStatement implements Statement {

	/** A DELETE writes. */
	public boolean isReadStatement() {
		// Constant: every DELETE counts as a write, whatever its WHERE clause.
		return false;
	}
}
