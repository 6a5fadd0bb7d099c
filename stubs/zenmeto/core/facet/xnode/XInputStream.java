// Stand-in for the absent platform's xnode input stream (zenmeto.core.facet.xnode.XInputStream): reads
// the local file that an "xnode:/" path maps to (see XFileSystem).
package zenmeto.core.facet.xnode;

import java.io.FileInputStream;
import java.io.IOException;

public class XInputStream extends FileInputStream {
	/**
	 * The flag (always false in Ocean) has no effect here.
	 */
	public XInputStream(String xnodePath, boolean flag) throws IOException {
		super(XFileSystem.toLocalPath(xnodePath));
	}
}
