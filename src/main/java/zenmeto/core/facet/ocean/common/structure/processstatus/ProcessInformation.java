package zenmeto.core.facet.ocean.common.structure.processstatus;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zenmeto.core.facet.ocean.common.util.OceanTracker;

import org.hyperic.sigar.Sigar;

/**
 * Serializable record of one process: memory sizes, names, and an address and port taken from a
 * NIC name.
 */
public class ProcessInformation implements Serializable {

    /**
     * serialVersionUID is 1L; changing field types breaks reading instances serialized before the
     * change.
     */
    private static final long serialVersionUID = 1L;

    private long pid;

    private long virtualMemory;

    private long shareMemory;

    private long residentMemory;

    private String procName;

    private String createrName;

    // To store address part of NIC name.
    private String address;

    // To store port part of NIC name.
    private String port;

    public String getAddress() {
        return address;
    }

    public String getPort() {
        return port;
    }

    /**
     * Set the address and port.
     * 
     * <pre>
     * If there is a NIC name like this: eth0:avd_203_0_113_10_8080, the 
     * address should be: 203.0.113.10, and the port shoudld be: 8080.
     * </pre>
     * 
     * @param arg
     *            is the NIC name.
     */
    public void setAddressAndPort(String arg) {
        // Matches four 1-3 digit groups and a port, all joined by underscores. find() takes the
        // first match anywhere in the string, so prefixes such as "eth0:avd_" are skipped.
        String regexExpr = "\\d{1,3}_\\d{1,3}_\\d{1,3}_\\d{1,3}_\\d+";
        Pattern pattern = Pattern.compile(regexExpr);
        Matcher matcher = pattern.matcher(arg);
        boolean result = matcher.find();
        if (result == true) {
            // Example: "203_0_113_10_8080" becomes "203.0.113.10.8080". The part before the last
            // dot is the address and the part after it is the port.
            String addressAndPort = matcher.group().replace('_', '.');
            int lastIndex = addressAndPort.lastIndexOf(".");
            this.address = addressAndPort.substring(0, lastIndex);
            this.port = addressAndPort.substring(lastIndex + 1);
        } else {
            OceanTracker.error("Ip and port is not correct for " + arg);
            // A null arg is not handled here. Pattern.matcher throws a NullPointerException before
            // this branch is reached.
            this.address = "";
            this.port = "";
        }
    }

    /**
     * @return Returns the createName.
     */
    public String getCreateName() {
        return createrName;
    }

    /**
     * @return Returns the pid.
     */
    public long getPid() {
        return pid;
    }

    /**
     * @return Returns the procName.
     */
    public String getProcName() {
        return procName;
    }

    /**
     * @return Returns the residentMemory.
     */
    public long getResidentMemory() {
        return residentMemory;
    }

    /**
     * @return Returns the shareMemory.
     */
    public long getShareMemory() {
        return shareMemory;
    }

    /**
     * @return Returns the virtualMemory.
     */
    public long getVirtualMemory() {
        return virtualMemory;
    }

    /**
     * @param createName
     *            The createName to set.
     */
    public void setCreateName(String createName) {
        this.createrName = createName;
    }

    /**
     * @param pid
     *            The pid to set.
     */
    public void setPid(long pid) {
        this.pid = pid;
    }

    /**
     * @param procName
     *            The procName to set.
     */
    public void setProcName(String procName) {
        this.procName = procName;
    }

    /**
     * @param residentMemory
     *            The residentMemory to set.
     */
    public void setResidentMemory(long residentMemory) {
        this.residentMemory = residentMemory;
    }

    /**
     * @param shareMemory
     *            The shareMemory to set.
     */
    public void setShareMemory(long shareMemory) {
        this.shareMemory = shareMemory;
    }

    /**
     * @param virtualMemory
     *            The virtualMemory to set.
     */
    public void setVirtualMemory(long virtualMemory) {
        this.virtualMemory = virtualMemory;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        String result = "";
        // Sizes go through formatSize, so they are treated as bytes. The address and port print as
        // "null:null" if setAddressAndPort was never called.
        result += pid + "\t" + createrName + "\t" + Sigar.formatSize(virtualMemory) + "\t"
                + Sigar.formatSize(residentMemory) + "\t" + Sigar.formatSize(shareMemory) + "\t" + procName + "\t"
                + this.address + ":" + this.port;

        return result;
    }

}
