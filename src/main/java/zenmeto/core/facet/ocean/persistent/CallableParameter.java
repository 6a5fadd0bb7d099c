/*
 * Collects the in, out and in-out parameters of a stored-procedure call in three lists, through
 * chainable setters that return this. Parameters are addressed either by name or by index, never
 * both. The two mode flags start true, and the first setter fixes one and clears the other, so a
 * later setter of the other kind throws IllegalArgumentException. After the call, getOutValue
 * looks a result up by name or index in the out list and then in the in-out list.
 */
package zenmeto.core.facet.ocean.persistent;

import java.util.ArrayList;
import java.util.List;

public class CallableParameter {
	/**
	 * Both flags true means no parameter has been added yet; after the first setter exactly one of
	 * them stays true.
	 */
	private boolean isIndexParams = true;
	private boolean isNamedParams = true;
	private List<CallableInParameter> inParameters = new ArrayList<CallableInParameter>();
	private List<CallableOutParameter> outParameters = new ArrayList<CallableOutParameter>();
	private List<CallableInOutParameter> inOutParameters = new ArrayList<CallableInOutParameter>();

	public boolean isNamedParameters() {
		return this.isNamedParams;
	}

	public boolean isIndexParameters() {
		return this.isIndexParams;
	}

	/**
	 * Example: setInParameter("a", 1) clears isIndexParams, so a following setOutParameter(2,
	 * sqlType) throws IllegalArgumentException.
	 */
	public CallableParameter setInParameter(String parameterName, Object parameterValue) {
		if (!this.isNamedParams) {
			String error = "Does not correspond to a named parameter.";
			throw new IllegalArgumentException(error);
		}
		CallableInParameter param = null;
		param = new CallableInParameter(parameterName, parameterValue);
		this.inParameters.add(param);
		// Clearing isIndexParams locks the object into named mode for every later setter.
		this.isNamedParams = true;
		this.isIndexParams = false;

		return this;
	}

	public CallableParameter setInParameter(String parameterName, Object parameterValue, int sqlType) {
		if (!this.isNamedParams) {
			String error = "Does not correspond to a named parameter.";
			throw new IllegalArgumentException(error);
		}
		CallableInParameter param = null;
		param = new CallableInParameter(parameterName, parameterValue, sqlType);
		this.inParameters.add(param);
		this.isNamedParams = true;
		this.isIndexParams = false;

		return this;
	}

	/**
	 * The index setters mirror the named ones; an index setter after any named setter throws,
	 * whatever the parameter direction.
	 */
	public CallableParameter setInParameter(int parameterIndex, Object parameterValue) {
		if (!this.isIndexParams) {
			String error = "Does not correspond to a named parameter.";
			throw new IllegalArgumentException(error);
		}
		CallableInParameter param = null;
		param = new CallableInParameter(parameterIndex, parameterValue);
		this.inParameters.add(param);
		// Clearing isNamedParams locks the object into index mode for every later setter.
		this.isNamedParams = false;
		this.isIndexParams = true;

		return this;
	}

	public CallableParameter setInParameter(int paramIndex, Object paramValue, int sqlType) {
		if (!this.isIndexParams) {
			String error = "Does not correspond to a named parameter.";
			throw new IllegalArgumentException(error);
		}
		CallableInParameter param = null;
		param = new CallableInParameter(paramIndex, paramValue, sqlType);
		this.inParameters.add(param);
		this.isNamedParams = false;
		this.isIndexParams = true;

		return this;
	}

	/**
	 * In-out parameters go to their own list, which getOutValue searches after the pure out
	 * parameters.
	 */
	public CallableParameter setInOutParameter(String parameterName, Object parameterValue, int sqlType) {
		if (!this.isNamedParams) {
			String error = "Does not correspond to a named parameter.";
			throw new IllegalArgumentException(error);
		}

		CallableInOutParameter param = null;
		param = new CallableInOutParameter(parameterName, parameterValue, sqlType);

		this.inOutParameters.add(param);
		this.isNamedParams = true;
		this.isIndexParams = false;

		return this;
	}

	public CallableParameter setInOutParameter(int parameterIndex, Object parameterValue, int sqlType) {
		if (!this.isIndexParams) {
			String error = "Does not correspond to a named parameter.";
			throw new IllegalArgumentException(error);
		}

		CallableInOutParameter param = null;
		param = new CallableInOutParameter(parameterIndex, parameterValue, sqlType);

		this.inOutParameters.add(param);
		this.isNamedParams = false;
		this.isIndexParams = true;

		return this;
	}

	/**
	 * Out parameters carry only a SQL type; their value is read afterwards through getOutValue.
	 */
	public CallableParameter setOutParameter(String parameterName, int sqlType) {
		if (!this.isNamedParams) {
			String error = "Does not correspond to a named parameter.";
			throw new IllegalArgumentException(error);
		}
		CallableOutParameter param = null;
		param = new CallableOutParameter(parameterName, sqlType);
		this.outParameters.add(param);
		this.isNamedParams = true;
		this.isIndexParams = false;

		return this;
	}

	public CallableParameter setOutParameter(int parameterIndex, int sqlType) {
		if (!this.isIndexParams) {
			String error = "Does not correspond to a named parameter.";
			throw new IllegalArgumentException(error);
		}
		CallableOutParameter param = null;
		param = new CallableOutParameter(parameterIndex, sqlType);
		this.outParameters.add(param);
		this.isNamedParams = false;
		this.isIndexParams = true;

		return this;
	}

	/**
	 * Out parameters are searched before in-out ones and the first match wins, so with a duplicate
	 * name the earliest out parameter is returned; a null name or no match returns null.
	 */
	public Object getOutValue(String parameterName) {
		if (parameterName == null)
			return null;
		for (CallableOutParameter param : this.outParameters) {
			if (parameterName.equals(param.getParameterName())) {
				return param.getOutputValue();
			}
		}
		for (CallableInOutParameter param : this.inOutParameters) {
			if (parameterName.equals(param.getParameterName())) {
				return param.getOutputValue();
			}
		}
		return null;
	}

	public <T> T getOutValue(String parameterName, Class<T> t) {
		Object value = getOutValue(parameterName);

		if (value == null)
			return null;
		// Class.cast throws ClassCastException when the stored value is not a T; a null value
		// returns null without any check.
		return (T) t.cast(value);
	}

	/**
	 * Same search order as the named lookup, comparing indexes instead of names.
	 */
	public Object getOutValue(int parameterIndex) {
		for (CallableOutParameter param : this.outParameters) {
			if (parameterIndex == param.getParameterIndex()) {
				return param.getOutputValue();
			}
		}
		for (CallableInOutParameter param : this.inOutParameters) {
			if (parameterIndex == param.getParameterIndex()) {
				return param.getOutputValue();
			}
		}
		return null;
	}

	public <T> T getOutValue(int parameterIndex, Class<T> t) {
		Object value = getOutValue(parameterIndex);

		if (value == null)
			return null;
		return (T) t.cast(value);
	}

	/**
	 * The internal lists are returned directly, so changes made by the caller alter this object's
	 * parameters.
	 */
	protected List<CallableInParameter> getCallableInParameters() {
		return this.inParameters;
	}

	public List<CallableInOutParameter> getCallableInOutParameters() {
		return this.inOutParameters;
	}

	protected List<CallableOutParameter> getCallableOutParameters() {
		return this.outParameters;
	}

}
