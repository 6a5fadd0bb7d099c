package zenmeto.core.facet.ocean.persistent;

/**
 * An output parameter of a stored procedure, given by name or by 1-based index. The value read
 * back after execution is kept in outputValue.
 */
public class CallableOutParameter {
	private String parameterName;
	/**
	 * -1 when given by name; the name stays null when given by index.
	 */
	private int parameterIndex = -1;
	/**
	 * No default, unlike an input parameter: every constructor takes the SQL type to register.
	 */
	private int sqlType;
	private Object outputValue;

	public CallableOutParameter(String parameterName, int sqlType) {
		this.parameterName = parameterName;
		this.sqlType = sqlType;
	}

	public CallableOutParameter(int parameterIndex, int sqlType) {
		this.parameterIndex = parameterIndex;
		this.sqlType = sqlType;
	}

	public String getParameterName() {
		return this.parameterName;
	}

	public int getParameterIndex() {
		return this.parameterIndex;
	}

	public int getSqlType() {
		return this.sqlType;
	}

	public Object getOutputValue() {
		return this.outputValue;
	}

	/**
	 * Package-private: only code in this package fills it after execution.
	 */
	void setOutputValue(Object outputValue) {
		this.outputValue = outputValue;
	}
}
