package zenmeto.core.facet.ocean.openservice.parser.antlr.version55;

import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.TokenStream;

/**
 * Rules of V5502.g: events and the names and characteristics of stored routines. The grammar is
 * absent, so they are written by hand; their bodies are in Version5500Parser, which the other
 * delegates share.
 */
public class Version5500_V5502 {

	/**
	 * Empty subclasses, one per rule, so each rule keeps its own return type.
	 */
	public static class event_tail_return extends ParserRuleReturnScope {}
	public static class sp_c_chistic_return extends ParserRuleReturnScope {}
	public static class sp_name_return extends ParserRuleReturnScope {}

	public Version5500Parser gVersion5500;

	/**
	 * Only the shared parser is kept; input and state go unused, so every rule depends on
	 * gVersion5500 alone and fails at its first call if that is null.
	 */
	public Version5500_V5502(TokenStream input, RecognizerSharedState state, Version5500Parser gVersion5500) {
		this.gVersion5500 = gVersion5500;
	}

	public event_tail_return event_tail() throws RecognitionException {
		return gVersion5500.rule(new event_tail_return(), gVersion5500::eventTail);
	}

	public sp_c_chistic_return sp_c_chistic() throws RecognitionException {
		return gVersion5500.rule(new sp_c_chistic_return(), gVersion5500::spCChistic);
	}

	public sp_name_return sp_name() throws RecognitionException {
		return gVersion5500.rule(new sp_name_return(), gVersion5500::spName);
	}
}
