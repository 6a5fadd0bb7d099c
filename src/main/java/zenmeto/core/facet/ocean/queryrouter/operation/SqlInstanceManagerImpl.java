/*
 * Returns an oaid's instances whose status is 1, 2 or 3 as an array. It returns null, never an
 * empty array, when the oaid is null or empty or when nothing matches.
 */
package zenmeto.core.facet.ocean.queryrouter.operation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.protocol.SqlInstanceManager;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

public class SqlInstanceManagerImpl implements SqlInstanceManager {

	@Override
	public SqlInstance[] getAllValidInstance(String oaid) throws IOException {
		
		if (oaid == null || oaid.isEmpty()) {
			OceanTracker.error("Invalid method parameter.");
			// Callers must handle null here rather than an exception.
			return null;
		}

		OceanTracker.debug("Get all valid SqlInstance for oaid = " + oaid);
		List<SqlInstance> sis = SqlInstance.findAllByOaid(oaid);
		List<SqlInstance> result = new ArrayList<SqlInstance>();
		if (sis != null && sis.size() > 0) {
			for (SqlInstance si : sis) {
				int status = si.getStatus();
				// statuses 1, 2 and 3 count as valid
				if (status == 1 || status == 2 || status == 3) {
					result.add(si);
				}
			}
		}

		OceanTracker.debug("All sql instance for oaid = " + oaid + ", sqlinstance number = " + result.size());
		// Example: three instances with statuses 0, 2 and 3 give a two-element array; with none
		// matching, the result is null.
		return result.size() > 0 ? result.toArray(new SqlInstance[result.size()]) : null;
	}

}
