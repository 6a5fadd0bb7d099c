package zenmeto.core.facet.ocean.common.structure.processstatus;

import java.io.Serializable;

/**
 * Serializable snapshot of one process's CPU usage: times, percentage and the pid they belong to.
 */
public class ProcessCpu implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 5953932986597533878L;

    // CPU percentage.
    private double percent;

    // start time
    private long startTime;

    // last collection time
    private long lastTime;

    // user cpu time
    private long user;

    // total cpu time
    private long total;

    // system cpu time
    private long sys;

    // pid
    private long pid;

    /**
     * Set the precent value.
     * 
     * @param precent
     */
    public void setPercent(double precent) {
        this.percent = precent;
    }

    /**
     * Get the precent value.
     * 
     * @return double
     */
    public double getPercent() {
        return percent;
    }

    /**
     * Set the start time.
     * 
     * @param sTime
     */
    public void setStartTime(long sTime) {
        this.startTime = sTime;
    }

    /**
     * Get the start time.
     * 
     * @return long
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * Set the last collection time.
     * 
     * @param lTime
     */
    public void setLastTime(long lTime) {
        this.lastTime = lTime;
    }

    /**
     * Get last collection time.
     * 
     * @return long
     */
    public long getLastTime() {
        return lastTime;
    }

    /**
     * Set user cpu time.
     * 
     * @param us
     */
    public void setUser(long us) {
        this.user = us;
    }

    /**
     * Get user cpu time.
     * 
     * @return long
     */
    public long getUser() {
        return user;
    }

    /**
     * Set total cpu time.
     * 
     * @param tot
     */
    public void setTotal(long tot) {
        this.total = tot;
    }

    /**
     * Get total cpu time.
     * 
     * @return long
     */
    public long getTotal() {
        return total;
    }

    /**
     * Set system cpu time.
     * 
     * @param sy
     */
    public void setSys(long sy) {
        this.sys = sy;
    }

    /**
     * Get system cpu time.
     * 
     * @return long
     */
    public long getSys() {
        return sys;
    }

    /**
     * Set pid.
     * 
     * @param p
     */
    public void setPid(long p) {
        this.pid = p;
    }

    /**
     * Get pid.
     * 
     * @return long
     */
    public long getPid() {
        return pid;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Output starts with a newline so that each entry begins on its own line when several are
        // concatenated into one log message.
        String result = "\n";

        result += "pid=" + pid + ", " + "User= " + user + ", " + "LastTime=" + lastTime + ", " + "StartTime= "
                + startTime + ", " + "Percent=" + percent + ", " + "Total= " + total + ", " + "Sys= " + sys;

        return result;
    }

}
