package zenmeto.core.facet.ocean.openservice.parser.antlr.version55;

import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.TokenStream;

/**
 * Rules of V5515.g: the select list and table expression of a derived SELECT. The grammar is absent,
 * so they are written by hand; their bodies are in Version5500Parser, which the other delegates share.
 */
public class Version5500_V5515 {

	public static class select_part2_derived_return extends ParserRuleReturnScope {}

	public Version5500Parser gVersion5500;

	/**
	 * Input and state are unused; select_part2_derived runs wholly through gVersion5500, which
	 * must be set.
	 */
	public Version5500_V5515(TokenStream input, RecognizerSharedState state, Version5500Parser gVersion5500) {
		this.gVersion5500 = gVersion5500;
	}

	public select_part2_derived_return select_part2_derived() throws RecognitionException {
		return gVersion5500.rule(new select_part2_derived_return(), gVersion5500::selectPart2Derived);
	}
}
