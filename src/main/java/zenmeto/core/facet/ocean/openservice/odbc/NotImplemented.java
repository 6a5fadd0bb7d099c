/*
 * An SQLException for unsupported features, always carrying SQLState S1C00 (DRIVER_NOT_CAPABLE).
 */
package zenmeto.core.facet.ocean.openservice.odbc;

import java.sql.SQLException;

public class NotImplemented extends SQLException {
	private static final long serialVersionUID = 1L;

	public NotImplemented() {
		super("Feature not implemented.", SQLError.DRIVER_NOT_CAPABLE);
	}
}
