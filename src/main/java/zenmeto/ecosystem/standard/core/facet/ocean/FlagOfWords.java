/*
 * Mutable scan state shared while reading words: end-of-line, comment and attribute flags, a
 * counter, the attributes collected so far and the attribute currently receiving values.
 */
package zenmeto.ecosystem.standard.core.facet.ocean;

import java.util.ArrayList;
import java.util.List;

import zenmeto.core.facet.ocean.tool.Attribute;

class FlagOfWords {

	boolean hitEol;

	boolean hitComment;

	boolean hitAttribute;

	int counter;

	List<Attribute> attributes;

	Attribute current;

	public FlagOfWords(boolean hitEol, boolean hitComment, boolean hitAttribute, int counter) {
		this.hitEol = hitEol;
		this.hitComment = hitComment;
		this.hitAttribute = hitAttribute;
		this.counter = counter;
		attributes = new ArrayList<Attribute>();
	}

	public void setHitEol(boolean value) {
		this.hitEol = value;
	}

	public void setHitComment(boolean value) {
		this.hitComment = value;
	}

	public void setHitAttribute(boolean value) {
		this.hitAttribute = value;
	}

	public void setCounter(int value) {
		this.counter = value;
	}

	public void setCurrent(Attribute attribute) {
		this.current = attribute;
	}

	public boolean getHitEol() {
		return hitEol;
	}

	public boolean getHitComment() {
		return hitComment;
	}

	public boolean getHitAttribute() {
		return hitAttribute;
	}

	public int getCounter() {
		return counter;
	}

	public List<Attribute> getAttributes() {
		return attributes;
	}

	public Attribute getCurrent() {
		return current;
	}

	/**
	 * Returns the counter before increasing it, so a counter of 0 returns 0 and becomes 1.
	 */
	public int autoIncrement() {
		return counter++;
	}

	public void addAttribute(Attribute attribute) {
		attributes.add(attribute);
	}

	/**
	 * setCurrent must be called first. Values go into the current attribute, which joins the list
	 * only through addAttribute.
	 */
	public void addToCurrent(Object value) {
		current.values.add(value);
	}
}
