package zenmeto.core.facet.ocean.openservice.parser.antlr.version55;

import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.TokenStream;

/**
 * Rules of V5503.g: parameters and bodies of stored routines. The grammar is absent, so they are
 * written by hand; their bodies are in Version5500Parser, which the other delegates share.
 */
public class Version5500_V5503 {

	public static class sp_fdparams_return extends ParserRuleReturnScope {}
	public static class sp_pdparams_return extends ParserRuleReturnScope {}
	public static class sp_proc_stmt_return extends ParserRuleReturnScope {}

	public Version5500Parser gVersion5500;

	/**
	 * The token stream and shared state are ignored; only the parser holding the rule bodies is
	 * kept, and it must be non-null before any rule runs.
	 */
	public Version5500_V5503(TokenStream input, RecognizerSharedState state, Version5500Parser gVersion5500) {
		this.gVersion5500 = gVersion5500;
	}

	/**
	 * Each call builds a fresh return scope, so separate calls never pass in the same object.
	 */
	public sp_fdparams_return sp_fdparams() throws RecognitionException {
		return gVersion5500.rule(new sp_fdparams_return(), gVersion5500::spFdparams);
	}

	public sp_pdparams_return sp_pdparams() throws RecognitionException {
		return gVersion5500.rule(new sp_pdparams_return(), gVersion5500::spPdparams);
	}

	public sp_proc_stmt_return sp_proc_stmt() throws RecognitionException {
		return gVersion5500.rule(new sp_proc_stmt_return(), gVersion5500::spProcStmt);
	}
}
