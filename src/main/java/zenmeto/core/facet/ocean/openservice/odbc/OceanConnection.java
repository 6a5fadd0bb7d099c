package zenmeto.core.facet.ocean.openservice.odbc;

import java.sql.Connection;

/**
 * <p>Title: OceanConnection</p>
 * <p>Description: 通过jdbc连接数据库的代理接口</p>
 *
 */
public interface OceanConnection extends Connection {

}
