/*
 * Reports host state through Sigar and passes port-pool bookkeeping on to ServerAvailablePorts.
 * getusedLocalPorts reads the local port of each network connection Sigar lists, drops repeats,
 * and stores the result in one UsedLocalPort object held by the instance, which it then returns.
 * getCpuInfo returns Sigar's CPU list. Each port-pool method builds a new ServerAvailablePorts and
 * forwards its arguments. Sigar failures reach callers as IOException, the type the
 * SystemInformation interface declares.
 */
package zenmeto.core.facet.ocean.edgeserver.operation;

import java.io.IOException;
import java.util.ArrayList;

import zenmeto.core.facet.ocean.common.protocol.SystemInformation;
import zenmeto.core.facet.ocean.common.structure.Port;
import zenmeto.core.facet.ocean.common.structure.processstatus.UsedLocalPort;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

import org.hyperic.sigar.CpuInfo;
import org.hyperic.sigar.NetConnection;
import org.hyperic.sigar.Sigar;
import org.hyperic.sigar.SigarException;

public class SystemInformationImpl implements SystemInformation {
    private Sigar sigar = new Sigar();
    /**
     * This one object is returned by every call to getusedLocalPorts, so all callers hold the same
     * instance and each call replaces its port list.
     */
    private UsedLocalPort usedLocPorts = new UsedLocalPort();

    @Override
    public UsedLocalPort getusedLocalPorts() throws IOException {
        // The list keeps ports in order of first appearance, and the contains check drops repeats:
        // connections on local ports 8080, 8080 and 443 give [8080, 443].
        ArrayList<Long> localPorts = new ArrayList<Long>();
        OceanTracker.debug("-----get port of ip by net status---");
        try {
            OceanTracker.debug("before sigar.............");
            // 19: Sigar connection flags for TCP client and server connections
            NetConnection[] netConn = sigar.getNetConnectionList(19);
            for (NetConnection nc : netConn) {
                // The long port is boxed, and contains compares by equals, so equal port numbers
                // count as repeats even when the boxed objects differ.
                Long port = nc.getLocalPort();
                // add unique value to the list of used ports.
                if (!localPorts.contains(port)) {
                    localPorts.add(port);
                }
            }
        } catch (SigarException e) {
            e.printStackTrace();
            // The stack trace is printed here before the exception is wrapped, so the failure
            // shows even if the caller swallows the IOException.
            throw new IOException("sigar exception", e);
        }

        OceanTracker.debug("before set value to used local port");
        // set the set of local port
        usedLocPorts.setUsedPorts(localPorts);
        OceanTracker.debug(usedLocPorts.toString());
        return usedLocPorts;
    }

    @Override
    public void setServerAvailablePorts(Long port, boolean flag) throws IOException {
        // Each port method here and below creates its own ServerAvailablePorts and keeps no
        // reference to it after the call.
        ServerAvailablePorts sap = new ServerAvailablePorts();
        sap.setPortFlag(port, flag);
    }

    @Override
    public CpuInfo[] getCpuInfo() throws IOException {
        CpuInfo[] infos = null;
        try {
            infos = sigar.getCpuInfoList();
        } catch (SigarException e) {
            throw new IOException("sigar exception", e);
        }
        return infos;
    }

    @Override
    public Port getAvailablePort() throws IOException {
        ServerAvailablePorts sap = new ServerAvailablePorts();
        return sap.getAvailablePort();
    }

    @Override
    public Port[] getPortPool() throws IOException {
        ServerAvailablePorts sap = new ServerAvailablePorts();
        return sap.getPortPool();
    }

    @Override
    public void setPortIdleCounter(Long port, int counter) throws IOException {
        ServerAvailablePorts sap = new ServerAvailablePorts();
        sap.setPortIdleCounter(port, counter);
    }

    @Override
    public boolean isAvailablePort(int port) throws IOException {
        ServerAvailablePorts sap = new ServerAvailablePorts();
        return sap.isAvailablePort(port);
    }

    @Override
    public boolean compareAndSetAvailablePort(Long port, int idleCounter) throws IOException {
        ServerAvailablePorts sap = new ServerAvailablePorts();
        return sap.compareAndSetAvailablePort(port, idleCounter);
    }
}
