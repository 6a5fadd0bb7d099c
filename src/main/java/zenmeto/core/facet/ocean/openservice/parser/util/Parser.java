package zenmeto.core.facet.ocean.openservice.parser.util;

import zenmeto.core.facet.ocean.openservice.parser.util.common.ParseException;
import zenmeto.core.facet.ocean.openservice.parser.util.statement.Statement;

/**
 * A parser of one SQL statement.
 */
public interface Parser {

	/**
	 * Reads the statement and returns it as the Statement subclass of its kind. Throws
	 * ParseException when the text is not one statement of a kind the parser knows.
	 */
	Statement doParse() throws ParseException;
}
