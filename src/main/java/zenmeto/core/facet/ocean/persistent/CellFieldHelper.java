/*
 * Fills an entity's Cell-typed fields from the current row of a JDBC ResultSet, reading each
 * column by the field's name. populateFileds visits the fields declared on the entity's own class,
 * putFieldValue opens access and delegates, and setCellField picks a reader by comparing the
 * field's generic type text with type names at a fixed offset. Numeric and boolean columns are
 * read as strings and parsed, a SQL NULL becomes a Cell holding null, and nested enums are matched
 * by their toString.
 */
package zenmeto.core.facet.ocean.persistent;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

import zenmeto.core.facet.ocean.common.util.OceanTracker;

/**
 * 对实体类的成员变量进行填充,类型为Cell的成员变量
 */
class CellFieldHelper<T extends PersistentObject> {
	private T persistentObject;

	public CellFieldHelper(T obj) {
		persistentObject = obj;
	}

	public final void populateFileds(ResultSet rs) throws Exception {
		// getDeclaredFields skips inherited fields, so Cell fields declared on a superclass are
		// not filled.
		for (Field field : persistentObject.getClass().getDeclaredFields()) {
			// True for fields declared as Cell or as any supertype of it, such as Object.
			if (field.getType().isAssignableFrom(Cell.class)) {
				putFieldValue(field, rs);
			} 
		}
	}

	public void putFieldValue(Field field, ResultSet rs) throws SQLException {
		try {
			field.setAccessible(true);

			setCellField(field, rs);
		} catch (SQLException ignore) {
			// 结果集中没有对应的列时,该成员变量保持不变
		} catch (Exception e) {
			// Other failures, such as NumberFormatException from parsing a non-numeric column, are
			// rethrown as SQLException and stop the whole population.
			throw new SQLException(e);
		}
	}

	private void setCellField(Field field, ResultSet rs) throws SQLException, IllegalAccessException, Exception {
		String genericType = field.getGenericType().toString();

		// The prefix is 42 characters, so for
		// "zenmeto.core.facet.ocean.persistent.Cell<java.lang.Integer>" the type name starts at
		// 52.
		int fixed = "zenmeto.core.facet.ocean.persistent.Cell<".length();
		// When the type text starts with the com.zenmeto package, that prefix's length is used
		// instead; for Cell<java.lang.Integer> in the zenmeto package the prefix is 41 characters,
		// and Integer is compared at 41 + 10 = 51.
		if (genericType.startsWith("com.zenmeto.facet.ocean.persistent")) {
			fixed = "com.zenmeto.facet.ocean.persistent.Cell<".length();
		}

		if (match(genericType, "Integer", fixed + 10)) { // +10 跳过 "java.lang.", +9 跳过 "java.sql."
			setCellInteger(field, rs);
		} else if (match(genericType, "Float", fixed + 10)) {
			setCellFloat(field, rs);
		} else if (match(genericType, "Long", fixed + 10)) {
			setCellLong(field, rs);
		} else if (match(genericType, "Double", fixed + 10)) {
			setCellDouble(field, rs);
		} else if (match(genericType, "Byte", fixed + 10)) {
			setCellByte(field, rs);
		} else if (match(genericType, "Short", fixed + 10)) {
			setCellShort(field, rs);
		} else if (match(genericType, "String", fixed + 10)) {
			field.set(persistentObject, new Cell<String>(rs.getString(field.getName())));
		} else if (match(genericType, "Boolean", fixed + 10)) {
			setCellBoolean(field, rs);
		} else if (match(genericType, "Date", fixed + 9)) {
			field.set(persistentObject, new Cell<Date>(rs.getDate(field.getName())));
		} else if (match(genericType, "Timestamp", fixed + 9)) {
			field.set(persistentObject, new Cell<Timestamp>(rs.getTimestamp(field.getName())));
		} else if (match(genericType, "Time", fixed + 9)) {
			field.set(persistentObject, new Cell<Time>(rs.getTime(field.getName())));
		} else if (match(genericType, "Clob", fixed + 9)) {
			field.set(persistentObject, new Cell<Clob>(rs.getClob(field.getName())));
		} else if (match(genericType, "Blob", fixed + 9)) {
			field.set(persistentObject, new Cell<Blob>(rs.getBlob(field.getName())));
		} else if (match(genericType, persistentObject.getClass().getName(), fixed)) { // 枚举
			setEnumValue(field, rs.getString(field.getName()));
		} else
			OceanTracker.warn(
					"Not match type found: " + genericType + ".  Field Type: " + field.getType() + ".  Field Name: "
							+ field.getName());
	}

	private void setCellBoolean(Field field, ResultSet rs) throws SQLException, IllegalAccessException {
		String s = rs.getString(field.getName());
		if (s == null) {
			field.set(persistentObject, new Cell<Boolean>(null));
		} else {
			// Only the string 1 means true; any other non-null text, such as true, gives false.
			Boolean value = new Boolean("1".equals(s));
			field.set(persistentObject, new Cell<Boolean>(value));
		}
	}

	private void setCellShort(Field field, ResultSet rs) throws SQLException, IllegalAccessException {
		String s = rs.getString(field.getName());
		if (s == null) {
			field.set(persistentObject, new Cell<Short>(null));
		} else {
			// The Short constructor throws NumberFormatException for text like 1.5, which
			// putFieldValue rethrows as SQLException; the other numeric readers behave the same
			// way.
			field.set(persistentObject, new Cell<Short>(new Short(s)));
		}
	}

	private void setCellByte(Field field, ResultSet rs) throws SQLException, IllegalAccessException {
		String s = rs.getString(field.getName());
		if (s == null)
			field.set(persistentObject, new Cell<Byte>(null));
		else {
			field.set(persistentObject, new Cell<Byte>(new Byte(s)));
		}
	}

	private void setCellDouble(Field field, ResultSet rs) throws SQLException, IllegalAccessException {
		String s = rs.getString(field.getName());
		if (s == null) {
			field.set(persistentObject, new Cell<Double>(null));
		} else {
			field.set(persistentObject, new Cell<Double>(new Double(s)));
		}
	}

	private void setCellLong(Field field, ResultSet rs) throws SQLException, IllegalAccessException {
		String s = rs.getString(field.getName());
		if (s == null) {
			field.set(persistentObject, new Cell<Long>(null));
		} else {
			field.set(persistentObject, new Cell<Long>(new Long(s)));
		}
	}

	private void setCellFloat(Field field, ResultSet rs) throws SQLException, IllegalAccessException {
		String s = rs.getString(field.getName());
		if (s == null)
			field.set(persistentObject, new Cell<Float>(null));
		else {
			field.set(persistentObject, new Cell<Float>(new Float(s)));
		}
	}

	private void setCellInteger(Field field, ResultSet rs) throws SQLException, IllegalAccessException {
		String s = rs.getString(field.getName());
		if (s == null)
			field.set(persistentObject, new Cell<Integer>(null));
		else {
			field.set(persistentObject, new Cell<Integer>(new Integer(s)));
		}
	}

	@SuppressWarnings("unchecked")
	private void setEnumValue(Field field, String value) throws Exception {

		Class en = null;
		// The enum must be a nested type named EntityClass$fieldName, compared ignoring case, e.g.
		// field status matches a nested enum Status.
		for (Class klass : persistentObject.getClass().getDeclaredClasses()) {
			String klassName = persistentObject.getClass().getName() + "$" + field.getName();
			if (klass.getName().equalsIgnoreCase(klassName) && klass.isEnum()) {
				en = klass;
				break;
			}
		}

		if (en == null) {
			OceanTracker.error(field.getName() + " is not a enum type.");
			return;
		}

		Object[] enums = en.getEnumConstants();

		// Null or blank column text stores a Cell holding null; text that matches no constant's
		// toString leaves the field unchanged.
		if (value == null || value.trim().length() == 0) {
			// Cell(T) erases to Cell(Object), which is the constructor looked up here because the
			// enum type is only known as a raw Class.
			Constructor c = Cell.class.getDeclaredConstructor(Object.class);
			field.set(persistentObject, c.newInstance(en.cast(null)));
		} else {
			for (Object e : enums) {
				if (e.toString().equals(value)) {
					Constructor c = Cell.class.getDeclaredConstructor(Object.class);
					field.set(persistentObject, c.newInstance(en.cast(e)));
					break;
				}
			}
		}

	}

	/**
	 * Tests whether second occurs in first starting at offset; an offset that runs past the end
	 * returns false.
	 */
	private boolean match(String first, String second, int offset) {
		return first.regionMatches(offset, second, 0, second.length());
	}

}
