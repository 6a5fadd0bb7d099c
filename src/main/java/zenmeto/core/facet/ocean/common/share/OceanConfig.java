/*
 * Singleton configuration loaded from ocean-conf.xml, plus a command-line entry point. main always
 * prints a few settings first. Given a single recognised keyword, it then prints that one setting
 * and stops. Given three arguments, it rewrites META_DATABASE_URL in one config file through
 * ConfigModifier and saves the result to another file.
 */
package zenmeto.core.facet.ocean.common.share;

import zenmeto.core.nugget.config.Config;
import zenmeto.core.nugget.config.ConfigModifier;
import zenmeto.core.nugget.info.InfoTracker;

public final class OceanConfig extends Config{
    public static final Config TheOceanConfig = new OceanConfig();

    private static final long serialVersionUID = 1L;

    private OceanConfig() {
	super(true);
	addXmlFile("ocean-conf.xml");
    }

    // args--- ip --- ocean-conf.xml --- save to which file(absolute name)
    public static void main(String[] args) {
	// These four lines run on every call, before the arguments are checked.
	System.out.println(TheOceanConfig.getString(OceanOption.PG_SQL_HOME));
	System.out.println(TheOceanConfig.getString(OceanOption.PG_SQL_HOME_BIN));
	for (String node : TheOceanConfig.getStrings(OceanOption.SQLSERVER_NODES)){
	    System.out.println(node);
	}
	System.out.println(TheOceanConfig.getInt(OceanOption.SQLSERVER_MAX_USER));

	// Keywords are matched case-insensitively; an unknown keyword falls through to the usage
	// message below, because one argument is not three.
	if (args.length == 1) {
	    if (args[0].equalsIgnoreCase("memcache")) {
		System.out.println(TheOceanConfig.getString(OceanOption.MEMCACHE));
		return;
	    } else if (args[0].equalsIgnoreCase("mysql_keepalived")) {
		System.out.println(TheOceanConfig.getString(OceanOption.MYSQL_KEEPALIVED));
		return;
	    } else if (args[0].equalsIgnoreCase("root_password_keepalived")) {
		System.out.println(TheOceanConfig.getString(OceanOption.ROOT_PASSWORD_KEEPALIVED));
		return;
	    } else if (args[0].equalsIgnoreCase("root_password_queryRouter")) {
		System.out.println(TheOceanConfig.getString(OceanOption.ROOT_PASSWORD_QUERYROUTER));
		return;
	    } else if (args[0].equalsIgnoreCase("virtual_ip_4keepalived")) {
		System.out.println(TheOceanConfig.getString(OceanOption.VIRTUAL_IP_4KEEPALIVE));
		return;
	    } else if (args[0].equalsIgnoreCase("virtual_ip")) {
		System.out.println(TheOceanConfig.getString(OceanOption.VIRTUAL_IP));
		return;
	    } else if (args[0].equalsIgnoreCase("network_card")) {
		System.out.println(TheOceanConfig.getString(OceanOption.NETWORK_CARD));
		return;
	    }
	}

	if (args.length != 3) {
	    System.out.println("OceanConfig <ipaddress> <ocean-conf.xml> <save to filename> ");
	    System.out.println("Note: the filename should be absolute.");
	    return;
	}

	// args holds, in order, the ip, the file to read and the absolute file to save to.
	processProp(args);
    }

    private static void processProp(String[] args) {
	String ip = args[0];
	String readFromFile = args[1];
	String saveToFile = args[2];

	// This matches the option name OceanOption.META_DATABASE_URL.
	String propertyName = "META_DATABASE_URL";

	String jdbcUrl = "jdbc:mysql://" + ip + ":5505/ocean?user=root&INTERNAL=ZENMETO"
		+ "&password=YOUR_PASSWORD";

	ConfigModifier cm = new ConfigModifier(readFromFile, true);

	// Failure comes back only as false and is just logged, so main returns normally either way.
	boolean success = cm.modifyAndSave(propertyName, jdbcUrl, saveToFile);
	if (success) {
	    InfoTracker.debug("Modify ocean-config.xml successfully.");
	} else {
	    InfoTracker.debug("Modify ocean-config.xml failure.");
	}

	InfoTracker.debug("Read from: " + readFromFile);
	InfoTracker.debug("Save to: " + saveToFile);
    }
}
