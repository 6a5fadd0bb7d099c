// Stand-in for the absent platform's record storage (zenmeto.core.nugget.serial): a value that writes itself to and reads
// itself from a binary stream.
package zenmeto.core.nugget.serial;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Writable {
	void readFields(DataInput in) throws IOException;

	void write(DataOutput out) throws IOException;
}
