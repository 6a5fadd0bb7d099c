package zenmeto.core.facet.ocean.openservice.parser.util.statement;

/**
 * A SELECT statement, alone, in parentheses or in a UNION.
 */
public class SelectStatement implements Statement {

	/** A SELECT only reads. */
	public boolean isReadStatement() {
		// True for every SELECT held here, parenthesized or UNION included.
		return true;
	}
}
