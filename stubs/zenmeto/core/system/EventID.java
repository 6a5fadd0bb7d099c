// Stand-in for the absent platform's event identifier type (zenmeto.core.system), implemented by
// event.RecoveryEventID.
package zenmeto.core.system;

public interface EventID {
}
