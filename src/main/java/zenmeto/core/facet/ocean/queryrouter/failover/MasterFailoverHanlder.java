/*
 * Handles a dead master, identified by its oaid. It loads the master's valid slaves, retires
 * slaves caught in transitional states, promotes one slave with ElderSlavePromotion, and has that
 * host's admin service reset it to master. Every other status-1 slave is then repointed to the new
 * master, and the master is stored as writable. The order matters: updateSlaveStatus runs first so
 * that statuses 2 and 3 are already rewritten when both the promotion and changeNewMaster filter
 * on status 1. If the reset fails, a RuntimeException stops everything before any slave is
 * repointed.
 */
package zenmeto.core.facet.ocean.queryrouter.failover;

import java.io.IOException;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.exception.NotAvailSlaveException;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

/**
 * Failover事件处理器.
 *
 */
class MasterFailoverHanlder {

    private OceanRPCFactory oceanRPCFactory;

    public MasterFailoverHanlder(OceanRPCFactory factory) {
        this.oceanRPCFactory = factory;
    }

    public void handle(String oaid) {

        // A null or empty result fails fast, before any status is rewritten.
        List<SqlInstance> slaveSis = SqlInstance.findValidSlave(oaid);
        if (slaveSis == null || slaveSis.isEmpty()) {
            throw new NotAvailSlaveException("There is no Running slave!");
        }
        handleChangeEvent(slaveSis);
    }

    /**
     * 当Master从机器宕机后，我们要切换新的master,步骤如下 1. 选择新的Master 2.
     * 将新的Master进行reset，解除slave状态，并设置为读写状态 3. 让其他的slave停止现有的slave，改变master，并重启
     *
     * @param sis
     */
    private void handleChangeEvent(List<SqlInstance> sis) {
        updateSlaveStatus(sis);
        SlavePromotionStrategy strategy = new ElderSlavePromotion(oceanRPCFactory);

        // The promotion sorts sis in place, so changeNewMaster below visits the slaves in id
        // order.
        SqlInstance newMaster = strategy.promoteBySqlInstance(sis);
        try {
            String address = newMaster.getAddress();
            ServerAdminProtocol admin = oceanRPCFactory.findServerAdminProtocol(address);
            admin.resetToMaster(newMaster.createSqlServer());
        } catch (IOException e) {
            OceanTracker.error(
                    newMaster + " could not change to new master : ", e);
            // The IOException is rethrown unchecked, so the caller's per-server catch sees it and
            // no slave is moved to a master that never reset.
            throw new RuntimeException(e);
        }
            OceanTracker.debug("Reseted a new master : [" + newMaster + "]");
        changeNewMaster(sis, newMaster);
        OceanTracker.debug("Have changed all of the slave to this master : [" + newMaster + "]");

        // The promotion only flipped this flag in memory; update() is what stores it.
        newMaster.setIsReadonly(false);
        newMaster.update();
    }

    private void changeNewMaster(List<SqlInstance> slaves, SqlInstance master) {

        for (SqlInstance slave : slaves) {
            if (slave.getStatus().intValue() != 1) {
                continue;
            }
            String ip = slave.getAddress();
            String port = slave.getPort();
            // The new master is recognised by its address and port together and is not told to
            // follow itself.
            if (ip.equals(master.getAddress()) && port.equals(master.getPort())) {
                continue;
            }
            try {
                ServerAdminProtocol admin = oceanRPCFactory.findServerAdminProtocol(ip);
                admin.promoteNewMaster(master.createSqlServer(), slave.createSqlServer());
            } catch (Exception e) {
                OceanTracker.error(slave.createSqlServer()
                        + " could not change to new master : "
                        + master.createSqlServer(), e);
                // A slave that cannot be repointed is stored as status 0. The status-1 filters
                // then keep it out of later promotions and repoints.
                slave.setStatus(0);
                slave.update();
            }
        }
    }

    private void updateSlaveStatus(List<SqlInstance> slaves) {
        for (SqlInstance slave : slaves) {
            // Status 2 becomes 0 and is stored, so the status-1 checks that follow skip this
            // slave.
            if (slave.getStatus().intValue() == 2) {
                slave.setStatus(0);
                slave.update();
                OceanTracker
                        .debug("Since the server  is inactive, so could not change new master, We change it's status to error:"
                                + slave);
            }
            if (slave.getStatus().intValue() == 3) {
                OceanTracker
                        .error("The master failed when this slave doing replication, update it to FAILED_ON_REPL, need to check and stop it  manually if it is started! slave:"
                                + slave);
                // Status 3 becomes 4 rather than 0. The two checks run in sequence, so a slave
                // already reset to 0 by the first check never reaches this one.
                slave.setStatus(4);
                slave.update();
            }
        }
    }

}
