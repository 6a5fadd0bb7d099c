package zenmeto.core.facet.ocean.openservice.parser.util.common;

/**
 * The text given to a parser is not a statement it can read.
 */
public class ParseException extends Exception {

	/**
	 * Fixed version id; the class adds no fields beyond Exception's message.
	 */
	private static final long serialVersionUID = 1L;

	public ParseException(String message) {
		super(message);
	}
}
