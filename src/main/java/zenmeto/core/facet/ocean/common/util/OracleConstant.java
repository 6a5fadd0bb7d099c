/*
 * Gives implementing classes the Oracle home and bin paths, each read once from the Ocean
 * configuration when the interface is initialized.
 */
package zenmeto.core.facet.ocean.common.util;

import zenmeto.core.facet.ocean.common.share.OceanConfig;
import zenmeto.core.facet.ocean.common.share.OceanOption;

public interface OracleConstant {
    final static String ORACLE_HOME = OceanConfig.TheOceanConfig.getString(OceanOption.ORACLE_HOME);

    final static String ORACLE_HOME_BIN = OceanConfig.TheOceanConfig.getString(OceanOption.ORACLE_HOME_BIN);

}
