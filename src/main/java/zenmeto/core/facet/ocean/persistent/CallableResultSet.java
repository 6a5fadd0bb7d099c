/*
 * Keeps the result sets of one stored-procedure call as a list, each set being a list of row maps;
 * the order of addResultSet calls decides which set is first, last or at a given index.
 */
package zenmeto.core.facet.ocean.persistent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 以List的形式保存CallableStatement执行过存储过程后的结果集.
 */
public class CallableResultSet {
	private List<List<Map<String, Object>>> allResultSets = new ArrayList<List<Map<String, Object>>>();

	public boolean isEmpty() {
		return this.allResultSets.isEmpty();
	}

	public int size() {
		return this.allResultSets.size();
	}

	public List<List<Map<String, Object>>> getAllResultSets() {
		return this.allResultSets;
	}

	/**
	 * With no result sets a new empty list is returned instead of null; getLastResultSet behaves
	 * the same way.
	 */
	public List<Map<String, Object>> getFirstResultSet() {
		int size = this.allResultSets.size();
		if (size > 0) {
			return this.allResultSets.get(0);
		}
		return new ArrayList<Map<String, Object>>();
	}

	public List<Map<String, Object>> getLastResultSet() {
		int size = this.allResultSets.size();
		if (size > 0) {
			return this.allResultSets.get(size - 1);
		}
		return new ArrayList<Map<String, Object>>();
	}

	/**
	 * Any index outside 0..size-1 throws IllegalArgumentException, e.g. with 2 sets, index 2
	 * fails.
	 */
	public List<Map<String, Object>> getResultSet(int index) throws IndexOutOfBoundsException {
		int size = this.allResultSets.size();

		if (index >= 0 && index < size) {
			return this.allResultSets.get(index);
		}
		throw new IllegalArgumentException("index is invalid.");
	}

	protected boolean addResultSet(List<Map<String, Object>> resultSet) {
		return this.allResultSets.add(resultSet);
	}

}
