/*
 * Mutable parser state: flags for end of line, comment and attribute, a counter, the attributes
 * collected so far and the one being filled. addToCurrent appends to current's values, so
 * setCurrent must be given a non-null attribute before it is used.
 */
package zenmeto.core.facet.ocean.tool;

import java.util.ArrayList;
import java.util.List;

class FlagOfWords {
    boolean hitEol;
    boolean hitComment;
    boolean hitAttribute;
    /**
     * Running count handed out by autoIncrement, which returns the value before incrementing.
     */
    int counter;
    /**
     * Created empty in the constructor and returned as is by getAttributes, so callers see and can
     * change this live list.
     */
    List<Attribute> attributes;
    Attribute current;
    
    public FlagOfWords(boolean eol, boolean comment, boolean attribute, int count){
        hitEol = eol;
        hitComment = comment;
        hitAttribute = attribute;
        counter = count;
        attributes =  new ArrayList<Attribute>();
    }
    
    public void setHitEol(boolean value){
        hitEol = value;
    }
    
    public void setHitComment(boolean value){
        hitComment = value;
    }
    
    public void setHitAttribute(boolean value){
        hitAttribute = value;
    }
    
    public void setCounter(int count){
        counter = count; 
    }
    
    public void setCurrent(Attribute attribute){
        current = attribute;
    }
    
    public boolean getHitEol(){
        return hitEol;
    }
    
    public boolean getHitComment(){
        return hitComment;
    }
    
    public boolean getHitAttribute(){
        return hitAttribute;
    }
    
    public int getCounter(){
        return counter; 
    }
    
    public List<Attribute> getAttributes(){
        return attributes; 
    }

    public Attribute getCurrent(){
        return current;
    }
    
    /**
     * Example: with counter 3 this returns 3 and leaves counter at 4.
     */
    public int autoIncrement(){
        return counter ++; 
    }
    
    public void addAttribute(Attribute attribute){
        attributes.add(attribute);
    }
    
    public void addToCurrent(Object value){
        current.values.add(value);
    }
 
}
