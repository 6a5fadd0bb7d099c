// Stand-in for the absent platform's billed resource kinds (zenmeto.core.system.common).
package zenmeto.core.system.common;

public enum ResourceType {
	CPU, MEMORY
}
