package zenmeto.core.facet.ocean.openservice.parser.antlr.version55;

import static zenmeto.core.facet.ocean.openservice.parser.antlr.version55.Version5500Lexer.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.Lexer;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;

/**
 * Lexer rules of V55LexerRule.g, written by hand because the grammar is absent: every token but the
 * one-character literals that Version5500Lexer matches itself. Keywords are matched without regard
 * to case; their token types are the lexer's keyword constants, whose names are the keyword with
 * any "_SYM" suffix removed.
 */
public class Version5500_V55LexerRule extends Lexer {

	/**
	 * Filled once, at class load, from the static int fields of Version5500Lexer; the key is the
	 * upper-case keyword and the value its token type.
	 */
	private static final Map<String, Integer> KEYWORDS = new HashMap<>();
	static {
		String notKeywords = " TEXT_STRING EQ IDENT NUM DECIMAL_NUM HEX_NUM BIN_NUM GE GT_SYM LE LT NE EQUAL_SYM SHIFT_LEFT"
				+ " SHIFT_RIGHT OR_OR_SYM AND_AND_SYM NOT2_SYM SET_VAR PARAM_MARKER UNDERSCORE_CHARSET UDF_RETURNS_SYM"
				+ " WITH_CUBE_SYM WITH_ROLLUP_SYM ";
		try {
			for (Field f : Version5500Lexer.class.getDeclaredFields()) {
				// Only static int fields are token-type constants; all other fields are skipped.
				if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
				String name = f.getName();
				int type = f.getInt(null);
				// the one-letter names are the fragments A..Z
				if (type < 4 || type > UNDO_SYM || name.length() == 1 || notKeywords.contains(" " + name + " ")) continue;
				// Types below 4 are ANTLR's reserved ones, and only constants up to UNDO_SYM are
				// keyword candidates. A field X_SYM is stored under X.
				KEYWORDS.put(name.endsWith("_SYM") ? name.substring(0, name.length() - 4) : name, type);
			}
		} catch (IllegalAccessException e) {
			// An inaccessible field stops class initialization instead of leaving the table half
			// built.
			throw new IllegalStateException(e);
		}
		// "A>B": the keyword A has the type named B, which is not itself a keyword; "A=B": A is another spelling of B
		for (String rule : ("AUTO_INCREMENT>AUTO_INC MAXVALUE>MAX_VALUE DATE_ADD>DATE_ADD_INTERVAL DATE_SUB>DATE_SUB_INTERVAL"
				+ " TIMESTAMPADD>TIMESTAMP_ADD TIMESTAMPDIFF>TIMESTAMP_DIFF SCHEMA=DATABASE SCHEMAS=DATABASES"
				+ " EXPLAIN=DESCRIBE CHARACTER=CHAR INTEGER=INT FIELDS=COLUMNS SOME=ANY DISTINCTROW=DISTINCT RLIKE=REGEXP"
				+ " SUBSTR=SUBSTRING CURRENT_TIMESTAMP=NOW LOCALTIME=NOW LOCALTIMESTAMP=NOW CURRENT_DATE=CURDATE"
				+ " CURRENT_TIME=CURTIME").split(" ")) {
			String[] words = rule.split("[>=]");
			// For "A>B", B is removed, so B on its own then lexes as IDENT; for "A=B", both
			// spellings keep B's type. Each B must already be in the table when its rule runs.
			KEYWORDS.put(words[0], rule.contains(">") ? KEYWORDS.remove(words[1]) : KEYWORDS.get(words[1]));
		}
	}

	/**
	 * Longer operators come first, so "<=>" wins over "<=" and "<". Each entry pairs with
	 * OPERATOR_TYPES at the same index.
	 */
	private static final String[] OPERATORS = { "<=>", "<<", ">>", "<=", ">=", "<>", "!=", "||", "&&", ":=", "=", "<", ">",
			"?", "-", "!" };
	private static final int[] OPERATOR_TYPES = { EQUAL_SYM, SHIFT_LEFT, SHIFT_RIGHT, LE, GE, NE, NE, OR_OR_SYM, AND_AND_SYM,
			SET_VAR, EQ, LT, GT_SYM, PARAM_MARKER, T__627, T__628 };

	public Version5500_V55LexerRule(CharStream input, RecognizerSharedState state, Version5500Lexer gVersion5500Lexer) {
		super(input, state);
	}

	@Override
	public void mTokens() throws RecognitionException {
		// "--" starts a comment only when its third character is a space, a control character or
		// EOF, so "a--1" lexes as two '-' operators.
		int c = input.LA(1), c2 = input.LA(2);
		if (c == ' ' || c == '\t' || c == '\r' || c == '\n') {
			while (" \t\r\n".indexOf(input.LA(1)) >= 0) input.consume();
			hidden(WS);
		} else if (c == '#' || c == '-' && c2 == '-' && input.LA(3) <= ' ') {
			while (input.LA(1) != '\n' && input.LA(1) != EOF) input.consume();
			hidden(COMMENT);
		} else if (c == '/' && c2 == '*') {
			input.consume();
			input.consume();
			while (input.LA(1) != '*' || input.LA(2) != '/') {
				if (input.LA(1) == EOF) error();
				input.consume();
			}
			input.consume();
			input.consume();
			hidden(COMMENT);
		} else if (c == '\'' || c == '"') {
			string();
			state.type = TEXT_STRING;
		} else if (c >= '0' && c <= '9') {
			number(c2);
		} else if (Character.isLetter(c) || c == '_' || c == '$') {
			word();
		} else {
			operator();
		}
	}

	private void hidden(int type) {
		state.type = type;
		// Tokens on the hidden channel are kept in the stream but not handed to the parser.
		state.channel = HIDDEN;
	}

	/** A quoted string; the quote is doubled or escaped with a backslash inside it. */
	private void string() throws RecognitionException {
		int quote = input.LA(1);
		input.consume();
		for (;;) {
			int c = input.LA(1);
			if (c == EOF) error();
			input.consume();
			// A backslash takes the next character whatever it is, so \' does not close the
			// string; a doubled quote stays inside it.
			if (c == '\\') {
				if (input.LA(1) == EOF) error();
				input.consume();
			} else if (c == quote) {
				if (input.LA(1) != quote) return;
				input.consume();
			}
		}
	}

	private void number(int c2) {
		boolean zero = input.LA(1) == '0';
		input.consume();
		if (zero && (c2 == 'x' || c2 == 'X' || c2 == 'b' || c2 == 'B')) {
			int radix = c2 == 'x' || c2 == 'X' ? 16 : 2;
			// LA(1) is still the x or b, so LA(2) is the first digit; "0xg" lexes as NUM 0
			// followed by the word xg.
			if (Character.digit(input.LA(2), radix) >= 0) {
				input.consume();
				while (Character.digit(input.LA(1), radix) >= 0) input.consume();
				state.type = radix == 16 ? HEX_NUM : BIN_NUM;
				return;
			}
		}
		state.type = NUM;
		digits();
		if (input.LA(1) == '.') {
			input.consume();
			digits();
			state.type = DECIMAL_NUM;
		}
		// sign is 1 when a '+' or '-' follows the E, so "2.5E-3" consumes the E and '-' before the
		// digits; "1e" stays NUM and the e starts a word.
		int sign = input.LA(2) == '+' || input.LA(2) == '-' ? 1 : 0;
		if ((input.LA(1) == 'e' || input.LA(1) == 'E') && Character.isDigit(input.LA(2 + sign))) {
			for (int i = 0; i <= sign; i++) input.consume();
			digits();
			state.type = DECIMAL_NUM;
		}
	}

	private void digits() {
		while (input.LA(1) >= '0' && input.LA(1) <= '9') input.consume();
	}

	/** A keyword or an identifier; also X'..' and B'..' numbers and the _charset of _charset'..' */
	private void word() throws RecognitionException {
		int start = input.index();
		while (Character.isLetterOrDigit(input.LA(1)) || input.LA(1) == '_' || input.LA(1) == '$') input.consume();
		// Locale.ROOT keeps keyword matching independent of the default locale.
		String text = input.substring(start, input.index() - 1).toUpperCase(Locale.ROOT);
		// X'..' and B'..' take the whole quoted string into one HEX_NUM or BIN_NUM token.
		if (input.LA(1) == '\'' && (text.equals("X") || text.equals("B"))) {
			string();
			state.type = text.equals("X") ? HEX_NUM : BIN_NUM;
		} else if (input.LA(1) == '\'' && text.startsWith("_")) {
			// Only the _charset prefix is taken; the quoted text after it lexes as its own
			// TEXT_STRING.
			state.type = UNDERSCORE_CHARSET;
		} else {
			state.type = KEYWORDS.getOrDefault(text, IDENT);
		}
	}

	private void operator() throws RecognitionException {
		// The first match in OPERATORS order wins; if nothing matches, the character is an error.
		for (int i = 0; i < OPERATORS.length; i++) {
			String op = OPERATORS[i];
			int n = 0;
			while (n < op.length() && input.LA(n + 1) == op.charAt(n)) n++;
			if (n == op.length()) {
				for (int j = 0; j < n; j++) input.consume();
				state.type = OPERATOR_TYPES[i];
				return;
			}
		}
		error();
	}

	/**
	 * The root lexer reports the error and skips a character; the statement is marked malformed
	 * here because a lexer error does not reach the parser's error count.
	 */
	private void error() throws RecognitionException {
		Version5500Parser.syntaxError = true;
		throw new NoViableAltException("", 0, 0, input);
	}
}
