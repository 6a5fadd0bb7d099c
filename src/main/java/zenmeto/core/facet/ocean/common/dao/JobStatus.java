/*
 * Maps one row of the JobStatus table, keyed by job id, to cells holding a status code, a
 * description and two timestamps. Instance add, update and delete hand off to the inherited
 * persistence methods. The static query and findAll read rows from the default ocean configuration
 * database. Each of these logs an SQLException and turns it into false or a null list. The status
 * column stores the integer of a Status constant, and getJobStatus and setJobStatus translate
 * between the two.
 */
package zenmeto.core.facet.ocean.common.dao;

import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import zenmeto.core.facet.ocean.common.structure.DatabaseInfo;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.ocean.persistent.Cell;
import zenmeto.core.facet.ocean.persistent.Persistence;
import zenmeto.core.facet.ocean.persistent.PersistentObject;
import zenmeto.core.facet.ocean.persistent.PrimaryKey;

/**
 * javabean model of jobstatus table.
 */
@Persistence(database = "ocean")
public class JobStatus extends PersistentObject implements Serializable {
	private static final long serialVersionUID = 1689839390538769117L;
	private static final String TABLE_NAME = "JobStatus";

	/**
	 * Returns false instead of throwing when the insert fails, keeping the SQLException in
	 * lastException so the caller can inspect it; delete and update behave the same way.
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
	 * Runs any SQL with positional args against the default ocean database; null signals a failed
	 * query, so callers must check for it before iterating.
	 */
	public static List<JobStatus> query(String command, Object... args) {
		try {
			return queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), command, JobStatus.class, args);
		} catch (SQLException e) {
			OceanTracker.error("query()", e);
			return null;
		}
	}

	protected DatabaseInfo getSqlDatabase() {
		return DatabaseInfo.getDefaultOceanConfUrl();
	}

	public static List<JobStatus> findAll() {
		try {
			return queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), "select * from JobStatus", JobStatus.class);
		} catch (SQLException e) {
			OceanTracker.error(e, "Encounter a error when executed method findAll()");
			return null;
		}
	}

	public String fetchName() {
		return TABLE_NAME;
	}

	/**
	 * Each constant pairs the integer stored in the status column with a lower-case label;
	 * getJobStatus looks constants up by that integer, so the values must stay unique.
	 */
	public enum Status {
		NEW(1, "new"), SUBMITTING(2, "submitting"), SUBMITTED(3, "submitting"), PREPROCESS(4, "preprocess"), ACTIVE(5, "active"), POSTPROCESS(6, "postprocess"), COMPLETED(7,
				"completed"), CANCELING(8, "canceling"), CANCELED(9, "canceled"), FAILED(10, "failed"), UNKNOWN(11, "unknown");

		private int value;
		private String name;

		Status(int value, String name) {
			this.value = value;
			this.name = name;
		}

		public int getValue() {
			return value;
		}

		public String getName() {
			return this.name;
		}
	}

	@PrimaryKey
	private Cell<String> jobId;
	/**
	 * Starts each new object at NEW (1), so getStatus on a fresh instance returns 1 rather than
	 * reading a missing cell.
	 */
	private Cell<Integer> status = new Cell<Integer>(Status.NEW.getValue());
	private Cell<String> description;
	private Cell<Timestamp> createTime;
	private Cell<Timestamp> updateTime;

	public String getJobId() {
		return jobId != null ? jobId.getValue() : null;
	}

	public void setJobId(String jobId) {
		this.jobId = new Cell<String>(jobId);
	}

	public Integer getStatus() {
		return status.getValue();
	}

	public void setStatus(Integer status) {
		this.status = new Cell<Integer>(status);
	}

	public String getDescription() {
		return description != null ? description.getValue() : null;
	}

	public void setDescription(String description) {
		this.description = new Cell<String>(description);
	}

	/**
	 * Copies the stored Timestamp into a plain Date, returning null when either the cell or its
	 * value is absent.
	 */
	public Date getCreateTime() {
		Timestamp tmp;
		if (null != createTime && null != (tmp = createTime.getValue())) {
			return new Date(tmp.getTime());
		}
		return null;
	}

	/**
	 * The argument must be non-null because getTime is called on it directly.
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

	/**
	 * Scans every constant, keeps the one whose value equals the stored code, and falls back to
	 * UNKNOWN; a stored 5 yields ACTIVE while 42 yields UNKNOWN. The stored code must be non-null
	 * since the comparison unboxes it.
	 */
	public Status getJobStatus() {
		Status result = Status.UNKNOWN;
		for (Status s : Status.values()) {
			if (s.getValue() == status.getValue()) {
				result = s;
			}
		}
		return result;
	}

	public void setJobStatus(Status theStatus) {
		status = new Cell<Integer>(theStatus.getValue());
	}
}
