// Stand-in for the absent platform's tenant xnode input stream (zenmeto.core.facet.xnode.chump.
// XNodeInputStream): reads an XFile (a local file, see XFileSystem) on behalf of a tenant.
package zenmeto.core.facet.xnode.chump;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import zenmeto.core.facet.xnode.XFile;

public class XNodeInputStream extends InputStream {
	private final InputStream in;

	/**
	 * The oaid is not checked: the local store has no per-tenant access rules.
	 */
	public XNodeInputStream(String oaid, XFile file) throws IOException {
		in = new FileInputStream(file);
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
