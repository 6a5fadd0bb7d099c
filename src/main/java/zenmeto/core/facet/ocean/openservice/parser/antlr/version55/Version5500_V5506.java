package zenmeto.core.facet.ocean.openservice.parser.antlr.version55;

import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.TokenStream;

/**
 * Rules of V5506.g: data types. The grammar is absent, so they are written by hand; their bodies are
 * in Version5500Parser, which the other delegates share.
 */
public class Version5500_V5506 {

	public static class type_return extends ParserRuleReturnScope {}
	public static class udf_type_return extends ParserRuleReturnScope {}

	public Version5500Parser gVersion5500;

	/**
	 * Input and state are unused; both rules rely only on gVersion5500.
	 */
	public Version5500_V5506(TokenStream input, RecognizerSharedState state, Version5500Parser gVersion5500) {
		this.gVersion5500 = gVersion5500;
	}

	/**
	 * Delegates to dataType, not to a method named type; udf_type goes to udfType.
	 */
	public type_return type() throws RecognitionException {
		return gVersion5500.rule(new type_return(), gVersion5500::dataType);
	}

	public udf_type_return udf_type() throws RecognitionException {
		return gVersion5500.rule(new udf_type_return(), gVersion5500::udfType);
	}
}
