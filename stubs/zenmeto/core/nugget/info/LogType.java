// Stand-in for the absent platform's log levels (zenmeto.core.nugget.info.LogType), lowest first.
package zenmeto.core.nugget.info;

public enum LogType {
	TRACE, DEBUG, INFO, WARNING, ERROR, FATAL
}
