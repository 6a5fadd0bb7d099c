package zenmeto.core.facet.ocean.persistent;

import java.sql.Types;

/**
 * An input parameter of a stored procedure, given by name or by 1-based index. Without an explicit
 * SQL type the type is Types.OTHER, which means the setter is chosen from the value's class.
 */
public class CallableInParameter {
	/**
	 * Exactly one of name and index is set: a named parameter keeps index -1, an indexed one keeps
	 * name null.
	 */
	private String parameterName;
	private int parameterIndex = -1;
	private Object parameterValue;
	/**
	 * Stays Types.OTHER unless a constructor with an explicit type replaces it.
	 */
	private int sqlType = Types.OTHER;

	public CallableInParameter(String parameterName, Object parameterValue) {
		this.parameterName = parameterName;
		this.parameterValue = parameterValue;
	}

	public CallableInParameter(String parameterName, Object parameterValue, int sqlType) {
		// Chained so name and value are set before the type overrides the default.
		this(parameterName, parameterValue);
		this.sqlType = sqlType;
	}

	public CallableInParameter(int parameterIndex, Object parameterValue) {
		this.parameterIndex = parameterIndex;
		this.parameterValue = parameterValue;
	}

	public CallableInParameter(int parameterIndex, Object parameterValue, int sqlType) {
		this(parameterIndex, parameterValue);
		this.sqlType = sqlType;
	}

	public String getParameterName() {
		return this.parameterName;
	}

	public int getParameterIndex() {
		return this.parameterIndex;
	}

	public Object getParameterValue() {
		return this.parameterValue;
	}

	public int getSqlType() {
		return this.sqlType;
	}
}
