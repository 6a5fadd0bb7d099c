// Stand-in for the absent platform's record storage (zenmeto.core.nugget.serial): a String written as its UTF-8 byte
// count (-1 for null) followed by the bytes.
package zenmeto.core.nugget.serial;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class WritableString implements Writable {
	private String value;

	public WritableString() {
	}

	public WritableString(String value) {
		this.value = value;
	}

	@Override
	public void readFields(DataInput in) throws IOException {
		int length = in.readInt();
		if (length < 0) {
			value = null;
			return;
		}
		byte[] bytes = new byte[length];
		in.readFully(bytes);
		value = new String(bytes, StandardCharsets.UTF_8);
	}

	@Override
	public void write(DataOutput out) throws IOException {
		if (value == null) {
			out.writeInt(-1);
			return;
		}
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		out.writeInt(bytes.length);
		out.write(bytes);
	}

	@Override
	public String toString() {
		return value;
	}
}
