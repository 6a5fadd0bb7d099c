/*
 * Remote-callable set, get and remove of CopyDatabaseStatus values keyed by job id. Each call
 * returns a CopyDatabaseStatus and may fail with IOException.
 */
package zenmeto.core.facet.ocean.common.protocol;

import java.io.IOException;

import zenmeto.core.facet.ocean.common.structure.CopyDatabaseStatus;
import zenmeto.core.net.communication.RemoteCallable;

public interface JobStatusMonitor extends RemoteCallable {

	public CopyDatabaseStatus setCopyDatabaseStatus(String jobId, CopyDatabaseStatus status) throws IOException;
	
	public CopyDatabaseStatus getCopyDatabaseStatus(String jobId) throws IOException;
	
	public CopyDatabaseStatus removeCopyDatabaseStatus(String jobId) throws IOException;
}
