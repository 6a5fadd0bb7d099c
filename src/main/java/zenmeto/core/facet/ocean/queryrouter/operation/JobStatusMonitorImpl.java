/*
 * Stores copy-database status objects in one static ConcurrentHashMap shared by every instance in
 * the JVM. Each method returns the previous, current or removed value, or null when the key is
 * absent; the map rejects null keys and values with NullPointerException.
 */
package zenmeto.core.facet.ocean.queryrouter.operation;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import zenmeto.core.facet.ocean.common.protocol.JobStatusMonitor;
import zenmeto.core.facet.ocean.common.structure.CopyDatabaseStatus;

public class JobStatusMonitorImpl implements JobStatusMonitor{
	
	private static Map<String,CopyDatabaseStatus> copyDatabaseStatus=new ConcurrentHashMap<String, CopyDatabaseStatus>();

	@Override
	public CopyDatabaseStatus setCopyDatabaseStatus(String key, CopyDatabaseStatus cds)
			throws IOException {
		return copyDatabaseStatus.put(key, cds);
	}

	@Override
	public CopyDatabaseStatus getCopyDatabaseStatus(String key)
			throws IOException {
		return copyDatabaseStatus.get(key);
	}

	@Override
	public CopyDatabaseStatus removeCopyDatabaseStatus(String key)
			throws IOException {
		return copyDatabaseStatus.remove(key);
	}

}
