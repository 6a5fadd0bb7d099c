/*
 * Interface for managing backup replica limits: per-name minimum and maximum values, which can be
 * set, read or removed, and admin-wide minimum and maximum values. It also turns slow logging on
 * or off for a user and a database type, and reads that setting back.
 */
package zenmeto.core.facet.ocean.agent.protocol;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.structure.DatabaseType;

public interface MetaInformationAdmin {
    boolean setUserMinBackup(final String eaName, final int replicas) throws IOException;

    int getUserMinBackup(final String eaName);

    int getAdminMaxBackup();

    int getAdminMinBackup();

    int getUserMaxBackup(final String eaName);

    boolean setUserMaxBackup(final String eaName, final int userMaxBackup) throws IOException;

    boolean setAdminMaxBackup(final int replicas);

    boolean setAdminMinBackup(final int replicas);

    boolean deleteUserMaxBackup(final String eaName);

    boolean setSlowLog(final String userName, final boolean enable, final DatabaseType dbType);

    boolean getSlowLog(final String userName);

}
