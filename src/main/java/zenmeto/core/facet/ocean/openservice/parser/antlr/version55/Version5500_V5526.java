/*
 * Recognizes several statement forms from an ANTLR 3 token stream and builds a tree for each
 * through a TreeAdaptor: FUNCTION_SYM and PROCEDURE_SYM headers followed by a body, declarations
 * ending in SONAME_SYM and a string, XA_SYM-prefixed commands, plugin install and uninstall, and
 * single-token choices. Shared sub-rules such as ident, sp_name, type, text_string and
 * sp_proc_stmt run on the gVersion5500 parser, while xa calls begin_or_start, xid and
 * opt_join_or_resume in this class. Each rule checks its memo entry when backtracking, picks an
 * alternative by lookahead, and matches elements into a nil root that is post-processed into
 * retval.tree. Failures are reported, recovered from, wrapped in an error node and flagged on
 * Version5500Parser.syntaxError.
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
 * A parser delegate that reaches the rest of the grammar through gVersion5500. Its inherited state
 * field holds the backtracking depth, failed flag, follow stack, memo tables and syntax-error
 * count that every rule below reads. Which constructor is used therefore decides whether those
 * values belong to this parser alone or are shared with a caller.
 */
public class Version5500_V5526 extends Parser {
	   /**
	    * Token type the stream reports past its last token. xid lists EOF among the tokens allowed
	    * after an identifier string, so XA_SYM PREPARE_SYM 'x' at the very end of input still
	    * selects an alternative instead of failing the decision.
	    */
	   public static final int EOF=-1;
	    
	    /**
	     * Literal-token types numbered 613 through 631. The rules below match the raw numbers 614,
	     * 615 and 616 and test 618 rather than these names, so changing a value here does not
	     * update those call sites. The numbers must also line up with Version5500Parser.tokenNames
	     * for error messages to name the right token.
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
	     * Keyword and lexical token types from 4 to 612; each value is the index of that token's
	     * name in Version5500Parser.tokenNames. The optional-parameter tests in sf_tail and
	     * sp_tail compare LA(1) against bare numeric ranges, e.g. 147..158 covering
	     * INITIAL_SIZE_SYM through IDENT, so renumbering a constant silently changes which tokens
	     * open a parameter list.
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
	     * Parser that receives the delegated rule calls below (ident, sp_name, type, udf_type,
	     * opt_collate, sp_c_chistic, sp_proc_stmt, text_string, ulong_num and others). It is
	     * dereferenced with no null check, so it must be non-null before any rule that delegates
	     * is called.
	     */
	    public Version5500Parser gVersion5500;
		
		public Version5500Parser gParent;
	    /**
	     * Creates a fresh RecognizerSharedState, so this parser starts with backtracking at zero,
	     * an empty follow stack, empty memo tables and a zero syntax-error count.
	     */
	    public Version5500_V5526(TokenStream input, Version5500Parser gVersion5500) {
	    	this(input, new RecognizerSharedState(), gVersion5500);
	    }

	    /**
	     * Uses the given state object as is. When a caller passes its own state, the backtracking
	     * level, failed flag and syntaxErrors count that each rule here tests are the caller's
	     * values. A rule invoked during the caller's speculative parse then also skips tree
	     * building and records memo entries.
	     */
	    public Version5500_V5526(TokenStream input, RecognizerSharedState state, Version5500Parser gVersion5500) {
	        super(input, state);
	        this.gVersion5500 = gVersion5500;
	        gParent = gVersion5500;
	    }

	    
	/**
	 * Factory for every node these rules create, attach and post-process. It defaults to
	 * CommonTreeAdaptor. Each rule reads this field at every step, so swapping it mid-parse would
	 * mix nodes from two adaptors in one tree.
	 */
	protected TreeAdaptor adaptor = new CommonTreeAdaptor();

	/**
	 * Install a replacement before calling any rule; the new adaptor then decides the node type
	 * that retval.tree and getTree() return.
	 */
	public void setTreeAdaptor(TreeAdaptor adaptor) {
		this.adaptor = adaptor;
	}
	public TreeAdaptor getTreeAdaptor() {
		return adaptor;
	}

	/**
	 * ANTLR error messages name a token by indexing this array with its type, which is why the
	 * constants above must keep the numbering Version5500Parser uses.
	 */
	@Override
	public String[] getTokenNames() { return Version5500Parser.tokenNames; }
	/**
	 * Fixed grammar name reported by this recognizer.
	 */
	@Override
	public String getGrammarFileName() { return "V5526.g"; }


	/**
	 * Result of udf_tail. The start and stop fields, inherited from ParserRuleReturnScope, bound
	 * the consumed tokens. tree is filled only outside backtracking or by the error path, so
	 * during speculation getTree() returns null.
	 */
	public static class udf_tail_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "udf_tail"
	// udf_tail : ( AGGREGATE_SYM FUNCTION_SYM ident RETURNS_SYM udf_type SONAME_SYM TEXT_STRING | FUNCTION_SYM ident RETURNS_SYM udf_type SONAME_SYM TEXT_STRING );
	public final udf_tail_return udf_tail() throws RecognitionException {
		// start is captured before anything is consumed. The stream index saved next is the
		// position memoize stores the outcome under, so both reads must come first.
		udf_tail_return retval = new udf_tail_return();
		retval.start = input.LT(1);
		int udf_tail_StartIndex = input.index();
		Object root_0 = null;

		Token AGGREGATE_SYM1=null;
		Token FUNCTION_SYM2=null;
		Token RETURNS_SYM4=null;
		Token SONAME_SYM6=null;
		Token TEXT_STRING7=null;
		Token FUNCTION_SYM8=null;
		Token RETURNS_SYM10=null;
		Token SONAME_SYM12=null;
		Token TEXT_STRING13=null;
		Version5500_V5521.ident_return ident3 =null;
		Version5500_V5506.udf_type_return udf_type5 =null;
		Version5500_V5521.ident_return ident9 =null;
		Version5500_V5506.udf_type_return udf_type11 =null;

		Object AGGREGATE_SYM1_tree=null;
		Object FUNCTION_SYM2_tree=null;
		Object RETURNS_SYM4_tree=null;
		Object SONAME_SYM6_tree=null;
		Object TEXT_STRING7_tree=null;
		Object FUNCTION_SYM8_tree=null;
		Object RETURNS_SYM10_tree=null;
		Object SONAME_SYM12_tree=null;
		Object TEXT_STRING13_tree=null;

		try {
			// While speculating, a memo hit for key 2289 at this index either fast-forwards the
			// stream past the earlier match or sets state.failed from an earlier failure, and the
			// rule returns at once without re-parsing. The same key is passed to memoize in
			// finally, so the two numbers must agree.
			if ( state.backtracking>0 && alreadyParsedRule(input, 2289) ) { return retval; }
			// ( AGGREGATE_SYM FUNCTION_SYM ident RETURNS_SYM udf_type SONAME_SYM TEXT_STRING | FUNCTION_SYM ident RETURNS_SYM udf_type SONAME_SYM TEXT_STRING )
			int alt1=2;
			// One token decides. AGGREGATE_SYM selects the first alternative and FUNCTION_SYM the
			// second. Both continue identically after that, so the check only decides whether
			// AGGREGATE_SYM is consumed before FUNCTION_SYM.
			int LA1_0 = input.LA(1);
			
			if ( (LA1_0==AGGREGATE_SYM) ) {
				alt1=1;
			}
			else if ( (LA1_0==FUNCTION_SYM) ) {
				alt1=2;
			}
			else {
				// In speculative mode a dead end is signalled through state.failed instead of an
				// exception, so the caller can try another path. Otherwise the
				// NoViableAltException (decision 1, state 0) is handled by the catch below.
				if (state.backtracking>0) {state.failed=true; return retval;}
				NoViableAltException nvae =
					new NoViableAltException("", 1, 0, input);
				throw nvae;
			}

			switch (alt1) {
				case 1 :
					// AGGREGATE_SYM FUNCTION_SYM ident RETURNS_SYM udf_type SONAME_SYM TEXT_STRING
					{
					// A nil root collects the matched elements as siblings. No keyword is promoted
					// to parent, so this rule's tree is a flat list in source order.
					root_0 = (Object)adaptor.nil();


					// match consumes AGGREGATE_SYM if it is next. If it is not, it sets
					// state.failed while backtracking and the test right after returns. Otherwise
					// ANTLR's single-token recovery may repair the input or throw.
					AGGREGATE_SYM1=(Token)match(input,AGGREGATE_SYM,FOLLOW_AGGREGATE_SYM_in_udf_tail21); if (state.failed) return retval;
					// Nodes are created only when not speculating. A backtracking pass only tests
					// whether the tokens fit, so it skips all adaptor work.
					if ( state.backtracking==0 ) {
					AGGREGATE_SYM1_tree = (Object)adaptor.create(AGGREGATE_SYM1);
					adaptor.addChild(root_0, AGGREGATE_SYM1_tree);
					}

					FUNCTION_SYM2=(Token)match(input,FUNCTION_SYM,FOLLOW_FUNCTION_SYM_in_udf_tail24); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					FUNCTION_SYM2_tree = (Object)adaptor.create(FUNCTION_SYM2);
					adaptor.addChild(root_0, FUNCTION_SYM2_tree);
					}

					// pushFollow puts this element's follow set on state.following for error
					// recovery. The _fsp decrement pops it after the call, so the stack returns to
					// its prior depth whether the call succeeded or set failed.
					pushFollow(FOLLOW_ident_in_udf_tail26);
					ident3=gVersion5500.ident();
					state._fsp--;
					if (state.failed) return retval;
					// When a subtree is still nil-rooted, addChild adds its children rather than
					// the nil node itself, so ident's elements join this rule's flat list.
					if ( state.backtracking==0 ) adaptor.addChild(root_0, ident3.getTree());

					RETURNS_SYM4=(Token)match(input,RETURNS_SYM,FOLLOW_RETURNS_SYM_in_udf_tail38); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					RETURNS_SYM4_tree = (Object)adaptor.create(RETURNS_SYM4);
					adaptor.addChild(root_0, RETURNS_SYM4_tree);
					}

					pushFollow(FOLLOW_udf_type_in_udf_tail40);
					udf_type5=gVersion5500.udf_type();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, udf_type5.getTree());

					SONAME_SYM6=(Token)match(input,SONAME_SYM,FOLLOW_SONAME_SYM_in_udf_tail42); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					SONAME_SYM6_tree = (Object)adaptor.create(SONAME_SYM6);
					adaptor.addChild(root_0, SONAME_SYM6_tree);
					}

					TEXT_STRING7=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_udf_tail44); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TEXT_STRING7_tree = (Object)adaptor.create(TEXT_STRING7);
					adaptor.addChild(root_0, TEXT_STRING7_tree);
					}

					}
					break;
				case 2 :
					// FUNCTION_SYM ident RETURNS_SYM udf_type SONAME_SYM TEXT_STRING
					{
					root_0 = (Object)adaptor.nil();


					FUNCTION_SYM8=(Token)match(input,FUNCTION_SYM,FOLLOW_FUNCTION_SYM_in_udf_tail58); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					FUNCTION_SYM8_tree = (Object)adaptor.create(FUNCTION_SYM8);
					adaptor.addChild(root_0, FUNCTION_SYM8_tree);
					}

					pushFollow(FOLLOW_ident_in_udf_tail60);
					ident9=gVersion5500.ident();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, ident9.getTree());

					RETURNS_SYM10=(Token)match(input,RETURNS_SYM,FOLLOW_RETURNS_SYM_in_udf_tail72); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					RETURNS_SYM10_tree = (Object)adaptor.create(RETURNS_SYM10);
					adaptor.addChild(root_0, RETURNS_SYM10_tree);
					}

					pushFollow(FOLLOW_udf_type_in_udf_tail74);
					udf_type11=gVersion5500.udf_type();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, udf_type11.getTree());

					SONAME_SYM12=(Token)match(input,SONAME_SYM,FOLLOW_SONAME_SYM_in_udf_tail76); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					SONAME_SYM12_tree = (Object)adaptor.create(SONAME_SYM12);
					adaptor.addChild(root_0, SONAME_SYM12_tree);
					}

					TEXT_STRING13=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_udf_tail78); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TEXT_STRING13_tree = (Object)adaptor.create(TEXT_STRING13);
					adaptor.addChild(root_0, TEXT_STRING13_tree);
					}

					}
					break;

			}
			// LT(-1) is the last token consumed, so stop marks the end of what this rule matched;
			// for either alternative it is the TEXT_STRING token.
			retval.stop = input.LT(-1);

			if ( state.backtracking==0 ) {
			// rulePostProcessing turns a nil root with one child into that child and a childless
			// nil root into null. The first alternative leaves at least seven children
			// (AGGREGATE_SYM, FUNCTION_SYM, ident's tree, RETURNS_SYM, udf_type's tree,
			// SONAME_SYM, TEXT_STRING), so the nil root stays and getTree() returns it.
			retval.tree = (Object)adaptor.rulePostProcessing(root_0);
			// Records the first and last token indexes of the match on the resulting tree.
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}

		}
		catch (RecognitionException re) {
			// reportError emits the message and increments state.syntaxErrors unless the parser is
			// already in error recovery. recover then skips tokens until one in the combined
			// follow sets appears, and consumes at least one when it failed at the same index last
			// time, so repeated errors cannot loop.
			reportError(re);
            recover(input,re);
			// The error node spans retval.start through the last consumed token, so with the
			// default adaptor callers still receive a tree covering the bad input.
			retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re);

            // A static flag, so it is shared by every instance. It is set to true here and in
            // finally, and nothing in this class sets it back.
            Version5500Parser.syntaxError = true;
	    

		}
		finally {
			// do for sure before leaving
			    if (state.backtracking>0 ) { memoize(input, 2289, udf_tail_StartIndex); }

	        // This catches errors the catch block never sees: match can repair a single extra or
	        // missing token without throwing, but it still counts the error in state.syntaxErrors.
	        // The count is cumulative, so once any error is reported, every later rule exit raises
	        // the flag again.
	        if ( state.syntaxErrors > 0 )
	        {
	            Version5500Parser.syntaxError = true;
	        }
	    
		}
		// On a speculative failure the scope comes back with state.failed set and tree null. The
		// calls in this class test state.failed, not the returned object, to learn the outcome.
		return retval;
	}
	// $ANTLR end "udf_tail"



	public static class sf_tail_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "sf_tail"
	// sf_tail : FUNCTION_SYM sp_name T__615 ( sp_fdparams )? T__616 RETURNS_SYM type ( opt_collate )? ( sp_c_chistic )* sp_proc_stmt ;
	public final sf_tail_return sf_tail() throws RecognitionException {
		// One fixed sequence with no opening decision: FUNCTION_SYM, sp_name, token 615, optional
		// sp_fdparams, token 616, RETURNS_SYM, type, optional opt_collate, any number of
		// sp_c_chistic, then sp_proc_stmt. While speculating, a mismatch at any element returns at
		// once and leaves the later elements unparsed.
		sf_tail_return retval = new sf_tail_return();
		retval.start = input.LT(1);
		int sf_tail_StartIndex = input.index();
		Object root_0 = null;

		Token FUNCTION_SYM14=null;
		Token char_literal16=null;
		Token char_literal18=null;
		Token RETURNS_SYM19=null;
		Version5500_V5502.sp_name_return sp_name15 =null;
		Version5500_V5503.sp_fdparams_return sp_fdparams17 =null;
		Version5500_V5506.type_return type20 =null;
		Version5500_V5507.opt_collate_return opt_collate21 =null;
		Version5500_V5502.sp_c_chistic_return sp_c_chistic22 =null;
		Version5500_V5503.sp_proc_stmt_return sp_proc_stmt23 =null;


		Object FUNCTION_SYM14_tree=null;
		Object char_literal16_tree=null;
		Object char_literal18_tree=null;
		Object RETURNS_SYM19_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 2290) ) { return retval; }
			// FUNCTION_SYM sp_name T__615 ( sp_fdparams )? T__616 RETURNS_SYM type ( opt_collate )? ( sp_c_chistic )* sp_proc_stmt
			{
			root_0 = (Object)adaptor.nil();


			FUNCTION_SYM14=(Token)match(input,FUNCTION_SYM,FOLLOW_FUNCTION_SYM_in_sf_tail115); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			FUNCTION_SYM14_tree = (Object)adaptor.create(FUNCTION_SYM14);
			adaptor.addChild(root_0, FUNCTION_SYM14_tree);
			}

			pushFollow(FOLLOW_sp_name_in_sf_tail129);
			sp_name15=gVersion5500.sp_name();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, sp_name15.getTree());

			// Matched by the raw number, which equals the T__615 constant; changing the constant's
			// value would not change this call.
			char_literal16=(Token)match(input,615,FOLLOW_615_in_sf_tail143); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			char_literal16_tree = (Object)adaptor.create(char_literal16);
			adaptor.addChild(root_0, char_literal16_tree);
			}

			// ( sp_fdparams )?
			int alt2=2;
			int LA2_0 = input.LA(1);
			
			// The optional parameter list is entered only when the next token falls in this fixed
			// set of ranges. Anything else, including token 616, skips straight to the closing
			// match. Example: IDENT (158) lies in 147..158 and TEXT_STRING (8) in 8..9, so both
			// start sp_fdparams. IN_SYM (84) is not in this set, so with IN_SYM next, sp_fdparams
			// is not tried and the next step is match(616).
			if ( LA2_0 >= 4 && LA2_0 <= 5 || LA2_0 >= 8 && LA2_0 <= 9 || LA2_0 == 11 || LA2_0 == 13 || LA2_0 == 15
					|| LA2_0 >= 17 && LA2_0 <= 26 || LA2_0 >= 28 && LA2_0 <= 33 || LA2_0 == 35
					|| LA2_0 >= 45 && LA2_0 <= 46 || LA2_0 >= 48 && LA2_0 <= 49 || LA2_0 >= 51 && LA2_0 <= 70
					|| LA2_0 >= 72 && LA2_0 <= 73 || LA2_0 >= 75 && LA2_0 <= 76 || LA2_0 >= 80 && LA2_0 <= 82
					|| LA2_0 == 90 || LA2_0 == 95 || LA2_0 == 97 || LA2_0 >= 101 && LA2_0 <= 112 || LA2_0 == 115
					|| LA2_0 == 119 || LA2_0 >= 122 && LA2_0 <= 123 || LA2_0 == 129 || LA2_0 == 133 || LA2_0 == 135
					|| LA2_0 >= 141 && LA2_0 <= 144 || LA2_0 >= 147 && LA2_0 <= 158 || LA2_0 == 161 || LA2_0 == 165
					|| LA2_0 >= 167 && LA2_0 <= 171 || LA2_0 >= 173 && LA2_0 <= 174 || LA2_0 >= 176 && LA2_0 <= 178
					|| LA2_0 >= 180 && LA2_0 <= 186 || LA2_0 >= 188 && LA2_0 <= 192 || LA2_0 >= 194 && LA2_0 <= 201
					|| LA2_0 >= 208 && LA2_0 <= 210 || LA2_0 >= 214 && LA2_0 <= 218 || LA2_0 == 225
					|| LA2_0 >= 229 && LA2_0 <= 240 || LA2_0 == 243 || LA2_0 == 251 || LA2_0 >= 258 && LA2_0 <= 261
					|| LA2_0 >= 264 && LA2_0 <= 266 || LA2_0 == 269 || LA2_0 >= 271 && LA2_0 <= 272
					|| LA2_0 >= 274 && LA2_0 <= 276 || LA2_0 >= 279 && LA2_0 <= 280 || LA2_0 == 282
					|| LA2_0 >= 284 && LA2_0 <= 286 || LA2_0 >= 289 && LA2_0 <= 293 || LA2_0 == 295 || LA2_0 == 297
					|| LA2_0 >= 300 && LA2_0 <= 313 || LA2_0 >= 315 && LA2_0 <= 316 || LA2_0 == 318
					|| LA2_0 >= 320 && LA2_0 <= 321 || LA2_0 == 327 || LA2_0 >= 330 && LA2_0 <= 332 || LA2_0 == 337
					|| LA2_0 >= 341 && LA2_0 <= 342 || LA2_0 == 344 || LA2_0 == 349 || LA2_0 == 359
					|| LA2_0 >= 362 && LA2_0 <= 363 || LA2_0 >= 365 && LA2_0 <= 366 || LA2_0 == 368 || LA2_0 == 373
					|| LA2_0 == 379 || LA2_0 == 381 || LA2_0 >= 384 && LA2_0 <= 385 || LA2_0 >= 389 && LA2_0 <= 392
					|| LA2_0 == 394 || LA2_0 >= 396 && LA2_0 <= 398 || LA2_0 == 436 || LA2_0 >= 440 && LA2_0 <= 441
					|| LA2_0 >= 445 && LA2_0 <= 455 || LA2_0 >= 458 && LA2_0 <= 478 || LA2_0 == 480
					|| LA2_0 >= 482 && LA2_0 <= 488 || LA2_0 >= 492 && LA2_0 <= 493 || LA2_0 >= 499 && LA2_0 <= 500
					|| LA2_0 >= 504 && LA2_0 <= 565 ) {
				alt2=1;
			}
			switch (alt2) {
				case 1 :
					// sp_fdparams
					{
					pushFollow(FOLLOW_sp_fdparams_in_sf_tail158);
					sp_fdparams17=gVersion5500.sp_fdparams();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, sp_fdparams17.getTree());

					}
					break;

			}


			// Reached whether or not parameters were parsed; with none, token 616 must come
			// directly after token 615.
			char_literal18=(Token)match(input,616,FOLLOW_616_in_sf_tail174); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			char_literal18_tree = (Object)adaptor.create(char_literal18);
			adaptor.addChild(root_0, char_literal18_tree);
			}

			RETURNS_SYM19=(Token)match(input,RETURNS_SYM,FOLLOW_RETURNS_SYM_in_sf_tail188); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			RETURNS_SYM19_tree = (Object)adaptor.create(RETURNS_SYM19);
			adaptor.addChild(root_0, RETURNS_SYM19_tree);
			}

			// type is required after RETURNS_SYM and has no lookahead guard, so whatever token
			// follows RETURNS_SYM is handed to it.
			pushFollow(FOLLOW_type_in_sf_tail202);
			type20=gVersion5500.type();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, type20.getTree());

			// ( opt_collate )?
			int alt3=2;
			int LA3_0 = input.LA(1);
			
			// opt_collate runs only when COLLATE_SYM (193) is next. Any other token leaves the
			// collation out without consuming anything.
			if ( (LA3_0==COLLATE_SYM) ) {
				alt3=1;
			}
			switch (alt3) {
				case 1 :
					// opt_collate
					{
					pushFollow(FOLLOW_opt_collate_in_sf_tail205);
					opt_collate21=gVersion5500.opt_collate();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, opt_collate21.getTree());

					}
					break;

			}


			// ( sp_c_chistic )*
			loop4:
			while (true) {
				// alt4 is reset to 2 on every pass, so a 1 left over from the previous pass cannot
				// repeat the body once the lookahead stops matching.
				int alt4=2;
				int LA4_0 = input.LA(1);
				// Each pass tests one token: types 71 to 79 (NOT_SYM through DETERMINISTIC_SYM) or
				// NOT2_SYM (353) start another sp_c_chistic. For example, COMMENT_SYM (72)
				// followed by LANGUAGE_SYM (73) gives two passes, and BEGIN_SYM (129) then ends
				// the loop and moves on to the body. Zero passes are allowed.
				if ( ((LA4_0 >= NOT_SYM && LA4_0 <= DETERMINISTIC_SYM)||LA4_0==NOT2_SYM) ) {
					alt4=1;
				}

				switch (alt4) {
				case 1 :
					// sp_c_chistic
					{
					pushFollow(FOLLOW_sp_c_chistic_in_sf_tail222);
					sp_c_chistic22=gVersion5500.sp_c_chistic();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, sp_c_chistic22.getTree());

					}
					break;

				default :
					// A labeled break is needed here, because a plain break would leave only the
					// switch and the while(true) would spin again.
					break loop4;
				}
			}


			// The body is required and has no lookahead test, so the first token that did not
			// start a characteristic goes to sp_proc_stmt.
			pushFollow(FOLLOW_sp_proc_stmt_in_sf_tail238);
			sp_proc_stmt23=gVersion5500.sp_proc_stmt();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, sp_proc_stmt23.getTree());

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
			// do for sure before leaving
			    if (state.backtracking>0 ) { memoize(input, 2290, sf_tail_StartIndex); }

	        if ( state.syntaxErrors > 0 )
	        {
	            Version5500Parser.syntaxError = true;
	        }
	    
		}
		return retval;
	}
	// $ANTLR end "sf_tail"



	public static class sp_tail_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "sp_tail"
	// sp_tail : PROCEDURE_SYM sp_name T__615 ( sp_pdparams )? T__616 ( sp_c_chistic )* sp_proc_stmt ;
	public final sp_tail_return sp_tail() throws RecognitionException {
		// Same shape as sf_tail without RETURNS_SYM, type and opt_collate: PROCEDURE_SYM, sp_name,
		// token 615, optional sp_pdparams, token 616, characteristics, body. Its memo key 2291
		// differs from sf_tail's 2290, so the two rules never read each other's memo entries.
		sp_tail_return retval = new sp_tail_return();
		retval.start = input.LT(1);
		int sp_tail_StartIndex = input.index();
		Object root_0 = null;

		Token PROCEDURE_SYM24=null;
		Token char_literal26=null;
		Token char_literal28=null;
		Version5500_V5502.sp_name_return sp_name25 =null;
		Version5500_V5503.sp_pdparams_return sp_pdparams27 =null;
		Version5500_V5502.sp_c_chistic_return sp_c_chistic29 =null;
		Version5500_V5503.sp_proc_stmt_return sp_proc_stmt30 =null;


		Object PROCEDURE_SYM24_tree=null;
		Object char_literal26_tree=null;
		Object char_literal28_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 2291) ) { return retval; }
			// PROCEDURE_SYM sp_name T__615 ( sp_pdparams )? T__616 ( sp_c_chistic )* sp_proc_stmt
			{
			root_0 = (Object)adaptor.nil();


			PROCEDURE_SYM24=(Token)match(input,PROCEDURE_SYM,FOLLOW_PROCEDURE_SYM_in_sp_tail263); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			PROCEDURE_SYM24_tree = (Object)adaptor.create(PROCEDURE_SYM24);
			adaptor.addChild(root_0, PROCEDURE_SYM24_tree);
			}

			pushFollow(FOLLOW_sp_name_in_sp_tail266);
			sp_name25=gVersion5500.sp_name();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, sp_name25.getTree());

			char_literal26=(Token)match(input,615,FOLLOW_615_in_sp_tail278); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			char_literal26_tree = (Object)adaptor.create(char_literal26);
			adaptor.addChild(root_0, char_literal26_tree);
			}

			// ( sp_pdparams )?
			int alt5=2;
			int LA5_0 = input.LA(1);
			
			// These ranges are the same as sf_tail's plus 84..86 (IN_SYM, OUT_SYM, INOUT_SYM), so
			// a parameter list starting with one of those enters sp_pdparams here. For example,
			// after token 615, OUT_SYM (85) gives alt5 = 1, while token 616 leaves alt5 at 2 and
			// the list is skipped.
			if ( LA5_0 >= 4 && LA5_0 <= 5 || LA5_0 >= 8 && LA5_0 <= 9 || LA5_0 == 11 || LA5_0 == 13 || LA5_0 == 15
					|| LA5_0 >= 17 && LA5_0 <= 26 || LA5_0 >= 28 && LA5_0 <= 33 || LA5_0 == 35
					|| LA5_0 >= 45 && LA5_0 <= 46 || LA5_0 >= 48 && LA5_0 <= 49 || LA5_0 >= 51 && LA5_0 <= 70
					|| LA5_0 >= 72 && LA5_0 <= 73 || LA5_0 >= 75 && LA5_0 <= 76 || LA5_0 >= 80 && LA5_0 <= 82
					|| LA5_0 >= 84 && LA5_0 <= 86 || LA5_0 == 90 || LA5_0 == 95 || LA5_0 == 97
					|| LA5_0 >= 101 && LA5_0 <= 112 || LA5_0 == 115 || LA5_0 == 119 || LA5_0 >= 122 && LA5_0 <= 123
					|| LA5_0 == 129 || LA5_0 == 133 || LA5_0 == 135 || LA5_0 >= 141 && LA5_0 <= 144
					|| LA5_0 >= 147 && LA5_0 <= 158 || LA5_0 == 161 || LA5_0 == 165 || LA5_0 >= 167 && LA5_0 <= 171
					|| LA5_0 >= 173 && LA5_0 <= 174 || LA5_0 >= 176 && LA5_0 <= 178 || LA5_0 >= 180 && LA5_0 <= 186
					|| LA5_0 >= 188 && LA5_0 <= 192 || LA5_0 >= 194 && LA5_0 <= 201 || LA5_0 >= 208 && LA5_0 <= 210
					|| LA5_0 >= 214 && LA5_0 <= 218 || LA5_0 == 225 || LA5_0 >= 229 && LA5_0 <= 240 || LA5_0 == 243
					|| LA5_0 == 251 || LA5_0 >= 258 && LA5_0 <= 261 || LA5_0 >= 264 && LA5_0 <= 266 || LA5_0 == 269
					|| LA5_0 >= 271 && LA5_0 <= 272 || LA5_0 >= 274 && LA5_0 <= 276 || LA5_0 >= 279 && LA5_0 <= 280
					|| LA5_0 == 282 || LA5_0 >= 284 && LA5_0 <= 286 || LA5_0 >= 289 && LA5_0 <= 293 || LA5_0 == 295
					|| LA5_0 == 297 || LA5_0 >= 300 && LA5_0 <= 313 || LA5_0 >= 315 && LA5_0 <= 316 || LA5_0 == 318
					|| LA5_0 >= 320 && LA5_0 <= 321 || LA5_0 == 327 || LA5_0 >= 330 && LA5_0 <= 332 || LA5_0 == 337
					|| LA5_0 >= 341 && LA5_0 <= 342 || LA5_0 == 344 || LA5_0 == 349 || LA5_0 == 359
					|| LA5_0 >= 362 && LA5_0 <= 363 || LA5_0 >= 365 && LA5_0 <= 366 || LA5_0 == 368 || LA5_0 == 373
					|| LA5_0 == 379 || LA5_0 == 381 || LA5_0 >= 384 && LA5_0 <= 385 || LA5_0 >= 389 && LA5_0 <= 392
					|| LA5_0 == 394 || LA5_0 >= 396 && LA5_0 <= 398 || LA5_0 == 436 || LA5_0 >= 440 && LA5_0 <= 441
					|| LA5_0 >= 445 && LA5_0 <= 455 || LA5_0 >= 458 && LA5_0 <= 478 || LA5_0 == 480
					|| LA5_0 >= 482 && LA5_0 <= 488 || LA5_0 >= 492 && LA5_0 <= 493 || LA5_0 >= 499 && LA5_0 <= 500
					|| LA5_0 >= 504 && LA5_0 <= 565 ) {
				alt5=1;
			}
			switch (alt5) {
				case 1 :
					// sp_pdparams
					{
					pushFollow(FOLLOW_sp_pdparams_in_sp_tail291);
					sp_pdparams27=gVersion5500.sp_pdparams();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, sp_pdparams27.getTree());

					}
					break;

			}


			// With no parameters, token 616 must come straight after token 615, exactly as in
			// sf_tail.
			char_literal28=(Token)match(input,616,FOLLOW_616_in_sp_tail305); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			char_literal28_tree = (Object)adaptor.create(char_literal28);
			adaptor.addChild(root_0, char_literal28_tree);
			}

			// ( sp_c_chistic )*
			loop6:
			while (true) {
				int alt6=2;
				int LA6_0 = input.LA(1);
				if ( ((LA6_0 >= NOT_SYM && LA6_0 <= DETERMINISTIC_SYM)||LA6_0==NOT2_SYM) ) {
					alt6=1;
				}

				switch (alt6) {
				case 1 :
					// sp_c_chistic
					{
					pushFollow(FOLLOW_sp_c_chistic_in_sp_tail318);
					sp_c_chistic29=gVersion5500.sp_c_chistic();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, sp_c_chistic29.getTree());

					}
					break;

				default :
					break loop6;
				}
			}


			// As in sf_tail, the body comes last with no lookahead check.
			pushFollow(FOLLOW_sp_proc_stmt_in_sp_tail332);
			sp_proc_stmt30=gVersion5500.sp_proc_stmt();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, sp_proc_stmt30.getTree());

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
			// do for sure before leaving
			    if (state.backtracking>0 ) { memoize(input, 2291, sp_tail_StartIndex); }

	        if ( state.syntaxErrors > 0 )
	        {
	            Version5500Parser.syntaxError = true;
	        }
	    
		}
		return retval;
	}
	// $ANTLR end "sp_tail"



	public static class xa_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "xa"
	// xa : ( XA_SYM begin_or_start xid ( opt_join_or_resume )? | XA_SYM END xid ( SUSPEND_SYM ( FOR_SYM MIGRATE_SYM )? )? | XA_SYM PREPARE_SYM xid | XA_SYM COMMIT_SYM xid ( ONE_SYM PHASE_SYM )? | XA_SYM ROLLBACK_SYM xid | XA_SYM RECOVER_SYM );
	public final xa_return xa() throws RecognitionException {
		// Six alternatives, each starting with XA_SYM, so the second token picks one. Each
		// alternative builds its own nil root, and optional tails after xid are decided by
		// single-token tests.
		xa_return retval = new xa_return();
		retval.start = input.LT(1);
		int xa_StartIndex = input.index();
		Object root_0 = null;

		Token XA_SYM31=null;
		Token XA_SYM35=null;
		Token END36=null;
		Token SUSPEND_SYM38=null;
		Token FOR_SYM39=null;
		Token MIGRATE_SYM40=null;
		Token XA_SYM41=null;
		Token PREPARE_SYM42=null;
		Token XA_SYM44=null;
		Token COMMIT_SYM45=null;
		Token ONE_SYM47=null;
		Token PHASE_SYM48=null;
		Token XA_SYM49=null;
		Token ROLLBACK_SYM50=null;
		Token XA_SYM52=null;
		Token RECOVER_SYM53=null;
		begin_or_start_return begin_or_start32 =null;
		xid_return xid33 =null;
		opt_join_or_resume_return opt_join_or_resume34 =null;
		xid_return xid37 =null;
		xid_return xid43 =null;
		xid_return xid46 =null;
		xid_return xid51 =null;

		Object XA_SYM31_tree=null;
		Object XA_SYM35_tree=null;
		Object END36_tree=null;
		Object SUSPEND_SYM38_tree=null;
		Object FOR_SYM39_tree=null;
		Object MIGRATE_SYM40_tree=null;
		Object XA_SYM41_tree=null;
		Object PREPARE_SYM42_tree=null;
		Object XA_SYM44_tree=null;
		Object COMMIT_SYM45_tree=null;
		Object ONE_SYM47_tree=null;
		Object PHASE_SYM48_tree=null;
		Object XA_SYM49_tree=null;
		Object ROLLBACK_SYM50_tree=null;
		Object XA_SYM52_tree=null;
		Object RECOVER_SYM53_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 2292) ) { return retval; }
			// ( XA_SYM begin_or_start xid ( opt_join_or_resume )? | XA_SYM END xid ( SUSPEND_SYM ( FOR_SYM MIGRATE_SYM )? )? | XA_SYM PREPARE_SYM xid | XA_SYM COMMIT_SYM xid ( ONE_SYM PHASE_SYM )? | XA_SYM ROLLBACK_SYM xid | XA_SYM RECOVER_SYM )
			int alt11=6;
			int LA11_0 = input.LA(1);
			
			if ( (LA11_0==XA_SYM) ) {
				// Because every alternative begins with XA_SYM, LA(2) decides. For example, XA_SYM
				// COMMIT_SYM gives alt11 = 4, and XA_SYM BEGIN_SYM or XA_SYM START_SYM give alt11
				// = 1, with the second token later consumed by begin_or_start. Nothing is consumed
				// during this decision.
				switch ( input.LA(2) ) {
				case START_SYM:
					{
					alt11=1;
					}
					break;
				case BEGIN_SYM:
					{
					alt11=1;
					}
					break;
				case END:
					{
					alt11=2;
					}
					break;
				case PREPARE_SYM:
					{
					alt11=3;
					}
					break;
				case COMMIT_SYM:
					{
					alt11=4;
					}
					break;
				case ROLLBACK_SYM:
					{
					alt11=5;
					}
					break;
				case RECOVER_SYM:
					{
					alt11=6;
					}
					break;
				default:
					// XA_SYM followed by any other token fails decision 11 in state 1: a failed
					// flag while speculating, a thrown NoViableAltException otherwise.
					if (state.backtracking>0) {state.failed=true; return retval;}
					NoViableAltException nvae =
						new NoViableAltException("", 11, 1, input);
					throw nvae;
				}
			}
			else {
				// The first token is not XA_SYM at all, which fails the same decision in state 0.
				if (state.backtracking>0) {state.failed=true; return retval;}
				NoViableAltException nvae =
					new NoViableAltException("", 11, 0, input);
				throw nvae;
			}

			switch (alt11) {
				case 1 :
					// XA_SYM begin_or_start xid ( opt_join_or_resume )?
					{
					root_0 = (Object)adaptor.nil();


					// XA_SYM is matched here even though the decision already saw it, because
					// lookahead does not consume.
					XA_SYM31=(Token)match(input,XA_SYM,FOLLOW_XA_SYM_in_xa357); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					XA_SYM31_tree = (Object)adaptor.create(XA_SYM31);
					adaptor.addChild(root_0, XA_SYM31_tree);
					}

					pushFollow(FOLLOW_begin_or_start_in_xa359);
					// Called on this parser, not on gVersion5500, so its memo entry (key 2294) and
					// follow pushes live in this parser's state.
					begin_or_start32=begin_or_start();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, begin_or_start32.getTree());

					pushFollow(FOLLOW_xid_in_xa361);
					xid33=xid();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, xid33.getTree());

					// ( opt_join_or_resume )?
					int alt7=2;
					int LA7_0 = input.LA(1);
					
					// JOIN_SYM or RESUME_SYM after the identifier adds one more element. Any other
					// token ends alternative 1 with nothing further consumed.
					if ( (LA7_0==JOIN_SYM||LA7_0==RESUME_SYM) ) {
						alt7=1;
					}
					switch (alt7) {
						case 1 :
							// opt_join_or_resume
							{
							pushFollow(FOLLOW_opt_join_or_resume_in_xa364);
							opt_join_or_resume34=opt_join_or_resume();
							state._fsp--;
							if (state.failed) return retval;
							if ( state.backtracking==0 ) adaptor.addChild(root_0, opt_join_or_resume34.getTree());

							}
							break;

					}


					}
					break;
				case 2 :
					// XA_SYM END xid ( SUSPEND_SYM ( FOR_SYM MIGRATE_SYM )? )?
					{
					root_0 = (Object)adaptor.nil();


					XA_SYM35=(Token)match(input,XA_SYM,FOLLOW_XA_SYM_in_xa378); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					XA_SYM35_tree = (Object)adaptor.create(XA_SYM35);
					adaptor.addChild(root_0, XA_SYM35_tree);
					}

					END36=(Token)match(input,END,FOLLOW_END_in_xa380); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					END36_tree = (Object)adaptor.create(END36);
					adaptor.addChild(root_0, END36_tree);
					}

					pushFollow(FOLLOW_xid_in_xa382);
					xid37=xid();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, xid37.getTree());

					// ( SUSPEND_SYM ( FOR_SYM MIGRATE_SYM )? )?
					int alt9=2;
					int LA9_0 = input.LA(1);
					
					// SUSPEND_SYM is optional, and FOR_SYM MIGRATE_SYM may come only after it.
					// XA_SYM END xid SUSPEND_SYM FOR_SYM MIGRATE_SYM takes both nested branches
					// and yields at least six siblings. Without SUSPEND_SYM, a following FOR_SYM
					// is left unconsumed for whatever parses next.
					if ( (LA9_0==SUSPEND_SYM) ) {
						alt9=1;
					}
					switch (alt9) {
						case 1 :
							// SUSPEND_SYM ( FOR_SYM MIGRATE_SYM )?
							{
							SUSPEND_SYM38=(Token)match(input,SUSPEND_SYM,FOLLOW_SUSPEND_SYM_in_xa385); if (state.failed) return retval;
							if ( state.backtracking==0 ) {
							SUSPEND_SYM38_tree = (Object)adaptor.create(SUSPEND_SYM38);
							adaptor.addChild(root_0, SUSPEND_SYM38_tree);
							}

							// ( FOR_SYM MIGRATE_SYM )?
							int alt8=2;
							int LA8_0 = input.LA(1);
							
							// Only FOR_SYM is tested. Once it is seen, the match after it requires
							// MIGRATE_SYM, so SUSPEND_SYM FOR_SYM with anything else following is
							// a mismatch, not a skipped option.
							if ( (LA8_0==FOR_SYM) ) {
								alt8=1;
							}
							switch (alt8) {
								case 1 :
									// FOR_SYM MIGRATE_SYM
									{
									FOR_SYM39=(Token)match(input,FOR_SYM,FOLLOW_FOR_SYM_in_xa389); if (state.failed) return retval;
									if ( state.backtracking==0 ) {
									FOR_SYM39_tree = (Object)adaptor.create(FOR_SYM39);
									adaptor.addChild(root_0, FOR_SYM39_tree);
									}

									MIGRATE_SYM40=(Token)match(input,MIGRATE_SYM,FOLLOW_MIGRATE_SYM_in_xa391); if (state.failed) return retval;
									if ( state.backtracking==0 ) {
									MIGRATE_SYM40_tree = (Object)adaptor.create(MIGRATE_SYM40);
									adaptor.addChild(root_0, MIGRATE_SYM40_tree);
									}

									}
									break;

							}


							}
							break;

					}


					}
					break;
				case 3 :
					// XA_SYM PREPARE_SYM xid
					{
					// PREPARE_SYM takes only an xid and no optional tail, so any token after the
					// xid is left to the caller.
					root_0 = (Object)adaptor.nil();


					XA_SYM41=(Token)match(input,XA_SYM,FOLLOW_XA_SYM_in_xa407); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					XA_SYM41_tree = (Object)adaptor.create(XA_SYM41);
					adaptor.addChild(root_0, XA_SYM41_tree);
					}

					PREPARE_SYM42=(Token)match(input,PREPARE_SYM,FOLLOW_PREPARE_SYM_in_xa409); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					PREPARE_SYM42_tree = (Object)adaptor.create(PREPARE_SYM42);
					adaptor.addChild(root_0, PREPARE_SYM42_tree);
					}

					pushFollow(FOLLOW_xid_in_xa411);
					xid43=xid();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, xid43.getTree());

					}
					break;
				case 4 :
					// XA_SYM COMMIT_SYM xid ( ONE_SYM PHASE_SYM )?
					{
					root_0 = (Object)adaptor.nil();


					XA_SYM44=(Token)match(input,XA_SYM,FOLLOW_XA_SYM_in_xa423); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					XA_SYM44_tree = (Object)adaptor.create(XA_SYM44);
					adaptor.addChild(root_0, XA_SYM44_tree);
					}

					COMMIT_SYM45=(Token)match(input,COMMIT_SYM,FOLLOW_COMMIT_SYM_in_xa425); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					COMMIT_SYM45_tree = (Object)adaptor.create(COMMIT_SYM45);
					adaptor.addChild(root_0, COMMIT_SYM45_tree);
					}

					pushFollow(FOLLOW_xid_in_xa427);
					xid46=xid();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, xid46.getTree());

					// ( ONE_SYM PHASE_SYM )?
					int alt10=2;
					int LA10_0 = input.LA(1);
					
					// ONE_SYM starts the optional pair, and PHASE_SYM must then follow. For
					// example, XA_SYM COMMIT_SYM xid ONE_SYM PHASE_SYM adds two token nodes after
					// xid's tree.
					if ( (LA10_0==ONE_SYM) ) {
						alt10=1;
					}
					switch (alt10) {
						case 1 :
							// ONE_SYM PHASE_SYM
							{
							ONE_SYM47=(Token)match(input,ONE_SYM,FOLLOW_ONE_SYM_in_xa430); if (state.failed) return retval;
							if ( state.backtracking==0 ) {
							ONE_SYM47_tree = (Object)adaptor.create(ONE_SYM47);
							adaptor.addChild(root_0, ONE_SYM47_tree);
							}

							PHASE_SYM48=(Token)match(input,PHASE_SYM,FOLLOW_PHASE_SYM_in_xa432); if (state.failed) return retval;
							if ( state.backtracking==0 ) {
							PHASE_SYM48_tree = (Object)adaptor.create(PHASE_SYM48);
							adaptor.addChild(root_0, PHASE_SYM48_tree);
							}

							}
							break;

					}


					}
					break;
				case 5 :
					// XA_SYM ROLLBACK_SYM xid
					{
					// Like PREPARE_SYM, ROLLBACK_SYM takes just an xid with no optional tail.
					root_0 = (Object)adaptor.nil();


					XA_SYM49=(Token)match(input,XA_SYM,FOLLOW_XA_SYM_in_xa446); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					XA_SYM49_tree = (Object)adaptor.create(XA_SYM49);
					adaptor.addChild(root_0, XA_SYM49_tree);
					}

					ROLLBACK_SYM50=(Token)match(input,ROLLBACK_SYM,FOLLOW_ROLLBACK_SYM_in_xa448); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					ROLLBACK_SYM50_tree = (Object)adaptor.create(ROLLBACK_SYM50);
					adaptor.addChild(root_0, ROLLBACK_SYM50_tree);
					}

					pushFollow(FOLLOW_xid_in_xa450);
					xid51=xid();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, xid51.getTree());

					}
					break;
				case 6 :
					// XA_SYM RECOVER_SYM
					{
					root_0 = (Object)adaptor.nil();


					// RECOVER_SYM takes no xid, so this alternative consumes exactly two tokens.
					XA_SYM52=(Token)match(input,XA_SYM,FOLLOW_XA_SYM_in_xa462); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					XA_SYM52_tree = (Object)adaptor.create(XA_SYM52);
					adaptor.addChild(root_0, XA_SYM52_tree);
					}

					RECOVER_SYM53=(Token)match(input,RECOVER_SYM,FOLLOW_RECOVER_SYM_in_xa464); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					RECOVER_SYM53_tree = (Object)adaptor.create(RECOVER_SYM53);
					adaptor.addChild(root_0, RECOVER_SYM53_tree);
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
			// do for sure before leaving
			    if (state.backtracking>0 ) { memoize(input, 2292, xa_StartIndex); }

	        if ( state.syntaxErrors > 0 )
	        {
	            Version5500Parser.syntaxError = true;
	        }

		}
		return retval;
	}
	// $ANTLR end "xa"



	public static class xid_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "xid"
	// xid : ( text_string T__614 text_string T__614 ulong_num | text_string T__614 text_string | text_string );
	public final xid_return xid() throws RecognitionException {
		// Accepts one, two or three parts separated by token 614; the parts are strings, except
		// that a third part is parsed by ulong_num. The form is chosen up front by inspecting up
		// to four tokens, and the lookahead admits TEXT_STRING, HEX_NUM or BIN_NUM where a string
		// part starts.
		xid_return retval = new xid_return();
		retval.start = input.LT(1);
		int xid_StartIndex = input.index();
		Object root_0 = null;

		Token char_literal55=null;
		Token char_literal57=null;
		Token char_literal60=null;
		Version5500_V5520.text_string_return text_string54 =null;
		Version5500_V5520.text_string_return text_string56 =null;
		Version5500_V5516.ulong_num_return ulong_num58 =null;
		Version5500_V5520.text_string_return text_string59 =null;
		Version5500_V5520.text_string_return text_string61 =null;
		Version5500_V5520.text_string_return text_string62 =null;

		Object char_literal55_tree=null;
		Object char_literal57_tree=null;
		Object char_literal60_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 2293) ) { return retval; }
			// ( text_string T__614 text_string T__614 ulong_num | text_string T__614 text_string | text_string )
			int alt12=3;
			int LA12_0 = input.LA(1);
			
			// A string part must begin with TEXT_STRING (8), HEX_NUM (437) or BIN_NUM (502). Any
			// other first token fails the decision in state 0.
			if ( (LA12_0==TEXT_STRING||LA12_0==HEX_NUM||LA12_0==BIN_NUM) ) {
				int LA12_1 = input.LA(2);
				
				// Token 614 in second position means at least two parts. The fourth token then
				// tells the two-part form from the three-part form.
				if ( (LA12_1==614) ) {
					int LA12_2 = input.LA(3);
					
					if ( (LA12_2==TEXT_STRING||LA12_2==HEX_NUM||LA12_2==BIN_NUM) ) {
						int LA12_4 = input.LA(4);
						
						if ( (LA12_4==614) ) {
							// A second separator was found, so for example 'a' 614 'b' 614
							// followed by a number selects the three-part form, which ends with
							// ulong_num.
							alt12=1;
						}
						else if ( (LA12_4==EOF||LA12_4==JOIN_SYM||LA12_4==ONE_SYM||LA12_4==RESUME_SYM||LA12_4==SUSPEND_SYM||LA12_4==618) ) {
							// Two parts, provided the fourth token is EOF, JOIN_SYM, ONE_SYM,
							// RESUME_SYM, SUSPEND_SYM or token 618. For example, 'a' 614 'b'
							// followed by ONE_SYM gives alt12 = 2. Any other fourth token fails in
							// state 4.
							alt12=2;
						}

						else {
							if (state.backtracking>0) {state.failed=true; return retval;}
							NoViableAltException nvae =
								new NoViableAltException("", 12, 4, input);
							throw nvae;
						}

					}

					else {
						if (state.backtracking>0) {state.failed=true; return retval;}
						NoViableAltException nvae =
							new NoViableAltException("", 12, 2, input);
						throw nvae;
					}

				}
				else if ( (LA12_1==EOF||LA12_1==JOIN_SYM||LA12_1==ONE_SYM||LA12_1==RESUME_SYM||LA12_1==SUSPEND_SYM||LA12_1==618) ) {
					// A single part, when the token after the string is one of the same followers.
					// For example, XA_SYM PREPARE_SYM 'x' at end of input arrives here with LA(2)
					// = EOF.
					alt12=3;
				}

				else {
					// The second token is neither 614 nor an allowed follower, so the decision
					// fails in state 1.
					if (state.backtracking>0) {state.failed=true; return retval;}
					NoViableAltException nvae =
						new NoViableAltException("", 12, 1, input);
					throw nvae;
				}

			}

			else {
				if (state.backtracking>0) {state.failed=true; return retval;}
				NoViableAltException nvae =
					new NoViableAltException("", 12, 0, input);
				throw nvae;
			}

			switch (alt12) {
				case 1 :
					// text_string T__614 text_string T__614 ulong_num
					{
					root_0 = (Object)adaptor.nil();


					pushFollow(FOLLOW_text_string_in_xid494);
					text_string54=gVersion5500.text_string();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, text_string54.getTree());

					char_literal55=(Token)match(input,614,FOLLOW_614_in_xid496); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					char_literal55_tree = (Object)adaptor.create(char_literal55);
					adaptor.addChild(root_0, char_literal55_tree);
					}

					pushFollow(FOLLOW_text_string_in_xid498);
					text_string56=gVersion5500.text_string();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, text_string56.getTree());

					char_literal57=(Token)match(input,614,FOLLOW_614_in_xid500); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					char_literal57_tree = (Object)adaptor.create(char_literal57);
					adaptor.addChild(root_0, char_literal57_tree);
					}

					pushFollow(FOLLOW_ulong_num_in_xid502);
					// The third part goes to gVersion5500.ulong_num with no type check in this
					// rule.
					ulong_num58=gVersion5500.ulong_num();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, ulong_num58.getTree());

					}
					break;
				case 2 :
					// text_string T__614 text_string
					{
					root_0 = (Object)adaptor.nil();


					// The two-part form stops after the second string; no separator is consumed
					// after it.
					pushFollow(FOLLOW_text_string_in_xid514);
					text_string59=gVersion5500.text_string();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, text_string59.getTree());

					char_literal60=(Token)match(input,614,FOLLOW_614_in_xid516); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					char_literal60_tree = (Object)adaptor.create(char_literal60);
					adaptor.addChild(root_0, char_literal60_tree);
					}

					pushFollow(FOLLOW_text_string_in_xid518);
					text_string61=gVersion5500.text_string();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, text_string61.getTree());

					}
					break;
				case 3 :
					// text_string
					{
					root_0 = (Object)adaptor.nil();


					pushFollow(FOLLOW_text_string_in_xid523);
					text_string62=gVersion5500.text_string();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, text_string62.getTree());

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
			// do for sure before leaving
			    if (state.backtracking>0 ) { memoize(input, 2293, xid_StartIndex); }

	        if ( state.syntaxErrors > 0 )
	        {
	            Version5500Parser.syntaxError = true;
	        }

		}
		return retval;
	}
	// $ANTLR end "xid"



	public static class begin_or_start_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "begin_or_start"
	// begin_or_start : ( BEGIN_SYM | START_SYM ) ;
	public final begin_or_start_return begin_or_start() throws RecognitionException {
		// Consumes exactly one token, BEGIN_SYM or START_SYM. The test and consume are done
		// inline, so no follow set is passed for this token.
		begin_or_start_return retval = new begin_or_start_return();
		retval.start = input.LT(1);
		int begin_or_start_StartIndex = input.index();
		Object root_0 = null;

		Token set63=null;

		Object set63_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 2294) ) { return retval; }
			// ( BEGIN_SYM | START_SYM )
			{
			root_0 = (Object)adaptor.nil();


			// The token is saved before consume() so that the node is built from the token
			// actually matched.
			set63=input.LT(1);
			// Set test for START_SYM (300) or BEGIN_SYM (129). xa reaches this rule only after its
			// own LA(2) check saw one of them.
			if ( input.LA(1)==START_SYM||input.LA(1)==BEGIN_SYM ) {
				input.consume();
				if ( state.backtracking==0 ) adaptor.addChild(root_0, (Object)adaptor.create(set63));
				// This mirrors what match() does on success: clearing errorRecovery lets the next
				// error be reported again, and clearing failed removes a flag left by an earlier
				// speculative miss.
				state.errorRecovery=false;
				state.failed=false;
			}
			else {
				if (state.backtracking>0) {state.failed=true; return retval;}
				// No in-place repair is tried. Outside speculation the exception goes to the
				// catch, which reports the error and resynchronizes.
				MismatchedSetException mse = new MismatchedSetException(null,input);
				throw mse;
			}
			}

			retval.stop = input.LT(-1);

			if ( state.backtracking==0 ) {
			// With one child under the nil root, rulePostProcessing returns that token node
			// itself, so getTree() here gives the BEGIN_SYM or START_SYM node rather than a list.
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
			// do for sure before leaving
			    if (state.backtracking>0 ) { memoize(input, 2294, begin_or_start_StartIndex); }

	        if ( state.syntaxErrors > 0 )
	        {
	            Version5500Parser.syntaxError = true;
	        }
	    
		}
		return retval;
	}
	// $ANTLR end "begin_or_start"



	public static class opt_join_or_resume_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "opt_join_or_resume"
	// opt_join_or_resume : ( JOIN_SYM | RESUME_SYM ) ;
	public final opt_join_or_resume_return opt_join_or_resume() throws RecognitionException {
		// Same single-token shape as begin_or_start, for JOIN_SYM (413) or RESUME_SYM (549). xa
		// calls it only after seeing one of these two tokens, so xa never leads it into the
		// mismatch branch.
		opt_join_or_resume_return retval = new opt_join_or_resume_return();
		retval.start = input.LT(1);
		int opt_join_or_resume_StartIndex = input.index();
		Object root_0 = null;

		Token set64=null;

		Object set64_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 2295) ) { return retval; }
			// ( JOIN_SYM | RESUME_SYM )
			{
			root_0 = (Object)adaptor.nil();


			set64=input.LT(1);
			// Either token passes the test; the resulting tree is that one token node, with no
			// wrapper.
			if ( input.LA(1)==JOIN_SYM||input.LA(1)==RESUME_SYM ) {
				input.consume();
				if ( state.backtracking==0 ) adaptor.addChild(root_0, (Object)adaptor.create(set64));
				state.errorRecovery=false;
				state.failed=false;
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
			// do for sure before leaving
			    if (state.backtracking>0 ) { memoize(input, 2295, opt_join_or_resume_StartIndex); }

	        if ( state.syntaxErrors > 0 )
	        {
	            Version5500Parser.syntaxError = true;
	        }
	    
		}
		return retval;
	}
	// $ANTLR end "opt_join_or_resume"



	public static class install_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "install"
	// install : INSTALL_SYM PLUGIN_SYM ident SONAME_SYM TEXT_STRING ;
	public final install_return install() throws RecognitionException {
		// A fixed five-element sequence with no decision: INSTALL_SYM, PLUGIN_SYM, ident,
		// SONAME_SYM, TEXT_STRING. The final element must be a TEXT_STRING token itself; HEX_NUM
		// and BIN_NUM, which xid admits, are not accepted here.
		install_return retval = new install_return();
		retval.start = input.LT(1);
		int install_StartIndex = input.index();
		Object root_0 = null;

		Token INSTALL_SYM65=null;
		Token PLUGIN_SYM66=null;
		Token SONAME_SYM68=null;
		Token TEXT_STRING69=null;
		Version5500_V5521.ident_return ident67 =null;

		Object INSTALL_SYM65_tree=null;
		Object PLUGIN_SYM66_tree=null;
		Object SONAME_SYM68_tree=null;
		Object TEXT_STRING69_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 2296) ) { return retval; }
			// INSTALL_SYM PLUGIN_SYM ident SONAME_SYM TEXT_STRING
			{
			root_0 = (Object)adaptor.nil();


			INSTALL_SYM65=(Token)match(input,INSTALL_SYM,FOLLOW_INSTALL_SYM_in_install628); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			INSTALL_SYM65_tree = (Object)adaptor.create(INSTALL_SYM65);
			adaptor.addChild(root_0, INSTALL_SYM65_tree);
			}

			PLUGIN_SYM66=(Token)match(input,PLUGIN_SYM,FOLLOW_PLUGIN_SYM_in_install630); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			PLUGIN_SYM66_tree = (Object)adaptor.create(PLUGIN_SYM66);
			adaptor.addChild(root_0, PLUGIN_SYM66_tree);
			}

			// ident's tree is added between the PLUGIN_SYM and SONAME_SYM nodes, keeping the flat
			// list in source order.
			pushFollow(FOLLOW_ident_in_install632);
			ident67=gVersion5500.ident();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, ident67.getTree());

			SONAME_SYM68=(Token)match(input,SONAME_SYM,FOLLOW_SONAME_SYM_in_install634); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			SONAME_SYM68_tree = (Object)adaptor.create(SONAME_SYM68);
			adaptor.addChild(root_0, SONAME_SYM68_tree);
			}

			TEXT_STRING69=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_install636); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			TEXT_STRING69_tree = (Object)adaptor.create(TEXT_STRING69);
			adaptor.addChild(root_0, TEXT_STRING69_tree);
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
			// do for sure before leaving
			    if (state.backtracking>0 ) { memoize(input, 2296, install_StartIndex); }

	        if ( state.syntaxErrors > 0 )
	        {
	            Version5500Parser.syntaxError = true;
	        }
	    
		}
		return retval;
	}
	// $ANTLR end "install"



	public static class uninstall_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "uninstall"
	// uninstall : UNINSTALL_SYM PLUGIN_SYM ident ;
	public final uninstall_return uninstall() throws RecognitionException {
		// UNINSTALL_SYM, PLUGIN_SYM, then an ident. The rule ends right after ident and leaves any
		// following token to the caller.
		uninstall_return retval = new uninstall_return();
		retval.start = input.LT(1);
		int uninstall_StartIndex = input.index();
		Object root_0 = null;

		Token UNINSTALL_SYM70=null;
		Token PLUGIN_SYM71=null;
		Version5500_V5521.ident_return ident72 =null;

		Object UNINSTALL_SYM70_tree=null;
		Object PLUGIN_SYM71_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 2297) ) { return retval; }
			// UNINSTALL_SYM PLUGIN_SYM ident
			{
			root_0 = (Object)adaptor.nil();


			UNINSTALL_SYM70=(Token)match(input,UNINSTALL_SYM,FOLLOW_UNINSTALL_SYM_in_uninstall661); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			UNINSTALL_SYM70_tree = (Object)adaptor.create(UNINSTALL_SYM70);
			adaptor.addChild(root_0, UNINSTALL_SYM70_tree);
			}

			PLUGIN_SYM71=(Token)match(input,PLUGIN_SYM,FOLLOW_PLUGIN_SYM_in_uninstall663); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			PLUGIN_SYM71_tree = (Object)adaptor.create(PLUGIN_SYM71);
			adaptor.addChild(root_0, PLUGIN_SYM71_tree);
			}

			pushFollow(FOLLOW_ident_in_uninstall665);
			ident72=gVersion5500.ident();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, ident72.getTree());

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
			// do for sure before leaving
			    if (state.backtracking>0 ) { memoize(input, 2297, uninstall_StartIndex); }

	        if ( state.syntaxErrors > 0 )
	        {
	            Version5500Parser.syntaxError = true;
	        }
	    
		}
		return retval;
	}
	// $ANTLR end "uninstall"



	public static class ident_sys_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "ident_sys"
	// ident_sys : ( TEXT_STRING | IDENT );
	public final ident_sys_return ident_sys() throws RecognitionException {
		// One token, TEXT_STRING (8) or IDENT (158), returned as a single node. No lookahead
		// beyond that token is used.
		ident_sys_return retval = new ident_sys_return();
		retval.start = input.LT(1);
		int ident_sys_StartIndex = input.index();
		Object root_0 = null;

		Token set73=null;

		Object set73_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 2298) ) { return retval; }
			// TEXT_STRING | IDENT
			{
			root_0 = (Object)adaptor.nil();


			set73=input.LT(1);
			if ( input.LA(1)==TEXT_STRING||input.LA(1)==IDENT ) {
				input.consume();
				if ( state.backtracking==0 ) adaptor.addChild(root_0, (Object)adaptor.create(set73));
				state.errorRecovery=false;
				state.failed=false;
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
			// do for sure before leaving
			    if (state.backtracking>0 ) { memoize(input, 2298, ident_sys_StartIndex); }

	        if ( state.syntaxErrors > 0 )
	        {
	            Version5500Parser.syntaxError = true;
	        }
	    
		}
		return retval;
	}
	// $ANTLR end "ident_sys"



	public static class num_literal_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "num_literal"
	// num_literal : ( NUM | DECIMAL_NUM ) ;
	public final num_literal_return num_literal() throws RecognitionException {
		// One token, NUM (250) or DECIMAL_NUM (254). Either one yields a single node holding that
		// token, with nothing else consumed.
		num_literal_return retval = new num_literal_return();
		retval.start = input.LT(1);
		int num_literal_StartIndex = input.index();
		Object root_0 = null;

		Token set74=null;

		Object set74_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 2299) ) { return retval; }
			// ( NUM | DECIMAL_NUM )
			{
			root_0 = (Object)adaptor.nil();


			set74=input.LT(1);
			if ( input.LA(1)==NUM||input.LA(1)==DECIMAL_NUM ) {
				input.consume();
				if ( state.backtracking==0 ) adaptor.addChild(root_0, (Object)adaptor.create(set74));
				state.errorRecovery=false;
				state.failed=false;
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
			// do for sure before leaving
			    if (state.backtracking>0 ) { memoize(input, 2299, num_literal_StartIndex); }

	        if ( state.syntaxErrors > 0 )
	        {
	            Version5500Parser.syntaxError = true;
	        }
	    
		}
		return retval;
	}
	// $ANTLR end "num_literal"




	public static final BitSet FOLLOW_AGGREGATE_SYM_in_udf_tail21 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0000000004000000L});
	/**
	 * FOLLOW sets, one per matched element and named after the element, the rule and a sequence
	 * number, are passed to match() or pushFollow() so that ANTLR recovery knows where it may
	 * resynchronize. Each long in an array covers 64 token types. Identical arrays appear under
	 * different names, and each must change together with the grammar element it belongs to.
	 */
	public static final BitSet FOLLOW_FUNCTION_SYM_in_udf_tail24 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L});
	public static final BitSet FOLLOW_ident_in_udf_tail26 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0000004000000000L});
	public static final BitSet FOLLOW_RETURNS_SYM_in_udf_tail38 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0000000000001E00L});
	public static final BitSet FOLLOW_udf_type_in_udf_tail40 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x4000000000000000L});
	public static final BitSet FOLLOW_SONAME_SYM_in_udf_tail42 = new BitSet(new long[]{0x0000000000000100L});
	public static final BitSet FOLLOW_TEXT_STRING_in_udf_tail44 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_FUNCTION_SYM_in_udf_tail58 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L});
	public static final BitSet FOLLOW_ident_in_udf_tail60 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0000004000000000L});
	public static final BitSet FOLLOW_RETURNS_SYM_in_udf_tail72 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0000000000001E00L});
	public static final BitSet FOLLOW_udf_type_in_udf_tail74 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x4000000000000000L});
	public static final BitSet FOLLOW_SONAME_SYM_in_udf_tail76 = new BitSet(new long[]{0x0000000000000100L});
	public static final BitSet FOLLOW_TEXT_STRING_in_udf_tail78 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_FUNCTION_SYM_in_sf_tail115 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L});
	public static final BitSet FOLLOW_sp_name_in_sf_tail129 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0000008000000000L});
	public static final BitSet FOLLOW_615_in_sf_tail143 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L,1099511627776L});
	public static final BitSet FOLLOW_sp_fdparams_in_sf_tail158 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0000010000000000L});
	public static final BitSet FOLLOW_616_in_sf_tail174 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0000004000000000L});
	public static final BitSet FOLLOW_RETURNS_SYM_in_sf_tail188 = new BitSet(new long[]{0L,68719476736L,0L,143552238122408964L});
	public static final BitSet FOLLOW_type_in_sf_tail202 = new BitSet(new long[]{-501764124334703760L,-8217943443598540801L,-576619483557660738L,2814621048579071L,8935127023407965952L,2891711741910195843L,-2084040727565666333L,-5325444995304391169L,5134103575202365439L,549755813888L});
	public static final BitSet FOLLOW_opt_collate_in_sf_tail205 = new BitSet(new long[]{-501764124334703760L,-8217943443598540801L,-576619483557660738L,2814621048579071L,8935127023407965952L,2891711741910195843L,-2084040727565666333L,-5325444995304391169L,5134103575202365439L,549755813888L});
	public static final BitSet FOLLOW_sp_c_chistic_in_sf_tail222 = new BitSet(new long[]{-501764124334703760L,-8217943443598540801L,-576619483557660738L,2814621048579071L,8935127023407965952L,2891711741910195843L,-2084040727565666333L,-5325444995304391169L,5134103575202365439L,549755813888L});
	public static final BitSet FOLLOW_sp_proc_stmt_in_sf_tail238 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_PROCEDURE_SYM_in_sp_tail263 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L});
	public static final BitSet FOLLOW_sp_name_in_sp_tail266 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0000008000000000L});
	public static final BitSet FOLLOW_615_in_sp_tail278 = new BitSet(new long[]{-1301770361984208L,903534548614585215L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L,1099511627776L});
	public static final BitSet FOLLOW_sp_pdparams_in_sp_tail291 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0000010000000000L});
	public static final BitSet FOLLOW_616_in_sp_tail305 = new BitSet(new long[]{-501764124334703760L,-8217943443598540801L,-576619483557660738L,2814621048579071L,8935127023407965952L,2891711741910195843L,-2084040727565666333L,-5325444995304391169L,5134103575202365439L,549755813888L});
	public static final BitSet FOLLOW_sp_c_chistic_in_sp_tail318 = new BitSet(new long[]{-501764124334703760L,-8217943443598540801L,-576619483557660738L,2814621048579071L,8935127023407965952L,2891711741910195843L,-2084040727565666333L,-5325444995304391169L,5134103575202365439L,549755813888L});
	public static final BitSet FOLLOW_sp_proc_stmt_in_sp_tail332 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_XA_SYM_in_xa357 = new BitSet(new long[]{0L,0L,2L,0L,17592186044416L});
	public static final BitSet FOLLOW_begin_or_start_in_xa359 = new BitSet(new long[]{256L,0L,0L,0L,0L,0L,9007199254740992L,18014398509481984L});
	public static final BitSet FOLLOW_xid_in_xa361 = new BitSet(new long[]{2L,0L,0L,0L,0L,0L,536870912L,0L,137438953472L});
	public static final BitSet FOLLOW_opt_join_or_resume_in_xa364 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_XA_SYM_in_xa378 = new BitSet(new long[]{0x0L,0x0008000000000000L});
	public static final BitSet FOLLOW_END_in_xa380 = new BitSet(new long[]{256L,0L,0L,0L,0L,0L,9007199254740992L,18014398509481984L});
	public static final BitSet FOLLOW_xid_in_xa382 = new BitSet(new long[]{2L,0L,0L,0L,0L,0L,0L,0L,70368744177664L});
	public static final BitSet FOLLOW_SUSPEND_SYM_in_xa385 = new BitSet(new long[]{0x0000000000000002L,0x0000000002000000L});
	public static final BitSet FOLLOW_FOR_SYM_in_xa389 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0000000000200000L});
	public static final BitSet FOLLOW_MIGRATE_SYM_in_xa391 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_XA_SYM_in_xa407 = new BitSet(new long[]{0x0000000000000010L});
	public static final BitSet FOLLOW_PREPARE_SYM_in_xa409 = new BitSet(new long[]{256L,0L,0L,0L,0L,0L,9007199254740992L,18014398509481984L});
	public static final BitSet FOLLOW_xid_in_xa411 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_XA_SYM_in_xa423 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0200000000000000L});
	public static final BitSet FOLLOW_COMMIT_SYM_in_xa425 = new BitSet(new long[]{256L,0L,0L,0L,0L,0L,9007199254740992L,18014398509481984L});
	public static final BitSet FOLLOW_xid_in_xa427 = new BitSet(new long[]{0x0000000000000002L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0000000008000000L});
	public static final BitSet FOLLOW_ONE_SYM_in_xa430 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0000000010000000L});
	public static final BitSet FOLLOW_PHASE_SYM_in_xa432 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_XA_SYM_in_xa446 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x1000000000000000L});
	public static final BitSet FOLLOW_ROLLBACK_SYM_in_xa448 = new BitSet(new long[]{256L,0L,0L,0L,0L,0L,9007199254740992L,18014398509481984L});
	public static final BitSet FOLLOW_xid_in_xa450 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_XA_SYM_in_xa462 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0000000200000000L});
	public static final BitSet FOLLOW_RECOVER_SYM_in_xa464 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_text_string_in_xid494 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0000004000000000L});
	public static final BitSet FOLLOW_614_in_xid496 = new BitSet(new long[]{256L,0L,0L,0L,0L,0L,9007199254740992L,18014398509481984L});
	public static final BitSet FOLLOW_text_string_in_xid498 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0000004000000000L});
	public static final BitSet FOLLOW_614_in_xid500 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x4400000000000000L,0x0L,0x0L,0x0020000000000000L});
	public static final BitSet FOLLOW_ulong_num_in_xid502 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_text_string_in_xid514 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0000004000000000L});
	public static final BitSet FOLLOW_614_in_xid516 = new BitSet(new long[]{256L,0L,0L,0L,0L,0L,9007199254740992L,18014398509481984L});
	public static final BitSet FOLLOW_text_string_in_xid518 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_text_string_in_xid523 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_set_in_begin_or_start0 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_set_in_opt_join_or_resume0 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_INSTALL_SYM_in_install628 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0000000020000000L});
	public static final BitSet FOLLOW_PLUGIN_SYM_in_install630 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L});
	public static final BitSet FOLLOW_ident_in_install632 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x4000000000000000L});
	public static final BitSet FOLLOW_SONAME_SYM_in_install634 = new BitSet(new long[]{0x0000000000000100L});
	public static final BitSet FOLLOW_TEXT_STRING_in_install636 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_UNINSTALL_SYM_in_uninstall661 = new BitSet(new long[]{0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0L,0x0000000020000000L});
	public static final BitSet FOLLOW_PLUGIN_SYM_in_uninstall663 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L});
	public static final BitSet FOLLOW_ident_in_uninstall665 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_set_in_ident_sys0 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_set_in_num_literal0 = new BitSet(new long[]{0x0000000000000002L});
}
