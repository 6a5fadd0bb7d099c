// Stand-in for the absent platform's record storage (zenmeto.core.nugget.serial): per-key counters handing out the next
// index (starting at 1), persisted after every call in the properties file of getStorageConfiguration().
package zenmeto.core.nugget.serial;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public abstract class IndexPool {
	/** Stored only: every index is persisted at once, no block is reserved. */
	private int poolSize = 1;

	protected IndexPool() {
	}

	protected void setPoolSize(int poolSize) {
		this.poolSize = poolSize;
	}

	protected abstract StorageConfiguration getStorageConfiguration();

	/** The next index for records of that class (keyed by its simple name). */
	public long getIndex(Class<? extends Recordable> klass) throws IOException {
		return getIndex(klass.getSimpleName());
	}

	/** The next index for the key; the counter is saved before the index is returned. */
	public synchronized long getIndex(String key) throws IOException {
		File file = new File(getStorageConfiguration().getPropertiesFilePath());
		Properties counters = new Properties();
		if (file.isFile()) {
			try (InputStream in = new FileInputStream(file)) {
				counters.load(in);
			}
		}
		String last = counters.getProperty(key);
		long next = last == null ? 1 : Long.parseLong(last.trim()) + 1;
		counters.setProperty(key, String.valueOf(next));
		File dir = file.getAbsoluteFile().getParentFile();
		if (dir != null && !dir.isDirectory() && !dir.mkdirs())
			throw new IOException("cannot create " + dir);
		try (OutputStream out = new FileOutputStream(file)) {
			counters.store(out, "last index handed out per key");
		}
		return next;
	}
}
