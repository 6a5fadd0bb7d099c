package zenmeto.core.facet.ocean.common.structure.processstatus;

import java.io.Serializable;

import org.hyperic.sigar.Sigar;

/**
 * Serializable snapshot of host memory and swap figures, filled through setters and rendered by
 * toString as a free-style table.
 */
public class MemoryInformation implements Serializable {

    /**
     * Fixed serialVersionUID, so adding or removing fields keeps older serialized snapshots
     * readable unless types change.
     */
    private static final long serialVersionUID = 706297242309478059L;

    /** The total memory. */
    private long totalMemory;

    /** The used memory. */
    private long usedMemory;

    /** The free memory. */
    private long freeMemory;

    /** The total swap. */
    private long totalSwap;

    /** The used swap. */
    private long usedSwap;

    /** The free swap. */
    private long freeSwap;

    /** The store actual Used Mem. */
    private long actualUsedMem;

    /** The store actual Free Mem. */
    private long actualFreeMem;

    /** Ram ememory. */
    private long ram;

    /**
     * Get actual free memory.
     * 
     * @return long
     */
    public long getActualFreeMem() {
        return actualFreeMem;
    }

    /**
     * Get actual used memory.
     * 
     * @return long
     */
    public long getActualUsedMem() {
        return actualUsedMem;
    }

    /**
     * Get free memory.
     * 
     * @return long
     */
    public long getFreeMemory() {
        return freeMemory;
    }

    /**
     * Get free swap.
     * 
     * @return long
     */
    public long getFreeSwap() {
        return freeSwap;
    }

    /**
     * Get ram memory.
     * 
     * @return long
     */
    public long getRam() {
        return ram;
    }

    /**
     * Get total memory.
     * 
     * @return long
     */
    public long getTotalMemory() {
        return totalMemory;
    }

    /**
     * Get total swap.
     * 
     * @return long
     */
    public long getTotalSwap() {
        return totalSwap;
    }

    /**
     * Get used memory.
     * 
     * @return long
     */
    public long getUsedMemory() {
        return usedMemory;
    }

    /**
     * Get used swap.
     * 
     * @return long
     */
    public long getUsedSwap() {
        return usedSwap;
    }

    /**
     * Set actual free memory.
     * 
     * @param afMem
     */
    public void setActualFreeMem(long afMem) {
        actualFreeMem = afMem;
    }

    /**
     * Set actual used memory.
     * 
     * @param aUMem
     */
    public void setActualUsedMem(long aUMem) {
        actualUsedMem = aUMem;
    }

    /**
     * Set free memory.
     * 
     * @param freeMem
     */
    public void setFreeMemory(long freeMem) {
        freeMemory = freeMem;
    }

    /**
     * Set free swap.
     * 
     * @param fSwap
     */
    public void setFreeSwap(long fSwap) {
        freeSwap = fSwap;
    }

    /**
     * Set ram memory.
     * 
     * @param r
     */
    public void setRam(long r) {
        ram = r;
    }

    /**
     * Set total memory.
     * 
     * @param totMem
     */
    public void setTotalMemory(long totMem) {
        totalMemory = totMem;
    }

    /**
     * Set total swap.
     * 
     * @param totSwap
     */
    public void setTotalSwap(long totSwap) {
        totalSwap = totSwap;
    }

    /**
     * Set used memory.
     * 
     * @param useMem
     */
    public void setUsedMemory(long useMem) {
        usedMemory = useMem;
    }

    /**
     * Set used SWap.
     * 
     * @param uSwap
     */
    public void setUsedSwap(long uSwap) {
        usedSwap = uSwap;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Rows are joined with tabs, so column alignment depends on the width of each formatted
        // size and can drift when values differ in length.
        String result = "";
        result += "      total" + " \t" + "\tused\tfree ";
        result += "\n";
        // Sigar.formatSize turns a byte count into a short human-readable size, so totalMemory,
        // usedMemory and freeMemory are treated as bytes here.
        result += "Mem:   " + Sigar.formatSize(totalMemory) + "" + "\t\t" + Sigar.formatSize(usedMemory) + " \t"
                + Sigar.formatSize(freeMemory);
        result += "\n";
        // This row prints actual used and free memory, the figures that leave buffers and cache
        // out.
        result += "-/+ buffers/cache" + "\t" + Sigar.formatSize(actualUsedMem) + "\t"
                + Sigar.formatSize(actualFreeMem);
        result += "\n";
        result += "Swap:  " + Sigar.formatSize(totalSwap) + "" + "\t\t" + Sigar.formatSize(usedSwap) + " \t"
                + Sigar.formatSize(freeSwap);
        result += "\n";
        // ram is printed raw with an "MB" suffix rather than through formatSize, so it is expected
        // to hold megabytes already, unlike the other fields.
        result += "RAM:   " + ram + "MB";
        return result;
    }
}
