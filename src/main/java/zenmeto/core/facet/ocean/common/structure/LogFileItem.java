/*
 * A serializable description of one log file: its path and name, its modification time and its
 * size, set through setters and printed in full by toString.
 */
package zenmeto.core.facet.ocean.common.structure;

import java.io.Serializable;

/**
 * One log file (e.g. a slow query log) of a server.
 */
public class LogFileItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String path;
	private String name;
	/**
	 * Both are primitive longs that start at 0. The class itself fixes no unit for either value.
	 */
	private long lastModified;
	private long size;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getLastModified() {
		return lastModified;
	}

	public void setLastModified(long lastModified) {
		this.lastModified = lastModified;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	@Override
	public String toString() {
		return "LogFileItem[path=" + path + ", name=" + name + ", lastModified=" + lastModified + ", size=" + size + "]";
	}
}
