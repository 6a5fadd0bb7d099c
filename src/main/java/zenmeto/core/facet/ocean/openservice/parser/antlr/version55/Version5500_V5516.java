package zenmeto.core.facet.ocean.openservice.parser.antlr.version55;

import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.TokenStream;

/**
 * Rules of V5516.g: ORDER BY, LIMIT and unsigned numbers. The grammar is absent, so they are written
 * by hand; their bodies are in Version5500Parser, which the other delegates share.
 */
public class Version5500_V5516 {

	public static class limit_clause_return extends ParserRuleReturnScope {}
	public static class order_clause_return extends ParserRuleReturnScope {}
	public static class ulong_num_return extends ParserRuleReturnScope {}
	public static class ulonglong_num_return extends ParserRuleReturnScope {}

	public Version5500Parser gVersion5500;

	/**
	 * Input and state are unused; all four rules depend only on gVersion5500.
	 */
	public Version5500_V5516(TokenStream input, RecognizerSharedState state, Version5500Parser gVersion5500) {
		this.gVersion5500 = gVersion5500;
	}

	public limit_clause_return limit_clause() throws RecognitionException {
		return gVersion5500.rule(new limit_clause_return(), gVersion5500::limitClause);
	}

	public order_clause_return order_clause() throws RecognitionException {
		return gVersion5500.rule(new order_clause_return(), gVersion5500::orderClause);
	}

	/**
	 * ulong_num and ulonglong_num go to separate bodies; this wrapper checks no range of its own.
	 */
	public ulong_num_return ulong_num() throws RecognitionException {
		return gVersion5500.rule(new ulong_num_return(), gVersion5500::ulongNum);
	}

	public ulonglong_num_return ulonglong_num() throws RecognitionException {
		return gVersion5500.rule(new ulonglong_num_return(), gVersion5500::ulonglongNum);
	}
}
