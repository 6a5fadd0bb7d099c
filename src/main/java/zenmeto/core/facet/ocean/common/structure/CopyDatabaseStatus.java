/*
 * Enumerates the states a database copy task can report, including metadata retrieval, target
 * creation, running, finished and failure.
 */
package zenmeto.core.facet.ocean.common.structure;

import java.io.Serializable;

public enum CopyDatabaseStatus implements Serializable {
	TASK_NOT_FOUND,
	RETRIEVING_SOURCE_METADATA,
	RETRIEVING_TARGET_METADATA,
	NO_DATABASE, 
	CREATING_TARGET_INSTANCE,
	FAILURE,
	RUNNING,
	FINISHED,
}
