// Stand-in for the absent platform's record storage (zenmeto.core.nugget.serial): maps record classes to their tables and
// hands out new indices.
package zenmeto.core.nugget.serial;

import java.io.IOException;

public abstract class Database {
	protected Database() {
	}

	public abstract Storable getTable(Class<? extends Recordable> klass);

	protected abstract long getIndexNo(Class<? extends Recordable> klass) throws IOException;
}
