// Stand-in for the absent platform's xnode store implementation (zenmeto.core.facet.xnode.chump.
// XFileSystemImp): deletes files of the local xnode folder (see zenmeto.core.facet.xnode.XFileSystem).
package zenmeto.core.facet.xnode.chump;

import java.io.File;
import java.nio.file.Files;

public class XFileSystemImp {

	public XFileSystemImp() {
	}

	/**
	 * Deletes target, and with recursive its contents first (symbolic links are removed, not followed).
	 * True when target no longer exists.
	 */
	public boolean delete(File target, boolean recursive) {
		if (recursive && !Files.isSymbolicLink(target.toPath())) {
			File[] children = target.listFiles();
			if (children != null) {
				for (File child : children)
					delete(child, true);
			}
		}
		target.delete();
		return !target.exists();
	}
}
