/*
 * Numbers every token kind the MysqlParser lexer can produce and gives each kind a printable
 * image. Each int constant is a kind, and tokenImage is indexed by that kind, so
 * tokenImage[K_SELECT] is tokenImage[72], the quoted text SELECT. Kinds with fixed text show it in
 * quotes, while kinds matched by a pattern show a name in angle brackets. Kinds 1 to 4 have array
 * entries but no constant. The array continues past the last named constant with punctuation and
 * keywords that have no constant here.
 */
package zenmeto.core.facet.ocean.openservice.parser.javacc.sql;

public interface MysqlParserConstants {

  /**
   * Kind 0 marks end of input; the array shows it as <EOF>.
   */
  int EOF = 0;
  /**
   * Kind 5 has the single character @ as its image, not a word. Kinds 1 to 4 before it are space,
   * tab, carriage return and newline, and they have no constant.
   */
  int K_DONET = 5;
  int K_ALL = 6;
  int K_AND = 7;
  int K_ANY = 8;
  int K_AS = 9;
  int K_BETWEEN = 10;
  int K_BOOLEAN = 11;
  int K_BY = 12;
  int K_CASE = 13;
  int K_CAST = 14;
  int K_CHAR = 15;
  int K_CHARACTER = 16;
  int K_DECIMAL = 17;
  int K_DEC = 18;
  int K_DELETE = 19;
  int K_DISTINCT = 20;
  int K_DO = 21;
  int K_DOUBLE = 22;
  int K_DROP = 23;
  int K_ELSE = 24;
  int K_ELSEIF = 25;
  int K_END = 26;
  int K_ESCAPE = 27;
  int K_EXISTS = 28;
  int K_FETCH = 29;
  int K_FLOAT = 30;
  int K_FOR = 31;
  int K_FROM = 32;
  int K_FULL = 33;
  int K_GROUP = 34;
  int K_HAVING = 35;
  int K_IN = 36;
  int K_IS = 37;
  int K_INTO = 38;
  int K_INDEX = 39;
  int K_INNER = 40;
  int K_INSERT = 41;
  int K_REPLACE = 42;
  int K_INTEGER = 43;
  int K_INT = 44;
  int K_JOIN = 45;
  int K_LEFT = 46;
  int K_LIKE = 47;
  int K_LOCK = 48;
  int K_LOOP = 49;
  int K_CREATE = 50;
  int K_NOT = 51;
  /**
   * The image is the symbol !, a kind separate from K_NOT at 51.
   */
  int K_NOT2 = 52;
  int K_NULL = 53;
  int K_NULLS = 54;
  int K_NUMBER = 55;
  int K_NUMERIC = 56;
  int K_OF = 57;
  int K_ON = 58;
  int K_NOWAIT = 59;
  int K_ONLY = 60;
  int K_OR = 61;
  /**
   * The image is ||, a kind separate from the word OR at 61.
   */
  int K_OR2 = 62;
  int K_ORDER = 63;
  int K_OUTER = 64;
  int K_QUERYNO = 65;
  int K_OPTIMIZE = 66;
  int K_READ = 67;
  int K_REAL = 68;
  int K_OPTION = 69;
  int K_OFFSET = 70;
  int K_EXPLAIN = 71;
  int K_SELECT = 72;
  int K_SET = 73;
  int K_SOME = 74;
  int K_TABLE = 75;
  int K_SHOW = 76;
  int K_MOD = 77;
  int K_DIV = 78;
  int K_THEN = 79;
  int K_TO = 80;
  int K_UNION = 81;
  int K_UNIQUE = 82;
  int K_UPDATE = 83;
  int K_USE = 84;
  int K_USING = 85;
  int K_VALUES = 86;
  int K_VARCHAR2 = 87;
  int K_VARCHAR = 88;
  int K_WHEN = 89;
  int K_WHERE = 90;
  int K_WHILE = 91;
  int K_WITH = 92;
  int K_TRUE = 93;
  int K_FALSE = 94;
  int K_LIMIT = 95;
  int K_RIGHT = 96;
  int K_INTERVAL = 97;
  int K_YEAR = 98;
  int K_MICROSECOND = 99;
  int K_SECOND = 100;
  int K_DAY = 101;
  int K_MINUTE = 102;
  int K_MONTH = 103;
  int K_HOUR = 104;
  int K_COMMIT = 105;
  int K_ROLLBACK = 106;
  /**
   * The image is <K_DESCRIBE>, so its text comes from a pattern rather than one fixed spelling;
   * kinds 121 and 124 work the same way.
   */
  int K_DESCRIBE = 107;
  /**
   * The image is lowercase asc, unlike the upper-case images around it.
   */
  int K_ASC = 108;
  /**
   * Several kinds from here to 123, such as IGNORE INDEX, cover two or more words as one token, so
   * they reach the parser as a single kind.
   */
  int K_IGNORE_INDEX = 109;
  int K_FORCE_INDEX = 110;
  int K_TRANSACTION_ISOLATION_LEVEL = 111;
  int K_DUPLICATE = 112;
  int K_KEY = 113;
  int K_START_TRANSACTION = 114;
  int K_SESSION = 115;
  int K_TRANSACTION_READ_COMMITTED = 116;
  int K_TRANSACTION_READ_UNCOMMITTED = 117;
  int K_TRANSACTION_REPEATABLE_READ = 118;
  int K_TRANSACTION_SERIALIZABLE = 119;
  int K_CLIENT_CHARSET = 120;
  int K_SHOW_FILL_TABLES = 121;
  int K_SHOW_CREATE_TABLE = 122;
  int K_SHOW_CREATE_PROCEDURE = 123;
  int K_SHOW_FULL_COLUMNS = 124;
  int K_CALL = 125;
  /**
   * Kinds 126 to 138 are pattern tokens shown in angle brackets, except POOL, whose fixed image is
   * #pool.
   */
  int INTEGER_LITERAL = 126;
  int FLOATING_POINT_LITERAL = 127;
  int EXPONENT = 128;
  int DIGIT = 129;
  int POOL = 130;
  int LINE_COMMENT = 131;
  int MULTI_LINE_COMMENT = 132;
  int IDENTIFIER = 133;
  int LETTER = 134;
  int SPECIAL_CHARS = 135;
  int STRING_LITERAL = 136;
  int S_QUOTED_IDENTIFIER = 137;
  int S_COMMA_IDENTIFIER = 138;
  /**
   * The image is ?, the last named kind. Array entries from 140 on, starting with ; and ending
   * with USE INDEX, have no constant here.
   */
  int S_PARAMETER_MARKER = 139;

  /**
   * DEFAULT and POOL_AND_RULE number lexical states, not token kinds, so DEFAULT sharing the value
   * 0 with EOF links nothing.
   */
  int DEFAULT = 0;
  int POOL_AND_RULE = 1;

  /**
   * Images keep their quote characters, so the SELECT entry prints with quotes around it. An index
   * past the last entry throws ArrayIndexOutOfBoundsException.
   */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"\\t\"",
    "\"\\r\"",
    "\"\\n\"",
    "\"@\"",
    "\"ALL\"",
    "\"AND\"",
    "\"ANY\"",
    "\"AS\"",
    "\"BETWEEN\"",
    "\"BOOLEAN\"",
    "\"BY\"",
    "\"CASE\"",
    "\"CAST\"",
    "\"CHAR\"",
    "\"CHARACTER\"",
    "\"DECIMAL\"",
    "\"DEC\"",
    "\"DELETE\"",
    "\"DISTINCT\"",
    "\"DO\"",
    "\"DOUBLE\"",
    "\"DROP\"",
    "\"ELSE\"",
    "\"ELSEIF\"",
    "\"END\"",
    "\"ESCAPE\"",
    "\"EXISTS\"",
    "\"FETCH\"",
    "\"FLOAT\"",
    "\"FOR\"",
    "\"FROM\"",
    "\"FULL\"",
    "\"GROUP\"",
    "\"HAVING\"",
    "\"IN\"",
    "\"IS\"",
    "\"INTO\"",
    "\"INDEX\"",
    "\"INNER\"",
    "\"INSERT\"",
    "\"REPLACE\"",
    "\"INTEGER\"",
    "\"INT\"",
    "\"JOIN\"",
    "\"LEFT\"",
    "\"LIKE\"",
    "\"LOCK\"",
    "\"LOOP\"",
    "\"CREATE\"",
    "\"NOT\"",
    "\"!\"",
    "\"NULL\"",
    "\"NULLS\"",
    "\"NUMBER\"",
    "\"NUMERIC\"",
    "\"OF\"",
    "\"ON\"",
    "\"NOWAIT\"",
    "\"ONLY\"",
    "\"OR\"",
    "\"||\"",
    "\"ORDER\"",
    "\"OUTER\"",
    "\"QUERYNO\"",
    "\"OPTIMIZE\"",
    "\"READ\"",
    "\"REAL\"",
    "\"OPTION\"",
    "\"OFFSET\"",
    "\"EXPLAIN\"",
    "\"SELECT\"",
    "\"SET\"",
    "\"SOME\"",
    "\"TABLE\"",
    "\"SHOW\"",
    "\"MOD\"",
    "\"DIV\"",
    "\"THEN\"",
    "\"TO\"",
    "\"UNION\"",
    "\"UNIQUE\"",
    "\"UPDATE\"",
    "\"USE\"",
    "\"USING\"",
    "\"VALUES\"",
    "\"VARCHAR2\"",
    "\"VARCHAR\"",
    "\"WHEN\"",
    "\"WHERE\"",
    "\"WHILE\"",
    "\"WITH\"",
    "\"TRUE\"",
    "\"FALSE\"",
    "\"LIMIT\"",
    "\"RIGHT\"",
    "\"INTERVAL\"",
    "\"YEAR\"",
    "\"MICROSECOND\"",
    "\"SECOND\"",
    "\"DAY\"",
    "\"MINUTE\"",
    "\"MONTH\"",
    "\"HOUR\"",
    "\"COMMIT\"",
    "\"ROLLBACK\"",
    "<K_DESCRIBE>",
    "\"asc\"",
    "\"IGNORE INDEX\"",
    "\"FORCE INDEX\"",
    "\"TRANSACTION ISOLATION LEVEL\"",
    "\"DUPLICATE\"",
    "\"KEY\"",
    "\"START TRANSACTION\"",
    "\"SESSION\"",
    "\"READ COMMITTED\"",
    "\"READ UNCOMMITTED\"",
    "\"REPEATABLE READ\"",
    "\"SERIALIZABLE\"",
    "\"CLIENT CHARSET\"",
    "<K_SHOW_FILL_TABLES>",
    "\"CREATE TABLE\"",
    "\"CREATE PROCEDURE\"",
    "<K_SHOW_FULL_COLUMNS>",
    "\"CALL\"",
    "<INTEGER_LITERAL>",
    "<FLOATING_POINT_LITERAL>",
    "<EXPONENT>",
    "<DIGIT>",
    "\"#pool\"",
    "<LINE_COMMENT>",
    "<MULTI_LINE_COMMENT>",
    "<IDENTIFIER>",
    "<LETTER>",
    "<SPECIAL_CHARS>",
    "<STRING_LITERAL>",
    "<S_QUOTED_IDENTIFIER>",
    "<S_COMMA_IDENTIFIER>",
    "\"?\"",
    "\";\"",
    "\".\"",
    "\"=\"",
    "\",\"",
    "\"(\"",
    "\")\"",
    "\"`\"",
    "\"!=\"",
    "\"<>\"",
    "\">\"",
    "\">=\"",
    "\"<\"",
    "\"<=\"",
    "\"DISTINCTROW\"",
    "\"HIGH_PRIORITY\"",
    "\"STRAIGHT_JOIN\"",
    "\"SQL_SMALL_RESULT\"",
    "\"SQL_BIG_RESULT\"",
    "\"SQL_BUFFER_RESULT\"",
    "\"SQL_CACHE\"",
    "\"SQL_NO_CACHE\"",
    "\"SQL_CALC_FOUND_ROWS\"",
    "\"*\"",
    "\".*\"",
    "\"NATURAL\"",
    "\"CROSS\"",
    "\"+\"",
    "\"-\"",
    "\"|\"",
    "\"&\"",
    "\"/\"",
    "\"%\"",
    "\"DATE\"",
    "\"TIME\"",
    "\"TIMESTAMP\"",
    "\"USE INDEX\"",
  };

}
