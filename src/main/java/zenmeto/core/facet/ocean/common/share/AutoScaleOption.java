/*
 * Typed option keys for automatic scaling, each with a default value and placed in the "ocean"
 * namespace by the constructor. The keys fall into scale-up and scale-down server thresholds,
 * process thresholds, scanning timing settings and an on/off flag.
 */
package zenmeto.core.facet.ocean.common.share;

import zenmeto.core.nugget.config.Option;

/**
 * 
 * @ClassName: AutoScaleOption
 * @Description: define the option to auto scale up and down
 */
public class AutoScaleOption<T> extends Option<T> {

	/**
	 * These threshold defaults are declared as String options, so a reader gets text such as "10"
	 * and must parse it itself.
	 */
	public static final AutoScaleOption<String>	SCALE_UP_SERVER_BYTES_RECEIVED			= new AutoScaleOption<String>("10");
	public static final AutoScaleOption<String>	SCALE_UP_SERVER_BYTES_SENT				= new AutoScaleOption<String>("10");
	public static final AutoScaleOption<String>	SCALE_UP_SERVER_READ_QUERY				= new AutoScaleOption<String>("10");
	public static final AutoScaleOption<String>	SCALE_UP_SERVER_WRITE_QUERY				= new AutoScaleOption<String>("0");

	public static final AutoScaleOption<String>	SCALE_DOWN_SERVER_BYTES_RECEIVED		= new AutoScaleOption<String>("3");
	public static final AutoScaleOption<String>	SCALE_DOWN_SERVER_BYTES_SENT			= new AutoScaleOption<String>("0");
	public static final AutoScaleOption<String>	SCALE_DOWN_SERVER_READ_QUERY			= new AutoScaleOption<String>("0");
	public static final AutoScaleOption<String>	SCALE_DOWN_SERVER_WRITE_QUERY			= new AutoScaleOption<String>("0");

	public static final AutoScaleOption<String>	SCALE_UP_PROCESS_ACTUAL_FREE_MEMORY_PERC	= new AutoScaleOption<String>("5.0");
	public static final AutoScaleOption<String>	SCALE_UP_PROCESS_MYSQL_CPU					= new AutoScaleOption<String>("80.0");
	public static final AutoScaleOption<String>	SCALE_UP_PROCESS_MYSQL_MEMORY_PERC			= new AutoScaleOption<String>("50.0");

	/**
	 * SCANNING_INTERVAL and DELAY_EXECUTE_TIME have the same default, 600000.
	 */
	public static final AutoScaleOption<Integer>	SCANNING_INTERVAL		= new AutoScaleOption<Integer>(600000);
	public static final AutoScaleOption<Integer>	SCANNING_TIMES			= new AutoScaleOption<Integer>(2);
	public static final AutoScaleOption<Integer>	DELAY_EXECUTE_TIME		= new AutoScaleOption<Integer>(600000);
	
	/**
	 * Defaults to false.
	 */
	public static final AutoScaleOption<Boolean>	AUTO_SCALE_FLAG			= new AutoScaleOption<Boolean>(false);


	/**
	 * Protected so that subclasses can declare more keys; namespace is set after the superclass
	 * constructor runs, so every instance, including those of subclasses, ends up in "ocean".
	 */
	protected AutoScaleOption(final T defaultValue){
		super(defaultValue);
		namespace = "ocean";
	}
}
