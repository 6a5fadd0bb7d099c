package zenmeto.core.facet.ocean.openservice.parser.antlr.version55;

import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.TokenStream;

/**
 * Rules of V5507.g: collations and character sets. The grammar is absent, so they are written by hand;
 * their bodies are in Version5500Parser, which the other delegates share.
 */
public class Version5500_V5507 {

	public static class opt_collate_return extends ParserRuleReturnScope {}
	public static class opt_load_data_charset_return extends ParserRuleReturnScope {}

	public Version5500Parser gVersion5500;

	/**
	 * Input and state are dropped; only gVersion5500 is used.
	 */
	public Version5500_V5507(TokenStream input, RecognizerSharedState state, Version5500Parser gVersion5500) {
		this.gVersion5500 = gVersion5500;
	}

	public opt_collate_return opt_collate() throws RecognitionException {
		return gVersion5500.rule(new opt_collate_return(), gVersion5500::optCollate);
	}

	public opt_load_data_charset_return opt_load_data_charset() throws RecognitionException {
		// This wrapper adds no optional handling of its own; it calls loadDataCharset as it is.
		return gVersion5500.rule(new opt_load_data_charset_return(), gVersion5500::loadDataCharset);
	}
}
