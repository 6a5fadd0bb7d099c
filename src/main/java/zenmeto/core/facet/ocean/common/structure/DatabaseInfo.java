/*
 * Holds a JDBC URL and builds a default instance from the decrypted metadata-database URL that
 * SecurityUtil computes once at class load. A main method prints the metadata-cacheable option's
 * value and name.
 */
package zenmeto.core.facet.ocean.common.structure;

import java.io.Serializable;

import zenmeto.core.facet.ocean.common.share.OceanConfig;
import zenmeto.core.facet.ocean.common.share.OceanOption;

public class DatabaseInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	String jdbcUrl;

	public String getJdbcUrl() {
		return jdbcUrl;
	}

	public void setJdbcUrl(String jdbcUrl) {
		this.jdbcUrl = jdbcUrl;
	}

	/**
	 * Each call returns a new instance, but every instance carries the same URL string, because
	 * SecurityUtil keeps it in a static field.
	 */
	public static DatabaseInfo getDefaultOceanConfUrl() {
		String url = SecurityUtil.getDecrytOceanConfUrl();
		DatabaseInfo databaseInfo = new DatabaseInfo();
		databaseInfo.setJdbcUrl(url);
		return databaseInfo;
	}

	public static void main(String[] args) {
		boolean value = OceanConfig.TheOceanConfig.getBoolean(OceanOption.METADATA_CACHEABLE);
		System.out.println(value);
		System.out.println(OceanOption.METADATA_CACHEABLE.getName());
	}

}
