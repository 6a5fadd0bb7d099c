package zenmeto.core.facet.ocean.openservice.parser.antlr.version55;

import org.antlr.runtime.BaseRecognizer;
import org.antlr.runtime.BitSet;
import org.antlr.runtime.DFA;
import org.antlr.runtime.MismatchedSetException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;
import org.antlr.runtime.tree.CommonTreeAdaptor;
import org.antlr.runtime.tree.TreeAdaptor;

public class Version5500_V5525 extends Parser {

  public static final int EOF = -1;
  public static final int T__613 = 613;
  public static final int T__614 = 614;
  public static final int T__615 = 615;
  public static final int T__616 = 616;
  public static final int T__617 = 617;
  public static final int T__618 = 618;
  public static final int T__619 = 619;
  public static final int T__620 = 620;
  public static final int T__621 = 621;
  public static final int T__622 = 622;
  public static final int T__623 = 623;
  public static final int T__624 = 624;
  public static final int T__625 = 625;
  public static final int T__626 = 626;
  public static final int T__627 = 627;
  public static final int T__628 = 628;
  public static final int T__629 = 629;
  public static final int T__630 = 630;
  public static final int T__631 = 631;
  public static final int PREPARE_SYM = 4;
  public static final int DEALLOCATE_SYM = 5;
  public static final int DROP = 6;
  public static final int FROM = 7;
  public static final int TEXT_STRING = 8;
  public static final int EXECUTE_SYM = 9;
  public static final int USING = 10;
  public static final int HELP_SYM = 11;
  public static final int CHANGE = 12;
  public static final int MASTER_SYM = 13;
  public static final int TO_SYM = 14;
  public static final int MASTER_HOST_SYM = 15;
  public static final int EQ = 16;
  public static final int MASTER_USER_SYM = 17;
  public static final int MASTER_PASSWORD_SYM = 18;
  public static final int MASTER_PORT_SYM = 19;
  public static final int MASTER_CONNECT_RETRY_SYM = 20;
  public static final int MASTER_SSL_SYM = 21;
  public static final int MASTER_SSL_CA_SYM = 22;
  public static final int MASTER_SSL_CAPATH_SYM = 23;
  public static final int MASTER_SSL_CERT_SYM = 24;
  public static final int MASTER_SSL_CIPHER_SYM = 25;
  public static final int MASTER_SSL_KEY_SYM = 26;
  public static final int MASTER_SSL_VERIFY_SERVER_CERT_SYM = 27;
  public static final int MASTER_HEARTBEAT_PERIOD_SYM = 28;
  public static final int IGNORE_SERVER_IDS_SYM = 29;
  public static final int MASTER_LOG_FILE_SYM = 30;
  public static final int MASTER_LOG_POS_SYM = 31;
  public static final int RELAY_LOG_FILE_SYM = 32;
  public static final int RELAY_LOG_POS_SYM = 33;
  public static final int CREATE = 34;
  public static final int TEMPORARY = 35;
  public static final int TABLE_SYM = 36;
  public static final int IF = 37;
  public static final int EXISTS = 38;
  public static final int UNIQUE_SYM = 39;
  public static final int INDEX_SYM = 40;
  public static final int ON = 41;
  public static final int FULLTEXT_SYM = 42;
  public static final int SPATIAL_SYM = 43;
  public static final int DATABASE = 44;
  public static final int USER = 45;
  public static final int LOGFILE_SYM = 46;
  public static final int GROUP_SYM = 47;
  public static final int TABLESPACE = 48;
  public static final int SERVER_SYM = 49;
  public static final int FOREIGN = 50;
  public static final int DATA_SYM = 51;
  public static final int WRAPPER_SYM = 52;
  public static final int OPTIONS_SYM = 53;
  public static final int HOST_SYM = 54;
  public static final int OWNER_SYM = 55;
  public static final int PASSWORD = 56;
  public static final int SOCKET_SYM = 57;
  public static final int PORT_SYM = 58;
  public static final int EVENT_SYM = 59;
  public static final int SCHEDULE_SYM = 60;
  public static final int DO_SYM = 61;
  public static final int EVERY_SYM = 62;
  public static final int AT_SYM = 63;
  public static final int ENABLE_SYM = 64;
  public static final int DISABLE_SYM = 65;
  public static final int SLAVE = 66;
  public static final int STARTS_SYM = 67;
  public static final int ENDS_SYM = 68;
  public static final int COMPLETION_SYM = 69;
  public static final int PRESERVE_SYM = 70;
  public static final int NOT_SYM = 71;
  public static final int COMMENT_SYM = 72;
  public static final int LANGUAGE_SYM = 73;
  public static final int SQL_SYM = 74;
  public static final int NO_SYM = 75;
  public static final int CONTAINS_SYM = 76;
  public static final int READS_SYM = 77;
  public static final int MODIFIES_SYM = 78;
  public static final int DETERMINISTIC_SYM = 79;
  public static final int SECURITY_SYM = 80;
  public static final int DEFINER_SYM = 81;
  public static final int INVOKER_SYM = 82;
  public static final int CALL_SYM = 83;
  public static final int IN_SYM = 84;
  public static final int OUT_SYM = 85;
  public static final int INOUT_SYM = 86;
  public static final int DECLARE_SYM = 87;
  public static final int CONDITION_SYM = 88;
  public static final int FOR_SYM = 89;
  public static final int HANDLER_SYM = 90;
  public static final int CURSOR_SYM = 91;
  public static final int EXIT_SYM = 92;
  public static final int CONTINUE_SYM = 93;
  public static final int SQLSTATE_SYM = 94;
  public static final int VALUE_SYM = 95;
  public static final int SQLWARNING_SYM = 96;
  public static final int FOUND_SYM = 97;
  public static final int SQLEXCEPTION_SYM = 98;
  public static final int SIGNAL_SYM = 99;
  public static final int SET = 100;
  public static final int CLASS_ORIGIN_SYM = 101;
  public static final int SUBCLASS_ORIGIN_SYM = 102;
  public static final int CONSTRAINT_CATALOG_SYM = 103;
  public static final int CONSTRAINT_SCHEMA_SYM = 104;
  public static final int CONSTRAINT_NAME_SYM = 105;
  public static final int CATALOG_NAME_SYM = 106;
  public static final int SCHEMA_NAME_SYM = 107;
  public static final int TABLE_NAME_SYM = 108;
  public static final int COLUMN_NAME_SYM = 109;
  public static final int CURSOR_NAME_SYM = 110;
  public static final int MESSAGE_TEXT_SYM = 111;
  public static final int MYSQL_ERRNO_SYM = 112;
  public static final int RESIGNAL_SYM = 113;
  public static final int DEFAULT = 114;
  public static final int END = 115;
  public static final int RETURN_SYM = 116;
  public static final int LEAVE_SYM = 117;
  public static final int ITERATE_SYM = 118;
  public static final int OPEN_SYM = 119;
  public static final int FETCH_SYM = 120;
  public static final int INTO = 121;
  public static final int CLOSE_SYM = 122;
  public static final int NEXT_SYM = 123;
  public static final int THEN_SYM = 124;
  public static final int ELSEIF_SYM = 125;
  public static final int ELSE = 126;
  public static final int CASE_SYM = 127;
  public static final int WHEN_SYM = 128;
  public static final int BEGIN_SYM = 129;
  public static final int LOOP_SYM = 130;
  public static final int WHILE_SYM = 131;
  public static final int REPEAT_SYM = 132;
  public static final int UNTIL_SYM = 133;
  public static final int BEFORE_SYM = 134;
  public static final int AFTER_SYM = 135;
  public static final int INSERT = 136;
  public static final int UPDATE_SYM = 137;
  public static final int DELETE_SYM = 138;
  public static final int ADD = 139;
  public static final int USE_SYM = 140;
  public static final int DATAFILE_SYM = 141;
  public static final int UNDOFILE_SYM = 142;
  public static final int REDOFILE_SYM = 143;
  public static final int READ_ONLY_SYM = 144;
  public static final int READ_WRITE_SYM = 145;
  public static final int ACCESSIBLE_SYM = 146;
  public static final int INITIAL_SIZE_SYM = 147;
  public static final int AUTOEXTEND_SIZE_SYM = 148;
  public static final int MAX_SIZE_SYM = 149;
  public static final int EXTENT_SIZE_SYM = 150;
  public static final int UNDO_BUFFER_SIZE_SYM = 151;
  public static final int REDO_BUFFER_SIZE_SYM = 152;
  public static final int NODEGROUP_SYM = 153;
  public static final int STORAGE_SYM = 154;
  public static final int ENGINE_SYM = 155;
  public static final int WAIT_SYM = 156;
  public static final int NO_WAIT_SYM = 157;
  public static final int IDENT = 158;
  public static final int LIKE = 159;
  public static final int AS = 160;
  public static final int PARTITION_SYM = 161;
  public static final int BY = 162;
  public static final int LINEAR_SYM = 163;
  public static final int KEY_SYM = 164;
  public static final int HASH_SYM = 165;
  public static final int RANGE_SYM = 166;
  public static final int LIST_SYM = 167;
  public static final int COLUMNS = 168;
  public static final int PARTITIONS_SYM = 169;
  public static final int SUBPARTITION_SYM = 170;
  public static final int SUBPARTITIONS_SYM = 171;
  public static final int VALUES = 172;
  public static final int LESS_SYM = 173;
  public static final int THAN_SYM = 174;
  public static final int MAX_VALUE_SYM = 175;
  public static final int MAX_ROWS = 176;
  public static final int MIN_ROWS = 177;
  public static final int DIRECTORY_SYM = 178;
  public static final int SELECT_SYM = 179;
  public static final int AVG_ROW_LENGTH = 180;
  public static final int AUTO_INC = 181;
  public static final int PACK_KEYS_SYM = 182;
  public static final int CHECKSUM_SYM = 183;
  public static final int TABLE_CHECKSUM_SYM = 184;
  public static final int DELAY_KEY_WRITE_SYM = 185;
  public static final int ROW_FORMAT_SYM = 186;
  public static final int UNION_SYM = 187;
  public static final int INSERT_METHOD = 188;
  public static final int DISK_SYM = 189;
  public static final int MEMORY_SYM = 190;
  public static final int CONNECTION_SYM = 191;
  public static final int KEY_BLOCK_SIZE = 192;
  public static final int COLLATE_SYM = 193;
  public static final int FIXED_SYM = 194;
  public static final int DYNAMIC_SYM = 195;
  public static final int COMPRESSED_SYM = 196;
  public static final int REDUNDANT_SYM = 197;
  public static final int COMPACT_SYM = 198;
  public static final int FIRST_SYM = 199;
  public static final int LAST_SYM = 200;
  public static final int STRING_SYM = 201;
  public static final int REAL = 202;
  public static final int DECIMAL_SYM = 203;
  public static final int INT_SYM = 204;
  public static final int CHECK_SYM = 205;
  public static final int CONSTRAINT = 206;
  public static final int FLOAT_SYM = 207;
  public static final int BIT_SYM = 208;
  public static final int BOOL_SYM = 209;
  public static final int BOOLEAN_SYM = 210;
  public static final int CHAR_SYM = 211;
  public static final int BINARY = 212;
  public static final int VARBINARY = 213;
  public static final int YEAR_SYM = 214;
  public static final int DATE_SYM = 215;
  public static final int TIME_SYM = 216;
  public static final int TIMESTAMP = 217;
  public static final int DATETIME = 218;
  public static final int TINYBLOB = 219;
  public static final int BLOB_SYM = 220;
  public static final int MEDIUMBLOB = 221;
  public static final int LONGBLOB = 222;
  public static final int LONG_SYM = 223;
  public static final int TINYTEXT = 224;
  public static final int TEXT_SYM = 225;
  public static final int MEDIUMTEXT = 226;
  public static final int LONGTEXT = 227;
  public static final int NUMERIC_SYM = 228;
  public static final int ENUM = 229;
  public static final int SERIAL_SYM = 230;
  public static final int GEOMETRY_SYM = 231;
  public static final int GEOMETRYCOLLECTION = 232;
  public static final int POINT_SYM = 233;
  public static final int MULTIPOINT = 234;
  public static final int LINESTRING = 235;
  public static final int MULTILINESTRING = 236;
  public static final int POLYGON = 237;
  public static final int MULTIPOLYGON = 238;
  public static final int NCHAR_SYM = 239;
  public static final int NATIONAL_SYM = 240;
  public static final int VARYING = 241;
  public static final int VARCHAR = 242;
  public static final int NVARCHAR_SYM = 243;
  public static final int TINYINT = 244;
  public static final int SMALLINT = 245;
  public static final int MEDIUMINT = 246;
  public static final int BIGINT = 247;
  public static final int DOUBLE_SYM = 248;
  public static final int PRECISION = 249;
  public static final int NUM = 250;
  public static final int SIGNED_SYM = 251;
  public static final int UNSIGNED = 252;
  public static final int ZEROFILL = 253;
  public static final int DECIMAL_NUM = 254;
  public static final int NULL_SYM = 255;
  public static final int NOW_SYM = 256;
  public static final int PRIMARY_SYM = 257;
  public static final int CHARSET = 258;
  public static final int ASCII_SYM = 259;
  public static final int UNICODE_SYM = 260;
  public static final int BYTE_SYM = 261;
  public static final int REFERENCES = 262;
  public static final int MATCH = 263;
  public static final int FULL = 264;
  public static final int PARTIAL = 265;
  public static final int SIMPLE_SYM = 266;
  public static final int RESTRICT = 267;
  public static final int CASCADE = 268;
  public static final int ACTION = 269;
  public static final int KEYS = 270;
  public static final int INDEXES = 271;
  public static final int TYPE_SYM = 272;
  public static final int WITH = 273;
  public static final int PARSER_SYM = 274;
  public static final int BTREE_SYM = 275;
  public static final int RTREE_SYM = 276;
  public static final int ALTER = 277;
  public static final int IGNORE_SYM = 278;
  public static final int UPGRADE_SYM = 279;
  public static final int NAME_SYM = 280;
  public static final int PROCEDURE_SYM = 281;
  public static final int FUNCTION_SYM = 282;
  public static final int RENAME = 283;
  public static final int DISCARD = 284;
  public static final int IMPORT = 285;
  public static final int REBUILD_SYM = 286;
  public static final int OPTIMIZE = 287;
  public static final int ANALYZE_SYM = 288;
  public static final int REPAIR = 289;
  public static final int COALESCE = 290;
  public static final int TRUNCATE_SYM = 291;
  public static final int REMOVE_SYM = 292;
  public static final int PARTITIONING_SYM = 293;
  public static final int ALL = 294;
  public static final int REORGANIZE_SYM = 295;
  public static final int COLUMN_SYM = 296;
  public static final int MODIFY_SYM = 297;
  public static final int CONVERT_SYM = 298;
  public static final int FORCE_SYM = 299;
  public static final int START_SYM = 300;
  public static final int STOP_SYM = 301;
  public static final int TRANSACTION_SYM = 302;
  public static final int CONSISTENT_SYM = 303;
  public static final int SNAPSHOT_SYM = 304;
  public static final int SQL_THREAD = 305;
  public static final int RELAY_THREAD = 306;
  public static final int QUICK = 307;
  public static final int EXTENDED_SYM = 308;
  public static final int USE_FRM = 309;
  public static final int BINLOG_SYM = 310;
  public static final int FAST_SYM = 311;
  public static final int MEDIUM_SYM = 312;
  public static final int CHANGED = 313;
  public static final int NO_WRITE_TO_BINLOG = 314;
  public static final int LOCAL_SYM = 315;
  public static final int CACHE_SYM = 316;
  public static final int LOAD = 317;
  public static final int LEAVES = 318;
  public static final int DUAL_SYM = 319;
  public static final int SQL_NO_CACHE_SYM = 320;
  public static final int SQL_CACHE_SYM = 321;
  public static final int STRAIGHT_JOIN = 322;
  public static final int HIGH_PRIORITY = 323;
  public static final int DISTINCT = 324;
  public static final int SQL_SMALL_RESULT = 325;
  public static final int SQL_BIG_RESULT = 326;
  public static final int SQL_BUFFER_RESULT = 327;
  public static final int SQL_CALC_FOUND_ROWS = 328;
  public static final int LOCK_SYM = 329;
  public static final int SHARE_SYM = 330;
  public static final int MODE_SYM = 331;
  public static final int ROW_SYM = 332;
  public static final int XOR = 333;
  public static final int IS = 334;
  public static final int TRUE_SYM = 335;
  public static final int FALSE_SYM = 336;
  public static final int UNKNOWN_SYM = 337;
  public static final int EQUAL_SYM = 338;
  public static final int BETWEEN_SYM = 339;
  public static final int AND_SYM = 340;
  public static final int SOUNDS_SYM = 341;
  public static final int ESCAPE_SYM = 342;
  public static final int REGEXP = 343;
  public static final int AGAINST = 344;
  public static final int SHIFT_LEFT = 345;
  public static final int SHIFT_RIGHT = 346;
  public static final int DIV_SYM = 347;
  public static final int MOD_SYM = 348;
  public static final int INTERVAL_SYM = 349;
  public static final int OR_SYM = 350;
  public static final int OR_OR_SYM = 351;
  public static final int AND_AND_SYM = 352;
  public static final int NOT2_SYM = 353;
  public static final int GE = 354;
  public static final int GT_SYM = 355;
  public static final int LE = 356;
  public static final int LT = 357;
  public static final int NE = 358;
  public static final int ANY_SYM = 359;
  public static final int CAST_SYM = 360;
  public static final int CURRENT_USER = 361;
  public static final int DAY_SYM = 362;
  public static final int HOUR_SYM = 363;
  public static final int LEFT = 364;
  public static final int MINUTE_SYM = 365;
  public static final int MONTH_SYM = 366;
  public static final int RIGHT = 367;
  public static final int SECOND_SYM = 368;
  public static final int TRIM = 369;
  public static final int LEADING = 370;
  public static final int TRAILING = 371;
  public static final int BOTH = 372;
  public static final int ADDDATE_SYM = 373;
  public static final int CURDATE = 374;
  public static final int CURTIME = 375;
  public static final int DATE_ADD_INTERVAL = 376;
  public static final int DATE_SUB_INTERVAL = 377;
  public static final int EXTRACT_SYM = 378;
  public static final int GET_FORMAT = 379;
  public static final int POSITION_SYM = 380;
  public static final int SUBDATE_SYM = 381;
  public static final int SUBSTRING = 382;
  public static final int SYSDATE = 383;
  public static final int TIMESTAMP_ADD = 384;
  public static final int TIMESTAMP_DIFF = 385;
  public static final int UTC_DATE_SYM = 386;
  public static final int UTC_TIME_SYM = 387;
  public static final int UTC_TIMESTAMP_SYM = 388;
  public static final int COLLATION_SYM = 389;
  public static final int MICROSECOND_SYM = 390;
  public static final int OLD_PASSWORD = 391;
  public static final int QUARTER_SYM = 392;
  public static final int REPLACE = 393;
  public static final int WEEK_SYM = 394;
  public static final int NATURAL = 395;
  public static final int QUERY_SYM = 396;
  public static final int EXPANSION_SYM = 397;
  public static final int AVG_SYM = 398;
  public static final int BIT_AND = 399;
  public static final int BIT_OR = 400;
  public static final int BIT_XOR = 401;
  public static final int COUNT_SYM = 402;
  public static final int MIN_SYM = 403;
  public static final int MAX_SYM = 404;
  public static final int STD_SYM = 405;
  public static final int VARIANCE_SYM = 406;
  public static final int STDDEV_SAMP_SYM = 407;
  public static final int VAR_SAMP_SYM = 408;
  public static final int SUM_SYM = 409;
  public static final int GROUP_CONCAT_SYM = 410;
  public static final int SEPARATOR_SYM = 411;
  public static final int SET_VAR = 412;
  public static final int JOIN_SYM = 413;
  public static final int OUTER = 414;
  public static final int INNER_SYM = 415;
  public static final int CROSS = 416;
  public static final int ORDER_SYM = 417;
  public static final int DAY_HOUR_SYM = 418;
  public static final int DAY_MICROSECOND_SYM = 419;
  public static final int DAY_MINUTE_SYM = 420;
  public static final int DAY_SECOND_SYM = 421;
  public static final int HOUR_MICROSECOND_SYM = 422;
  public static final int HOUR_MINUTE_SYM = 423;
  public static final int HOUR_SECOND_SYM = 424;
  public static final int MINUTE_MICROSECOND_SYM = 425;
  public static final int MINUTE_SECOND_SYM = 426;
  public static final int SECOND_MICROSECOND_SYM = 427;
  public static final int YEAR_MONTH_SYM = 428;
  public static final int WHERE = 429;
  public static final int HAVING = 430;
  public static final int WITH_CUBE_SYM = 431;
  public static final int WITH_ROLLUP_SYM = 432;
  public static final int ASC = 433;
  public static final int DESC = 434;
  public static final int LIMIT = 435;
  public static final int OFFSET_SYM = 436;
  public static final int HEX_NUM = 437;
  public static final int OUTFILE = 438;
  public static final int LINES = 439;
  public static final int DUMPFILE = 440;
  public static final int VIEW_SYM = 441;
  public static final int TRIGGER_SYM = 442;
  public static final int LOW_PRIORITY = 443;
  public static final int DELAYED_SYM = 444;
  public static final int DUPLICATE_SYM = 445;
  public static final int CPU_SYM = 446;
  public static final int BLOCK_SYM = 447;
  public static final int IO_SYM = 448;
  public static final int CONTEXT_SYM = 449;
  public static final int SWITCHES_SYM = 450;
  public static final int PAGE_SYM = 451;
  public static final int FAULTS_SYM = 452;
  public static final int IPC_SYM = 453;
  public static final int SWAPS_SYM = 454;
  public static final int SOURCE_SYM = 455;
  public static final int SHOW = 456;
  public static final int DATABASES = 457;
  public static final int TABLES = 458;
  public static final int TRIGGERS_SYM = 459;
  public static final int EVENTS_SYM = 460;
  public static final int STATUS_SYM = 461;
  public static final int PLUGINS_SYM = 462;
  public static final int LOGS_SYM = 463;
  public static final int HOSTS_SYM = 464;
  public static final int RELAYLOG_SYM = 465;
  public static final int ENGINES_SYM = 466;
  public static final int AUTHORS_SYM = 467;
  public static final int CONTRIBUTORS_SYM = 468;
  public static final int PRIVILEGES = 469;
  public static final int WARNINGS = 470;
  public static final int ERRORS = 471;
  public static final int PROFILE_SYM = 472;
  public static final int PROFILES_SYM = 473;
  public static final int PROCESSLIST_SYM = 474;
  public static final int VARIABLES = 475;
  public static final int GRANTS = 476;
  public static final int CODE_SYM = 477;
  public static final int MUTEX_SYM = 478;
  public static final int DESCRIBE = 479;
  public static final int FLUSH_SYM = 480;
  public static final int READ_SYM = 481;
  public static final int ERROR_SYM = 482;
  public static final int GENERAL = 483;
  public static final int SLOW = 484;
  public static final int RELAY = 485;
  public static final int DES_KEY_FILE = 486;
  public static final int RESOURCES = 487;
  public static final int RESET_SYM = 488;
  public static final int PURGE = 489;
  public static final int KILL_SYM = 490;
  public static final int INFILE = 491;
  public static final int XML_SYM = 492;
  public static final int CONCURRENT = 493;
  public static final int TERMINATED = 494;
  public static final int OPTIONALLY = 495;
  public static final int ENCLOSED = 496;
  public static final int ESCAPED = 497;
  public static final int STARTING = 498;
  public static final int ROWS_SYM = 499;
  public static final int IDENTIFIED_SYM = 500;
  public static final int UNDERSCORE_CHARSET = 501;
  public static final int BIN_NUM = 502;
  public static final int PARAM_MARKER = 503;
  public static final int BACKUP_SYM = 504;
  public static final int COMMIT_SYM = 505;
  public static final int INSTALL_SYM = 506;
  public static final int RESTORE_SYM = 507;
  public static final int ROLLBACK_SYM = 508;
  public static final int SAVEPOINT_SYM = 509;
  public static final int SONAME_SYM = 510;
  public static final int UNINSTALL_SYM = 511;
  public static final int XA_SYM = 512;
  public static final int AGGREGATE_SYM = 513;
  public static final int ALGORITHM_SYM = 514;
  public static final int CASCADED = 515;
  public static final int CHAIN_SYM = 516;
  public static final int CIPHER_SYM = 517;
  public static final int CLIENT_SYM = 518;
  public static final int COMMITTED_SYM = 519;
  public static final int CUBE_SYM = 520;
  public static final int FILE_SYM = 521;
  public static final int GLOBAL_SYM = 522;
  public static final int ISOLATION = 523;
  public static final int ISSUER_SYM = 524;
  public static final int LEVEL_SYM = 525;
  public static final int LOCKS_SYM = 526;
  public static final int MASTER_SERVER_ID_SYM = 527;
  public static final int MAX_CONNECTIONS_PER_HOUR = 528;
  public static final int MAX_QUERIES_PER_HOUR = 529;
  public static final int MAX_UPDATES_PER_HOUR = 530;
  public static final int MAX_USER_CONNECTIONS_SYM = 531;
  public static final int MERGE_SYM = 532;
  public static final int MIGRATE_SYM = 533;
  public static final int NAMES_SYM = 534;
  public static final int NDBCLUSTER_SYM = 535;
  public static final int NEW_SYM = 536;
  public static final int NONE_SYM = 537;
  public static final int ONE_SHOT_SYM = 538;
  public static final int ONE_SYM = 539;
  public static final int PHASE_SYM = 540;
  public static final int PLUGIN_SYM = 541;
  public static final int PREV_SYM = 542;
  public static final int PROCESS = 543;
  public static final int PROXY_SYM = 544;
  public static final int RECOVER_SYM = 545;
  public static final int RELOAD = 546;
  public static final int REPEATABLE_SYM = 547;
  public static final int REPLICATION = 548;
  public static final int RESUME_SYM = 549;
  public static final int RETURNS_SYM = 550;
  public static final int ROLLUP_SYM = 551;
  public static final int ROUTINE_SYM = 552;
  public static final int SERIALIZABLE_SYM = 553;
  public static final int SESSION_SYM = 554;
  public static final int SHUTDOWN = 555;
  public static final int SUBJECT_SYM = 556;
  public static final int SUPER_SYM = 557;
  public static final int SUSPEND_SYM = 558;
  public static final int TEMPTABLE_SYM = 559;
  public static final int TYPES_SYM = 560;
  public static final int UDF_RETURNS_SYM = 561;
  public static final int UNCOMMITTED_SYM = 562;
  public static final int UNDEFINED_SYM = 563;
  public static final int WORK_SYM = 564;
  public static final int X509_SYM = 565;
  public static final int OPTION = 566;
  public static final int WRITE_SYM = 567;
  public static final int UNLOCK_SYM = 568;
  public static final int REVOKE = 569;
  public static final int GRANT = 570;
  public static final int USAGE = 571;
  public static final int REQUIRE_SYM = 572;
  public static final int SSL_SYM = 573;
  public static final int RELEASE_SYM = 574;
  public static final int EACH_SYM = 575;
  public static final int A = 576;
  public static final int C = 577;
  public static final int E = 578;
  public static final int S = 579;
  public static final int I = 580;
  public static final int B = 581;
  public static final int L = 582;
  public static final int T = 583;
  public static final int O = 584;
  public static final int N = 585;
  public static final int D = 586;
  public static final int F = 587;
  public static final int R = 588;
  public static final int G = 589;
  public static final int H = 590;
  public static final int M = 591;
  public static final int Y = 592;
  public static final int Z = 593;
  public static final int V = 594;
  public static final int ASENSITIVE_SYM = 595;
  public static final int U = 596;
  public static final int X = 597;
  public static final int W = 598;
  public static final int K = 599;
  public static final int P = 600;
  public static final int Q = 601;
  public static final int INSENSITIVE_SYM = 602;
  public static final int J = 603;
  public static final int SENSITIVE_SYM = 604;
  public static final int SPECIFIC_SYM = 605;
  public static final int UNDO_SYM = 606;
  public static final int COMMENT = 607;
  public static final int WS = 608;
  public static final int DIGIT = 609;
  public static final int LETTER = 610;
  public static final int LOWER = 611;
  public static final int UPPER = 612;
  public Version5500Parser gVersion5500;
  public Version5500Parser gParent;

  public Version5500_V5525(TokenStream input, Version5500Parser gVersion5500) {
    this(input, new RecognizerSharedState(), gVersion5500);    
  }

  public Version5500_V5525(TokenStream input, RecognizerSharedState state, Version5500Parser gVersion5500) {
    super(input, state);
    this.gVersion5500 = gVersion5500;        
    gParent = gVersion5500;
  }
    

  protected TreeAdaptor adaptor = new CommonTreeAdaptor();

  public void setTreeAdaptor(TreeAdaptor adaptor) {
    this.adaptor = adaptor;
  }
  public TreeAdaptor getTreeAdaptor() {
    return adaptor;
  }

  public String[] getTokenNames() { return Version5500Parser.tokenNames; }
  public String getGrammarFileName() { return "V5525.g"; }


  public static class union_clause_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "union_clause"
  // union_clause : UNION_SYM ( union_option )? select_init ;
  public final Version5500_V5525.union_clause_return union_clause() throws RecognitionException {
    Version5500_V5525.union_clause_return retval = new Version5500_V5525.union_clause_return();
    retval.start = input.LT(1);

    int union_clause_StartIndex = input.index();

    Object root_0 = null;

    Token UNION_SYM1=null;
    Version5500_V5525.union_option_return union_option2 = null;

    Version5500_V5511.select_init_return select_init3 = null;


    Object UNION_SYM1_tree=null;

    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2225) ) { return retval; }

      // ( UNION_SYM ( union_option )? select_init )
      // UNION_SYM ( union_option )? select_init
      {
      root_0 = (Object)adaptor.nil();

      UNION_SYM1=(Token)match(input,UNION_SYM,FOLLOW_UNION_SYM_in_union_clause24); if (state.failed) return retval;
      if ( state.backtracking==0 ) {
      UNION_SYM1_tree = (Object)adaptor.create(UNION_SYM1);
      adaptor.addChild(root_0, UNION_SYM1_tree);
      }
      // ( union_option )?
      int alt1=2;
      int LA1_0 = input.LA(1);

      if ( (LA1_0==ALL||LA1_0==DISTINCT) ) {
        alt1=1;
      }
      switch (alt1) {
        case 1 :
          // union_option
          {
          pushFollow(FOLLOW_union_option_in_union_clause28);
          union_option2=union_option();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, union_option2.getTree());

          }
          break;

      }

      pushFollow(FOLLOW_select_init_in_union_clause34);
      select_init3=gVersion5500.select_init();

      state._fsp--;
      if (state.failed) return retval;
      if ( state.backtracking==0 ) adaptor.addChild(root_0, select_init3.getTree());

      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2225, union_clause_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "union_clause"


  public static class union_opt_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "union_opt"
  // union_opt : ( UNION_SYM ( union_option )? select_init | order_or_limit );
  public final Version5500_V5525.union_opt_return union_opt() throws RecognitionException {
    Version5500_V5525.union_opt_return retval = new Version5500_V5525.union_opt_return();
    retval.start = input.LT(1);

    int union_opt_StartIndex = input.index();

    Object root_0 = null;

    Token UNION_SYM4=null;
    Version5500_V5525.union_option_return union_option5 = null;

    Version5500_V5511.select_init_return select_init6 = null;

    Version5500_V5525.order_or_limit_return order_or_limit7 = null;


    Object UNION_SYM4_tree=null;

    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2226) ) { return retval; }

      // ( UNION_SYM ( union_option )? select_init | order_or_limit )
      int alt3=2;
      int LA3_0 = input.LA(1);

      if ( (LA3_0==UNION_SYM) ) {
        alt3=1;
      }
      else if ( (LA3_0==ORDER_SYM||LA3_0==LIMIT) ) {
        alt3=2;
      }
      else {
        if (state.backtracking>0) {state.failed=true; return retval;}
        NoViableAltException nvae =
          new NoViableAltException("", 3, 0, input);

        throw nvae;
      }
      switch (alt3) {
        case 1 :
          // UNION_SYM ( union_option )? select_init
          {
          root_0 = (Object)adaptor.nil();

          UNION_SYM4=(Token)match(input,UNION_SYM,FOLLOW_UNION_SYM_in_union_opt56); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          UNION_SYM4_tree = (Object)adaptor.create(UNION_SYM4);
          adaptor.addChild(root_0, UNION_SYM4_tree);
          }
          // ( union_option )?
          int alt2=2;
          int LA2_0 = input.LA(1);

          if ( (LA2_0==ALL||LA2_0==DISTINCT) ) {
            alt2=1;
          }
          switch (alt2) {
            case 1 :
              // union_option
              {
              pushFollow(FOLLOW_union_option_in_union_opt60);
              union_option5=union_option();

              state._fsp--;
              if (state.failed) return retval;
              if ( state.backtracking==0 ) adaptor.addChild(root_0, union_option5.getTree());

              }
              break;

          }

          pushFollow(FOLLOW_select_init_in_union_opt66);
          select_init6=gVersion5500.select_init();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, select_init6.getTree());

          }
          break;
        case 2 :
          // order_or_limit
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_order_or_limit_in_union_opt79);
          order_or_limit7=order_or_limit();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, order_or_limit7.getTree());

          }
          break;

      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2226, union_opt_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "union_opt"


  public static class order_or_limit_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "order_or_limit"
  // order_or_limit : ( order_clause ( limit_clause )? | limit_clause );
  public final Version5500_V5525.order_or_limit_return order_or_limit() throws RecognitionException {
    Version5500_V5525.order_or_limit_return retval = new Version5500_V5525.order_or_limit_return();
    retval.start = input.LT(1);

    int order_or_limit_StartIndex = input.index();

    Object root_0 = null;

    Version5500_V5516.order_clause_return order_clause8 = null;

    Version5500_V5516.limit_clause_return limit_clause9 = null;

    Version5500_V5516.limit_clause_return limit_clause10 = null;



    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2227) ) { return retval; }

      // ( order_clause ( limit_clause )? | limit_clause )
      int alt5=2;
      int LA5_0 = input.LA(1);

      if ( (LA5_0==ORDER_SYM) ) {
        alt5=1;
      }
      else if ( (LA5_0==LIMIT) ) {
        alt5=2;
      }
      else {
        if (state.backtracking>0) {state.failed=true; return retval;}
        NoViableAltException nvae =
          new NoViableAltException("", 5, 0, input);

        throw nvae;
      }
      switch (alt5) {
        case 1 :
          // order_clause ( limit_clause )?
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_order_clause_in_order_or_limit101);
          order_clause8=gVersion5500.order_clause();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, order_clause8.getTree());
          // ( limit_clause )?
          int alt4=2;
          int LA4_0 = input.LA(1);

          if ( (LA4_0==LIMIT) ) {
            alt4=1;
          }
          switch (alt4) {
            case 1 :
              // limit_clause
              {
              pushFollow(FOLLOW_limit_clause_in_order_or_limit104);
              limit_clause9=gVersion5500.limit_clause();

              state._fsp--;
              if (state.failed) return retval;
              if ( state.backtracking==0 ) adaptor.addChild(root_0, limit_clause9.getTree());

              }
              break;

          }

          }
          break;
        case 2 :
          // limit_clause
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_limit_clause_in_order_or_limit118);
          limit_clause10=gVersion5500.limit_clause();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, limit_clause10.getTree());

          }
          break;

      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2227, order_or_limit_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "order_or_limit"


  public static class union_option_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "union_option"
  // union_option : ( ALL | DISTINCT );
  public final Version5500_V5525.union_option_return union_option() throws RecognitionException {
    Version5500_V5525.union_option_return retval = new Version5500_V5525.union_option_return();
    retval.start = input.LT(1);

    int union_option_StartIndex = input.index();

    Object root_0 = null;

    Token set11=null;

    Object set11_tree=null;

    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2228) ) { return retval; }

      // ( ALL | DISTINCT )
      {
      root_0 = (Object)adaptor.nil();

      set11=(Token)input.LT(1);
      if ( input.LA(1)==ALL||input.LA(1)==DISTINCT ) {
        input.consume();
        if ( state.backtracking==0 ) adaptor.addChild(root_0, (Object)adaptor.create(set11));
        state.errorRecovery=false;state.failed=false;
      }
      else {
        if (state.backtracking>0) {state.failed=true; return retval;}
        MismatchedSetException mse = new MismatchedSetException(null,input);
        throw mse;
      }


      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2228, union_option_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "union_option"


  public static class query_specification_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "query_specification"
  // query_specification : ( SELECT_SYM select_part2_derived | '(' select_paren_derived ')' );
  public final Version5500_V5525.query_specification_return query_specification() throws RecognitionException {
    Version5500_V5525.query_specification_return retval = new Version5500_V5525.query_specification_return();
    retval.start = input.LT(1);

    int query_specification_StartIndex = input.index();

    Object root_0 = null;

    Token SELECT_SYM12=null;
    Token char_literal14=null;
    Token char_literal16=null;
    Version5500_V5515.select_part2_derived_return select_part2_derived13 = null;

    Version5500_V5511.select_paren_derived_return select_paren_derived15 = null;


    Object SELECT_SYM12_tree=null;
    Object char_literal14_tree=null;
    Object char_literal16_tree=null;

    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2229) ) { return retval; }

      // ( SELECT_SYM select_part2_derived | '(' select_paren_derived ')' )
      int alt6=2;
      int LA6_0 = input.LA(1);

      if ( (LA6_0==SELECT_SYM) ) {
        alt6=1;
      }
      else if ( (LA6_0==615) ) {
        alt6=2;
      }
      else {
        if (state.backtracking>0) {state.failed=true; return retval;}
        NoViableAltException nvae =
          new NoViableAltException("", 6, 0, input);

        throw nvae;
      }
      switch (alt6) {
        case 1 :
          // SELECT_SYM select_part2_derived
          {
          root_0 = (Object)adaptor.nil();

          SELECT_SYM12=(Token)match(input,SELECT_SYM,FOLLOW_SELECT_SYM_in_query_specification182); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          SELECT_SYM12_tree = (Object)adaptor.create(SELECT_SYM12);
          adaptor.addChild(root_0, SELECT_SYM12_tree);
          }
          pushFollow(FOLLOW_select_part2_derived_in_query_specification184);
          select_part2_derived13=gVersion5500.select_part2_derived();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, select_part2_derived13.getTree());

          }
          break;
        case 2 :
          // '(' select_paren_derived ')'
          {
          root_0 = (Object)adaptor.nil();

          char_literal14=(Token)match(input,615,FOLLOW_615_in_query_specification196); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          char_literal14_tree = (Object)adaptor.create(char_literal14);
          adaptor.addChild(root_0, char_literal14_tree);
          }
          pushFollow(FOLLOW_select_paren_derived_in_query_specification198);
          select_paren_derived15=gVersion5500.select_paren_derived();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, select_paren_derived15.getTree());
          char_literal16=(Token)match(input,616,FOLLOW_616_in_query_specification200); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          char_literal16_tree = (Object)adaptor.create(char_literal16);
          adaptor.addChild(root_0, char_literal16_tree);
          }

          }
          break;

      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2229, query_specification_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "query_specification"


  public static class query_expression_body_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "query_expression_body"
  // query_expression_body : query_specification ( order_or_limit )? ( UNION_SYM ( union_option )? query_specification ( order_or_limit )? )* ;
  public final Version5500_V5525.query_expression_body_return query_expression_body() throws RecognitionException {
    Version5500_V5525.query_expression_body_return retval = new Version5500_V5525.query_expression_body_return();
    retval.start = input.LT(1);

    int query_expression_body_StartIndex = input.index();

    Object root_0 = null;

    Token UNION_SYM19=null;
    Version5500_V5525.query_specification_return query_specification17 = null;

    Version5500_V5525.order_or_limit_return order_or_limit18 = null;

    Version5500_V5525.union_option_return union_option20 = null;

    Version5500_V5525.query_specification_return query_specification21 = null;

    Version5500_V5525.order_or_limit_return order_or_limit22 = null;


    Object UNION_SYM19_tree=null;

    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2230) ) { return retval; }

      // ( query_specification ( order_or_limit )? ( UNION_SYM ( union_option )? query_specification ( order_or_limit )? )* )
      // query_specification ( order_or_limit )? ( UNION_SYM ( union_option )? query_specification ( order_or_limit )? )*
      {
      root_0 = (Object)adaptor.nil();

      pushFollow(FOLLOW_query_specification_in_query_expression_body222);
      query_specification17=query_specification();

      state._fsp--;
      if (state.failed) return retval;
      if ( state.backtracking==0 ) adaptor.addChild(root_0, query_specification17.getTree());
      // ( order_or_limit )?
      int alt7=2;
      int LA7_0 = input.LA(1);

      if ( (LA7_0==ORDER_SYM||LA7_0==LIMIT) ) {
        alt7=1;
      }
      switch (alt7) {
        case 1 :
          // order_or_limit
          {
          pushFollow(FOLLOW_order_or_limit_in_query_expression_body226);
          order_or_limit18=order_or_limit();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, order_or_limit18.getTree());

          }
          break;

      }

      // ( UNION_SYM ( union_option )? query_specification ( order_or_limit )? )*
      loop10:
      do {
        int alt10=2;
        int LA10_0 = input.LA(1);

        if ( (LA10_0==UNION_SYM) ) {
          alt10=1;
        }


        switch (alt10) {
      	case 1 :
      	    // UNION_SYM ( union_option )? query_specification ( order_or_limit )?
      	    {
      	    UNION_SYM19=(Token)match(input,UNION_SYM,FOLLOW_UNION_SYM_in_query_expression_body250); if (state.failed) return retval;
      	    if ( state.backtracking==0 ) {
      	    UNION_SYM19_tree = (Object)adaptor.create(UNION_SYM19);
      	    adaptor.addChild(root_0, UNION_SYM19_tree);
      	    }
      	    // ( union_option )?
      	    int alt8=2;
      	    int LA8_0 = input.LA(1);

      	    if ( (LA8_0==ALL||LA8_0==DISTINCT) ) {
      	      alt8=1;
      	    }
      	    switch (alt8) {
      	      case 1 :
      	        // union_option
      	        {
      	        pushFollow(FOLLOW_union_option_in_query_expression_body253);
      	        union_option20=union_option();

      	        state._fsp--;
      	        if (state.failed) return retval;
      	        if ( state.backtracking==0 ) adaptor.addChild(root_0, union_option20.getTree());

      	        }
      	        break;

      	    }

      	    pushFollow(FOLLOW_query_specification_in_query_expression_body268);
      	    query_specification21=query_specification();

      	    state._fsp--;
      	    if (state.failed) return retval;
      	    if ( state.backtracking==0 ) adaptor.addChild(root_0, query_specification21.getTree());
      	    // ( order_or_limit )?
      	    int alt9=2;
      	    int LA9_0 = input.LA(1);

      	    if ( (LA9_0==ORDER_SYM||LA9_0==LIMIT) ) {
      	      alt9=1;
      	    }
      	    switch (alt9) {
      	      case 1 :
      	        // order_or_limit
      	        {
      	        pushFollow(FOLLOW_order_or_limit_in_query_expression_body281);
      	        order_or_limit22=order_or_limit();

      	        state._fsp--;
      	        if (state.failed) return retval;
      	        if ( state.backtracking==0 ) adaptor.addChild(root_0, order_or_limit22.getTree());

      	        }
      	        break;

      	    }


      	    }
      	    break;

      	default :
      	    break loop10;
        }
      } while (true);


      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2230, query_expression_body_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "query_expression_body"


  public static class subselect_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "subselect"
  // subselect : query_expression_body ;
  public final Version5500_V5525.subselect_return subselect() throws RecognitionException {
    Version5500_V5525.subselect_return retval = new Version5500_V5525.subselect_return();
    retval.start = input.LT(1);

    int subselect_StartIndex = input.index();

    Object root_0 = null;

    Version5500_V5525.query_expression_body_return query_expression_body23 = null;



    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2231) ) { return retval; }

      // ( query_expression_body )
      // query_expression_body
      {
      root_0 = (Object)adaptor.nil();

      pushFollow(FOLLOW_query_expression_body_in_subselect312);
      query_expression_body23=query_expression_body();

      state._fsp--;
      if (state.failed) return retval;
      if ( state.backtracking==0 ) adaptor.addChild(root_0, query_expression_body23.getTree());

      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2231, subselect_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "subselect"


  public static class query_expression_option_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "query_expression_option"
  // query_expression_option : ( ALL | DISTINCT | STRAIGHT_JOIN | HIGH_PRIORITY | SQL_SMALL_RESULT | SQL_BIG_RESULT | SQL_BUFFER_RESULT | SQL_CALC_FOUND_ROWS );
  public final Version5500_V5525.query_expression_option_return query_expression_option() throws RecognitionException {
    Version5500_V5525.query_expression_option_return retval = new Version5500_V5525.query_expression_option_return();
    retval.start = input.LT(1);

    int query_expression_option_StartIndex = input.index();

    Object root_0 = null;

    Token set24=null;

    Object set24_tree=null;

    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2232) ) { return retval; }

      // ( ALL | DISTINCT | STRAIGHT_JOIN | HIGH_PRIORITY | SQL_SMALL_RESULT | SQL_BIG_RESULT | SQL_BUFFER_RESULT | SQL_CALC_FOUND_ROWS )
      {
      root_0 = (Object)adaptor.nil();

      set24=(Token)input.LT(1);
      if ( input.LA(1)==ALL||(input.LA(1)>=STRAIGHT_JOIN && input.LA(1)<=SQL_CALC_FOUND_ROWS) ) {
        input.consume();
        if ( state.backtracking==0 ) adaptor.addChild(root_0, (Object)adaptor.create(set24));
        state.errorRecovery=false;state.failed=false;
      }
      else {
        if (state.backtracking>0) {state.failed=true; return retval;}
        MismatchedSetException mse = new MismatchedSetException(null,input);
        throw mse;
      }


      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2232, query_expression_option_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "query_expression_option"


  public static class view_or_trigger_or_sp_or_event_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "view_or_trigger_or_sp_or_event"
  // view_or_trigger_or_sp_or_event : ( definer definer_tail | no_definer_tail | ( view_replace_or_algorithm ( definer )? view_tail ) );
  public final Version5500_V5525.view_or_trigger_or_sp_or_event_return view_or_trigger_or_sp_or_event() throws RecognitionException {
    Version5500_V5525.view_or_trigger_or_sp_or_event_return retval = new Version5500_V5525.view_or_trigger_or_sp_or_event_return();
    retval.start = input.LT(1);

    int view_or_trigger_or_sp_or_event_StartIndex = input.index();

    Object root_0 = null;

    Version5500_V5525.definer_return definer25 = null;

    Version5500_V5525.definer_tail_return definer_tail26 = null;

    Version5500_V5525.no_definer_tail_return no_definer_tail27 = null;

    Version5500_V5525.view_replace_or_algorithm_return view_replace_or_algorithm28 = null;

    Version5500_V5525.definer_return definer29 = null;

    Version5500_V5525.view_tail_return view_tail30 = null;



    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2233) ) { return retval; }

      // ( definer definer_tail | no_definer_tail | ( view_replace_or_algorithm ( definer )? view_tail ) )
      int alt12=3;
      switch ( input.LA(1) ) {
      case 81:
        {
        alt12=1;
        }
        break;
      case 74:
      case 59:
      case 441:
      case 442:
      case 513:
      case 281:
      case 282:
        {
        alt12=2;
        }
        break;
      case 350:
      case 514:
        {
        alt12=3;
        }
        break;
      default:
        if (state.backtracking>0) {state.failed=true; return retval;}
        NoViableAltException nvae =
          new NoViableAltException("", 12, 0, input);

        throw nvae;
      }

      switch (alt12) {
        case 1 :
          // definer definer_tail
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_definer_in_view_or_trigger_or_sp_or_event457);
          definer25=definer();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, definer25.getTree());
          pushFollow(FOLLOW_definer_tail_in_view_or_trigger_or_sp_or_event459);
          definer_tail26=definer_tail();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, definer_tail26.getTree());

          }
          break;
        case 2 :
          // no_definer_tail
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_no_definer_tail_in_view_or_trigger_or_sp_or_event471);
          no_definer_tail27=no_definer_tail();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, no_definer_tail27.getTree());

          }
          break;
        case 3 :
          // ( view_replace_or_algorithm ( definer )? view_tail )
          {
          root_0 = (Object)adaptor.nil();

          // ( view_replace_or_algorithm ( definer )? view_tail )
          // view_replace_or_algorithm ( definer )? view_tail
          {
          pushFollow(FOLLOW_view_replace_or_algorithm_in_view_or_trigger_or_sp_or_event483);
          view_replace_or_algorithm28=view_replace_or_algorithm();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, view_replace_or_algorithm28.getTree());
          // ( definer )?
          int alt11=2;
          int LA11_0 = input.LA(1);

          if ( (LA11_0==DEFINER_SYM) ) {
            alt11=1;
          }
          switch (alt11) {
            case 1 :
              // definer
              {
              pushFollow(FOLLOW_definer_in_view_or_trigger_or_sp_or_event486);
              definer29=definer();

              state._fsp--;
              if (state.failed) return retval;
              if ( state.backtracking==0 ) adaptor.addChild(root_0, definer29.getTree());

              }
              break;

          }

          pushFollow(FOLLOW_view_tail_in_view_or_trigger_or_sp_or_event490);
          view_tail30=view_tail();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, view_tail30.getTree());

          }


          }
          break;

      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2233, view_or_trigger_or_sp_or_event_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "view_or_trigger_or_sp_or_event"


  public static class definer_tail_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "definer_tail"
  // definer_tail : ( view_tail | trigger_tail | sp_tail | sf_tail | event_tail );
  public final Version5500_V5525.definer_tail_return definer_tail() throws RecognitionException {
    Version5500_V5525.definer_tail_return retval = new Version5500_V5525.definer_tail_return();
    retval.start = input.LT(1);

    int definer_tail_StartIndex = input.index();

    Object root_0 = null;

    Version5500_V5525.view_tail_return view_tail31 = null;

    Version5500_V5525.trigger_tail_return trigger_tail32 = null;

    Version5500_V5526.sp_tail_return sp_tail33 = null;

    Version5500_V5526.sf_tail_return sf_tail34 = null;

    Version5500_V5502.event_tail_return event_tail35 = null;



    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2234) ) { return retval; }

      // ( view_tail | trigger_tail | sp_tail | sf_tail | event_tail )
      int alt13=5;
      switch ( input.LA(1) ) {
      case SQL_SYM:
      case VIEW_SYM:
        {
        alt13=1;
        }
        break;
      case TRIGGER_SYM:
        {
        alt13=2;
        }
        break;
      case PROCEDURE_SYM:
        {
        alt13=3;
        }
        break;
      case FUNCTION_SYM:
        {
        alt13=4;
        }
        break;
      case EVENT_SYM:
        {
        alt13=5;
        }
        break;
      default:
        if (state.backtracking>0) {state.failed=true; return retval;}
        NoViableAltException nvae =
          new NoViableAltException("", 13, 0, input);

        throw nvae;
      }

      switch (alt13) {
        case 1 :
          // view_tail
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_view_tail_in_definer_tail512);
          view_tail31=view_tail();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, view_tail31.getTree());

          }
          break;
        case 2 :
          // trigger_tail
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_trigger_tail_in_definer_tail524);
          trigger_tail32=trigger_tail();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, trigger_tail32.getTree());

          }
          break;
        case 3 :
          // sp_tail
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_sp_tail_in_definer_tail536);
          sp_tail33=gVersion5500.sp_tail();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, sp_tail33.getTree());

          }
          break;
        case 4 :
          // sf_tail
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_sf_tail_in_definer_tail548);
          sf_tail34=gVersion5500.sf_tail();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, sf_tail34.getTree());

          }
          break;
        case 5 :
          // event_tail
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_event_tail_in_definer_tail560);
          event_tail35=gVersion5500.event_tail();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, event_tail35.getTree());

          }
          break;

      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2234, definer_tail_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "definer_tail"


  public static class no_definer_tail_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "no_definer_tail"
  // no_definer_tail : ( view_tail | trigger_tail | sp_tail | sf_tail | udf_tail | event_tail );
  public final Version5500_V5525.no_definer_tail_return no_definer_tail() throws RecognitionException {
    Version5500_V5525.no_definer_tail_return retval = new Version5500_V5525.no_definer_tail_return();
    retval.start = input.LT(1);

    int no_definer_tail_StartIndex = input.index();

    Object root_0 = null;

    Version5500_V5525.view_tail_return view_tail36 = null;

    Version5500_V5525.trigger_tail_return trigger_tail37 = null;

    Version5500_V5526.sp_tail_return sp_tail38 = null;

    Version5500_V5526.sf_tail_return sf_tail39 = null;

    Version5500_V5526.udf_tail_return udf_tail40 = null;

    Version5500_V5502.event_tail_return event_tail41 = null;



    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2235) ) { return retval; }

      // ( view_tail | trigger_tail | sp_tail | sf_tail | udf_tail | event_tail )
      int alt14=6;
      alt14 = dfa14.predict(input);
      switch (alt14) {
        case 1 :
          // view_tail
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_view_tail_in_no_definer_tail582);
          view_tail36=view_tail();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, view_tail36.getTree());

          }
          break;
        case 2 :
          // trigger_tail
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_trigger_tail_in_no_definer_tail594);
          trigger_tail37=trigger_tail();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, trigger_tail37.getTree());

          }
          break;
        case 3 :
          // sp_tail
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_sp_tail_in_no_definer_tail606);
          sp_tail38=gVersion5500.sp_tail();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, sp_tail38.getTree());

          }
          break;
        case 4 :
          // sf_tail
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_sf_tail_in_no_definer_tail618);
          sf_tail39=gVersion5500.sf_tail();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, sf_tail39.getTree());

          }
          break;
        case 5 :
          // udf_tail
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_udf_tail_in_no_definer_tail630);
          udf_tail40=gVersion5500.udf_tail();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, udf_tail40.getTree());

          }
          break;
        case 6 :
          // event_tail
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_event_tail_in_no_definer_tail642);
          event_tail41=gVersion5500.event_tail();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, event_tail41.getTree());

          }
          break;

      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2235, no_definer_tail_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "no_definer_tail"


  public static class definer_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "definer"
  // definer : DEFINER_SYM EQ user ;
  public final Version5500_V5525.definer_return definer() throws RecognitionException {
    Version5500_V5525.definer_return retval = new Version5500_V5525.definer_return();
    retval.start = input.LT(1);

    int definer_StartIndex = input.index();

    Object root_0 = null;

    Token DEFINER_SYM42=null;
    Token EQ43=null;
    Version5500_V5521.user_return user44 = null;


    Object DEFINER_SYM42_tree=null;
    Object EQ43_tree=null;

    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2236) ) { return retval; }

      // ( DEFINER_SYM EQ user )
      // DEFINER_SYM EQ user
      {
      root_0 = (Object)adaptor.nil();

      DEFINER_SYM42=(Token)match(input,DEFINER_SYM,FOLLOW_DEFINER_SYM_in_definer667); if (state.failed) return retval;
      if ( state.backtracking==0 ) {
      DEFINER_SYM42_tree = (Object)adaptor.create(DEFINER_SYM42);
      adaptor.addChild(root_0, DEFINER_SYM42_tree);
      }
      EQ43=(Token)match(input,EQ,FOLLOW_EQ_in_definer669); if (state.failed) return retval;
      if ( state.backtracking==0 ) {
      EQ43_tree = (Object)adaptor.create(EQ43);
      adaptor.addChild(root_0, EQ43_tree);
      }
      pushFollow(FOLLOW_user_in_definer671);
      user44=gVersion5500.user();

      state._fsp--;
      if (state.failed) return retval;
      if ( state.backtracking==0 ) adaptor.addChild(root_0, user44.getTree());

      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2236, definer_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "definer"


  public static class view_replace_or_algorithm_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "view_replace_or_algorithm"
  // view_replace_or_algorithm : ( view_replace ( view_algorithm )? | view_algorithm );
  public final Version5500_V5525.view_replace_or_algorithm_return view_replace_or_algorithm() throws RecognitionException {
    Version5500_V5525.view_replace_or_algorithm_return retval = new Version5500_V5525.view_replace_or_algorithm_return();
    retval.start = input.LT(1);

    int view_replace_or_algorithm_StartIndex = input.index();

    Object root_0 = null;

    Version5500_V5525.view_replace_return view_replace45 = null;

    Version5500_V5525.view_algorithm_return view_algorithm46 = null;

    Version5500_V5525.view_algorithm_return view_algorithm47 = null;



    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2237) ) { return retval; }

      // ( view_replace ( view_algorithm )? | view_algorithm )
      int alt16=2;
      int LA16_0 = input.LA(1);

      if ( (LA16_0==OR_SYM) ) {
        alt16=1;
      }
      else if ( (LA16_0==ALGORITHM_SYM) ) {
        alt16=2;
      }
      else {
        if (state.backtracking>0) {state.failed=true; return retval;}
        NoViableAltException nvae =
          new NoViableAltException("", 16, 0, input);

        throw nvae;
      }
      switch (alt16) {
        case 1 :
          // view_replace ( view_algorithm )?
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_view_replace_in_view_replace_or_algorithm703);
          view_replace45=view_replace();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, view_replace45.getTree());
          // ( view_algorithm )?
          int alt15=2;
          int LA15_0 = input.LA(1);

          if ( (LA15_0==ALGORITHM_SYM) ) {
            alt15=1;
          }
          switch (alt15) {
            case 1 :
              // view_algorithm
              {
              pushFollow(FOLLOW_view_algorithm_in_view_replace_or_algorithm706);
              view_algorithm46=view_algorithm();

              state._fsp--;
              if (state.failed) return retval;
              if ( state.backtracking==0 ) adaptor.addChild(root_0, view_algorithm46.getTree());

              }
              break;

          }


          }
          break;
        case 2 :
          // view_algorithm
          {
          root_0 = (Object)adaptor.nil();

          pushFollow(FOLLOW_view_algorithm_in_view_replace_or_algorithm720);
          view_algorithm47=view_algorithm();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, view_algorithm47.getTree());

          }
          break;

      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2237, view_replace_or_algorithm_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "view_replace_or_algorithm"


  public static class view_replace_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "view_replace"
  // view_replace : OR_SYM REPLACE ;
  public final Version5500_V5525.view_replace_return view_replace() throws RecognitionException {
    Version5500_V5525.view_replace_return retval = new Version5500_V5525.view_replace_return();
    retval.start = input.LT(1);

    int view_replace_StartIndex = input.index();

    Object root_0 = null;

    Token OR_SYM48=null;
    Token REPLACE49=null;

    Object OR_SYM48_tree=null;
    Object REPLACE49_tree=null;

    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2238) ) { return retval; }

      // ( OR_SYM REPLACE )
      // OR_SYM REPLACE
      {
      root_0 = (Object)adaptor.nil();

      OR_SYM48=(Token)match(input,OR_SYM,FOLLOW_OR_SYM_in_view_replace742); if (state.failed) return retval;
      if ( state.backtracking==0 ) {
      OR_SYM48_tree = (Object)adaptor.create(OR_SYM48);
      adaptor.addChild(root_0, OR_SYM48_tree);
      }
      REPLACE49=(Token)match(input,REPLACE,FOLLOW_REPLACE_in_view_replace744); if (state.failed) return retval;
      if ( state.backtracking==0 ) {
      REPLACE49_tree = (Object)adaptor.create(REPLACE49);
      adaptor.addChild(root_0, REPLACE49_tree);
      }

      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2238, view_replace_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "view_replace"


  public static class view_algorithm_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "view_algorithm"
  // view_algorithm : ( ALGORITHM_SYM EQ UNDEFINED_SYM | ALGORITHM_SYM EQ MERGE_SYM | ALGORITHM_SYM EQ TEMPTABLE_SYM );
  public final Version5500_V5525.view_algorithm_return view_algorithm() throws RecognitionException {
    Version5500_V5525.view_algorithm_return retval = new Version5500_V5525.view_algorithm_return();
    retval.start = input.LT(1);

    int view_algorithm_StartIndex = input.index();

    Object root_0 = null;

    Token ALGORITHM_SYM50=null;
    Token EQ51=null;
    Token UNDEFINED_SYM52=null;
    Token ALGORITHM_SYM53=null;
    Token EQ54=null;
    Token MERGE_SYM55=null;
    Token ALGORITHM_SYM56=null;
    Token EQ57=null;
    Token TEMPTABLE_SYM58=null;

    Object ALGORITHM_SYM50_tree=null;
    Object EQ51_tree=null;
    Object UNDEFINED_SYM52_tree=null;
    Object ALGORITHM_SYM53_tree=null;
    Object EQ54_tree=null;
    Object MERGE_SYM55_tree=null;
    Object ALGORITHM_SYM56_tree=null;
    Object EQ57_tree=null;
    Object TEMPTABLE_SYM58_tree=null;

    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2239) ) { return retval; }

      // ( ALGORITHM_SYM EQ UNDEFINED_SYM | ALGORITHM_SYM EQ MERGE_SYM | ALGORITHM_SYM EQ TEMPTABLE_SYM )
      int alt17=3;
      int LA17_0 = input.LA(1);

      if ( (LA17_0==ALGORITHM_SYM) ) {
        int LA17_1 = input.LA(2);

        if ( (LA17_1==EQ) ) {
          switch ( input.LA(3) ) {
          case UNDEFINED_SYM:
            {
            alt17=1;
            }
            break;
          case MERGE_SYM:
            {
            alt17=2;
            }
            break;
          case TEMPTABLE_SYM:
            {
            alt17=3;
            }
            break;
          default:
            if (state.backtracking>0) {state.failed=true; return retval;}
            NoViableAltException nvae =
              new NoViableAltException("", 17, 2, input);

            throw nvae;
          }

        }
        else {
          if (state.backtracking>0) {state.failed=true; return retval;}
          NoViableAltException nvae =
            new NoViableAltException("", 17, 1, input);

          throw nvae;
        }
      }
      else {
        if (state.backtracking>0) {state.failed=true; return retval;}
        NoViableAltException nvae =
          new NoViableAltException("", 17, 0, input);

        throw nvae;
      }
      switch (alt17) {
        case 1 :
          // ALGORITHM_SYM EQ UNDEFINED_SYM
          {
          root_0 = (Object)adaptor.nil();

          ALGORITHM_SYM50=(Token)match(input,ALGORITHM_SYM,FOLLOW_ALGORITHM_SYM_in_view_algorithm766); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          ALGORITHM_SYM50_tree = (Object)adaptor.create(ALGORITHM_SYM50);
          adaptor.addChild(root_0, ALGORITHM_SYM50_tree);
          }
          EQ51=(Token)match(input,EQ,FOLLOW_EQ_in_view_algorithm768); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          EQ51_tree = (Object)adaptor.create(EQ51);
          adaptor.addChild(root_0, EQ51_tree);
          }
          UNDEFINED_SYM52=(Token)match(input,UNDEFINED_SYM,FOLLOW_UNDEFINED_SYM_in_view_algorithm770); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          UNDEFINED_SYM52_tree = (Object)adaptor.create(UNDEFINED_SYM52);
          adaptor.addChild(root_0, UNDEFINED_SYM52_tree);
          }

          }
          break;
        case 2 :
          // ALGORITHM_SYM EQ MERGE_SYM
          {
          root_0 = (Object)adaptor.nil();

          ALGORITHM_SYM53=(Token)match(input,ALGORITHM_SYM,FOLLOW_ALGORITHM_SYM_in_view_algorithm782); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          ALGORITHM_SYM53_tree = (Object)adaptor.create(ALGORITHM_SYM53);
          adaptor.addChild(root_0, ALGORITHM_SYM53_tree);
          }
          EQ54=(Token)match(input,EQ,FOLLOW_EQ_in_view_algorithm784); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          EQ54_tree = (Object)adaptor.create(EQ54);
          adaptor.addChild(root_0, EQ54_tree);
          }
          MERGE_SYM55=(Token)match(input,MERGE_SYM,FOLLOW_MERGE_SYM_in_view_algorithm786); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          MERGE_SYM55_tree = (Object)adaptor.create(MERGE_SYM55);
          adaptor.addChild(root_0, MERGE_SYM55_tree);
          }

          }
          break;
        case 3 :
          // ALGORITHM_SYM EQ TEMPTABLE_SYM
          {
          root_0 = (Object)adaptor.nil();

          ALGORITHM_SYM56=(Token)match(input,ALGORITHM_SYM,FOLLOW_ALGORITHM_SYM_in_view_algorithm798); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          ALGORITHM_SYM56_tree = (Object)adaptor.create(ALGORITHM_SYM56);
          adaptor.addChild(root_0, ALGORITHM_SYM56_tree);
          }
          EQ57=(Token)match(input,EQ,FOLLOW_EQ_in_view_algorithm800); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          EQ57_tree = (Object)adaptor.create(EQ57);
          adaptor.addChild(root_0, EQ57_tree);
          }
          TEMPTABLE_SYM58=(Token)match(input,TEMPTABLE_SYM,FOLLOW_TEMPTABLE_SYM_in_view_algorithm802); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          TEMPTABLE_SYM58_tree = (Object)adaptor.create(TEMPTABLE_SYM58);
          adaptor.addChild(root_0, TEMPTABLE_SYM58_tree);
          }

          }
          break;

      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2239, view_algorithm_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "view_algorithm"


  public static class view_suid_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "view_suid"
  // view_suid : ( SQL_SYM SECURITY_SYM DEFINER_SYM | SQL_SYM SECURITY_SYM INVOKER_SYM );
  public final Version5500_V5525.view_suid_return view_suid() throws RecognitionException {
    Version5500_V5525.view_suid_return retval = new Version5500_V5525.view_suid_return();
    retval.start = input.LT(1);

    int view_suid_StartIndex = input.index();

    Object root_0 = null;

    Token SQL_SYM59=null;
    Token SECURITY_SYM60=null;
    Token DEFINER_SYM61=null;
    Token SQL_SYM62=null;
    Token SECURITY_SYM63=null;
    Token INVOKER_SYM64=null;

    Object SQL_SYM59_tree=null;
    Object SECURITY_SYM60_tree=null;
    Object DEFINER_SYM61_tree=null;
    Object SQL_SYM62_tree=null;
    Object SECURITY_SYM63_tree=null;
    Object INVOKER_SYM64_tree=null;

    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2240) ) { return retval; }

      // ( SQL_SYM SECURITY_SYM DEFINER_SYM | SQL_SYM SECURITY_SYM INVOKER_SYM )
      int alt18=2;
      int LA18_0 = input.LA(1);

      if ( (LA18_0==SQL_SYM) ) {
        int LA18_1 = input.LA(2);

        if ( (LA18_1==SECURITY_SYM) ) {
          int LA18_2 = input.LA(3);

          if ( (LA18_2==DEFINER_SYM) ) {
            alt18=1;
          }
          else if ( (LA18_2==INVOKER_SYM) ) {
            alt18=2;
          }
          else {
            if (state.backtracking>0) {state.failed=true; return retval;}
            NoViableAltException nvae =
              new NoViableAltException("", 18, 2, input);

            throw nvae;
          }
        }
        else {
          if (state.backtracking>0) {state.failed=true; return retval;}
          NoViableAltException nvae =
            new NoViableAltException("", 18, 1, input);

          throw nvae;
        }
      }
      else {
        if (state.backtracking>0) {state.failed=true; return retval;}
        NoViableAltException nvae =
          new NoViableAltException("", 18, 0, input);

        throw nvae;
      }
      switch (alt18) {
        case 1 :
          // SQL_SYM SECURITY_SYM DEFINER_SYM
          {
          root_0 = (Object)adaptor.nil();

          SQL_SYM59=(Token)match(input,SQL_SYM,FOLLOW_SQL_SYM_in_view_suid824); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          SQL_SYM59_tree = (Object)adaptor.create(SQL_SYM59);
          adaptor.addChild(root_0, SQL_SYM59_tree);
          }
          SECURITY_SYM60=(Token)match(input,SECURITY_SYM,FOLLOW_SECURITY_SYM_in_view_suid826); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          SECURITY_SYM60_tree = (Object)adaptor.create(SECURITY_SYM60);
          adaptor.addChild(root_0, SECURITY_SYM60_tree);
          }
          DEFINER_SYM61=(Token)match(input,DEFINER_SYM,FOLLOW_DEFINER_SYM_in_view_suid828); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          DEFINER_SYM61_tree = (Object)adaptor.create(DEFINER_SYM61);
          adaptor.addChild(root_0, DEFINER_SYM61_tree);
          }

          }
          break;
        case 2 :
          // SQL_SYM SECURITY_SYM INVOKER_SYM
          {
          root_0 = (Object)adaptor.nil();

          SQL_SYM62=(Token)match(input,SQL_SYM,FOLLOW_SQL_SYM_in_view_suid840); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          SQL_SYM62_tree = (Object)adaptor.create(SQL_SYM62);
          adaptor.addChild(root_0, SQL_SYM62_tree);
          }
          SECURITY_SYM63=(Token)match(input,SECURITY_SYM,FOLLOW_SECURITY_SYM_in_view_suid842); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          SECURITY_SYM63_tree = (Object)adaptor.create(SECURITY_SYM63);
          adaptor.addChild(root_0, SECURITY_SYM63_tree);
          }
          INVOKER_SYM64=(Token)match(input,INVOKER_SYM,FOLLOW_INVOKER_SYM_in_view_suid844); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          INVOKER_SYM64_tree = (Object)adaptor.create(INVOKER_SYM64);
          adaptor.addChild(root_0, INVOKER_SYM64_tree);
          }

          }
          break;

      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2240, view_suid_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "view_suid"


  public static class view_tail_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "view_tail"
  // view_tail : ( ( view_suid )? VIEW_SYM table_ident ( '(' ( ident ( ',' ident )* ')' ) )? AS view_select );
  public final Version5500_V5525.view_tail_return view_tail() throws RecognitionException {
    Version5500_V5525.view_tail_return retval = new Version5500_V5525.view_tail_return();
    retval.start = input.LT(1);

    int view_tail_StartIndex = input.index();

    Object root_0 = null;

    Token VIEW_SYM66=null;
    Token char_literal68=null;
    Token char_literal70=null;
    Token char_literal72=null;
    Token AS73=null;
    Version5500_V5525.view_suid_return view_suid65 = null;

    Version5500_V5521.table_ident_return table_ident67 = null;

    Version5500_V5521.ident_return ident69 = null;

    Version5500_V5521.ident_return ident71 = null;

    Version5500_V5525.view_select_return view_select74 = null;


    Object VIEW_SYM66_tree=null;
    Object char_literal68_tree=null;
    Object char_literal70_tree=null;
    Object char_literal72_tree=null;
    Object AS73_tree=null;

    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2241) ) { return retval; }

      // ( ( view_suid )? VIEW_SYM table_ident ( '(' ( ident ( ',' ident )* ')' ) )? AS view_select )
      // ( view_suid )? VIEW_SYM table_ident ( '(' ( ident ( ',' ident )* ')' ) )? AS view_select
      {
      root_0 = (Object)adaptor.nil();

      // ( view_suid )?
      int alt19=2;
      int LA19_0 = input.LA(1);

      if ( (LA19_0==SQL_SYM) ) {
        alt19=1;
      }
      switch (alt19) {
        case 1 :
          // view_suid
          {
          pushFollow(FOLLOW_view_suid_in_view_tail867);
          view_suid65=view_suid();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, view_suid65.getTree());

          }
          break;

      }

      VIEW_SYM66=(Token)match(input,VIEW_SYM,FOLLOW_VIEW_SYM_in_view_tail871); if (state.failed) return retval;
      if ( state.backtracking==0 ) {
      VIEW_SYM66_tree = (Object)adaptor.create(VIEW_SYM66);
      adaptor.addChild(root_0, VIEW_SYM66_tree);
      }
      pushFollow(FOLLOW_table_ident_in_view_tail873);
      table_ident67=gVersion5500.table_ident();

      state._fsp--;
      if (state.failed) return retval;
      if ( state.backtracking==0 ) adaptor.addChild(root_0, table_ident67.getTree());
      // ( '(' ( ident ( ',' ident )* ')' ) )?
      int alt21=2;
      int LA21_0 = input.LA(1);

      if ( (LA21_0==615) ) {
        alt21=1;
      }
      switch (alt21) {
        case 1 :
          // '(' ( ident ( ',' ident )* ')' )
          {
          char_literal68=(Token)match(input,615,FOLLOW_615_in_view_tail877); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          char_literal68_tree = (Object)adaptor.create(char_literal68);
          adaptor.addChild(root_0, char_literal68_tree);
          }
          pushFollow(FOLLOW_ident_in_view_tail879);
          ident69=gVersion5500.ident();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, ident69.getTree());
          // ( ',' ident )* ')'
          loop20:
          do {
            int alt20=2;
            int LA20_0 = input.LA(1);

            if ( (LA20_0==614) ) {
              alt20=1;
            }


            switch (alt20) {
        	case 1 :
        	    // ',' ident
        	    {
        	    char_literal70=(Token)match(input,614,FOLLOW_614_in_view_tail883); if (state.failed) return retval;
        	    if ( state.backtracking==0 ) {
        	    char_literal70_tree = (Object)adaptor.create(char_literal70);
        	    adaptor.addChild(root_0, char_literal70_tree);
        	    }
        	    pushFollow(FOLLOW_ident_in_view_tail885);
        	    ident71=gVersion5500.ident();

        	    state._fsp--;
        	    if (state.failed) return retval;
        	    if ( state.backtracking==0 ) adaptor.addChild(root_0, ident71.getTree());

        	    }
        	    break;

        	default :
        	    break loop20;
            }
          } while (true);

          char_literal72=(Token)match(input,616,FOLLOW_616_in_view_tail889); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          char_literal72_tree = (Object)adaptor.create(char_literal72);
          adaptor.addChild(root_0, char_literal72_tree);
          }

          }
          break;

      }

      AS73=(Token)match(input,AS,FOLLOW_AS_in_view_tail893); if (state.failed) return retval;
      if ( state.backtracking==0 ) {
      AS73_tree = (Object)adaptor.create(AS73);
      adaptor.addChild(root_0, AS73_tree);
      }
      pushFollow(FOLLOW_view_select_in_view_tail895);
      view_select74=view_select();

      state._fsp--;
      if (state.failed) return retval;
      if ( state.backtracking==0 ) adaptor.addChild(root_0, view_select74.getTree());

      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2241, view_tail_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "view_tail"


  public static class view_select_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "view_select"
  // view_select : view_select_aux ( view_check_option )? ;
  public final Version5500_V5525.view_select_return view_select() throws RecognitionException {
    Version5500_V5525.view_select_return retval = new Version5500_V5525.view_select_return();
    retval.start = input.LT(1);

    int view_select_StartIndex = input.index();

    Object root_0 = null;

    Version5500_V5525.view_select_aux_return view_select_aux75 = null;

    Version5500_V5525.view_check_option_return view_check_option76 = null;



    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2242) ) { return retval; }

      // ( view_select_aux ( view_check_option )? )
      // view_select_aux ( view_check_option )?
      {
      root_0 = (Object)adaptor.nil();

      pushFollow(FOLLOW_view_select_aux_in_view_select917);
      view_select_aux75=view_select_aux();

      state._fsp--;
      if (state.failed) return retval;
      if ( state.backtracking==0 ) adaptor.addChild(root_0, view_select_aux75.getTree());
      // ( view_check_option )?
      int alt22=2;
      int LA22_0 = input.LA(1);

      if ( (LA22_0==WITH) ) {
        alt22=1;
      }
      switch (alt22) {
        case 1 :
          // view_check_option
          {
          pushFollow(FOLLOW_view_check_option_in_view_select920);
          view_check_option76=view_check_option();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, view_check_option76.getTree());

          }
          break;

      }


      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2242, view_select_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "view_select"


  public static class view_select_aux_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "view_select_aux"
  // view_select_aux : ( SELECT_SYM select_init2 | '(' select_paren ')' ( union_opt )? );
  public final Version5500_V5525.view_select_aux_return view_select_aux() throws RecognitionException {
    Version5500_V5525.view_select_aux_return retval = new Version5500_V5525.view_select_aux_return();
    retval.start = input.LT(1);

    int view_select_aux_StartIndex = input.index();

    Object root_0 = null;

    Token SELECT_SYM77=null;
    Token char_literal79=null;
    Token char_literal81=null;
    Version5500_V5511.select_init2_return select_init278 = null;

    Version5500_V5511.select_paren_return select_paren80 = null;

    union_opt_return union_opt82 = null;


    Object SELECT_SYM77_tree=null;
    Object char_literal79_tree=null;
    Object char_literal81_tree=null;

    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2243) ) { return retval; }

      // ( SELECT_SYM select_init2 | '(' select_paren ')' ( union_opt )? )
      int alt24=2;
      int LA24_0 = input.LA(1);

      if ( (LA24_0==SELECT_SYM) ) {
        alt24=1;
      }
      else if ( (LA24_0==615) ) {
        alt24=2;
      }
      else {
        if (state.backtracking>0) {state.failed=true; return retval;}
        NoViableAltException nvae =
          new NoViableAltException("", 24, 0, input);

        throw nvae;
      }
      switch (alt24) {
        case 1 :
          // SELECT_SYM select_init2
          {
          root_0 = (Object)adaptor.nil();

          SELECT_SYM77=(Token)match(input,SELECT_SYM,FOLLOW_SELECT_SYM_in_view_select_aux944); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          SELECT_SYM77_tree = (Object)adaptor.create(SELECT_SYM77);
          adaptor.addChild(root_0, SELECT_SYM77_tree);
          }
          pushFollow(FOLLOW_select_init2_in_view_select_aux946);
          select_init278=gVersion5500.select_init2();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, select_init278.getTree());

          }
          break;
        case 2 :
          // '(' select_paren ')' ( union_opt )?
          {
          root_0 = (Object)adaptor.nil();

          char_literal79=(Token)match(input,615,FOLLOW_615_in_view_select_aux958); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          char_literal79_tree = (Object)adaptor.create(char_literal79);
          adaptor.addChild(root_0, char_literal79_tree);
          }
          pushFollow(FOLLOW_select_paren_in_view_select_aux960);
          select_paren80=gVersion5500.select_paren();

          state._fsp--;
          if (state.failed) return retval;
          if ( state.backtracking==0 ) adaptor.addChild(root_0, select_paren80.getTree());
          char_literal81=(Token)match(input,616,FOLLOW_616_in_view_select_aux962); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          char_literal81_tree = (Object)adaptor.create(char_literal81);
          adaptor.addChild(root_0, char_literal81_tree);
          }
          // ( union_opt )?
          int alt23=2;
          int LA23_0 = input.LA(1);

          if ( (LA23_0==UNION_SYM||LA23_0==ORDER_SYM||LA23_0==LIMIT) ) {
            alt23=1;
          }
          switch (alt23) {
            case 1 :
              // union_opt
              {
              pushFollow(FOLLOW_union_opt_in_view_select_aux965);
              union_opt82=union_opt();

              state._fsp--;
              if (state.failed) return retval;
              if ( state.backtracking==0 ) adaptor.addChild(root_0, union_opt82.getTree());

              }
              break;

          }


          }
          break;

      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2243, view_select_aux_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "view_select_aux"


  public static class view_check_option_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "view_check_option"
  // view_check_option : ( WITH CASCADED CHECK_SYM OPTION | WITH LOCAL_SYM CHECK_SYM OPTION | WITH CHECK_SYM OPTION );
  public final Version5500_V5525.view_check_option_return view_check_option() throws RecognitionException {
    Version5500_V5525.view_check_option_return retval = new Version5500_V5525.view_check_option_return();
    retval.start = input.LT(1);

    int view_check_option_StartIndex = input.index();

    Object root_0 = null;

    Token WITH83=null;
    Token CASCADED84=null;
    Token CHECK_SYM85=null;
    Token OPTION86=null;
    Token WITH87=null;
    Token LOCAL_SYM88=null;
    Token CHECK_SYM89=null;
    Token OPTION90=null;
    Token WITH91=null;
    Token CHECK_SYM92=null;
    Token OPTION93=null;

    Object WITH83_tree=null;
    Object CASCADED84_tree=null;
    Object CHECK_SYM85_tree=null;
    Object OPTION86_tree=null;
    Object WITH87_tree=null;
    Object LOCAL_SYM88_tree=null;
    Object CHECK_SYM89_tree=null;
    Object OPTION90_tree=null;
    Object WITH91_tree=null;
    Object CHECK_SYM92_tree=null;
    Object OPTION93_tree=null;

    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2244) ) { return retval; }

      // ( WITH CASCADED CHECK_SYM OPTION | WITH LOCAL_SYM CHECK_SYM OPTION | WITH CHECK_SYM OPTION )
      int alt25=3;
      int LA25_0 = input.LA(1);

      if ( (LA25_0==WITH) ) {
        switch ( input.LA(2) ) {
        case CASCADED:
          {
          alt25=1;
          }
          break;
        case LOCAL_SYM:
          {
          alt25=2;
          }
          break;
        case CHECK_SYM:
          {
          alt25=3;
          }
          break;
        default:
          if (state.backtracking>0) {state.failed=true; return retval;}
          NoViableAltException nvae =
            new NoViableAltException("", 25, 1, input);

          throw nvae;
        }

      }
      else {
        if (state.backtracking>0) {state.failed=true; return retval;}
        NoViableAltException nvae =
          new NoViableAltException("", 25, 0, input);

        throw nvae;
      }
      switch (alt25) {
        case 1 :
          // WITH CASCADED CHECK_SYM OPTION
          {
          root_0 = (Object)adaptor.nil();

          WITH83=(Token)match(input,WITH,FOLLOW_WITH_in_view_check_option996); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          WITH83_tree = (Object)adaptor.create(WITH83);
          adaptor.addChild(root_0, WITH83_tree);
          }
          CASCADED84=(Token)match(input,CASCADED,FOLLOW_CASCADED_in_view_check_option998); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          CASCADED84_tree = (Object)adaptor.create(CASCADED84);
          adaptor.addChild(root_0, CASCADED84_tree);
          }
          CHECK_SYM85=(Token)match(input,CHECK_SYM,FOLLOW_CHECK_SYM_in_view_check_option1000); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          CHECK_SYM85_tree = (Object)adaptor.create(CHECK_SYM85);
          adaptor.addChild(root_0, CHECK_SYM85_tree);
          }
          OPTION86=(Token)match(input,OPTION,FOLLOW_OPTION_in_view_check_option1002); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          OPTION86_tree = (Object)adaptor.create(OPTION86);
          adaptor.addChild(root_0, OPTION86_tree);
          }

          }
          break;
        case 2 :
          // WITH LOCAL_SYM CHECK_SYM OPTION
          {
          root_0 = (Object)adaptor.nil();

          WITH87=(Token)match(input,WITH,FOLLOW_WITH_in_view_check_option1014); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          WITH87_tree = (Object)adaptor.create(WITH87);
          adaptor.addChild(root_0, WITH87_tree);
          }
          LOCAL_SYM88=(Token)match(input,LOCAL_SYM,FOLLOW_LOCAL_SYM_in_view_check_option1016); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          LOCAL_SYM88_tree = (Object)adaptor.create(LOCAL_SYM88);
          adaptor.addChild(root_0, LOCAL_SYM88_tree);
          }
          CHECK_SYM89=(Token)match(input,CHECK_SYM,FOLLOW_CHECK_SYM_in_view_check_option1018); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          CHECK_SYM89_tree = (Object)adaptor.create(CHECK_SYM89);
          adaptor.addChild(root_0, CHECK_SYM89_tree);
          }
          OPTION90=(Token)match(input,OPTION,FOLLOW_OPTION_in_view_check_option1020); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          OPTION90_tree = (Object)adaptor.create(OPTION90);
          adaptor.addChild(root_0, OPTION90_tree);
          }

          }
          break;
        case 3 :
          // WITH CHECK_SYM OPTION
          {
          root_0 = (Object)adaptor.nil();

          WITH91=(Token)match(input,WITH,FOLLOW_WITH_in_view_check_option1025); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          WITH91_tree = (Object)adaptor.create(WITH91);
          adaptor.addChild(root_0, WITH91_tree);
          }
          CHECK_SYM92=(Token)match(input,CHECK_SYM,FOLLOW_CHECK_SYM_in_view_check_option1027); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          CHECK_SYM92_tree = (Object)adaptor.create(CHECK_SYM92);
          adaptor.addChild(root_0, CHECK_SYM92_tree);
          }
          OPTION93=(Token)match(input,OPTION,FOLLOW_OPTION_in_view_check_option1029); if (state.failed) return retval;
          if ( state.backtracking==0 ) {
          OPTION93_tree = (Object)adaptor.create(OPTION93);
          adaptor.addChild(root_0, OPTION93_tree);
          }

          }
          break;

      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2244, view_check_option_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "view_check_option"


  public static class trigger_tail_return extends ParserRuleReturnScope {
    Object tree;
    public Object getTree() { return tree; }
  };

  // $ANTLR start "trigger_tail"
  // trigger_tail : TRIGGER_SYM sp_name trg_action_time trg_event ON table_ident FOR_SYM EACH_SYM ROW_SYM sp_proc_stmt ;
  public final Version5500_V5525.trigger_tail_return trigger_tail() throws RecognitionException {
    Version5500_V5525.trigger_tail_return retval = new Version5500_V5525.trigger_tail_return();
    retval.start = input.LT(1);

    int trigger_tail_StartIndex = input.index();

    Object root_0 = null;

    Token TRIGGER_SYM94=null;
    Token ON98=null;
    Token FOR_SYM100=null;
    Token EACH_SYM101=null;
    Token ROW_SYM102=null;
    Version5500_V5502.sp_name_return sp_name95 = null;

    Version5500_V5504.trg_action_time_return trg_action_time96 = null;

    Version5500_V5504.trg_event_return trg_event97 = null;

    Version5500_V5521.table_ident_return table_ident99 = null;

    Version5500_V5503.sp_proc_stmt_return sp_proc_stmt103 = null;


    Object TRIGGER_SYM94_tree=null;
    Object ON98_tree=null;
    Object FOR_SYM100_tree=null;
    Object EACH_SYM101_tree=null;
    Object ROW_SYM102_tree=null;

    try {
      if ( state.backtracking>0 && alreadyParsedRule(input, 2245) ) { return retval; }

      // ( TRIGGER_SYM sp_name trg_action_time trg_event ON table_ident FOR_SYM EACH_SYM ROW_SYM sp_proc_stmt )
      // TRIGGER_SYM sp_name trg_action_time trg_event ON table_ident FOR_SYM EACH_SYM ROW_SYM sp_proc_stmt
      {
      root_0 = (Object)adaptor.nil();

      TRIGGER_SYM94=(Token)match(input,TRIGGER_SYM,FOLLOW_TRIGGER_SYM_in_trigger_tail1054); if (state.failed) return retval;
      if ( state.backtracking==0 ) {
      TRIGGER_SYM94_tree = (Object)adaptor.create(TRIGGER_SYM94);
      adaptor.addChild(root_0, TRIGGER_SYM94_tree);
      }
      pushFollow(FOLLOW_sp_name_in_trigger_tail1066);
      sp_name95=gVersion5500.sp_name();

      state._fsp--;
      if (state.failed) return retval;
      if ( state.backtracking==0 ) adaptor.addChild(root_0, sp_name95.getTree());
      pushFollow(FOLLOW_trg_action_time_in_trigger_tail1078);
      trg_action_time96=gVersion5500.trg_action_time();

      state._fsp--;
      if (state.failed) return retval;
      if ( state.backtracking==0 ) adaptor.addChild(root_0, trg_action_time96.getTree());
      pushFollow(FOLLOW_trg_event_in_trigger_tail1090);
      trg_event97=gVersion5500.trg_event();

      state._fsp--;
      if (state.failed) return retval;
      if ( state.backtracking==0 ) adaptor.addChild(root_0, trg_event97.getTree());
      ON98=(Token)match(input,ON,FOLLOW_ON_in_trigger_tail1102); if (state.failed) return retval;
      if ( state.backtracking==0 ) {
      ON98_tree = (Object)adaptor.create(ON98);
      adaptor.addChild(root_0, ON98_tree);
      }
      pushFollow(FOLLOW_table_ident_in_trigger_tail1114);
      table_ident99=gVersion5500.table_ident();

      state._fsp--;
      if (state.failed) return retval;
      if ( state.backtracking==0 ) adaptor.addChild(root_0, table_ident99.getTree());
      FOR_SYM100=(Token)match(input,FOR_SYM,FOLLOW_FOR_SYM_in_trigger_tail1128); if (state.failed) return retval;
      if ( state.backtracking==0 ) {
      FOR_SYM100_tree = (Object)adaptor.create(FOR_SYM100);
      adaptor.addChild(root_0, FOR_SYM100_tree);
      }
      EACH_SYM101=(Token)match(input,EACH_SYM,FOLLOW_EACH_SYM_in_trigger_tail1140); if (state.failed) return retval;
      if ( state.backtracking==0 ) {
      EACH_SYM101_tree = (Object)adaptor.create(EACH_SYM101);
      adaptor.addChild(root_0, EACH_SYM101_tree);
      }
      ROW_SYM102=(Token)match(input,ROW_SYM,FOLLOW_ROW_SYM_in_trigger_tail1152); if (state.failed) return retval;
      if ( state.backtracking==0 ) {
      ROW_SYM102_tree = (Object)adaptor.create(ROW_SYM102);
      adaptor.addChild(root_0, ROW_SYM102_tree);
      }
      pushFollow(FOLLOW_sp_proc_stmt_in_trigger_tail1164);
      sp_proc_stmt103=gVersion5500.sp_proc_stmt();

      state._fsp--;
      if (state.failed) return retval;
      if ( state.backtracking==0 ) adaptor.addChild(root_0, sp_proc_stmt103.getTree());

      }

      retval.stop = input.LT(-1);

      if ( state.backtracking==0 ) {
        retval.tree = (Object)adaptor.rulePostProcessing(root_0);
        adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
      }
    }

          catch (RecognitionException re) {
           reportError(re);
           recover(input,re);
    	retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
            Version5500Parser.syntaxError = true;
          }

        finally {
        if ( state.backtracking>0 ) { memoize(input, 2245, trigger_tail_StartIndex); }
        if(state.syntaxErrors > 0)
        	Version5500Parser.syntaxError = true;
    }
    return retval;
  }
  // $ANTLR end "trigger_tail"


	
    protected DFA14 dfa14 = new DFA14(this);
    static final String DFA14_eotS =
        ";\uffff";
    static final String DFA14_eofS =
        ";\uffff";
    static final String DFA14_minS =
        "\u0001;\u0003\uffff\u0001\u0004\u0002\uffff3\u0226\u0001\uffff";
    static final String DFA14_maxS =
        "\u0001\u0201\u0003\uffff\u0001\u0235\u0002\uffff3\u0269\u0001\uffff";
    static final String DFA14_acceptS =
        "\u0001\uffff\u0001\u0001\u0001\u0002\u0001\u0003\u0001\uffff\u0001\u0005\u0001\u00063\uffff\u0001\u0004";
    static final String DFA14_specialS =
        ";\uffff}>";
    static final String[] DFA14_transitionS = {
            "\u0001\u0006\u000e\uffff\u0001\u0001\u00ce\uffff\u0001\u0003\u0001\u0004\u009e\uffff\u0001\u0001\u0001\u0002F\uffff\u0001\u0005",
            "",
            "",
            "",
            "\u0001%\u0001\u0014\u0002\uffff\u0001\u0007\u0001\u0017\u0001\uffff\u0001\u001a\u0001\uffff\u0001\b\u0001\uffff\u0001\b\u0001\uffff\n\b\u0001\uffff\u0006\b\u0001\uffff\u0001\b\t\uffff\u0002\b\u0001\uffff\u0001\b\u0001-\u0001\uffff\u0001\b\u00017\u0001 \u0001\u001b\u0001!\u0001\b\u0001/\u0001$\u0002\b\u0001\u0015\u0004\b\u00010\u0004\b\u0001\uffff\u0001\u0011\u0001\u001d\u0001\uffff\u0001\u001e\u0001\u0013\u0003\uffff\u0001,\u0002\b\u0007\uffff\u0001\u0019\u0004\uffff\u0001\b\u0001\uffff\u0001\b\u0003\uffff\f\b\u0002\uffff\u0001\u0016\u0003\uffff\u0001\u001f\u0002\uffff\u0001\u0010\u0001\b\u0005\uffff\u0001\u000b\u0003\uffff\u0001\b\u0001\uffff\u0001\b\u0005\uffff\u0004\b\u0002\uffff\u000b\b\u0001\u0007\u0002\uffff\u0001#\u0003\uffff\u0001\b\u0001\uffff\u0005\b\u0001\uffff\u0002\b\u0001\uffff\u0003\b\u0001\uffff\u0003\b\u0001\u000f\u0003\b\u0001\uffff\u0005\b\u0001\uffff\b\b\u0006\uffff\u0003\b\u0003\uffff\u0005\b\u0006\uffff\u0001\b\u0003\uffff\f\b\u0002\uffff\u0001\b\u0007\uffff\u0001.\u0006\uffff\u0001\u000e\u0001\t\u00015\u0001\f\u0002\uffff\u0003\b\u0002\uffff\u0001\b\u0001\uffff\u0002\b\u0001\uffff\u0001\"\u0002\b\u0002\uffff\u00019\u0001\b\u0001\uffff\u0001\b\u0001\uffff\u0003\b\u0002\uffff\u0001'\u0001\b\u00014\u0001&\u0001\b\u0001\uffff\u0001\b\u0001\uffff\u0001\b\u0002\uffff\u00012\u00013\f\b\u0001\uffff\u0001\b\u0001\r\u0001\uffff\u0001\b\u0001\uffff\u0002\b\u0005\uffff\u0001\b\u0002\uffff\u0003\b\u0004\uffff\u0001\b\u0003\uffff\u0002\b\u0001\uffff\u0001\b\u0004\uffff\u0001\b\t\uffff\u0001\b\u0002\uffff\u0002\b\u0001\uffff\u0002\b\u0001\uffff\u0001\b\u0004\uffff\u0001\b\u0005\uffff\u0001\b\u0001\uffff\u0001\b\u0002\uffff\u0002\b\u0003\uffff\u0004\b\u0001\uffff\u0001\b\u0001\uffff\u0003\b%\uffff\u0001\b\u0003\uffff\u0002\b\u0003\uffff\u000b\b\u0002\uffff\u0015\b\u0001\uffff\u0001\u0018\u0001\uffff\u0006\b\u0001(\u0003\uffff\u0002\b\u0005\uffff\u0002\b\u0003\uffff\u0001\n\u0001\u0012\u0001\u001c\u0001)\u0001*\u0001+\u00011\u00016\u000185\b",
            "",
            "",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            "\u0001\u0005@\uffff\u0001:\u0001\uffff\u0001:",
            ""
    };

    static final short[] DFA14_eot = DFA.unpackEncodedString(DFA14_eotS);
    static final short[] DFA14_eof = DFA.unpackEncodedString(DFA14_eofS);
    static final char[] DFA14_min = DFA.unpackEncodedStringToUnsignedChars(DFA14_minS);
    static final char[] DFA14_max = DFA.unpackEncodedStringToUnsignedChars(DFA14_maxS);
    static final short[] DFA14_accept = DFA.unpackEncodedString(DFA14_acceptS);
    static final short[] DFA14_special = DFA.unpackEncodedString(DFA14_specialS);
    static final short[][] DFA14_transition;

    static {
        int numStates = DFA14_transitionS.length;
        DFA14_transition = new short[numStates][];
        for (int i=0; i<numStates; i++) {
            DFA14_transition[i] = DFA.unpackEncodedString(DFA14_transitionS[i]);
        }
    }

    class DFA14 extends DFA {

        public DFA14(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 14;
            this.eot = DFA14_eot;
            this.eof = DFA14_eof;
            this.min = DFA14_min;
            this.max = DFA14_max;
            this.accept = DFA14_accept;
            this.special = DFA14_special;
            this.transition = DFA14_transition;
        }
        public String getDescription() {
            return "166:1: no_definer_tail : ( view_tail | trigger_tail | sp_tail | sf_tail | udf_tail | event_tail );";
        }
    }
 

    public static final BitSet FOLLOW_UNION_SYM_in_union_clause24 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0008000000000000L,0x0000000000000000L,0x0000004000000000L,0x0000000000000010L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000008000000000L});
    public static final BitSet FOLLOW_union_option_in_union_clause28 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0008000000000000L,0x0000000000000000L,0x0000004000000000L,0x0000000000000010L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000008000000000L});
    public static final BitSet FOLLOW_select_init_in_union_clause34 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_UNION_SYM_in_union_opt56 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0008000000000000L,0x0000000000000000L,0x0000004000000000L,0x0000000000000010L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000008000000000L});
    public static final BitSet FOLLOW_union_option_in_union_opt60 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0008000000000000L,0x0000000000000000L,0x0000004000000000L,0x0000000000000010L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000008000000000L});
    public static final BitSet FOLLOW_select_init_in_union_opt66 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_order_or_limit_in_union_opt79 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_order_clause_in_order_or_limit101 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0008000000000000L});
    public static final BitSet FOLLOW_limit_clause_in_order_or_limit104 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_limit_clause_in_order_or_limit118 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_set_in_union_option0 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_SELECT_SYM_in_query_specification182 = new BitSet(new long[]{-1283765859079376L,-8318711588340687873L,-578853691185307214L,-3744180268922108931L,6629288749268051901L,-7881839685165569L,-2076159428083582977L,-2196834969715457L,18014398509481983L,33832659981434880L});
    public static final BitSet FOLLOW_select_part2_derived_in_query_specification184 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_615_in_query_specification196 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0008000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000008000000000L});
    public static final BitSet FOLLOW_select_paren_derived_in_query_specification198 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000010000000000L});
    public static final BitSet FOLLOW_616_in_query_specification200 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_query_specification_in_query_expression_body222 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000000L,0x0800000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0008000200000000L});
    public static final BitSet FOLLOW_order_or_limit_in_query_expression_body226 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000000L,0x0800000000000000L});
    public static final BitSet FOLLOW_UNION_SYM_in_query_expression_body250 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0008000000000000L,0x0000000000000000L,0x0000004000000000L,0x0000000000000010L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000008000000000L});
    public static final BitSet FOLLOW_union_option_in_query_expression_body253 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0008000000000000L,0x0000000000000000L,0x0000004000000000L,0x0000000000000010L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000008000000000L});
    public static final BitSet FOLLOW_query_specification_in_query_expression_body268 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000000L,0x0800000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0008000200000000L});
    public static final BitSet FOLLOW_order_or_limit_in_query_expression_body281 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000000L,0x0800000000000000L});
    public static final BitSet FOLLOW_query_expression_body_in_subselect312 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_set_in_query_expression_option0 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_definer_in_view_or_trigger_or_sp_or_event457 = new BitSet(new long[]{0x0800000000000000L,0x0000000000000400L,0x0000000000000000L,0x0000000000000000L,0x0000000006000000L,0x0000000000000000L,0x0600000000000000L});
    public static final BitSet FOLLOW_definer_tail_in_view_or_trigger_or_sp_or_event459 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_no_definer_tail_in_view_or_trigger_or_sp_or_event471 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_view_replace_or_algorithm_in_view_or_trigger_or_sp_or_event483 = new BitSet(new long[]{0x0000000000000000L,0x0000000000020400L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0200000000000000L});
    public static final BitSet FOLLOW_definer_in_view_or_trigger_or_sp_or_event486 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000400L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0200000000000000L});
    public static final BitSet FOLLOW_view_tail_in_view_or_trigger_or_sp_or_event490 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_view_tail_in_definer_tail512 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_trigger_tail_in_definer_tail524 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_sp_tail_in_definer_tail536 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_sf_tail_in_definer_tail548 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_event_tail_in_definer_tail560 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_view_tail_in_no_definer_tail582 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_trigger_tail_in_no_definer_tail594 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_sp_tail_in_no_definer_tail606 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_sf_tail_in_no_definer_tail618 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_udf_tail_in_no_definer_tail630 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_event_tail_in_no_definer_tail642 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_DEFINER_SYM_in_definer667 = new BitSet(new long[]{0x0000000000010000L});
    public static final BitSet FOLLOW_EQ_in_definer669 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891713932343516291L,-2085166627472509469L,-65247229752902401L,18014398509481983L});
    public static final BitSet FOLLOW_user_in_definer671 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_view_replace_in_view_replace_or_algorithm703 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000004L});
    public static final BitSet FOLLOW_view_algorithm_in_view_replace_or_algorithm706 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_view_algorithm_in_view_replace_or_algorithm720 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_OR_SYM_in_view_replace742 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000200L});
    public static final BitSet FOLLOW_REPLACE_in_view_replace744 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ALGORITHM_SYM_in_view_algorithm766 = new BitSet(new long[]{0x0000000000010000L});
    public static final BitSet FOLLOW_EQ_in_view_algorithm768 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0008000000000000L});
    public static final BitSet FOLLOW_UNDEFINED_SYM_in_view_algorithm770 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ALGORITHM_SYM_in_view_algorithm782 = new BitSet(new long[]{0x0000000000010000L});
    public static final BitSet FOLLOW_EQ_in_view_algorithm784 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000100000L});
    public static final BitSet FOLLOW_MERGE_SYM_in_view_algorithm786 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_ALGORITHM_SYM_in_view_algorithm798 = new BitSet(new long[]{0x0000000000010000L});
    public static final BitSet FOLLOW_EQ_in_view_algorithm800 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000800000000000L});
    public static final BitSet FOLLOW_TEMPTABLE_SYM_in_view_algorithm802 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_SQL_SYM_in_view_suid824 = new BitSet(new long[]{0x0000000000000000L,0x0000000000010000L});
    public static final BitSet FOLLOW_SECURITY_SYM_in_view_suid826 = new BitSet(new long[]{0x0000000000000000L,0x0000000000020000L});
    public static final BitSet FOLLOW_DEFINER_SYM_in_view_suid828 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_SQL_SYM_in_view_suid840 = new BitSet(new long[]{0x0000000000000000L,0x0000000000010000L});
    public static final BitSet FOLLOW_SECURITY_SYM_in_view_suid842 = new BitSet(new long[]{0x0000000000000000L,0x0000000000040000L});
    public static final BitSet FOLLOW_INVOKER_SYM_in_view_suid844 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_view_suid_in_view_tail867 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0200000000000000L});
    public static final BitSet FOLLOW_VIEW_SYM_in_view_tail871 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L,2199023255552L});
    public static final BitSet FOLLOW_table_ident_in_view_tail873 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000100000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000008000000000L});
    public static final BitSet FOLLOW_615_in_view_tail877 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L});
    public static final BitSet FOLLOW_ident_in_view_tail879 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000014000000000L});
    public static final BitSet FOLLOW_614_in_view_tail883 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L});
    public static final BitSet FOLLOW_ident_in_view_tail885 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000014000000000L});
    public static final BitSet FOLLOW_616_in_view_tail889 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000100000000L});
    public static final BitSet FOLLOW_AS_in_view_tail893 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0008000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000008000000000L});
    public static final BitSet FOLLOW_view_select_in_view_tail895 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_view_select_aux_in_view_select917 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000020000L});
    public static final BitSet FOLLOW_view_check_option_in_view_select920 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_SELECT_SYM_in_view_select_aux944 = new BitSet(new long[]{-1283765859079376L,-8318711588340687873L,-578853691185307214L,-3744180268922108931L,6629288749268051901L,-7881839685165569L,-2076159428083582977L,-2196834969715457L,18014398509481983L,33832659981434880L});
    public static final BitSet FOLLOW_select_init2_in_view_select_aux946 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_615_in_view_select_aux958 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0008000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000008000000000L});
    public static final BitSet FOLLOW_select_paren_in_view_select_aux960 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000010000000000L});
    public static final BitSet FOLLOW_616_in_view_select_aux962 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000000L,0x0800000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0008000200000000L});
    public static final BitSet FOLLOW_union_opt_in_view_select_aux965 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_WITH_in_view_check_option996 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000008L});
    public static final BitSet FOLLOW_CASCADED_in_view_check_option998 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000002000L});
    public static final BitSet FOLLOW_CHECK_SYM_in_view_check_option1000 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0040000000000000L});
    public static final BitSet FOLLOW_OPTION_in_view_check_option1002 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_WITH_in_view_check_option1014 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0800000000000000L});
    public static final BitSet FOLLOW_LOCAL_SYM_in_view_check_option1016 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000002000L});
    public static final BitSet FOLLOW_CHECK_SYM_in_view_check_option1018 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0040000000000000L});
    public static final BitSet FOLLOW_OPTION_in_view_check_option1020 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_WITH_in_view_check_option1025 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000002000L});
    public static final BitSet FOLLOW_CHECK_SYM_in_view_check_option1027 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0040000000000000L});
    public static final BitSet FOLLOW_OPTION_in_view_check_option1029 = new BitSet(new long[]{0x0000000000000002L});
    public static final BitSet FOLLOW_TRIGGER_SYM_in_trigger_tail1054 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L});
    public static final BitSet FOLLOW_sp_name_in_trigger_tail1066 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x00000000000000C0L});
    public static final BitSet FOLLOW_trg_action_time_in_trigger_tail1078 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000700L});
    public static final BitSet FOLLOW_trg_event_in_trigger_tail1090 = new BitSet(new long[]{0x0000020000000000L});
    public static final BitSet FOLLOW_ON_in_trigger_tail1102 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L,2199023255552L});
    public static final BitSet FOLLOW_table_ident_in_trigger_tail1114 = new BitSet(new long[]{0x0000000000000000L,0x0000000002000000L});
    public static final BitSet FOLLOW_FOR_SYM_in_trigger_tail1128 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x8000000000000000L});
    public static final BitSet FOLLOW_EACH_SYM_in_trigger_tail1140 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000001000L});
    public static final BitSet FOLLOW_ROW_SYM_in_trigger_tail1152 = new BitSet(new long[]{-501764124334703760L,-8217943443598606209L,-576619483557660738L,2814621048579069L,8935127298285872896L,2891711733320261267L,-2084040727565666333L,-5325444995304391169L,5134103575202365439L,549755813888L});
    public static final BitSet FOLLOW_sp_proc_stmt_in_trigger_tail1164 = new BitSet(new long[]{0x0000000000000002L});

}
