// Stand-in for the absent platform's record storage (zenmeto.core.nugget.serial): an object that a Table can store; index -1
// means "never saved".
package zenmeto.core.nugget.serial;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

public interface Recordable {
	long getIndex();

	void setIndex(long index);

	String getKey();

	void getRecord(DataInput in) throws IOException;

	void saveRecord(DataOutput out) throws IOException;

	void save();

	List<Recordable> getAssociate(Field field);

	Class<? extends Recordable> getAssociateClass(Field field);

	void setAssociate(List<Recordable> records, Field field);
}
