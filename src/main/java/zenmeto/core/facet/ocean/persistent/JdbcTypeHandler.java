/*
 * Converts values between Java objects and JDBC statement parameters or result columns, picking
 * the setter or getter from a java.sql.Types code. For a stored procedure call,
 * setCallableParameters binds IN and IN OUT values and registers IN OUT and OUT parameters, by
 * name or by position. After the call, setCallableOutputValue reads the IN OUT and OUT values back
 * into the same parameter objects. Each read goes through a pair of methods: a getNullable method
 * picks the getter and converts dates and LOBs, and its wrapper turns an SQL NULL into Java null
 * using wasNull. copyResultSet uses the index-based reader to turn a result set into a list of
 * maps keyed by column label, and no state is kept between calls.
 */
package zenmeto.core.facet.ocean.persistent;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Package-private and made only of static methods, so classes in the same package call it directly
 * without an instance.
 */
class JdbcTypeHandler {

    /**
     * Private so that no instance can be created; every member is static and works only on the
     * statement or result set passed in.
     */
    private JdbcTypeHandler() {

    }

    /**
     * 将resultSet的结果拷贝到内存中,最多拷贝10000行
     */
    protected static List<Map<String, Object>> copyResultSet(ResultSet rs)
            throws SQLException {
        List<Map<String, Object>> results = null;

        results = new ArrayList<Map<String, Object>>();

        // Metadata is read once, before any row is fetched, so the type code and label of each
        // column are looked up a single time rather than once per cell.
        ResultSetMetaData rsmd = rs.getMetaData();

        int columnCount = rsmd.getColumnCount();
        // Both arrays are indexed from 0 while JDBC numbers columns from 1, which is why every
        // metadata and getter call below passes i + 1.
        int[] columnTypes = new int[columnCount];
        String[] columnLabels = new String[columnCount];

        // store column types and column labels
        for (int i = 0; i < columnCount; i++) {
            int columnType = rsmd.getColumnType(i + 1);
            columnTypes[i] = columnType;
            // The label, not the column name, becomes the map key, so a column renamed with AS
            // appears under its alias. Two columns with the same label leave only the later
            // column's value in the row map, because HashMap.put replaces the earlier entry.
            String columnLabel = rsmd.getColumnLabel(i + 1);
            columnLabels[i] = columnLabel;
        }

        // The loop ends at the first of two conditions: rs.next() returns false, or 10000 rows
        // have been added. For example, a 25000-row result yields a list of 10000 maps, a 40-row
        // result yields 40, and an empty result yields an empty list, never null.
        int maxRowCount = 10000;
        for (int rowCount = 0; rs.next() && rowCount < maxRowCount; rowCount++) {
            // A fresh HashMap per row, so column order is not kept in the map; callers look values
            // up by label.
            Map<String, Object> row = new HashMap<String, Object>();
            for (int i = 0; i < columnCount; i++) {
                String columnLabel = columnLabels[i];
                int columnType = columnTypes[i];
                // Each cell is read through the index-based getResult with the cached type code,
                // so SQL NULL becomes Java null and DATE, TIME, TIMESTAMP, BLOB and CLOB columns
                // arrive already converted as getNullableResult describes.
                row.put(columnLabel, JdbcTypeHandler.getResult(rs, i + 1, columnType));
            }
            results.add(row);
        }

        // rs is not closed here, and its cursor is left where the loop stopped.
        return results;
    }

    /**
     * Copies the values of IN OUT and OUT parameters from cs back into the parameter objects
     * through setOutputValue. JDBC makes these values readable only after the statement has run
     * and only for parameters registered beforehand, which setCallableParameters does with the
     * same names or indexes and SQL types. IN parameters are not read. A null param does nothing;
     * otherwise both lists are iterated with no null check, so they are expected to be non-null.
     */
    protected static void setCallableOutputValue(CallableStatement cs, CallableParameter param)
            throws SQLException {
        if (param == null) {
            return;
        }

        List<CallableInOutParameter> inOutParams = null;
        List<CallableOutParameter> outParams = null;

        inOutParams = param.getCallableInOutParameters();
        outParams = param.getCallableOutParameters();

        // The addressing style has to match the one used for registration: named parameters are
        // read back by name, otherwise by the 1-based index stored in each parameter object.
        if (param.isNamedParameters()) {
            for (int i = 0; i < inOutParams.size(); i++) {
                CallableInOutParameter inOut = inOutParams.get(i);
                String parameterName = inOut.getParameterName();
                int sqlType = inOut.getSqlType();

                // The wrapper is used rather than getNullableParameterValue, so an SQL NULL output
                // is stored as null and not as the 0 or false that a primitive getter returns.
                Object value = JdbcTypeHandler.getParameterValue(cs, parameterName, sqlType);
                inOut.setOutputValue(value);
            }

            for (int i = 0; i < outParams.size(); i++) {
                CallableOutParameter out = outParams.get(i);
                String parameterName = out.getParameterName();
                int sqlType = out.getSqlType();

                Object value = JdbcTypeHandler.getParameterValue(cs, parameterName, sqlType);
                out.setOutputValue(value);
            }
        } else {
            for (int i = 0; i < inOutParams.size(); i++) {
                CallableInOutParameter inOut = inOutParams.get(i);
                int parameterIndex = inOut.getParameterIndex();
                int sqlType = inOut.getSqlType();

                Object value = JdbcTypeHandler.getParameterValue(cs, parameterIndex, sqlType);
                inOut.setOutputValue(value);
            }

            for (int i = 0; i < outParams.size(); i++) {
                CallableOutParameter out = outParams.get(i);
                int parameterIndex = out.getParameterIndex();
                int sqlType = out.getSqlType();

                Object value = JdbcTypeHandler.getParameterValue(cs, parameterIndex, sqlType);
                out.setOutputValue(value);
            }
        }
    }

    /**
     * 设置存储过程的输入参数,并注册输出参数
     */
    protected static void setCallableParameters(CallableStatement cs,
                                                CallableParameter param)
            throws SQLException {
        // A null param leaves cs without any bound or registered parameter.
        if (param == null) {
            return;
        }

        List<CallableInParameter> inParams = null;
        List<CallableInOutParameter> inOutParams = null;
        List<CallableOutParameter> outParams = null;

        inParams = param.getCallableInParameters();
        inOutParams = param.getCallableInOutParameters();
        outParams = param.getCallableOutParameters();

        // Binds the three kinds in a fixed order: IN values are set, IN OUT values are set and
        // then registered with the same SQL type, and OUT parameters are only registered.
        // Registration has to happen before the statement runs so that setCallableOutputValue can
        // read the values afterwards. One flag chooses names or indexes for every parameter in the
        // call.
        if (param.isNamedParameters()) {
            for (CallableInParameter in : inParams) {
                String name = in.getParameterName();
                Object value = in.getParameterValue();
                int sqlType = in.getSqlType();
                // An IN parameter typed Types.OTHER is bound by the value's runtime class through
                // setNamedParamter; any other code goes through the switch in setNamedParameter,
                // which casts the value to the Java type that code expects. For example, VARCHAR
                // with "abc" calls setString, while OTHER with Integer 5 reaches setInt by its
                // class.
                if (sqlType != Types.OTHER) {
                    setNamedParameter(cs, name, value, sqlType);
                } else {
                    setNamedParamter(cs, name, value);
                }
            }

            for (CallableInOutParameter inOut : inOutParams) {
                String name = inOut.getParameterName();
                Object value = inOut.getParameterValue();
                int sqlType = inOut.getSqlType();

                // IN OUT parameters always take the type-code path, even for Types.OTHER, where
                // the switch falls to setObject. A null value is bound with setNull and
                // Types.OTHER, while registration still uses the declared sqlType.
                setNamedParameter(cs, name, value, sqlType);
                cs.registerOutParameter(name, sqlType);
            }

            for (CallableOutParameter out : outParams) {
                String parameterName = out.getParameterName();
                int sqlType = out.getSqlType();

                // OUT-only parameters get no value; registering the type is what lets the driver
                // return one after execution.
                cs.registerOutParameter(parameterName, sqlType);
            }
        } else {
            // Same sequence as the named branch, addressed by each parameter's 1-based index.
            // setIndexParameter accepts cs because CallableStatement extends PreparedStatement.
            for (CallableInParameter in : inParams) {
                int index = in.getParameterIndex();
                Object value = in.getParameterValue();
                int sqlType = in.getSqlType();
                if (sqlType != Types.OTHER) {
                    setIndexParameter(cs, index, value, sqlType);
                } else {
                    setIndexParamter(cs, index, value);
                }

            }

            for (CallableInOutParameter inOut : inOutParams) {
                int index = inOut.getParameterIndex();
                Object value = inOut.getParameterValue();
                int sqlType = inOut.getSqlType();

                setIndexParameter(cs, index, value, sqlType);
                cs.registerOutParameter(index, sqlType);
            }

            for (CallableOutParameter out : outParams) {
                int parameterIndex = out.getParameterIndex();
                int sqlType = out.getSqlType();

                cs.registerOutParameter(parameterIndex, sqlType);
            }
        }
    }

    //根据参数值的运行时类型选择赋值方法
    public static void setNamedParamter(CallableStatement cs, String parameterName, Object parameterValue) throws SQLException{

        // getClass is called at once, so parameterValue must not be null here; this method has no
        // null branch, unlike setNamedParameter, which binds SQL NULL.
        Class<?> klass = parameterValue.getClass();
        // Strings and enum values share a branch: an enum constant's class has Enum as its direct
        // superclass, and it is bound as the text of toString(), so a constant RED is sent as
        // "RED" unless toString is overridden.
        if (klass == String.class || klass.getSuperclass() == Enum.class) {
            cs.setString(parameterName, parameterValue.toString());
        } else if (klass == int.class || klass == Integer.class) {
            cs.setInt(parameterName, ((Integer) parameterValue).intValue());
        } else if (klass == boolean.class || klass == Boolean.class) {
            cs.setBoolean(parameterName, ((Boolean) parameterValue).booleanValue());
        } else if (klass == float.class || klass == Float.class) {
            cs.setFloat(parameterName, ((Float) parameterValue).floatValue());
        } else if (klass == double.class || klass == Double.class) {
            cs.setDouble(parameterName, ((Double) parameterValue).doubleValue());
        } else if (klass == byte.class || klass == Byte.class) {
            cs.setByte(parameterName, ((Byte) parameterValue).byteValue());
        } else if (klass == short.class || klass == Short.class) {
            cs.setShort(parameterName, ((Short) parameterValue).shortValue());
        } else if (klass == long.class || klass == Long.class) {
            cs.setLong(parameterName, ((Long) parameterValue).longValue());
        } else if (klass == java.sql.Date.class) {
            cs.setDate(parameterName, (java.sql.Date) parameterValue);
        } else if (klass == java.sql.Time.class) {
            cs.setTime(parameterName, (java.sql.Time) parameterValue);
        } else if (klass == java.sql.Timestamp.class) {
            cs.setTimestamp(parameterName, (java.sql.Timestamp) parameterValue);
        } else if (klass == java.sql.Clob.class) {
            cs.setClob(parameterName, (java.sql.Clob) parameterValue);
        } else if (klass == java.sql.Blob.class) {
            cs.setBlob(parameterName, (java.sql.Blob) parameterValue);
        } else {
            //其他自定义数据类型
            cs.setObject(parameterName, parameterValue);
        }
    }

    //根据参数值的运行时类型选择赋值方法
    public static void setIndexParamter(CallableStatement cs, int parameterIndex, Object parameterValue) throws SQLException {
        // Same dispatch by runtime class as setNamedParamter, keyed by 1-based position instead of
        // name; parameterValue must be non-null for the same reason.
        Class<?> klass = parameterValue.getClass();
        if (klass == String.class || klass.getSuperclass() == Enum.class) {
            cs.setString(parameterIndex, parameterValue.toString());
        } else if (klass == int.class || klass == Integer.class) {
            cs.setInt(parameterIndex, ((Integer) parameterValue).intValue());
        } else if (klass == boolean.class || klass == Boolean.class) {
            cs.setBoolean(parameterIndex, ((Boolean) parameterValue).booleanValue());
        } else if (klass == float.class || klass == Float.class) {
            cs.setFloat(parameterIndex, ((Float) parameterValue).floatValue());
        } else if (klass == double.class || klass == Double.class) {
            cs.setDouble(parameterIndex, ((Double) parameterValue).doubleValue());
        } else if (klass == byte.class || klass == Byte.class) {
            cs.setByte(parameterIndex, ((Byte) parameterValue).byteValue());
        } else if (klass == short.class || klass == Short.class) {
            cs.setShort(parameterIndex, ((Short) parameterValue).shortValue());
        } else if (klass == long.class || klass == Long.class) {
            cs.setLong(parameterIndex, ((Long) parameterValue).longValue());
        } else if (klass == java.sql.Date.class) {
            cs.setDate(parameterIndex, (java.sql.Date) parameterValue);
        } else if (klass == java.sql.Time.class) {
            cs.setTime(parameterIndex, (java.sql.Time) parameterValue);
        } else if (klass == java.sql.Timestamp.class) {
            cs.setTimestamp(parameterIndex, (java.sql.Timestamp) parameterValue);
        } else if (klass == java.sql.Clob.class) {
            cs.setClob(parameterIndex, (java.sql.Clob) parameterValue);
        } else if (klass == java.sql.Blob.class) {
            cs.setBlob(parameterIndex, (java.sql.Blob) parameterValue);
        } else {
            //其他自定义数据类型
            cs.setObject(parameterIndex, parameterValue);
        }
    }

    /**
     * 根据sqlType找到相应的类型转换方法
     */
    protected static void setNamedParameter(CallableStatement cs,
                                            String parameterName, Object parameterValue, int sqlType)
            throws SQLException {

        // A null value is bound the same way whatever sqlType is declared, so the type code is
        // consulted only for non-null values.
        if (parameterValue == null) {// 当参数值在内存中为null的时候统一使用NULL来赋值
            cs.setNull(parameterName, Types.OTHER);
        } else {
            // Each case casts the value to one Java type, so the caller has to pass that type or a
            // ClassCastException is thrown: BIT and BOOLEAN take Boolean, BIGINT Long, INTEGER,
            // SMALLINT and TINYINT Integer, DECIMAL, NUMERIC and REAL BigDecimal, the character
            // codes String, BINARY and VARBINARY byte[]. For example, INTEGER with Long 3L fails
            // at the cast.
            switch (sqlType) {
                case Types.BIT:
                    cs.setBoolean(parameterName,
                            ((Boolean) parameterValue).booleanValue());
                    break;
                case Types.BOOLEAN:
                    cs.setBoolean(parameterName,
                            ((Boolean) parameterValue).booleanValue());
                    break;
                case Types.BIGINT:
                    cs.setLong(parameterName, ((Long) parameterValue).longValue());
                    break;
                case Types.BINARY:
                    cs.setBytes(parameterName, (byte[]) parameterValue);
                    break;
                // A BLOB value is sent as a stream over the byte array with its exact length, so
                // the whole array is written; a 2048-byte array passes 2048 as the length.
                case Types.BLOB:
                    byte[] bytes = (byte[]) parameterValue;
                    ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
                    cs.setBinaryStream(parameterName, bis, bytes.length);
                    break;
                case Types.CHAR:
                    cs.setString(parameterName, (String) parameterValue);
                    break;
                // CLOB and NCLOB values arrive as String and are sent as a character stream whose
                // length is the char count; "hello" is sent with length 5.
                case Types.CLOB:
                    String s = (String) parameterValue;
                    StringReader reader = new StringReader(s);
                    cs.setCharacterStream(parameterName, reader, s.length());
                    break;
                // DATE, TIME and TIMESTAMP accept any java.util.Date and rebuild the matching
                // java.sql type from its millisecond value, so callers need not convert first. A
                // java.sql.Timestamp passed in keeps only whole milliseconds, because only
                // getTime() is copied.
                case Types.DATE:
                    Date date = (Date) parameterValue;
                    cs.setDate(parameterName, new java.sql.Date(date.getTime()));
                    break;
                case Types.DECIMAL:
                    cs.setBigDecimal(parameterName, (BigDecimal) parameterValue);
                    break;
                case Types.DOUBLE:
                    cs.setDouble(parameterName,
                            ((Double) parameterValue).doubleValue());
                    break;
                case Types.FLOAT:
                    cs.setFloat(parameterName, ((Float) parameterValue).floatValue());
                    break;
                case Types.INTEGER:
                    cs.setInt(parameterName, ((Integer) parameterValue).intValue());
                    break;
                case Types.LONGVARCHAR:
                    cs.setString(parameterName, (String) parameterValue);
                    break;
                case Types.LONGNVARCHAR:
                    cs.setString(parameterName, (String) parameterValue);
                    break;
                case Types.NCHAR:
                    cs.setString(parameterName, (String) parameterValue);
                    break;
                case Types.NCLOB:
                    String ncs = (String) parameterValue;
                    StringReader ncreader = new StringReader(ncs);
                    cs.setCharacterStream(parameterName, ncreader, ncs.length());
                    break;
                // Types.NULL ignores the value and binds SQL NULL, exactly as the null branch
                // above does.
                case Types.NULL:
                    cs.setNull(parameterName, Types.OTHER);
                    break;
                case Types.NUMERIC:
                    cs.setBigDecimal(parameterName, (BigDecimal) parameterValue);
                    break;
                case Types.NVARCHAR:
                    cs.setString(parameterName, (String) parameterValue);
                    break;
                // OTHER and every code not listed fall back to setObject, where the driver picks
                // the mapping from the value's class.
                case Types.OTHER:
                    cs.setObject(parameterName, parameterValue);
                    break;
                case Types.REAL:
                    cs.setBigDecimal(parameterName, (BigDecimal) parameterValue);
                    break;
                case Types.SMALLINT:
                    cs.setInt(parameterName, ((Integer) parameterValue).intValue());
                    break;
                case Types.TIME:
                    Date tdate = (Date) parameterValue;
                    cs.setTime(parameterName, new java.sql.Time(tdate.getTime()));
                    break;
                case Types.TIMESTAMP:
                    Date tsdate = (Date) parameterValue;
                    cs.setTimestamp(parameterName,
                            new java.sql.Timestamp(tsdate.getTime()));
                    break;
                case Types.TINYINT:
                    cs.setInt(parameterName, ((Integer) parameterValue).intValue());
                    break;
                case Types.VARBINARY:
                    cs.setBytes(parameterName, (byte[]) parameterValue);
                    break;
                case Types.VARCHAR:
                    cs.setString(parameterName, (String) parameterValue);
                    break;
                default:
                    cs.setObject(parameterName, parameterValue);
                    break;
            }
        }
    }

    /**
     * 根据sqlType找到相应的类型转换方法
     */
    protected static void setIndexParameter(PreparedStatement ps, int paraIndex,
                                            Object paraValue, int sqlType) throws SQLException {

        // Index counterpart of setNamedParameter with the same null rule and the same casts. It
        // takes a PreparedStatement, so plain prepared statements can be bound with it as well as
        // callable ones. The boxed casts are unboxed automatically by the primitive setters, so a
        // wrong wrapper type still fails at the cast.
        if (paraValue == null) {// 当参数值在内存中为null的时候统一使用NULL来赋值
            ps.setNull(paraIndex, Types.OTHER);
        } else {
            switch (sqlType) {
                case Types.BIT:
                    ps.setBoolean(paraIndex, (Boolean) paraValue);
                    break;
                case Types.BOOLEAN:
                    ps.setBoolean(paraIndex, (Boolean) paraValue);
                    break;
                case Types.BIGINT:
                    ps.setLong(paraIndex, (Long) paraValue);
                    break;
                case Types.BINARY:
                    ps.setBytes(paraIndex, (byte[]) paraValue);
                    break;
                case Types.BLOB:
                    byte[] bytes = (byte[]) paraValue;
                    ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
                    // As in the named version, the stream length is the array length, and CLOB and
                    // NCLOB below use the string's char count.
                    ps.setBinaryStream(paraIndex, bis, bytes.length);
                    break;
                case Types.CHAR:
                    ps.setString(paraIndex, (String) paraValue);
                    break;
                case Types.CLOB:
                    String s = (String) paraValue;
                    StringReader reader = new StringReader(s);
                    ps.setCharacterStream(paraIndex, reader, s.length());
                    break;
                case Types.DATE:
                    Date date = (Date) paraValue;
                    ps.setDate(paraIndex, new java.sql.Date(date.getTime()));
                    break;
                case Types.DECIMAL:
                    ps.setBigDecimal(paraIndex, (BigDecimal) paraValue);
                    break;
                case Types.DOUBLE:
                    ps.setDouble(paraIndex, (Double) paraValue);
                    break;
                case Types.FLOAT:
                    ps.setFloat(paraIndex, (Float) paraValue);
                    break;
                case Types.INTEGER:
                    ps.setInt(paraIndex, (Integer) paraValue);
                    break;
                case Types.LONGVARCHAR:
                    ps.setString(paraIndex, (String) paraValue);
                    break;
                case Types.LONGNVARCHAR:
                    ps.setString(paraIndex, (String) paraValue);
                    break;
                case Types.NCHAR:
                    ps.setString(paraIndex, (String) paraValue);
                    break;
                case Types.NCLOB:
                    String nps = (String) paraValue;
                    StringReader ncreader = new StringReader(nps);
                    ps.setCharacterStream(paraIndex, ncreader, nps.length());
                    break;
                // SQL NULL is bound here regardless of paraValue, matching the null branch.
                case Types.NULL:
                    ps.setNull(paraIndex, Types.OTHER);
                    break;
                case Types.NUMERIC:
                    ps.setBigDecimal(paraIndex, (BigDecimal) paraValue);
                    break;
                case Types.NVARCHAR:
                    ps.setString(paraIndex, (String) paraValue);
                    break;
                case Types.OTHER:
                    ps.setObject(paraIndex, paraValue);
                    break;
                case Types.REAL:
                    ps.setBigDecimal(paraIndex, (BigDecimal) paraValue);
                    break;
                case Types.SMALLINT:
                    ps.setInt(paraIndex, (Integer) paraValue);
                    break;
                case Types.TIME:
                    Date tdate = (Date) paraValue;
                    ps.setTime(paraIndex, new java.sql.Time(tdate.getTime()));
                    break;
                case Types.TIMESTAMP:
                    Date tsdate = (Date) paraValue;
                    ps.setTimestamp(paraIndex, new java.sql.Timestamp(tsdate
                            .getTime()));
                    break;
                case Types.TINYINT:
                    ps.setInt(paraIndex, (Integer) paraValue);
                    break;
                case Types.VARBINARY:
                    ps.setBytes(paraIndex, (byte[]) paraValue);
                    break;
                case Types.VARCHAR:
                    ps.setString(paraIndex, (String) paraValue);
                    break;
                default:
                    ps.setObject(paraIndex, paraValue);
                    break;

            }
        }

    }

    /**
     * wasNull reports whether the last value read from cs was SQL NULL, so it has to be checked
     * right after getNullableParameterValue and before any other getter on cs. This is what tells
     * a NULL INTEGER from 0: getInt returns 0, wasNull is true, and null is returned. It also
     * turns the empty string the CLOB branch produces for a NULL value into null.
     */
    public static Object getParameterValue(CallableStatement cs, String parameterName,
                                           int sqlType) throws SQLException {
        Object result = getNullableParameterValue(cs, parameterName, sqlType);
        if (cs.wasNull())
            return null;
        else
            return result;
    }

    /**
     * Reads one output value by name with the getter matching sqlType and returns it boxed. For
     * NULL, the primitive getters give 0, 0.0 or false and the CLOB and NCLOB branches give "", so
     * this method alone cannot tell NULL apart from those values.
     */
    public static Object getNullableParameterValue(CallableStatement cs,
                                                   String parameterName, int sqlType) throws SQLException {
        Object result = null;
        switch (sqlType) {
            case Types.BIT:
                result = cs.getBoolean(parameterName);
                break;
            case Types.BOOLEAN:
                result = cs.getBoolean(parameterName);
                break;
            case Types.BIGINT:
                result = cs.getLong(parameterName);
                break;
            case Types.BINARY:
                result = cs.getBytes(parameterName);
                break;
            // A BLOB is copied out whole into a byte array. LOB positions start at 1 in JDBC, and
            // the length is narrowed to int, so a single read covers at most Integer.MAX_VALUE
            // bytes. A null Blob leaves the result null.
            case Types.BLOB:
                Blob blob = cs.getBlob(parameterName);
                if (null != blob) {
                    int size = (int) blob.length();
                    result = blob.getBytes(1L, size);
                }
                break;
            case Types.CHAR:
                result = cs.getString(parameterName);
                break;
            // The CLOB result starts as the empty string, so a null Clob gives "" rather than
            // null; otherwise every character from position 1 is read into one String.
            case Types.CLOB:
                String cvalue = "";
                Clob clob = cs.getClob(parameterName);
                if (null != clob) {
                    int size = (int) clob.length();
                    cvalue = clob.getSubString(1L, size);
                }
                result = cvalue;
                break;
            // DATE comes back as a java.util.Date built from the millisecond value; TIME and
            // TIMESTAMP below are converted the same way, so callers get one Java type for all
            // three codes.
            case Types.DATE:
                java.sql.Date sqlDate = cs.getDate(parameterName);
                if (sqlDate != null)
                    result = new Date(sqlDate.getTime());
                break;
            case Types.DECIMAL:
                result = cs.getBigDecimal(parameterName);
                break;
            case Types.DOUBLE:
                result = cs.getDouble(parameterName);
                break;
            case Types.FLOAT:
                result = cs.getFloat(parameterName);
                break;
            case Types.INTEGER:
                result = cs.getInt(parameterName);
                break;
            case Types.LONGVARCHAR:
                result = cs.getString(parameterName);
                break;
            case Types.LONGNVARCHAR:
                result = cs.getString(parameterName);
                break;
            case Types.NCHAR:
                result = cs.getString(parameterName);
                break;
            case Types.NCLOB:
                String ncvalue = "";
                Clob nclob = cs.getClob(parameterName);
                if (null != nclob) {
                    int size = (int) nclob.length();
                    ncvalue = nclob.getSubString(1L, size);
                }
                result = ncvalue;
                break;
            case Types.NULL:
                result = cs.getObject(parameterName);
                break;
            case Types.NUMERIC:
                result = cs.getBigDecimal(parameterName);
                break;
            case Types.NVARCHAR:
                result = cs.getString(parameterName);
                break;
            case Types.OTHER:
                result = cs.getObject(parameterName);
                break;
            // REAL is read as BigDecimal, the same Java type the setters expect for that code.
            case Types.REAL:
                result = cs.getBigDecimal(parameterName);
                break;
            case Types.SMALLINT:
                result = cs.getInt(parameterName);
                break;
            case Types.TIME:
                Time time = cs.getTime(parameterName);
                if (time != null) {
                    result = new java.util.Date(time.getTime());
                }
                break;
            case Types.TIMESTAMP:
                Timestamp timestamp = cs.getTimestamp(parameterName);
                if (timestamp != null) {
                    result = new java.util.Date(timestamp.getTime());
                }
                break;
            case Types.TINYINT:
                result = cs.getInt(parameterName);
                break;
            case Types.VARBINARY:
                result = cs.getBytes(parameterName);
                break;
            case Types.VARCHAR:
                result = cs.getString(parameterName);
                break;
            // Unlisted codes take the driver's default object mapping from getObject.
            default:
                result = cs.getObject(parameterName);
                break;
        }
        return result;
    }

    /**
     * Index twin of the name-based getParameterValue, with the same wasNull check placed
     * immediately after the read.
     */
    public static Object getParameterValue(CallableStatement cs, int parameterIndex,
                                           int sqlType) throws SQLException {
        Object result = getNullableParameterValue(cs, parameterIndex, sqlType);
        if (cs.wasNull())
            return null;
        else
            return result;
    }

    /**
     * Same type mapping as the name-based reader, addressed by 1-based parameter position.
     */
    public static Object getNullableParameterValue(CallableStatement cs,
                                                   int parameterIndex, int sqlType) throws SQLException {
        Object result = null;
        switch (sqlType) {
            case Types.BIT:
                result = cs.getBoolean(parameterIndex);
                break;
            case Types.BOOLEAN:
                result = cs.getBoolean(parameterIndex);
                break;
            case Types.BIGINT:
                result = cs.getLong(parameterIndex);
                break;
            case Types.BINARY:
                result = cs.getBytes(parameterIndex);
                break;
            case Types.BLOB:
                Blob blob = cs.getBlob(parameterIndex);
                if (null != blob) {
                    int size = (int) blob.length();
                    result = blob.getBytes(1L, size);
                }
                break;
            case Types.CHAR:
                result = cs.getString(parameterIndex);
                break;
            case Types.CLOB:
                String cvalue = "";
                Clob clob = cs.getClob(parameterIndex);
                if (null != clob) {
                    int size = (int) clob.length();
                    cvalue = clob.getSubString(1L, size);
                }
                result = cvalue;
                break;
            case Types.DATE:
                java.sql.Date sqlDate = cs.getDate(parameterIndex);
                if (sqlDate != null)
                    result = new Date(sqlDate.getTime());
                break;
            case Types.DECIMAL:
                result = cs.getBigDecimal(parameterIndex);
                break;
            case Types.DOUBLE:
                result = cs.getDouble(parameterIndex);
                break;
            case Types.FLOAT:
                result = cs.getFloat(parameterIndex);
                break;
            case Types.INTEGER:
                result = cs.getInt(parameterIndex);
                break;
            case Types.LONGVARCHAR:
                result = cs.getString(parameterIndex);
                break;
            case Types.LONGNVARCHAR:
                result = cs.getString(parameterIndex);
                break;
            case Types.NCHAR:
                result = cs.getString(parameterIndex);
                break;
            case Types.NCLOB:
                String ncvalue = "";
                Clob nclob = cs.getClob(parameterIndex);
                if (null != nclob) {
                    int size = (int) nclob.length();
                    ncvalue = nclob.getSubString(1L, size);
                }
                result = ncvalue;
                break;
            case Types.NULL:
                result = cs.getObject(parameterIndex);
                break;
            case Types.NUMERIC:
                result = cs.getBigDecimal(parameterIndex);
                break;
            case Types.NVARCHAR:
                result = cs.getString(parameterIndex);
                break;
            case Types.OTHER:
                result = cs.getObject(parameterIndex);
                break;
            case Types.REAL:
                result = cs.getBigDecimal(parameterIndex);
                break;
            case Types.SMALLINT:
                result = cs.getInt(parameterIndex);
                break;
            case Types.TIME:
                Time time = cs.getTime(parameterIndex);
                if (time != null) {
                    result = new java.util.Date(time.getTime());
                }
                break;
            // Only the millisecond value of the Timestamp is kept in the java.util.Date, so any
            // sub-millisecond nanoseconds are dropped.
            case Types.TIMESTAMP:
                Timestamp timestamp = cs.getTimestamp(parameterIndex);
                if (timestamp != null) {
                    result = new java.util.Date(timestamp.getTime());
                }
                break;
            case Types.TINYINT:
                result = cs.getInt(parameterIndex);
                break;
            case Types.VARBINARY:
                result = cs.getBytes(parameterIndex);
                break;
            case Types.VARCHAR:
                result = cs.getString(parameterIndex);
                break;
            default:
                result = cs.getObject(parameterIndex);
                break;
        }
        return result;
    }

    /**
     * Result-set version of the wasNull wrapper: ResultSet.wasNull applies to the last column read
     * on rs, so it is checked straight after getNullableResult. A NULL BIGINT column therefore
     * returns null instead of 0L.
     */
    public static Object getResult(ResultSet rs, String columnLabel, int columnType)
            throws SQLException {
        Object result = getNullableResult(rs, columnLabel, columnType);
        if (rs.wasNull())
            return null;
        else
            return result;
    }

    /**
     * Reads one column by label with the getter matching its Types code, using the same mapping as
     * the parameter readers: BLOB to byte[], CLOB and NCLOB to String ("" when NULL), DATE, TIME
     * and TIMESTAMP to java.util.Date, REAL to BigDecimal, and anything unlisted to getObject.
     */
    public static Object getNullableResult(ResultSet rs, String columnLabel,
                                           int columnType) throws SQLException {
        Object result = null;
        switch (columnType) {
            case Types.BIT:
                result = rs.getBoolean(columnLabel);
                break;
            case Types.BOOLEAN:
                result = rs.getBoolean(columnLabel);
                break;
            case Types.BIGINT:
                result = rs.getLong(columnLabel);
                break;
            case Types.BINARY:
                result = rs.getBytes(columnLabel);
                break;
            case Types.BLOB:
                Blob blob = rs.getBlob(columnLabel);
                if (null != blob) {
                    int size = (int) blob.length();
                    result = blob.getBytes(1L, size);
                }
                break;
            case Types.CHAR:
                result = rs.getString(columnLabel);
                break;
            case Types.CLOB:
                String cvalue = "";
                Clob clob = rs.getClob(columnLabel);
                if (null != clob) {
                    int size = (int) clob.length();
                    cvalue = clob.getSubString(1L, size);
                }
                result = cvalue;
                break;
            case Types.DATE:
                java.sql.Date sqlDate = rs.getDate(columnLabel);
                if (sqlDate != null) {
                    result = new Date(sqlDate.getTime());
                }
                break;
            case Types.DECIMAL:
                result = rs.getBigDecimal(columnLabel);
                break;
            case Types.DOUBLE:
                result = rs.getDouble(columnLabel);
                break;
            case Types.FLOAT:
                result = rs.getFloat(columnLabel);
                break;
            case Types.INTEGER:
                result = rs.getInt(columnLabel);
                break;
            case Types.LONGVARCHAR:
                result = rs.getString(columnLabel);
                break;
            case Types.LONGNVARCHAR:
                result = rs.getString(columnLabel);
                break;
            case Types.NCHAR:
                result = rs.getString(columnLabel);
                break;
            case Types.NCLOB:
                String ncvalue = "";
                Clob nclob = rs.getClob(columnLabel);
                if (null != nclob) {
                    int size = (int) nclob.length();
                    ncvalue = nclob.getSubString(1L, size);
                }
                result = ncvalue;
                break;
            case Types.NULL:
                result = rs.getObject(columnLabel);
                break;
            case Types.NUMERIC:
                result = rs.getBigDecimal(columnLabel);
                break;
            case Types.NVARCHAR:
                result = rs.getString(columnLabel);
                break;
            case Types.OTHER:
                result = rs.getObject(columnLabel);
                break;
            case Types.REAL:
                result = rs.getBigDecimal(columnLabel);
                break;
            case Types.SMALLINT:
                result = rs.getInt(columnLabel);
                break;
            case Types.TIME:
                Time time = rs.getTime(columnLabel);
                if (time != null) {
                    result = new Date(time.getTime());
                }
                break;
            case Types.TIMESTAMP:
                Timestamp timestamp = rs.getTimestamp(columnLabel);
                if (timestamp != null) {
                    result = new Date(timestamp.getTime());
                }
                break;
            case Types.TINYINT:
                result = rs.getInt(columnLabel);
                break;
            case Types.VARBINARY:
                result = rs.getBytes(columnLabel);
                break;
            case Types.VARCHAR:
                result = rs.getString(columnLabel);
                break;
            default:
                result = rs.getObject(columnLabel);
                break;
        }
        return result;
    }

    /**
     * Index-based wrapper that copyResultSet calls for every cell; columnIndex is 1-based.
     */
    public static Object getResult(ResultSet rs, int columnIndex, int columnType)
            throws SQLException {
        Object result = getNullableResult(rs, columnIndex, columnType);
        if (rs.wasNull())
            return null;
        else
            return result;
    }

    /**
     * Same mapping as the label-based reader, by 1-based column index, which copyResultSet
     * supplies as i + 1.
     */
    public static Object getNullableResult(ResultSet rs, int columnIndex, int columnType)
            throws SQLException {
        Object result = null;
        switch (columnType) {
            case Types.BIT:
                result = rs.getBoolean(columnIndex);
                break;
            case Types.BOOLEAN:
                result = rs.getBoolean(columnIndex);
                break;
            case Types.BIGINT:
                result = rs.getLong(columnIndex);
                break;
            case Types.BINARY:
                result = rs.getBytes(columnIndex);
                break;
            // For a 300-byte BLOB column, blob.length() is 300 and getBytes(1L, 300) returns all
            // 300 bytes as one array.
            case Types.BLOB:
                Blob blob = rs.getBlob(columnIndex);
                if (null != blob) {
                    int size = (int) blob.length();
                    result = blob.getBytes(1L, size);
                }
                break;
            case Types.CHAR:
                result = rs.getString(columnIndex);
                break;
            case Types.CLOB:
                // Starting from "" means a NULL CLOB cell yields "" here; getResult then replaces
                // it with null because getClob was the last read on rs.
                String cvalue = "";
                Clob clob = rs.getClob(columnIndex);
                if (null != clob) {
                    int size = (int) clob.length();
                    cvalue = clob.getSubString(1L, size);
                }
                result = cvalue;
                break;
            case Types.DATE:
                java.sql.Date sqlDate = rs.getDate(columnIndex);
                if (sqlDate != null) {
                    result = new Date(sqlDate.getTime());
                }
                break;
            case Types.DECIMAL:
                result = rs.getBigDecimal(columnIndex);
                break;
            case Types.DOUBLE:
                result = rs.getDouble(columnIndex);
                break;
            case Types.FLOAT:
                result = rs.getFloat(columnIndex);
                break;
            case Types.INTEGER:
                result = rs.getInt(columnIndex);
                break;
            case Types.LONGVARCHAR:
                result = rs.getString(columnIndex);
                break;
            case Types.LONGNVARCHAR:
                result = rs.getString(columnIndex);
                break;
            case Types.NCHAR:
                result = rs.getString(columnIndex);
                break;
            case Types.NCLOB:
                String ncvalue = "";
                Clob nclob = rs.getClob(columnIndex);
                if (null != nclob) {
                    int size = (int) nclob.length();
                    ncvalue = nclob.getSubString(1L, size);
                }
                result = ncvalue;
                break;
            case Types.NULL:
                result = rs.getObject(columnIndex);
                break;
            case Types.NUMERIC:
                result = rs.getBigDecimal(columnIndex);
                break;
            case Types.NVARCHAR:
                result = rs.getString(columnIndex);
                break;
            case Types.OTHER:
                result = rs.getObject(columnIndex);
                break;
            case Types.REAL:
                result = rs.getBigDecimal(columnIndex);
                break;
            case Types.SMALLINT:
                result = rs.getInt(columnIndex);
                break;
            case Types.TIME:
                Time time = rs.getTime(columnIndex);
                if (time != null) {
                    result = new Date(time.getTime());
                }
                break;
            case Types.TIMESTAMP:
                Timestamp timestamp = rs.getTimestamp(columnIndex);
                if (timestamp != null) {
                    result = new Date(timestamp.getTime());
                }
                break;
            case Types.TINYINT:
                result = rs.getInt(columnIndex);
                break;
            case Types.VARBINARY:
                result = rs.getBytes(columnIndex);
                break;
            case Types.VARCHAR:
                result = rs.getString(columnIndex);
                break;
            // Codes not listed above reach getObject, and the value is stored in the row as the
            // driver returns it.
            default:
                result = rs.getObject(columnIndex);
                break;
        }
        return result;
    }
}
