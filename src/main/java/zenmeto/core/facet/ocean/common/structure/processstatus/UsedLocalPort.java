/*
 * Holds a list of used port numbers as a serializable value and renders them as a count followed
 * by the tab-separated ports.
 */
package zenmeto.core.facet.ocean.common.structure.processstatus;

import java.io.Serializable;
import java.util.List;

public class UsedLocalPort implements Serializable {

    private static final long serialVersionUID = 2936498403120825232L;

    /** All the ports which have been used. */
    private List<Long> usedPorts;

    /**
     * @param value
     */
    public void setUsedPorts(List<Long> value) {
        this.usedPorts = value;
    }

    /**
     * @return List
     */
    public List<Long> getUsedPorts() {
        return this.usedPorts;
    }

    @Override
    public String toString() {
        // Needs a non-null list; [80, 443] gives "there are 2 ports. Be listed as:\n80\t443\t",
        // with a trailing tab.
        String result = "there are " + usedPorts.size() + " ports. Be listed as:\n";
        for (Long ll : usedPorts) {
            result += ll + "\t";
        }
        return result;
    }

}
