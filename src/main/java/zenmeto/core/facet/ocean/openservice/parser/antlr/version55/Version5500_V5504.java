package zenmeto.core.facet.ocean.openservice.parser.antlr.version55;

import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.TokenStream;

/**
 * Rules of V5504.g: trigger timing and event. The grammar is absent, so they are written by hand;
 * their bodies are in Version5500Parser, which the other delegates share.
 */
public class Version5500_V5504 {

	public static class trg_action_time_return extends ParserRuleReturnScope {}
	public static class trg_event_return extends ParserRuleReturnScope {}

	public Version5500Parser gVersion5500;

	/**
	 * Input and state are not stored; both rules run entirely through gVersion5500, which must not
	 * be null.
	 */
	public Version5500_V5504(TokenStream input, RecognizerSharedState state, Version5500Parser gVersion5500) {
		this.gVersion5500 = gVersion5500;
	}

	/**
	 * The rule names and body names differ, trgActionTime and trgEvent, so a rename must change
	 * both sides.
	 */
	public trg_action_time_return trg_action_time() throws RecognitionException {
		return gVersion5500.rule(new trg_action_time_return(), gVersion5500::trgActionTime);
	}

	public trg_event_return trg_event() throws RecognitionException {
		return gVersion5500.rule(new trg_event_return(), gVersion5500::trgEvent);
	}
}
