/*
 * Wraps one entity attribute value; a Cell holding null stands for a column read as SQL NULL,
 * distinct from a null Cell field.
 */
package zenmeto.core.facet.ocean.persistent;

import java.io.Serializable;

/**
 * 封装了实体类属性的非基本数据类型(Integer,String,Double)属性.如果属性为null,表明了该属性没有被修改过,或者根本没有参与select语句<br>
 * 将实体类属性封装为Cell,为了在update实体类的时候区分出哪些属性是应该被update的了.
 */
public class Cell<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	private T value;

	public Cell(T v) {
		this.value = v;
	}

	/**
	 * 一个无参的构造方法,供序列化时使用
	 */
	public Cell() {}

	public T getValue() {
		return value;
	}
}
