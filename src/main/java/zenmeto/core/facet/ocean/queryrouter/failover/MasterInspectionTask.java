/*
 * Scans every master returned by SqlInstance.findAllActiveServer(false) and checks it directly
 * through a database-type-specific admin command. A master that fails once is rechecked up to
 * three more times, one second apart. If it still fails, its record is set to status 0,
 * MasterFailoverHanlder promotes a replacement from its slaves, and the old master's admin service
 * is asked to back up its data. Errors are caught for each server, so one bad master does not stop
 * the scan.
 */
package zenmeto.core.facet.ocean.queryrouter.failover;

import java.io.IOException;
import java.util.List;

import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.operation.OperationFactory;
import zenmeto.core.facet.ocean.common.operation.OperationFactoryBuilder;
import zenmeto.core.facet.ocean.common.operation.SqlAdminCommand;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

/**
 * 对所有的Master服务器信息进行扫描实现.
 *
 */
class MasterInspectionTask {

    private OceanRPCFactory rpcFactory;

    public MasterInspectionTask(OceanRPCFactory factory) {
        this.rpcFactory = factory;
    }

    public void inspect() throws IOException {
        List<SqlInstance> sis = SqlInstance.findAllActiveServer(false);
        for (SqlInstance si : sis) {
            try {
                // At most four checks are made in all. For example, a master that only answers on
                // the third recheck stays alive after about three seconds of sleeping.
                boolean isAlive = isMasterAlive(si);
                if (!isAlive) {
                    //try three times to connect to the server. if all fail, handle failover
                    for (int tryCount = 0; tryCount < 3; tryCount++) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException ie) {
                            // Restoring the interrupt flag makes any later sleep throw at once, so
                            // the remaining rechecks run with no delay.
                            Thread.currentThread().interrupt();
                        }

                        if (isMasterAlive(si)) {
                            isAlive = true;
                            break;
                        }
                    }
                }
                if (!isAlive) {
                    OceanTracker.warn(si + " is not alive, try to handle failover event.");
                    handleFailoverEvent(si);
                }
            } catch (Exception e) {
                OceanTracker.error("Error in checking server", e);
            }
        }

    }

    private void handleFailoverEvent(SqlInstance si) throws IOException {

        OceanTracker.debug("Server : " + si + " failed,begin handling.");
        // The master is stored as failed before the handler runs, and stays failed even if the
        // handler throws.
        updateMasterStatus(si);
        String oaid = si.getOaid();
        MasterFailoverHanlder handler = new MasterFailoverHanlder(rpcFactory);
        handler.handle(oaid);
        // The backup request runs only after the handler returns normally. A
        // NotAvailSlaveException or reset failure skips it.
        ServerAdminProtocol sap = rpcFactory.findServerAdminProtocol(si.getAddress());
        sap.backupMasterFailData(si);
    }

    private void updateMasterStatus(SqlInstance si) {
        si.setStatus(0);
        si.update();
        OceanTracker.debug("Update SqlInstance status to error, ip:" + si.getAddress()
                + ", port:" + si.getPort());
    }

    private boolean isMasterAlive(SqlInstance si) throws IOException {
        SqlServer sqlServer = si.createSqlServer();
        // The check talks to the server through an OperationFactory chosen by its database type,
        // not through the RPC factory.
        OperationFactory operFactory = OperationFactoryBuilder.build(sqlServer.getDbType());
        SqlAdminCommand command = operFactory.createSqlAdminCommand();
        return command.isServerAlive(sqlServer);
    }

    /**
     * @param rpcFactory the rpcFactory to set
     */
    public void setRpcFactory(OceanRPCFactory rpcFactory) {
        // This replaces the factory used by any later failover handled by this task.
        this.rpcFactory = rpcFactory;
    }

}
