package zenmeto.core.facet.ocean.openservice.parser.util.statement;

/**
 * An INSERT or REPLACE statement.
 */
public class InsertStatement implements Statement {

	/** An INSERT writes. */
	public boolean isReadStatement() {
		// Constant false, for REPLACE as well as INSERT.
		return false;
	}
}
