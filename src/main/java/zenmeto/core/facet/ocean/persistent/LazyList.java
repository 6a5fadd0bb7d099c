/*
 * A list whose rows come from the database on first use. Every List method calls load(), which
 * adds a MySQL limit clause to the stored query and replaces the empty delegate with the rows
 * found. After loading, all reads and changes act on that in-memory list only, and nothing is
 * written back.
 */
package zenmeto.core.facet.ocean.persistent;

import java.lang.reflect.Constructor;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

public class LazyList<T extends PersistentObject> extends AbstractList<T> {

	private boolean loaded;
	protected List<T> delegate = new ArrayList<T>();
	private int offset = 0;
	private int limit = Integer.MAX_VALUE;
	private String sql;
	private Object[] params;
	private Class<T> persistentObject;

	/**
	 * With no class or query set, load() fails, logs an error and stays unloaded, so the list
	 * starts empty and holds only what is added to it.
	 */
	protected LazyList() {

	}

	@SuppressWarnings("unchecked")
	protected LazyList(Class<T> t, String sql, Object[] params, int offset, int limit) {
		this.persistentObject = t;
		this.sql = sql;
		this.params = params;
		this.offset = offset;
		this.limit = limit;
	}

	/**
	 * Returns at once after a successful load. A failed load leaves loaded false and the delegate
	 * unchanged, so the next call tries again.
	 */
	protected void load() {
		if (loaded) {
			return;
		}
		// A negative offset becomes 0, and a limit below 1 is replaced by a large fixed bound.
		// Example: offset 50 and limit 25 give sql + " limit 50,25".
		if (offset < 0) {
			offset = 0;
		}
		if (limit < 1) {
			limit = 2147482647;
		}
		String query = sql + " limit " + offset + "," + limit;
		try {
			// A throwaway instance made with the public no-arg constructor supplies the
			// DatabaseInfo, so the class must have such a constructor.
			Constructor<T> c = persistentObject.getConstructor();
			T t = c.newInstance();
			DatabaseInfo databaseInfo = t.getSqlDatabase();
			this.delegate = PersistentObject.queryDatabase(databaseInfo, query, persistentObject, params);
			loaded = true;
		} catch (Exception e) {
			OceanTracker.error("Query error : " + sql, e);
		}
	}

	/**
	 * This and each override below load first and then pass the call to the delegate.
	 */
	@Override
	public T get(int index) {
		load();
		return delegate.get(index);
	}

	@Override
	public int size() {
		load();
		return delegate.size();
	}

	@Override
	public boolean add(T e) {
		load();
		return delegate.add(e);
	}

	@Override
	public void add(int index, T element) {
		load();
		delegate.add(index, element);
	}

	@Override
	public boolean addAll(Collection<? extends T> c) {
		load();
		return delegate.addAll(c);
	}

	@Override
	public boolean addAll(int index, Collection<? extends T> c) {
		load();
		return delegate.addAll(index, c);
	}

	@Override
	public void clear() {
		load();
		delegate.clear();
	}

	@Override
	public boolean contains(Object o) {
		load();
		return delegate.contains(o);
	}

	@Override
	public boolean containsAll(Collection<?> c) {
		load();
		return delegate.containsAll(c);
	}

	@Override
	public int indexOf(Object o) {
		load();
		return delegate.indexOf(o);
	}

	@Override
	public boolean isEmpty() {
		load();
		return delegate.isEmpty();
	}

	@Override
	public Iterator<T> iterator() {
		load();
		return delegate.iterator();
	}

	@Override
	public int lastIndexOf(Object o) {
		load();
		return delegate.lastIndexOf(o);
	}

	@Override
	public ListIterator<T> listIterator() {
		load();
		return delegate.listIterator();
	}

	@Override
	public ListIterator<T> listIterator(int index) {
		load();
		return delegate.listIterator(index);
	}

	@Override
	public boolean remove(Object o) {
		load();
		return delegate.remove(o);
	}

	@Override
	public T remove(int index) {
		load();
		return delegate.remove(index);
	}

	@Override
	public boolean removeAll(Collection<?> c) {
		load();
		return delegate.removeAll(c);
	}

	@Override
	public boolean retainAll(Collection<?> c) {
		load();
		return delegate.retainAll(c);
	}

	@Override
	public T set(int index, T element) {
		load();
		return delegate.set(index, element);
	}

	@Override
	public List<T> subList(int fromIndex, int toIndex) {
		load();
		return delegate.subList(fromIndex, toIndex);
	}

	@Override
	public Object[] toArray() {
		load();
		return delegate.toArray();
	}

	@Override
	public <T> T[] toArray(T[] a) {
		load();
		return delegate.toArray(a);
	}

	@Override
	public int hashCode() {
		load();
		return delegate.hashCode();
	}

	@Override
	public String toString() {
		load();
		return delegate.toString();
	}

}
