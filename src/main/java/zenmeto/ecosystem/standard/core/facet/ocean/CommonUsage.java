/*
 * Shared helpers for the schema tools: listing .sql scripts in sequence order, reading the
 * database and package from a script's table attributes through TableParser, comparing values
 * without regard to case and joining values with underscores.
 */
package zenmeto.ecosystem.standard.core.facet.ocean;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zenmeto.core.facet.ocean.tool.Attribute;
import zenmeto.core.facet.ocean.tool.Keyword;

public class CommonUsage
implements Keyword {

 /**
  * The groups are sequence number, action and class name.
  */
 public static final String SEQUENCE_REGEX = "(\\d+)-(\\w+)-(\\w+)\\.sql";

 protected CommonUsage() {}

 public final static String[] makeChildren (File root) {
  FilenameFilter filter = new FilenameFilter() {
   public boolean accept(File dir, String name) {
    return name.endsWith(".sql");
   }
  };
  String[] children = root.list(filter);
  // Sorting is by the leading number, so 10-x-Y.sql comes after 2-x-Y.sql; names without a number
  // count as 0.
  Arrays.sort(children, new AscendingFile());
  return children;
 }

 /**
  * @param file
  * @return the first value is database name,
  *  second value is package name;
  * @throws IOException
  */
 public static String[] parseTableValues(String file)
 throws IOException {
  TableParser parser = new TableParser(file);
  parser.run();
  List<Attribute> attributes = parser.getTableAttributes();
  String[] values = new String[2];
  // Attributes marked isJava are skipped. A slot stays null if its attribute is absent, and the
  // loop stops once both slots are filled.
  for (int i = 0; i < attributes.size(); i++) {
   Attribute attr = attributes.get(i);
   if (isSame(attr.name, "Persistence") && !attr.isJava) {
    values[0] = getDatabaseName(attr);
   } else if (isSame(attr.name, "Package") && !attr.isJava) {
    values[1] = concatenate(attr.values);
   } // End if ...
   if (values[0] != null && values[1] != null) break;
  }
  return values;
 } // End function ...

 /**
  * Reads the database name from the Persistence attribute of the given file.
  */
 public static String getDatabaseName(String file)
 throws IOException {
  TableParser parser = new TableParser(file);
  parser.run();
  List<Attribute> attributes = parser.getTableAttributes();
  for (int i = 0; i < attributes.size(); i++) {
   Attribute attr = attributes.get(i);
   if (isSame(attr.name, "Persistence") && !attr.isJava) {
    return getDatabaseName(attr);
   }
  }
  return null;
 }

 public static String getDatabaseName(Attribute attr) {
  // For the text Database = "shop", the first split leaves  "shop" after the key, and the split on
  // quotes gives a blank then shop, so shop is returned. If either split yields fewer than two
  // parts, a message is printed and null is returned.
  String[] temp = attr.origin.split("(?i)(Database)\\s*=");
  if (temp.length < 2) {
   System.out.println("Unkwon token: " + attr.origin + " at line: " + attr.lineNumber);
   return null;
  }
  temp = temp[1].split("\"");
  if (temp.length < 2) {
   System.out.println("Unkwon token: " + attr.origin + " at line: " + attr.lineNumber);
   return null;
  }
  return temp[1].replaceAll("\"", "");
 } // End function ...

 public static boolean isSame(Object first, Object second) {
  // Two nulls are equal and a null first value equals nothing; otherwise values compare by
  // toString ignoring case, so create matches CREATE.
  if (first == null && second == null)
   return true;
  if (first == null)
   return false;
  return (first.toString()).compareToIgnoreCase(second.toString()) == 0;
 }

 public static String concatenate(List<Object> input) {
  StringBuffer buff = new StringBuffer();
  for (int i = 0; i < input.size(); i++) {
   // Values a and b give a_b; an empty list gives an empty string.
   buff.append((i == 0 ? "" : "_") + input.get(i));
  }
  return buff.toString();
 }

 private static class AscendingFile<T extends String>
 implements Comparator<T> {
  public int compare(T first, T second) {
   Pattern pattern = Pattern.compile(SEQUENCE_REGEX);
   Matcher matcher = pattern.matcher(first);
   int firstNumber = 0;
   if (matcher.find()) {
    firstNumber = Integer.parseInt(matcher.group(1));
   }
   matcher = pattern.matcher(second);
   int secondNumber = 0;
   if (matcher.find()) {
    secondNumber = Integer.parseInt(matcher.group(1));
   }
   return firstNumber - secondNumber;
  }

  public boolean equals(Object t) {
   return t == this;
  }
 }
}
