/*
 * Holder for a parsed statement's head, phrase, line number and attributes, which toString prints
 * on one line.
 */
package zenmeto.core.facet.ocean.tool;

import java.util.List;

class AttributedStatement {
    String head;
    List<Attribute> attributes;
    String phrase;
    int lineNumber;
    
    @Override
    public String toString(){
        return "Head: " + head + " Phrase: " + phrase 
                    + " Line Number: " + lineNumber + 
               " Attributes: " + attributes + "";
    }
}
