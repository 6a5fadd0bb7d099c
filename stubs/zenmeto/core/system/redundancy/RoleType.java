// Stand-in for the absent platform's master roles (zenmeto.core.system.redundancy): the role passed
// to a master cloudware's start.
package zenmeto.core.system.redundancy;

public enum RoleType {
	Active, Standby
}
