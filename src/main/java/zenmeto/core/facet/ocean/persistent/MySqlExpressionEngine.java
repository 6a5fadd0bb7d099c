/*
 * Builds MySQL INSERT, UPDATE and DELETE statements with ? placeholders for one persistent object,
 * taking column names from its declared Cell fields and parameter values from those cells.
 * Annotations split the fields into keys (PrimaryKey or Unique) and the rest, and AutoIncrement
 * keys are left out of inserts. Names and values come from separate passes over the same fields,
 * and each parameter list is kept in placeholder order.
 */
package zenmeto.core.facet.ocean.persistent;

import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

class MySqlExpressionEngine implements SqlExpressionEngine {

	private PersistentObject object;
	private boolean unique;
	
	/**
	 * The object's class must carry Persistence; its unique flag decides which fields a delete
	 * matches on.
	 */
	public MySqlExpressionEngine(PersistentObject o) {
		super();
		this.object = o;
		Persistence per = object.getClass().getAnnotation(Persistence.class);
		unique = per.unique();
	}
	
	@Override
	public SqlStatement getAdd() throws SQLException {
		String pNames = null;
		if (object.getPending()!=null) {
			pNames = fetchPendingNames();
		} else {
			pNames = fetchFieldNames(true);
		}
		String sNames = fetchFieldNames(false);
		// The joining comma is added only when both halves are non-empty, so neither side leaves a
		// stray separator.
		if (pNames.length() > 0 && sNames.length() > 0) {
			pNames = pNames + ", ";
		}
		MyStatement pValues = null;
		if (object.getPending()!=null) {
			pValues = fetchPendingValues();
		} else {
			pValues = fetchFieldValues(true);
		}
		MyStatement sValues = fetchFieldValues(false);
		if (pValues.expression.length() > 0 && sValues.expression.length() > 0) {
			pValues.expression = pValues.expression + ", ";
		}
		StringBuffer buffer = new StringBuffer();
		buffer.append("INSERT INTO ").append(object.fetchName()).append("(");
		buffer.append(pNames).append(sNames).append(") VALUES (");
		buffer.append(pValues.expression).append(sValues.expression).append(")");
		MyStatement token = new MyStatement();
		token.expression = buffer.toString();
		token.parameters = pValues.parameters;
		token.parameters.addAll(sValues.parameters);
		return token;
	}
	
	@Override
	public SqlStatement getDelete() throws SQLException {
		StringBuffer buffer = new StringBuffer();
		buffer.append("DELETE FROM ").append(object.fetchName()).append(" WHERE ");
		// With unique true the WHERE clause uses key fields, otherwise non-key fields; an empty
		// clause is refused, so no delete runs without a condition.
		MyStatement token = fetchNameValue(unique, " AND ");
		if (token.expression.length() == 0) {
			throw new SQLException("Invalid expression.");
		}
		token.expression = buffer.append(token.expression).toString();
		return token;
	}
	
	@Override
	public SqlStatement getUpdate() throws SQLException {
		StringBuffer buffer = new StringBuffer();
		buffer.append("UPDATE ").append(object.fetchName()).append(" SET ");
		MyStatement condition = fetchNameValue(true, " AND ");
		MyStatement token = fetchNameValue(false, ", ");
		buffer.append(token.expression).append(" WHERE ").append(condition.expression);
		token.expression = buffer.toString();
		token.parameters.addAll(condition.parameters);
		return token;
	}
	
	/**
	 * Walks the pending keys as fetchPendingValues does, so names and values line up only if the
	 * map returns its keys in the same order both times.
	 */
	private String fetchPendingNames() {
		StringBuffer buff = new StringBuffer();
		String separator = ", ";
		for (String s : object.getPending().keySet()) {
			Cell c = object.getPending().get(s);
			if (c != null) {
				buff.append(s);
				buff.append(separator);
			}
		}
		if (buff.length() > 0) {
			return buff.substring(0, buff.length() - separator.length());
		}
		return "";
	}
	
	private MyStatement fetchPendingValues() {
		StringBuffer buff = new StringBuffer();
		String separator = ", ";
		List<Object> params = new ArrayList<Object>();
		for (String s : object.getPending().keySet()) {
			Cell c = object.getPending().get(s);
			if (c != null) {
				// Pending values never get a Function wrapper.
				params.add(addPlaceHolder(buff, c.getValue(), separator,""));
			}
		}
		MyStatement token = new MyStatement();
		if (buff.length() > 0) {
			token.expression = buff.substring(0, buff.length() - separator.length());
		} else {
			token.expression = "";
		}
		token.parameters = params;
		return token;
	}
	
	private String fetchFieldNames(boolean primaryKey) throws SQLException {
		StringBuffer buff = new StringBuffer();
		String separator = ", ";
		try {
			for (Field field : object.getClass().getDeclaredFields()) {
				if (isValid(field, primaryKey,primaryKey)) {
					buff.append(field.getName());
					buff.append(separator);
				}
			}
		} catch(Exception e) {
			throw new SQLException(e);
		}
		if (buff.length() > 0) {
			return buff.substring(0, buff.length() - separator.length());
		}
		return "";
	}
	
	private MyStatement fetchFieldValues(boolean primaryKey) throws SQLException {
		StringBuffer buff = new StringBuffer();
		String separator = ", ";
		MyStatement token = new MyStatement();
		List<Object> params = new ArrayList<Object>();
		try {
			for (Field field : object.getClass().getDeclaredFields()) {
				if (isValid(field,primaryKey,primaryKey)) {
					params.add(addPlaceHolder(buff, field, separator));
				}
			}
		} catch(Exception e) {
			throw new SQLException(e);
		}
		if (buff.length() > 0) {
			token.expression = buff.substring(0, buff.length() - separator.length());
		} else {
			token.expression = "";
		}
		token.parameters = params;
		return token;
	}
	
	/**
	 * Builds col = ? pairs joined by separator and skips fields the object reports as omitted;
	 * passing autoIncrement false keeps auto-increment keys, which a WHERE clause needs.
	 */
	private MyStatement fetchNameValue(boolean primaryKey,String separator) throws SQLException {
		StringBuffer buff = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		try {
			for (Field field : object.getClass().getDeclaredFields()) {	
				if(!(object.fetchOmittedFields().contains(field.getName())) && isValid(field,primaryKey,false)){
					buff.append(field.getName() +" = ");
					params.add(addPlaceHolder(buff, field, separator));
				}
			}
		} catch(Exception e) {
			throw new SQLException(e);
		}
		MyStatement token = new MyStatement();
		if (buff.length() > 0) {
			token.expression = buff.substring(0, buff.length() - separator.length());
		} else {
			token.expression = "";
		}
		token.parameters = params;
		return token;
	}
	
	private Object addPlaceHolder(StringBuffer buff,Field field,String separator) throws Exception {
		// The field must hold a Cell. isValid has checked that the Cell is non-null, but its value
		// may be null and is then bound as SQL NULL.
		Object value = ((Cell)field.get(object)).getValue();
		Function function = field.getAnnotation(Function.class);
		String name = "";
		if(function!=null){
			name = function.value();
		}
		return addPlaceHolder(buff,value,separator,name);
	}
	
	/**
	 * A Function name fn turns the placeholder into fn(?); addSeparator closes the parenthesis
	 * before the separator, so trimming the last separator keeps it.
	 */
	private Object addPlaceHolder(StringBuffer buff,Object value,String separator,String function) {
		if(function.length()>0){
			buff.append(function+"(");
		}
		buff.append("?");
		addSeparator(buff,separator,function);
		return value;
	}
	
	private void addSeparator(StringBuffer buffer,String separator,String function){
		if(function.length()>0){
			buffer.append(")");
		}
		buffer.append(separator);
	}
	
	/**
	 * setAccessible lets private fields be read. With autoIncrement true, AutoIncrement fields are
	 * excluded; with false, none are excluded on that ground. A Unique field counts as a key
	 * whatever its other annotations and is chosen only when primaryKey is true. Other fields must
	 * be Cell-typed, non-null, and carry PrimaryKey exactly when primaryKey is true.
	 */
	private boolean isValid(Field field,boolean primaryKey,boolean autoIncrement) throws Exception {
		field.setAccessible(true);
		if(autoIncrement){
			autoIncrement = field.getAnnotation(AutoIncrement.class)==null; 
		}else{
			autoIncrement = true;
		}
		if(field.getAnnotation(Unique.class) != null){	//唯一标识符
			return field.getType().isAssignableFrom(Cell.class)&& 
				field.get(object) != null && primaryKey;
		}else{
			return field.getType().isAssignableFrom(Cell.class)&& 
				field.get(object) != null && (field.getAnnotation(PrimaryKey.class)!=null)==primaryKey && autoIncrement;
		}
	}
	
	/**
	 * isReadOnly is false, so DefaultExecutor resolves a writable URL for these statements.
	 */
	private static class MyStatement implements SqlStatement {

		private String expression;
		private List<Object> parameters;
		
		@Override
		public String getExpression() {
			return expression;
		}
		
		@Override
		public List<Object> getParameters() {
			return parameters;
		}

		@Override
		public boolean isReadOnly() {
			return false;
		}
		
	}

}
