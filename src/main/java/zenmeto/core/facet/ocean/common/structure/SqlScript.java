package zenmeto.core.facet.ocean.common.structure;

import java.net.SocketException;

import zenmeto.core.facet.ocean.common.util.MySqlConstant;
import zenmeto.core.facet.ocean.common.util.OracleConstant;
import zenmeto.core.facet.ocean.common.util.PgsqlConstant;
import zenmeto.core.facet.ocean.common.util.StringUtil;
import zenmeto.core.nugget.gear.NetUtil;

public final class SqlScript implements MySqlConstant,PgsqlConstant,OracleConstant {
	private SqlScript() {
	}

	public static String getMySqlCommand(SqlServer sqlServer,String password) throws SocketException {
		StringBuilder command = new StringBuilder();
		command.append(MySqlConstant.MY_SQL_HOME_BIN);
		String remoteIp = NetUtil.getDefaultIP();
		if(sqlServer.getAddress().equals(remoteIp)) {
			command.append("/mysql -h 127.0.0.1 ");
		}else {
			command.append("/mysql -h "+ sqlServer.getAddress() + " ");
		}
		command.append(" -u root ");
		command.append(" -P"+sqlServer.getPort());
		if(StringUtil.isNotBlank(password)){
			command.append(" -p"+password);
		}
		return command.toString();
	}
	
	/**
	 * Connects as sys with the sysdba role to the orcl service at address:port, with no loopback
	 * substitution.
	 */
	public static String getOracleSysdbaCommand(SqlServer sqlServer) throws SocketException {
		StringBuilder command = new StringBuilder();
		command.append(OracleConstant.ORACLE_HOME_BIN);
		command.append("/sqlplus -silent sys/<ORACLE_SYS_PASSWORD>@//");
		command.append(sqlServer.getAddress()+":"+sqlServer.getPort());
		command.append("/orcl as sysdba");
		return command.toString();
	}
	
	public static String getOracleUserCommand(SqlServer sqlServer,String database) throws SocketException {
		// The Oracle user name is the database name followed by the oaid after
		// StringUtil.removeUnderline.
		String username = database + StringUtil.removeUnderline(sqlServer.getOaid());
		String password = "<ORACLE_USER_PASSWORD>";
		StringBuilder command = new StringBuilder();
		command.append(OracleConstant.ORACLE_HOME_BIN);
		command.append("/sqlplus -silent "+username+"/"+password+"@//");
		command.append(sqlServer.getAddress()+":"+sqlServer.getPort());
		command.append("/orcl");
		return command.toString();
	}
	
	/**
	 * Equivalent to getMySqlCommand with MySqlConstant.ROOT_PASSWORD, so the -p option is included
	 * unless that constant is blank.
	 */
	public static String getMySqlCommandWithPW(SqlServer sqlServer) throws SocketException {
		return getMySqlCommand(sqlServer, MySqlConstant.ROOT_PASSWORD);
	}
	
	/**
	 * Unlike getMySqlCommand, it always appends the root password. It ends with a space so a
	 * mysqladmin subcommand can be appended.
	 */
	public static String getMySqlAdminCommand(SqlServer sqlServer) throws SocketException {
		StringBuilder command = new StringBuilder();
		command.append(MySqlConstant.MY_SQL_HOME_BIN);
		String remoteIp = NetUtil.getDefaultIP();
		if(sqlServer.getAddress().equals(remoteIp)) {
			command.append("/mysqladmin -h 127.0.0.1 ");
		}else {
			command.append("/mysqladmin -h "+ sqlServer.getAddress() + " ");
		}
		command.append(" -u root ");
		command.append(" -P"+sqlServer.getPort());
		command.append(" -p" + MySqlConstant.ROOT_PASSWORD);
		command.append(" ");
		return command.toString();
	}
	
	
	/**
	 * The password option is wrapped in single quotes so the shell passes it as one argument.
	 * --routines makes the dump include stored procedures and functions.
	 */
	public static String getMysqlDumpCommand(SqlServer sqlServer) throws SocketException {
		StringBuilder command = new StringBuilder();
		command.append(MySqlConstant.MY_SQL_HOME_BIN);
		String remoteIp = NetUtil.getDefaultIP();
		if(sqlServer.getAddress().equals(remoteIp)) {
			command.append("/mysqldump -h 127.0.0.1 ");
		}else {
			command.append("/mysqldump -h "+ sqlServer.getAddress() + " ");
		}
		command.append(" -u root ");
		command.append(" -P"+sqlServer.getPort());
		command.append(" '-p" + MySqlConstant.ROOT_PASSWORD + "'");
		command.append(" --routines ");
		command.append(" ");
		return command.toString();
	}
	
	/**
	 * pg_dump is appended to PG_SQL_HOME_BIN with no slash, unlike the MySQL and Oracle paths, so
	 * that constant must end with a path separator. The user comes from getUserName.
	 */
	public static String getPgsqlDumpCommand(SqlServer sqlServer) {
		StringBuilder command = new StringBuilder();
		command.append(PgsqlConstant.PG_SQL_HOME_BIN);
		command.append("pg_dump -U " + sqlServer.getUserName());
		command.append(" -h " + sqlServer.getAddress());
		command.append(" -p " + sqlServer.getPort());
		return command.toString();
	}
	
	/**
	 * Mirrors getPgsqlDumpCommand using pg_restore. Neither PostgreSQL builder adds a password
	 * option.
	 */
	public static String getPgsqlRestoreCommand(SqlServer sqlServer) {
		StringBuilder command = new StringBuilder();
		command.append(PgsqlConstant.PG_SQL_HOME_BIN);
		command.append("pg_restore -U " + sqlServer.getUserName());
		command.append(" -h " + sqlServer.getAddress());
		command.append(" -p " + sqlServer.getPort());
		return command.toString();
	}



}
