/*
 * Gives implementing classes the PostgreSQL paths from the Ocean configuration, command prefixes
 * built from them, and some fixed names.
 */
package zenmeto.core.facet.ocean.common.util;

import zenmeto.core.facet.ocean.common.share.OceanConfig;
import zenmeto.core.facet.ocean.common.share.OceanOption;

public interface PgsqlConstant {

    final static String PG_SQL_HOME = OceanConfig.TheOceanConfig.getString(OceanOption.PG_SQL_HOME);

    final static String PG_SQL_HOME_BIN = OceanConfig.TheOceanConfig.getString(OceanOption.PG_SQL_HOME_BIN);

    /**
     * Joined with no separator, so the bin path must end in one; the trailing space lets arguments
     * be appended directly.
     */
    final static String PG_BASEBACKUP_COMMAND_PATH = PG_SQL_HOME_BIN + "pg_basebackup ";

    final static String PG_PSQL_COMMAND_PATH = PG_SQL_HOME_BIN + "psql ";

    final static String TRIGGER_FILE_NAME = "trigger_file";

    final static String ROOT = "root";

    final static String PG_ROOT_PASSWORD = "<ROOT_PASSWORD>";

}
