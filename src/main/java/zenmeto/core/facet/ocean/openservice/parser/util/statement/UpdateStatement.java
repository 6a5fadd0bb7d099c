package zenmeto.core.facet.ocean.openservice.parser.util.statement;

/**
 * An UPDATE statement.
 */
public class UpdateStatement implements Statement {

	/** An UPDATE writes. */
	public boolean isReadStatement() {
		// Constant: every UPDATE counts as a write, even one matching no rows.
		return false;
	}
}
