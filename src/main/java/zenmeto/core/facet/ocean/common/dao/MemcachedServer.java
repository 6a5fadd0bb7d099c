/*
 * Holds one row of the MemcachedServer table: an auto-increment id, an address and a port kept as
 * strings, and creation and update timestamps. Both constructors stamp the two timestamps with the
 * same instant, and the two-argument one also fills address and port. add, update and delete
 * return false and record the SQLException on failure. query and findAll return null on failure.
 * All of them work against the default ocean configuration database.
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
public class MemcachedServer extends PersistentObject implements
		Serializable {

	private static final long serialVersionUID = 1L;

	private static final String TABLE_NAME = "MemcachedServer";

	@PrimaryKey
	@AutoIncrement
	private Cell<Long> id;
	private Cell<String> address;
	private Cell<String> port;
	private Cell<Timestamp> createDate;
	private Cell<Timestamp> updateDate;
	
	
	public MemcachedServer(){
		// One Date feeds both timestamps, so creation and update times start out equal.
		Date time = new Date();
		createDate = new Cell<Timestamp>(new Timestamp(time.getTime()));
		updateDate = new Cell<Timestamp>(new Timestamp(time.getTime()));
	}
	
	public MemcachedServer(String address,String port){
		this.setAddress(address);
		this.setPort(port);
		Date time = new Date();
		createDate = new Cell<Timestamp>(new Timestamp(time.getTime()));
		updateDate = new Cell<Timestamp>(new Timestamp(time.getTime()));
	}

	/**
	 * Returns false on failure and keeps the SQLException in lastException for the caller.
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
	 * Accepts any SQL with positional args; a null result means the query failed.
	 */
	public static List<MemcachedServer> query(String command, Object... args) {
		try {
			return queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(), command,
					MemcachedServer.class, args);
		} catch (SQLException e) {
			OceanTracker.error("query()", e);
			return null;
		}
	}

	protected DatabaseInfo getSqlDatabase() {
		return DatabaseInfo.getDefaultOceanConfUrl();
	}

	public static List<MemcachedServer> findAll() {
		try {
			return queryDatabase(DatabaseInfo.getDefaultOceanConfUrl(),
					"select * from MemcachedServer", MemcachedServer.class);
		} catch (SQLException e) {
			OceanTracker.error(e,
					"Encounter a error when executed method findAll()");
			return null;
		}
	}

	@Override
	public String fetchName() {
		return TABLE_NAME;
	}
	
	public void setAddress(String address){
		this.address = new Cell<String>(address);
	}
	
	public void setPort(String port){
		this.port = new Cell<String>(port);
	}
	
	/**
	 * No method here assigns id and the cell is read without a null check, so this needs an object
	 * whose id the persistence layer has already set.
	 */
	public Long getId(){
		return id.getValue();
	}
	
	public String getAddress(){
		if(address == null)
			return null;
		
		return address.getValue();
	}
	
	public String getPort(){
		if(port == null)
			return null;
		
		return port.getValue();
	}
	
	public void setCreateDate(Timestamp crtDate){
		this.createDate = new Cell<Timestamp>(crtDate);
	}
	
	public void setUpdateDate(Timestamp updDate){
		this.updateDate = new Cell<Timestamp>(updDate);
	}
	
	/**
	 * Returns the Timestamp held by the cell as a Date, which works because Timestamp extends
	 * Date.
	 */
	public Date getCreateDate(){
		if(this.createDate == null)
			return null;
		
		return this.createDate.getValue();
	}
	
	public Date getUpdateDate(){
		if(this.createDate == null)
			return null;
		
		return this.updateDate.getValue();
	}
}
