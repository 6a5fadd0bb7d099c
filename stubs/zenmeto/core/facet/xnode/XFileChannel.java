// Stand-in for the absent platform's xnode file channel (zenmeto.core.facet.xnode.XFileChannel): a
// FileChannel on the local file of an XFile; mode 0 reads, mode 1 writes (creating the parent folders
// and replacing the file's content).
package zenmeto.core.facet.xnode;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

public class XFileChannel {
	private final FileChannel channel;

	public XFileChannel(XFile file, int mode) throws IOException {
		if (mode == 0) {
			channel = FileChannel.open(file.toPath(), StandardOpenOption.READ);
		} else if (mode == 1) {
			File parent = file.getAbsoluteFile().getParentFile();
			if (parent != null)
				Files.createDirectories(parent.toPath());
			channel = FileChannel.open(file.toPath(), StandardOpenOption.WRITE, StandardOpenOption.CREATE,
					StandardOpenOption.TRUNCATE_EXISTING);
		} else {
			throw new IllegalArgumentException("Unknown XFileChannel mode: " + mode);
		}
	}

	public long size() throws IOException {
		return channel.size();
	}

	public long position() throws IOException {
		return channel.position();
	}

	public int read(ByteBuffer dst) throws IOException {
		return channel.read(dst);
	}

	public int write(ByteBuffer src) throws IOException {
		return channel.write(src);
	}

	public void force(boolean metaData) throws IOException {
		channel.force(metaData);
	}

	public void close() throws IOException {
		channel.close();
	}
}
