package zenmeto.core.facet.ocean.openservice.parser.antlr.version55;

import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.TokenStream;

/**
 * Rules of V5517.g: the column assignments of INSERT ... SET, UPDATE and LOAD DATA. The grammar is
 * absent, so they are written by hand; their bodies are in Version5500Parser, which the other
 * delegates share.
 */
public class Version5500_V5517 {

	public static class insert_update_list_return extends ParserRuleReturnScope {}

	public Version5500Parser gVersion5500;

	/**
	 * Only gVersion5500 is kept; input and state are dropped.
	 */
	public Version5500_V5517(TokenStream input, RecognizerSharedState state, Version5500Parser gVersion5500) {
		this.gVersion5500 = gVersion5500;
	}

	/**
	 * Whatever insertUpdateList accepts is what this rule accepts; the wrapper adds no check.
	 */
	public insert_update_list_return insert_update_list() throws RecognitionException {
		return gVersion5500.rule(new insert_update_list_return(), gVersion5500::insertUpdateList);
	}
}
