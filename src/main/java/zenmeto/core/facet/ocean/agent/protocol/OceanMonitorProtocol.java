package zenmeto.core.facet.ocean.agent.protocol;

import java.util.List;

import zenmeto.core.facet.ocean.common.structure.EdgeServerStatus;

/**
 * An interface to handle 'monitor' commands.
 */
public interface OceanMonitorProtocol {

    /**
     * Returns one status entry per edge server.
     */
    List<EdgeServerStatus> getEdgeServerStatus();
}
