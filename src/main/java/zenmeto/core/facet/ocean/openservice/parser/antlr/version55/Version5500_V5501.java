/*
 * Recognizes a group of SQL statement forms over a token stream and builds a syntax tree for each:
 * DEALLOCATE or DROP PREPARE, PREPARE ... FROM, EXECUTE with an optional USING list, HELP, and
 * CHANGE MASTER TO with its comma-style option list. Each rule method looks ahead with LA,
 * consumes tokens with match, and calls either a local rule or a shared rule on the owning
 * Version5500Parser (ident, ident_or_text, ulong_num, ulonglong_num, num_literal). Every child
 * tree is added under a nil root that the adaptor post-processes into the rule's result. While the
 * shared state is backtracking, no trees are built, failures are signalled through state.failed
 * instead of exceptions, and outcomes are memoized under rule indexes 1 to 14. Recognition errors
 * are reported, recovered from and turned into error nodes, and each rule raises the owner's
 * syntaxError flag when it sees an error.
 */
package zenmeto.core.facet.ocean.openservice.parser.antlr.version55;

import org.antlr.runtime.BitSet;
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

/**
 * The owner reference is fixed at construction and used by every rule, both to parse shared
 * sub-rules and to publish the syntaxError flag; the tree adaptor is the only collaborator that
 * can be swapped afterwards, through setTreeAdaptor.
 */
@SuppressWarnings("all")
public class Version5500_V5501 extends Parser {

	/**
	 * Token type constants. match, the LA tests and the switch statements below compare raw ints
	 * against these, so each value has to equal the type the lexer gives the same token. EOF is
	 * -1, the type the runtime reports once the stream is exhausted.
	 */
	public static final int EOF=-1;
	/**
	 * Types 613 and up have no symbolic meaning in this class; the rules match 613, 614, 615 and
	 * 616 as int literals rather than through these names, so changing a number here would not
	 * update those rules, and renumbering the lexer would silently change what they accept.
	 */
	public static final int T__613=613;
	public static final int T__614=614;
	public static final int T__615=615;
	public static final int T__616=616;
	public static final int T__617=617;
	public static final int T__618=618;
	public static final int T__619=619;
	public static final int T__620=620;
	public static final int T__621=621;
	public static final int T__622=622;
	public static final int T__623=623;
	public static final int T__624=624;
	public static final int T__625=625;
	public static final int T__626=626;
	public static final int T__627=627;
	public static final int T__628=628;
	public static final int T__629=629;
	public static final int T__630=630;
	public static final int T__631=631;
	public static final int PREPARE_SYM=4;
	/**
	 * DEALLOCATE_SYM (5) and DROP (6) are consecutive, which lets deallocate_or_drop accept either
	 * one with a single range test; a type placed between them would also pass that test.
	 */
	public static final int DEALLOCATE_SYM=5;
	public static final int DROP=6;
	public static final int FROM=7;
	public static final int TEXT_STRING=8;
	public static final int EXECUTE_SYM=9;
	public static final int USING=10;
	public static final int HELP_SYM=11;
	public static final int CHANGE=12;
	public static final int MASTER_SYM=13;
	public static final int TO_SYM=14;
	/**
	 * MASTER_HOST_SYM through RELAY_LOG_POS_SYM, values 15 to 33 with EQ at 16 in between, are the
	 * option keywords master_def and master_file_def switch on; the last four (30 to 33) are the
	 * ones master_def groups and forwards to master_file_def.
	 */
	public static final int MASTER_HOST_SYM=15;
	public static final int EQ=16;
	public static final int MASTER_USER_SYM=17;
	public static final int MASTER_PASSWORD_SYM=18;
	public static final int MASTER_PORT_SYM=19;
	public static final int MASTER_CONNECT_RETRY_SYM=20;
	public static final int MASTER_SSL_SYM=21;
	public static final int MASTER_SSL_CA_SYM=22;
	public static final int MASTER_SSL_CAPATH_SYM=23;
	public static final int MASTER_SSL_CERT_SYM=24;
	public static final int MASTER_SSL_CIPHER_SYM=25;
	public static final int MASTER_SSL_KEY_SYM=26;
	public static final int MASTER_SSL_VERIFY_SERVER_CERT_SYM=27;
	public static final int MASTER_HEARTBEAT_PERIOD_SYM=28;
	public static final int IGNORE_SERVER_IDS_SYM=29;
	public static final int MASTER_LOG_FILE_SYM=30;
	public static final int MASTER_LOG_POS_SYM=31;
	public static final int RELAY_LOG_FILE_SYM=32;
	public static final int RELAY_LOG_POS_SYM=33;
	public static final int CREATE=34;
	public static final int TEMPORARY=35;
	public static final int TABLE_SYM=36;
	public static final int IF=37;
	public static final int EXISTS=38;
	public static final int UNIQUE_SYM=39;
	public static final int INDEX_SYM=40;
	public static final int ON=41;
	public static final int FULLTEXT_SYM=42;
	public static final int SPATIAL_SYM=43;
	public static final int DATABASE=44;
	public static final int USER=45;
	public static final int LOGFILE_SYM=46;
	public static final int GROUP_SYM=47;
	public static final int TABLESPACE=48;
	public static final int SERVER_SYM=49;
	public static final int FOREIGN=50;
	public static final int DATA_SYM=51;
	public static final int WRAPPER_SYM=52;
	public static final int OPTIONS_SYM=53;
	public static final int HOST_SYM=54;
	public static final int OWNER_SYM=55;
	public static final int PASSWORD=56;
	public static final int SOCKET_SYM=57;
	public static final int PORT_SYM=58;
	public static final int EVENT_SYM=59;
	public static final int SCHEDULE_SYM=60;
	public static final int DO_SYM=61;
	public static final int EVERY_SYM=62;
	public static final int AT_SYM=63;
	public static final int ENABLE_SYM=64;
	public static final int DISABLE_SYM=65;
	public static final int SLAVE=66;
	public static final int STARTS_SYM=67;
	public static final int ENDS_SYM=68;
	public static final int COMPLETION_SYM=69;
	public static final int PRESERVE_SYM=70;
	public static final int NOT_SYM=71;
	public static final int COMMENT_SYM=72;
	public static final int LANGUAGE_SYM=73;
	public static final int SQL_SYM=74;
	public static final int NO_SYM=75;
	public static final int CONTAINS_SYM=76;
	public static final int READS_SYM=77;
	public static final int MODIFIES_SYM=78;
	public static final int DETERMINISTIC_SYM=79;
	public static final int SECURITY_SYM=80;
	public static final int DEFINER_SYM=81;
	public static final int INVOKER_SYM=82;
	public static final int CALL_SYM=83;
	public static final int IN_SYM=84;
	public static final int OUT_SYM=85;
	public static final int INOUT_SYM=86;
	public static final int DECLARE_SYM=87;
	public static final int CONDITION_SYM=88;
	public static final int FOR_SYM=89;
	public static final int HANDLER_SYM=90;
	public static final int CURSOR_SYM=91;
	public static final int EXIT_SYM=92;
	public static final int CONTINUE_SYM=93;
	public static final int SQLSTATE_SYM=94;
	public static final int VALUE_SYM=95;
	public static final int SQLWARNING_SYM=96;
	public static final int FOUND_SYM=97;
	public static final int SQLEXCEPTION_SYM=98;
	public static final int SIGNAL_SYM=99;
	public static final int SET=100;
	public static final int CLASS_ORIGIN_SYM=101;
	public static final int SUBCLASS_ORIGIN_SYM=102;
	public static final int CONSTRAINT_CATALOG_SYM=103;
	public static final int CONSTRAINT_SCHEMA_SYM=104;
	public static final int CONSTRAINT_NAME_SYM=105;
	public static final int CATALOG_NAME_SYM=106;
	public static final int SCHEMA_NAME_SYM=107;
	public static final int TABLE_NAME_SYM=108;
	public static final int COLUMN_NAME_SYM=109;
	public static final int CURSOR_NAME_SYM=110;
	public static final int MESSAGE_TEXT_SYM=111;
	public static final int MYSQL_ERRNO_SYM=112;
	public static final int RESIGNAL_SYM=113;
	public static final int DEFAULT=114;
	public static final int END=115;
	public static final int RETURN_SYM=116;
	public static final int LEAVE_SYM=117;
	public static final int ITERATE_SYM=118;
	public static final int OPEN_SYM=119;
	public static final int FETCH_SYM=120;
	public static final int INTO=121;
	public static final int CLOSE_SYM=122;
	public static final int NEXT_SYM=123;
	public static final int THEN_SYM=124;
	public static final int ELSEIF_SYM=125;
	public static final int ELSE=126;
	public static final int CASE_SYM=127;
	public static final int WHEN_SYM=128;
	public static final int BEGIN_SYM=129;
	public static final int LOOP_SYM=130;
	public static final int WHILE_SYM=131;
	public static final int REPEAT_SYM=132;
	public static final int UNTIL_SYM=133;
	public static final int BEFORE_SYM=134;
	public static final int AFTER_SYM=135;
	public static final int INSERT=136;
	public static final int UPDATE_SYM=137;
	public static final int DELETE_SYM=138;
	public static final int ADD=139;
	public static final int USE_SYM=140;
	public static final int DATAFILE_SYM=141;
	public static final int UNDOFILE_SYM=142;
	public static final int REDOFILE_SYM=143;
	public static final int READ_ONLY_SYM=144;
	public static final int READ_WRITE_SYM=145;
	public static final int ACCESSIBLE_SYM=146;
	public static final int INITIAL_SIZE_SYM=147;
	public static final int AUTOEXTEND_SIZE_SYM=148;
	public static final int MAX_SIZE_SYM=149;
	public static final int EXTENT_SIZE_SYM=150;
	public static final int UNDO_BUFFER_SIZE_SYM=151;
	public static final int REDO_BUFFER_SIZE_SYM=152;
	public static final int NODEGROUP_SYM=153;
	public static final int STORAGE_SYM=154;
	public static final int ENGINE_SYM=155;
	public static final int WAIT_SYM=156;
	public static final int NO_WAIT_SYM=157;
	public static final int IDENT=158;
	public static final int LIKE=159;
	public static final int AS=160;
	public static final int PARTITION_SYM=161;
	public static final int BY=162;
	public static final int LINEAR_SYM=163;
	public static final int KEY_SYM=164;
	public static final int HASH_SYM=165;
	public static final int RANGE_SYM=166;
	public static final int LIST_SYM=167;
	public static final int COLUMNS=168;
	public static final int PARTITIONS_SYM=169;
	public static final int SUBPARTITION_SYM=170;
	public static final int SUBPARTITIONS_SYM=171;
	public static final int VALUES=172;
	public static final int LESS_SYM=173;
	public static final int THAN_SYM=174;
	public static final int MAX_VALUE_SYM=175;
	public static final int MAX_ROWS=176;
	public static final int MIN_ROWS=177;
	public static final int DIRECTORY_SYM=178;
	public static final int SELECT_SYM=179;
	public static final int AVG_ROW_LENGTH=180;
	public static final int AUTO_INC=181;
	public static final int PACK_KEYS_SYM=182;
	public static final int CHECKSUM_SYM=183;
	public static final int TABLE_CHECKSUM_SYM=184;
	public static final int DELAY_KEY_WRITE_SYM=185;
	public static final int ROW_FORMAT_SYM=186;
	public static final int UNION_SYM=187;
	public static final int INSERT_METHOD=188;
	public static final int DISK_SYM=189;
	public static final int MEMORY_SYM=190;
	public static final int CONNECTION_SYM=191;
	public static final int KEY_BLOCK_SIZE=192;
	public static final int COLLATE_SYM=193;
	public static final int FIXED_SYM=194;
	public static final int DYNAMIC_SYM=195;
	public static final int COMPRESSED_SYM=196;
	public static final int REDUNDANT_SYM=197;
	public static final int COMPACT_SYM=198;
	public static final int FIRST_SYM=199;
	public static final int LAST_SYM=200;
	public static final int STRING_SYM=201;
	public static final int REAL=202;
	public static final int DECIMAL_SYM=203;
	public static final int INT_SYM=204;
	public static final int CHECK_SYM=205;
	public static final int CONSTRAINT=206;
	public static final int FLOAT_SYM=207;
	public static final int BIT_SYM=208;
	public static final int BOOL_SYM=209;
	public static final int BOOLEAN_SYM=210;
	public static final int CHAR_SYM=211;
	public static final int BINARY=212;
	public static final int VARBINARY=213;
	public static final int YEAR_SYM=214;
	public static final int DATE_SYM=215;
	public static final int TIME_SYM=216;
	public static final int TIMESTAMP=217;
	public static final int DATETIME=218;
	public static final int TINYBLOB=219;
	public static final int BLOB_SYM=220;
	public static final int MEDIUMBLOB=221;
	public static final int LONGBLOB=222;
	public static final int LONG_SYM=223;
	public static final int TINYTEXT=224;
	public static final int TEXT_SYM=225;
	public static final int MEDIUMTEXT=226;
	public static final int LONGTEXT=227;
	public static final int NUMERIC_SYM=228;
	public static final int ENUM=229;
	public static final int SERIAL_SYM=230;
	public static final int GEOMETRY_SYM=231;
	public static final int GEOMETRYCOLLECTION=232;
	public static final int POINT_SYM=233;
	public static final int MULTIPOINT=234;
	public static final int LINESTRING=235;
	public static final int MULTILINESTRING=236;
	public static final int POLYGON=237;
	public static final int MULTIPOLYGON=238;
	public static final int NCHAR_SYM=239;
	public static final int NATIONAL_SYM=240;
	public static final int VARYING=241;
	public static final int VARCHAR=242;
	public static final int NVARCHAR_SYM=243;
	public static final int TINYINT=244;
	public static final int SMALLINT=245;
	public static final int MEDIUMINT=246;
	public static final int BIGINT=247;
	public static final int DOUBLE_SYM=248;
	public static final int PRECISION=249;
	/**
	 * NUM (250), together with DECIMAL_NUM (254) and HEX_NUM (437), forms the lookahead set that
	 * decides whether master_def enters ignore_server_id_list after the opening token of the
	 * IGNORE_SERVER_IDS option.
	 */
	public static final int NUM=250;
	public static final int SIGNED_SYM=251;
	public static final int UNSIGNED=252;
	public static final int ZEROFILL=253;
	public static final int DECIMAL_NUM=254;
	public static final int NULL_SYM=255;
	public static final int NOW_SYM=256;
	public static final int PRIMARY_SYM=257;
	public static final int CHARSET=258;
	public static final int ASCII_SYM=259;
	public static final int UNICODE_SYM=260;
	public static final int BYTE_SYM=261;
	public static final int REFERENCES=262;
	public static final int MATCH=263;
	public static final int FULL=264;
	public static final int PARTIAL=265;
	public static final int SIMPLE_SYM=266;
	public static final int RESTRICT=267;
	public static final int CASCADE=268;
	public static final int ACTION=269;
	public static final int KEYS=270;
	public static final int INDEXES=271;
	public static final int TYPE_SYM=272;
	public static final int WITH=273;
	public static final int PARSER_SYM=274;
	public static final int BTREE_SYM=275;
	public static final int RTREE_SYM=276;
	public static final int ALTER=277;
	public static final int IGNORE_SYM=278;
	public static final int UPGRADE_SYM=279;
	public static final int NAME_SYM=280;
	public static final int PROCEDURE_SYM=281;
	public static final int FUNCTION_SYM=282;
	public static final int RENAME=283;
	public static final int DISCARD=284;
	public static final int IMPORT=285;
	public static final int REBUILD_SYM=286;
	public static final int OPTIMIZE=287;
	public static final int ANALYZE_SYM=288;
	public static final int REPAIR=289;
	public static final int COALESCE=290;
	public static final int TRUNCATE_SYM=291;
	public static final int REMOVE_SYM=292;
	public static final int PARTITIONING_SYM=293;
	public static final int ALL=294;
	public static final int REORGANIZE_SYM=295;
	public static final int COLUMN_SYM=296;
	public static final int MODIFY_SYM=297;
	public static final int CONVERT_SYM=298;
	public static final int FORCE_SYM=299;
	public static final int START_SYM=300;
	public static final int STOP_SYM=301;
	public static final int TRANSACTION_SYM=302;
	public static final int CONSISTENT_SYM=303;
	public static final int SNAPSHOT_SYM=304;
	public static final int SQL_THREAD=305;
	public static final int RELAY_THREAD=306;
	public static final int QUICK=307;
	public static final int EXTENDED_SYM=308;
	public static final int USE_FRM=309;
	public static final int BINLOG_SYM=310;
	public static final int FAST_SYM=311;
	public static final int MEDIUM_SYM=312;
	public static final int CHANGED=313;
	public static final int NO_WRITE_TO_BINLOG=314;
	public static final int LOCAL_SYM=315;
	public static final int CACHE_SYM=316;
	public static final int LOAD=317;
	public static final int LEAVES=318;
	public static final int DUAL_SYM=319;
	public static final int SQL_NO_CACHE_SYM=320;
	public static final int SQL_CACHE_SYM=321;
	public static final int STRAIGHT_JOIN=322;
	public static final int HIGH_PRIORITY=323;
	public static final int DISTINCT=324;
	public static final int SQL_SMALL_RESULT=325;
	public static final int SQL_BIG_RESULT=326;
	public static final int SQL_BUFFER_RESULT=327;
	public static final int SQL_CALC_FOUND_ROWS=328;
	public static final int LOCK_SYM=329;
	public static final int SHARE_SYM=330;
	public static final int MODE_SYM=331;
	public static final int ROW_SYM=332;
	public static final int XOR=333;
	public static final int IS=334;
	public static final int TRUE_SYM=335;
	public static final int FALSE_SYM=336;
	public static final int UNKNOWN_SYM=337;
	public static final int EQUAL_SYM=338;
	public static final int BETWEEN_SYM=339;
	public static final int AND_SYM=340;
	public static final int SOUNDS_SYM=341;
	public static final int ESCAPE_SYM=342;
	public static final int REGEXP=343;
	public static final int AGAINST=344;
	public static final int SHIFT_LEFT=345;
	public static final int SHIFT_RIGHT=346;
	public static final int DIV_SYM=347;
	public static final int MOD_SYM=348;
	public static final int INTERVAL_SYM=349;
	public static final int OR_SYM=350;
	public static final int OR_OR_SYM=351;
	public static final int AND_AND_SYM=352;
	public static final int NOT2_SYM=353;
	public static final int GE=354;
	public static final int GT_SYM=355;
	public static final int LE=356;
	public static final int LT=357;
	public static final int NE=358;
	public static final int ANY_SYM=359;
	public static final int CAST_SYM=360;
	public static final int CURRENT_USER=361;
	public static final int DAY_SYM=362;
	public static final int HOUR_SYM=363;
	public static final int LEFT=364;
	public static final int MINUTE_SYM=365;
	public static final int MONTH_SYM=366;
	public static final int RIGHT=367;
	public static final int SECOND_SYM=368;
	public static final int TRIM=369;
	public static final int LEADING=370;
	public static final int TRAILING=371;
	public static final int BOTH=372;
	public static final int ADDDATE_SYM=373;
	public static final int CURDATE=374;
	public static final int CURTIME=375;
	public static final int DATE_ADD_INTERVAL=376;
	public static final int DATE_SUB_INTERVAL=377;
	public static final int EXTRACT_SYM=378;
	public static final int GET_FORMAT=379;
	public static final int POSITION_SYM=380;
	public static final int SUBDATE_SYM=381;
	public static final int SUBSTRING=382;
	public static final int SYSDATE=383;
	public static final int TIMESTAMP_ADD=384;
	public static final int TIMESTAMP_DIFF=385;
	public static final int UTC_DATE_SYM=386;
	public static final int UTC_TIME_SYM=387;
	public static final int UTC_TIMESTAMP_SYM=388;
	public static final int COLLATION_SYM=389;
	public static final int MICROSECOND_SYM=390;
	public static final int OLD_PASSWORD=391;
	public static final int QUARTER_SYM=392;
	public static final int REPLACE=393;
	public static final int WEEK_SYM=394;
	public static final int NATURAL=395;
	public static final int QUERY_SYM=396;
	public static final int EXPANSION_SYM=397;
	public static final int AVG_SYM=398;
	public static final int BIT_AND=399;
	public static final int BIT_OR=400;
	public static final int BIT_XOR=401;
	public static final int COUNT_SYM=402;
	public static final int MIN_SYM=403;
	public static final int MAX_SYM=404;
	public static final int STD_SYM=405;
	public static final int VARIANCE_SYM=406;
	public static final int STDDEV_SAMP_SYM=407;
	public static final int VAR_SAMP_SYM=408;
	public static final int SUM_SYM=409;
	public static final int GROUP_CONCAT_SYM=410;
	public static final int SEPARATOR_SYM=411;
	public static final int SET_VAR=412;
	public static final int JOIN_SYM=413;
	public static final int OUTER=414;
	public static final int INNER_SYM=415;
	public static final int CROSS=416;
	public static final int ORDER_SYM=417;
	public static final int DAY_HOUR_SYM=418;
	public static final int DAY_MICROSECOND_SYM=419;
	public static final int DAY_MINUTE_SYM=420;
	public static final int DAY_SECOND_SYM=421;
	public static final int HOUR_MICROSECOND_SYM=422;
	public static final int HOUR_MINUTE_SYM=423;
	public static final int HOUR_SECOND_SYM=424;
	public static final int MINUTE_MICROSECOND_SYM=425;
	public static final int MINUTE_SECOND_SYM=426;
	public static final int SECOND_MICROSECOND_SYM=427;
	public static final int YEAR_MONTH_SYM=428;
	public static final int WHERE=429;
	public static final int HAVING=430;
	public static final int WITH_CUBE_SYM=431;
	public static final int WITH_ROLLUP_SYM=432;
	public static final int ASC=433;
	public static final int DESC=434;
	public static final int LIMIT=435;
	public static final int OFFSET_SYM=436;
	public static final int HEX_NUM=437;
	public static final int OUTFILE=438;
	public static final int LINES=439;
	public static final int DUMPFILE=440;
	public static final int VIEW_SYM=441;
	public static final int TRIGGER_SYM=442;
	public static final int LOW_PRIORITY=443;
	public static final int DELAYED_SYM=444;
	public static final int DUPLICATE_SYM=445;
	public static final int CPU_SYM=446;
	public static final int BLOCK_SYM=447;
	public static final int IO_SYM=448;
	public static final int CONTEXT_SYM=449;
	public static final int SWITCHES_SYM=450;
	public static final int PAGE_SYM=451;
	public static final int FAULTS_SYM=452;
	public static final int IPC_SYM=453;
	public static final int SWAPS_SYM=454;
	public static final int SOURCE_SYM=455;
	public static final int SHOW=456;
	public static final int DATABASES=457;
	public static final int TABLES=458;
	public static final int TRIGGERS_SYM=459;
	public static final int EVENTS_SYM=460;
	public static final int STATUS_SYM=461;
	public static final int PLUGINS_SYM=462;
	public static final int LOGS_SYM=463;
	public static final int HOSTS_SYM=464;
	public static final int RELAYLOG_SYM=465;
	public static final int ENGINES_SYM=466;
	public static final int AUTHORS_SYM=467;
	public static final int CONTRIBUTORS_SYM=468;
	public static final int PRIVILEGES=469;
	public static final int WARNINGS=470;
	public static final int ERRORS=471;
	public static final int PROFILE_SYM=472;
	public static final int PROFILES_SYM=473;
	public static final int PROCESSLIST_SYM=474;
	public static final int VARIABLES=475;
	public static final int GRANTS=476;
	public static final int CODE_SYM=477;
	public static final int MUTEX_SYM=478;
	public static final int DESCRIBE=479;
	public static final int FLUSH_SYM=480;
	public static final int READ_SYM=481;
	public static final int ERROR_SYM=482;
	public static final int GENERAL=483;
	public static final int SLOW=484;
	public static final int RELAY=485;
	public static final int DES_KEY_FILE=486;
	public static final int RESOURCES=487;
	public static final int RESET_SYM=488;
	public static final int PURGE=489;
	public static final int KILL_SYM=490;
	public static final int INFILE=491;
	public static final int XML_SYM=492;
	public static final int CONCURRENT=493;
	public static final int TERMINATED=494;
	public static final int OPTIONALLY=495;
	public static final int ENCLOSED=496;
	public static final int ESCAPED=497;
	public static final int STARTING=498;
	public static final int ROWS_SYM=499;
	public static final int IDENTIFIED_SYM=500;
	public static final int UNDERSCORE_CHARSET=501;
	public static final int BIN_NUM=502;
	public static final int PARAM_MARKER=503;
	public static final int BACKUP_SYM=504;
	public static final int COMMIT_SYM=505;
	public static final int INSTALL_SYM=506;
	public static final int RESTORE_SYM=507;
	public static final int ROLLBACK_SYM=508;
	public static final int SAVEPOINT_SYM=509;
	public static final int SONAME_SYM=510;
	public static final int UNINSTALL_SYM=511;
	public static final int XA_SYM=512;
	public static final int AGGREGATE_SYM=513;
	public static final int ALGORITHM_SYM=514;
	public static final int CASCADED=515;
	public static final int CHAIN_SYM=516;
	public static final int CIPHER_SYM=517;
	public static final int CLIENT_SYM=518;
	public static final int COMMITTED_SYM=519;
	public static final int CUBE_SYM=520;
	public static final int FILE_SYM=521;
	public static final int GLOBAL_SYM=522;
	public static final int ISOLATION=523;
	public static final int ISSUER_SYM=524;
	public static final int LEVEL_SYM=525;
	public static final int LOCKS_SYM=526;
	public static final int MASTER_SERVER_ID_SYM=527;
	public static final int MAX_CONNECTIONS_PER_HOUR=528;
	public static final int MAX_QUERIES_PER_HOUR=529;
	public static final int MAX_UPDATES_PER_HOUR=530;
	public static final int MAX_USER_CONNECTIONS_SYM=531;
	public static final int MERGE_SYM=532;
	public static final int MIGRATE_SYM=533;
	public static final int NAMES_SYM=534;
	public static final int NDBCLUSTER_SYM=535;
	public static final int NEW_SYM=536;
	public static final int NONE_SYM=537;
	public static final int ONE_SHOT_SYM=538;
	public static final int ONE_SYM=539;
	public static final int PHASE_SYM=540;
	public static final int PLUGIN_SYM=541;
	public static final int PREV_SYM=542;
	public static final int PROCESS=543;
	public static final int PROXY_SYM=544;
	public static final int RECOVER_SYM=545;
	public static final int RELOAD=546;
	public static final int REPEATABLE_SYM=547;
	public static final int REPLICATION=548;
	public static final int RESUME_SYM=549;
	public static final int RETURNS_SYM=550;
	public static final int ROLLUP_SYM=551;
	public static final int ROUTINE_SYM=552;
	public static final int SERIALIZABLE_SYM=553;
	public static final int SESSION_SYM=554;
	public static final int SHUTDOWN=555;
	public static final int SUBJECT_SYM=556;
	public static final int SUPER_SYM=557;
	public static final int SUSPEND_SYM=558;
	public static final int TEMPTABLE_SYM=559;
	public static final int TYPES_SYM=560;
	public static final int UDF_RETURNS_SYM=561;
	public static final int UNCOMMITTED_SYM=562;
	public static final int UNDEFINED_SYM=563;
	public static final int WORK_SYM=564;
	public static final int X509_SYM=565;
	public static final int OPTION=566;
	public static final int WRITE_SYM=567;
	public static final int UNLOCK_SYM=568;
	public static final int REVOKE=569;
	public static final int GRANT=570;
	public static final int USAGE=571;
	public static final int REQUIRE_SYM=572;
	public static final int SSL_SYM=573;
	public static final int RELEASE_SYM=574;
	public static final int EACH_SYM=575;
	public static final int A=576;
	public static final int C=577;
	public static final int E=578;
	public static final int S=579;
	public static final int I=580;
	public static final int B=581;
	public static final int L=582;
	public static final int T=583;
	public static final int O=584;
	public static final int N=585;
	public static final int D=586;
	public static final int F=587;
	public static final int R=588;
	public static final int G=589;
	public static final int H=590;
	public static final int M=591;
	public static final int Y=592;
	public static final int Z=593;
	public static final int V=594;
	public static final int ASENSITIVE_SYM=595;
	public static final int U=596;
	public static final int X=597;
	public static final int W=598;
	public static final int K=599;
	public static final int P=600;
	public static final int Q=601;
	public static final int INSENSITIVE_SYM=602;
	public static final int J=603;
	public static final int SENSITIVE_SYM=604;
	public static final int SPECIFIC_SYM=605;
	public static final int UNDO_SYM=606;
	public static final int COMMENT=607;
	public static final int WS=608;
	public static final int DIGIT=609;
	public static final int LETTER=610;
	public static final int LOWER=611;
	public static final int UPPER=612;

	// delegates
	public Version5500Parser gVersion5500;
	/**
	 * Both gParent and gVersion5500 refer to the same owner parser; the rules here use
	 * gVersion5500 both to call shared sub-rules and to set its syntaxError flag, so a null owner
	 * would fail on the first delegated call or the first error.
	 */
	public Version5500Parser gParent;


	/**
	 * Starts with a fresh RecognizerSharedState, so backtracking depth, the follow stack, the
	 * failed flag and the memo tables all begin empty instead of being taken from another
	 * recognizer.
	 */
	public Version5500_V5501(TokenStream input, Version5500Parser gVersion5500) {
		this(input, new RecognizerSharedState(), gVersion5500);
	}
	/**
	 * Takes the state object from the caller, so a recognizer that already owns one can pass it in
	 * and share backtracking depth, follow stack and memo tables; super stores input and state
	 * before the owner reference is recorded.
	 */
	public Version5500_V5501(TokenStream input, RecognizerSharedState state, Version5500Parser gVersion5500) {
		super(input, state);

		this.gVersion5500 = gVersion5500;
		gParent = gVersion5500;
	}


	/**
	 * Factory for every node the rules create, CommonTreeAdaptor unless replaced. Replace it
	 * before the first rule runs, since switching mid-parse would leave one result tree holding
	 * nodes from two adaptors.
	 */
	protected TreeAdaptor adaptor = new CommonTreeAdaptor();

	public void setTreeAdaptor(TreeAdaptor adaptor) {
		this.adaptor = adaptor;
	}
	public TreeAdaptor getTreeAdaptor() {
		return adaptor;
	}
	/**
	 * Token names come from the owner's table, which the runtime indexes by token type when it
	 * formats error messages, so that table has to cover the same numbering as the constants
	 * above.
	 */
	@Override public String[] getTokenNames() { return Version5500Parser.tokenNames; }
	@Override public String getGrammarFileName() { return "V5501.g"; }



	public static class deallocate_return extends ParserRuleReturnScope {
		/**
		 * Result tree of the rule: the post-processed root after a successful parse, an error node
		 * after recovery, and null when the rule ran while backtracking or returned early on
		 * failure.
		 */
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "deallocate"
	public final deallocate_return deallocate() throws RecognitionException {
		// Grammar: deallocate_or_drop PREPARE_SYM ident, with the ident rule taken from the owner.
		// The three parts become siblings under one nil root, so after post-processing the result
		// is a list-shaped tree. Example: DROP PREPARE_SYM followed by a name yields children
		// DROP, PREPARE_SYM and the ident subtree, with token boundaries spanning those three
		// tokens.
		deallocate_return retval = new deallocate_return();
		// start is captured before anything is consumed, so the final token boundaries and any
		// error node cover exactly the tokens this rule was responsible for.
		retval.start = input.LT(1);
		// The stream index at entry is the key of the memo entry written in finally; it must be
		// read before the first consume.
		int deallocate_StartIndex = input.index();

		Object root_0 = null;

		Token PREPARE_SYM2=null;
		deallocate_or_drop_return deallocate_or_drop1 =null;
		Version5500_V5521.ident_return ident3 =null;

		Object PREPARE_SYM2_tree=null;

		try {
			// While backtracking, a memo entry for rule 1 at this index short-circuits the rule:
			// alreadyParsedRule either sets state.failed for a recorded failure or seeks past the
			// recorded stop, and retval returns without a tree, which is acceptable because trees
			// are only built at depth 0.
			if ( state.backtracking>0 && alreadyParsedRule(input, 1) ) { return retval; }
			{
			// The nil root collects children as a flat list; rulePostProcessing later reduces a
			// nil root with exactly one child to that child and one with none to null.
			root_0 = (Object)adaptor.nil();


			// pushFollow records what may follow this sub-rule so that recovery inside it can
			// resynchronize; the _fsp-- right after the call pops it, and the two must stay paired
			// or the follow stack drifts for every later rule.
			pushFollow(FOLLOW_deallocate_or_drop_in_deallocate20);
			deallocate_or_drop1=deallocate_or_drop();
			state._fsp--;
			// A sub-rule that failed during backtracking leaves state.failed set; returning at
			// once propagates the failure without an exception so the backtracking caller can
			// rewind.
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, deallocate_or_drop1.getTree());

			// On a mismatch, match only sets state.failed while backtracking; at depth 0 it may
			// repair a single missing or extra token using this follow set, and otherwise throws,
			// which the catch below handles.
			PREPARE_SYM2=(Token)match(input,PREPARE_SYM,FOLLOW_PREPARE_SYM_in_deallocate22); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			PREPARE_SYM2_tree = (Object)adaptor.create(PREPARE_SYM2);
			adaptor.addChild(root_0, PREPARE_SYM2_tree);
			}

			pushFollow(FOLLOW_ident_in_deallocate24);
			// The ident call runs on the owner parser, but it reads the same input stream, so it
			// consumes the tokens directly after PREPARE_SYM and its tree joins this rule's root
			// as the third child.
			ident3=gVersion5500.ident();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, ident3.getTree());

			}

			// LT(-1) is the last token consumed, so stop marks the end of this rule's span even if
			// an optional trailing element was skipped.
			retval.stop = input.LT(-1);

			if ( state.backtracking==0 ) {
			// Trees are finished only at backtracking depth 0, because a speculative pass may be
			// rewound and any nodes it built would be discarded anyway.
			retval.tree = (Object)adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}
		catch (RecognitionException re) {
			// reportError prints or records the message, recover discards tokens until one in the
			// current follow sets appears, and the rule's tree becomes an error node from start to
			// the last consumed token; the owner's syntaxError flag records that input was not
			// valid.
			reportError(re);

			recover(input,re);
		retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);
		gVersion5500.syntaxError = true;


		}

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 1, deallocate_StartIndex); }
			// This check also raises syntaxError when an error was reported without reaching the
			// catch, for example a token that match repaired inline. This class only ever sets the
			// flag to true and never clears it.
			if(state.syntaxErrors > 0) {
			gVersion5500.syntaxError = true;
			}
		}
		return retval;
	}
	// $ANTLR end "deallocate"


	public static class deallocate_or_drop_return extends ParserRuleReturnScope {
		/**
		 * Holds a single leaf for the accepted keyword once post-processing removes the nil root,
		 * or an error node after a mismatch.
		 */
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "deallocate_or_drop"
	public final deallocate_or_drop_return deallocate_or_drop() throws RecognitionException {
		// Accepts exactly one token whose type lies in DEALLOCATE_SYM..DROP and wraps it as a
		// leaf. Example: LA(1)=6 passes 5 <= 6 <= 6, is consumed and becomes the whole tree,
		// because rulePostProcessing collapses the one-child nil root to the DROP node; LA(1)=4
		// fails the lower bound.
		deallocate_or_drop_return retval = new deallocate_or_drop_return();
		retval.start = input.LT(1);
		int deallocate_or_drop_StartIndex = input.index();

		Object root_0 = null;

		Token set4=null;

		Object set4_tree=null;

		try {
			// Memo index 2 belongs to this rule alone; reusing another rule's index would make
			// alreadyParsedRule return a different rule's outcome.
			if ( state.backtracking>0 && alreadyParsedRule(input, 2) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			// The token is read before the test so the leaf can be built from it after consume has
			// moved the stream on.
			set4=input.LT(1);
			if ( (input.LA(1) >= DEALLOCATE_SYM && input.LA(1) <= DROP) ) {
				input.consume();
				// The node is created from the saved token and added only at depth 0, matching the
				// other rules, so backtracking passes over this set create no nodes.
				if ( state.backtracking==0 ) adaptor.addChild(root_0, (Object)adaptor.create(set4));
				// Matching a token ends recovery mode left by an earlier error, so later
				// mismatches are reported again; failed is reset because this set match succeeded.
				state.errorRecovery=false;
				state.failed=false;
			}
			else {
				// While backtracking the mismatch is signalled through state.failed; otherwise the
				// MismatchedSetException thrown below is caught by this method's own catch, which
				// reports it and builds an error node, so callers never see the exception.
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
		gVersion5500.syntaxError = true;


		}

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 2, deallocate_or_drop_StartIndex); }
			if(state.syntaxErrors > 0) {
			gVersion5500.syntaxError = true;
			}
		}
		return retval;
	}
	// $ANTLR end "deallocate_or_drop"


	public static class prepare_return extends ParserRuleReturnScope {
		/**
		 * After a successful parse the tree holds four children in input order: the PREPARE_SYM
		 * leaf, the ident subtree, the FROM leaf and the prepare_src subtree.
		 */
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "prepare"
	public final prepare_return prepare() throws RecognitionException {
		// Grammar: PREPARE_SYM ident FROM prepare_src. Every element is required, so the rule
		// fails or recovers at the first one missing; for example PREPARE_SYM s with no FROM makes
		// match recover or throw at the FROM step.
		prepare_return retval = new prepare_return();
		retval.start = input.LT(1);
		int prepare_StartIndex = input.index();

		Object root_0 = null;

		Token PREPARE_SYM5=null;
		Token FROM7=null;
		Version5500_V5521.ident_return ident6 =null;
		prepare_src_return prepare_src8 =null;

		Object PREPARE_SYM5_tree=null;
		Object FROM7_tree=null;

		try {
			// Memo index 3, keyed by prepare_StartIndex, records this rule's outcome at each start
			// position it is tried from while backtracking.
			if ( state.backtracking>0 && alreadyParsedRule(input, 3) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			// A missing PREPARE_SYM is not possible when callers choose this rule by that token,
			// but if it happens the match either repairs the input or the catch produces an error
			// node for the whole rule.
			PREPARE_SYM5=(Token)match(input,PREPARE_SYM,FOLLOW_PREPARE_SYM_in_prepare80); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			PREPARE_SYM5_tree = (Object)adaptor.create(PREPARE_SYM5);
			adaptor.addChild(root_0, PREPARE_SYM5_tree);
			}

			pushFollow(FOLLOW_ident_in_prepare82);
			// The statement name is parsed by the owner's ident rule, so which tokens count as a
			// name is decided there, not here.
			ident6=gVersion5500.ident();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, ident6.getTree());

			// If FROM is absent, match may treat it as missing and continue, using
			// FOLLOW_FROM_in_prepare84 to judge whether the next token fits; when it cannot, the
			// exception ends the rule in the catch block.
			FROM7=(Token)match(input,FROM,FOLLOW_FROM_in_prepare84); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			FROM7_tree = (Object)adaptor.create(FROM7);
			adaptor.addChild(root_0, FROM7_tree);
			}

			pushFollow(FOLLOW_prepare_src_in_prepare86);
			// prepare_src is local and picks between a string source and a source introduced by
			// token 613.
			prepare_src8=prepare_src();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, prepare_src8.getTree());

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
		gVersion5500.syntaxError = true;


		}

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 3, prepare_StartIndex); }
			if(state.syntaxErrors > 0) {
			gVersion5500.syntaxError = true;
			}
		}
		return retval;
	}
	// $ANTLR end "prepare"


	public static class prepare_src_return extends ParserRuleReturnScope {
		/**
		 * Holds either a single TEXT_STRING leaf, collapsed out of its nil root, or a 613 leaf
		 * followed by the ident_or_text subtree.
		 */
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "prepare_src"
	public final prepare_src_return prepare_src() throws RecognitionException {
		// Two alternatives decided by one token of lookahead: TEXT_STRING alone (alt 1) or token
		// 613 followed by the owner's ident_or_text (alt 2). Example: LA(1)=8 selects alt 1;
		// LA(1)=613 selects alt 2; any other type has no viable alternative.
		prepare_src_return retval = new prepare_src_return();
		retval.start = input.LT(1);
		int prepare_src_StartIndex = input.index();

		Object root_0 = null;

		Token TEXT_STRING9=null;
		Token char_literal10=null;
		Version5500_V5521.ident_or_text_return ident_or_text11 =null;

		Object TEXT_STRING9_tree=null;
		Object char_literal10_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 4) ) { return retval; }
			// alt1 starts at 2, but every path through the test below either assigns it or leaves
			// the method, so the default is never used as a decision.
			int alt1=2;
			int LA1_0 = input.LA(1);
			if ( (LA1_0==TEXT_STRING) ) {
				alt1=1;
			}
			else if ( (LA1_0==613) ) {
				alt1=2;
			}

			else {
				// No alternative starts with this token: fail quietly while backtracking, else
				// throw NoViableAltException for decision 1, state 0, which the local catch turns
				// into an error node.
				if (state.backtracking>0) {state.failed=true; return retval;}
				NoViableAltException nvae =
					new NoViableAltException("", 1, 0, input);
				throw nvae;
			}

			switch (alt1) {
				case 1 :
					{
					// Each alternative creates its own nil root because the root is only needed
					// once an alternative has been chosen; on the no-viable path root_0 stays null
					// and only the error node is returned.
					root_0 = (Object)adaptor.nil();


					TEXT_STRING9=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_prepare_src108); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TEXT_STRING9_tree = (Object)adaptor.create(TEXT_STRING9);
					adaptor.addChild(root_0, TEXT_STRING9_tree);
					}


					}
					break;
				case 2 :
					{
					root_0 = (Object)adaptor.nil();


					// Token 613 is matched by its literal number because it has no name among the
					// constants used here; its leaf is kept in the tree ahead of the ident_or_text
					// subtree.
					char_literal10=(Token)match(input,613,FOLLOW_613_in_prepare_src123); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					char_literal10_tree = (Object)adaptor.create(char_literal10);
					adaptor.addChild(root_0, char_literal10_tree);
					}

					pushFollow(FOLLOW_ident_or_text_in_prepare_src125);
					// ident_or_text comes from the owner, which reads the same stream and consumes
					// the tokens right after 613.
					ident_or_text11=gVersion5500.ident_or_text();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, ident_or_text11.getTree());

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
		gVersion5500.syntaxError = true;


		}

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 4, prepare_src_StartIndex); }
			if(state.syntaxErrors > 0) {
			gVersion5500.syntaxError = true;
			}
		}
		return retval;
	}
	// $ANTLR end "prepare_src"


	public static class execute_return extends ParserRuleReturnScope {
		/**
		 * Holds the EXECUTE_SYM leaf, the ident subtree and, when present, the execute_using
		 * subtree, in that order.
		 */
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "execute"
	public final execute_return execute() throws RecognitionException {
		// Grammar: EXECUTE_SYM ident with an optional execute_using. Example: EXECUTE_SYM s USING
		// ... takes the clause because LA(1) is USING after the name; EXECUTE_SYM s followed by
		// any other token ends after the name and leaves that token for the caller.
		execute_return retval = new execute_return();
		retval.start = input.LT(1);
		int execute_StartIndex = input.index();

		Object root_0 = null;

		Token EXECUTE_SYM12=null;
		Version5500_V5521.ident_return ident13 =null;
		execute_using_return execute_using14 =null;

		Object EXECUTE_SYM12_tree=null;

		try {
			// Memo index 5 covers the whole statement, optional clause included, so a memo hit
			// skips both the name and the USING list.
			if ( state.backtracking>0 && alreadyParsedRule(input, 5) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			EXECUTE_SYM12=(Token)match(input,EXECUTE_SYM,FOLLOW_EXECUTE_SYM_in_execute147); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			EXECUTE_SYM12_tree = (Object)adaptor.create(EXECUTE_SYM12);
			adaptor.addChild(root_0, EXECUTE_SYM12_tree);
			}

			pushFollow(FOLLOW_ident_in_execute149);
			// The prepared-statement name comes from the owner's ident rule, exactly as in
			// deallocate and prepare.
			ident13=gVersion5500.ident();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, ident13.getTree());

			// optional USING clause
			int alt2=2;
			// Only USING selects the clause; every other token, EOF included, skips it without an
			// error at this level.
			int LA2_0 = input.LA(1);
			if ( (LA2_0==USING) ) {
				alt2=1;
			}
			switch (alt2) {
				case 1 :
					{
					pushFollow(FOLLOW_execute_using_in_execute155);
					// execute_using is entered only after LA(1) was seen to be USING, so its first
					// match normally succeeds.
					execute_using14=execute_using();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, execute_using14.getTree());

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
		gVersion5500.syntaxError = true;


		}

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 5, execute_StartIndex); }
			if(state.syntaxErrors > 0) {
			gVersion5500.syntaxError = true;
			}
		}
		return retval;
	}
	// $ANTLR end "execute"


	public static class execute_using_return extends ParserRuleReturnScope {
		/**
		 * Holds the USING leaf followed by the execute_var_list subtree.
		 */
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "execute_using"
	public final execute_using_return execute_using() throws RecognitionException {
		// Grammar: USING execute_var_list. Both parts are required; the list itself must contain
		// at least one variable, so USING followed directly by the end of input fails inside
		// execute_var_list.
		execute_using_return retval = new execute_using_return();
		retval.start = input.LT(1);
		int execute_using_StartIndex = input.index();

		Object root_0 = null;

		Token USING15=null;
		execute_var_list_return execute_var_list16 =null;

		Object USING15_tree=null;

		try {
			// Memo index 6 is separate from execute's index 5, so this clause can be memoized on
			// its own when it is tried speculatively.
			if ( state.backtracking>0 && alreadyParsedRule(input, 6) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			USING15=(Token)match(input,USING,FOLLOW_USING_in_execute_using179); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			USING15_tree = (Object)adaptor.create(USING15);
			adaptor.addChild(root_0, USING15_tree);
			}

			pushFollow(FOLLOW_execute_var_list_in_execute_using181);
			execute_var_list16=execute_var_list();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, execute_var_list16.getTree());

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
		gVersion5500.syntaxError = true;


		}

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 6, execute_using_StartIndex); }
			if(state.syntaxErrors > 0) {
			gVersion5500.syntaxError = true;
			}
		}
		return retval;
	}
	// $ANTLR end "execute_using"


	public static class execute_var_list_return extends ParserRuleReturnScope {
		/**
		 * Holds the variables and their separators as flat siblings: v1, sep, v2, sep, v3 for
		 * three variables.
		 */
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "execute_var_list"
	public final execute_var_list_return execute_var_list() throws RecognitionException {
		// Grammar: execute_var_ident (614 execute_var_ident)*. The first variable is parsed before
		// the loop, so the list always has at least one entry. Example: 613 a 614 613 b yields
		// children for a, the 614 token and b; a trailing 614 with nothing after it enters the
		// loop and then fails inside execute_var_ident.
		execute_var_list_return retval = new execute_var_list_return();
		retval.start = input.LT(1);
		int execute_var_list_StartIndex = input.index();

		Object root_0 = null;

		Token char_literal18=null;
		execute_var_ident_return execute_var_ident17 =null;
		execute_var_ident_return execute_var_ident19 =null;

		Object char_literal18_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 7) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			pushFollow(FOLLOW_execute_var_ident_in_execute_var_list203);
			execute_var_ident17=execute_var_ident();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, execute_var_ident17.getTree());

			loop3:
			while (true) {
				// Each iteration decides again with one token of lookahead; alt3 starts at 2,
				// meaning stop, and becomes 1 only when the next token is 614.
				int alt3=2;
				int LA3_0 = input.LA(1);
				if ( (LA3_0==614) ) {
					alt3=1;
				}

				switch (alt3) {
				case 1 :
					{
					// The separator is kept as a child node, so tree walkers see separators
					// between the variables and must skip them when reading values.
					char_literal18=(Token)match(input,614,FOLLOW_614_in_execute_var_list206); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					char_literal18_tree = (Object)adaptor.create(char_literal18);
					adaptor.addChild(root_0, char_literal18_tree);
					}

					pushFollow(FOLLOW_execute_var_ident_in_execute_var_list208);
					execute_var_ident19=execute_var_ident();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, execute_var_ident19.getTree());

					}
					break;

				default :
					// Any token other than 614 ends the loop without consuming it; that token is
					// left for the enclosing rule.
					break loop3;
				}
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
		gVersion5500.syntaxError = true;


		}

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 7, execute_var_list_StartIndex); }
			if(state.syntaxErrors > 0) {
			gVersion5500.syntaxError = true;
			}
		}
		return retval;
	}
	// $ANTLR end "execute_var_list"


	public static class execute_var_ident_return extends ParserRuleReturnScope {
		/**
		 * Holds the 613 leaf followed by the ident_or_text subtree for one variable.
		 */
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "execute_var_ident"
	public final execute_var_ident_return execute_var_ident() throws RecognitionException {
		// Grammar: token 613 then the owner's ident_or_text. Both are required; a bare name
		// without the leading 613 is a mismatch at the first match.
		execute_var_ident_return retval = new execute_var_ident_return();
		retval.start = input.LT(1);
		int execute_var_ident_StartIndex = input.index();

		Object root_0 = null;

		Token char_literal20=null;
		Version5500_V5521.ident_or_text_return ident_or_text21 =null;

		Object char_literal20_tree=null;

		try {
			// Memo index 8; this rule is called once per list entry, so during backtracking each
			// start position gets its own entry.
			if ( state.backtracking>0 && alreadyParsedRule(input, 8) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			char_literal20=(Token)match(input,613,FOLLOW_613_in_execute_var_ident232); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			char_literal20_tree = (Object)adaptor.create(char_literal20);
			adaptor.addChild(root_0, char_literal20_tree);
			}

			pushFollow(FOLLOW_ident_or_text_in_execute_var_ident234);
			// The variable name is read by the owner's ident_or_text, the same rule prepare_src
			// uses after 613.
			ident_or_text21=gVersion5500.ident_or_text();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, ident_or_text21.getTree());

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
		gVersion5500.syntaxError = true;


		}

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 8, execute_var_ident_StartIndex); }
			if(state.syntaxErrors > 0) {
			gVersion5500.syntaxError = true;
			}
		}
		return retval;
	}
	// $ANTLR end "execute_var_ident"


	public static class help_return extends ParserRuleReturnScope {
		/**
		 * Holds the HELP_SYM leaf and the topic subtree.
		 */
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "help"
	public final help_return help() throws RecognitionException {
		// Grammar: HELP_SYM ident_or_text. Nothing after the topic is consumed, so any token that
		// follows it is left for the caller to accept or reject.
		help_return retval = new help_return();
		retval.start = input.LT(1);
		int help_StartIndex = input.index();

		Object root_0 = null;

		Token HELP_SYM22=null;
		Version5500_V5521.ident_or_text_return ident_or_text23 =null;

		Object HELP_SYM22_tree=null;

		try {
			// Memo index 9 keys this rule's outcome during backtracking.
			if ( state.backtracking>0 && alreadyParsedRule(input, 9) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			HELP_SYM22=(Token)match(input,HELP_SYM,FOLLOW_HELP_SYM_in_help259); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			HELP_SYM22_tree = (Object)adaptor.create(HELP_SYM22);
			adaptor.addChild(root_0, HELP_SYM22_tree);
			}

			pushFollow(FOLLOW_ident_or_text_in_help263);
			// The topic may be whatever the owner's ident_or_text accepts; this rule adds no
			// restriction of its own.
			ident_or_text23=gVersion5500.ident_or_text();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, ident_or_text23.getTree());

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
		gVersion5500.syntaxError = true;


		}

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 9, help_StartIndex); }
			if(state.syntaxErrors > 0) {
			gVersion5500.syntaxError = true;
			}
		}
		return retval;
	}
	// $ANTLR end "help"


	public static class change_return extends ParserRuleReturnScope {
		/**
		 * Holds the three keyword leaves followed by the master_defs subtree.
		 */
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "change"
	public final change_return change() throws RecognitionException {
		// Grammar: CHANGE MASTER_SYM TO_SYM master_defs. The keywords must appear in exactly this
		// order, each becoming a leaf before the option list. Example: CHANGE MASTER_SYM TO_SYM
		// MASTER_HOST_SYM EQ TEXT_STRING yields four children, the last being the option subtree.
		change_return retval = new change_return();
		retval.start = input.LT(1);
		int change_StartIndex = input.index();

		Object root_0 = null;

		Token CHANGE24=null;
		Token MASTER_SYM25=null;
		Token TO_SYM26=null;
		master_defs_return master_defs27 =null;

		Object CHANGE24_tree=null;
		Object MASTER_SYM25_tree=null;
		Object TO_SYM26_tree=null;

		try {
			// Memo index 10 covers the whole statement including the option list.
			if ( state.backtracking>0 && alreadyParsedRule(input, 10) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			CHANGE24=(Token)match(input,CHANGE,FOLLOW_CHANGE_in_change288); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			CHANGE24_tree = (Object)adaptor.create(CHANGE24);
			adaptor.addChild(root_0, CHANGE24_tree);
			}

			// MASTER_SYM must directly follow CHANGE; a missing keyword is repaired or reported by
			// match using its follow set, not by this rule.
			MASTER_SYM25=(Token)match(input,MASTER_SYM,FOLLOW_MASTER_SYM_in_change290); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			MASTER_SYM25_tree = (Object)adaptor.create(MASTER_SYM25);
			adaptor.addChild(root_0, MASTER_SYM25_tree);
			}

			TO_SYM26=(Token)match(input,TO_SYM,FOLLOW_TO_SYM_in_change292); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			TO_SYM26_tree = (Object)adaptor.create(TO_SYM26);
			adaptor.addChild(root_0, TO_SYM26_tree);
			}

			// After TO_SYM at least one option is required, since master_defs always parses one
			// master_def before looking for separators.
			pushFollow(FOLLOW_master_defs_in_change295);
			master_defs27=master_defs();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, master_defs27.getTree());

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
		gVersion5500.syntaxError = true;


		}

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 10, change_StartIndex); }
			if(state.syntaxErrors > 0) {
			gVersion5500.syntaxError = true;
			}
		}
		return retval;
	}
	// $ANTLR end "change"


	public static class master_defs_return extends ParserRuleReturnScope {
		/**
		 * Holds the options and separators as flat siblings, in input order.
		 */
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "master_defs"
	public final master_defs_return master_defs() throws RecognitionException {
		// Grammar: master_def (614 master_def)*. The rule does no semantic checking: repeating an
		// option, such as MASTER_HOST_SYM twice, is accepted, and the order of options is free.
		master_defs_return retval = new master_defs_return();
		retval.start = input.LT(1);
		int master_defs_StartIndex = input.index();

		Object root_0 = null;

		Token char_literal29=null;
		master_def_return master_def28 =null;
		master_def_return master_def30 =null;

		Object char_literal29_tree=null;

		try {
			// Memo index 11 keys the outcome of the whole option list.
			if ( state.backtracking>0 && alreadyParsedRule(input, 11) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			pushFollow(FOLLOW_master_def_in_master_defs317);
			master_def28=master_def();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, master_def28.getTree());

			loop4:
			while (true) {
				int alt4=2;
				int LA4_0 = input.LA(1);
				// The list continues only while the next token is 614; any other token ends it
				// unconsumed.
				if ( (LA4_0==614) ) {
					alt4=1;
				}

				switch (alt4) {
				case 1 :
					{
					// The 614 separator is kept as a child, as in the other lists in this
					// recognizer.
					char_literal29=(Token)match(input,614,FOLLOW_614_in_master_defs320); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					char_literal29_tree = (Object)adaptor.create(char_literal29);
					adaptor.addChild(root_0, char_literal29_tree);
					}

					pushFollow(FOLLOW_master_def_in_master_defs322);
					master_def30=master_def();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, master_def30.getTree());

					}
					break;

				default :
					// Leaving the loop is normal termination, not an error; the enclosing rule
					// decides whether the following token is acceptable.
					break loop4;
				}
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
		gVersion5500.syntaxError = true;


		}

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 11, master_defs_StartIndex); }
			if(state.syntaxErrors > 0) {
			gVersion5500.syntaxError = true;
			}
		}
		return retval;
	}
	// $ANTLR end "master_defs"


	public static class master_def_return extends ParserRuleReturnScope {
		/**
		 * Holds the leaves and subtree of the chosen option form; with alternative 15 the only
		 * child is the master_file_def subtree, so post-processing collapses the nil root to that
		 * subtree.
		 */
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "master_def"
	public final master_def_return master_def() throws RecognitionException {
		// Chooses one of fifteen option forms from the first token. Alternatives 1 to 13 are
		// keyword, EQ and value: TEXT_STRING for host, user, password and the SSL CA, CA path,
		// cert, cipher and key options; ulong_num for port, connect retry, SSL and
		// verify-server-cert; num_literal for heartbeat period. Alternative 14 is the bracketed
		// ignore-id list, and 15 forwards the four log keywords to master_file_def.
		master_def_return retval = new master_def_return();
		retval.start = input.LT(1);
		int master_def_StartIndex = input.index();

		Object root_0 = null;

		Token MASTER_HOST_SYM31=null;
		Token EQ32=null;
		Token TEXT_STRING33=null;
		Token MASTER_USER_SYM34=null;
		Token EQ35=null;
		Token TEXT_STRING36=null;
		Token MASTER_PASSWORD_SYM37=null;
		Token EQ38=null;
		Token TEXT_STRING39=null;
		Token MASTER_PORT_SYM40=null;
		Token EQ41=null;
		Token MASTER_CONNECT_RETRY_SYM43=null;
		Token EQ44=null;
		Token MASTER_SSL_SYM46=null;
		Token EQ47=null;
		Token MASTER_SSL_CA_SYM49=null;
		Token EQ50=null;
		Token TEXT_STRING51=null;
		Token MASTER_SSL_CAPATH_SYM52=null;
		Token EQ53=null;
		Token TEXT_STRING54=null;
		Token MASTER_SSL_CERT_SYM55=null;
		Token EQ56=null;
		Token TEXT_STRING57=null;
		Token MASTER_SSL_CIPHER_SYM58=null;
		Token EQ59=null;
		Token TEXT_STRING60=null;
		Token MASTER_SSL_KEY_SYM61=null;
		Token EQ62=null;
		Token TEXT_STRING63=null;
		Token MASTER_SSL_VERIFY_SERVER_CERT_SYM64=null;
		Token EQ65=null;
		Token MASTER_HEARTBEAT_PERIOD_SYM67=null;
		Token EQ68=null;
		Token IGNORE_SERVER_IDS_SYM70=null;
		Token EQ71=null;
		Token char_literal72=null;
		Token char_literal74=null;
		Version5500_V5516.ulong_num_return ulong_num42 =null;
		Version5500_V5516.ulong_num_return ulong_num45 =null;
		Version5500_V5516.ulong_num_return ulong_num48 =null;
		Version5500_V5516.ulong_num_return ulong_num66 =null;
		Version5500_V5526.num_literal_return num_literal69 =null;
		ignore_server_id_list_return ignore_server_id_list73 =null;
		master_file_def_return master_file_def75 =null;

		Object MASTER_HOST_SYM31_tree=null;
		Object EQ32_tree=null;
		Object TEXT_STRING33_tree=null;
		Object MASTER_USER_SYM34_tree=null;
		Object EQ35_tree=null;
		Object TEXT_STRING36_tree=null;
		Object MASTER_PASSWORD_SYM37_tree=null;
		Object EQ38_tree=null;
		Object TEXT_STRING39_tree=null;
		Object MASTER_PORT_SYM40_tree=null;
		Object EQ41_tree=null;
		Object MASTER_CONNECT_RETRY_SYM43_tree=null;
		Object EQ44_tree=null;
		Object MASTER_SSL_SYM46_tree=null;
		Object EQ47_tree=null;
		Object MASTER_SSL_CA_SYM49_tree=null;
		Object EQ50_tree=null;
		Object TEXT_STRING51_tree=null;
		Object MASTER_SSL_CAPATH_SYM52_tree=null;
		Object EQ53_tree=null;
		Object TEXT_STRING54_tree=null;
		Object MASTER_SSL_CERT_SYM55_tree=null;
		Object EQ56_tree=null;
		Object TEXT_STRING57_tree=null;
		Object MASTER_SSL_CIPHER_SYM58_tree=null;
		Object EQ59_tree=null;
		Object TEXT_STRING60_tree=null;
		Object MASTER_SSL_KEY_SYM61_tree=null;
		Object EQ62_tree=null;
		Object TEXT_STRING63_tree=null;
		Object MASTER_SSL_VERIFY_SERVER_CERT_SYM64_tree=null;
		Object EQ65_tree=null;
		Object MASTER_HEARTBEAT_PERIOD_SYM67_tree=null;
		Object EQ68_tree=null;
		Object IGNORE_SERVER_IDS_SYM70_tree=null;
		Object EQ71_tree=null;
		Object char_literal72_tree=null;
		Object char_literal74_tree=null;

		try {
			// Memo index 12; since master_defs calls this rule once per option, backtracking gets
			// one memo entry per option start.
			if ( state.backtracking>0 && alreadyParsedRule(input, 12) ) { return retval; }
			// alt6 starts at 15, but the switch assigns it on every accepted token. Example:
			// MASTER_PORT_SYM selects 4; RELAY_LOG_POS_SYM falls into the grouped cases and
			// selects 15.
			int alt6=15;
			switch ( input.LA(1) ) {
			case MASTER_HOST_SYM:
				{
				alt6=1;
				}
				break;
			case MASTER_USER_SYM:
				{
				alt6=2;
				}
				break;
			case MASTER_PASSWORD_SYM:
				{
				alt6=3;
				}
				break;
			case MASTER_PORT_SYM:
				{
				alt6=4;
				}
				break;
			case MASTER_CONNECT_RETRY_SYM:
				{
				alt6=5;
				}
				break;
			case MASTER_SSL_SYM:
				{
				alt6=6;
				}
				break;
			case MASTER_SSL_CA_SYM:
				{
				alt6=7;
				}
				break;
			case MASTER_SSL_CAPATH_SYM:
				{
				alt6=8;
				}
				break;
			case MASTER_SSL_CERT_SYM:
				{
				alt6=9;
				}
				break;
			case MASTER_SSL_CIPHER_SYM:
				{
				alt6=10;
				}
				break;
			case MASTER_SSL_KEY_SYM:
				{
				alt6=11;
				}
				break;
			case MASTER_SSL_VERIFY_SERVER_CERT_SYM:
				{
				alt6=12;
				}
				break;
			case MASTER_HEARTBEAT_PERIOD_SYM:
				{
				alt6=13;
				}
				break;
			case IGNORE_SERVER_IDS_SYM:
				{
				alt6=14;
				}
				break;
			// The four log keywords share one alternative; the exact form is decided again inside
			// master_file_def, which switches on the same token.
			case MASTER_LOG_FILE_SYM:
			case MASTER_LOG_POS_SYM:
			case RELAY_LOG_FILE_SYM:
			case RELAY_LOG_POS_SYM:
				{
				alt6=15;
				}
				break;
			default:
				// An unlisted first token fails quietly while backtracking; otherwise
				// NoViableAltException for decision 6 is thrown and handled by this method's
				// catch.
				if (state.backtracking>0) {state.failed=true; return retval;}
				NoViableAltException nvae =
					new NoViableAltException("", 6, 0, input);
				throw nvae;
			}
			switch (alt6) {
				case 1 :
					{
					// Each alternative builds its own nil root, so the tree only ever holds the
					// elements of the alternative actually taken.
					root_0 = (Object)adaptor.nil();


					MASTER_HOST_SYM31=(Token)match(input,MASTER_HOST_SYM,FOLLOW_MASTER_HOST_SYM_in_master_def346); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					MASTER_HOST_SYM31_tree = (Object)adaptor.create(MASTER_HOST_SYM31);
					adaptor.addChild(root_0, MASTER_HOST_SYM31_tree);
					}

					EQ32=(Token)match(input,EQ,FOLLOW_EQ_in_master_def348); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ32_tree = (Object)adaptor.create(EQ32);
					adaptor.addChild(root_0, EQ32_tree);
					}

					// The host value must be a TEXT_STRING token itself; a bare identifier or
					// number at this point is a mismatch handled by match.
					TEXT_STRING33=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_master_def350); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TEXT_STRING33_tree = (Object)adaptor.create(TEXT_STRING33);
					adaptor.addChild(root_0, TEXT_STRING33_tree);
					}

					}
					break;
				case 2 :
					{
					root_0 = (Object)adaptor.nil();


					MASTER_USER_SYM34=(Token)match(input,MASTER_USER_SYM,FOLLOW_MASTER_USER_SYM_in_master_def364); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					MASTER_USER_SYM34_tree = (Object)adaptor.create(MASTER_USER_SYM34);
					adaptor.addChild(root_0, MASTER_USER_SYM34_tree);
					}

					EQ35=(Token)match(input,EQ,FOLLOW_EQ_in_master_def366); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ35_tree = (Object)adaptor.create(EQ35);
					adaptor.addChild(root_0, EQ35_tree);
					}

					// As with host, the user value must be a single TEXT_STRING token.
					TEXT_STRING36=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_master_def368); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TEXT_STRING36_tree = (Object)adaptor.create(TEXT_STRING36);
					adaptor.addChild(root_0, TEXT_STRING36_tree);
					}

					}
					break;
				case 3 :
					{
					root_0 = (Object)adaptor.nil();


					MASTER_PASSWORD_SYM37=(Token)match(input,MASTER_PASSWORD_SYM,FOLLOW_MASTER_PASSWORD_SYM_in_master_def382); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					MASTER_PASSWORD_SYM37_tree = (Object)adaptor.create(MASTER_PASSWORD_SYM37);
					adaptor.addChild(root_0, MASTER_PASSWORD_SYM37_tree);
					}

					EQ38=(Token)match(input,EQ,FOLLOW_EQ_in_master_def384); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ38_tree = (Object)adaptor.create(EQ38);
					adaptor.addChild(root_0, EQ38_tree);
					}

					// The password value is kept in the tree as an ordinary TEXT_STRING leaf, like
					// the other string options.
					TEXT_STRING39=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_master_def386); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TEXT_STRING39_tree = (Object)adaptor.create(TEXT_STRING39);
					adaptor.addChild(root_0, TEXT_STRING39_tree);
					}

					}
					break;
				case 4 :
					{
					root_0 = (Object)adaptor.nil();


					MASTER_PORT_SYM40=(Token)match(input,MASTER_PORT_SYM,FOLLOW_MASTER_PORT_SYM_in_master_def400); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					MASTER_PORT_SYM40_tree = (Object)adaptor.create(MASTER_PORT_SYM40);
					adaptor.addChild(root_0, MASTER_PORT_SYM40_tree);
					}

					EQ41=(Token)match(input,EQ,FOLLOW_EQ_in_master_def402); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ41_tree = (Object)adaptor.create(EQ41);
					adaptor.addChild(root_0, EQ41_tree);
					}

					pushFollow(FOLLOW_ulong_num_in_master_def404);
					// The port number is parsed by the owner's ulong_num, so what counts as a
					// valid number, and any range limit, is decided there rather than here.
					ulong_num42=gVersion5500.ulong_num();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, ulong_num42.getTree());

					}
					break;
				case 5 :
					{
					root_0 = (Object)adaptor.nil();


					MASTER_CONNECT_RETRY_SYM43=(Token)match(input,MASTER_CONNECT_RETRY_SYM,FOLLOW_MASTER_CONNECT_RETRY_SYM_in_master_def416); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					MASTER_CONNECT_RETRY_SYM43_tree = (Object)adaptor.create(MASTER_CONNECT_RETRY_SYM43);
					adaptor.addChild(root_0, MASTER_CONNECT_RETRY_SYM43_tree);
					}

					EQ44=(Token)match(input,EQ,FOLLOW_EQ_in_master_def418); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ44_tree = (Object)adaptor.create(EQ44);
					adaptor.addChild(root_0, EQ44_tree);
					}

					pushFollow(FOLLOW_ulong_num_in_master_def420);
					// The retry value uses the same ulong_num rule as the port, and its subtree is
					// added after the EQ leaf.
					ulong_num45=gVersion5500.ulong_num();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, ulong_num45.getTree());

					}
					break;
				case 6 :
					{
					root_0 = (Object)adaptor.nil();


					MASTER_SSL_SYM46=(Token)match(input,MASTER_SSL_SYM,FOLLOW_MASTER_SSL_SYM_in_master_def432); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					MASTER_SSL_SYM46_tree = (Object)adaptor.create(MASTER_SSL_SYM46);
					adaptor.addChild(root_0, MASTER_SSL_SYM46_tree);
					}

					EQ47=(Token)match(input,EQ,FOLLOW_EQ_in_master_def434); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ47_tree = (Object)adaptor.create(EQ47);
					adaptor.addChild(root_0, EQ47_tree);
					}

					pushFollow(FOLLOW_ulong_num_in_master_def436);
					// The SSL option also takes a ulong_num rather than a keyword value, so a word
					// such as a boolean name would not match here.
					ulong_num48=gVersion5500.ulong_num();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, ulong_num48.getTree());

					}
					break;
				case 7 :
					{
					root_0 = (Object)adaptor.nil();


					MASTER_SSL_CA_SYM49=(Token)match(input,MASTER_SSL_CA_SYM,FOLLOW_MASTER_SSL_CA_SYM_in_master_def448); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					MASTER_SSL_CA_SYM49_tree = (Object)adaptor.create(MASTER_SSL_CA_SYM49);
					adaptor.addChild(root_0, MASTER_SSL_CA_SYM49_tree);
					}

					EQ50=(Token)match(input,EQ,FOLLOW_EQ_in_master_def450); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ50_tree = (Object)adaptor.create(EQ50);
					adaptor.addChild(root_0, EQ50_tree);
					}

					// The SSL CA value, like the other SSL path and name options, must be a single
					// TEXT_STRING token.
					TEXT_STRING51=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_master_def452); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TEXT_STRING51_tree = (Object)adaptor.create(TEXT_STRING51);
					adaptor.addChild(root_0, TEXT_STRING51_tree);
					}

					}
					break;
				case 8 :
					{
					root_0 = (Object)adaptor.nil();


					MASTER_SSL_CAPATH_SYM52=(Token)match(input,MASTER_SSL_CAPATH_SYM,FOLLOW_MASTER_SSL_CAPATH_SYM_in_master_def466); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					MASTER_SSL_CAPATH_SYM52_tree = (Object)adaptor.create(MASTER_SSL_CAPATH_SYM52);
					adaptor.addChild(root_0, MASTER_SSL_CAPATH_SYM52_tree);
					}

					EQ53=(Token)match(input,EQ,FOLLOW_EQ_in_master_def468); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ53_tree = (Object)adaptor.create(EQ53);
					adaptor.addChild(root_0, EQ53_tree);
					}

					// The CA path value is a single TEXT_STRING token, added after the EQ leaf.
					TEXT_STRING54=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_master_def470); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TEXT_STRING54_tree = (Object)adaptor.create(TEXT_STRING54);
					adaptor.addChild(root_0, TEXT_STRING54_tree);
					}

					}
					break;
				case 9 :
					{
					root_0 = (Object)adaptor.nil();


					MASTER_SSL_CERT_SYM55=(Token)match(input,MASTER_SSL_CERT_SYM,FOLLOW_MASTER_SSL_CERT_SYM_in_master_def484); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					MASTER_SSL_CERT_SYM55_tree = (Object)adaptor.create(MASTER_SSL_CERT_SYM55);
					adaptor.addChild(root_0, MASTER_SSL_CERT_SYM55_tree);
					}

					EQ56=(Token)match(input,EQ,FOLLOW_EQ_in_master_def486); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ56_tree = (Object)adaptor.create(EQ56);
					adaptor.addChild(root_0, EQ56_tree);
					}

					// The certificate value is a single TEXT_STRING token.
					TEXT_STRING57=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_master_def488); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TEXT_STRING57_tree = (Object)adaptor.create(TEXT_STRING57);
					adaptor.addChild(root_0, TEXT_STRING57_tree);
					}

					}
					break;
				case 10 :
					{
					root_0 = (Object)adaptor.nil();


					MASTER_SSL_CIPHER_SYM58=(Token)match(input,MASTER_SSL_CIPHER_SYM,FOLLOW_MASTER_SSL_CIPHER_SYM_in_master_def502); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					MASTER_SSL_CIPHER_SYM58_tree = (Object)adaptor.create(MASTER_SSL_CIPHER_SYM58);
					adaptor.addChild(root_0, MASTER_SSL_CIPHER_SYM58_tree);
					}

					EQ59=(Token)match(input,EQ,FOLLOW_EQ_in_master_def504); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ59_tree = (Object)adaptor.create(EQ59);
					adaptor.addChild(root_0, EQ59_tree);
					}

					// The cipher value is a single TEXT_STRING token.
					TEXT_STRING60=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_master_def506); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TEXT_STRING60_tree = (Object)adaptor.create(TEXT_STRING60);
					adaptor.addChild(root_0, TEXT_STRING60_tree);
					}

					}
					break;
				case 11 :
					{
					root_0 = (Object)adaptor.nil();


					MASTER_SSL_KEY_SYM61=(Token)match(input,MASTER_SSL_KEY_SYM,FOLLOW_MASTER_SSL_KEY_SYM_in_master_def520); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					MASTER_SSL_KEY_SYM61_tree = (Object)adaptor.create(MASTER_SSL_KEY_SYM61);
					adaptor.addChild(root_0, MASTER_SSL_KEY_SYM61_tree);
					}

					EQ62=(Token)match(input,EQ,FOLLOW_EQ_in_master_def522); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ62_tree = (Object)adaptor.create(EQ62);
					adaptor.addChild(root_0, EQ62_tree);
					}

					// The key value is a single TEXT_STRING token.
					TEXT_STRING63=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_master_def524); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TEXT_STRING63_tree = (Object)adaptor.create(TEXT_STRING63);
					adaptor.addChild(root_0, TEXT_STRING63_tree);
					}

					}
					break;
				case 12 :
					{
					root_0 = (Object)adaptor.nil();


					MASTER_SSL_VERIFY_SERVER_CERT_SYM64=(Token)match(input,MASTER_SSL_VERIFY_SERVER_CERT_SYM,FOLLOW_MASTER_SSL_VERIFY_SERVER_CERT_SYM_in_master_def538); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					MASTER_SSL_VERIFY_SERVER_CERT_SYM64_tree = (Object)adaptor.create(MASTER_SSL_VERIFY_SERVER_CERT_SYM64);
					adaptor.addChild(root_0, MASTER_SSL_VERIFY_SERVER_CERT_SYM64_tree);
					}

					EQ65=(Token)match(input,EQ,FOLLOW_EQ_in_master_def540); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ65_tree = (Object)adaptor.create(EQ65);
					adaptor.addChild(root_0, EQ65_tree);
					}

					pushFollow(FOLLOW_ulong_num_in_master_def542);
					// Verify-server-cert takes a ulong_num, parsed by the owner like port and
					// retry.
					ulong_num66=gVersion5500.ulong_num();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, ulong_num66.getTree());

					}
					break;
				case 13 :
					{
					root_0 = (Object)adaptor.nil();


					MASTER_HEARTBEAT_PERIOD_SYM67=(Token)match(input,MASTER_HEARTBEAT_PERIOD_SYM,FOLLOW_MASTER_HEARTBEAT_PERIOD_SYM_in_master_def554); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					MASTER_HEARTBEAT_PERIOD_SYM67_tree = (Object)adaptor.create(MASTER_HEARTBEAT_PERIOD_SYM67);
					adaptor.addChild(root_0, MASTER_HEARTBEAT_PERIOD_SYM67_tree);
					}

					EQ68=(Token)match(input,EQ,FOLLOW_EQ_in_master_def556); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ68_tree = (Object)adaptor.create(EQ68);
					adaptor.addChild(root_0, EQ68_tree);
					}

					pushFollow(FOLLOW_num_literal_in_master_def558);
					// Heartbeat period is the only option here that takes num_literal rather than
					// ulong_num, so the value set it accepts is decided by that owner rule.
					num_literal69=gVersion5500.num_literal();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, num_literal69.getTree());

					}
					break;
				case 14 :
					{
					root_0 = (Object)adaptor.nil();


					IGNORE_SERVER_IDS_SYM70=(Token)match(input,IGNORE_SERVER_IDS_SYM,FOLLOW_IGNORE_SERVER_IDS_SYM_in_master_def571); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					IGNORE_SERVER_IDS_SYM70_tree = (Object)adaptor.create(IGNORE_SERVER_IDS_SYM70);
					adaptor.addChild(root_0, IGNORE_SERVER_IDS_SYM70_tree);
					}

					EQ71=(Token)match(input,EQ,FOLLOW_EQ_in_master_def573); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ71_tree = (Object)adaptor.create(EQ71);
					adaptor.addChild(root_0, EQ71_tree);
					}

					// The id list is enclosed by tokens 615 and 616, both required even when the
					// list between them is empty.
					char_literal72=(Token)match(input,615,FOLLOW_615_in_master_def575); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					char_literal72_tree = (Object)adaptor.create(char_literal72);
					adaptor.addChild(root_0, char_literal72_tree);
					}

					// the id list is optional
					int alt5=2;
					int LA5_0 = input.LA(1);
					// The list is entered only when the next token is NUM, DECIMAL_NUM or HEX_NUM.
					// Example: 615 616 skips the list and yields an empty pair of brackets; 615
					// NUM 614 NUM 616 parses two ids; 615 followed by a name skips the list and
					// then fails at the 616 match.
					if ( (LA5_0==NUM||LA5_0==DECIMAL_NUM||LA5_0==HEX_NUM) ) {
						alt5=1;
					}
					switch (alt5) {
						case 1 :
							{
							pushFollow(FOLLOW_ignore_server_id_list_in_master_def578);
							ignore_server_id_list73=ignore_server_id_list();
							state._fsp--;
							if (state.failed) return retval;
							if ( state.backtracking==0 ) adaptor.addChild(root_0, ignore_server_id_list73.getTree());

							}
							break;

					}

					// The closing 616 is matched whether or not the list was present, so an
					// unclosed list is reported or repaired here.
					char_literal74=(Token)match(input,616,FOLLOW_616_in_master_def582); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					char_literal74_tree = (Object)adaptor.create(char_literal74);
					adaptor.addChild(root_0, char_literal74_tree);
					}

					}
					break;
				case 15 :
					{
					root_0 = (Object)adaptor.nil();


					pushFollow(FOLLOW_master_file_def_in_master_def594);
					// The four log-file and log-position forms are parsed only in master_file_def;
					// the case labels that select alternative 15 must list exactly the keywords
					// that rule accepts, or it would throw NoViableAltException for a token it was
					// handed.
					master_file_def75=master_file_def();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, master_file_def75.getTree());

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
		gVersion5500.syntaxError = true;


		}

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 12, master_def_StartIndex); }
			if(state.syntaxErrors > 0) {
			gVersion5500.syntaxError = true;
			}
		}
		return retval;
	}
	// $ANTLR end "master_def"


	public static class ignore_server_id_list_return extends ParserRuleReturnScope {
		/**
		 * Holds the ids and separators as flat siblings; a single id collapses to that id's
		 * subtree after post-processing.
		 */
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "ignore_server_id_list"
	public final ignore_server_id_list_return ignore_server_id_list() throws RecognitionException {
		// Grammar: ulong_num (614 ulong_num)*, using the owner's ulong_num for every entry. At
		// least one id is parsed; duplicates are kept as separate children and no range or
		// uniqueness check is made. Example: NUM 614 NUM yields id, separator, id.
		ignore_server_id_list_return retval = new ignore_server_id_list_return();
		retval.start = input.LT(1);
		int ignore_server_id_list_StartIndex = input.index();

		Object root_0 = null;

		Token char_literal77=null;
		Version5500_V5516.ulong_num_return ulong_num76 =null;
		Version5500_V5516.ulong_num_return ulong_num78 =null;

		Object char_literal77_tree=null;

		try {
			// Memo index 13 keys this list's outcome during backtracking.
			if ( state.backtracking>0 && alreadyParsedRule(input, 13) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			pushFollow(FOLLOW_ulong_num_in_ignore_server_id_list624);
			ulong_num76=gVersion5500.ulong_num();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, ulong_num76.getTree());

			loop7:
			while (true) {
				int alt7=2;
				int LA7_0 = input.LA(1);
				// The list continues only while the next token is 614; the closing 616 expected by
				// master_def is not consumed here.
				if ( (LA7_0==614) ) {
					alt7=1;
				}

				switch (alt7) {
				case 1 :
					{
					char_literal77=(Token)match(input,614,FOLLOW_614_in_ignore_server_id_list627); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					char_literal77_tree = (Object)adaptor.create(char_literal77);
					adaptor.addChild(root_0, char_literal77_tree);
					}

					pushFollow(FOLLOW_ulong_num_in_ignore_server_id_list629);
					ulong_num78=gVersion5500.ulong_num();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, ulong_num78.getTree());

					}
					break;

				default :
					break loop7;
				}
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
		gVersion5500.syntaxError = true;


		}

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 13, ignore_server_id_list_StartIndex); }
			if(state.syntaxErrors > 0) {
			gVersion5500.syntaxError = true;
			}
		}
		return retval;
	}
	// $ANTLR end "ignore_server_id_list"


	public static class master_file_def_return extends ParserRuleReturnScope {
		/**
		 * Holds the log keyword leaf, the EQ leaf and the value leaf or subtree of the chosen
		 * form.
		 */
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "master_file_def"
	public final master_file_def_return master_file_def() throws RecognitionException {
		// Four forms chosen by the first token: MASTER_LOG_FILE_SYM EQ TEXT_STRING,
		// MASTER_LOG_POS_SYM EQ ulonglong_num, RELAY_LOG_FILE_SYM EQ TEXT_STRING, and
		// RELAY_LOG_POS_SYM EQ ulong_num. Example: RELAY_LOG_POS_SYM EQ NUM selects alternative 4
		// and parses the number with ulong_num.
		master_file_def_return retval = new master_file_def_return();
		retval.start = input.LT(1);
		int master_file_def_StartIndex = input.index();

		Object root_0 = null;

		Token MASTER_LOG_FILE_SYM79=null;
		Token EQ80=null;
		Token TEXT_STRING81=null;
		Token MASTER_LOG_POS_SYM82=null;
		Token EQ83=null;
		Token RELAY_LOG_FILE_SYM85=null;
		Token EQ86=null;
		Token TEXT_STRING87=null;
		Token RELAY_LOG_POS_SYM88=null;
		Token EQ89=null;
		Version5500_V5516.ulonglong_num_return ulonglong_num84 =null;
		Version5500_V5516.ulong_num_return ulong_num90 =null;

		Object MASTER_LOG_FILE_SYM79_tree=null;
		Object EQ80_tree=null;
		Object TEXT_STRING81_tree=null;
		Object MASTER_LOG_POS_SYM82_tree=null;
		Object EQ83_tree=null;
		Object RELAY_LOG_FILE_SYM85_tree=null;
		Object EQ86_tree=null;
		Object TEXT_STRING87_tree=null;
		Object RELAY_LOG_POS_SYM88_tree=null;
		Object EQ89_tree=null;

		try {
			// Memo index 14 is the last index used by this recognizer; each rule has its own index
			// from 1 to 14.
			if ( state.backtracking>0 && alreadyParsedRule(input, 14) ) { return retval; }
			// alt8 starts at 4, but every accepted token assigns it and every other token leaves
			// through the default case, so the initial value never picks an alternative.
			int alt8=4;
			switch ( input.LA(1) ) {
			case MASTER_LOG_FILE_SYM:
				{
				alt8=1;
				}
				break;
			case MASTER_LOG_POS_SYM:
				{
				alt8=2;
				}
				break;
			case RELAY_LOG_FILE_SYM:
				{
				alt8=3;
				}
				break;
			case RELAY_LOG_POS_SYM:
				{
				alt8=4;
				}
				break;
			default:
				// Reached directly only by a caller other than master_def, since master_def
				// forwards only these four keywords; the failure handling matches the other
				// decisions.
				if (state.backtracking>0) {state.failed=true; return retval;}
				NoViableAltException nvae =
					new NoViableAltException("", 8, 0, input);
				throw nvae;
			}
			switch (alt8) {
				case 1 :
					{
					root_0 = (Object)adaptor.nil();


					MASTER_LOG_FILE_SYM79=(Token)match(input,MASTER_LOG_FILE_SYM,FOLLOW_MASTER_LOG_FILE_SYM_in_master_file_def653); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					MASTER_LOG_FILE_SYM79_tree = (Object)adaptor.create(MASTER_LOG_FILE_SYM79);
					adaptor.addChild(root_0, MASTER_LOG_FILE_SYM79_tree);
					}

					EQ80=(Token)match(input,EQ,FOLLOW_EQ_in_master_file_def655); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ80_tree = (Object)adaptor.create(EQ80);
					adaptor.addChild(root_0, EQ80_tree);
					}

					// The log file name must be a single TEXT_STRING token.
					TEXT_STRING81=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_master_file_def657); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TEXT_STRING81_tree = (Object)adaptor.create(TEXT_STRING81);
					adaptor.addChild(root_0, TEXT_STRING81_tree);
					}

					}
					break;
				case 2 :
					{
					root_0 = (Object)adaptor.nil();


					MASTER_LOG_POS_SYM82=(Token)match(input,MASTER_LOG_POS_SYM,FOLLOW_MASTER_LOG_POS_SYM_in_master_file_def671); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					MASTER_LOG_POS_SYM82_tree = (Object)adaptor.create(MASTER_LOG_POS_SYM82);
					adaptor.addChild(root_0, MASTER_LOG_POS_SYM82_tree);
					}

					EQ83=(Token)match(input,EQ,FOLLOW_EQ_in_master_file_def673); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ83_tree = (Object)adaptor.create(EQ83);
					adaptor.addChild(root_0, EQ83_tree);
					}

					pushFollow(FOLLOW_ulonglong_num_in_master_file_def675);
					// Only the master log position uses ulonglong_num; the relay log position in
					// alternative 4 uses ulong_num, so the two positions accept the value sets of
					// different owner rules.
					ulonglong_num84=gVersion5500.ulonglong_num();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, ulonglong_num84.getTree());

					}
					break;
				case 3 :
					{
					root_0 = (Object)adaptor.nil();


					RELAY_LOG_FILE_SYM85=(Token)match(input,RELAY_LOG_FILE_SYM,FOLLOW_RELAY_LOG_FILE_SYM_in_master_file_def687); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					RELAY_LOG_FILE_SYM85_tree = (Object)adaptor.create(RELAY_LOG_FILE_SYM85);
					adaptor.addChild(root_0, RELAY_LOG_FILE_SYM85_tree);
					}

					EQ86=(Token)match(input,EQ,FOLLOW_EQ_in_master_file_def689); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ86_tree = (Object)adaptor.create(EQ86);
					adaptor.addChild(root_0, EQ86_tree);
					}

					// The relay log file name must be a single TEXT_STRING token, like the master
					// log file name.
					TEXT_STRING87=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_master_file_def691); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TEXT_STRING87_tree = (Object)adaptor.create(TEXT_STRING87);
					adaptor.addChild(root_0, TEXT_STRING87_tree);
					}

					}
					break;
				case 4 :
					{
					root_0 = (Object)adaptor.nil();


					RELAY_LOG_POS_SYM88=(Token)match(input,RELAY_LOG_POS_SYM,FOLLOW_RELAY_LOG_POS_SYM_in_master_file_def706); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					RELAY_LOG_POS_SYM88_tree = (Object)adaptor.create(RELAY_LOG_POS_SYM88);
					adaptor.addChild(root_0, RELAY_LOG_POS_SYM88_tree);
					}

					EQ89=(Token)match(input,EQ,FOLLOW_EQ_in_master_file_def708); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					EQ89_tree = (Object)adaptor.create(EQ89);
					adaptor.addChild(root_0, EQ89_tree);
					}

					pushFollow(FOLLOW_ulong_num_in_master_file_def710);
					// The relay log position is parsed by ulong_num, the same rule used for port
					// and the ignore-id entries.
					ulong_num90=gVersion5500.ulong_num();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, ulong_num90.getTree());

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
		gVersion5500.syntaxError = true;


		}

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 14, master_file_def_StartIndex); }
			if(state.syntaxErrors > 0) {
			gVersion5500.syntaxError = true;
			}
		}
		return retval;
	}
	// $ANTLR end "master_file_def"

	public static final BitSet FOLLOW_deallocate_or_drop_in_deallocate20 = new BitSet(new long[]{0x0000000000000010L});
	/**
	 * Follow sets, one per element occurrence, named after the element, the rule and a position.
	 * Each is passed to pushFollow or match and consulted only when recovering from an error, to
	 * decide which tokens may resume parsing; several elements that precede an ident or
	 * ident_or_text reuse the same large word array.
	 */
	public static final BitSet FOLLOW_PREPARE_SYM_in_deallocate22 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L});
	public static final BitSet FOLLOW_ident_in_deallocate24 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_set_in_deallocate_or_drop0 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_PREPARE_SYM_in_prepare80 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L});
	public static final BitSet FOLLOW_ident_in_prepare82 = new BitSet(new long[]{0x0000000000000080L});
	public static final BitSet FOLLOW_FROM_in_prepare84 = new BitSet(new long[]{0x0000000000000100L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000002000000000L});
	public static final BitSet FOLLOW_prepare_src_in_prepare86 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_TEXT_STRING_in_prepare_src108 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_613_in_prepare_src123 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L});
	public static final BitSet FOLLOW_ident_or_text_in_prepare_src125 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_EXECUTE_SYM_in_execute147 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L});
	public static final BitSet FOLLOW_ident_in_execute149 = new BitSet(new long[]{0x0000000000000402L});
	public static final BitSet FOLLOW_execute_using_in_execute155 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_USING_in_execute_using179 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000002000000000L});
	public static final BitSet FOLLOW_execute_var_list_in_execute_using181 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_execute_var_ident_in_execute_var_list203 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000004000000000L});
	public static final BitSet FOLLOW_614_in_execute_var_list206 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000002000000000L});
	public static final BitSet FOLLOW_execute_var_ident_in_execute_var_list208 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000004000000000L});
	public static final BitSet FOLLOW_613_in_execute_var_ident232 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L});
	public static final BitSet FOLLOW_ident_or_text_in_execute_var_ident234 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_HELP_SYM_in_help259 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L});
	public static final BitSet FOLLOW_ident_or_text_in_help263 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_CHANGE_in_change288 = new BitSet(new long[]{0x0000000000002000L});
	public static final BitSet FOLLOW_MASTER_SYM_in_change290 = new BitSet(new long[]{0x0000000000004000L});
	/**
	 * The set used after TO_SYM in change is the same word array as the one after the 614
	 * separator in master_defs, because both are followed by the start of a master_def.
	 */
	public static final BitSet FOLLOW_TO_SYM_in_change292 = new BitSet(new long[]{0x00000003FFFE8000L});
	public static final BitSet FOLLOW_master_defs_in_change295 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_master_def_in_master_defs317 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000004000000000L});
	public static final BitSet FOLLOW_614_in_master_defs320 = new BitSet(new long[]{0x00000003FFFE8000L});
	public static final BitSet FOLLOW_master_def_in_master_defs322 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000004000000000L});
	public static final BitSet FOLLOW_MASTER_HOST_SYM_in_master_def346 = new BitSet(new long[]{0x0000000000010000L});
	public static final BitSet FOLLOW_EQ_in_master_def348 = new BitSet(new long[]{0x0000000000000100L});
	public static final BitSet FOLLOW_TEXT_STRING_in_master_def350 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_MASTER_USER_SYM_in_master_def364 = new BitSet(new long[]{0x0000000000010000L});
	public static final BitSet FOLLOW_EQ_in_master_def366 = new BitSet(new long[]{0x0000000000000100L});
	public static final BitSet FOLLOW_TEXT_STRING_in_master_def368 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_MASTER_PASSWORD_SYM_in_master_def382 = new BitSet(new long[]{0x0000000000010000L});
	public static final BitSet FOLLOW_EQ_in_master_def384 = new BitSet(new long[]{0x0000000000000100L});
	public static final BitSet FOLLOW_TEXT_STRING_in_master_def386 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_MASTER_PORT_SYM_in_master_def400 = new BitSet(new long[]{0x0000000000010000L});
	/**
	 * The EQ sets that precede a ulong_num share one word array, while the EQ sets before
	 * num_literal and ulonglong_num use a shorter one; when a value form changes, the matching set
	 * has to change with it.
	 */
	public static final BitSet FOLLOW_EQ_in_master_def402 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x4400000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L});
	public static final BitSet FOLLOW_ulong_num_in_master_def404 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_MASTER_CONNECT_RETRY_SYM_in_master_def416 = new BitSet(new long[]{0x0000000000010000L});
	public static final BitSet FOLLOW_EQ_in_master_def418 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x4400000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L});
	public static final BitSet FOLLOW_ulong_num_in_master_def420 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_MASTER_SSL_SYM_in_master_def432 = new BitSet(new long[]{0x0000000000010000L});
	public static final BitSet FOLLOW_EQ_in_master_def434 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x4400000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L});
	public static final BitSet FOLLOW_ulong_num_in_master_def436 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_MASTER_SSL_CA_SYM_in_master_def448 = new BitSet(new long[]{0x0000000000010000L});
	public static final BitSet FOLLOW_EQ_in_master_def450 = new BitSet(new long[]{0x0000000000000100L});
	public static final BitSet FOLLOW_TEXT_STRING_in_master_def452 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_MASTER_SSL_CAPATH_SYM_in_master_def466 = new BitSet(new long[]{0x0000000000010000L});
	public static final BitSet FOLLOW_EQ_in_master_def468 = new BitSet(new long[]{0x0000000000000100L});
	public static final BitSet FOLLOW_TEXT_STRING_in_master_def470 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_MASTER_SSL_CERT_SYM_in_master_def484 = new BitSet(new long[]{0x0000000000010000L});
	public static final BitSet FOLLOW_EQ_in_master_def486 = new BitSet(new long[]{0x0000000000000100L});
	public static final BitSet FOLLOW_TEXT_STRING_in_master_def488 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_MASTER_SSL_CIPHER_SYM_in_master_def502 = new BitSet(new long[]{0x0000000000010000L});
	public static final BitSet FOLLOW_EQ_in_master_def504 = new BitSet(new long[]{0x0000000000000100L});
	public static final BitSet FOLLOW_TEXT_STRING_in_master_def506 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_MASTER_SSL_KEY_SYM_in_master_def520 = new BitSet(new long[]{0x0000000000010000L});
	public static final BitSet FOLLOW_EQ_in_master_def522 = new BitSet(new long[]{0x0000000000000100L});
	public static final BitSet FOLLOW_TEXT_STRING_in_master_def524 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_MASTER_SSL_VERIFY_SERVER_CERT_SYM_in_master_def538 = new BitSet(new long[]{0x0000000000010000L});
	public static final BitSet FOLLOW_EQ_in_master_def540 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x4400000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L});
	public static final BitSet FOLLOW_ulong_num_in_master_def542 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_MASTER_HEARTBEAT_PERIOD_SYM_in_master_def554 = new BitSet(new long[]{0x0000000000010000L});
	public static final BitSet FOLLOW_EQ_in_master_def556 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x4400000000000000L});
	public static final BitSet FOLLOW_num_literal_in_master_def558 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_IGNORE_SERVER_IDS_SYM_in_master_def571 = new BitSet(new long[]{0x0000000000010000L});
	public static final BitSet FOLLOW_EQ_in_master_def573 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000008000000000L});
	/**
	 * After token 615 the set differs from the other numeric ones by also listing what may close
	 * the list, since the id list between the brackets is optional.
	 */
	public static final BitSet FOLLOW_615_in_master_def575 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x4400000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000010000000000L});
	public static final BitSet FOLLOW_ignore_server_id_list_in_master_def578 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000010000000000L});
	public static final BitSet FOLLOW_616_in_master_def582 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_master_file_def_in_master_def594 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_ulong_num_in_ignore_server_id_list624 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000004000000000L});
	public static final BitSet FOLLOW_614_in_ignore_server_id_list627 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x4400000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L});
	public static final BitSet FOLLOW_ulong_num_in_ignore_server_id_list629 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000004000000000L});
	/**
	 * The master_file_def sets reuse the same arrays as the matching master_def sets for each
	 * value kind, so a change to the value rules affects both groups alike.
	 */
	public static final BitSet FOLLOW_MASTER_LOG_FILE_SYM_in_master_file_def653 = new BitSet(new long[]{0x0000000000010000L});
	public static final BitSet FOLLOW_EQ_in_master_file_def655 = new BitSet(new long[]{0x0000000000000100L});
	public static final BitSet FOLLOW_TEXT_STRING_in_master_file_def657 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_MASTER_LOG_POS_SYM_in_master_file_def671 = new BitSet(new long[]{0x0000000000010000L});
	public static final BitSet FOLLOW_EQ_in_master_file_def673 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x4400000000000000L});
	public static final BitSet FOLLOW_ulonglong_num_in_master_file_def675 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_RELAY_LOG_FILE_SYM_in_master_file_def687 = new BitSet(new long[]{0x0000000000010000L});
	public static final BitSet FOLLOW_EQ_in_master_file_def689 = new BitSet(new long[]{0x0000000000000100L});
	public static final BitSet FOLLOW_TEXT_STRING_in_master_file_def691 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_RELAY_LOG_POS_SYM_in_master_file_def706 = new BitSet(new long[]{0x0000000000010000L});
	public static final BitSet FOLLOW_EQ_in_master_file_def708 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x4400000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L});
	public static final BitSet FOLLOW_ulong_num_in_master_file_def710 = new BitSet(new long[]{0x0000000000000002L});
}
