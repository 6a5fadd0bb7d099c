/*
 * Gives any class that implements the interface the MySQL paths read from the Ocean configuration,
 * plus two password constants.
 */
package zenmeto.core.facet.ocean.common.util;

import zenmeto.core.facet.ocean.common.share.OceanConfig;
import zenmeto.core.facet.ocean.common.share.OceanOption;

public interface MySqlConstant {
    /**
     * These values are read once, when the interface is first initialized, so later configuration
     * changes are not seen.
     */
    final static String MY_SQL_HOME = OceanConfig.TheOceanConfig.getString(OceanOption.MY_SQL_HOME);

    final static String MY_SQL_DATA_DIR_HOME = OceanConfig.TheOceanConfig.getString(OceanOption.MY_SQL_DATA_DIR_HOME);

    final static String MY_SQL_CONFIG_DIR_HOME = OceanConfig.TheOceanConfig
            .getString(OceanOption.MY_SQL_CONFIG_DIR_HOME);

    final static String MY_SQL_HOME_BIN = OceanConfig.TheOceanConfig.getString(OceanOption.MY_SQL_HOME_BIN);

    final static String ROOT_PASSWORD = "<ROOT_PASSWORD>";

    final static String USER_PASSWORD = "<USER_PASSWORD>";
}
