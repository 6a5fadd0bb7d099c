// Stand-in for the absent platform's record storage (zenmeto.core.nugget.serial): a table of records addressed by index.
package zenmeto.core.nugget.serial;

import java.io.IOException;
import java.util.List;

public interface Storable {
	void save(Recordable record) throws IOException;

	/** The record with that index, or null. */
	Recordable load(long index) throws IOException;

	/** All records, by ascending index. */
	<T extends Recordable> List<T> loadAll() throws IOException;

	/** Removes the record whose key (decimal index) is given; nothing happens if there is none. */
	void delete(String key) throws IOException;
}
