package zenmeto.core.facet.ocean.openservice.parser.util.statement;

/**
 * A statement that sets a property of the session: SET, USE, START TRANSACTION, COMMIT, ROLLBACK.
 */
public class PropertyStatement implements Statement {

	/** Changing the session is not a read. */
	public boolean isReadStatement() {
		// False even for USE, COMMIT and ROLLBACK, which change no rows.
		return false;
	}
}
