/*
 * Serializable holder for one edge server's ip, port, database name, oaid and integer status, with
 * a toString for log output.
 */
package zenmeto.core.facet.ocean.common.structure;

import java.io.Serializable;

public class EdgeServerStatus implements Serializable {
	private static final long serialVersionUID = 1L;
	private String ip;
	private String port;
	private String dbName;
	private String oaid;
	/**
	 * Integer status code whose meaning is not defined here; it stays 0 until setStatus is called.
	 */
	private int status;
	
	public void setIp(String ipValue) {
		ip = ipValue;
	}
	
	public void setPort(String portValue) {
		port = portValue;
	}
	
	public void setDbName(String dbNameValue) {
		dbName = dbNameValue;
	}
	
	public void setOaid(String oaidValue) {
		oaid = oaidValue;
	}
	
	public void setStatus(int statusValue) {
		status = statusValue;
	}
	
	public String getIp() {
		return ip;
	}
	
	public String getPort() {
		return port;
	}
	
	public String getDbName() {
		return dbName;
	}
	
	public String getOaid() {
		return oaid;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Produces text such as "The edge server status is
	 * {ip=host1;port=5432;oaid=a1;databaseName=db; status=1}". The database name is labelled
	 * databaseName, status has a leading space, and unset string fields print as null.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("The edge server status is ");
		sb.append("{");
		sb.append("ip=");
		sb.append(ip);
		sb.append(";");
		sb.append("port=");
		sb.append(port);
		sb.append(";");
		sb.append("oaid=");
		sb.append(oaid);
		sb.append(";");
		sb.append("databaseName=");
		sb.append(dbName);
		sb.append(";");
		sb.append(" status=");
		sb.append(status);
		sb.append("}");
		return sb.toString();
	}
}
