/*
 * Carries two process usage figures, a total CPU time and a resident memory size, as a
 * serializable value with plain accessors; toString prints them under mysql_ labels.
 */
package zenmeto.core.facet.ocean.common.structure.processstatus;

import java.io.Serializable;

public class PricingUnit implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * total cpu time (center process unit) which have been used.
     */
    private long totalCpuTime;

    /**
     * Resident Memory
     */
    private long resMemory;

    public long getTotalCpuTime() {
        return totalCpuTime;
    }

    public void setTotalCpuTime(long tct) {
        totalCpuTime = tct;
    }

    public long getResMemory() {
        return resMemory;
    }

    public void setResMemory(long rmem) {
        resMemory = rmem;
    }

    @Override
    public String toString() {
        // Example: 1200 and 4096 give "mysql_total_cpu_time = 1200; mysql_resident_memory = 4096".
        return "mysql_total_cpu_time = " + totalCpuTime + "; mysql_resident_memory = " + resMemory;
    }

}
