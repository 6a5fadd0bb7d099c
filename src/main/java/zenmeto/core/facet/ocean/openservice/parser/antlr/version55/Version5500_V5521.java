/*
 * Exposes five rule entry points for identifiers, table names and users, each delegating to the
 * shared Version5500Parser. Every method creates a new return scope of its own type and hands it,
 * with a method reference to the parser body, to gVersion5500.rule, returning that call's result
 * unchanged.
 */
package zenmeto.core.facet.ocean.openservice.parser.antlr.version55;

import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.TokenStream;

/**
 * Rules of V5521.g: identifiers, table names and users. The grammar is absent, so they are written by
 * hand; their bodies are in Version5500Parser, which the other delegates share.
 */
public class Version5500_V5521 {

	/**
	 * These subclasses add nothing to ParserRuleReturnScope; they only give each rule a distinct
	 * return type.
	 */
	public static class ident_return extends ParserRuleReturnScope {}
	public static class ident_or_text_return extends ParserRuleReturnScope {}
	public static class simple_ident_nospvar_return extends ParserRuleReturnScope {}
	public static class table_ident_return extends ParserRuleReturnScope {}
	public static class user_return extends ParserRuleReturnScope {}

	public Version5500Parser gVersion5500;

	/**
	 * Only the shared parser is kept; the stream and state arguments are dropped.
	 */
	public Version5500_V5521(TokenStream input, RecognizerSharedState state, Version5500Parser gVersion5500) {
		this.gVersion5500 = gVersion5500;
	}

	public ident_return ident() throws RecognitionException {
		return gVersion5500.rule(new ident_return(), gVersion5500::identifier);
	}

	/**
	 * Passes the same gVersion5500::identifier reference as ident, so both rules run one body;
	 * only the return-scope type differs.
	 */
	public ident_or_text_return ident_or_text() throws RecognitionException {
		return gVersion5500.rule(new ident_or_text_return(), gVersion5500::identifier);
	}

	public simple_ident_nospvar_return simple_ident_nospvar() throws RecognitionException {
		return gVersion5500.rule(new simple_ident_nospvar_return(), gVersion5500::simpleIdentNospvar);
	}

	public table_ident_return table_ident() throws RecognitionException {
		return gVersion5500.rule(new table_ident_return(), gVersion5500::tableIdent);
	}

	public user_return user() throws RecognitionException {
		return gVersion5500.rule(new user_return(), gVersion5500::userName);
	}
}
