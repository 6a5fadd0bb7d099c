/*
 * Maps standard SQLState codes to names and English messages for the driver's exceptions. The
 * codes are plain strings used as SQLState when an SQLException is built, as OceanDriver and
 * OceanConnectionImpl do with UNABLE_TO_CONNECT_TO_DATASOURCE. A static block fills a message map
 * once, when the class loads. get looks a message up by code, and notImplemented supplies the
 * exception for unsupported features. Every member is static and the class cannot be instantiated.
 */
package zenmeto.core.facet.ocean.openservice.odbc;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: SQLError</p>
 * <p>Description: SQL异常处理常量</p>
 *
 */
public final class SQLError {
	/** 表没有找到 */
	public static final String BASE_TABLE_NOT_FOUND = "S0002";

	/** 表或视图已经存在 */
	public static final String BASE_TABLE_OR_VIEW_ALREADY_EXISTS = "S0001";

	/** 表或视图没有找到 */
	public static final String BASE_TABLE_OR_VIEW_NOT_FOUND = "42S02";

	/** 列已经存在 */
	public static final String COLUMN_ALREADY_EXISTS = "S0021";

	/** 列没有找到 */
	public static final String COLUMN_NOT_FOUND = "S0022";

	/** 通信链接失败 */
	public static final String COMMUNICATION_LINK_FAILURE = "08S01";

	/** 事务进行中连接失败 */
	public static final String CONNECTION_FAIL_DURING_TX = "08007";

	/** 连接已经使用 */
	public static final String CONNECTION_IN_USE = "08002";

	/** 连接没有打开 */
	public static final String CONNECTION_NOT_OPEN = "08003";

	/** 数据源拒绝建立连接 */
	public static final String CONNECTION_REJECTED = "08004";

	/** 数据截断 */
	public static final String DATE_TRUNCATED = "01004";

	/** 日期时间域值越界 */
	public static final String DATETIME_FIELD_OVERFLOW = "22008";

	/** 获取锁时发生死锁;尝试重启事务 */
	public static final String DEADLOCK = "41000";

	/** 断开连接错误 */
	public static final String DISCONNECT_ERROR = "01002";

	/** 被零除 */
	public static final String DIVISION_BY_ZERO = "22012";

	/** 驱动不支持该功能 */
	public static final String DRIVER_NOT_CAPABLE = "S1C00";

	/** 查询行有错误 */
	public static final String ERROR_IN_ROW = "01S01";

	/** 发生了一般错误 */
	public static final String GENERAL_ERROR = "S1000";

	/** 无效的参数值 */
	public static final String ILLEGAL_ARGUMENT = "S1009";

	/** 索引已经存在 */
	public static final String INDEX_ALREADY_EXISTS = "S0011";

	/** 索引没有找到 */
	public static final String INDEX_NOT_FOUND = "S0012";

	/** Insert语句值列表与字段列表不匹配 */
	public static final String INSERT_VALUE_LIST_NO_MATCH_COL_LIST = "21S01";

	/** 无效的认证指定 */
	public static final String INVALID_AUTH_SPEC = "28000";

	/** 无效字符转换异常 */
	public static final String INVALID_CHARACTER_VALUE_FOR_CAST = "22018";

	/** 无效字段号 */
	public static final String INVALID_COLUMN_NUMBER = "S1002";

	/** 无效的连接属性 */
	public static final String INVALID_CONNECTION_ATTRIBUTE = "01S00";

	/** 内存分配失败 */
	public static final String MEMORY_ALLOCATION_FAILURE = "S1001";

	/** 多于一行被更新或删除 */
	public static final String MORE_THAN_ONE_ROW_UPDATED_OR_DELETED = "01S04";

	/** 字段没有默认值 */
	public static final String NO_DEFAULT_FOR_COLUMN = "S0023";

	/** 没有符合条件的行更新或删除 */
	public static final String NO_ROWS_UPDATED_OR_DELETED = "01S03";

	/** 数字计算值超过范围 */
	public static final String NUMERIC_VALUE_OUT_OF_RANGE = "22003";

	/** 权限没有被收回 */
	public static final String PRIVILEGE_NOT_REVOKED = "01006";

	/** 语法错误或访问权限破坏 */
	public static final String SYNTAX_ERROR = "42000";

	/** 超时 */
	public static final String TIMEOUT_EXPIRED = "S1T00";

	/** 事务处理未知 */
	public static final String TRANSACTION_RESOLUTION_UNKNOWN = "08007";

	/** 不能连接到资源 */
	public static final String UNABLE_TO_CONNECT_TO_DATASOURCE = "08001";

	/** 错误的参数个数 */
	public static final String WRONG_NO_OF_PARAMETERS = "07001";
	
	/** 非法的事务终止 */
	public static final String INVALID_TRANSACTION_TERMINATION = "2D000";

	/**
	 * Keyed by SQLState code. It is filled only in the static block below and only read
	 * afterwards, through get.
	 */
	private static Map<String, String> sqlStateMessages = new HashMap<String, String>();

	static {
		// Entries are keyed by the constants' values, so get("08001") returns "Unable to connect
		// to data source".
		sqlStateMessages.put(BASE_TABLE_NOT_FOUND, "Base table not found");
		sqlStateMessages.put(BASE_TABLE_OR_VIEW_ALREADY_EXISTS, "Base table or view already exists");
		sqlStateMessages.put(BASE_TABLE_OR_VIEW_NOT_FOUND, "Base table or view not found");
		sqlStateMessages.put(COLUMN_ALREADY_EXISTS, "Column already exists");
		sqlStateMessages.put(COLUMN_NOT_FOUND, "Column not found");
		sqlStateMessages.put(COMMUNICATION_LINK_FAILURE, "Communication link failure");
		// CONNECTION_FAIL_DURING_TX and TRANSACTION_RESOLUTION_UNKNOWN are both 08007. This entry
		// is replaced by the later TRANSACTION_RESOLUTION_UNKNOWN put, so get("08007") yields
		// "Transaction resolution unknown".
		sqlStateMessages.put(CONNECTION_FAIL_DURING_TX, "Connection failure during transaction");
		sqlStateMessages.put(CONNECTION_IN_USE, "Connection in use");
		sqlStateMessages.put(CONNECTION_NOT_OPEN, "Connection not open");
		sqlStateMessages.put(CONNECTION_REJECTED, "Data source rejected establishment of connection");
		sqlStateMessages.put(DATE_TRUNCATED, "Data truncated");
		sqlStateMessages.put(DATETIME_FIELD_OVERFLOW, "Datetime field overflow");
		sqlStateMessages.put(DEADLOCK, "Deadlock found when trying to get lock; Try restarting transaction");
		sqlStateMessages.put(DISCONNECT_ERROR, "Disconnect error");
		sqlStateMessages.put(DIVISION_BY_ZERO, "Division by zero");
		sqlStateMessages.put(DRIVER_NOT_CAPABLE, "Driver not capable");
		sqlStateMessages.put(ERROR_IN_ROW, "Error in row");
		sqlStateMessages.put(GENERAL_ERROR, "General error");
		sqlStateMessages.put(ILLEGAL_ARGUMENT, "Invalid argument value");
		sqlStateMessages.put(INDEX_ALREADY_EXISTS, "Index already exists");
		sqlStateMessages.put(INDEX_NOT_FOUND, "Index not found");
		sqlStateMessages.put(INSERT_VALUE_LIST_NO_MATCH_COL_LIST, "Insert value list does not match column list");
		sqlStateMessages.put(INVALID_AUTH_SPEC, "Invalid authorization specification");
		sqlStateMessages.put(INVALID_CHARACTER_VALUE_FOR_CAST, "Invalid character value for cast");
		sqlStateMessages.put(INVALID_COLUMN_NUMBER, "Invalid column number");
		sqlStateMessages.put(INVALID_CONNECTION_ATTRIBUTE, "Invalid connection string attribute");
		sqlStateMessages.put(MEMORY_ALLOCATION_FAILURE, "Memory allocation failure");
		sqlStateMessages.put(MORE_THAN_ONE_ROW_UPDATED_OR_DELETED, "More than one row updated or deleted");
		sqlStateMessages.put(NO_DEFAULT_FOR_COLUMN, "No default for column");
		sqlStateMessages.put(NO_ROWS_UPDATED_OR_DELETED, "No rows updated or deleted");
		sqlStateMessages.put(NUMERIC_VALUE_OUT_OF_RANGE, "Numeric value out of range");
		sqlStateMessages.put(PRIVILEGE_NOT_REVOKED, "Privilege not revoked");
		sqlStateMessages.put(SYNTAX_ERROR, "Syntax error or access violation");
		sqlStateMessages.put(TIMEOUT_EXPIRED, "Timeout expired");
		sqlStateMessages.put(TRANSACTION_RESOLUTION_UNKNOWN, "Transaction resolution unknown");
		sqlStateMessages.put(UNABLE_TO_CONNECT_TO_DATASOURCE, "Unable to connect to data source");
		sqlStateMessages.put(WRONG_NO_OF_PARAMETERS, "Wrong number of parameters");
		sqlStateMessages.put(INVALID_TRANSACTION_TERMINATION, "Invalid transaction termination");
	}

	/**
	 * Returns null for any code not in the map, for example a code that only the database itself
	 * reports. Callers that build messages from the result must handle null.
	 */
	public static String get(final String stateCode) {

		return sqlStateMessages.get(stateCode);
	}

	/**
	 * Returns the exception used for features this driver does not support.
	 * 
	 * @return the exception
	 */
	public static SQLException notImplemented() {

		try {
			Class.forName("java.sql.SQLFeatureNotSupportedException");
		} catch (Throwable t) {
			// Ignore
		}

		// Each call returns a new NotImplemented, which is a plain SQLException subclass with
		// state S1C00 and not an SQLFeatureNotSupportedException. Callers that test for that type
		// will not match it.
		return new NotImplemented();

	}

	/**
	 * All members are static, so this class is never instantiated.
	 */
	private SQLError() {
		// Disallow construction
	}

}
