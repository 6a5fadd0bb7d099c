// Stand-in for the absent platform's tenant xnode input stream (zenmeto.core.facet.xnode.chump.
// XNodeInputStream): reads an XFile (a local file, see XFileSystem) on behalf of a tenant.
package zenmeto.core.facet.xnode.chump;

import java.io.FileInputStream;
import java.io.IOException;

import zenmeto.core.facet.xnode.XFile;

public class XNodeInputStream extends FileInputStream {
	/**
	 * The oaid is not checked: the local store has no per-tenant access rules.
	 */
	public XNodeInputStream(String oaid, XFile file) throws IOException {
		super(file);
	}
}
