// Stand-in for the absent platform's xnode file (zenmeto.core.facet.xnode.XFile): a java.io.File on the
// local file that an "xnode:/" path maps to (see XFileSystem); a path without the prefix is taken as is.
package zenmeto.core.facet.xnode;

import java.io.File;

public class XFile extends File {
	private static final long serialVersionUID = 1L;

	public XFile(String path) {
		super(XFileSystem.toLocalPath(path));
	}

	/**
	 * The flag (always false in Ocean) has no effect here.
	 */
	public XFile(String path, boolean flag) {
		super(XFileSystem.toLocalPath(path));
	}
}
