/*
 * Typed option keys in the "ocean" namespace, with their defaults: install, data and config paths
 * for several database engines, a server port, a group of String[] entries with no default, the
 * metadata database URL, scanning and collector timing, and debug and monitoring flags.
 * OceanConfig.main reads several of these keys.
 */
package zenmeto.core.facet.ocean.common.share;

import zenmeto.core.nugget.config.Option;

public class OceanOption<T> extends Option<T> {
	public static final OceanOption<String> MY_SQL_HOME = new OceanOption<String>( "/home/clouder/7_0_7/" );
	public static final OceanOption<String> MY_SQL_DATA_DIR_HOME = new OceanOption<String>( "/home/clouder/my_replication/data/" );
	public static final OceanOption<String> MY_SQL_CONFIG_DIR_HOME = new OceanOption<String>( "/home/clouder/my_replication/conf/" );
	public static final OceanOption<String> MY_SQL_HOME_BIN = new OceanOption<String>( "/home/clouder/7_0_7/bin/" );
	/**
	 * The port default is declared as a String, not an Integer.
	 */
	public static final OceanOption<String> MY_SQL_SERVER_PORT = new OceanOption<String>( "6005" );

	public static final OceanOption<String> PG_SQL_HOME = new OceanOption<String>( "/home/clouder/pgsql/" );
	public static final OceanOption<String> PG_SQL_HOME_BIN = new OceanOption<String>( "/home/clouder/pgsql/bin/" );

	public static final OceanOption<String> ORACLE_HOME = new OceanOption<String>(
			"/home/clouder/app/clouder/product/11.2.0/dbhome_1/" );
	public static final OceanOption<String> ORACLE_HOME_BIN = new OceanOption<String>(
			"/home/clouder/app/clouder/product/11.2.0/dbhome_1/bin" );

	/**
	 * These have null defaults, so any value must come from configuration; OceanConfig.main prints
	 * each of them through getString when given the matching keyword.
	 */
	public static final OceanOption<String[]> MEMCACHE = new OceanOption<String[]>( null );
	public static final OceanOption<String[]> MYSQL_KEEPALIVED = new OceanOption<String[]>( null );
	public static final OceanOption<String[]> ROOT_PASSWORD_KEEPALIVED = new OceanOption<String[]>( null );
	public static final OceanOption<String[]> ROOT_PASSWORD_QUERYROUTER = new OceanOption<String[]>( null );
	public static final OceanOption<String[]> VIRTUAL_IP_4KEEPALIVE = new OceanOption<String[]>( null );
	public static final OceanOption<String[]> VIRTUAL_IP = new OceanOption<String[]>( null );
	public static final OceanOption<String[]> NETWORK_CARD = new OceanOption<String[]>( null );

	public static final OceanOption<Boolean> MY_SQL_SERVER_IS_SLAVE = new OceanOption<Boolean>(
			Boolean.FALSE );
	/**
	 * This is the property that OceanConfig.processProp rewrites in a config file.
	 */
	public static final OceanOption<String> META_DATABASE_URL = new OceanOption<String>(
			"jdbc:mysql://172.16.2.134:3306/ocean?user=root" );

	/**
	 * Empty-string default.
	 */
	public static final OceanOption<String> MAX_MYSQL_INSTANCE = new OceanOption<String>( "" );
	/**
	 * AutoScaleOption also declares SCANNING_INTERVAL and DELAY_EXECUTE_TIME in the "ocean"
	 * namespace; its SCANNING_INTERVAL is an Integer with default 600000, while this one is a
	 * String with default "10000".
	 */
	public static final OceanOption<String> SCANNING_INTERVAL = new OceanOption<String>( "10000" );
	public static final OceanOption<Integer> DELAY_EXECUTE_TIME = new OceanOption<Integer>( 600000 );
	public static final OceanOption<Boolean> METADATA_CACHEABLE = new OceanOption<Boolean>( false );
	public static final OceanOption<Integer> CPU_COLLECTOR_INTERVAL = new OceanOption<Integer>( 1 );
	public static final OceanOption<Integer> CPU_COLLECTOR_DELAY = new OceanOption<Integer>( 2 );
	public static final OceanOption<Integer> MEMORY_COLLECTOR_INTERVAL = new OceanOption<Integer>( 3 );
	public static final OceanOption<Integer> MEMORY_COLLECTOR_DELAY = new OceanOption<Integer>( 4 );
	public static final OceanOption<Boolean> IS_DEBUG = new OceanOption<Boolean>( false );
	public static final OceanOption<Boolean> MONITOR_AVAILABLE = new OceanOption<Boolean>( true );
	/**
	 * OceanConfig.main iterates SQLSERVER_NODES and reads SQLSERVER_MAX_USER with getInt; both
	 * default to null.
	 */
	public static final OceanOption<String[]> SQLSERVER_NODES = new OceanOption<String[]>( null );
	public static final OceanOption<Integer> SQLSERVER_MAX_USER = new OceanOption<Integer>( null );

	/**
	 * Like AutoScaleOption, this assigns the namespace after the superclass constructor runs.
	 */
	protected OceanOption(T defaultValue){
		super(defaultValue);
		namespace = "ocean";

	}
}
