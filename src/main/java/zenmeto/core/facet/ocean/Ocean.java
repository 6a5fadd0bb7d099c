/*
 * Registers the ocean database facet with the facet system through its annotation, which names
 * QueryRouter as master class, EdgeServer as slave class, and port 4460.
 */
package zenmeto.core.facet.ocean;

import zenmeto.core.facet.ocean.edgeserver.EdgeServer;
import zenmeto.core.facet.ocean.queryrouter.QueryRouter;
import zenmeto.core.system.Facet;
import zenmeto.core.system.FacetAnnotation;
import zenmeto.core.system.IllegalFacetException;

/**
 * ZenmeTo database facet
 *
 */
@FacetAnnotation(masterClass = QueryRouter.class, slaveClass = EdgeServer.class, portNumber = 4460, name = "ocean")
public class Ocean extends Facet {

    private static final long serialVersionUID = 1L;

    protected Ocean() throws IllegalFacetException {
    }
}
