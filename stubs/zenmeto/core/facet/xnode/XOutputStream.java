// Stand-in for the absent platform's xnode output stream (zenmeto.core.facet.xnode.XOutputStream):
// (over)writes the local file that an "xnode:/" path maps to (see XFileSystem), creating its folders.
package zenmeto.core.facet.xnode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class XOutputStream extends OutputStream {
	private final OutputStream out;

	public XOutputStream(String xnodePath) throws IOException {
		File file = new File(XFileSystem.toLocalPath(xnodePath));
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null)
			Files.createDirectories(parent.toPath());
		out = new FileOutputStream(file);
	}

	@Override
	public void write(int b) throws IOException {
		out.write(b);
	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {
		out.write(b, off, len);
	}

	@Override
	public void flush() throws IOException {
		out.flush();
	}

	@Override
	public void close() throws IOException {
		out.close();
	}
}
