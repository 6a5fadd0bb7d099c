// Stand-in for the absent platform's xnode input stream (zenmeto.core.facet.xnode.XInputStream): reads
// the local file that an "xnode:/" path maps to (see XFileSystem).
package zenmeto.core.facet.xnode;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class XInputStream extends InputStream {
	private final InputStream in;

	/**
	 * The flag (always false in Ocean) has no effect here.
	 */
	public XInputStream(String xnodePath, boolean flag) throws IOException {
		in = new FileInputStream(XFileSystem.toLocalPath(xnodePath));
	}

	@Override
	public int read() throws IOException {
		return in.read();
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		return in.read(b, off, len);
	}

	@Override
	public int available() throws IOException {
		return in.available();
	}

	@Override
	public void close() throws IOException {
		in.close();
	}
}
