/*
 * Mutable description of one parsed table column, filled in by TableParser: SQL and Java names,
 * Java type, source line, attached attributes, and the enum, primary-key, auto-increment and
 * unique flags.
 */
package zenmeto.core.facet.ocean.tool;

import java.util.List;

public class SqlField {
    public String name;
    public String javaName;
    public String javaType;
    public int lineNumber;
    public List<Attribute> attributes;

    public boolean isEnum;
    public List<String> enums;
    public boolean isPrimaryKey;
    public boolean isAutoIncrement;
    public boolean hasUnique;

    public String toString() {
        return "Name: " + name + " Java Type : " + javaType + " Enum: "
                + isEnum + " Enum Values: " + enums + " Auto Increment: "
                + isAutoIncrement + " Primary Key: " + isPrimaryKey
                + " Attributes: " + attributes;
    }
}
