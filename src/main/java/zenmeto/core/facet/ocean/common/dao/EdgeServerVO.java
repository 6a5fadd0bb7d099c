/*
 * Maps rows of the EdgeServer table in the ocean configuration database. Each row describes a
 * server by address and type, with an active flag, instance and total counts, a version and
 * timestamps. add, delete and update go through the inherited persistence routines and report
 * SQLException as false. The static finders return lists of mapped rows, or null on failure.
 * changeInstAmount and deleteByStatement write SQL directly and match rows by address rather than
 * by id.
 */
package zenmeto.core.facet.ocean.common.dao;

import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;
import zenmeto.core.facet.ocean.common.structure.EdgeServerType;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.common.util.StringUtil;
import zenmeto.core.facet.ocean.persistent.AutoIncrement;
import zenmeto.core.facet.ocean.persistent.Cell;
import zenmeto.core.facet.ocean.persistent.Persistence;
import zenmeto.core.facet.ocean.persistent.PersistentObject;
import zenmeto.core.facet.ocean.persistent.PrimaryKey;

@Persistence(database = "ocean")
public class EdgeServerVO extends PersistentObject implements Serializable {
	private static final String TABLE_NAME = "EdgeServer";

	@PrimaryKey
	@AutoIncrement
	private Cell<Long> id;

	private Cell<String> address;
	private Cell<String> esType;
	private Cell<Integer> instanceAmount;
	private Cell<Integer> totalAmount;
	private Cell<Boolean> isActive;
	/**
	 * New objects carry version 1 unless setversion replaces it.
	 */
	private Cell<Long> version = new Cell<Long>(1L);
	private Cell<Timestamp> createDate;
	private Cell<Timestamp> updateDate;
	
	private static final long serialVersionUID = 1L;

	/**
	 * constructor
	 */
	public EdgeServerVO() {
		// One Date feeds both timestamps, so a fresh object has equal creation and update times;
		// instanceAmount starts at 0.
		Date time = new Date();
		createDate = new Cell<Timestamp>(new Timestamp(time.getTime()));
		updateDate = new Cell<Timestamp>(new Timestamp(time.getTime()));
		instanceAmount = new Cell<Integer>(0);
	}

	/**
	 * add object
	 */
	public boolean add() {
		try {
			return addImpl();
		} catch (SQLException e) {
			// The exception is kept in lastException and logged; the caller only sees false.
			lastException = e;
			OceanTracker.error(e, "Encounter a error when executed method add()");
			return false;
		}
	}

	/**
	 * delete object
	 */
	public boolean delete() {
		try {
			return deleteImpl();
		} catch (SQLException e) {
			lastException = e;
			OceanTracker.error(e, "Encounter a error when executed method delete()");
			return false;
		}
	}

	/**
	 * update object
	 */
	public boolean update() {
		try {
			return updateImpl();
		} catch (SQLException e) {
			lastException = e;
			OceanTracker.error(e, "Encounter a error when executed method update()");
			return false;
		}
	}

	/**
	 * query object
	 */
	public static List<EdgeServerVO> query(String command, Object... params) {
		try {
			// Returns null, not an empty list, when the query fails, so callers must check for
			// null.
			return PersistentObject.queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), command, EdgeServerVO.class, params);
		} catch (SQLException e) {
			OceanTracker.error(e, "Encounter a error when executed method query()");
			return null;
		}
	}
	
	public static List<EdgeServerVO> findActiveByIp(final String ip, EdgeServerType esType) {
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT * FROM ");
			sql.append(TABLE_NAME);
			// The ip is bound as a parameter. The type filter compares esType with
			// EdgeServerType.getName(), the same string that setEsType(EdgeServerType) stores.
			sql.append(" WHERE address = ? ");
			sql.append(" AND isActive = 1");
			sql.append(" AND esType='" + esType.getName() + "'");
			return PersistentObject.queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), sql.toString(), EdgeServerVO.class,
					ip);
		} catch (SQLException e) {
			OceanTracker.error(e, "Encounter a error when executed method query()");
			return null;
		}
	}
	
	public static List<EdgeServerVO> findActiveByEsType(final EdgeServerType esType) {
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT * FROM ");
			sql.append(TABLE_NAME);
			// Returns only active rows of one type; the isActive = 1 condition excludes inactive
			// rows.
			sql.append(" WHERE isActive = 1");
			sql.append(" AND esType='" + esType.getName() + "'");
			return PersistentObject.queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), sql.toString(), EdgeServerVO.class);
		} catch (SQLException e) {
			OceanTracker.error(e, "Encounter a error when executed method query()");
			return null;
		}
	}
	
	/**
	 * Deletes every row whose address equals this object's address, whatever its id. The address
	 * is escaped by escapeSql into a quoted literal.
	 */
	public boolean deleteByStatement() {
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("DELETE FROM ");
			sql.append(TABLE_NAME);
			sql.append(" WHERE ");
			if (StringUtil.isNotBlank(this.getaddress())) {
				sql.append("address = '");
				sql.append(escapeSql(this.getaddress()));
				sql.append("'");
			}
			return this.executeSQLImpl(sql.toString());
		} catch (SQLException e) {
			OceanTracker.error(e, "Encounter error when executed method deleteByStatement");
			return false;
		}
	}

	/**
	 * Despite the name, returns only active rows, exactly as findAllActive does.
	 */
	public static List<EdgeServerVO> findAll() {
		return findAllActive();
	}
	
	public static List<EdgeServerVO> findAllActive() {
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("SELECT * FROM ");
			sql.append(TABLE_NAME);
			sql.append(" WHERE isActive = ?");
			// The true argument is bound to the isActive placeholder.
			return PersistentObject.queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), sql.toString(), EdgeServerVO.class,
					true);
		} catch (SQLException e) {
			OceanTracker.error(e, "Encounter a error when executed method findAllActive()");
			return null;
		}
	}
	
	/**
	 * Unlike the active finders, returns rows for the address whatever their isActive value.
	 */
	public static List<EdgeServerVO> findByIp(final String ip) {
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("select * from ");
			sql.append(TABLE_NAME);
			sql.append(" where address = ? ");
			return PersistentObject.queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), sql.toString(), EdgeServerVO.class,
					ip);
		} catch (SQLException e) {
			OceanTracker.error(e, "Encounter a error when executed method query()");
			return null;
		}
	}
	
	/**
	 * Changes the stored counter by one for all rows with this address and stamps updateDate with
	 * the database clock. The in-memory instanceAmount and updateDate of this object stay
	 * unchanged.
	 */
	public boolean changeInstAmount(boolean isIncrease) {
		try {
			StringBuffer sql = new StringBuffer();
			sql.append("UPDATE ");
			sql.append(TABLE_NAME);
			sql.append(" SET ");
			if (isIncrease) {
				sql.append("instanceAmount = instanceAmount + 1 ");
			} else {
				sql.append("instanceAmount = instanceAmount - 1 ");
			}
			// The comma separates the counter assignment from the updateDate assignment in one SET
			// clause; increasing gives SET instanceAmount = instanceAmount + 1 ,updateDate =
			// now().
			sql.append(",");
			sql.append("updateDate = now() ");
			sql.append(" WHERE address = '");
			sql.append(escapeSql(this.getaddress()));
			sql.append("'");
			return this.executeSQLImpl(sql.toString());
		} catch (SQLException e) {
			OceanTracker.error(e, "Encounter error when executed method increaseInstAmount");
			return false;
		}
	}

	/**
	 * Escapes a value placed inside a single-quoted SQL literal; null stays null.
	 */
	private static String escapeSql(String value) {
		if (value == null) {
			return null;
		}
		// Backslashes and single quotes are both doubled, so a'b\c becomes a''b\\c.
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	@Override
	public String fetchName() {
		return TABLE_NAME;
	}

	@Override
	protected DatabaseInfo getSqlDatabase() {
		return DatabaseInfo.getDefaultOceanConfUrl();
	}

	/**
	 * @param address
	 *            the address to set
	 */
	public void setaddress(String address) {
		// Each setter wraps the value in a new Cell, replacing the previous cell rather than
		// changing it.
		this.address = new Cell<String>(address);
	}

	/**
	 * @param version
	 *            the version to set
	 */
	public void setversion(Long version) {
		this.version = new Cell<Long>(version);
	}

	/**
	 * @param crtDate
	 *            the createDate to set
	 */
	public void setCreateDate(Timestamp crtDate) {
		this.createDate = new Cell<Timestamp>(crtDate);
	}

	/**
	 * @param updDate
	 *            the updateDate to set
	 */
	public void setUpdateDate(Timestamp updDate) {
		this.updateDate = new Cell<Timestamp>(updDate);
	}

	/**
	 * @return the id
	 */
	public Long getid() {
		if (null == id) {
			return null;
		}
		return id.getValue();
	}

	/**
	 * @return the address
	 */
	public String getaddress() {
		if (null == address) {
			return null;
		}
		return address.getValue();
	}

	public String getEsType() {
		if (null == esType) {
			return null;
		}
		return esType.getValue();
	}

	public void setEsType(String esType) {
		this.esType = new Cell<String>(esType);
	}

	public void setEsType(EdgeServerType esType) {
		// Stores EdgeServerType.getName(), so both overloads persist a plain string.
		String type = esType.getName();
		this.esType = new Cell<String>(type);
	}
	
	/**
	 * Unlike the other getters, an unset flag reads as false instead of null.
	 */
	public Boolean getIsActive() {
		if (null == isActive) {
			return false;
		}
		return isActive.getValue();
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = new Cell<Boolean>(isActive);
	}
	
	/**
	 * @return the version
	 */
	public Long getversion() {
		if (null == version) {
			return null;
		}
		return version.getValue();
	}

	/**
	 * @return the createDate
	 */
	public Date getCreateDate() {
		// Returns the stored Timestamp typed as Date, since Timestamp is a Date subclass.
		if (null == createDate) {
			return null;
		}
		return createDate.getValue();
	}

	/**
	 * @return the updateDate
	 */
	public Date getUpdateDate() {
		if (null == updateDate) {
			return null;
		}
		return updateDate.getValue();
	}

	/**
	 * @return the instanceAmount
	 */
	public Integer getInstanceAmount() {
		if (null == instanceAmount) {
			return null;
		}
		return instanceAmount.getValue();
	}

	/**
	 * @param instanceAmount
	 *            the instanceAmount to set
	 */
	public void setInstanceAmount(Integer instanceAmount) {
		this.instanceAmount = new Cell<Integer>(instanceAmount);
	}

	
	/**
	 * totalAmount has no default, so it stays null until setTotalAmount is called.
	 */
	public Integer getTotalAmount() {
		if (null == totalAmount) {
			return null;
		}
		return totalAmount.getValue();
	}

	public void setTotalAmount(Integer totalAmountVal) {
		this.totalAmount = new Cell<Integer>(totalAmountVal);
	}

	@Override
	public String toString() {
		// Shows only the address and the active flag; an unset flag prints as false.
		StringBuilder sb = new StringBuilder();
		sb.append("{ip=" + getaddress()).append(", status=").append(getIsActive()).append("}");
		return sb.toString();
	}
	
}
