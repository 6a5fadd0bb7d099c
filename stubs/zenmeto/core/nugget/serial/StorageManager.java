// Stand-in for the absent platform's record storage (zenmeto.core.nugget.serial): record CRUD by index and class.
package zenmeto.core.nugget.serial;

import java.io.IOException;
import java.util.List;

public interface StorageManager {
	<T extends Recordable> void deleteRecord(long index, Class<T> type) throws IOException;

	<T extends Recordable> List<T> getAllRecords(Class<T> type) throws IOException;

	<T extends Recordable> T getRecord(long index, Class<T> type) throws IOException;

	<T extends Recordable> long saveRecord(T record) throws IOException;
}
