/*
 * Holds the settings for one MySQL database: host, port, schema name, user, password, an oaid
 * value, read-only flag, status, version and create/update timestamps. Each field sits in its own
 * Cell, and getters unwrap it. The getJdbcUrl methods join these settings into a jdbc:mysql URL
 * with query parameters. The no-argument form decrypts the stored password, and the Properties
 * form appends it as given. Factory and clone methods build new instances from an existing one,
 * and they reset the version and timestamps through the constructors.
 */
package zenmeto.core.facet.ocean.common.dao;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;
import java.util.Properties;

import zenmeto.core.facet.ocean.common.util.StringUtil;
import zenmeto.core.facet.ocean.persistent.Cell;
import zenmeto.core.nugget.encrypt.EncryptionUtil;

public class SqlDatabase implements Serializable {

	//fields
	private Cell<Long> id;
	/**
	 * Setters put a new Cell in these fields rather than changing the old one, and most getters
	 * return null while a field's Cell has never been set.
	 */
	private Cell<String> address;
	private Cell<String> port;
	private Cell<String> name;
	private Cell<String> userName;
	private Cell<String> password;
	private Cell<String> oaid;
	private Cell<Boolean> isReadonly;
	/**
	 * Backs getStatus and setStatus. Reads as 1 while unset.
	 */
	private Cell<Integer> isActive;
	private Cell<Long> version;
	private Cell<Timestamp> createDate;
	private Cell<Timestamp> updateDate;
	private Cell<String> serverName;
	private Cell<String> dynamicField;

	private static final long serialVersionUID = 1L;

	/** default constructor */
	public SqlDatabase() {
		// The connection fields stay unset, so their getters return null. Both timestamps come
		// from one Date, so they are equal to the millisecond.
		this.version = new Cell<>(1L);
		java.util.Date date = new Date();
		this.createDate = new Cell<>(new java.sql.Timestamp(date.getTime()));
		this.updateDate = new Cell<>(new java.sql.Timestamp(date.getTime()));
	}

	public SqlDatabase(String address, String port, String name, String userName, String password, String oaid) {
		this.setAddress(address);
		this.setPort(port);
		this.setName(name);
		// setUserName applies removeUnderline again to the value already passed through it here.
		this.setUserName(StringUtil.removeUnderline(userName));
		this.setPassword(password);
		this.setOaid(oaid);
		this.setIsReadonly(false);
		// Status 1 here matches what getStatus reports for an unset field.
		this.setStatus(1);
		this.version = new Cell<>(1L);
		java.util.Date date = new Date();
		this.createDate = new Cell<>(new java.sql.Timestamp(date.getTime()));
		this.updateDate = new Cell<>(new java.sql.Timestamp(date.getTime()));
	}

	public String getJdbcUrl() {
		StringBuilder sb = new StringBuilder();
		sb.append("jdbc:mysql://");
		sb.append(getAddress());
		sb.append(":");
		sb.append(getPort());
		sb.append("/");
		sb.append(getName());
		// Records whether "user=" opened the query string, which decides whether password follows
		// with "&" or "?".
		boolean hasProperty = false;
		if (StringUtil.isNotBlank(getUsername())) {
			sb.append("?").append("user=").append(getUsername());
			hasProperty = true;
		}
		if (StringUtil.isNotBlank(getPassword())) {
			String decryPass = new EncryptionUtil().decrypt(getPassword());
			if (hasProperty) {
				sb.append("&").append("password=").append(decryPass);
			} else {
				sb.append("?").append("password=").append(decryPass);
			}
		}
		return sb.toString();
	}

	/**
	 * 拼接jdbc_url
	 * 
	 * @param props
	 * @return
	 */
	public String getJdbcUrl(Properties props) {
		// Same base URL as the no-argument form, but the password is appended exactly as stored,
		// with no decryption.
		StringBuilder sb = new StringBuilder();
		sb.append("jdbc:mysql://");
		sb.append(getAddress());
		sb.append(":");
		sb.append(getPort());
		sb.append("/");
		sb.append(getName());

		boolean hasProperty = false;
		if (StringUtil.isNotBlank(getUsername())) {
			sb.append("?").append("user=").append(getUsername());
			hasProperty = true;
		}
		if (StringUtil.isNotBlank(getPassword())) {
			String decryPass = getPassword(); // from SqlInstance.createSqlDatabase(), already decrypted
			if (hasProperty) {
				sb.append("&").append("password=").append(decryPass);
			} else {
				sb.append("?").append("password=").append(decryPass);
			}
		}
		// A null or empty Properties returns only the host/port/name and credential part.
		if (props == null || props.isEmpty()) {
			return sb.toString();
		}
		// The order of the returned name set is not specified, so the order of extra parameters in
		// the URL can differ between calls. Example: with no user or password and useSSL=false,
		// the result ends in /app?useSSL=false.
		Iterator<String> propNames = props.stringPropertyNames().iterator();
		while (propNames.hasNext()) {
			String propName = propNames.next();
			String propValue = props.getProperty(propName);
			// Skips entries whose name or value is blank, so no "name=" with an empty value is
			// written.
			if (StringUtil.isBlank(propName) || StringUtil.isBlank(propValue)) {
				continue;
			}
			if (hasProperty) {
				sb.append("&").append(propName).append("=").append(propValue);
			} else {
				sb.append("?").append(propName).append("=").append(propValue);
				hasProperty = true;
			}
		}
		return sb.toString();
	}

	/**
	 * Copies name, user name and the password as stored from the original. A null or
	 * whitespace-only ipAddress or port falls back to the original's value. oaid and status are
	 * not copied. Version and timestamps are fresh from the default constructor.
	 */
	public static SqlDatabase newReadOnlySqlDatabase(SqlDatabase oriSqlDatabase, String ipAddress, String port) {
		SqlDatabase newObj = new SqlDatabase();
		if (ipAddress == null || ipAddress.trim().equals("")) {
			newObj.setAddress(oriSqlDatabase.getAddress());
		} else {
			newObj.setAddress(ipAddress);
		}
		if (port == null || port.trim().equals("")) {
			newObj.setPort(oriSqlDatabase.getPort());
		} else {
			newObj.setPort(port);
		}
		newObj.setName(oriSqlDatabase.getName());
		newObj.setUserName(oriSqlDatabase.getUsername());
		newObj.setPassword(oriSqlDatabase.getPassword());
		newObj.setIsReadonly(true);
		return newObj;
	}

	public SqlDatabase cloneSqldatabase() {
		// Goes through the six-argument constructor, so the copy gets status 1, version 1 and new
		// timestamps. id, serverName and dynamicField are not carried over.
		SqlDatabase sqlDatabase = new SqlDatabase(this.getAddress(), this.getPort(), this.getName(), this.getUsername(), this.getPassword(), this.getOaid());
		sqlDatabase.setIsReadonly(this.getIsReadonly());
		return sqlDatabase;
	}

	public void setAddress(String address) {
		this.address = new Cell<>(address);
	}

	public void setPort(String port) {
		this.port = new Cell<>(port);
	}

	public void setName(String name) {
		this.name = new Cell<>(name);
	}

	public void setUserName(String userName) {
		// Applied on every call, including when the value already went through removeUnderline.
		this.userName = new Cell<>(StringUtil.removeUnderline(userName));
	}

	public void setPassword(String password) {
		this.password = new Cell<>(password);
	}

	public void setOaid(String oaid) {
		this.oaid = new Cell<>(oaid);
	}

	public void setIsReadonly(Boolean isReadonly) {
		this.isReadonly = new Cell<>(isReadonly);
	}

	public void setCreateDate(Timestamp crtDate) {
		this.createDate = new Cell<>(crtDate);
	}

	public void setUpdateDate(Timestamp updDate) {
		this.updateDate = new Cell<>(updDate);
	}

	public void setVersion(Long version) {
		this.version = new Cell<>(version);
	}

	public Long getId() {
		return this.id.getValue();
	}

	public String getAddress() {
		if (this.address == null) {
			return null;
		}
		return this.address.getValue();
	}

	public String getPort() {
		if (this.port == null) {
			return null;
		}
		return this.port.getValue();
	}

	public String getName() {
		if (this.name == null) {
			return null;
		}
		return this.name.getValue();
	}

	public String getUsername() {
		if (this.userName == null) {
			return null;
		}
		return this.userName.getValue();
	}

	public String getPassword() {
		if (this.password == null) {
			return null;
		}
		return this.password.getValue();
	}

	/**
	 * Decrypts the stored password on each call. A missing password stays null and is not passed
	 * to decrypt.
	 */
	public String getPlainPassword(){
		String pwd = getPassword();
		if(pwd==null){
			return null;
		}
		return new EncryptionUtil().decrypt(pwd);
	}

	public String getOaid() {
		if (this.oaid == null) {
			return null;
		}
		return this.oaid.getValue();
	}

	public Boolean getIsReadonly() {
		if (this.isReadonly == null) {
			// An unset flag reads as false, not null.
			return false;
		}
		return this.isReadonly.getValue();
	}

	public Long getVersion() {
		if (this.version == null) {
			return null;
		}
		return this.version.getValue();
	}

	public Date getCreateDate() {
		if (this.createDate == null) {
			return null;
		}
		return this.createDate.getValue();
	}

	public Date getUpdateDate() {
		if (this.createDate == null) {
			return null;
		}
		return this.updateDate.getValue();
	}

	public Integer getStatus() {
		if (this.isActive == null) {
			return 1;
		}
		return this.isActive.getValue();
	}

	public void setStatus(Integer isActive) {
		this.isActive = new Cell<>(isActive);
	}

	/**
	 * 数据源名称
	 * @return
     */
	public String getServerName() {
		if (this.serverName == null) {
			return null;
		}
		return this.serverName.getValue();
	}

	public void setServerName(String serverName) {
		this.serverName = new Cell<>(serverName);
	}

	public String getDynamicField() {
		if (this.dynamicField == null) {
			// Unlike the other getters, an unset field gives an empty string.
			return "";
		}
		return this.dynamicField.getValue();
	}

	public void setDynamicField(Cell<String> dynamicField) {
		// Stores the caller's Cell object itself instead of wrapping a plain value.
		this.dynamicField = dynamicField;
	}

	@Override
	public String toString() {
		// Leaves out password, id, version, dates, serverName and dynamicField.
		return "SqlDatabase{" +
				"oaid=" + getOaid() +
				", address=" + getAddress() +
				", port=" + getPort() +
				", name=" + getName() +
				", userName=" + getUsername() +
				", isReadOnly=" + getIsReadonly() +
				", isActive="+ getStatus() +
				'}';
	}
}
