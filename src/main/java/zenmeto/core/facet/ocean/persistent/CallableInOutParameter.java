package zenmeto.core.facet.ocean.persistent;

/**
 * An in-out parameter of a stored procedure: its input value is bound and it is registered for
 * output with the same SQL type; the value read back is kept in outputValue.
 */
public class CallableInOutParameter extends CallableInParameter {
	/**
	 * Null until the value is read back after execution.
	 */
	private Object outputValue;

	public CallableInOutParameter(String parameterName, Object parameterValue, int sqlType) {
		super(parameterName, parameterValue, sqlType);
	}

	public CallableInOutParameter(int parameterIndex, Object parameterValue, int sqlType) {
		super(parameterIndex, parameterValue, sqlType);
	}

	public Object getOutputValue() {
		return this.outputValue;
	}

	/**
	 * Package-private, so only code in this package fills it.
	 */
	void setOutputValue(Object outputValue) {
		this.outputValue = outputValue;
	}
}
