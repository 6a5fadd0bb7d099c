/*
 * Typed option keys in the "oracle" namespace; CLUSTERS holds the alternating master and slave
 * addresses that OracleConfig reads, and both keys default to null.
 */
package zenmeto.core.facet.ocean.common.share;

import zenmeto.core.nugget.config.Option;

public class OracleOption<T> extends Option<T> {
	public static final OracleOption<Integer> MAX_USER = new OracleOption<Integer>( null );
	public static final OracleOption<String[]> CLUSTERS = new OracleOption<String[]>( null );

	protected OracleOption(T defaultValue){
		super(defaultValue);
		namespace = "oracle";
	}
}
