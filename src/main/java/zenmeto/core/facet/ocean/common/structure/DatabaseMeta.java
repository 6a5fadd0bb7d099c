/*
 * A serializable value object for one database's identity, charset, storage sizes and timestamps.
 * It is filled through its setters, and toString prints every field for logging.
 */
package zenmeto.core.facet.ocean.common.structure;

import java.io.Serializable;
import java.util.Date;

/**
 * Name, charset and sizes of one database on a server.
 */
public class DatabaseMeta implements Serializable {
	/**
	 * Fixed at 1, so serialized instances written earlier still read back while the fields stay
	 * the same.
	 */
	private static final long serialVersionUID = 1L;

	private String catalog;
	private String schema;
	private String charset;
	/**
	 * dataLength and indexLength are primitives that start at 0, so a database measured as empty
	 * cannot be told apart from one whose sizes were never set.
	 */
	private long dataLength;
	private long indexLength;
	/**
	 * Both dates stay null until set. The setters store the Date passed in without copying it, so
	 * a caller that later changes that Date changes this object too.
	 */
	private Date createTime;
	private Date updateTime;

	public String getCatalog() {
		return catalog;
	}

	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public long getDataLength() {
		return dataLength;
	}

	public void setDataLength(long dataLength) {
		this.dataLength = dataLength;
	}

	public long getIndexLength() {
		return indexLength;
	}

	public void setIndexLength(long indexLength) {
		this.indexLength = indexLength;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	@Override
	public String toString() {
		return "DatabaseMeta[catalog=" + catalog + ", schema=" + schema + ", charset=" + charset + ", dataLength="
				+ dataLength + ", indexLength=" + indexLength + ", createTime=" + createTime + ", updateTime="
				+ updateTime + "]";
	}
}
