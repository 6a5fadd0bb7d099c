/*
 * Mutable record for one parsed attribute: its name, source line, raw origin text, parsed values
 * and whether it is Java. CommonUsage reads name, isJava, origin and values to pull database,
 * package and sharding settings.
 */
package zenmeto.core.facet.ocean.tool;

import java.util.ArrayList;
import java.util.List;

public class Attribute {
    public String name;
    public int lineNumber;
    public String origin;
    public List<Object> values;
    public boolean isJava;
    
    
    public Attribute(String attrName, int line){
        name = attrName;
        lineNumber = line;
        values = new ArrayList<Object>();
    }
    
    @Override
    public String toString(){
        StringBuffer buff = new StringBuffer();
        buff.append("name: " + name);
        buff.append(" line number: " + lineNumber);
        buff.append(" value: ");
        
        // Values are joined with ", ", e.g. [a, b] prints "value: a, b"; an empty list leaves the
        // value part blank.
        for(int i=0; i<values.size(); i++)
            buff.append((i==0? "" : ", ") + values.get(i));
        
        return buff.toString();
    }
}
