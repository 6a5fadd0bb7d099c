/*
 * Shared helpers for the schema tools: list .sql batch files in sequence order, and compare
 * strings case-insensitively. They also parse table attributes through TableParser to get the
 * database name, the package and the sharding server. CodeUpdater inherits these statics along
 * with the Keyword constants.
 */
package zenmeto.core.facet.ocean.tool;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUsage implements Keyword{
        
    /**
     * Matches number-action-class.sql; callers use find(), so extra text before the number is
     * tolerated.
     */
    public static final String SEQUENCE_REGEX = "(\\d+)-(\\w+)-(\\w+)\\.sql";
    
    protected CommonUsage(){}
    
    public static final String[] makeChildren(File root) {
        FilenameFilter filter = new FilenameFilter() {
            public boolean accept(File dir, String name) {
                return name.endsWith(".sql");
            }
        };

        // root must be a readable directory: list returns null otherwise, and sorting null throws.
        String[] children = root.list(filter);

        // Sorted by the numeric sequence number, so "2-..." comes before "10-...", which plain
        // string order would not give.
        Arrays.sort(children, new AscendingFile());
        return children;
    }

    public static String[] parseTableValues(String file) throws IOException{
        TableParser parser = new TableParser(file);
        parser.run();
        List<Attribute> attributes = parser.getTableAttributes();
        // Slot 0 gets a database name from a non-Java Persistence attribute, slot 1 the non-Java
        // Package values joined with underscores; the scan stops once both are set, and a slot
        // with no match stays null.
        String[] values = new String[2];
        
        for(int i=0; i<attributes.size(); i++){
            Attribute attr = attributes.get(i);
            if(isSame(attr.name, PERSISTENCE) && !attr.isJava)
                values[0] = getDatabaseName(attr);  
            else if(isSame(attr.name, PACKAGE) && !attr.isJava)
                values[1] = concatenate(attr.values);
            
            if(values[0] != null && values[1] != null)
                break;
        }
        return values;
    }

    /**
     * Same scan as parseTableValues, but it returns at the first non-Java Persistence attribute,
     * or null if there is none.
     */
    public static String getDatabaseName(String file) throws IOException{
        TableParser parser = new TableParser(file);
        parser.run();
        List<Attribute> attributes = parser.getTableAttributes();
        
        for(int i=0; i<attributes.size(); i++){
            Attribute attr = attributes.get(i);
            if(isSame(attr.name, PERSISTENCE) && !attr.isJava)
                return getDatabaseName(attr);  
        }
        return null;
    }

    public static String getDatabaseName(Attribute attr){
        String[] temp;

        // Splits origin on "Database" in any case, then optional spaces and "=". Example:
        // Persistence(database = "shop") gives ["Persistence(", " \"shop\")"]; splitting the
        // second piece on quotes gives [" ", "shop", ")"], so the name is shop.
        temp = attr.origin.split("(?i)(" + DATABASE +")\\s*=");
        // Fewer than two pieces means there is no Database= or no opening quote; the line is
        // reported and null returned.
        if(temp.length < 2){
            System.out.println("Unkwon token: " + attr.origin
                    + " at line: " + attr.lineNumber);
            return null;
        }

        temp = temp[1].split("\"");
        if(temp.length < 2){
            System.out.println("Unkwon token: " + attr.origin
                    + " at line: " + attr.lineNumber);
            return null;
        }

        return temp[1].replaceAll("\"", "");
    }
    public static String getVShardingServerName(String file) throws IOException{
    	TableParser parser = new TableParser(file);
        parser.run();
        List<Attribute> attributes = parser.getTableAttributes();
        
        for(int i=0; i<attributes.size(); i++){
            Attribute attr = attributes.get(i);
            if(isSame(attr.name, SHARDING) && !attr.isJava)
                return getVShardingServerName(attr);  
        }
        return null;
    }
    
    /**
     * The last value is the server name, e.g. values [a, b] give "b"; null or empty values give
     * null.
     */
    public static String getVShardingServerName(Attribute attr){
    	List<Object> values = attr.values;
    	if(values == null || values.size() < 1)
    		return null;
    	
    	int size = values.size();
		return String.valueOf(values.get(size -1));
    }

    /**
     * Case-insensitive string comparison; two nulls are equal, and a null first argument against a
     * non-null second is false. second must be non-null whenever first is, since its toString is
     * called.
     */
    public static boolean isSame(Object first, Object second){
        if(first == null && second == null)
            return true;
        if(first == null)
            return false;
        return first.toString().compareToIgnoreCase(second.toString()) == 0;
    }
    

    /**
     * Joins with underscores, e.g. [a, b] gives "a_b"; an empty list gives an empty string.
     */
    public static String concatenate(List<Object> input){
        StringBuffer buff = new StringBuffer();
        
        for(int i=0; i<input.size(); i++)
            buff.append((i==0? "" : "_") + input.get(i));
            
        return buff.toString();
    }
    
    /**
     * Orders file names by their sequence number; names that don't match the pattern count as 0
     * and sort first.
     */
    private static class AscendingFile<T extends String> implements Comparator<T> {
        public int compare(T first, T second) {
            
            Pattern pattern = Pattern.compile(SEQUENCE_REGEX);
            Matcher matcher = pattern.matcher(first);
            
            int firstNumber = 0;
     
            if(matcher.find())
                firstNumber = Integer.parseInt(matcher.group(1));
            
            matcher = pattern.matcher(second);
            
            int secondNumber = 0;
            
            if(matcher.find())
                secondNumber = Integer.parseInt(matcher.group(1));
            
            return firstNumber - secondNumber;
        }

        public boolean equals(Object other) {
            return other == this;
        }
    }
}
