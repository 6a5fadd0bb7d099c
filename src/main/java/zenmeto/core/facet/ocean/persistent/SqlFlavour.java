/*
 * Enumerates the two SQL dialects known here: MySql and MsAccess.
 */
package zenmeto.core.facet.ocean.persistent;

public enum SqlFlavour {
	MySql, MsAccess
}
