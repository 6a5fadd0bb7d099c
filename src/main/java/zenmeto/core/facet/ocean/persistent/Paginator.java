/*
 * Splits a query's rows into fixed-size pages. The constructor counts rows once by wrapping the
 * query in a COUNT(*) subquery, and each page is handed out as a LazyList that fetches its slice
 * only when read. currentPage holds the last page requested and drives previous and next
 * navigation.
 */
package zenmeto.core.facet.ocean.persistent;

import java.io.Serializable;
import java.lang.reflect.Constructor;

import zenmeto.core.facet.ocean.common.util.OceanTracker;

public class Paginator<T extends PersistentObject> implements Serializable {

	private static final long serialVersionUID = 8315206917095886805L;
	private static final int DEFAULT_PAGE_SIZE = 25;
	private int pageSize = DEFAULT_PAGE_SIZE;
	private int pageCount;
	private int currentPage;
	private int recordCount;
	private String sql;
	private Object[] params;
	private Class<T> persistentObject;

	@SuppressWarnings("unchecked")
	public Paginator(Class<T> t,int pageSize,String sql,Object ...params) {
		if (pageSize > 0) {
			this.pageSize = pageSize;
		}
		this.sql = sql;
		this.params = params;
		this.persistentObject = t;
		recordCount = calculatePageCount(sql,params);
		int fullPages = recordCount / this.pageSize;
		pageCount = (recordCount % this.pageSize == 0) ? fullPages : (fullPages + 1);
	}
	
	public void setCurrentPage(int pageNumber) {
		this.currentPage = pageNumber;
	}
	
	public int getCurrentPage() {
		return this.currentPage;
	}
	
	public int getPageCount() {
		return this.pageCount;
	}
	
	public int getRecordCount() {
		return recordCount;
	}
	
	/**
	 * The page number is clamped to 1..pageCount. Example: page 3 at size 25 gives offset 50 and
	 * limit 25. With 0 pages the number becomes 0, and LazyList later resets the negative offset
	 * to 0.
	 */
	public LazyList<T> getPage(int pageNumber) {
		if (pageNumber <= 0) {
			pageNumber = 1;
		}
		if (pageNumber > pageCount) {
			pageNumber = pageCount;
		}
		int offset = (pageNumber - 1) * pageSize;
		int limit = pageSize;
		currentPage = pageNumber;
		return new LazyList<T>(persistentObject, sql, params, offset, limit);
	}

	
	public boolean hasPrevious() {
		return this.currentPage > 1 && this.currentPage <= pageCount;
	}
	
	public LazyList<T> getPrevious() {
		if (hasPrevious()) {
			return getPage(getCurrentPage() - 1);
		}else{
			// Returns an empty LazyList with no query behind it.
			return new LazyList<T>();
		}
	}
	
	public boolean hasNext() {
		return this.currentPage < pageCount;
	}
	
	public LazyList<T> getNext() {
		if (hasNext()) {
			return getPage(getCurrentPage() + 1);
		}else{
			return new LazyList<T>();
		}
	}
	
	private int calculatePageCount(String sql, Object ...params) {
		String query = "SELECT COUNT(*) AS cnt FROM ( " + sql + " ) AS tb_";
		try {
			Constructor<? extends PersistentObject> constructor = null;
			constructor = this.persistentObject.getConstructor();
			PersistentObject po = constructor.newInstance();
			return po.executeCount(query,params);
		} catch (Exception e) {
			OceanTracker.error("Can not do count query using SQL: " + query, e);
			return 0;
		}
	}
	
}
