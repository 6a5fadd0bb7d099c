// Stand-in for the absent platform's record storage (zenmeto.core.nugget.serial): base of stored records, holding the
// record's index (-1 until saved); the key is the decimal index.
package zenmeto.core.nugget.serial;

public abstract class Record implements Recordable {
	protected long indexNo = -1;

	protected Record() {
	}

	@Override
	public String getKey() {
		return String.valueOf(indexNo);
	}

	@Override
	public long getIndex() {
		return indexNo;
	}

	@Override
	public void setIndex(long index) {
		this.indexNo = index;
	}
}
