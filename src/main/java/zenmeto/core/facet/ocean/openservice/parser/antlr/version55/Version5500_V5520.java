package zenmeto.core.facet.ocean.openservice.parser.antlr.version55;

import org.antlr.runtime.BaseRecognizer;
import org.antlr.runtime.BitSet;
import org.antlr.runtime.DFA;
import org.antlr.runtime.EarlyExitException;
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

public class Version5500_V5520 extends Parser {
	public static final int EOF=-1;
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

	// Delegates
	public Version5500Parser gVersion5500;
	public Version5500Parser gParent;

	public Version5500_V5520(TokenStream input, Version5500Parser gVersion5500) {
		this(input, new RecognizerSharedState(), gVersion5500);
	}
	public Version5500_V5520(TokenStream input, RecognizerSharedState state, Version5500Parser gVersion5500) {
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
	@Override
	public String[] getTokenNames() { return Version5500Parser.tokenNames; }
	@Override
	public String getGrammarFileName() { return "V5520.g"; }


	public static class load_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "load"
	// load : LOAD data_or_xml ( load_data_lock )? ( LOCAL_SYM )? INFILE TEXT_STRING ( opt_duplicate )? INTO TABLE_SYM table_ident ( opt_load_data_charset )? ( opt_xml_rows_identified_by )? ( COLUMNS ( field_term )+ )? ( LINES ( line_term )+ )? ( IGNORE_SYM NUM lines_or_rows )? ( opt_field_or_var_spec )? ( SET insert_update_list )? ;
	public final Version5500_V5520.load_return load() throws RecognitionException {
		Version5500_V5520.load_return retval = new Version5500_V5520.load_return();
		retval.start = input.LT(1);
		int load_StartIndex = input.index();
		Object root_0 = null;

		Token LOAD1=null;
		Token LOCAL_SYM4=null;
		Token INFILE5=null;
		Token TEXT_STRING6=null;
		Token INTO8=null;
		Token TABLE_SYM9=null;
		Token COLUMNS13=null;
		Token LINES15=null;
		Token IGNORE_SYM17=null;
		Token NUM18=null;
		Token SET21=null;
		Version5500_V5520.data_or_xml_return data_or_xml2 =null;
		Version5500_V5520.load_data_lock_return load_data_lock3 =null;
		Version5500_V5520.opt_duplicate_return opt_duplicate7 =null;
		Version5500_V5521.table_ident_return table_ident10 =null;
		Version5500_V5507.opt_load_data_charset_return opt_load_data_charset11 =null;
		Version5500_V5520.opt_xml_rows_identified_by_return opt_xml_rows_identified_by12 =null;
		Version5500_V5520.field_term_return field_term14 =null;
		Version5500_V5520.line_term_return line_term16 =null;
		Version5500_V5520.lines_or_rows_return lines_or_rows19 =null;
		Version5500_V5520.opt_field_or_var_spec_return opt_field_or_var_spec20 =null;
		Version5500_V5517.insert_update_list_return insert_update_list22 =null;

		Object LOAD1_tree=null;
		Object LOCAL_SYM4_tree=null;
		Object INFILE5_tree=null;
		Object TEXT_STRING6_tree=null;
		Object INTO8_tree=null;
		Object TABLE_SYM9_tree=null;
		Object COLUMNS13_tree=null;
		Object LINES15_tree=null;
		Object IGNORE_SYM17_tree=null;
		Object NUM18_tree=null;
		Object SET21_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 1619) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			LOAD1=(Token)match(input,LOAD,FOLLOW_LOAD_in_load23); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			LOAD1_tree = (Object)adaptor.create(LOAD1);
			adaptor.addChild(root_0, LOAD1_tree);
			}
			pushFollow(FOLLOW_data_or_xml_in_load25);
			data_or_xml2=data_or_xml();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, data_or_xml2.getTree());

			// ( load_data_lock )?
			int alt1=2;
			int LA1_0 = input.LA(1);
			if ( (LA1_0==443||LA1_0==493) ) {
				alt1=1;
			}
			switch (alt1) {
				case 1 :
					// load_data_lock
					{
					pushFollow(FOLLOW_load_data_lock_in_load38);
					load_data_lock3=load_data_lock();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, load_data_lock3.getTree());

					}
					break;

			}

			// ( LOCAL_SYM )?
			int alt2=2;
			int LA2_0 = input.LA(1);
			if ( (LA2_0==LOCAL_SYM) ) {
				alt2=1;
			}
			switch (alt2) {
				case 1 :
					// LOCAL_SYM
					{
					LOCAL_SYM4=(Token)match(input,LOCAL_SYM,FOLLOW_LOCAL_SYM_in_load43); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					LOCAL_SYM4_tree = (Object)adaptor.create(LOCAL_SYM4);
					adaptor.addChild(root_0, LOCAL_SYM4_tree);
					}
					}
					break;

			}

			INFILE5=(Token)match(input,INFILE,FOLLOW_INFILE_in_load47); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			INFILE5_tree = (Object)adaptor.create(INFILE5);
			adaptor.addChild(root_0, INFILE5_tree);
			}
			TEXT_STRING6=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_load49); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			TEXT_STRING6_tree = (Object)adaptor.create(TEXT_STRING6);
			adaptor.addChild(root_0, TEXT_STRING6_tree);
			}
			// ( opt_duplicate )?
			int alt3=2;
			int LA3_0 = input.LA(1);
			if ( (LA3_0==IGNORE_SYM||LA3_0==REPLACE) ) {
				alt3=1;
			}
			switch (alt3) {
				case 1 :
					// opt_duplicate
					{
					pushFollow(FOLLOW_opt_duplicate_in_load65);
					opt_duplicate7=opt_duplicate();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, opt_duplicate7.getTree());

					}
					break;

			}

			INTO8=(Token)match(input,INTO,FOLLOW_INTO_in_load69); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			INTO8_tree = (Object)adaptor.create(INTO8);
			adaptor.addChild(root_0, INTO8_tree);
			}
			TABLE_SYM9=(Token)match(input,TABLE_SYM,FOLLOW_TABLE_SYM_in_load71); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			TABLE_SYM9_tree = (Object)adaptor.create(TABLE_SYM9);
			adaptor.addChild(root_0, TABLE_SYM9_tree);
			}
			pushFollow(FOLLOW_table_ident_in_load73);
			table_ident10=gVersion5500.table_ident();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, table_ident10.getTree());

			// ( opt_load_data_charset )?
			int alt4=2;
			int LA4_0 = input.LA(1);
			if ( (LA4_0==CHAR_SYM||LA4_0==CHARSET) ) {
				alt4=1;
			}
			switch (alt4) {
				case 1 :
					// opt_load_data_charset
					{
					pushFollow(FOLLOW_opt_load_data_charset_in_load86);
					opt_load_data_charset11=gVersion5500.opt_load_data_charset();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, opt_load_data_charset11.getTree());

					}
					break;

			}

			// ( opt_xml_rows_identified_by )?
			int alt5=2;
			int LA5_0 = input.LA(1);
			if ( (LA5_0==ROWS_SYM) ) {
				alt5=1;
			}
			switch (alt5) {
				case 1 :
					// opt_xml_rows_identified_by
					{
					pushFollow(FOLLOW_opt_xml_rows_identified_by_in_load101);
					opt_xml_rows_identified_by12=opt_xml_rows_identified_by();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, opt_xml_rows_identified_by12.getTree());

					}
					break;

			}

			// ( COLUMNS ( field_term )+ )?
			int alt7=2;
			int LA7_0 = input.LA(1);
			if ( (LA7_0==COLUMNS) ) {
				alt7=1;
			}
			switch (alt7) {
				case 1 :
					// COLUMNS ( field_term )+
					{
					COLUMNS13=(Token)match(input,COLUMNS,FOLLOW_COLUMNS_in_load116); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					COLUMNS13_tree = (Object)adaptor.create(COLUMNS13);
					adaptor.addChild(root_0, COLUMNS13_tree);
					}
					// ( field_term )+
					int cnt6=0;
					loop6:
					while (true) {
						int alt6=2;
						int LA6_0 = input.LA(1);
						if ( (LA6_0 >= TERMINATED && LA6_0 <= ESCAPED) ) {
							alt6=1;
						}

						switch (alt6) {
						case 1 :
							// field_term
							{
							pushFollow(FOLLOW_field_term_in_load119);
							field_term14=field_term();
							state._fsp--;
							if (state.failed) return retval;
							if ( state.backtracking==0 ) adaptor.addChild(root_0, field_term14.getTree());

							}
							break;

						default :
							if ( cnt6 >= 1 ) break loop6;
							if (state.backtracking>0) {state.failed=true; return retval;}
							EarlyExitException eee = new EarlyExitException(6, input);
							throw eee;
						}
						cnt6++;
					}

					}
					break;

			}

			// ( LINES ( line_term )+ )?
			int alt9=2;
			int LA9_0 = input.LA(1);
			if ( (LA9_0==LINES) ) {
				alt9=1;
			}
			switch (alt9) {
				case 1 :
					// LINES ( line_term )+
					{
					LINES15=(Token)match(input,LINES,FOLLOW_LINES_in_load126); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					LINES15_tree = (Object)adaptor.create(LINES15);
					adaptor.addChild(root_0, LINES15_tree);
					}
					// ( line_term )+
					int cnt8=0;
					loop8:
					while (true) {
						int alt8=2;
						int LA8_0 = input.LA(1);
						if ( (LA8_0==STARTING||LA8_0==TERMINATED) ) {
							alt8=1;
						}

						switch (alt8) {
						case 1 :
							// line_term
							{
							pushFollow(FOLLOW_line_term_in_load129);
							line_term16=line_term();
							state._fsp--;
							if (state.failed) return retval;
							if ( state.backtracking==0 ) adaptor.addChild(root_0, line_term16.getTree());

							}
							break;

						default :
							if ( cnt8 >= 1 ) break loop8;
							if (state.backtracking>0) {state.failed=true; return retval;}
							EarlyExitException eee = new EarlyExitException(8, input);
							throw eee;
						}
						cnt8++;
					}

					}
					break;

			}

			// ( IGNORE_SYM NUM lines_or_rows )?
			int alt10=2;
			int LA10_0 = input.LA(1);
			if ( (LA10_0==IGNORE_SYM) ) {
				alt10=1;
			}
			switch (alt10) {
				case 1 :
					// IGNORE_SYM NUM lines_or_rows
					{
					IGNORE_SYM17=(Token)match(input,IGNORE_SYM,FOLLOW_IGNORE_SYM_in_load136); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					IGNORE_SYM17_tree = (Object)adaptor.create(IGNORE_SYM17);
					adaptor.addChild(root_0, IGNORE_SYM17_tree);
					}
					NUM18=(Token)match(input,NUM,FOLLOW_NUM_in_load138); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					NUM18_tree = (Object)adaptor.create(NUM18);
					adaptor.addChild(root_0, NUM18_tree);
					}
					pushFollow(FOLLOW_lines_or_rows_in_load140);
					lines_or_rows19=lines_or_rows();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, lines_or_rows19.getTree());

					}
					break;

			}

			// ( opt_field_or_var_spec )?
			int alt11=2;
			int LA11_0 = input.LA(1);
			if ( (LA11_0==615) ) {
				alt11=1;
			}
			switch (alt11) {
				case 1 :
					// opt_field_or_var_spec
					{
					pushFollow(FOLLOW_opt_field_or_var_spec_in_load145);
					opt_field_or_var_spec20=opt_field_or_var_spec();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, opt_field_or_var_spec20.getTree());

					}
					break;

			}

			// ( SET insert_update_list )?
			int alt12=2;
			int LA12_0 = input.LA(1);
			if ( (LA12_0==SET) ) {
				alt12=1;
			}
			switch (alt12) {
				case 1 :
					// SET insert_update_list
					{
					SET21=(Token)match(input,SET,FOLLOW_SET_in_load160); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					SET21_tree = (Object)adaptor.create(SET21);
					adaptor.addChild(root_0, SET21_tree);
					}
					pushFollow(FOLLOW_insert_update_list_in_load162);
					insert_update_list22=gVersion5500.insert_update_list();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, insert_update_list22.getTree());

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

		catch (RecognitionException re) { reportError(re); recover(input,re); Version5500Parser.syntaxError = true;
				retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re); }

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 1619, load_StartIndex); }
					if (state.syntaxErrors>0) {
					    Version5500Parser.syntaxError = true;
					}
		}
		return retval;
	}
	// $ANTLR end "load"


	public static class data_or_xml_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "data_or_xml"
	// data_or_xml : ( DATA_SYM | XML_SYM );
	public final Version5500_V5520.data_or_xml_return data_or_xml() throws RecognitionException {
		Version5500_V5520.data_or_xml_return retval = new Version5500_V5520.data_or_xml_return();
		retval.start = input.LT(1);
		int data_or_xml_StartIndex = input.index();
		Object root_0 = null;

		Token set23=null;

		Object set23_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 1620) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			set23=input.LT(1);
			if ( input.LA(1)==DATA_SYM||input.LA(1)==XML_SYM ) {
				input.consume();
				if ( state.backtracking==0 ) adaptor.addChild(root_0, (Object)adaptor.create(set23));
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

		catch (RecognitionException re) { reportError(re); recover(input,re); Version5500Parser.syntaxError = true;
				retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re); }

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 1620, data_or_xml_StartIndex); }
					if (state.syntaxErrors>0) {
					    Version5500Parser.syntaxError = true;
					}
		}
		return retval;
	}
	// $ANTLR end "data_or_xml"


	public static class load_data_lock_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "load_data_lock"
	// load_data_lock : ( LOW_PRIORITY | CONCURRENT );
	public final Version5500_V5520.load_data_lock_return load_data_lock() throws RecognitionException {
		Version5500_V5520.load_data_lock_return retval = new Version5500_V5520.load_data_lock_return();
		retval.start = input.LT(1);
		int load_data_lock_StartIndex = input.index();
		Object root_0 = null;

		Token set24=null;

		Object set24_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 1621) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			set24=input.LT(1);
			if ( input.LA(1)==LOW_PRIORITY||input.LA(1)==CONCURRENT ) {
				input.consume();
				if ( state.backtracking==0 ) adaptor.addChild(root_0, (Object)adaptor.create(set24));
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

		catch (RecognitionException re) { reportError(re); recover(input,re); Version5500Parser.syntaxError = true;
				retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re); }

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 1621, load_data_lock_StartIndex); }
					if (state.syntaxErrors>0) {
					    Version5500Parser.syntaxError = true;
					}
		}
		return retval;
	}
	// $ANTLR end "load_data_lock"


	public static class opt_duplicate_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "opt_duplicate"
	// opt_duplicate : ( REPLACE | IGNORE_SYM );
	public final Version5500_V5520.opt_duplicate_return opt_duplicate() throws RecognitionException {
		Version5500_V5520.opt_duplicate_return retval = new Version5500_V5520.opt_duplicate_return();
		retval.start = input.LT(1);
		int opt_duplicate_StartIndex = input.index();
		Object root_0 = null;

		Token set25=null;

		Object set25_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 1622) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			set25=input.LT(1);
			if ( input.LA(1)==IGNORE_SYM||input.LA(1)==REPLACE ) {
				input.consume();
				if ( state.backtracking==0 ) adaptor.addChild(root_0, (Object)adaptor.create(set25));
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

		catch (RecognitionException re) { reportError(re); recover(input,re); Version5500Parser.syntaxError = true;
				retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re); }

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 1622, opt_duplicate_StartIndex); }
					if (state.syntaxErrors>0) {
					    Version5500Parser.syntaxError = true;
					}
		}
		return retval;
	}
	// $ANTLR end "opt_duplicate"


	public static class field_term_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "field_term"
	// field_term : ( TERMINATED BY text_string | OPTIONALLY ENCLOSED BY text_string | ENCLOSED BY text_string | ESCAPED BY text_string );
	public final Version5500_V5520.field_term_return field_term() throws RecognitionException {
		Version5500_V5520.field_term_return retval = new Version5500_V5520.field_term_return();
		retval.start = input.LT(1);
		int field_term_StartIndex = input.index();
		Object root_0 = null;

		Token TERMINATED26=null;
		Token BY27=null;
		Token OPTIONALLY29=null;
		Token ENCLOSED30=null;
		Token BY31=null;
		Token ENCLOSED33=null;
		Token BY34=null;
		Token ESCAPED36=null;
		Token BY37=null;
		Version5500_V5520.text_string_return text_string28 =null;
		Version5500_V5520.text_string_return text_string32 =null;
		Version5500_V5520.text_string_return text_string35 =null;
		Version5500_V5520.text_string_return text_string38 =null;

		Object TERMINATED26_tree=null;
		Object BY27_tree=null;
		Object OPTIONALLY29_tree=null;
		Object ENCLOSED30_tree=null;
		Object BY31_tree=null;
		Object ENCLOSED33_tree=null;
		Object BY34_tree=null;
		Object ESCAPED36_tree=null;
		Object BY37_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 1623) ) { return retval; }
			int alt13=4;
			switch ( input.LA(1) ) {
			case TERMINATED:
				{
				alt13=1;
				}
				break;
			case OPTIONALLY:
				{
				alt13=2;
				}
				break;
			case ENCLOSED:
				{
				alt13=3;
				}
				break;
			case ESCAPED:
				{
				alt13=4;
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
					// TERMINATED BY text_string
					{
					root_0 = (Object)adaptor.nil();


					TERMINATED26=(Token)match(input,TERMINATED,FOLLOW_TERMINATED_in_field_term287); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TERMINATED26_tree = (Object)adaptor.create(TERMINATED26);
					adaptor.addChild(root_0, TERMINATED26_tree);
					}
					BY27=(Token)match(input,BY,FOLLOW_BY_in_field_term289); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					BY27_tree = (Object)adaptor.create(BY27);
					adaptor.addChild(root_0, BY27_tree);
					}
					pushFollow(FOLLOW_text_string_in_field_term291);
					text_string28=text_string();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, text_string28.getTree());

					}
					break;
				case 2 :
					// OPTIONALLY ENCLOSED BY text_string
					{
					root_0 = (Object)adaptor.nil();


					OPTIONALLY29=(Token)match(input,OPTIONALLY,FOLLOW_OPTIONALLY_in_field_term304); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					OPTIONALLY29_tree = (Object)adaptor.create(OPTIONALLY29);
					adaptor.addChild(root_0, OPTIONALLY29_tree);
					}
					ENCLOSED30=(Token)match(input,ENCLOSED,FOLLOW_ENCLOSED_in_field_term306); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					ENCLOSED30_tree = (Object)adaptor.create(ENCLOSED30);
					adaptor.addChild(root_0, ENCLOSED30_tree);
					}
					BY31=(Token)match(input,BY,FOLLOW_BY_in_field_term308); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					BY31_tree = (Object)adaptor.create(BY31);
					adaptor.addChild(root_0, BY31_tree);
					}
					pushFollow(FOLLOW_text_string_in_field_term310);
					text_string32=text_string();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, text_string32.getTree());

					}
					break;
				case 3 :
					// ENCLOSED BY text_string
					{
					root_0 = (Object)adaptor.nil();


					ENCLOSED33=(Token)match(input,ENCLOSED,FOLLOW_ENCLOSED_in_field_term322); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					ENCLOSED33_tree = (Object)adaptor.create(ENCLOSED33);
					adaptor.addChild(root_0, ENCLOSED33_tree);
					}
					BY34=(Token)match(input,BY,FOLLOW_BY_in_field_term324); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					BY34_tree = (Object)adaptor.create(BY34);
					adaptor.addChild(root_0, BY34_tree);
					}
					pushFollow(FOLLOW_text_string_in_field_term326);
					text_string35=text_string();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, text_string35.getTree());

					}
					break;
				case 4 :
					// ESCAPED BY text_string
					{
					root_0 = (Object)adaptor.nil();


					ESCAPED36=(Token)match(input,ESCAPED,FOLLOW_ESCAPED_in_field_term338); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					ESCAPED36_tree = (Object)adaptor.create(ESCAPED36);
					adaptor.addChild(root_0, ESCAPED36_tree);
					}
					BY37=(Token)match(input,BY,FOLLOW_BY_in_field_term340); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					BY37_tree = (Object)adaptor.create(BY37);
					adaptor.addChild(root_0, BY37_tree);
					}
					pushFollow(FOLLOW_text_string_in_field_term342);
					text_string38=text_string();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, text_string38.getTree());

					}
					break;

			}
			retval.stop = input.LT(-1);

			if ( state.backtracking==0 ) {
			retval.tree = (Object)adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}

		catch (RecognitionException re) { reportError(re); recover(input,re); Version5500Parser.syntaxError = true;
				retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re); }

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 1623, field_term_StartIndex); }
					if (state.syntaxErrors>0) {
					    Version5500Parser.syntaxError = true;
					}
		}
		return retval;
	}
	// $ANTLR end "field_term"


	public static class line_term_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "line_term"
	// line_term : ( TERMINATED BY text_string | STARTING BY text_string );
	public final Version5500_V5520.line_term_return line_term() throws RecognitionException {
		Version5500_V5520.line_term_return retval = new Version5500_V5520.line_term_return();
		retval.start = input.LT(1);
		int line_term_StartIndex = input.index();
		Object root_0 = null;

		Token TERMINATED39=null;
		Token BY40=null;
		Token STARTING42=null;
		Token BY43=null;
		Version5500_V5520.text_string_return text_string41 =null;
		Version5500_V5520.text_string_return text_string44 =null;

		Object TERMINATED39_tree=null;
		Object BY40_tree=null;
		Object STARTING42_tree=null;
		Object BY43_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 1624) ) { return retval; }
			int alt14=2;
			int LA14_0 = input.LA(1);
			if ( (LA14_0==TERMINATED) ) {
				alt14=1;
			}
			else if ( (LA14_0==STARTING) ) {
				alt14=2;
			}

			else {
				if (state.backtracking>0) {state.failed=true; return retval;}
				NoViableAltException nvae =
					new NoViableAltException("", 14, 0, input);
				throw nvae;
			}

			switch (alt14) {
				case 1 :
					// TERMINATED BY text_string
					{
					root_0 = (Object)adaptor.nil();


					TERMINATED39=(Token)match(input,TERMINATED,FOLLOW_TERMINATED_in_line_term364); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TERMINATED39_tree = (Object)adaptor.create(TERMINATED39);
					adaptor.addChild(root_0, TERMINATED39_tree);
					}
					BY40=(Token)match(input,BY,FOLLOW_BY_in_line_term366); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					BY40_tree = (Object)adaptor.create(BY40);
					adaptor.addChild(root_0, BY40_tree);
					}
					pushFollow(FOLLOW_text_string_in_line_term368);
					text_string41=text_string();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, text_string41.getTree());

					}
					break;
				case 2 :
					// STARTING BY text_string
					{
					root_0 = (Object)adaptor.nil();


					STARTING42=(Token)match(input,STARTING,FOLLOW_STARTING_in_line_term380); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					STARTING42_tree = (Object)adaptor.create(STARTING42);
					adaptor.addChild(root_0, STARTING42_tree);
					}
					BY43=(Token)match(input,BY,FOLLOW_BY_in_line_term382); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					BY43_tree = (Object)adaptor.create(BY43);
					adaptor.addChild(root_0, BY43_tree);
					}
					pushFollow(FOLLOW_text_string_in_line_term384);
					text_string44=text_string();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, text_string44.getTree());

					}
					break;

			}
			retval.stop = input.LT(-1);

			if ( state.backtracking==0 ) {
			retval.tree = (Object)adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}

		catch (RecognitionException re) { reportError(re); recover(input,re); Version5500Parser.syntaxError = true;
				retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re); }

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 1624, line_term_StartIndex); }
					if (state.syntaxErrors>0) {
					    Version5500Parser.syntaxError = true;
					}
		}
		return retval;
	}
	// $ANTLR end "line_term"


	public static class opt_xml_rows_identified_by_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "opt_xml_rows_identified_by"
	// opt_xml_rows_identified_by : ROWS_SYM IDENTIFIED_SYM BY text_string ;
	public final Version5500_V5520.opt_xml_rows_identified_by_return opt_xml_rows_identified_by() throws RecognitionException {
		Version5500_V5520.opt_xml_rows_identified_by_return retval = new Version5500_V5520.opt_xml_rows_identified_by_return();
		retval.start = input.LT(1);
		int opt_xml_rows_identified_by_StartIndex = input.index();
		Object root_0 = null;

		Token ROWS_SYM45=null;
		Token IDENTIFIED_SYM46=null;
		Token BY47=null;
		Version5500_V5520.text_string_return text_string48 =null;

		Object ROWS_SYM45_tree=null;
		Object IDENTIFIED_SYM46_tree=null;
		Object BY47_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 1625) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			ROWS_SYM45=(Token)match(input,ROWS_SYM,FOLLOW_ROWS_SYM_in_opt_xml_rows_identified_by406); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			ROWS_SYM45_tree = (Object)adaptor.create(ROWS_SYM45);
			adaptor.addChild(root_0, ROWS_SYM45_tree);
			}
			IDENTIFIED_SYM46=(Token)match(input,IDENTIFIED_SYM,FOLLOW_IDENTIFIED_SYM_in_opt_xml_rows_identified_by408); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			IDENTIFIED_SYM46_tree = (Object)adaptor.create(IDENTIFIED_SYM46);
			adaptor.addChild(root_0, IDENTIFIED_SYM46_tree);
			}
			BY47=(Token)match(input,BY,FOLLOW_BY_in_opt_xml_rows_identified_by410); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			BY47_tree = (Object)adaptor.create(BY47);
			adaptor.addChild(root_0, BY47_tree);
			}
			pushFollow(FOLLOW_text_string_in_opt_xml_rows_identified_by412);
			text_string48=text_string();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, text_string48.getTree());

			}

			retval.stop = input.LT(-1);

			if ( state.backtracking==0 ) {
			retval.tree = (Object)adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}

		catch (RecognitionException re) { reportError(re); recover(input,re); Version5500Parser.syntaxError = true;
				retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re); }

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 1625, opt_xml_rows_identified_by_StartIndex); }
					if (state.syntaxErrors>0) {
					    Version5500Parser.syntaxError = true;
					}
		}
		return retval;
	}
	// $ANTLR end "opt_xml_rows_identified_by"


	public static class lines_or_rows_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "lines_or_rows"
	// lines_or_rows : ( LINES | ROWS_SYM );
	public final Version5500_V5520.lines_or_rows_return lines_or_rows() throws RecognitionException {
		Version5500_V5520.lines_or_rows_return retval = new Version5500_V5520.lines_or_rows_return();
		retval.start = input.LT(1);
		int lines_or_rows_StartIndex = input.index();
		Object root_0 = null;

		Token set49=null;

		Object set49_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 1626) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			set49=input.LT(1);
			if ( input.LA(1)==LINES||input.LA(1)==ROWS_SYM ) {
				input.consume();
				if ( state.backtracking==0 ) adaptor.addChild(root_0, (Object)adaptor.create(set49));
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

		catch (RecognitionException re) { reportError(re); recover(input,re); Version5500Parser.syntaxError = true;
				retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re); }

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 1626, lines_or_rows_StartIndex); }
					if (state.syntaxErrors>0) {
					    Version5500Parser.syntaxError = true;
					}
		}
		return retval;
	}
	// $ANTLR end "lines_or_rows"


	public static class opt_field_or_var_spec_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "opt_field_or_var_spec"
	// opt_field_or_var_spec : ( T__615 T__616 | T__615 fields_or_vars T__616 );
	public final Version5500_V5520.opt_field_or_var_spec_return opt_field_or_var_spec() throws RecognitionException {
		Version5500_V5520.opt_field_or_var_spec_return retval = new Version5500_V5520.opt_field_or_var_spec_return();
		retval.start = input.LT(1);
		int opt_field_or_var_spec_StartIndex = input.index();
		Object root_0 = null;

		Token char_literal50=null;
		Token char_literal51=null;
		Token char_literal52=null;
		Token char_literal54=null;
		Version5500_V5520.fields_or_vars_return fields_or_vars53 =null;

		Object char_literal50_tree=null;
		Object char_literal51_tree=null;
		Object char_literal52_tree=null;
		Object char_literal54_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 1627) ) { return retval; }
			int alt15=2;
			int LA15_0 = input.LA(1);
			if ( (LA15_0==615) ) {
				int LA15_1 = input.LA(2);
				if ( (LA15_1==616) ) {
					alt15=1;
				}
				else if ( ((LA15_1 >= 4 && LA15_1 <= 5)||(LA15_1 >= 8 && LA15_1 <= 9)||LA15_1==11||LA15_1==13||LA15_1==15||(LA15_1 >= 17 && LA15_1 <= 26)||(LA15_1 >= 28 && LA15_1 <= 33)||LA15_1==35||(LA15_1 >= 45 && LA15_1 <= 46)||(LA15_1 >= 48 && LA15_1 <= 49)||(LA15_1 >= 51 && LA15_1 <= 70)||(LA15_1 >= 72 && LA15_1 <= 73)||(LA15_1 >= 75 && LA15_1 <= 76)||(LA15_1 >= 80 && LA15_1 <= 82)||LA15_1==90||LA15_1==95||LA15_1==97||(LA15_1 >= 101 && LA15_1 <= 112)||LA15_1==115||LA15_1==119||(LA15_1 >= 122 && LA15_1 <= 123)||LA15_1==129||LA15_1==133||LA15_1==135||(LA15_1 >= 141 && LA15_1 <= 144)||(LA15_1 >= 147 && LA15_1 <= 158)||LA15_1==161||LA15_1==165||(LA15_1 >= 167 && LA15_1 <= 171)||(LA15_1 >= 173 && LA15_1 <= 174)||(LA15_1 >= 176 && LA15_1 <= 178)||(LA15_1 >= 180 && LA15_1 <= 186)||(LA15_1 >= 188 && LA15_1 <= 192)||(LA15_1 >= 194 && LA15_1 <= 201)||(LA15_1 >= 208 && LA15_1 <= 210)||(LA15_1 >= 214 && LA15_1 <= 218)||LA15_1==225||(LA15_1 >= 229 && LA15_1 <= 240)||LA15_1==243||LA15_1==251||(LA15_1 >= 258 && LA15_1 <= 261)||(LA15_1 >= 264 && LA15_1 <= 266)||LA15_1==269||(LA15_1 >= 271 && LA15_1 <= 272)||(LA15_1 >= 274 && LA15_1 <= 276)||(LA15_1 >= 279 && LA15_1 <= 280)||LA15_1==282||(LA15_1 >= 284 && LA15_1 <= 286)||(LA15_1 >= 289 && LA15_1 <= 293)||LA15_1==295||LA15_1==297||(LA15_1 >= 300 && LA15_1 <= 313)||(LA15_1 >= 315 && LA15_1 <= 316)||LA15_1==318||(LA15_1 >= 320 && LA15_1 <= 321)||LA15_1==327||(LA15_1 >= 330 && LA15_1 <= 332)||LA15_1==337||(LA15_1 >= 341 && LA15_1 <= 342)||LA15_1==344||LA15_1==349||LA15_1==359||(LA15_1 >= 362 && LA15_1 <= 363)||(LA15_1 >= 365 && LA15_1 <= 366)||LA15_1==368||LA15_1==373||LA15_1==379||LA15_1==381||(LA15_1 >= 384 && LA15_1 <= 385)||(LA15_1 >= 389 && LA15_1 <= 392)||LA15_1==394||(LA15_1 >= 396 && LA15_1 <= 398)||LA15_1==436||(LA15_1 >= 440 && LA15_1 <= 441)||(LA15_1 >= 445 && LA15_1 <= 455)||(LA15_1 >= 458 && LA15_1 <= 478)||LA15_1==480||(LA15_1 >= 482 && LA15_1 <= 488)||(LA15_1 >= 492 && LA15_1 <= 493)||(LA15_1 >= 499 && LA15_1 <= 500)||(LA15_1 >= 504 && LA15_1 <= 565)||LA15_1==613||LA15_1==617) ) {
					alt15=2;
				}

				else {
					if (state.backtracking>0) {state.failed=true; return retval;}
					NoViableAltException nvae =
						new NoViableAltException("", 15, 1, input);
					throw nvae;
				}

			}

			else {
				if (state.backtracking>0) {state.failed=true; return retval;}
				NoViableAltException nvae =
					new NoViableAltException("", 15, 0, input);
				throw nvae;
			}

			switch (alt15) {
				case 1 :
					// T__615 T__616
					{
					root_0 = (Object)adaptor.nil();


					char_literal50=(Token)match(input,615,FOLLOW_615_in_opt_field_or_var_spec470); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					char_literal50_tree = (Object)adaptor.create(char_literal50);
					adaptor.addChild(root_0, char_literal50_tree);
					}
					char_literal51=(Token)match(input,616,FOLLOW_616_in_opt_field_or_var_spec472); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					char_literal51_tree = (Object)adaptor.create(char_literal51);
					adaptor.addChild(root_0, char_literal51_tree);
					}
					}
					break;
				case 2 :
					// T__615 fields_or_vars T__616
					{
					root_0 = (Object)adaptor.nil();


					char_literal52=(Token)match(input,615,FOLLOW_615_in_opt_field_or_var_spec478); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					char_literal52_tree = (Object)adaptor.create(char_literal52);
					adaptor.addChild(root_0, char_literal52_tree);
					}
					pushFollow(FOLLOW_fields_or_vars_in_opt_field_or_var_spec480);
					fields_or_vars53=fields_or_vars();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, fields_or_vars53.getTree());

					char_literal54=(Token)match(input,616,FOLLOW_616_in_opt_field_or_var_spec482); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					char_literal54_tree = (Object)adaptor.create(char_literal54);
					adaptor.addChild(root_0, char_literal54_tree);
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

		catch (RecognitionException re) { reportError(re); recover(input,re); Version5500Parser.syntaxError = true;
				retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re); }

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 1627, opt_field_or_var_spec_StartIndex); }
					if (state.syntaxErrors>0) {
					    Version5500Parser.syntaxError = true;
					}
		}
		return retval;
	}
	// $ANTLR end "opt_field_or_var_spec"


	public static class fields_or_vars_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "fields_or_vars"
	// fields_or_vars : field_or_var ( T__614 field_or_var )* ;
	public final Version5500_V5520.fields_or_vars_return fields_or_vars() throws RecognitionException {
		Version5500_V5520.fields_or_vars_return retval = new Version5500_V5520.fields_or_vars_return();
		retval.start = input.LT(1);
		int fields_or_vars_StartIndex = input.index();
		Object root_0 = null;

		Token char_literal56=null;
		Version5500_V5520.field_or_var_return field_or_var55 =null;
		Version5500_V5520.field_or_var_return field_or_var57 =null;

		Object char_literal56_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 1628) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			pushFollow(FOLLOW_field_or_var_in_fields_or_vars505);
			field_or_var55=field_or_var();
			state._fsp--;
			if (state.failed) return retval;
			if ( state.backtracking==0 ) adaptor.addChild(root_0, field_or_var55.getTree());

			// ( T__614 field_or_var )*
			loop16:
			while (true) {
				int alt16=2;
				int LA16_0 = input.LA(1);
				if ( (LA16_0==614) ) {
					alt16=1;
				}

				switch (alt16) {
				case 1 :
					// T__614 field_or_var
					{
					char_literal56=(Token)match(input,614,FOLLOW_614_in_fields_or_vars508); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					char_literal56_tree = (Object)adaptor.create(char_literal56);
					adaptor.addChild(root_0, char_literal56_tree);
					}
					pushFollow(FOLLOW_field_or_var_in_fields_or_vars510);
					field_or_var57=field_or_var();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, field_or_var57.getTree());

					}
					break;

				default :
					break loop16;
				}
			}

			}

			retval.stop = input.LT(-1);

			if ( state.backtracking==0 ) {
			retval.tree = (Object)adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}

		catch (RecognitionException re) { reportError(re); recover(input,re); Version5500Parser.syntaxError = true;
				retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re); }

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 1628, fields_or_vars_StartIndex); }
					if (state.syntaxErrors>0) {
					    Version5500Parser.syntaxError = true;
					}
		}
		return retval;
	}
	// $ANTLR end "fields_or_vars"


	public static class field_or_var_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "field_or_var"
	// field_or_var : ( simple_ident_nospvar | T__613 ident_or_text );
	public final Version5500_V5520.field_or_var_return field_or_var() throws RecognitionException {
		Version5500_V5520.field_or_var_return retval = new Version5500_V5520.field_or_var_return();
		retval.start = input.LT(1);
		int field_or_var_StartIndex = input.index();
		Object root_0 = null;

		Token char_literal59=null;
		Version5500_V5521.simple_ident_nospvar_return simple_ident_nospvar58 =null;
		Version5500_V5521.ident_or_text_return ident_or_text60 =null;

		Object char_literal59_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 1629) ) { return retval; }
			int alt17=2;
			int LA17_0 = input.LA(1);
			if ( ((LA17_0 >= 4 && LA17_0 <= 5)||(LA17_0 >= 8 && LA17_0 <= 9)||LA17_0==11||LA17_0==13||LA17_0==15||(LA17_0 >= 17 && LA17_0 <= 26)||(LA17_0 >= 28 && LA17_0 <= 33)||LA17_0==35||(LA17_0 >= 45 && LA17_0 <= 46)||(LA17_0 >= 48 && LA17_0 <= 49)||(LA17_0 >= 51 && LA17_0 <= 70)||(LA17_0 >= 72 && LA17_0 <= 73)||(LA17_0 >= 75 && LA17_0 <= 76)||(LA17_0 >= 80 && LA17_0 <= 82)||LA17_0==90||LA17_0==95||LA17_0==97||(LA17_0 >= 101 && LA17_0 <= 112)||LA17_0==115||LA17_0==119||(LA17_0 >= 122 && LA17_0 <= 123)||LA17_0==129||LA17_0==133||LA17_0==135||(LA17_0 >= 141 && LA17_0 <= 144)||(LA17_0 >= 147 && LA17_0 <= 158)||LA17_0==161||LA17_0==165||(LA17_0 >= 167 && LA17_0 <= 171)||(LA17_0 >= 173 && LA17_0 <= 174)||(LA17_0 >= 176 && LA17_0 <= 178)||(LA17_0 >= 180 && LA17_0 <= 186)||(LA17_0 >= 188 && LA17_0 <= 192)||(LA17_0 >= 194 && LA17_0 <= 201)||(LA17_0 >= 208 && LA17_0 <= 210)||(LA17_0 >= 214 && LA17_0 <= 218)||LA17_0==225||(LA17_0 >= 229 && LA17_0 <= 240)||LA17_0==243||LA17_0==251||(LA17_0 >= 258 && LA17_0 <= 261)||(LA17_0 >= 264 && LA17_0 <= 266)||LA17_0==269||(LA17_0 >= 271 && LA17_0 <= 272)||(LA17_0 >= 274 && LA17_0 <= 276)||(LA17_0 >= 279 && LA17_0 <= 280)||LA17_0==282||(LA17_0 >= 284 && LA17_0 <= 286)||(LA17_0 >= 289 && LA17_0 <= 293)||LA17_0==295||LA17_0==297||(LA17_0 >= 300 && LA17_0 <= 313)||(LA17_0 >= 315 && LA17_0 <= 316)||LA17_0==318||(LA17_0 >= 320 && LA17_0 <= 321)||LA17_0==327||(LA17_0 >= 330 && LA17_0 <= 332)||LA17_0==337||(LA17_0 >= 341 && LA17_0 <= 342)||LA17_0==344||LA17_0==349||LA17_0==359||(LA17_0 >= 362 && LA17_0 <= 363)||(LA17_0 >= 365 && LA17_0 <= 366)||LA17_0==368||LA17_0==373||LA17_0==379||LA17_0==381||(LA17_0 >= 384 && LA17_0 <= 385)||(LA17_0 >= 389 && LA17_0 <= 392)||LA17_0==394||(LA17_0 >= 396 && LA17_0 <= 398)||LA17_0==436||(LA17_0 >= 440 && LA17_0 <= 441)||(LA17_0 >= 445 && LA17_0 <= 455)||(LA17_0 >= 458 && LA17_0 <= 478)||LA17_0==480||(LA17_0 >= 482 && LA17_0 <= 488)||(LA17_0 >= 492 && LA17_0 <= 493)||(LA17_0 >= 499 && LA17_0 <= 500)||(LA17_0 >= 504 && LA17_0 <= 565)||LA17_0==617) ) {
				alt17=1;
			}
			else if ( (LA17_0==613) ) {
				alt17=2;
			}

			else {
				if (state.backtracking>0) {state.failed=true; return retval;}
				NoViableAltException nvae =
					new NoViableAltException("", 17, 0, input);
				throw nvae;
			}

			switch (alt17) {
				case 1 :
					// simple_ident_nospvar
					{
					root_0 = (Object)adaptor.nil();


					pushFollow(FOLLOW_simple_ident_nospvar_in_field_or_var534);
					simple_ident_nospvar58=gVersion5500.simple_ident_nospvar();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, simple_ident_nospvar58.getTree());

					}
					break;
				case 2 :
					// T__613 ident_or_text
					{
					root_0 = (Object)adaptor.nil();


					char_literal59=(Token)match(input,613,FOLLOW_613_in_field_or_var547); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					char_literal59_tree = (Object)adaptor.create(char_literal59);
					adaptor.addChild(root_0, char_literal59_tree);
					}
					pushFollow(FOLLOW_ident_or_text_in_field_or_var549);
					ident_or_text60=gVersion5500.ident_or_text();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, ident_or_text60.getTree());

					}
					break;

			}
			retval.stop = input.LT(-1);

			if ( state.backtracking==0 ) {
			retval.tree = (Object)adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}

		catch (RecognitionException re) { reportError(re); recover(input,re); Version5500Parser.syntaxError = true;
				retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re); }

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 1629, field_or_var_StartIndex); }
					if (state.syntaxErrors>0) {
					    Version5500Parser.syntaxError = true;
					}
		}
		return retval;
	}
	// $ANTLR end "field_or_var"


	public static class text_literal_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "text_literal"
	// text_literal : ( TEXT_STRING | UNDERSCORE_CHARSET TEXT_STRING ) ( ( TEXT_STRING )=> TEXT_STRING )* ;
	public final Version5500_V5520.text_literal_return text_literal() throws RecognitionException {
		Version5500_V5520.text_literal_return retval = new Version5500_V5520.text_literal_return();
		retval.start = input.LT(1);
		int text_literal_StartIndex = input.index();
		Object root_0 = null;

		Token TEXT_STRING61=null;
		Token UNDERSCORE_CHARSET62=null;
		Token TEXT_STRING63=null;
		Token TEXT_STRING64=null;

		Object TEXT_STRING61_tree=null;
		Object UNDERSCORE_CHARSET62_tree=null;
		Object TEXT_STRING63_tree=null;
		Object TEXT_STRING64_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 1630) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			// ( TEXT_STRING | UNDERSCORE_CHARSET TEXT_STRING )
			int alt18=2;
			int LA18_0 = input.LA(1);
			if ( (LA18_0==TEXT_STRING) ) {
				alt18=1;
			}
			else if ( (LA18_0==UNDERSCORE_CHARSET) ) {
				alt18=2;
			}

			else {
				if (state.backtracking>0) {state.failed=true; return retval;}
				NoViableAltException nvae =
					new NoViableAltException("", 18, 0, input);
				throw nvae;
			}

			switch (alt18) {
				case 1 :
					// TEXT_STRING
					{
					TEXT_STRING61=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_text_literal575); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TEXT_STRING61_tree = (Object)adaptor.create(TEXT_STRING61);
					adaptor.addChild(root_0, TEXT_STRING61_tree);
					}
					}
					break;
				case 2 :
					// UNDERSCORE_CHARSET TEXT_STRING
					{
					UNDERSCORE_CHARSET62=(Token)match(input,UNDERSCORE_CHARSET,FOLLOW_UNDERSCORE_CHARSET_in_text_literal588); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					UNDERSCORE_CHARSET62_tree = (Object)adaptor.create(UNDERSCORE_CHARSET62);
					adaptor.addChild(root_0, UNDERSCORE_CHARSET62_tree);
					}
					TEXT_STRING63=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_text_literal590); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TEXT_STRING63_tree = (Object)adaptor.create(TEXT_STRING63);
					adaptor.addChild(root_0, TEXT_STRING63_tree);
					}
					}
					break;

			}

			// ( ( TEXT_STRING )=> TEXT_STRING )*
			loop19:
			while (true) {
				int alt19=2;
				int LA19_0 = input.LA(1);
				if ( (LA19_0==TEXT_STRING) ) {
					int LA19_1 = input.LA(2);
					if ( (synpred25_V5520()) ) {
						alt19=1;
					}

				}

				switch (alt19) {
				case 1 :
					// ( TEXT_STRING )=> TEXT_STRING
					{
					TEXT_STRING64=(Token)match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_text_literal605); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TEXT_STRING64_tree = (Object)adaptor.create(TEXT_STRING64);
					adaptor.addChild(root_0, TEXT_STRING64_tree);
					}
					}
					break;

				default :
					break loop19;
				}
			}

			}

			retval.stop = input.LT(-1);

			if ( state.backtracking==0 ) {
			retval.tree = (Object)adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}

		catch (RecognitionException re) { reportError(re); recover(input,re); Version5500Parser.syntaxError = true;
				retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re); }

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 1630, text_literal_StartIndex); }
					if (state.syntaxErrors>0) {
					    Version5500Parser.syntaxError = true;
					}
		}
		return retval;
	}
	// $ANTLR end "text_literal"


	public static class text_string_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "text_string"
	// text_string : ( TEXT_STRING | HEX_NUM | BIN_NUM );
	public final Version5500_V5520.text_string_return text_string() throws RecognitionException {
		Version5500_V5520.text_string_return retval = new Version5500_V5520.text_string_return();
		retval.start = input.LT(1);
		int text_string_StartIndex = input.index();
		Object root_0 = null;

		Token set65=null;

		Object set65_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 1631) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			set65=input.LT(1);
			if ( input.LA(1)==HEX_NUM||input.LA(1)==BIN_NUM||input.LA(1)==TEXT_STRING ) {
				input.consume();
				if ( state.backtracking==0 ) adaptor.addChild(root_0, (Object)adaptor.create(set65));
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

		catch (RecognitionException re) { reportError(re); recover(input,re); Version5500Parser.syntaxError = true;
				retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re); }

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 1631, text_string_StartIndex); }
					if (state.syntaxErrors>0) {
					    Version5500Parser.syntaxError = true;
					}
		}
		return retval;
	}
	// $ANTLR end "text_string"


	public static class param_marker_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "param_marker"
	// param_marker : PARAM_MARKER ;
	public final Version5500_V5520.param_marker_return param_marker() throws RecognitionException {
		Version5500_V5520.param_marker_return retval = new Version5500_V5520.param_marker_return();
		retval.start = input.LT(1);
		int param_marker_StartIndex = input.index();
		Object root_0 = null;

		Token PARAM_MARKER66=null;

		Object PARAM_MARKER66_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 1632) ) { return retval; }
			{
			root_0 = (Object)adaptor.nil();


			PARAM_MARKER66=(Token)match(input,PARAM_MARKER,FOLLOW_PARAM_MARKER_in_param_marker682); if (state.failed) return retval;
			if ( state.backtracking==0 ) {
			PARAM_MARKER66_tree = (Object)adaptor.create(PARAM_MARKER66);
			adaptor.addChild(root_0, PARAM_MARKER66_tree);
			}
			}

			retval.stop = input.LT(-1);

			if ( state.backtracking==0 ) {
			retval.tree = (Object)adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}

		catch (RecognitionException re) { reportError(re); recover(input,re); Version5500Parser.syntaxError = true;
				retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re); }

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 1632, param_marker_StartIndex); }
					if (state.syntaxErrors>0) {
					    Version5500Parser.syntaxError = true;
					}
		}
		return retval;
	}
	// $ANTLR end "param_marker"


	public static class signed_literal_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "signed_literal"
	// signed_literal : ( literal | T__621 num_literal | T__627 num_literal );
	public final Version5500_V5520.signed_literal_return signed_literal() throws RecognitionException {
		Version5500_V5520.signed_literal_return retval = new Version5500_V5520.signed_literal_return();
		retval.start = input.LT(1);
		int signed_literal_StartIndex = input.index();
		Object root_0 = null;

		Token char_literal68=null;
		Token char_literal70=null;
		Version5500_V5520.literal_return literal67 =null;
		Version5500_V5526.num_literal_return num_literal69 =null;
		Version5500_V5526.num_literal_return num_literal71 =null;

		Object char_literal68_tree=null;
		Object char_literal70_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 1633) ) { return retval; }
			int alt20=3;
			switch ( input.LA(1) ) {
			case HEX_NUM:
			case BIN_NUM:
			case UNDERSCORE_CHARSET:
			case NUM:
			case DECIMAL_NUM:
			case NULL_SYM:
			case TRUE_SYM:
			case FALSE_SYM:
			case TEXT_STRING:
			case 215:
			case 216:
			case 217:
				{
				alt20=1;
				}
				break;
			case 621:
				{
				alt20=2;
				}
				break;
			case 627:
				{
				alt20=3;
				}
				break;
			default:
				if (state.backtracking>0) {state.failed=true; return retval;}
				NoViableAltException nvae =
					new NoViableAltException("", 20, 0, input);
				throw nvae;
			}
			switch (alt20) {
				case 1 :
					// literal
					{
					root_0 = (Object)adaptor.nil();


					pushFollow(FOLLOW_literal_in_signed_literal704);
					literal67=literal();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, literal67.getTree());

					}
					break;
				case 2 :
					// T__621 num_literal
					{
					root_0 = (Object)adaptor.nil();


					char_literal68=(Token)match(input,621,FOLLOW_621_in_signed_literal717); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					char_literal68_tree = (Object)adaptor.create(char_literal68);
					adaptor.addChild(root_0, char_literal68_tree);
					}
					pushFollow(FOLLOW_num_literal_in_signed_literal719);
					num_literal69=gVersion5500.num_literal();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, num_literal69.getTree());

					}
					break;
				case 3 :
					// T__627 num_literal
					{
					root_0 = (Object)adaptor.nil();


					char_literal70=(Token)match(input,627,FOLLOW_627_in_signed_literal732); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					char_literal70_tree = (Object)adaptor.create(char_literal70);
					adaptor.addChild(root_0, char_literal70_tree);
					}
					pushFollow(FOLLOW_num_literal_in_signed_literal734);
					num_literal71=gVersion5500.num_literal();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, num_literal71.getTree());

					}
					break;

			}
			retval.stop = input.LT(-1);

			if ( state.backtracking==0 ) {
			retval.tree = (Object)adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}

		catch (RecognitionException re) { reportError(re); recover(input,re); Version5500Parser.syntaxError = true;
				retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re); }

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 1633, signed_literal_StartIndex); }
					if (state.syntaxErrors>0) {
					    Version5500Parser.syntaxError = true;
					}
		}
		return retval;
	}
	// $ANTLR end "signed_literal"


	public static class literal_return extends ParserRuleReturnScope {
		Object tree;
		@Override
		public Object getTree() { return tree; }
	};


	// $ANTLR start "literal"
	// literal : ( text_literal | num_literal | NULL_SYM | FALSE_SYM | TRUE_SYM | HEX_NUM | BIN_NUM | UNDERSCORE_CHARSET HEX_NUM | UNDERSCORE_CHARSET BIN_NUM | DATE_SYM text_literal | TIME_SYM text_literal | TIMESTAMP text_literal );
	public final Version5500_V5520.literal_return literal() throws RecognitionException {
		Version5500_V5520.literal_return retval = new Version5500_V5520.literal_return();
		retval.start = input.LT(1);
		int literal_StartIndex = input.index();
		Object root_0 = null;

		Token NULL_SYM74=null;
		Token FALSE_SYM75=null;
		Token TRUE_SYM76=null;
		Token HEX_NUM77=null;
		Token BIN_NUM78=null;
		Token UNDERSCORE_CHARSET79=null;
		Token HEX_NUM80=null;
		Token UNDERSCORE_CHARSET81=null;
		Token BIN_NUM82=null;
		Token DATE_SYM83=null;
		Token TIME_SYM85=null;
		Token TIMESTAMP87=null;
		Version5500_V5520.text_literal_return text_literal72 =null;
		Version5500_V5526.num_literal_return num_literal73 =null;
		Version5500_V5520.text_literal_return text_literal84 =null;
		Version5500_V5520.text_literal_return text_literal86 =null;
		Version5500_V5520.text_literal_return text_literal88 =null;

		Object NULL_SYM74_tree=null;
		Object FALSE_SYM75_tree=null;
		Object TRUE_SYM76_tree=null;
		Object HEX_NUM77_tree=null;
		Object BIN_NUM78_tree=null;
		Object UNDERSCORE_CHARSET79_tree=null;
		Object HEX_NUM80_tree=null;
		Object UNDERSCORE_CHARSET81_tree=null;
		Object BIN_NUM82_tree=null;
		Object DATE_SYM83_tree=null;
		Object TIME_SYM85_tree=null;
		Object TIMESTAMP87_tree=null;

		try {
			if ( state.backtracking>0 && alreadyParsedRule(input, 1634) ) { return retval; }
			int alt21=12;
			alt21 = dfa21.predict(input);
			switch (alt21) {
				case 1 :
					// text_literal
					{
					root_0 = (Object)adaptor.nil();


					pushFollow(FOLLOW_text_literal_in_literal757);
					text_literal72=text_literal();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, text_literal72.getTree());

					}
					break;
				case 2 :
					// num_literal
					{
					root_0 = (Object)adaptor.nil();


					pushFollow(FOLLOW_num_literal_in_literal770);
					num_literal73=gVersion5500.num_literal();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, num_literal73.getTree());

					}
					break;
				case 3 :
					// NULL_SYM
					{
					root_0 = (Object)adaptor.nil();


					NULL_SYM74=(Token)match(input,NULL_SYM,FOLLOW_NULL_SYM_in_literal783); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					NULL_SYM74_tree = (Object)adaptor.create(NULL_SYM74);
					adaptor.addChild(root_0, NULL_SYM74_tree);
					}
					}
					break;
				case 4 :
					// FALSE_SYM
					{
					root_0 = (Object)adaptor.nil();


					FALSE_SYM75=(Token)match(input,FALSE_SYM,FOLLOW_FALSE_SYM_in_literal795); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					FALSE_SYM75_tree = (Object)adaptor.create(FALSE_SYM75);
					adaptor.addChild(root_0, FALSE_SYM75_tree);
					}
					}
					break;
				case 5 :
					// TRUE_SYM
					{
					root_0 = (Object)adaptor.nil();


					TRUE_SYM76=(Token)match(input,TRUE_SYM,FOLLOW_TRUE_SYM_in_literal807); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TRUE_SYM76_tree = (Object)adaptor.create(TRUE_SYM76);
					adaptor.addChild(root_0, TRUE_SYM76_tree);
					}
					}
					break;
				case 6 :
					// HEX_NUM
					{
					root_0 = (Object)adaptor.nil();


					HEX_NUM77=(Token)match(input,HEX_NUM,FOLLOW_HEX_NUM_in_literal819); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					HEX_NUM77_tree = (Object)adaptor.create(HEX_NUM77);
					adaptor.addChild(root_0, HEX_NUM77_tree);
					}
					}
					break;
				case 7 :
					// BIN_NUM
					{
					root_0 = (Object)adaptor.nil();


					BIN_NUM78=(Token)match(input,BIN_NUM,FOLLOW_BIN_NUM_in_literal831); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					BIN_NUM78_tree = (Object)adaptor.create(BIN_NUM78);
					adaptor.addChild(root_0, BIN_NUM78_tree);
					}
					}
					break;
				case 8 :
					// UNDERSCORE_CHARSET HEX_NUM
					{
					root_0 = (Object)adaptor.nil();


					UNDERSCORE_CHARSET79=(Token)match(input,UNDERSCORE_CHARSET,FOLLOW_UNDERSCORE_CHARSET_in_literal843); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					UNDERSCORE_CHARSET79_tree = (Object)adaptor.create(UNDERSCORE_CHARSET79);
					adaptor.addChild(root_0, UNDERSCORE_CHARSET79_tree);
					}
					HEX_NUM80=(Token)match(input,HEX_NUM,FOLLOW_HEX_NUM_in_literal845); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					HEX_NUM80_tree = (Object)adaptor.create(HEX_NUM80);
					adaptor.addChild(root_0, HEX_NUM80_tree);
					}
					}
					break;
				case 9 :
					// UNDERSCORE_CHARSET BIN_NUM
					{
					root_0 = (Object)adaptor.nil();


					UNDERSCORE_CHARSET81=(Token)match(input,UNDERSCORE_CHARSET,FOLLOW_UNDERSCORE_CHARSET_in_literal857); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					UNDERSCORE_CHARSET81_tree = (Object)adaptor.create(UNDERSCORE_CHARSET81);
					adaptor.addChild(root_0, UNDERSCORE_CHARSET81_tree);
					}
					BIN_NUM82=(Token)match(input,BIN_NUM,FOLLOW_BIN_NUM_in_literal859); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					BIN_NUM82_tree = (Object)adaptor.create(BIN_NUM82);
					adaptor.addChild(root_0, BIN_NUM82_tree);
					}
					}
					break;
				case 10 :
					// DATE_SYM text_literal
					{
					root_0 = (Object)adaptor.nil();


					DATE_SYM83=(Token)match(input,DATE_SYM,FOLLOW_DATE_SYM_in_literal871); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					DATE_SYM83_tree = (Object)adaptor.create(DATE_SYM83);
					adaptor.addChild(root_0, DATE_SYM83_tree);
					}
					pushFollow(FOLLOW_text_literal_in_literal873);
					text_literal84=text_literal();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, text_literal84.getTree());

					}
					break;
				case 11 :
					// TIME_SYM text_literal
					{
					root_0 = (Object)adaptor.nil();


					TIME_SYM85=(Token)match(input,TIME_SYM,FOLLOW_TIME_SYM_in_literal886); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TIME_SYM85_tree = (Object)adaptor.create(TIME_SYM85);
					adaptor.addChild(root_0, TIME_SYM85_tree);
					}
					pushFollow(FOLLOW_text_literal_in_literal888);
					text_literal86=text_literal();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, text_literal86.getTree());

					}
					break;
				case 12 :
					// TIMESTAMP text_literal
					{
					root_0 = (Object)adaptor.nil();


					TIMESTAMP87=(Token)match(input,TIMESTAMP,FOLLOW_TIMESTAMP_in_literal901); if (state.failed) return retval;
					if ( state.backtracking==0 ) {
					TIMESTAMP87_tree = (Object)adaptor.create(TIMESTAMP87);
					adaptor.addChild(root_0, TIMESTAMP87_tree);
					}
					pushFollow(FOLLOW_text_literal_in_literal903);
					text_literal88=text_literal();
					state._fsp--;
					if (state.failed) return retval;
					if ( state.backtracking==0 ) adaptor.addChild(root_0, text_literal88.getTree());

					}
					break;

			}
			retval.stop = input.LT(-1);

			if ( state.backtracking==0 ) {
			retval.tree = (Object)adaptor.rulePostProcessing(root_0);
			adaptor.setTokenBoundaries(retval.tree, retval.start, retval.stop);
			}
		}

		catch (RecognitionException re) { reportError(re); recover(input,re); Version5500Parser.syntaxError = true;
				retval.tree = (Object)adaptor.errorNode(input, retval.start, input.LT(-1), re); }

		finally {
			// do for sure before leaving
			if ( state.backtracking>0 ) { memoize(input, 1634, literal_StartIndex); }
					if (state.syntaxErrors>0) {
					    Version5500Parser.syntaxError = true;
					}
		}
		return retval;
	}
	// $ANTLR end "literal"

	// $ANTLR start synpred25_V5520
	public final void synpred25_V5520_fragment() throws RecognitionException {
		// TEXT_STRING
		{
		match(input,TEXT_STRING,FOLLOW_TEXT_STRING_in_synpred25_V5520605); if (state.failed) return;

		}

	}
	// $ANTLR end synpred25_V5520

	public final boolean synpred25_V5520() {
		state.backtracking++;
		int start = input.mark();
		try {
			synpred25_V5520_fragment(); // can never throw exception
		} catch (RecognitionException re) {
			System.err.println("impossible: "+re);
		}
		boolean success = !state.failed;
		input.rewind(start);
		state.backtracking--;
		state.failed=false;
		return success;
	}



	protected DFA21 dfa21 = new DFA21(this);
	static final String DFA21_eotS =
		"\u000e\uffff";
	static final String DFA21_eofS =
		"\u000e\uffff";
	static final String DFA21_minS =
		"\u0001\b\u0001\uffff\u0001\b\u000b\uffff";
	static final String DFA21_maxS =
		"\u0001\u01f6\u0001\uffff\u0001\u01f6\u000b\uffff";
	static final String DFA21_acceptS =
		"\u0001\uffff\u0001\u0001\u0001\uffff\u0001\u0002\u0001\u0003\u0001\u0004"+
		"\u0001\u0005\u0001\u0006\u0001\u0007\u0001\n\u0001\u000b\u0001\f\u0001"+
		"\b\u0001\t";
	static final String DFA21_specialS =
		"\u000e\uffff}>";
	static final String[] DFA21_transitionS = {
			"\u0001\u0001\u00ce\uffff\u0001\t\u0001\n\u0001\u000b \uffff\u0001\u0003\u0003"+
			"\uffff\u0001\u0003\u0001\u0004O\uffff\u0001\u0006\u0001\u0005d\uffff"+
			"\u0001\u0007?\uffff\u0001\u0002\u0001\b",
			"",
			"\u0001\u0001\u01ac\uffff\u0001\f@\uffff\u0001\r",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			""
	};

	static final short[] DFA21_eot = DFA.unpackEncodedString(DFA21_eotS);
	static final short[] DFA21_eof = DFA.unpackEncodedString(DFA21_eofS);
	static final char[] DFA21_min = DFA.unpackEncodedStringToUnsignedChars(DFA21_minS);
	static final char[] DFA21_max = DFA.unpackEncodedStringToUnsignedChars(DFA21_maxS);
	static final short[] DFA21_accept = DFA.unpackEncodedString(DFA21_acceptS);
	static final short[] DFA21_special = DFA.unpackEncodedString(DFA21_specialS);
	static final short[][] DFA21_transition;

	static {
		int numStates = DFA21_transitionS.length;
		DFA21_transition = new short[numStates][];
		for (int i=0; i<numStates; i++) {
			DFA21_transition[i] = DFA.unpackEncodedString(DFA21_transitionS[i]);
		}
	}

	class DFA21 extends DFA {

		public DFA21(BaseRecognizer recognizer) {
			this.recognizer = recognizer;
			this.decisionNumber = 21;
			this.eot = DFA21_eot;
			this.eof = DFA21_eof;
			this.min = DFA21_min;
			this.max = DFA21_max;
			this.accept = DFA21_accept;
			this.special = DFA21_special;
			this.transition = DFA21_transition;
		}
		@Override
		public String getDescription() {
			return "199:1: literal : ( text_literal | num_literal | NULL_SYM | FALSE_SYM | TRUE_SYM | HEX_NUM | BIN_NUM | UNDERSCORE_CHARSET HEX_NUM | UNDERSCORE_CHARSET BIN_NUM | DATE_SYM text_literal | TIME_SYM text_literal | TIMESTAMP text_literal );";
		}
	}


	public static final BitSet FOLLOW_LOAD_in_load23 = new BitSet(new long[]{0x0008000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000100000000000L});
	public static final BitSet FOLLOW_data_or_xml_in_load25 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0800000000000000L,0x0000000000000000L,0x0800000000000000L,0x0000280000000000L});
	public static final BitSet FOLLOW_load_data_lock_in_load38 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0800000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000080000000000L});
	public static final BitSet FOLLOW_LOCAL_SYM_in_load43 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000080000000000L});
	public static final BitSet FOLLOW_INFILE_in_load47 = new BitSet(new long[]{0x0000000000000100L});
	public static final BitSet FOLLOW_TEXT_STRING_in_load49 = new BitSet(new long[]{0x0000000000000000L,0x0200000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000400000L,0x0000000000000000L,0x0000000000000200L});
	public static final BitSet FOLLOW_opt_duplicate_in_load65 = new BitSet(new long[]{0x0000000000000000L,0x0200000000000000L});
	public static final BitSet FOLLOW_INTO_in_load69 = new BitSet(new long[]{0x0000001000000000L});
	public static final BitSet FOLLOW_TABLE_SYM_in_load71 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L,2199023255552L});
	public static final BitSet FOLLOW_table_ident_in_load73 = new BitSet(new long[]{0x0000000000000002L,0x0000001000000000L,0x0000010000000000L,0x0000000000080000L,0x0000000000400004L,0x0000000000000000L,0x0080000000000000L,0x0008000000000000L,0x0000000000000000L,0x0000008000000000L});
	public static final BitSet FOLLOW_opt_load_data_charset_in_load86 = new BitSet(new long[]{0x0000000000000002L,0x0000001000000000L,0x0000010000000000L,0x0000000000000000L,0x0000000000400000L,0x0000000000000000L,0x0080000000000000L,0x0008000000000000L,0x0000000000000000L,0x0000008000000000L});
	public static final BitSet FOLLOW_opt_xml_rows_identified_by_in_load101 = new BitSet(new long[]{0x0000000000000002L,0x0000001000000000L,0x0000010000000000L,0x0000000000000000L,0x0000000000400000L,0x0000000000000000L,0x0080000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000008000000000L});
	public static final BitSet FOLLOW_COLUMNS_in_load116 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0003C00000000000L});
	public static final BitSet FOLLOW_field_term_in_load119 = new BitSet(new long[]{0x0000000000000002L,0x0000001000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000400000L,0x0000000000000000L,0x0080000000000000L,0x0003C00000000000L,0x0000000000000000L,0x0000008000000000L});
	public static final BitSet FOLLOW_LINES_in_load126 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0004400000000000L});
	public static final BitSet FOLLOW_line_term_in_load129 = new BitSet(new long[]{0x0000000000000002L,0x0000001000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000400000L,0x0000000000000000L,0x0000000000000000L,0x0004400000000000L,0x0000000000000000L,0x0000008000000000L});
	public static final BitSet FOLLOW_IGNORE_SYM_in_load136 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0400000000000000L});
	public static final BitSet FOLLOW_NUM_in_load138 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0080000000000000L,0x0008000000000000L});
	public static final BitSet FOLLOW_lines_or_rows_in_load140 = new BitSet(new long[]{0x0000000000000002L,0x0000001000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000008000000000L});
	public static final BitSet FOLLOW_opt_field_or_var_spec_in_load145 = new BitSet(new long[]{0x0000000000000002L,0x0000001000000000L});
	public static final BitSet FOLLOW_SET_in_load160 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L,2199023255552L});
	public static final BitSet FOLLOW_insert_update_list_in_load162 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_set_in_data_or_xml0 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_set_in_load_data_lock0 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_set_in_opt_duplicate0 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_TERMINATED_in_field_term287 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000400000000L});
	public static final BitSet FOLLOW_BY_in_field_term289 = new BitSet(new long[]{0x0000000000000100L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L,0x0040000000000000L});
	public static final BitSet FOLLOW_text_string_in_field_term291 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_OPTIONALLY_in_field_term304 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0001000000000000L});
	public static final BitSet FOLLOW_ENCLOSED_in_field_term306 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000400000000L});
	public static final BitSet FOLLOW_BY_in_field_term308 = new BitSet(new long[]{0x0000000000000100L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L,0x0040000000000000L});
	public static final BitSet FOLLOW_text_string_in_field_term310 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_ENCLOSED_in_field_term322 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000400000000L});
	public static final BitSet FOLLOW_BY_in_field_term324 = new BitSet(new long[]{0x0000000000000100L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L,0x0040000000000000L});
	public static final BitSet FOLLOW_text_string_in_field_term326 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_ESCAPED_in_field_term338 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000400000000L});
	public static final BitSet FOLLOW_BY_in_field_term340 = new BitSet(new long[]{0x0000000000000100L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L,0x0040000000000000L});
	public static final BitSet FOLLOW_text_string_in_field_term342 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_TERMINATED_in_line_term364 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000400000000L});
	public static final BitSet FOLLOW_BY_in_line_term366 = new BitSet(new long[]{0x0000000000000100L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L,0x0040000000000000L});
	public static final BitSet FOLLOW_text_string_in_line_term368 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_STARTING_in_line_term380 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000400000000L});
	public static final BitSet FOLLOW_BY_in_line_term382 = new BitSet(new long[]{0x0000000000000100L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L,0x0040000000000000L});
	public static final BitSet FOLLOW_text_string_in_line_term384 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_ROWS_SYM_in_opt_xml_rows_identified_by406 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0010000000000000L});
	public static final BitSet FOLLOW_IDENTIFIED_SYM_in_opt_xml_rows_identified_by408 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000400000000L});
	public static final BitSet FOLLOW_BY_in_opt_xml_rows_identified_by410 = new BitSet(new long[]{0x0000000000000100L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L,0x0040000000000000L});
	public static final BitSet FOLLOW_text_string_in_opt_xml_rows_identified_by412 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_set_in_lines_or_rows0 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_615_in_opt_field_or_var_spec470 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000010000000000L});
	public static final BitSet FOLLOW_616_in_opt_field_or_var_spec472 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_615_in_opt_field_or_var_spec478 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L,2336462209024L});
	public static final BitSet FOLLOW_fields_or_vars_in_opt_field_or_var_spec480 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000010000000000L});
	public static final BitSet FOLLOW_616_in_opt_field_or_var_spec482 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_field_or_var_in_fields_or_vars505 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000004000000000L});
	public static final BitSet FOLLOW_614_in_fields_or_vars508 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L,2336462209024L});
	public static final BitSet FOLLOW_field_or_var_in_fields_or_vars510 = new BitSet(new long[]{0x0000000000000002L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000004000000000L});
	public static final BitSet FOLLOW_simple_ident_nospvar_in_field_or_var534 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_613_in_field_or_var547 = new BitSet(new long[]{-1301770361984208L,903534548607245183L,-578871283371351902L,579275373351994365L,6629284076343633724L,2891711733320260739L,-2085166627472509469L,-65247229752902401L,18014398509481983L});
	public static final BitSet FOLLOW_ident_or_text_in_field_or_var549 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_TEXT_STRING_in_text_literal575 = new BitSet(new long[]{0x0000000000000102L});
	public static final BitSet FOLLOW_UNDERSCORE_CHARSET_in_text_literal588 = new BitSet(new long[]{0x0000000000000100L});
	public static final BitSet FOLLOW_TEXT_STRING_in_text_literal590 = new BitSet(new long[]{0x0000000000000102L});
	public static final BitSet FOLLOW_TEXT_STRING_in_text_literal605 = new BitSet(new long[]{0x0000000000000102L});
	public static final BitSet FOLLOW_set_in_text_string0 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_PARAM_MARKER_in_param_marker682 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_literal_in_signed_literal704 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_621_in_signed_literal717 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x4400000000000000L});
	public static final BitSet FOLLOW_num_literal_in_signed_literal719 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_627_in_signed_literal732 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x4400000000000000L});
	public static final BitSet FOLLOW_num_literal_in_signed_literal734 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_text_literal_in_literal757 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_num_literal_in_literal770 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_NULL_SYM_in_literal783 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_FALSE_SYM_in_literal795 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_TRUE_SYM_in_literal807 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_HEX_NUM_in_literal819 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_BIN_NUM_in_literal831 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_UNDERSCORE_CHARSET_in_literal843 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L});
	public static final BitSet FOLLOW_HEX_NUM_in_literal845 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_UNDERSCORE_CHARSET_in_literal857 = new BitSet(new long[]{0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0040000000000000L});
	public static final BitSet FOLLOW_BIN_NUM_in_literal859 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_DATE_SYM_in_literal871 = new BitSet(new long[]{0x0000000000000100L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L});
	public static final BitSet FOLLOW_text_literal_in_literal873 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_TIME_SYM_in_literal886 = new BitSet(new long[]{0x0000000000000100L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L});
	public static final BitSet FOLLOW_text_literal_in_literal888 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_TIMESTAMP_in_literal901 = new BitSet(new long[]{0x0000000000000100L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0000000000000000L,0x0020000000000000L});
	public static final BitSet FOLLOW_text_literal_in_literal903 = new BitSet(new long[]{0x0000000000000002L});
	public static final BitSet FOLLOW_TEXT_STRING_in_synpred25_V5520605 = new BitSet(new long[]{0x0000000000000002L});
}
