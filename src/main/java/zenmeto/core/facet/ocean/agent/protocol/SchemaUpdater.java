/*
 * Contract for updating the schema identified by an id for one database type.
 */
package zenmeto.core.facet.ocean.agent.protocol;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.structure.DatabaseType;

/**
 * An interface to handle 'update' .
 */
public interface SchemaUpdater {
    void update(String oaid,DatabaseType dbType) throws IOException;
}
