// Stand-in for the absent platform's xnode output stream (zenmeto.core.facet.xnode.XOutputStream):
// (over)writes the local file that an "xnode:/" path maps to (see XFileSystem), creating its folders.
package zenmeto.core.facet.xnode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

public class XOutputStream extends FileOutputStream {
	public XOutputStream(String xnodePath) throws IOException {
		super(withParents(new File(XFileSystem.toLocalPath(xnodePath))));
	}

	private static File withParents(File file) throws IOException {
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null)
			Files.createDirectories(parent.toPath());
		return file;
	}
}
