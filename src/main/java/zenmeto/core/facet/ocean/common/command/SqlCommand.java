package zenmeto.core.facet.ocean.common.command;

/**
 * The interface for sql operations.
 */
public interface SqlCommand {

	/**
	 * Execute sql command
	 */
	void execute();
}
