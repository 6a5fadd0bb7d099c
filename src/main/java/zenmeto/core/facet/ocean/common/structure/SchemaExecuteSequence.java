/*
 * Pairs an oaid with an integer sequence number as a Record and serializes both, along with the
 * inherited index number, in a fixed binary layout. getRecord and saveRecord delegate to
 * readFields and write, so the record path and the Writable path share one format. The association
 * hooks return null or do nothing, and save performs no work.
 */
package zenmeto.core.facet.ocean.common.structure;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import zenmeto.core.nugget.serial.Record;
import zenmeto.core.nugget.serial.Recordable;
import zenmeto.core.nugget.serial.Writable;
import zenmeto.core.nugget.serial.WritableString;

public class SchemaExecuteSequence extends Record implements Writable, Recordable {
	private String oaid;
	private int sequenceNumber;
		
	public SchemaExecuteSequence(String oaid, int sequenceNumber) {
		this.oaid = oaid;
		this.sequenceNumber = sequenceNumber;
	}
	
	/**
	 * Leaves the fields at their defaults for readFields to fill.
	 */
	public SchemaExecuteSequence() {
	}
	
	@Override
	public List<Recordable> getAssociate(Field field) {
		return null;
	}
	@Override
	public Class<? extends Recordable> getAssociateClass(Field field) {
		return null;
	}
	@Override
	public void getRecord(DataInput in) throws IOException {
		readFields(in);
	}
	@Override
	public void save() {
	}
	@Override
	public void saveRecord(DataOutput out) throws IOException {
		write(out);
	}
	@Override
	public void setAssociate(List<Recordable> records, Field field) {
	}
	/**
	 * Reads the index as a long, then the sequence number as an int, then the oaid string. This
	 * order must match write exactly, or the fields will be misread.
	 */
	@Override
	public void readFields(DataInput in) throws IOException {
		this.indexNo = in.readLong();
		this.sequenceNumber = in.readInt();
		WritableString writableOaid = new WritableString();
		writableOaid.readFields(in);
		setOaid(writableOaid.toString());
	}

	/**
	 * Writes eight bytes of index and four of sequence number, then the oaid as a WritableString.
	 * For example, index 7 and sequence 3 produce twelve bytes before the string.
	 */
	@Override
	public void write(DataOutput out) throws IOException {
		out.writeLong(indexNo);
		out.writeInt(sequenceNumber);
		WritableString writableOaid = new WritableString(oaid);
		writableOaid.write(out);
	}

	@Override
	public String getKey() {
		return super.getKey();
	}

	@Override
	public long getIndex() {
		return super.getIndex();
	}

	public String getOaid() {
		return oaid;
	}

	public void setOaid(String oaid) {
		this.oaid = oaid;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
	
	
}
