/*
 * Represents one row of the ShareDatabase table: a database name, an owner oaid, an authorized
 * oaid, a username and password, a read-only flag, and two timestamps. Instance add, update and
 * delete, and the static query and findAll, work against the default ocean configuration database
 * and log failures, returning false or null. deleteByOaid combines them by querying all rows for
 * an owner and deleting them one at a time. toString builds the one-line summary written to the
 * debug log during that deletion.
 */
package zenmeto.core.facet.ocean.common.dao;

import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.persistent.AutoIncrement;
import zenmeto.core.facet.ocean.persistent.Cell;
import zenmeto.core.facet.ocean.persistent.Persistence;
import zenmeto.core.facet.ocean.persistent.PersistentObject;
import zenmeto.core.facet.ocean.persistent.PrimaryKey;

@Persistence(database = "ocean")
public class ShareDatabase extends PersistentObject implements Serializable {

	private static final long serialVersionUID = -3988682822712082340L;

	private static final String TABLE_NAME = "ShareDatabase";

	/**
	 * Returns false on failure; the SQLException stays in lastException.
	 */
	public boolean add() {
		try {
			return addImpl();
		} catch (SQLException e) {
			lastException = e;
			OceanTracker.error("add()", e);
			return false;
		}
	}

	public boolean delete() {
		try {
			return deleteImpl();
		} catch (SQLException e) {
			lastException = e;
			OceanTracker.error("delete()", e);
			return false;
		}
	}

	public boolean update() {
		try {
			return updateImpl();
		} catch (SQLException e) {
			lastException = e;
			OceanTracker.error("update()", e);
			return false;
		}
	}

	/**
	 * A null result means the query failed; deleteByOaid treats that the same as finding no rows.
	 */
	public static List<ShareDatabase> query(String command, Object... args) {
		try {
			return queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), command,
					ShareDatabase.class, args);
		} catch (SQLException e) {
			OceanTracker.error("query()", e);
			return null;
		}
	}

	protected DatabaseInfo getSqlDatabase() {
		return DatabaseInfo.getDefaultOceanConfUrl();
	}

	public static List<ShareDatabase> findAll() {
		try {
			return queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(),
					"select * from ShareDatabase", ShareDatabase.class);
		} catch (SQLException e) {
			OceanTracker.error(e,
					"Encounter a error when executed method findAll()");
			return null;
		}
	}

	public String fetchName() {
		return TABLE_NAME;
	}

	@PrimaryKey
	@AutoIncrement
	private Cell<Integer> authorizedId;
	private Cell<String> databaseName;
	private Cell<String> ownerOaid;
	private Cell<String> authorizedOaid;
	private Cell<String> username;
	private Cell<String> password;
	private Cell<Boolean> readOnly;
	private Cell<Timestamp> createTime;
	private Cell<Timestamp> updateTime;

	public Integer getAuthorizedId() {
		return authorizedId != null ? authorizedId.getValue() : null;
	}

	public void setAuthorizedId(Integer authorizedId) {
		this.authorizedId = new Cell<Integer>(authorizedId);
	}

	public String getDatabaseName() {
		return databaseName != null ? databaseName.getValue() : null;
	}

	public void setDatabaseName(String databaseName) {
		this.databaseName = new Cell<String>(databaseName);
	}

	public String getOwnerOaid() {
		return ownerOaid != null ? ownerOaid.getValue() : null;
	}

	public void setOwnerOaid(String ownerOaid) {
		this.ownerOaid = new Cell<String>(ownerOaid);
	}

	public String getAuthorizedOaid() {
		return authorizedOaid != null ? authorizedOaid.getValue() : null;
	}

	public void setAuthorizedOaid(String authorizedOaid) {
		this.authorizedOaid = new Cell<String>(authorizedOaid);
	}

	public String getUsername() {
		return username != null ? username.getValue() : null;
	}

	public void setUsername(String username) {
		this.username = new Cell<String>(username);
	}

	public String getPassword() {
		return password != null ? password.getValue() : null;
	}

	public void setPassword(String password) {
		this.password = new Cell<String>(password);
	}

	/**
	 * An unset cell reads as false rather than null, unlike the other getters.
	 */
	public Boolean getReadOnly() {
		return readOnly != null ? readOnly.getValue() : false;
	}

	public void setReadOnly(Boolean readOnly) {
		this.readOnly = new Cell<Boolean>(readOnly);
	}

	public Date getCreateTime() {
		Timestamp tmp;
		if (null != createTime && null != (tmp = createTime.getValue())) {
			return new Date(tmp.getTime());
		}
		return null;
	}

	/**
	 * The argument must be non-null, since getTime is called on it directly.
	 */
	public void setCreateTime(Date createTime) {
		Timestamp tmp = new Timestamp(createTime.getTime());
		this.createTime = new Cell<Timestamp>(tmp);
	}

	public Date getUpdateTime() {
		Timestamp tmp;
		if (null != updateTime && null != (tmp = updateTime.getValue())) {
			return new Date(tmp.getTime());
		}
		return null;
	}

	public void setUpdateTime(Date updateTime) {
		Timestamp tmp = new Timestamp(updateTime.getTime());
		this.updateTime = new Cell<Timestamp>(tmp);
	}

	@Override
	public String toString() {
		// Reads each field through its getter, so unset cells print as null and readOnly prints as
		// false.
		StringBuilder sb = new StringBuilder();
		sb.append("[ owner=" + this.getOwnerOaid());
		sb.append(", database=" + this.getDatabaseName());
		sb.append(", authorized=" + this.getAuthorizedOaid());
		sb.append(", userName= " + this.getUsername());
		// the password is masked, this text ends up in debug logs
		sb.append(", password=" + (this.getPassword() != null ? "******" : null));
		sb.append(", readOnly=" + this.getReadOnly());
		sb.append(" ]");
		return sb.toString();
	}

	public static boolean deleteByOaid(String oaid) {
		// Stays true when there is nothing to delete, including when the lookup fails and query
		// returns null.
		boolean result = true;
		String sql = "SELECT * FROM ShareDatabase WHERE ownerOaid=?";
		OceanTracker.debug("Execute delete share database sql: " + sql);
		List<ShareDatabase> sdbs = query(sql, oaid);
		if (null != sdbs && !sdbs.isEmpty()) {
			for (ShareDatabase sdb : sdbs) {
				// delete() sits on the left of && so an earlier failure never skips later
				// deletions; with three rows where the second fails, all three are attempted and
				// the result is false.
				result = sdb.delete() && result;
				OceanTracker.debug("Delete share database info: " + sdb);
			}
		}
		return result;
	}
}
