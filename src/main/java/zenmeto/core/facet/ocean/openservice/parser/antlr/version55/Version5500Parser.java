/*
 * Recognises one MySQL 5.5 statement by recursive descent over an ANTLR 3 token stream, and
 * reports what it found through static fields. query() chooses the statement form from its first
 * token. Each form's method consumes tokens through the helpers is, opt, optOne, skip, m and one,
 * which peek with LA and throw a RecognitionException at the first token that does not fit.
 * Literals, keyword_sp, subselects, UNION tails and a few whole statements are handed to the
 * delegate objects. These are built on this parser's token stream and shared state, so a token
 * consumed on either side is consumed for both. Expressions are read level by level from the LOGIC
 * and BITS tables. The result fields are static, so they hold the outcome of the latest parse made
 * by any instance.
 */
package zenmeto.core.facet.ocean.openservice.parser.antlr.version55;

import static zenmeto.core.facet.ocean.openservice.parser.antlr.version55.Version5500Lexer.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import org.antlr.runtime.MismatchedTokenException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.TokenStream;

/**
 * Root of the composite MySQL 5.5 grammar (Version5500__.g). The grammar sources are absent, so this
 * class and the missing delegates are written by hand: query() reads one statement by recursive
 * descent over the token stream and reports through the static fields, handing the parts the present
 * delegates cover to their rules. The bodies of the missing delegates' rules are the package-private
 * methods below; the delegates only wrap them with the rule protocol of rule().
 */
public class Version5500Parser extends Parser {

	/** Token names indexed by the lexer's token types (the four runtime-reserved types first). */
	public static final String[] tokenNames = new String[Tokens];
	static {
		// Types 0 to 3 are the ANTLR runtime's reserved types; the loop below only fills types
		// from 4 upward.
		tokenNames[0] = "<invalid>";
		tokenNames[1] = "<EOR>";
		tokenNames[2] = "<DOWN>";
		tokenNames[3] = "<UP>";
		try {
			// Every static int field of the lexer whose value lies from 4 to Tokens - 1 is taken
			// as a token type. This leaves out Tokens itself and any value below 4.
			for (Field f : Version5500Lexer.class.getDeclaredFields()) {
				if (f.getType() != int.class || !Modifier.isStatic(f.getModifiers())) continue;
				int type = f.getInt(null);
				if (type >= 4 && type < Tokens) {
					// Single-character literal types from T__613 on are named by their quoted
					// character: T__613 + k takes the k-th character of the string, so T__615 is
					// named '('. Every other type keeps its field name, so SELECT_SYM is named
					// SELECT_SYM.
					tokenNames[type] = type >= T__613 ? "'" + "@,().;:*+|&/%^-!~{}".charAt(type - T__613) + "'" : f.getName();
				}
			}
		} catch (IllegalAccessException e) {
			// If the lexer's constants cannot be read, the names would be incomplete, so class
			// initialisation fails instead.
			throw new IllegalStateException(e);
		}
	}

	/** Set by any rule that met an error; read and reset by QueryParser. */
	public static boolean syntaxError;
	/** query() recognised the statement kind; isRead and isCreateTableOrDatabase then describe it. */
	public static boolean flag;
	/**
	 * Written only after a statement was read without error. After a failure it keeps the value
	 * from an earlier statement.
	 */
	public static boolean isRead;
	/**
	 * Written on every query() call from the first three tokens, even when the statement then
	 * fails to parse.
	 */
	public static boolean isCreateTableOrDatabase;

	/**
	 * Aliases for the single-character tokens. Their offsets from T__613 match the character
	 * positions in the name string above, and a new alias must keep that match.
	 */
	private static final int AT = T__613, COMMA = T__614, LP = T__615, RP = T__616, DOT = T__617, SEMI = T__618,
			COLON = T__619, STAR = T__620, PLUS = T__621, BAR = T__622, AMP = T__623, SLASH = T__624, PERCENT = T__625,
			CARET = T__626, MINUS = T__627, BANG = T__628, TILDE = T__629;

	/** Public so that QueryParser can check that query() consumed the whole input. */
	public TokenStream input;

	/**
	 * The delegates are reached through these fields, both by the rule code below and by the
	 * forwarding methods under the grammar's rule names.
	 */
	public Version5500_V5501 gV5501;
	public Version5500_V5502 gV5502;
	public Version5500_V5503 gV5503;
	public Version5500_V5504 gV5504;
	public Version5500_V5506 gV5506;
	public Version5500_V5507 gV5507;
	public Version5500_V5511 gV5511;
	public Version5500_V5515 gV5515;
	public Version5500_V5516 gV5516;
	public Version5500_V5517 gV5517;
	public Version5500_V5520 gV5520;
	public Version5500_V5521 gV5521;
	public Version5500_V5522 gV5522;
	public Version5500_V5525 gV5525;
	public Version5500_V5526 gV5526;

	/**
	 * A fresh shared state starts at backtracking level 0, with no error pending.
	 */
	public Version5500Parser(TokenStream input) {
		this(input, new RecognizerSharedState());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Version5500Parser(TokenStream input, RecognizerSharedState state) {
		super(input, state);
		// This field hides the runtime's own input field. Both refer to the same stream, so the
		// helpers here and recover(input, re) work on one position.
		this.input = input;
		// the delegates memoize up to rule slot 2299 while backtracking
		state.ruleMemo = new HashMap[2300 + 1];
		gV5501 = new Version5500_V5501(input, state, this);
		gV5502 = new Version5500_V5502(input, state, this);
		gV5503 = new Version5500_V5503(input, state, this);
		gV5504 = new Version5500_V5504(input, state, this);
		gV5506 = new Version5500_V5506(input, state, this);
		gV5507 = new Version5500_V5507(input, state, this);
		gV5511 = new Version5500_V5511(input, state, this);
		gV5515 = new Version5500_V5515(input, state, this);
		gV5516 = new Version5500_V5516(input, state, this);
		gV5517 = new Version5500_V5517(input, state, this);
		gV5520 = new Version5500_V5520(input, state, this);
		gV5521 = new Version5500_V5521(input, state, this);
		gV5522 = new Version5500_V5522(input, state, this);
		gV5525 = new Version5500_V5525(input, state, this);
		gV5526 = new Version5500_V5526(input, state, this);
	}

	/**
	 * The runtime's error messages print expected and found tokens through these names.
	 */
	@Override public String[] getTokenNames() { return tokenNames; }
	@Override public String getGrammarFileName() { return "Version5500__.g"; }

	// ------------------------------------------------------------------ rules shared with the delegates

	public Version5500_V5521.ident_return ident() throws RecognitionException { return gV5521.ident(); }
	/**
	 * Each of these calls the delegate named in its return type. Code written against the root
	 * parser can therefore use rules that only the delegates define.
	 */
	public Version5500_V5521.ident_or_text_return ident_or_text() throws RecognitionException { return gV5521.ident_or_text(); }
	public Version5500_V5521.simple_ident_nospvar_return simple_ident_nospvar() throws RecognitionException { return gV5521.simple_ident_nospvar(); }
	public Version5500_V5521.table_ident_return table_ident() throws RecognitionException { return gV5521.table_ident(); }
	public Version5500_V5521.user_return user() throws RecognitionException { return gV5521.user(); }
	public Version5500_V5502.event_tail_return event_tail() throws RecognitionException { return gV5502.event_tail(); }
	public Version5500_V5502.sp_c_chistic_return sp_c_chistic() throws RecognitionException { return gV5502.sp_c_chistic(); }
	public Version5500_V5502.sp_name_return sp_name() throws RecognitionException { return gV5502.sp_name(); }
	public Version5500_V5503.sp_fdparams_return sp_fdparams() throws RecognitionException { return gV5503.sp_fdparams(); }
	public Version5500_V5503.sp_pdparams_return sp_pdparams() throws RecognitionException { return gV5503.sp_pdparams(); }
	public Version5500_V5503.sp_proc_stmt_return sp_proc_stmt() throws RecognitionException { return gV5503.sp_proc_stmt(); }
	public Version5500_V5504.trg_action_time_return trg_action_time() throws RecognitionException { return gV5504.trg_action_time(); }
	public Version5500_V5504.trg_event_return trg_event() throws RecognitionException { return gV5504.trg_event(); }
	public Version5500_V5506.type_return type() throws RecognitionException { return gV5506.type(); }
	public Version5500_V5506.udf_type_return udf_type() throws RecognitionException { return gV5506.udf_type(); }
	public Version5500_V5507.opt_collate_return opt_collate() throws RecognitionException { return gV5507.opt_collate(); }
	public Version5500_V5507.opt_load_data_charset_return opt_load_data_charset() throws RecognitionException { return gV5507.opt_load_data_charset(); }
	public Version5500_V5511.select_init_return select_init() throws RecognitionException { return gV5511.select_init(); }
	public Version5500_V5511.select_init2_return select_init2() throws RecognitionException { return gV5511.select_init2(); }
	public Version5500_V5511.select_paren_return select_paren() throws RecognitionException { return gV5511.select_paren(); }
	public Version5500_V5511.select_paren_derived_return select_paren_derived() throws RecognitionException { return gV5511.select_paren_derived(); }
	public Version5500_V5515.select_part2_derived_return select_part2_derived() throws RecognitionException { return gV5515.select_part2_derived(); }
	public Version5500_V5516.limit_clause_return limit_clause() throws RecognitionException { return gV5516.limit_clause(); }
	public Version5500_V5516.order_clause_return order_clause() throws RecognitionException { return gV5516.order_clause(); }
	public Version5500_V5516.ulong_num_return ulong_num() throws RecognitionException { return gV5516.ulong_num(); }
	public Version5500_V5516.ulonglong_num_return ulonglong_num() throws RecognitionException { return gV5516.ulonglong_num(); }
	public Version5500_V5517.insert_update_list_return insert_update_list() throws RecognitionException { return gV5517.insert_update_list(); }
	public Version5500_V5520.text_string_return text_string() throws RecognitionException { return gV5520.text_string(); }
	public Version5500_V5526.num_literal_return num_literal() throws RecognitionException { return gV5526.num_literal(); }
	public Version5500_V5526.sf_tail_return sf_tail() throws RecognitionException { return gV5526.sf_tail(); }
	public Version5500_V5526.sp_tail_return sp_tail() throws RecognitionException { return gV5526.sp_tail(); }
	public Version5500_V5526.udf_tail_return udf_tail() throws RecognitionException { return gV5526.udf_tail(); }

	/** A hand-written rule body; it throws at the first token it cannot accept. */
	interface Body {
		void parse() throws RecognitionException;
	}

	/**
	 * Runs a rule body with the protocol of the generated rules: while backtracking a mismatch only
	 * sets state.failed; otherwise it is reported, recovered from and recorded in syntaxError.
	 */
	<R extends ParserRuleReturnScope> R rule(R result, Body body) {
		// start is the first token the body will read. stop, set below, is LT(-1), the last token
		// the body consumed.
		result.start = input.LT(1);
		try {
			body.parse();
		} catch (RecognitionException re) {
			// While backtracking, for example inside isKeywordSp, a mismatch is not an error. The
			// caller only checks state.failed and rewinds, so nothing is reported and stop stays
			// unset.
			if (state.backtracking > 0) {
				state.failed = true;
				return result;
			}
			// Outside backtracking, reportError prints the error and recover skips tokens to
			// resynchronise. The rule still returns a result whose stop is the last token
			// consumed.
			reportError(re);
			recover(input, re);
			syntaxError = true;
		}
		result.stop = input.LT(-1);
		return result;
	}

	// ------------------------------------------------------------------ token helpers

	private boolean is(int... types) {
		// LA(1) peeks at the next token type without consuming it. An empty list of types gives
		// false.
		int type = input.LA(1);
		for (int t : types) if (type == t) return true;
		return false;
	}

	/**
	 * Consumes the next token only if it has this type. The boolean lets callers branch on
	 * optional words.
	 */
	private boolean opt(int type) {
		if (input.LA(1) != type) return false;
		input.consume();
		return true;
	}

	/**
	 * Like opt, but for any one of several types.
	 */
	private boolean optOne(int... types) {
		if (!is(types)) return false;
		input.consume();
		return true;
	}

	/**
	 * Consumes any run of the listed tokens, in any order and any number, and never fails. For
	 * example, skip(ASC, DESC) also takes ASC DESC.
	 */
	private void skip(int... types) {
		while (is(types)) input.consume();
	}

	/**
	 * A required single token. MismatchedTokenException carries the expected type, so the message
	 * can name what was wanted.
	 */
	private void m(int type) throws RecognitionException {
		if (!opt(type)) throw new MismatchedTokenException(type, input);
	}

	/**
	 * A required choice among several types. There is no single expected type, so a failure is
	 * reported as NoViableAltException.
	 */
	private void one(int... types) throws RecognitionException {
		if (!optOne(types)) throw noAlt();
	}

	/**
	 * No numbered decision exists for these hand-made choices, so both numbers are 0 and the
	 * description is empty.
	 */
	private NoViableAltException noAlt() {
		return new NoViableAltException("", 0, 0, input);
	}

	// ------------------------------------------------------------------ statements

	/**
	 * Reads one statement and an optional ';'. flag and isRead are set once it is read;
	 * isCreateTableOrDatabase is decided from the first tokens before parsing.
	 */
	public void query() throws RecognitionException {
		// first is read before statement() consumes anything, because isRead is decided from it
		// only after the parse.
		int first = input.LA(1);
		// A three-token lookahead; && binds tighter than ||. CREATE TEMPORARY TABLE counts, while
		// CREATE TEMPORARY followed by any other word does not.
		isCreateTableOrDatabase = first == CREATE && (input.LA(2) == TABLE_SYM || input.LA(2) == DATABASE
				|| input.LA(2) == TEMPORARY && input.LA(3) == TABLE_SYM);
		try {
			// Nothing here requires EOF. Any tokens after the statement and its optional ';' are
			// left unread in the stream.
			statement();
			opt(SEMI);
			// A statement starting with '(' counts as a read, because statement() sends LP only to
			// selectInit. DESC and DESCRIBE count too, as does EXPLAIN, which the lexer maps to
			// DESCRIBE.
			isRead = first == SELECT_SYM || first == LP || first == SHOW || first == DESCRIBE || first == DESC
					|| first == HELP_SYM;
			// Neither flag nor isRead is cleared on failure, so after an error they still hold an
			// earlier statement's values.
			flag = true;
		} catch (RecognitionException re) {
			// A RecognitionException never leaves query(). It is reported and recovered from as
			// rule() does, and syntaxError is set.
			reportError(re);
			recover(input, re);
			syntaxError = true;
		}
	}

	private void statement() throws RecognitionException {
		// The first token picks the statement form. Any token with no case here, such as
		// COMMIT_SYM, fails with no viable alternative.
		switch (input.LA(1)) {
		case SELECT_SYM: case LP: selectInit(); break;
		case SHOW: show(); break;
		case DESCRIBE: case DESC: describe(); break;
		case INSERT: case REPLACE: insert(); break;
		case UPDATE_SYM: update(); break;
		case DELETE_SYM: delete(); break;
		case CREATE: create(); break;
		case DROP: drop(); break;
		case ALTER: alter(); break;
		case SET: set(); break;
		// These five forms are parsed by one delegate. DROP PREPARE also reaches deallocate,
		// through drop().
		case PREPARE_SYM: gV5501.prepare(); break;
		case DEALLOCATE_SYM: gV5501.deallocate(); break;
		case EXECUTE_SYM: gV5501.execute(); break;
		case HELP_SYM: gV5501.help(); break;
		case CHANGE: gV5501.change(); break;
		case LOAD: gV5520.load(); break;
		case XA_SYM: gV5526.xa(); break;
		case INSTALL_SYM: gV5526.install(); break;
		case UNINSTALL_SYM: gV5526.uninstall(); break;
		default: throw noAlt();
		}
	}

	/**
	 * SHOW forms are tried from the most specific down: CREATE, GRANTS, ENGINE, then the two-word
	 * pairs, then single words. Only the pair and word forms share the FROM/IN, LIKE/WHERE and
	 * LIMIT tail.
	 */
	private void show() throws RecognitionException {
		m(SHOW);
		// FULL, GLOBAL and SESSION are taken before any form, so SHOW FULL PROCESSLIST and SHOW
		// GLOBAL STATUS both pass.
		skip(FULL, GLOBAL_SYM, SESSION_SYM);
		if (opt(CREATE)) {
			one(DATABASE, TABLE_SYM, VIEW_SYM, PROCEDURE_SYM, FUNCTION_SYM, TRIGGER_SYM, EVENT_SYM);
			// Every SHOW CREATE kind accepts IF NOT EXISTS and a name that may carry a schema.
			ifNotExists();
			tableIdent();
			return;
		}
		if (opt(GRANTS)) {
			// FOR user is optional, so the statement may end at GRANTS.
			if (opt(FOR_SYM)) userName();
			return;
		}
		if (opt(ENGINE_SYM)) {
			// Either ENGINE ALL or ENGINE followed by a name, and then one of the three report
			// words.
			if (!opt(ALL)) identifier();
			one(STATUS_SYM, MUTEX_SYM, LOGS_SYM);
			return;
		}
		// Both tokens of a pair must match, and no two pairs are equal, so at most one matches.
		// SHOW TABLE alone falls through to SHOW_WORDS, which lacks TABLE_SYM, and fails.
		int[] pair = null;
		for (int[] p : SHOW_PAIRS) if (input.LA(1) == p[0] && input.LA(2) == p[1]) pair = p;
		if (pair != null) {
			input.consume();
			input.consume();
		} else {
			one(SHOW_WORDS);
		}
		while (optOne(FROM, IN_SYM)) tableIdent();
		// After any number of FROM/IN names, as in SHOW COLUMNS FROM t FROM db, either LIKE with a
		// string literal or WHERE with a full expression may follow, but not both.
		if (opt(LIKE)) m(TEXT_STRING);
		else if (opt(WHERE)) expr();
		if (is(LIMIT)) limitClause();
	}

	/**
	 * Single-word SHOW subjects that need no second token.
	 */
	private static final int[] SHOW_WORDS = { DATABASES, TABLES, TRIGGERS_SYM, EVENTS_SYM, PLUGINS_SYM, COLUMNS,
			INDEX_SYM, INDEXES, KEYS, ENGINES_SYM, AUTHORS_SYM, CONTRIBUTORS_SYM, PRIVILEGES, WARNINGS, ERRORS,
			PROFILE_SYM, PROFILES_SYM, STATUS_SYM, PROCESSLIST_SYM, VARIABLES, CHARSET, COLLATION_SYM };
	/**
	 * Two-word SHOW subjects as {first, second}. {CHAR_SYM, SET} is the spelled-out form of
	 * CHARSET, and it is matched as a pair because SET is also a statement keyword.
	 */
	private static final int[][] SHOW_PAIRS = { { TABLE_SYM, STATUS_SYM }, { OPEN_SYM, TABLES },
			{ BINARY, LOGS_SYM }, { MASTER_SYM, LOGS_SYM }, { MASTER_SYM, STATUS_SYM }, { SLAVE, STATUS_SYM },
			{ SLAVE, HOSTS_SYM }, { BINLOG_SYM, EVENTS_SYM }, { RELAYLOG_SYM, EVENTS_SYM },
			{ PROCEDURE_SYM, STATUS_SYM }, { FUNCTION_SYM, STATUS_SYM }, { CHAR_SYM, SET },
			{ STORAGE_SYM, ENGINES_SYM } };

	/** DESCRIBE, DESC or EXPLAIN (the lexer maps EXPLAIN to DESCRIBE): a table's columns or a SELECT's plan. */
	private void describe() throws RecognitionException {
		// DESCRIBE or DESC is consumed without a check, since statement() calls this method only
		// on one of them.
		input.consume();
		// The EXTENDED and PARTITIONS options of EXPLAIN, in any order.
		skip(EXTENDED_SYM, PARTITIONS_SYM);
		if (is(SELECT_SYM, LP)) {
			selectInit();
		} else {
			tableIdent();
			// A column name may follow the table, as in DESC t col. Unless EOF or ';' comes next,
			// identifier() must match.
			if (!is(EOF, SEMI)) identifier();
		}
	}

	/**
	 * INSERT and REPLACE share this body; only INSERT may end with ON DUPLICATE KEY UPDATE.
	 */
	private void insert() throws RecognitionException {
		// Records which keyword opened the statement. statement() guarantees it is one of the two.
		boolean replace = opt(REPLACE);
		if (!replace) m(INSERT);
		skip(LOW_PRIORITY, DELAYED_SYM, HIGH_PRIORITY, IGNORE_SYM);
		// INTO is optional, so INSERT t VALUES (1) passes.
		opt(INTO);
		tableIdent();
		if (opt(SET)) {
			insertUpdateList();
		} else {
			// '(' starts a column list unless SELECT follows it. In INSERT INTO t (SELECT ...),
			// the '(' is left for selectInit.
			if (is(LP) && input.LA(2) != SELECT_SYM) {
				input.consume();
				// An empty column list () is accepted.
				if (!is(RP)) do simpleIdentNospvar(); while (opt(COMMA));
				m(RP);
			}
			// VALUES or VALUE introduces one or more parenthesised rows. Any other token makes the
			// source a SELECT.
			if (optOne(VALUES, VALUE_SYM)) {
				do {
					m(LP);
					// A row may be empty or mix expressions and DEFAULT.
					if (!is(RP)) do exprOrDefault(); while (opt(COMMA));
					m(RP);
				} while (opt(COMMA));
			} else {
				selectInit();
			}
		}
		// After REPLACE an ON token is left unread, so it ends the statement instead of failing
		// here.
		if (!replace && opt(ON)) {
			m(DUPLICATE_SYM);
			m(KEY_SYM);
			m(UPDATE_SYM);
			insertUpdateList();
		}
	}

	/**
	 * tableRefs takes a join list, so multi-table UPDATE passes. ORDER BY and LIMIT follow WHERE.
	 */
	private void update() throws RecognitionException {
		m(UPDATE_SYM);
		skip(LOW_PRIORITY, IGNORE_SYM);
		tableRefs();
		m(SET);
		insertUpdateList();
		if (opt(WHERE)) expr();
		orderLimit();
	}

	/** DELETE FROM t ..., DELETE t1[.*], ... FROM joins ... or DELETE FROM t1[.*], ... USING joins ... */
	private void delete() throws RecognitionException {
		m(DELETE_SYM);
		skip(LOW_PRIORITY, QUICK, IGNORE_SYM);
		// from tells the forms apart. With FROM first, targets may be followed by USING joins.
		// Without it, targets must be followed by FROM joins. DELETE FROM t WHERE x passes with no
		// USING, while DELETE t1 WHERE x fails with no viable alternative.
		boolean from = opt(FROM);
		// Each target goes through qualified, so t, db.t and t.* all pass.
		do qualified(); while (opt(COMMA));
		if (opt(from ? USING : FROM)) tableRefs();
		else if (!from) throw noAlt();
		if (opt(WHERE)) expr();
		orderLimit();
	}

	/**
	 * Each assignment may carry its own scope word, as in SET GLOBAL a = 1, SESSION b = 2. A
	 * leading '@' means a variable.
	 */
	private void set() throws RecognitionException {
		m(SET);
		do {
			skip(GLOBAL_SYM, SESSION_SYM, LOCAL_SYM);
			if (is(AT)) variable();
			else simpleIdentNospvar();
			// Both = and := assign.
			one(EQ, SET_VAR);
			exprOrDefault();
		} while (opt(COMMA));
	}

	private void create() throws RecognitionException {
		m(CREATE);
		// opt consumes TEMPORARY, while is only peeks at TABLE, which createTable then matches
		// itself. Both paths therefore enter createTable at TABLE.
		if (opt(TEMPORARY) || is(TABLE_SYM)) {
			createTable();
		} else if (opt(DATABASE)) {
			ifNotExists();
			identifier();
			// Database options reuse tableOptions, as in CREATE DATABASE d DEFAULT CHARSET utf8.
			tableOptions();
		} else if (is(UNIQUE_SYM, FULLTEXT_SYM, SPATIAL_SYM, INDEX_SYM)) {
			// An optional kind word must be followed by INDEX, as in CREATE UNIQUE INDEX i ON t
			// (a).
			skip(UNIQUE_SYM, FULLTEXT_SYM, SPATIAL_SYM);
			m(INDEX_SYM);
			identifier();
			indexType();
			m(ON);
			tableIdent();
			keyParts();
		} else {
			gV5525.view_or_trigger_or_sp_or_event();
		}
	}

	private void createTable() throws RecognitionException {
		m(TABLE_SYM);
		ifNotExists();
		tableIdent();
		if (opt(LIKE)) {
			tableIdent();
			return;
		}
		// A two-token lookahead tells (LIKE other) apart from a definition list that also starts
		// with '('.
		if (is(LP) && input.LA(2) == LIKE) {
			input.consume();
			input.consume();
			tableIdent();
			m(RP);
			return;
		}
		// A '(' followed by SELECT is the SELECT source, not a definition list, and is left for
		// selectInit below.
		if (is(LP) && input.LA(2) != SELECT_SYM) {
			input.consume();
			do createDef(); while (opt(COMMA));
			m(RP);
		}
		tableOptions();
		// AS is optional before the SELECT, so both CREATE TABLE t AS SELECT ... and CREATE TABLE
		// t (a INT) SELECT ... pass.
		if (opt(AS) || is(SELECT_SYM, LP)) selectInit();
	}

	/**
	 * IF NOT EXISTS is taken whole or not at all. IF alone fails on the next token.
	 */
	private void ifNotExists() throws RecognitionException {
		if (opt(IF)) {
			m(NOT_SYM);
			m(EXISTS);
		}
	}

	/** A column or a key of CREATE TABLE or ALTER TABLE ... ADD. */
	private void createDef() throws RecognitionException {
		// When the word after CONSTRAINT is already a constraint kind, there is no name.
		// CONSTRAINT PRIMARY KEY (a) and CONSTRAINT pk PRIMARY KEY (a) both pass.
		if (opt(CONSTRAINT) && !is(PRIMARY_SYM, UNIQUE_SYM, FOREIGN, CHECK_SYM)) identifier();
		if (opt(PRIMARY_SYM)) {
			m(KEY_SYM);
			indexType();
			keyParts();
		} else if (optOne(UNIQUE_SYM, FULLTEXT_SYM, SPATIAL_SYM, INDEX_SYM, KEY_SYM)) {
			// An extra INDEX or KEY may follow, as in UNIQUE KEY or FULLTEXT INDEX. The index name
			// is optional before '(' or USING.
			skip(INDEX_SYM, KEY_SYM);
			if (!is(LP, USING)) identifier();
			indexType();
			keyParts();
		} else if (opt(FOREIGN)) {
			m(KEY_SYM);
			// The foreign key name is optional.
			if (!is(LP)) identifier();
			keyParts();
			references();
		} else if (opt(CHECK_SYM)) {
			m(LP);
			expr();
			m(RP);
		} else {
			// Anything else is read as a column: name, type, then attributes.
			columnDef();
		}
	}

	private void columnDef() throws RecognitionException {
		identifier();
		dataType();
		for (;;) {
			if (opt(NOT_SYM)) m(NULL_SYM);
			else if (opt(DEFAULT)) {
				// DEFAULT takes NOW or NOW(). Any other default must be a signed literal, not an
				// expression.
				if (opt(NOW_SYM)) {
					if (opt(LP)) m(RP);
				} else {
					gV5520.signed_literal();
				}
			} else if (opt(ON)) {
				// ON UPDATE accepts only NOW, with or without ().
				m(UPDATE_SYM);
				m(NOW_SYM);
				if (opt(LP)) m(RP);
			} else if (opt(PRIMARY_SYM)) m(KEY_SYM);
			else if (opt(UNIQUE_SYM)) opt(KEY_SYM);
			else if (opt(COMMENT_SYM)) m(TEXT_STRING);
			else if (opt(COLLATE_SYM)) identifier();
			else if (is(REFERENCES)) references();
			else if (!optOne(NULL_SYM, AUTO_INC, KEY_SYM)) return;
		}
	}

	/**
	 * USING or TYPE followed by the index algorithm. With neither word, nothing is consumed.
	 */
	private void indexType() throws RecognitionException {
		if (optOne(USING, TYPE_SYM)) one(BTREE_SYM, RTREE_SYM, HASH_SYM);
	}

	/**
	 * A non-empty list in parentheses. Each column may have a prefix length, as in a(10), and ASC
	 * or DESC.
	 */
	private void keyParts() throws RecognitionException {
		m(LP);
		do {
			identifier();
			if (opt(LP)) {
				m(NUM);
				m(RP);
			}
			skip(ASC, DESC);
		} while (opt(COMMA));
		m(RP);
	}

	/**
	 * REFERENCES t with optional columns, then any number of ON DELETE or ON UPDATE clauses, each
	 * taking SET NULL, SET DEFAULT, NO ACTION, RESTRICT or CASCADE.
	 */
	private void references() throws RecognitionException {
		m(REFERENCES);
		tableIdent();
		if (is(LP)) keyParts();
		while (opt(ON)) {
			one(DELETE_SYM, UPDATE_SYM);
			if (opt(SET)) one(NULL_SYM, DEFAULT);
			else if (opt(NO_SYM)) m(ACTION);
			else one(RESTRICT, CASCADE);
		}
	}

	/** Table or database options: ENGINE=..., [DEFAULT] CHARSET=..., COMMENT=... and the like. */
	private void tableOptions() throws RecognitionException {
		// Each option is [DEFAULT] word [=] value, where the value is a number, DEFAULT or a name;
		// the loop ends at the first word that is no option. A DEFAULT with no option word after
		// it is consumed and then ends the loop. With no options at all nothing is consumed, which
		// alterSpec relies on.
		for (;;) {
			opt(DEFAULT);
			if (!charsetWord() && !optOne(TABLE_OPTIONS)) return;
			opt(EQ);
			// identifier also accepts TEXT_STRING, so a quoted value such as COMMENT='x' passes,
			// as does ENGINE=InnoDB.
			if (!optOne(NUM, DEFAULT)) identifier();
		}
	}

	/**
	 * Option words other than the charset spellings, each followed by [=] value.
	 */
	private static final int[] TABLE_OPTIONS = { ENGINE_SYM, TYPE_SYM, COLLATE_SYM, AUTO_INC, COMMENT_SYM,
			ROW_FORMAT_SYM, MAX_ROWS, MIN_ROWS, AVG_ROW_LENGTH, PACK_KEYS_SYM, CHECKSUM_SYM, DELAY_KEY_WRITE_SYM,
			KEY_BLOCK_SIZE, CONNECTION_SYM, PASSWORD, INSERT_METHOD };

	/** CHARSET or CHARACTER SET (the lexer maps CHARACTER to CHAR). */
	private boolean charsetWord() {
		// A two-token lookahead keeps a lone CHAR, which is a data type, from being taken.
		if (is(CHAR_SYM) && input.LA(2) == SET) {
			input.consume();
			input.consume();
			return true;
		}
		return opt(CHARSET);
	}

	private void drop() throws RecognitionException {
		// DROP PREPARE is checked before DROP is consumed, so deallocate sees the statement from
		// DROP onward.
		if (input.LA(2) == PREPARE_SYM) {
			gV5501.deallocate();
			return;
		}
		m(DROP);
		// TEMPORARY is accepted before any object kind.
		opt(TEMPORARY);
		// DROP INDEX i ON t has its own shape.
		if (opt(INDEX_SYM)) {
			identifier();
			m(ON);
			tableIdent();
			return;
		}
		one(TABLE_SYM, TABLES, DATABASE, VIEW_SYM, PROCEDURE_SYM, FUNCTION_SYM, EVENT_SYM, TRIGGER_SYM);
		// IF must be followed by EXISTS.
		if (opt(IF)) m(EXISTS);
		// Several objects may be listed, each possibly with a schema.
		do tableIdent(); while (opt(COMMA));
		skip(RESTRICT, CASCADE);
	}

	private void alter() throws RecognitionException {
		m(ALTER);
		if (opt(DATABASE)) {
			// The name is optional. When the next token already starts an option, the name is
			// taken as absent, as in ALTER DATABASE DEFAULT CHARSET utf8.
			if (!is(DEFAULT, CHARSET, CHAR_SYM, COLLATE_SYM)) identifier();
			tableOptions();
			return;
		}
		opt(IGNORE_SYM);
		m(TABLE_SYM);
		tableIdent();
		// ALTER TABLE t with nothing after it passes. Otherwise comma-separated specifications
		// follow.
		if (!is(EOF, SEMI)) do alterSpec(); while (opt(COMMA));
	}

	private void alterSpec() throws RecognitionException {
		// Kept so that MODIFY can be told from CHANGE after optOne has consumed the word.
		int first = input.LA(1);
		if (opt(ADD)) {
			opt(COLUMN_SYM);
			// ADD (def, def) adds several definitions. A single ADD def may carry FIRST or AFTER
			// col.
			if (opt(LP)) {
				do createDef(); while (opt(COMMA));
				m(RP);
			} else {
				createDef();
				position();
			}
		} else if (opt(DROP)) {
			// DROP PRIMARY KEY takes no name, so it returns here.
			if (opt(PRIMARY_SYM)) {
				m(KEY_SYM);
				return;
			}
			// DROP FOREIGN KEY fk, DROP INDEX i, DROP KEY i, or DROP [COLUMN] c, each ending in a
			// name.
			if (opt(FOREIGN)) m(KEY_SYM);
			else if (!optOne(INDEX_SYM, KEY_SYM)) opt(COLUMN_SYM);
			identifier();
		} else if (optOne(MODIFY_SYM, CHANGE)) {
			opt(COLUMN_SYM);
			// CHANGE names the old column first, then columnDef reads the new name and type.
			// MODIFY has no old name, so columnDef reads the only one.
			if (first == CHANGE) identifier();
			columnDef();
			position();
		} else if (opt(ALTER)) {
			opt(COLUMN_SYM);
			identifier();
			// ALTER [COLUMN] c takes either SET DEFAULT literal or DROP DEFAULT.
			if (opt(SET)) {
				m(DEFAULT);
				gV5520.signed_literal();
			} else {
				m(DROP);
				m(DEFAULT);
			}
		} else if (opt(RENAME)) {
			skip(TO_SYM, AS);
			tableIdent();
		} else {
			// Any other specification must be a table option. ALTER TABLE t ENGINE=InnoDB moves
			// the index. ALTER TABLE t FOO consumes nothing, so the index is unchanged and it
			// fails.
			int start = input.index();
			tableOptions();
			if (input.index() == start) throw noAlt();
		}
	}

	/**
	 * FIRST, AFTER col, or nothing.
	 */
	private void position() throws RecognitionException {
		if (opt(AFTER_SYM)) identifier();
		else opt(FIRST_SYM);
	}

	// ------------------------------------------------------------------ stored programs (V5502, V5503, V5504)

	void spProcStmt() throws RecognitionException {
		// A label is spotted by two-token lookahead, a name followed by ':'. Only BEGIN blocks and
		// loops may carry one.
		boolean labeled = input.LA(2) == COLON;
		if (labeled) {
			identifier();
			m(COLON);
			if (!is(BEGIN_SYM, LOOP_SYM, WHILE_SYM, REPEAT_SYM)) throw noAlt();
		}
		// Block statements use break to reach the end-label check below. Single statements return
		// and take no end label.
		switch (input.LA(1)) {
		case BEGIN_SYM:
			input.consume();
			// spBlock may read no statements at all, so BEGIN END passes.
			spBlock();
			m(END);
			break;
		case LOOP_SYM:
			input.consume();
			spBlock();
			m(END);
			m(LOOP_SYM);
			break;
		case WHILE_SYM:
			input.consume();
			expr();
			m(DO_SYM);
			spBlock();
			m(END);
			m(WHILE_SYM);
			break;
		case REPEAT_SYM:
			input.consume();
			spBlock();
			m(UNTIL_SYM);
			expr();
			m(END);
			m(REPEAT_SYM);
			break;
		case IF:
			input.consume();
			// Any number of ELSEIF branches and an optional ELSE. IF returns before the end-label
			// check.
			do {
				expr();
				m(THEN_SYM);
				spBlock();
			} while (opt(ELSEIF_SYM));
			if (opt(ELSE)) spBlock();
			m(END);
			m(IF);
			return;
		case CASE_SYM:
			input.consume();
			// A simple CASE has a value before the first WHEN; a searched CASE starts at WHEN.
			if (!is(WHEN_SYM)) expr();
			do {
				m(WHEN_SYM);
				expr();
				m(THEN_SYM);
				spBlock();
			} while (is(WHEN_SYM));
			if (opt(ELSE)) spBlock();
			m(END);
			m(CASE_SYM);
			return;
		case LEAVE_SYM: case ITERATE_SYM: case OPEN_SYM: case CLOSE_SYM:
			input.consume();
			identifier();
			return;
		case RETURN_SYM:
			input.consume();
			expr();
			return;
		case FETCH_SYM:
			input.consume();
			// NEXT requires FROM after it, while a lone FROM is optional.
			if (opt(NEXT_SYM)) m(FROM);
			else opt(FROM);
			identifier();
			m(INTO);
			identList();
			return;
		case DECLARE_SYM:
			declare();
			return;
		default:
			// Any other token is read as an ordinary statement, through the same dispatch query()
			// uses.
			statement();
			return;
		}
		// The end label is optional. It must be an identifier, but it is not compared with the
		// start label.
		if (labeled && !is(SEMI, EOF)) identifier();
	}

	/** Statements each ended by ';', up to the word that closes the enclosing block. */
	private void spBlock() throws RecognitionException {
		// Stops without consuming at any word that closes or continues a block, so one loop serves
		// BEGIN, IF, CASE, LOOP, WHILE and REPEAT. Each statement must end in ';'. At EOF the loop
		// stops too, and the caller's m(END) then fails.
		while (!is(END, ELSEIF_SYM, ELSE, WHEN_SYM, UNTIL_SYM, EOF)) {
			spProcStmt();
			m(SEMI);
		}
	}

	private void declare() throws RecognitionException {
		m(DECLARE_SYM);
		// A handler starts with its action word. Its body is one statement, with no ';' of its own
		// here.
		if (optOne(CONTINUE_SYM, EXIT_SYM, UNDO_SYM)) {
			m(HANDLER_SYM);
			m(FOR_SYM);
			do condition(); while (opt(COMMA));
			spProcStmt();
			return;
		}
		// Otherwise the names come first, followed by CONDITION FOR, CURSOR FOR select, or a
		// variable type with an optional DEFAULT.
		identList();
		if (opt(CONDITION_SYM)) {
			m(FOR_SYM);
			condition();
		} else if (opt(CURSOR_SYM)) {
			m(FOR_SYM);
			selectInit();
		} else {
			dataType();
			if (opt(DEFAULT)) expr();
		}
	}

	private void condition() throws RecognitionException {
		// SQLSTATE [VALUE] 'code', NOT FOUND, SQLWARNING, SQLEXCEPTION, an error number, or a
		// condition name.
		if (opt(SQLSTATE_SYM)) {
			opt(VALUE_SYM);
			m(TEXT_STRING);
		} else if (opt(NOT_SYM)) {
			m(FOUND_SYM);
		} else if (!optOne(SQLWARNING_SYM, SQLEXCEPTION_SYM, NUM)) {
			identifier();
		}
	}

	/**
	 * Function parameters as name and type pairs; at least one pair is required.
	 */
	void spFdparams() throws RecognitionException {
		do {
			identifier();
			dataType();
		} while (opt(COMMA));
	}

	/**
	 * Each procedure parameter may start with IN, OUT or INOUT, and skip allows several of these
	 * words in a row.
	 */
	void spPdparams() throws RecognitionException {
		do {
			skip(IN_SYM, OUT_SYM, INOUT_SYM);
			identifier();
			dataType();
		} while (opt(COMMA));
	}

	/**
	 * One characteristic per call. When nothing else matches, [NOT] DETERMINISTIC is required, so
	 * an unknown word fails at m(DETERMINISTIC_SYM).
	 */
	void spCChistic() throws RecognitionException {
		if (opt(COMMENT_SYM)) {
			m(TEXT_STRING);
		} else if (optOne(LANGUAGE_SYM, NO_SYM, CONTAINS_SYM)) {
			m(SQL_SYM);
		} else if (optOne(READS_SYM, MODIFIES_SYM)) {
			m(SQL_SYM);
			m(DATA_SYM);
		} else if (opt(SQL_SYM)) {
			m(SECURITY_SYM);
			one(DEFINER_SYM, INVOKER_SYM);
		} else {
			opt(NOT_SYM);
			m(DETERMINISTIC_SYM);
		}
	}

	/**
	 * Starts at EVENT. The schedule is AT time or EVERY n unit with optional STARTS and ENDS.
	 * After it come optional completion, enable state and comment, then DO and one body statement.
	 */
	void eventTail() throws RecognitionException {
		m(EVENT_SYM);
		ifNotExists();
		spName();
		m(ON);
		m(SCHEDULE_SYM);
		if (opt(AT_SYM)) {
			expr();
		} else {
			m(EVERY_SYM);
			expr();
			// The unit must be a single interval word, such as HOUR or DAY_HOUR.
			one(INTERVAL_UNITS);
			if (opt(STARTS_SYM)) expr();
			if (opt(ENDS_SYM)) expr();
		}
		if (opt(ON)) {
			m(COMPLETION_SYM);
			opt(NOT_SYM);
			m(PRESERVE_SYM);
		}
		// DISABLE [ON SLAVE], ENABLE, or neither.
		if (opt(DISABLE_SYM)) {
			if (opt(ON)) m(SLAVE);
		} else {
			opt(ENABLE_SYM);
		}
		if (opt(COMMENT_SYM)) m(TEXT_STRING);
		m(DO_SYM);
		spProcStmt();
	}

	void trgActionTime() throws RecognitionException {
		one(BEFORE_SYM, AFTER_SYM);
	}

	void trgEvent() throws RecognitionException {
		one(INSERT, UPDATE_SYM, DELETE_SYM);
	}

	// ------------------------------------------------------------------ types and charsets (V5506, V5507)

	void dataType() throws RecognitionException {
		// Type words are recognised by range. Any token type from REAL through DOUBLE_SYM counts,
		// except CHECK_SYM, CONSTRAINT and VARYING, and SET and FIXED_SYM are allowed outside the
		// range. The check therefore depends on how the lexer numbers its tokens.
		int t = input.LA(1);
		if (t != SET && t != FIXED_SYM && (t < REAL || t > DOUBLE_SYM || t == CHECK_SYM || t == CONSTRAINT || t == VARYING)) {
			throw noAlt();
		}
		input.consume();
		// NATIONAL must be followed by CHAR or VARCHAR, and LONG may be followed by VARCHAR or
		// VARBINARY.
		if (t == NATIONAL_SYM) one(CHAR_SYM, VARCHAR);
		if (t == LONG_SYM) skip(VARCHAR, VARBINARY);
		// Covers CHAR VARYING and DOUBLE PRECISION.
		skip(VARYING, PRECISION);
		// A length, a precision or quoted values, as in VARCHAR(20), DECIMAL(10,2) or
		// SET('a','b').
		if (opt(LP)) {
			do one(NUM, TEXT_STRING); while (opt(COMMA));
			m(RP);
		}
		// Modifiers repeat in any order until some other token comes. After a charset word, BINARY
		// is taken as the charset name.
		for (;;) {
			if (charsetWord()) {
				if (!opt(BINARY)) identifier();
			} else if (!optOne(SIGNED_SYM, UNSIGNED, ZEROFILL, BINARY, ASCII_SYM, UNICODE_SYM, BYTE_SYM)) {
				return;
			}
		}
	}

	void udfType() throws RecognitionException {
		one(STRING_SYM, REAL, DECIMAL_SYM, INT_SYM);
	}

	void optCollate() throws RecognitionException {
		m(COLLATE_SYM);
		identifier();
	}

	/**
	 * The charset word itself is required; BINARY, DEFAULT or a name then follows.
	 */
	void loadDataCharset() throws RecognitionException {
		if (!charsetWord()) throw noAlt();
		if (!optOne(BINARY, DEFAULT)) identifier();
	}

	// ------------------------------------------------------------------ SELECT (V5511, V5515, V5516)

	void selectInit() throws RecognitionException {
		// After a leading '(', UNION, ORDER BY or LIMIT may apply to the whole. A bare SELECT ends
		// with its own ORDER BY, LIMIT, INTO and UNION.
		if (opt(LP)) {
			selectParen();
			m(RP);
			if (is(UNION_SYM, ORDER_SYM, LIMIT)) gV5525.union_opt();
		} else {
			m(SELECT_SYM);
			selectInit2();
		}
	}

	void selectInit2() throws RecognitionException {
		selectPart2Derived();
		orderLimit();
		into();
		if (is(UNION_SYM)) gV5525.union_clause();
	}

	/**
	 * Nested parentheses recurse, so ((SELECT 1)) needs two matching ')'.
	 */
	void selectParen() throws RecognitionException {
		if (opt(LP)) {
			selectParen();
			m(RP);
		} else {
			m(SELECT_SYM);
			selectPart2Derived();
			orderLimit();
			into();
		}
	}

	/**
	 * Like selectParen, but without ORDER BY, LIMIT or INTO.
	 */
	void selectParenDerived() throws RecognitionException {
		if (opt(LP)) {
			selectParenDerived();
			m(RP);
		} else {
			m(SELECT_SYM);
			selectPart2Derived();
		}
	}

	/** Options, items, INTO, FROM, WHERE, GROUP BY and HAVING; ORDER BY and LIMIT are the caller's. */
	void selectPart2Derived() throws RecognitionException {
		// Leading options come in any order. SQL_CACHE and SQL_NO_CACHE are consumed here; every
		// other option goes to the delegate rule.
		while (is(ALL, STRAIGHT_JOIN, HIGH_PRIORITY, DISTINCT, SQL_SMALL_RESULT, SQL_BIG_RESULT, SQL_BUFFER_RESULT,
				SQL_CALC_FOUND_ROWS, SQL_CACHE_SYM, SQL_NO_CACHE_SYM)) {
			if (!optOne(SQL_CACHE_SYM, SQL_NO_CACHE_SYM)) gV5525.query_expression_option();
		}
		// The select list is '*' alone, or expressions with optional aliases. A t.* item reaches
		// qualified through expr.
		do {
			if (!opt(STAR)) {
				expr();
				alias();
			}
		} while (opt(COMMA));
		// INTO may come before FROM, as in SELECT a INTO @x FROM t, and also after LIMIT through
		// the caller.
		into();
		// FROM DUAL takes no table references.
		if (opt(FROM) && !opt(DUAL_SYM)) tableRefs();
		if (opt(WHERE)) expr();
		if (opt(GROUP_SYM)) {
			m(BY);
			orderList();
			// WITH ROLLUP needs both tokens, so a WITH not followed by ROLLUP is left unread.
			if (is(WITH) && input.LA(2) == ROLLUP_SYM) {
				input.consume();
				input.consume();
			}
		}
		if (opt(HAVING)) expr();
	}

	/**
	 * INTO OUTFILE or DUMPFILE with a file string, or a list of variables and names.
	 */
	private void into() throws RecognitionException {
		if (!opt(INTO)) return;
		if (optOne(OUTFILE, DUMPFILE)) {
			m(TEXT_STRING);
			return;
		}
		do {
			if (is(AT)) variable();
			else identifier();
		} while (opt(COMMA));
	}

	private void orderLimit() throws RecognitionException {
		if (is(ORDER_SYM)) orderClause();
		if (is(LIMIT)) limitClause();
	}

	void orderClause() throws RecognitionException {
		m(ORDER_SYM);
		m(BY);
		orderList();
	}

	private void orderList() throws RecognitionException {
		do {
			expr();
			skip(ASC, DESC);
		} while (opt(COMMA));
	}

	void limitClause() throws RecognitionException {
		m(LIMIT);
		limitOption();
		// LIMIT n, m and LIMIT n OFFSET m both take a second option. Each option is a number, '?'
		// or a name.
		if (opt(COMMA) || opt(OFFSET_SYM)) limitOption();
	}

	private void limitOption() throws RecognitionException {
		if (is(PARAM_MARKER)) gV5520.param_marker();
		else if (!opt(NUM)) identifier();
	}

	void ulongNum() throws RecognitionException {
		one(NUM, HEX_NUM, DECIMAL_NUM);
	}

	void ulonglongNum() throws RecognitionException {
		one(NUM, DECIMAL_NUM);
	}

	private void tableRefs() throws RecognitionException {
		do tableRef(); while (opt(COMMA));
	}

	/**
	 * After a factor, joins are read again and again: [NATURAL] [LEFT|RIGHT [OUTER] | INNER |
	 * CROSS] JOIN or STRAIGHT_JOIN, then the joined factor and its condition. A token that starts
	 * none of these ends the reference.
	 */
	private void tableRef() throws RecognitionException {
		tableFactor();
		for (;;) {
			// Both calls run, so NATURAL LEFT JOIN sets natural and outer.
			boolean natural = opt(NATURAL), outer = optOne(LEFT, RIGHT);
			if (outer) opt(OUTER);
			else if (!natural && !optOne(INNER_SYM, CROSS) && !is(JOIN_SYM, STRAIGHT_JOIN)) return;
			// STRAIGHT_JOIN takes the place of JOIN. Otherwise JOIN is required, so LEFT t fails.
			if (!opt(STRAIGHT_JOIN)) m(JOIN_SYM);
			tableFactor();
			// A NATURAL join takes no condition.
			if (natural) continue;
			if (opt(ON)) {
				expr();
			} else if (opt(USING)) {
				m(LP);
				identList();
				m(RP);
			} else if (outer) {
				// LEFT or RIGHT without ON or USING fails, while inner and cross joins may leave
				// out the condition.
				throw noAlt();
			}
		}
	}

	/**
	 * A '(' followed by SELECT is a derived table with an optional alias. Any other '(' holds a
	 * join list.
	 */
	private void tableFactor() throws RecognitionException {
		if (!opt(LP)) {
			tableIdent();
			alias();
		} else if (is(SELECT_SYM)) {
			gV5525.subselect();
			m(RP);
			alias();
		} else {
			tableRefs();
			m(RP);
		}
	}

	/**
	 * Without AS, an alias is taken only when the next token can be a name: IDENT, a string, or a
	 * keyword_sp word. A word from the KEYWORD table, such as COMMENT_SYM, becomes an alias only
	 * after AS.
	 */
	private void alias() throws RecognitionException {
		if (opt(AS) || is(IDENT, TEXT_STRING) || isKeywordSp()) identifier();
	}

	// ------------------------------------------------------------------ INSERT ... SET, UPDATE ... SET (V5517)

	void insertUpdateList() throws RecognitionException {
		// Each pair is col = value. The column may have up to three parts, and the value is an
		// expression or DEFAULT.
		do {
			simpleIdentNospvar();
			one(EQ, SET_VAR);
			exprOrDefault();
		} while (opt(COMMA));
	}

	private void exprOrDefault() throws RecognitionException {
		// DEFAULT alone means the column default. DEFAULT followed by '(' is the DEFAULT(col)
		// function, which expr parses.
		if (is(DEFAULT) && input.LA(2) != LP) input.consume();
		else expr();
	}

	// ------------------------------------------------------------------ expressions

	private static final int[][] LOGIC = { { OR_SYM, OR_OR_SYM }, { XOR }, { AND_SYM, AND_AND_SYM } };
	/**
	 * Binary operator levels from loosest to tightest. bitExpr(k) reads operands at level k+1
	 * joined by level k's operators, so a + b * c groups b * c first.
	 */
	private static final int[][] BITS = { { BAR }, { AMP }, { SHIFT_LEFT, SHIFT_RIGHT }, { PLUS, MINUS },
			{ STAR, SLASH, PERCENT, DIV_SYM, MOD_SYM }, { CARET } };
	private static final int[] COMPARE = { EQ, EQUAL_SYM, GE, GT_SYM, LE, LT, NE };
	/**
	 * The units accepted after INTERVAL expr and after EVERY n.
	 */
	private static final int[] INTERVAL_UNITS = { MICROSECOND_SYM, SECOND_SYM, MINUTE_SYM, HOUR_SYM, DAY_SYM, WEEK_SYM,
			MONTH_SYM, QUARTER_SYM, YEAR_SYM, DAY_HOUR_SYM, DAY_MICROSECOND_SYM, DAY_MINUTE_SYM, DAY_SECOND_SYM,
			HOUR_MICROSECOND_SYM, HOUR_MINUTE_SYM, HOUR_SECOND_SYM, MINUTE_MICROSECOND_SYM, MINUTE_SECOND_SYM,
			SECOND_MICROSECOND_SYM, YEAR_MONTH_SYM };
	/** Keywords that name functions but cannot be identifiers. */
	private static final int[] FUNCTION_WORDS = { IF, LEFT, RIGHT, REPLACE, INSERT, MOD_SYM, CHAR_SYM, DATABASE, DEFAULT,
			VALUES, CURRENT_USER, REPEAT_SYM, CAST_SYM, CONVERT_SYM, SUBSTRING, TRIM, POSITION_SYM, EXTRACT_SYM,
			GROUP_CONCAT_SYM, COUNT_SYM, SUM_SYM, MIN_SYM, MAX_SYM, BIT_AND, BIT_OR, BIT_XOR, STD_SYM, VARIANCE_SYM,
			STDDEV_SAMP_SYM, VAR_SAMP_SYM, NOW_SYM, CURDATE, CURTIME, SYSDATE, UTC_DATE_SYM, UTC_TIME_SYM,
			UTC_TIMESTAMP_SYM, DATE_ADD_INTERVAL, DATE_SUB_INTERVAL };

	/**
	 * Starts at the loosest level, OR.
	 */
	private void expr() throws RecognitionException {
		logical(0);
	}

	/** OR, XOR and AND by rising precedence, then NOT. */
	private void logical(int level) throws RecognitionException {
		// Past the last binary level, NOT binds tighter than AND and may repeat, as in NOT NOT a.
		if (level == LOGIC.length) {
			if (opt(NOT_SYM)) logical(level);
			else predicate();
			return;
		}
		// Left-associative. For a OR b AND c, level 0 reads a, then after OR reads b AND c as one
		// level-1 operand.
		logical(level + 1);
		while (optOne(LOGIC[level])) logical(level + 1);
	}

	/**
	 * After one bitwise operand, reads a chain of postfix predicates and returns at the first
	 * token that continues none of them.
	 */
	private void predicate() throws RecognitionException {
		bitExpr(0);
		for (;;) {
			// NOT counts as a predicate negation only before IN, BETWEEN, LIKE or REGEXP.
			// Otherwise it is not consumed, and the predicate ends.
			int next = input.LA(2);
			boolean not = is(NOT_SYM) && (next == IN_SYM || next == BETWEEN_SYM || next == LIKE || next == REGEXP);
			if (not) input.consume();
			if (!not && opt(IS)) {
				opt(NOT_SYM);
				one(NULL_SYM, TRUE_SYM, FALSE_SYM, UNKNOWN_SYM);
			} else if (is(IN_SYM) && input.LA(2) == LP) {
				// IN is taken only before '(', holding either a subquery or a value list.
				input.consume();
				input.consume();
				if (is(SELECT_SYM)) gV5525.subselect();
				else exprList();
				m(RP);
			} else if (opt(BETWEEN_SYM)) {
				bitExpr(0);
				// BETWEEN consumes its own AND, which is why both bounds are bitExpr and not full
				// expressions. a BETWEEN 1 AND 2 AND b reads as (a BETWEEN 1 AND 2) AND b.
				m(AND_SYM);
				bitExpr(0);
			} else if (opt(LIKE)) {
				bitExpr(0);
				// ESCAPE takes a single unary operand.
				if (opt(ESCAPE_SYM)) unary();
			} else if (opt(REGEXP)) {
				bitExpr(0);
			} else if (!not && opt(SOUNDS_SYM)) {
				m(LIKE);
				bitExpr(0);
			} else if (!not && optOne(COMPARE)) {
				// A comparison may take ANY or ALL with a subquery, as in a > ALL (SELECT ...).
				// ANY not followed by '(' is read as an ordinary operand.
				if (is(ANY_SYM, ALL) && input.LA(2) == LP) {
					input.consume();
					input.consume();
					gV5525.subselect();
					m(RP);
				} else {
					bitExpr(0);
				}
			} else if (not) {
				// Reached only for NOT IN without a following '(', since every other negated word
				// has matched above.
				throw noAlt();
			} else {
				return;
			}
		}
	}

	/**
	 * Uses the same level scheme as logical, over BITS; the last level reads a unary operand.
	 */
	private void bitExpr(int level) throws RecognitionException {
		if (level == BITS.length) {
			unary();
			return;
		}
		bitExpr(level + 1);
		while (optOne(BITS[level])) bitExpr(level + 1);
	}

	private void unary() throws RecognitionException {
		// Prefix operators may repeat, as in - - a or !~a. BINARY is accepted as a prefix too.
		if (optOne(MINUS, PLUS, TILDE, BANG, BINARY)) {
			unary();
			return;
		}
		primary();
		// COLLATE attaches to the single primary before it.
		if (opt(COLLATE_SYM)) identifier();
	}

	private void primary() throws RecognitionException {
		// t and next are read before anything is consumed. The branches are tried in order, and
		// the first match wins.
		int t = input.LA(1), next = input.LA(2);
		if (opt(LP)) {
			// The parentheses hold a subquery or an expression list, so a row such as (1, 2)
			// passes too.
			if (is(SELECT_SYM)) gV5525.subselect();
			else exprList();
			m(RP);
		} else if (opt(EXISTS)) {
			m(LP);
			gV5525.subselect();
			m(RP);
		} else if (t == AT) {
			variable();
			// @x := expr assigns inside an expression.
			if (opt(SET_VAR)) expr();
		} else if (t == PARAM_MARKER) {
			gV5520.param_marker();
		} else if (opt(CASE_SYM)) {
			if (!is(WHEN_SYM)) expr();
			do {
				m(WHEN_SYM);
				expr();
				m(THEN_SYM);
				expr();
			} while (is(WHEN_SYM));
			if (opt(ELSE)) expr();
			m(END);
		} else if (opt(INTERVAL_SYM)) {
			expr();
			one(INTERVAL_UNITS);
		} else if (is(TEXT_STRING, NUM, DECIMAL_NUM, HEX_NUM, BIN_NUM, NULL_SYM, TRUE_SYM, FALSE_SYM, UNDERSCORE_CHARSET)
				|| is(DATE_SYM, TIME_SYM, TIMESTAMP) && next == TEXT_STRING) {
			// DATE, TIME and TIMESTAMP count as literals only when a string follows them.
			gV5520.literal();
		} else if (next == LP && (is(FUNCTION_WORDS) || is(IDENT) || is(KEYWORD) || isKeywordSp())) {
			// A word followed by '(' is a call when it is a function keyword or can be a name, as
			// in COUNT(*), IF(a, b, c) or f(x).
			functionCall();
		} else if (!optOne(NOW_SYM, CURDATE, CURTIME, CURRENT_USER, UTC_DATE_SYM, UTC_TIME_SYM, UTC_TIMESTAMP_SYM)) {
			// The listed time and user functions may appear without parentheses. Anything else
			// must be a name that may carry qualifiers, so an unexpected token fails in
			// identifier.
			qualified();
		}
	}

	/** name(arguments), with the argument forms of CAST, CONVERT, TRIM, SUBSTRING, POSITION and GROUP_CONCAT. */
	private void functionCall() throws RecognitionException {
		// Read before the name is consumed, because only CONVERT treats a comma as introducing a
		// type.
		boolean convert = is(CONVERT_SYM);
		input.consume();
		m(LP);
		// A lone '*', as in COUNT(*), or an empty list goes straight to ')'.
		if (!opt(STAR) && !is(RP)) {
			// TRIM's LEADING, TRAILING or BOTH and an aggregate's DISTINCT or ALL come first.
			skip(LEADING, TRAILING, BOTH, DISTINCT, ALL);
			// TRIM(FROM s) has no expression before FROM.
			if (!is(FROM)) expr();
			for (;;) {
				boolean comma = opt(COMMA);
				// AS type for CAST, or a comma and type for CONVERT. SIGNED or UNSIGNED may be
				// followed by INT.
				if (comma && convert || opt(AS)) {
					if (optOne(SIGNED_SYM, UNSIGNED)) opt(INT_SYM);
					else dataType();
				} else if (comma || optOne(FROM, FOR_SYM, IN_SYM)) {
					// A comma, FROM, FOR or IN introduces another expression, as in SUBSTRING(s
					// FROM 1 FOR 2) or POSITION(a IN b).
					expr();
				} else if (opt(USING)) {
					// The USING charset form of CONVERT.
					identifier();
				} else if (opt(SEPARATOR_SYM)) {
					// GROUP_CONCAT's SEPARATOR string; its ORDER BY is read by the next branch.
					gV5520.text_string();
				} else if (is(ORDER_SYM)) {
					orderClause();
				} else {
					// Any other token ends the arguments, and ')' must follow.
					break;
				}
			}
		}
		m(RP);
	}

	/** @name, @@name or @@scope.name. */
	private void variable() throws RecognitionException {
		// '@' alone means a user variable; '@@' means a system variable. The scope word is taken
		// only when '.' follows it, as in @@global.x.
		m(AT);
		if (opt(AT)) {
			if (is(GLOBAL_SYM, SESSION_SYM, LOCAL_SYM) && input.LA(2) == DOT) {
				input.consume();
				input.consume();
			}
			spName();
		} else {
			identifier();
		}
	}

	private void exprList() throws RecognitionException {
		do expr(); while (opt(COMMA));
	}

	// ------------------------------------------------------------------ identifiers (V5521, V5502)

	/** ident: IDENT or a quoted string (ident_sys), or a keyword allowed as a name. */
	void identifier() throws RecognitionException {
		// Tried in order: IDENT or a string, then a keyword_sp trial, then the KEYWORD table. A
		// token in none of them fails with no viable alternative.
		if (is(IDENT, TEXT_STRING)) gV5526.ident_sys();
		else if (isKeywordSp()) gV5522.keyword_sp();
		else one(KEYWORD);
	}

	/** Keywords allowed as names besides those of keyword_sp. */
	private static final int[] KEYWORD = { PREPARE_SYM, DEALLOCATE_SYM, EXECUTE_SYM, HELP_SYM, SERVER_SYM, WRAPPER_SYM,
			OPTIONS_SYM, HOST_SYM, OWNER_SYM, SOCKET_SYM, PORT_SYM, DO_SYM, SLAVE, COMMENT_SYM, LANGUAGE_SYM, NO_SYM,
			CONTAINS_SYM, SECURITY_SYM, HANDLER_SYM, END, OPEN_SYM, CLOSE_SYM, BEGIN_SYM, PARTITION_SYM, CHECKSUM_SYM,
			SIGNED_SYM, CHARSET, ASCII_SYM, UNICODE_SYM, BYTE_SYM, PARSER_SYM, UPGRADE_SYM, REPAIR, TRUNCATE_SYM,
			REMOVE_SYM, START_SYM, STOP_SYM, CACHE_SYM, FLUSH_SYM, RESET_SYM, BACKUP_SYM, COMMIT_SYM, INSTALL_SYM,
			RESTORE_SYM, ROLLBACK_SYM, SAVEPOINT_SYM, SONAME_SYM, UNINSTALL_SYM, XA_SYM };

	/** Tries keyword_sp on the next token without consuming it. */
	private boolean isKeywordSp() throws RecognitionException {
		// Marks the stream and raises backtracking, so the trial rule only sets state.failed
		// instead of reporting. rewind restores the position whether or not it matched, and failed
		// is cleared for the next rule. Each caller tests this after its cheaper checks.
		int mark = input.mark();
		state.backtracking++;
		gV5522.keyword_sp();
		boolean matched = !state.failed;
		state.backtracking--;
		input.rewind(mark);
		state.failed = false;
		return matched;
	}

	private void identList() throws RecognitionException {
		do identifier(); while (opt(COMMA));
	}

	/** name(.name)* with an optional final .* */
	private void qualified() throws RecognitionException {
		// Accepts any number of dotted parts; it is used for column references and DELETE targets.
		identifier();
		while (opt(DOT)) if (!opt(STAR)) identifier();
	}

	void simpleIdentNospvar() throws RecognitionException {
		// One to three parts: col, t.col or db.t.col.
		identifier();
		if (opt(DOT)) {
			identifier();
			if (opt(DOT)) identifier();
		}
	}

	void spName() throws RecognitionException {
		// One or two parts: name or db.name.
		identifier();
		if (opt(DOT)) identifier();
	}

	void tableIdent() throws RecognitionException {
		// A leading dot, as in .t, is followed by one name; otherwise spName reads one or two
		// parts.
		if (opt(DOT)) identifier();
		else spName();
	}

	void userName() throws RecognitionException {
		// CURRENT_USER with an optional (), or name@host, where both parts go through identifier,
		// so quoted parts pass.
		if (opt(CURRENT_USER)) {
			if (opt(LP)) m(RP);
		} else {
			identifier();
			if (opt(AT)) identifier();
		}
	}
}
