/*
 * Lists the three states a data import reports: running, finished or failure.
 */
package zenmeto.core.facet.ocean.common.structure;

import java.io.Serializable;

public enum ImportDataStatus implements Serializable {
	RUNNING, FINISHED, FAILURE,
}
