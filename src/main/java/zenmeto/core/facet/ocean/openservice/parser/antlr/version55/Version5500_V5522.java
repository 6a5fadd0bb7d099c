/*
 * Recognizes one token from a fixed set of keyword token types and wraps it in a tree node, using
 * the ANTLR 3 runtime's Parser, TreeAdaptor and shared recognizer state. The class is meant to
 * work next to a Version5500Parser: it gets that parser in its constructors, takes its token-name
 * table, and raises that class's static syntaxError flag on failure. A caller builds it over a
 * TokenStream, may swap the tree adaptor, and then calls keyword_sp. That rule moves one token
 * forward on success, reports and recovers on a mismatch, and memoizes its outcome while
 * backtracking so that repeated attempts at the same position don't rematch.
 */
package zenmeto.core.facet.ocean.openservice.parser.antlr.version55;

import org.antlr.runtime.BitSet;
import org.antlr.runtime.MismatchedSetException;
import org.antlr.runtime.Parser;
import org.antlr.runtime.ParserRuleReturnScope;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.RecognizerSharedState;
import org.antlr.runtime.Token;
import org.antlr.runtime.TokenStream;
import org.antlr.runtime.tree.CommonTreeAdaptor;
import org.antlr.runtime.tree.TreeAdaptor;

/**
 * Parser that holds the single rule keyword_sp plus the token-type constants its set test compares
 * against. Its error and backtracking behaviour depends on the RecognizerSharedState it is given,
 * so sharing that state with another parser shares those counters too.
 */
public class Version5500_V5522 extends Parser {
	/**
	 * End-of-input token type as the runtime defines it. LA(1) returns this value when no tokens
	 * remain, and because it is in no range of keyword_sp's set test, an empty stream takes the
	 * mismatch branch.
	 */
	public static final int EOF=-1;
	/**
	 * Token types from 613 through 631 are declared here but appear in none of keyword_sp's range
	 * tests, so none of them can match that rule.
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
	/**
	 * Named token types begin at 4 because the runtime reserves the values below 4. keyword_sp
	 * tests many contiguous ranges of these numbers, such as DATAFILE_SYM (141) to READ_ONLY_SYM
	 * (144), which takes in DATAFILE_SYM, UNDOFILE_SYM, REDOFILE_SYM and READ_ONLY_SYM. Inserting
	 * or renumbering a constant therefore silently changes which tokens the rule accepts.
	 */
	public static final int PREPARE_SYM=4;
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

	/**
	 * Set by the constructor to the parser passed in; the same object is also stored in gParent.
	 */
	public Version5500Parser gVersion5500;
	/**
	 * Refers to the same parser object as gVersion5500 right after construction. The two fields
	 * are separate, so assigning one later does not change the other.
	 */
	public Version5500Parser gParent;


	/**
	 * Creates a new RecognizerSharedState, so this parser starts at backtracking level 0 with an
	 * empty memo table and a zero syntax error count.
	 */
	public Version5500_V5522(TokenStream input, Version5500Parser gVersion5500) {
		this(input, new RecognizerSharedState(), gVersion5500);
	}
	/**
	 * Passing an existing state lets this parser share the backtracking level, the memo table, the
	 * failed flag and the syntaxErrors count with whoever else holds that state. keyword_sp reads
	 * all of these, so sharing decides whether it builds trees and whether an earlier error raises
	 * the static flag.
	 */
	public Version5500_V5522(TokenStream input, RecognizerSharedState state, Version5500Parser gVersion5500) {
		super(input, state);
		this.gVersion5500 = gVersion5500;
		gParent = gVersion5500;
	}

	/**
	 * Builds every node keyword_sp makes: the nil root, the keyword node, the post-processed
	 * result and the error node. It defaults to CommonTreeAdaptor.
	 */
	protected TreeAdaptor adaptor = new CommonTreeAdaptor();

	/**
	 * Replaces the adaptor for later keyword_sp calls only. Trees already returned keep whatever
	 * node type the earlier adaptor made.
	 */
	public void setTreeAdaptor(TreeAdaptor adaptor) {
		this.adaptor = adaptor;
	}
	public TreeAdaptor getTreeAdaptor() {
		return adaptor;
	}
	/**
	 * Error messages look up names by token type in Version5500Parser's static table, so that
	 * table's indices have to line up with the constants declared in this class.
	 */
	@Override
	public String[] getTokenNames() { return Version5500Parser.tokenNames; }
	/**
	 * Grammar file name that the runtime reports for this recognizer, separate from the
	 * Version5500Parser grammar.
	 */
	@Override
	public String getGrammarFileName() { return "V5522.g"; }


	/**
	 * Result of keyword_sp. It carries the start and stop tokens from ParserRuleReturnScope and
	 * the built tree, which stays null when the rule runs while backtracking.
	 */
	public static class keyword_sp_return extends ParserRuleReturnScope {
		Object tree;
		public Object getTree() { return tree; }
	};


	// $ANTLR start "keyword_sp"
	public final keyword_sp_return keyword_sp() throws RecognitionException
	{
		// start is taken before any token is consumed, so both the tree boundaries and an error
		// node span from the token the rule first saw.
		keyword_sp_return result = new keyword_sp_return();
		result.start = input.LT(1);

		// Stream position at rule entry. It is the key the finally block uses to memoize this
		// attempt.
		int ruleStartIndex = input.index();

		Object root = null;

		Token keywordToken = null;
		Object keywordToken_tree = null;			
		try {
			// While backtracking, an earlier attempt at this position is reused. alreadyParsedRule
			// either moves the stream past the earlier match or marks state.failed, and the rule
			// returns the bare result with no tree. 1759 is this rule's memo key and has to match
			// the one passed to memoize below.
			if ( state.backtracking > 0 && alreadyParsedRule(input, 1759) ) { return result; }
			
			// An empty nil root collects the keyword node; rulePostProcessing later reduces a nil
			// root with one child to that child.
			root = (Object)adaptor.nil();

			// The lookahead token is captured before consume, so keywordToken is the token that
			// was actually matched.
			keywordToken = input.LT(1);
			// match a single token out of the keyword set
			if ( input.LA(1)==MASTER_SYM||input.LA(1)==MASTER_HOST_SYM||(input.LA(1) >= MASTER_USER_SYM && input.LA(1) <= MASTER_SSL_KEY_SYM)||(input.LA(1) >= MASTER_HEARTBEAT_PERIOD_SYM && input.LA(1) <= RELAY_LOG_POS_SYM)||input.LA(1)==TEMPORARY||(input.LA(1) >= USER && input.LA(1) <= LOGFILE_SYM)||input.LA(1)==TABLESPACE||input.LA(1)==DATA_SYM||input.LA(1)==PASSWORD||(input.LA(1) >= EVENT_SYM && input.LA(1) <= SCHEDULE_SYM)||(input.LA(1) >= EVERY_SYM && input.LA(1) <= DISABLE_SYM)||(input.LA(1) >= STARTS_SYM && input.LA(1) <= PRESERVE_SYM)||(input.LA(1) >= DEFINER_SYM && input.LA(1) <= INVOKER_SYM)||input.LA(1)==VALUE_SYM||input.LA(1)==FOUND_SYM||(input.LA(1) >= CLASS_ORIGIN_SYM && input.LA(1) <= MYSQL_ERRNO_SYM)||input.LA(1)==NEXT_SYM||input.LA(1)==UNTIL_SYM||input.LA(1)==AFTER_SYM||(input.LA(1) >= DATAFILE_SYM && input.LA(1) <= READ_ONLY_SYM)||(input.LA(1) >= INITIAL_SIZE_SYM && input.LA(1) <= NO_WAIT_SYM)||input.LA(1)==HASH_SYM||(input.LA(1) >= LIST_SYM && input.LA(1) <= SUBPARTITIONS_SYM)||(input.LA(1) >= LESS_SYM && input.LA(1) <= THAN_SYM)||(input.LA(1) >= MAX_ROWS && input.LA(1) <= DIRECTORY_SYM)||(input.LA(1) >= AVG_ROW_LENGTH && input.LA(1) <= PACK_KEYS_SYM)||(input.LA(1) >= TABLE_CHECKSUM_SYM && input.LA(1) <= ROW_FORMAT_SYM)||(input.LA(1) >= INSERT_METHOD && input.LA(1) <= KEY_BLOCK_SIZE)||(input.LA(1) >= FIXED_SYM && input.LA(1) <= STRING_SYM)||(input.LA(1) >= BIT_SYM && input.LA(1) <= BOOLEAN_SYM)||(input.LA(1) >= YEAR_SYM && input.LA(1) <= DATETIME)||input.LA(1)==TEXT_SYM||(input.LA(1) >= ENUM && input.LA(1) <= NATIONAL_SYM)||input.LA(1)==NVARCHAR_SYM||(input.LA(1) >= FULL && input.LA(1) <= SIMPLE_SYM)||input.LA(1)==ACTION||(input.LA(1) >= INDEXES && input.LA(1) <= TYPE_SYM)||(input.LA(1) >= BTREE_SYM && input.LA(1) <= RTREE_SYM)||input.LA(1)==NAME_SYM||input.LA(1)==FUNCTION_SYM||(input.LA(1) >= DISCARD && input.LA(1) <= REBUILD_SYM)||input.LA(1)==COALESCE||input.LA(1)==PARTITIONING_SYM||input.LA(1)==REORGANIZE_SYM||input.LA(1)==MODIFY_SYM||(input.LA(1) >= TRANSACTION_SYM && input.LA(1) <= CHANGED)||input.LA(1)==LOCAL_SYM||input.LA(1)==LEAVES||(input.LA(1) >= SQL_NO_CACHE_SYM && input.LA(1) <= SQL_CACHE_SYM)||input.LA(1)==SQL_BUFFER_RESULT||(input.LA(1) >= SHARE_SYM && input.LA(1) <= ROW_SYM)||input.LA(1)==UNKNOWN_SYM||(input.LA(1) >= SOUNDS_SYM && input.LA(1) <= ESCAPE_SYM)||input.LA(1)==AGAINST||input.LA(1)==INTERVAL_SYM||input.LA(1)==ANY_SYM||(input.LA(1) >= DAY_SYM && input.LA(1) <= HOUR_SYM)||(input.LA(1) >= MINUTE_SYM && input.LA(1) <= MONTH_SYM)||input.LA(1)==SECOND_SYM||input.LA(1)==ADDDATE_SYM||input.LA(1)==GET_FORMAT||input.LA(1)==SUBDATE_SYM||(input.LA(1) >= TIMESTAMP_ADD && input.LA(1) <= TIMESTAMP_DIFF)||(input.LA(1) >= COLLATION_SYM && input.LA(1) <= QUARTER_SYM)||input.LA(1)==WEEK_SYM||(input.LA(1) >= QUERY_SYM && input.LA(1) <= AVG_SYM)||input.LA(1)==OFFSET_SYM||(input.LA(1) >= DUMPFILE && input.LA(1) <= VIEW_SYM)||(input.LA(1) >= DUPLICATE_SYM && input.LA(1) <= SOURCE_SYM)||(input.LA(1) >= TABLES && input.LA(1) <= MUTEX_SYM)||(input.LA(1) >= ERROR_SYM && input.LA(1) <= RESOURCES)||(input.LA(1) >= XML_SYM && input.LA(1) <= CONCURRENT)||(input.LA(1) >= ROWS_SYM && input.LA(1) <= IDENTIFIED_SYM)||(input.LA(1) >= AGGREGATE_SYM && input.LA(1) <= X509_SYM) ) {
				// Exactly one token is consumed on a match; this rule never looks beyond LA(1).
				input.consume();
				// Nodes are built only when not backtracking, so speculative passes leave no tree
				// behind and cost no allocations.
				if ( state.backtracking==0 ) adaptor.addChild(root, 
				adaptor.create(keywordToken)
				);
				// A successful match ends any error-recovery mode, so the next real error gets
				// reported instead of being suppressed, and it clears the failed flag that an
				// earlier speculative path may have set.
				state.errorRecovery=false;state.failed=false;
			}
			else {
				// While backtracking, a mismatch is signalled through state.failed and an early
				// return rather than an exception, so the enclosing decision can try another
				// alternative cheaply. The finally block still runs and memoizes the failure.
				if (state.backtracking>0) {state.failed=true; return result;}
				// Only reached when not backtracking. The throw is caught by this method's own
				// catch block, so keyword_sp still returns normally to its caller with an error
				// node.
				MismatchedSetException mse = new MismatchedSetException(null,input);
				throw mse;
			}

			// LT(-1) is the last consumed token; after a match it is the keyword token itself, so
			// start and stop are the same token.
			result.stop = input.LT(-1);
			if ( state.backtracking==0 ) {

			// Turns the nil root with its single keyword child into that child node as the rule's
			// tree.
			result.tree = (Object)adaptor.rulePostProcessing(root);
			// Records the start and stop token indices on the tree so later code can map the node
			// back to its place in the token stream.
			adaptor.setTokenBoundaries(result.tree, result.start, result.stop);

			 }
		}

		catch (RecognitionException re) {
			
			// reportError raises state.syntaxErrors and emits the message unless error recovery is
			// already active; recover then resynchronizes the stream using the runtime's
			// follow-set handling, which may consume tokens.
			reportError(re);
			recover(input,re);

			// The caller gets an error node covering from the rule's first token to whatever
			// recover consumed last, in place of a null tree.
			result.tree = (Object)adaptor.errorNode(input, result.start, input.LT(-1), re);
			// The flag is static, so one mismatch here is visible through every Version5500Parser
			// reference in the process; this method only ever sets it to true.
			Version5500Parser.syntaxError = true;
			
		}

		finally {
			// Runs in finally so that every exit while backtracking, including the failure return
			// and the memo-hit return, records an outcome for key 1759 at the entry position. That
			// record is what the alreadyParsedRule check reads on the next attempt.
			if ( state.backtracking>0 ) { memoize(input, 1759, ruleStartIndex); }
			// syntaxErrors counts every error reported through this state, including errors from
			// other rules that share it. A single earlier error therefore sets the static flag
			// even when this call matched its keyword.
			if (state.syntaxErrors > 0)
			{
				Version5500Parser.syntaxError = true;
			}
		}
		// On a match the tree is the keyword node, after an error it is an error node, and under
		// backtracking it stays null whether the rule succeeded or not.
		return result;
	}
	// $ANTLR end "keyword_sp"



	public static final BitSet FOLLOW_set_in_keyword_sp0 = new BitSet(new long[]{0x0000000000000002L});
}
