/*
 * Tracks a set of processes through add, remove and a size count.
 */
package zenmeto.core.facet.ocean.common.exec;

public interface ProcessDestroyer {
    boolean add(Process process);

    boolean remove(Process process);

    int size();
}
