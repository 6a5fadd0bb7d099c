/*
 * Validates one MySQL statement in two passes: tokenize() reads the whole Reader into the parallel
 * lists kinds and images, ending with EOF, then recursive-descent methods walk them through the
 * shared cursor next. Lookahead and consumption go only through kind, is, opt, optOne, skip,
 * expect and one, so every rule reports failures in the same form. doParse picks the rule from the
 * first token and returns a Statement built with no arguments, so the result records the
 * statement's kind but none of its parts.
 */
package zenmeto.core.facet.ocean.openservice.parser.javacc.sql;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import zenmeto.core.facet.ocean.openservice.parser.util.Parser;
import zenmeto.core.facet.ocean.openservice.parser.util.common.ParseException;
import zenmeto.core.facet.ocean.openservice.parser.util.statement.DeleteStatement;
import zenmeto.core.facet.ocean.openservice.parser.util.statement.InsertStatement;
import zenmeto.core.facet.ocean.openservice.parser.util.statement.PropertyStatement;
import zenmeto.core.facet.ocean.openservice.parser.util.statement.SelectStatement;
import zenmeto.core.facet.ocean.openservice.parser.util.statement.ShowStatement;
import zenmeto.core.facet.ocean.openservice.parser.util.statement.Statement;
import zenmeto.core.facet.ocean.openservice.parser.util.statement.UpdateStatement;

/**
 * MySQL statement parser over the token kinds of MysqlParserConstants, written by hand in place of
 * the JavaCC output (the .jj grammar is absent). doParse() reads one SELECT, INSERT or REPLACE,
 * UPDATE, DELETE, SHOW, DESCRIBE or EXPLAIN, or session statement (SET, USE, START TRANSACTION,
 * COMMIT, ROLLBACK), optionally ended by ';'. Any other text is a ParseException.
 */
public class MysqlParser implements Parser, MysqlParserConstants {

	/** Keywords, multi-word ones such as "START TRANSACTION" included, by upper-case text. */
	private static final Map<String, Integer> KEYWORDS = new HashMap<>();
	/** Leading words of the multi-word keywords. */
	private static final Set<String> PREFIXES = new HashSet<>();
	/** Punctuation and operators by text. */
	private static final Map<String, Integer> SYMBOLS = new HashMap<>();
	static {
		// Only quoted tokenImage entries are fixed texts; those made of letters, underscores and
		// spaces become keywords and the rest symbols, which is how ".*" and "<=" land in SYMBOLS.
		for (int k = K_DONET; k < tokenImage.length; k++) {
			if (!tokenImage[k].startsWith("\"")) continue;
			String text = tokenImage[k].substring(1, tokenImage[k].length() - 1);
			if (!text.matches("[A-Za-z_ ]+")) {
				SYMBOLS.put(text, k);
				continue;
			}
			text = text.toUpperCase(Locale.ROOT);
			KEYWORDS.put(text, k);
			// Every word run that ends before a space is recorded, so a keyword "A B C" adds the
			// prefixes "A" and "A B" that tokenize() uses to keep reading.
			for (int i = text.indexOf(' '); i > 0; i = text.indexOf(' ', i + 1)) PREFIXES.add(text.substring(0, i));
		}
		// DESC shares K_DESCRIBE, so it starts a DESCRIBE statement at the front and marks
		// descending order inside orderList.
		KEYWORDS.put("DESCRIBE", K_DESCRIBE);
		KEYWORDS.put("DESC", K_DESCRIBE);
	}

	/**
	 * Static initialisers run in textual order, so these lookups must follow the block that fills
	 * the maps; a text missing from tokenImage would unbox null and fail class initialisation.
	 */
	private static final int SEMI = SYMBOLS.get(";"), DOT = SYMBOLS.get("."), EQUALS = SYMBOLS.get("="),
			COMMA = SYMBOLS.get(","), LP = SYMBOLS.get("("), RP = SYMBOLS.get(")"), STAR = SYMBOLS.get("*"),
			DOT_STAR = SYMBOLS.get(".*"), PLUS = SYMBOLS.get("+"), MINUS = SYMBOLS.get("-"),
			HIGH_PRIORITY = KEYWORDS.get("HIGH_PRIORITY"), STRAIGHT_JOIN = KEYWORDS.get("STRAIGHT_JOIN"),
			NATURAL = KEYWORDS.get("NATURAL"), CROSS = KEYWORDS.get("CROSS"), USE_INDEX = KEYWORDS.get("USE INDEX"),
			DATE = KEYWORDS.get("DATE"), TIME = KEYWORDS.get("TIME"), TIMESTAMP = KEYWORDS.get("TIMESTAMP");
	private static final int[] SELECT_OPTIONS = { K_ALL, K_DISTINCT, KEYWORDS.get("DISTINCTROW"), HIGH_PRIORITY,
			STRAIGHT_JOIN, KEYWORDS.get("SQL_SMALL_RESULT"), KEYWORDS.get("SQL_BIG_RESULT"),
			KEYWORDS.get("SQL_BUFFER_RESULT"), KEYWORDS.get("SQL_CACHE"), KEYWORDS.get("SQL_NO_CACHE"),
			KEYWORDS.get("SQL_CALC_FOUND_ROWS") };
	private static final int[] COMPARE = { EQUALS, SYMBOLS.get("!="), SYMBOLS.get("<>"), SYMBOLS.get(">"),
			SYMBOLS.get(">="), SYMBOLS.get("<"), SYMBOLS.get("<=") };
	/**
	 * Binary operator rows from loosest to tightest: bitExpr(i) joins operands of level i+1 with
	 * the operators of row i, so in a | b + c * d the | is applied last.
	 */
	private static final int[][] BITS = { { SYMBOLS.get("|") }, { SYMBOLS.get("&") }, { PLUS, MINUS },
			{ STAR, SYMBOLS.get("/"), SYMBOLS.get("%"), K_DIV, K_MOD } };
	/** Identifiers, and the keywords that may name a column or table. */
	private static final int[] NAMES = { IDENTIFIER, S_QUOTED_IDENTIFIER, S_COMMA_IDENTIFIER, K_YEAR, K_MICROSECOND,
			K_SECOND, K_DAY, K_MINUTE, K_MONTH, K_HOUR, DATE, TIME, TIMESTAMP, K_NUMBER, K_SESSION };
	/**
	 * Type words accepted after AS inside a call; IDENTIFIER admits any type word the lexer left
	 * unclassified.
	 */
	private static final int[] CAST_TYPES = { K_CHAR, K_CHARACTER, K_DECIMAL, K_DEC, K_INT, K_INTEGER, K_DOUBLE, K_FLOAT,
			K_REAL, K_NUMERIC, K_NUMBER, K_BOOLEAN, K_VARCHAR, K_VARCHAR2, DATE, TIME, TIMESTAMP, IDENTIFIER };

	private final Reader reader;
	/**
	 * Entry i of kinds and images is token i's kind and its source text in original case; the last
	 * entry is always EOF.
	 */
	private final List<Integer> kinds = new ArrayList<>();
	private final List<String> images = new ArrayList<>();
	/**
	 * Index of the current token; the cursor helpers move it, as do a few rules that step over
	 * tokens already checked by kind.
	 */
	private int next;

	public MysqlParser(Reader reader) {
		this.reader = reader;
	}

	@Override
	public Statement doParse() throws ParseException {
		tokenize();
		Statement statement;
		if (is(K_SELECT, LP)) {
			select();
			statement = new SelectStatement();
		} else if (is(K_INSERT, K_REPLACE)) {
			insert();
			statement = new InsertStatement();
		} else if (is(K_UPDATE)) {
			update();
			statement = new UpdateStatement();
		} else if (is(K_DELETE)) {
			delete();
			statement = new DeleteStatement();
		} else if (is(K_SHOW)) {
			show();
			statement = new ShowStatement();
		} else if (is(K_DESCRIBE, K_EXPLAIN)) {
			describe();
			statement = new ShowStatement();
		} else {
			property();
			statement = new PropertyStatement();
		}
		opt(SEMI);
		expect(EOF);
		return statement;
	}

	// ------------------------------------------------------------------ tokens

	private void tokenize() throws ParseException {
		StringBuilder text = new StringBuilder();
		try {
			char[] buffer = new char[4096];
			for (int n; (n = reader.read(buffer)) > 0;) text.append(buffer, 0, n);
		} catch (IOException e) {
			throw new ParseException(e.toString());
		}
		String s = text.toString();
		int i = 0;
		while (i < s.length()) {
			char c = s.charAt(i);
			int start = i, kind;
			if (Character.isWhitespace(c)) {
				i++;
				continue;
			}
			if (c == '#' || s.startsWith("--", i)) {
				while (i < s.length() && s.charAt(i) != '\n') i++;
				continue;
			}
			if (s.startsWith("/*", i)) {
				i = s.indexOf("*/", i + 2);
				if (i < 0) throw new ParseException("Unterminated comment");
				i += 2;
				continue;
			}
			if (c == '\'' || c == '"' || c == '`') {
				i = quoted(s, i);
				kind = c == '`' ? S_QUOTED_IDENTIFIER : STRING_LITERAL;
			} else if (Character.isDigit(c)) {
				i = digits(s, i);
				kind = INTEGER_LITERAL;
				if (i < s.length() && s.charAt(i) == '.') {
					i = digits(s, i + 1);
					kind = FLOATING_POINT_LITERAL;
				}
				// e points past an optional exponent sign and is used only when s[i] is e or E
				// with a digit at e, so 1.5e-3 is one FLOATING_POINT_LITERAL, while in 2e the e is
				// left to lex as an identifier.
				int e = i + 1;
				if (e < s.length() && (s.charAt(e) == '+' || s.charAt(e) == '-')) e++;
				if (i < s.length() && (s.charAt(i) == 'e' || s.charAt(i) == 'E') && e < s.length() && Character.isDigit(s.charAt(e))) {
					i = digits(s, e);
					kind = FLOATING_POINT_LITERAL;
				}
			} else if (Character.isLetter(c) || c == '_' || c == '$') {
				i = wordEnd(s, i);
				String phrase = s.substring(start, i).toUpperCase(Locale.ROOT);
				Integer keyword = KEYWORDS.get(phrase);
				// keyword and end keep the longest full keyword seen; the loop may read further
				// words, and i goes back to end afterwards so words that only extended a prefix
				// are lexed again. Because "USE INDEX" is a keyword, "USE" is a prefix and USE
				// followed by INDEX, with any whitespace between, becomes one token.
				int end = i;
				// extend to the longest multi-word keyword, e.g. READ COMMITTED
				while (PREFIXES.contains(phrase)) {
					int from = i;
					while (from < s.length() && Character.isWhitespace(s.charAt(from))) from++;
					int to = wordEnd(s, from);
					// Words must be separated by whitespace and the next item must be a word, so a
					// prefix followed by '(' or by the end of text stops here.
					if (from == i || to == from) break;
					phrase += " " + s.substring(from, to).toUpperCase(Locale.ROOT);
					i = to;
					if (KEYWORDS.containsKey(phrase)) {
						keyword = KEYWORDS.get(phrase);
						end = i;
					}
				}
				i = end;
				kind = keyword == null ? IDENTIFIER : keyword;
			} else {
				String two = s.substring(i, Math.min(i + 2, s.length()));
				// Two-character symbols win: <= is one token, while in <5 the pair is unknown and
				// < is taken alone.
				Integer symbol = two.length() == 2 && SYMBOLS.containsKey(two) ? SYMBOLS.get(two) : SYMBOLS.get(String.valueOf(c));
				if (symbol == null) throw new ParseException("Lexical error at character " + (i + 1) + ": '" + c + "'");
				// The advance is the symbol's tokenImage length minus its two quotes, which equals
				// the length of the text just matched.
				i += tokenImage[symbol].length() - 2;
				kind = symbol;
			}
			kinds.add(kind);
			images.add(s.substring(start, i));
		}
		kinds.add(EOF);
		images.add("<EOF>");
	}

	/**
	 * Returns the index just after the closing quote. Outside backquotes a backslash skips the
	 * next character, and a doubled quote stays inside the text, so 'it''s' ends only at its last
	 * quote.
	 */
	private static int quoted(String s, int i) throws ParseException {
		char quote = s.charAt(i++);
		while (i < s.length()) {
			char c = s.charAt(i++);
			if (c == '\\' && quote != '`') i++;
			else if (c == quote && (i == s.length() || s.charAt(i) != quote)) return i;
			else if (c == quote) i++;
		}
		throw new ParseException("Unterminated quoted text");
	}

	private static int digits(String s, int i) {
		while (i < s.length() && Character.isDigit(s.charAt(i))) i++;
		return i;
	}

	private static int wordEnd(String s, int i) {
		while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_' || s.charAt(i) == '$')) i++;
		return i;
	}

	/**
	 * Lookahead past the end is clamped to the final EOF entry, so rules may test kind(1) at the
	 * last token.
	 */
	private int kind(int ahead) {
		return kinds.get(Math.min(next + ahead, kinds.size() - 1));
	}

	private boolean is(int... ks) {
		int k = kind(0);
		for (int x : ks) if (k == x) return true;
		return false;
	}

	/**
	 * Compares text case-insensitively, but only for tokens lexed as IDENTIFIER; a word that is a
	 * keyword never matches here.
	 */
	private boolean isWord(String... words) {
		if (kind(0) == IDENTIFIER) for (String w : words) if (w.equalsIgnoreCase(images.get(next))) return true;
		return false;
	}

	private boolean opt(int k) {
		if (kind(0) != k) return false;
		next++;
		return true;
	}

	private boolean optOne(int... ks) {
		if (!is(ks)) return false;
		next++;
		return true;
	}

	private void skip(int... ks) {
		while (is(ks)) next++;
	}

	private void expect(int k) throws ParseException {
		if (!opt(k)) throw error();
	}

	private void one(int... ks) throws ParseException {
		if (!optOne(ks)) throw error();
	}

	/**
	 * The message gives the token's text, its kind as written in tokenImage, and its 1-based
	 * position in the token list.
	 */
	private ParseException error() {
		return new ParseException("Encountered \"" + images.get(next) + "\" " + tokenImage[kind(0)] + " at token " + (next + 1));
	}

	// ------------------------------------------------------------------ statements

	private void select() throws ParseException {
		// Each UNION member is a parenthesised SELECT or a plain one; the ORDER BY and LIMIT after
		// the loop cover the whole union, though a plain final member has already taken its own
		// through selectBody.
		for (;;) {
			if (opt(LP)) {
				select();
				expect(RP);
			} else {
				selectBody();
			}
			if (!opt(K_UNION)) break;
			skip(K_ALL, K_DISTINCT);
		}
		orderLimit();
	}

	private void selectBody() throws ParseException {
		expect(K_SELECT);
		skip(SELECT_OPTIONS);
		do {
			if (!opt(STAR)) {
				expr();
				alias();
			}
		} while (opt(COMMA));
		if (opt(K_FROM)) tableRefs();
		if (opt(K_WHERE)) expr();
		if (opt(K_GROUP)) {
			expect(K_BY);
			orderList();
		}
		if (opt(K_HAVING)) expr();
		orderLimit();
	}

	private void orderLimit() throws ParseException {
		if (opt(K_ORDER)) {
			expect(K_BY);
			orderList();
		}
		if (opt(K_LIMIT)) {
			// Accepts LIMIT n, LIMIT n, m and LIMIT n OFFSET m, each count an integer or a
			// parameter marker.
			one(INTEGER_LITERAL, S_PARAMETER_MARKER);
			if (opt(COMMA) || opt(K_OFFSET)) one(INTEGER_LITERAL, S_PARAMETER_MARKER);
		}
	}

	private void orderList() throws ParseException {
		do {
			expr();
			skip(K_ASC, K_DESCRIBE);
		} while (opt(COMMA));
	}

	private void alias() throws ParseException {
		if (opt(K_AS)) {
			if (!opt(STRING_LITERAL)) ident();
		} else {
			// Without AS only identifier kinds or a string can be an alias, so a following keyword
			// such as WHERE is never taken as one.
			optOne(IDENTIFIER, S_QUOTED_IDENTIFIER, S_COMMA_IDENTIFIER, STRING_LITERAL);
		}
	}

	private void tableRefs() throws ParseException {
		do tableRef(); while (opt(COMMA));
	}

	private void tableRef() throws ParseException {
		tableFactor();
		for (;;) {
			// Both words are tried first; a join follows LEFT or RIGHT with optional OUTER,
			// NATURAL, INNER or CROSS, or a bare JOIN or STRAIGHT_JOIN, and anything else ends the
			// reference.
			boolean natural = opt(NATURAL), outer = optOne(K_LEFT, K_RIGHT);
			if (outer) opt(K_OUTER);
			else if (!natural && !optOne(K_INNER, CROSS) && !is(K_JOIN, STRAIGHT_JOIN)) return;
			if (!opt(STRAIGHT_JOIN)) expect(K_JOIN);
			tableFactor();
			// A natural join takes no ON or USING; an outer join must have one, and an inner or
			// cross join may omit it.
			if (natural) continue;
			if (opt(K_ON)) {
				expr();
			} else if (opt(K_USING)) {
				expect(LP);
				nameList();
				expect(RP);
			} else if (outer) {
				throw error();
			}
		}
	}

	private void tableFactor() throws ParseException {
		if (opt(LP)) {
			if (is(K_SELECT)) {
				select();
				expect(RP);
				alias();
			} else {
				tableRefs();
				expect(RP);
			}
			return;
		}
		name();
		alias();
		// Index hints may repeat, and each list may be empty, as in USE INDEX ().
		while (optOne(USE_INDEX, K_IGNORE_INDEX, K_FORCE_INDEX)) {
			expect(LP);
			if (!is(RP)) nameList();
			expect(RP);
		}
	}

	private void insert() throws ParseException {
		boolean replace = opt(K_REPLACE);
		if (!replace) expect(K_INSERT);
		while (is(HIGH_PRIORITY) || isWord("LOW_PRIORITY", "DELAYED", "IGNORE")) next++;
		opt(K_INTO);
		name();
		if (opt(K_SET)) {
			assignments();
		} else {
			// A '(' followed by SELECT is left for select(), so INSERT INTO t (SELECT ...) is not
			// read as a column list.
			if (is(LP) && kind(1) != K_SELECT) {
				next++;
				if (!is(RP)) nameList();
				expect(RP);
			}
			if (opt(K_VALUES) || isWord("VALUE") && opt(IDENTIFIER)) {
				do {
					expect(LP);
					if (!is(RP)) exprList();
					expect(RP);
				} while (opt(COMMA));
			} else {
				select();
			}
		}
		if (!replace && opt(K_ON)) {
			expect(K_DUPLICATE);
			expect(K_KEY);
			expect(K_UPDATE);
			assignments();
		}
	}

	private void update() throws ParseException {
		expect(K_UPDATE);
		while (isWord("LOW_PRIORITY", "IGNORE")) next++;
		tableRefs();
		expect(K_SET);
		assignments();
		if (opt(K_WHERE)) expr();
		orderLimit();
	}

	/** DELETE FROM t ..., DELETE t1, ... FROM joins ... or DELETE FROM t1, ... USING joins ... */
	private void delete() throws ParseException {
		expect(K_DELETE);
		while (isWord("LOW_PRIORITY", "QUICK", "IGNORE")) next++;
		// With FROM, the names may be followed by USING and joins; without FROM, a FROM and its
		// joins must follow, so DELETE t1 FROM t1 JOIN t2 ON ... parses and DELETE t1 alone
		// throws.
		boolean from = opt(K_FROM);
		nameList();
		if (opt(from ? K_USING : K_FROM)) tableRefs();
		else if (!from) throw error();
		if (opt(K_WHERE)) expr();
		orderLimit();
	}

	private void assignments() throws ParseException {
		do {
			name();
			expect(EQUALS);
			expr();
		} while (opt(COMMA));
	}

	/** SHOW and the words that name what to show, then FROM/IN, LIKE or WHERE. */
	private void show() throws ParseException {
		expect(K_SHOW);
		if (optOne(K_SHOW_CREATE_TABLE, K_SHOW_CREATE_PROCEDURE)) {
			name();
			return;
		}
		int start = next;
		// The words naming what to show are a run of identifiers and listed keywords in any order,
		// and at least one is required.
		skip(IDENTIFIER, K_FULL, K_SESSION, K_INDEX, K_KEY, K_TABLE, K_CHARACTER, K_SET, K_CREATE);
		if (next == start) throw error();
		if (opt(K_FOR)) {
			one(IDENTIFIER, STRING_LITERAL);
			if (opt(K_DONET)) one(IDENTIFIER, STRING_LITERAL);
		}
		while (optOne(K_FROM, K_IN)) name();
		if (opt(K_LIKE)) expect(STRING_LITERAL);
		else if (opt(K_WHERE)) expr();
	}

	private void describe() throws ParseException {
		next++;
		if (isWord("EXTENDED", "PARTITIONS")) next++;
		if (is(K_SELECT, LP)) {
			select();
		} else {
			name();
			if (!is(SEMI, EOF)) one(IDENTIFIER, S_QUOTED_IDENTIFIER, STRING_LITERAL);
		}
	}

	private void property() throws ParseException {
		if (opt(K_USE)) {
			ident();
			return;
		}
		if (optOne(K_COMMIT, K_ROLLBACK, K_START_TRANSACTION)) return;
		expect(K_SET);
		// At most one scope word is taken: SESSION as a keyword, GLOBAL as an identifier word.
		if (!opt(K_SESSION) && isWord("GLOBAL")) next++;
		if (opt(K_TRANSACTION_ISOLATION_LEVEL)) {
			one(K_TRANSACTION_READ_COMMITTED, K_TRANSACTION_READ_UNCOMMITTED, K_TRANSACTION_REPEATABLE_READ,
					K_TRANSACTION_SERIALIZABLE);
			return;
		}
		if (opt(K_CLIENT_CHARSET)) {
			one(IDENTIFIER, STRING_LITERAL);
			return;
		}
		do {
			if (opt(K_DONET)) opt(K_DONET);
			name();
			// SET NAMES utf8 has no '='
			opt(EQUALS);
			expr();
		} while (opt(COMMA));
	}

	// ------------------------------------------------------------------ expressions

	private void expr() throws ParseException {
		// Precedence from loosest to tightest: OR, AND, NOT, predicate, then the BITS rows and
		// unary operators in bitExpr.
		do andExpr(); while (optOne(K_OR, K_OR2));
	}

	private void andExpr() throws ParseException {
		do notExpr(); while (opt(K_AND));
	}

	private void notExpr() throws ParseException {
		if (optOne(K_NOT, K_NOT2)) notExpr();
		else predicate();
	}

	private void predicate() throws ParseException {
		bitExpr(0);
		for (;;) {
			int after = kind(1);
			// NOT counts here only before IN, BETWEEN or LIKE; a NOT IN without '(' reaches the
			// error below.
			boolean not = is(K_NOT) && (after == K_IN || after == K_BETWEEN || after == K_LIKE);
			if (not) next++;
			if (!not && opt(K_IS)) {
				opt(K_NOT);
				one(K_NULL, K_TRUE, K_FALSE);
			} else if (is(K_IN) && kind(1) == LP) {
				next += 2;
				if (is(K_SELECT)) select();
				else exprList();
				expect(RP);
			} else if (opt(K_BETWEEN)) {
				// Bounds are bitExpr, not expr, so the AND of BETWEEN a AND b is consumed here
				// instead of by andExpr.
				bitExpr(0);
				expect(K_AND);
				bitExpr(0);
			} else if (opt(K_LIKE)) {
				bitExpr(0);
				if (opt(K_ESCAPE)) primary();
			} else if (!not && optOne(COMPARE)) {
				if (is(K_ANY, K_ALL, K_SOME) && kind(1) == LP) {
					next += 2;
					select();
					expect(RP);
				} else {
					bitExpr(0);
				}
			} else if (not) {
				throw error();
			} else {
				return;
			}
		}
	}

	private void bitExpr(int level) throws ParseException {
		if (level == BITS.length) {
			if (optOne(MINUS, PLUS, K_NOT2)) bitExpr(level);
			else primary();
			return;
		}
		// Trace of 1 + 2 * 3: level 2 reads 1 through the deeper levels, sees +, then asks level 3
		// for the right operand, which takes 2 * 3 whole, so * binds tighter.
		bitExpr(level + 1);
		while (optOne(BITS[level])) bitExpr(level + 1);
	}

	private void primary() throws ParseException {
		if (optOne(INTEGER_LITERAL, FLOATING_POINT_LITERAL, STRING_LITERAL, K_NULL, K_TRUE, K_FALSE, S_PARAMETER_MARKER)) return;
		if (opt(LP)) {
			if (is(K_SELECT)) select();
			else exprList();
			expect(RP);
		} else if (opt(K_EXISTS)) {
			expect(LP);
			select();
			expect(RP);
		} else if (is(DATE, TIME, TIMESTAMP) && kind(1) == STRING_LITERAL) {
			next += 2;
		} else if (opt(K_DONET)) {
			opt(K_DONET);
			name();
		} else if (opt(K_CASE)) {
			if (!is(K_WHEN)) expr();
			do {
				expect(K_WHEN);
				expr();
				expect(K_THEN);
				expr();
			} while (is(K_WHEN));
			if (opt(K_ELSE)) expr();
			expect(K_END);
		} else if (opt(K_INTERVAL)) {
			expr();
			one(K_YEAR, K_MICROSECOND, K_SECOND, K_DAY, K_MINUTE, K_MONTH, K_HOUR, IDENTIFIER);
		} else if (kind(1) == LP && (is(IDENTIFIER) || kind(0) >= K_ALL && kind(0) <= K_CALL)) {
			function();
		} else {
			name();
		}
	}

	/** name(arguments), with the argument forms of CAST, CONVERT, TRIM, SUBSTRING, POSITION and GROUP_CONCAT. */
	private void function() throws ParseException {
		next++;
		expect(LP);
		if (!opt(STAR) && !is(RP)) {
			skip(K_DISTINCT, K_ALL);
			if (isWord("LEADING", "TRAILING", "BOTH")) next++;
			// If FROM comes first, no expression is read before it, and the loop takes FROM and
			// its operand.
			if (!is(K_FROM)) expr();
			for (;;) {
				if (opt(K_AS)) {
					one(CAST_TYPES);
					// A type may be followed by INT or INTEGER and by a length and optional scale,
					// as in CAST(x AS DECIMAL(10,2)).
					optOne(K_INT, K_INTEGER);
					if (opt(LP)) {
						expect(INTEGER_LITERAL);
						if (opt(COMMA)) expect(INTEGER_LITERAL);
						expect(RP);
					}
				} else if (optOne(COMMA, K_FROM, K_FOR, K_IN)) {
					expr();
				} else if (opt(K_USING)) {
					ident();
				} else if (opt(K_ORDER)) {
					expect(K_BY);
					orderList();
				} else if (isWord("SEPARATOR")) {
					next++;
					expect(STRING_LITERAL);
				} else {
					break;
				}
			}
		}
		expect(RP);
	}

	private void exprList() throws ParseException {
		do expr(); while (opt(COMMA));
	}

	private void ident() throws ParseException {
		one(NAMES);
	}

	/** name(.name)* with an optional final .* */
	private void name() throws ParseException {
		ident();
		while (opt(DOT)) {
			// t.* arrives as DOT_STAR when written without a space; t. * arrives as DOT then STAR
			// and ends here.
			if (opt(STAR)) return;
			ident();
		}
		opt(DOT_STAR);
	}

	private void nameList() throws ParseException {
		do name(); while (opt(COMMA));
	}
}
