// Stand-in for the absent platform's record storage (zenmeto.core.nugget.serial): a table of records of one
// class, kept in getDataFile() as a sequence of [long index, int length, record bytes] entries; every save
// or delete rewrites the whole file (through a temporary file that replaces it).
package zenmeto.core.nugget.serial;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class Table implements Storable {
	protected Table() {
	}

	protected abstract Database getDatabase();

	protected abstract File getDataFile();

	/** Not used by this stand-in: the data file alone holds the records. */
	protected abstract File getIndexFile();

	protected abstract Class<? extends Recordable> getBaseClass();

	protected abstract Map<Field, File> getAssociateFiles();

	/** Stores the record under its index; a record with index -1 first gets one from the database. */
	@Override
	public synchronized void save(Recordable record) throws IOException {
		if (record.getIndex() == -1)
			record.setIndex(getDatabase().getIndexNo(record.getClass()));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		record.saveRecord(out);
		out.flush();
		TreeMap<Long, byte[]> entries = readEntries();
		entries.put(record.getIndex(), bytes.toByteArray());
		writeEntries(entries);
	}

	@Override
	public synchronized Recordable load(long index) throws IOException {
		byte[] bytes = readEntries().get(index);
		return bytes == null ? null : toRecord(index, bytes);
	}

	@Override
	@SuppressWarnings("unchecked")
	public synchronized <T extends Recordable> List<T> loadAll() throws IOException {
		List<T> records = new ArrayList<T>();
		for (Map.Entry<Long, byte[]> e : readEntries().entrySet())
			records.add((T) toRecord(e.getKey(), e.getValue()));
		return records;
	}

	@Override
	public synchronized void delete(String key) throws IOException {
		TreeMap<Long, byte[]> entries = readEntries();
		if (entries.remove(Long.parseLong(key.trim())) != null)
			writeEntries(entries);
	}

	private Recordable toRecord(long index, byte[] bytes) throws IOException {
		Recordable record;
		try {
			Constructor<? extends Recordable> constructor = getBaseClass().getDeclaredConstructor();
			constructor.setAccessible(true);
			record = constructor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IOException("cannot instantiate " + getBaseClass().getName() + " through its no-arg constructor", e);
		}
		record.getRecord(new DataInputStream(new ByteArrayInputStream(bytes)));
		record.setIndex(index);
		return record;
	}

	private TreeMap<Long, byte[]> readEntries() throws IOException {
		TreeMap<Long, byte[]> entries = new TreeMap<Long, byte[]>();
		File file = getDataFile();
		if (!file.isFile())
			return entries;
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
			while (true) {
				long index;
				try {
					index = in.readLong();
				} catch (EOFException end) {
					break;
				}
				byte[] bytes = new byte[in.readInt()];
				in.readFully(bytes);
				entries.put(index, bytes);
			}
		}
		return entries;
	}

	private void writeEntries(TreeMap<Long, byte[]> entries) throws IOException {
		File file = getDataFile().getAbsoluteFile();
		File dir = file.getParentFile();
		if (!dir.isDirectory() && !dir.mkdirs())
			throw new IOException("cannot create " + dir);
		File tmp = new File(dir, file.getName() + ".tmp");
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
			for (Map.Entry<Long, byte[]> e : entries.entrySet()) {
				out.writeLong(e.getKey());
				out.writeInt(e.getValue().length);
				out.write(e.getValue());
			}
		}
		Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
	}
}
