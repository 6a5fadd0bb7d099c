// Stand-in for the absent platform's xnode file store (zenmeto.core.facet.xnode.XFileSystem): the
// "xnode:/" namespace is a local folder, the setting XNODE_ROOT (Config.TheConfig, GlobalOption);
// xnode:/zenmeto/<oaid>/x/y is the file <XNODE_ROOT>/zenmeto/<oaid>/x/y.
package zenmeto.core.facet.xnode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import zenmeto.core.nugget.config.Config;
import zenmeto.core.nugget.config.GlobalOption;

public class XFileSystem {
	static final String PREFIX = "xnode:";

	private static final XFileSystem TheXFileSystem = new XFileSystem();

	private XFileSystem() {
	}

	public static XFileSystem getInstance() {
		return TheXFileSystem;
	}

	/**
	 * The local path of an xnode path; a path without the "xnode:" prefix is returned as it is.
	 */
	static String toLocalPath(String path) {
		if (path == null || !path.startsWith(PREFIX))
			return path;
		String rest = path.substring(PREFIX.length());
		while (rest.startsWith("/"))
			rest = rest.substring(1);
		return new File(Config.TheConfig.getString(GlobalOption.XNODE_ROOT), rest).getPath();
	}

	/**
	 * Copies the local file localSrcPath to xnodeDestPath (replacing it), creating the parent folders;
	 * false when the source is not a file.
	 */
	public boolean uploadFile(String xnodeDestPath, String localSrcPath) throws IOException {
		File src = new File(localSrcPath);
		if (!src.isFile())
			return false;
		File dest = new File(toLocalPath(xnodeDestPath));
		File parent = dest.getParentFile();
		if (parent != null)
			Files.createDirectories(parent.toPath());
		Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
		return true;
	}
}
