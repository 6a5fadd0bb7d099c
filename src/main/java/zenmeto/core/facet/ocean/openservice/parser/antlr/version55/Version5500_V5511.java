/*
 * Exposes four SELECT rule entry points that do no parsing of their own. Each builds a fresh,
 * empty return scope and passes it, with a method reference into the shared Version5500Parser, to
 * that parser's rule method, then returns whatever rule returns.
 */
package zenmeto.core.facet.ocean.openservice.parser.antlr.version55;

import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.TokenStream;

/**
 * Rules of V5511.g: SELECT statements. The grammar is absent, so they are written by hand; their
 * bodies are in Version5500Parser, which the other delegates share.
 */
public class Version5500_V5511 {

	/**
	 * Each empty scope subclass only gives its rule method a distinct return type; it adds no
	 * fields.
	 */
	public static class select_init_return extends ParserRuleReturnScope {}
	public static class select_init2_return extends ParserRuleReturnScope {}
	public static class select_paren_return extends ParserRuleReturnScope {}
	public static class select_paren_derived_return extends ParserRuleReturnScope {}

	public Version5500Parser gVersion5500;

	/**
	 * input and state are not stored; every rule here works only through gVersion5500.
	 */
	public Version5500_V5511(TokenStream input, RecognizerSharedState state, Version5500Parser gVersion5500) {
		this.gVersion5500 = gVersion5500;
	}

	/**
	 * RecognitionException comes from the shared rule call and is not caught here.
	 */
	public select_init_return select_init() throws RecognitionException {
		return gVersion5500.rule(new select_init_return(), gVersion5500::selectInit);
	}

	public select_init2_return select_init2() throws RecognitionException {
		return gVersion5500.rule(new select_init2_return(), gVersion5500::selectInit2);
	}

	public select_paren_return select_paren() throws RecognitionException {
		return gVersion5500.rule(new select_paren_return(), gVersion5500::selectParen);
	}

	public select_paren_derived_return select_paren_derived() throws RecognitionException {
		return gVersion5500.rule(new select_paren_derived_return(), gVersion5500::selectParenDerived);
	}
}
