/*
 * Reads and writes backup-count limits kept as "max-backup" and "min-backup" category rows, in
 * AdminMetadata for the admin defaults and in UserMetadata per oaid, and keeps live replicas in
 * line with them. The user setters check the request against the admin value, upsert the user row,
 * then call deleteSlave or addSlave. Those two compare the count from SqlInstance.findValidSlave
 * with the target and make one RPC per replica dropped or replicated. Getters return 0 unless
 * exactly one row matches. Slow-query-log state is set by RPC on the oaid's instances and then
 * recorded in UserMetadata.
 */
package zenmeto.core.facet.ocean.agent;

import java.io.IOException;
import java.util.List;

import zenmeto.core.facet.ocean.agent.protocol.MetaInformationAdmin;
import zenmeto.core.facet.ocean.common.dao.AdminMetadata;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.dao.UserMetadata;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.protocol.ServerAdminProtocol;
import zenmeto.core.facet.ocean.common.rpcimpl.NetworkResourceManager;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

public class MetaInformationAdminImpl implements MetaInformationAdmin {

    /**
     * Zero or duplicate rows both give 0, so a missing setting looks like a limit of 0. A
     * non-integer stored value makes Integer.parseInt throw NumberFormatException.
     */
    @Override
    public int getAdminMaxBackup() {
        int maxSlave = 0;
        String category = "max-backup";
        String command = "SELECT * FROM AdminMetadata WHERE category=?";
        List<AdminMetadata> ams = AdminMetadata.query(command, category);
        if (ams.size() != 1) {
            OceanTracker.warn("Not one record in AdminMetadata of category"
                    + category);
            return maxSlave;
        }
        maxSlave = Integer.parseInt(ams.get(0).getValue());
        return maxSlave;
    }

    /**
     * Same lookup scoped to the oaid; the value, including the fallback 0, is logged on every
     * path.
     */
    @Override
    public int getUserMaxBackup(String oaid) {
        int maxSlave = 0;
        String category = "max-backup";
        String command = "SELECT * FROM UserMetadata WHERE category=? AND oaid=?";
        List<UserMetadata> ums = UserMetadata.query(command, category, oaid);
        if (ums.size() != 1) {
            OceanTracker.warn("Not one record in UserMetadata for oaid=" + oaid
                    + ";category=" + category);
        } else {
            maxSlave = Integer.parseInt(ums.get(0).getValue());
        }
        OceanTracker.debug("Get User max-backup = " + maxSlave + ", oaid = "
                + oaid);
        return maxSlave;
    }

    /**
     * Same fallback and parsing rules as getUserMaxBackup, for the "min-backup" row.
     */
    @Override
    public int getUserMinBackup(String oaid) {
        int minBackup = 0;
        String category = "min-backup";
        String command = "SELECT * FROM UserMetadata WHERE category=? AND oaid=?";
        List<UserMetadata> ams = UserMetadata.query(command, category, oaid);
        if (ams.size() != 1) {
            OceanTracker.warn("Not one record in AdminMetadata of category"
                    + category);
        } else {
            minBackup = Integer.parseInt(ams.get(0).getValue());
        }
        OceanTracker.debug("Get user Min-backup = " + minBackup + ", oaid = "
                + oaid);
        return minBackup;
    }

    /**
     * Upsert of the admin row: duplicates write nothing and give false, no row adds one, and one
     * row has its value replaced. The boolean comes from add() or update().
     */
    @Override
    public boolean setAdminMaxBackup(int maxSlave) {
        OceanTracker.debug("Set Admin max-backup = " + maxSlave);
        String category = "max-backup";
        String ms = Integer.toString(maxSlave);
        String command = "SELECT * FROM AdminMetadata WHERE category=?";
        List<AdminMetadata> ams = AdminMetadata.query(command, category);
        if (ams.size() > 1) {
            OceanTracker.warn("more than one records in AdminMetadata of category=" + category);
            return false;
        }
        else if (ams.size() == 0) {
            AdminMetadata am = new AdminMetadata(ms, category);
            return am.add();
        }
        else if (ams.size() == 1) {
            AdminMetadata am = ams.get(0);
            am.setCategory(category);
            am.setValue(ms);
            return am.update();
        }
        return false;
    }

    /**
     * A request above the admin maximum throws IOException; a missing admin row reads as 0, so any
     * positive request then fails. A new row is always followed by deleteSlave, an existing one
     * only when the stored value was higher (stored 3, requested 2). True needs both the row write
     * and the trimming to succeed.
     */
    @Override
    public boolean setUserMaxBackup(String oaid, int maxSlave) throws IOException {
        OceanTracker.debug("Set user max-backup= " + maxSlave + ", oaid= "
                + oaid);
        int defVal = getAdminMaxBackup();
        if(maxSlave > defVal) {
            throw new IOException("Max slave value=" + maxSlave +
                    ", and is larger than admin= " + defVal);
        }
        String category = "max-backup";
        String command = "SELECT * FROM UserMetadata WHERE oaid=? AND category=?";
        List<UserMetadata> ums = UserMetadata.query(command, oaid, category);
        String ms = Integer.toString(maxSlave);
        if(ums.size() == 0) {
            UserMetadata um = new UserMetadata(oaid, ms, category);
            boolean insert = um.add();
            boolean delete = deleteSlave(oaid, maxSlave);
            return insert && delete;
        }
        else if(ums.size() == 1) {
            UserMetadata um = ums.get(0);
            //find current user's replication
            int userMaxBackup = Integer.parseInt(um.getValue());
            //found differs
            boolean delete = true;
            if (userMaxBackup > maxSlave) {
                delete = deleteSlave(oaid, maxSlave);
            }
            um.setValue(ms);
            boolean result = um.update();
            return result && delete;
        }
        return false;
    }

    /**
     * Drops replicas one by one until the valid count reaches maxBackup: 4 valid and maxBackup 2
     * runs i=4 and i=3, which is two dropSlave calls. Through && short-circuiting, a failed drop
     * stops further drops and gives false. A count already at or below the target returns true
     * with no RPC.
     */
    private boolean deleteSlave(String oaid, int maxBackup) {
        boolean result = true;
        int realBackup = SqlInstance.findValidSlave(oaid).size();
        for (int i = realBackup; i > maxBackup; i--) {
            result = result && dropSlave(oaid);
        }
        return result;
    }

    /**
     * Takes the first record from findActiveByOaid(oaid, true) and asks the ServerAdminProtocol at
     * its address to release the SqlServer built from it. Returns true only if that RPC does not
     * throw; no record, or an IOException, is logged and gives false.
     */
    private boolean dropSlave(String oaid) {
        boolean result = false;

        List<SqlInstance> sis = SqlInstance.findActiveByOaid(oaid, true);
        String slaveAddress = "";
        String port = "";
        if (sis.size() > 0) {
            slaveAddress = sis.get(0).getAddress();
            port = sis.get(0).getPort();
            try {
                OceanRPCFactory rpcFactory = new OceanRPCUtil();
                ServerAdminProtocol serverAdminProtocol = rpcFactory.findServerAdminProtocol(slaveAddress);

                SqlServer server = sis.get(0).createSqlServer();
                serverAdminProtocol.releaseSqlServer(server);
                result = true;
            } catch (IOException e) {
                OceanTracker.error("Err in delete slave, which oaid=" + oaid + ";ip:port=" + slaveAddress + ":" + port);
            }
        } else {
            OceanTracker.error("Err in get slave of oaid=" + oaid);
        }

        return result;
    }


    /**
     * A value below the admin minimum throws. A request of 0 never stores 0: with no row it
     * returns true at once, and with a row it deletes that row. Otherwise the row is written, and
     * addSlave runs when the row is new or the value rose (stored 1, requested 3); lowering the
     * value removes no replicas.
     */
    @Override
    public boolean setUserMinBackup(String oaid, int minBackup) throws IOException {
        OceanTracker.debug("Set user min-backup= " + minBackup + ", oaid= "
                + oaid);
        int defVal = getAdminMinBackup();
        if(minBackup < defVal) {
            throw new IOException("Minimum backup value is not correct");
        }
        String category = "min-backup";
        String command = "SELECT * FROM UserMetadata WHERE category=? AND oaid=?";
        List<UserMetadata> ums = UserMetadata.query(command, category, oaid);
        String ms = Integer.toString(minBackup);
        if (ums.size() == 0) {
            UserMetadata um = new UserMetadata(oaid, ms, category);
            if (minBackup == 0) {
                return true;
            }
            boolean insert = um.add();
            boolean add = addSlave(oaid, minBackup);
            return insert && add;
        }
        else if (ums.size() == 1) {
            UserMetadata um = ums.get(0);
            int userBackup = Integer.parseInt(um.getValue());
            if (minBackup == 0) {
                return um.delete();
            }
            boolean result = false;
            //found differs
            boolean plusResult = true;
            if (userBackup < minBackup) {
                plusResult = addSlave(oaid, minBackup);
            }
            um.setValue(ms);
            result = um.update();
            return result && plusResult;
        }
        return false;
    }

    /**
     * Starts one replication per missing replica: 1 valid and minBackup 3 runs i=1 and i=2, which
     * is two doReplication calls. A failure short-circuits the rest, and a count already at the
     * target returns true.
     */
    private boolean addSlave(String oaid, int minBackup) {
        boolean result = true;
        int realBackup = SqlInstance.findValidSlave(oaid).size();
        for (int i = realBackup; i < minBackup; i++) {
            result = result && doReplication(oaid);
        }
        return result;
    }

    /**
     * Needs exactly one record from findActiveByOaid(oaid, false), else it logs and gives false.
     * NetworkResourceManager picks a slave address from that record's address and database type,
     * and the server there is told to replicate the oaid. Any IOException in that chain gives
     * false.
     */
    private boolean doReplication(String oaid) {
        boolean result = false;

        //根据 oaid 确定 master
        List<SqlInstance> sis = SqlInstance.findActiveByOaid(oaid, false);
        if(sis.size() != 1) {
            OceanTracker.error("Err in get master of oaid=" + oaid);
            return result;
        }

        SqlInstance master = sis.get(0);
        String masterAddress = master.getAddress();

        //挑选一个 slave
        OceanRPCFactory rpcFactory = new OceanRPCUtil();
        NetworkResourceManager res = new NetworkResourceManager(rpcFactory);
        try {
            DatabaseType dbType = DatabaseType.getDatabaseType(master.getDbType());
            String slaveAddress = res.getSlaveAddress(masterAddress, dbType);
            ServerAdminProtocol serverAdminProtocol = rpcFactory.findServerAdminProtocol(slaveAddress);
            serverAdminProtocol.doReplication(oaid);
            result = true;
        } catch (IOException e) {
            OceanTracker.error("Err in doReplication for oaid=" + oaid, e);
        }
        return result;
    }

    /**
     * Same rules as getAdminMaxBackup. The check in setUserMinBackup relies on this 0 fallback,
     * which lets any non-negative user minimum pass.
     */
    @Override
    public int getAdminMinBackup() {
        int minSlave = 0;
        String category = "min-backup";
        String command = "SELECT * FROM AdminMetadata WHERE category=?";
        List<AdminMetadata> ams = AdminMetadata.query(command, category);
        if (ams.size() != 1) {
            OceanTracker.warn("Not one record in AdminMetadata of category="
                    + category);
            return minSlave;
        }
        minSlave = Integer.parseInt(ams.get(0).getValue());
        OceanTracker.debug("Admin min-backup= " + minSlave);
        return minSlave;
    }

    /**
     * Same upsert rules as setAdminMaxBackup, on the "min-backup" row.
     */
    @Override
    public boolean setAdminMinBackup(int minSlave) {
        OceanTracker.debug("Set admin min-backup= " + minSlave);
        String category = "min-backup";
        String ms = Integer.toString(minSlave);
        String command = "SELECT * FROM AdminMetadata WHERE category=?";
        List<AdminMetadata> ams = AdminMetadata.query(command, category);
        if (ams.size() > 1) {
            OceanTracker.warn("more than one records in AdminMetadata of category=" + category);
            return false;
        }
        else if (ams.size() == 0) {
            AdminMetadata am = new AdminMetadata(ms, category);
            return am.add();
        }
        else if (ams.size() == 1) {
            AdminMetadata am = ams.get(0);
            am.setCategory(category);
            am.setValue(ms);
            return am.update();
        }
        return false;
    }

    /**
     * Deletes every matching "max-backup" row. The flag is that of the last delete only, and false
     * when nothing matched.
     */
    @Override
    public boolean deleteUserMaxBackup(String oaid) {
        OceanTracker.debug("Delete max-backup value of oaid= " + oaid);
        boolean result = false;
        String sql = "SELECT * FROM UserMetadata WHERE oaid=? and category=?";
        List<UserMetadata> ums = UserMetadata.query(sql, oaid, "max-backup");
        if(ums != null && ums.size() > 0){
            for(UserMetadata um : ums){
                result = um.delete();
            }
        }
        return result;
    }

    /**
     * A null or empty oaid is only logged; the lookup still runs with it.
     */
    @Override
    public boolean getSlowLog(String oaid) {
        if(oaid == null || oaid.isEmpty()){
            OceanTracker.warn("getSlowLog parameter oaid is null or empty.");
        }
        OceanTracker.debug("Get the slow_query_log for oaid = " + oaid);
        return UserMetadata.getSlowLog(oaid);
    }

    /**
     * Returns false at once without an oaid or dbType. For each instance from findAllValidSlave
     * with status 1, unless dbType is SQLSERVER, the change is sent by RPC to the instance's
     * address, and a success stores "1" or "0" under "slow_query_log". The returned flag is
     * whatever result holds after the loop, so a later failure hides earlier successes.
     */
    @Override
    public boolean setSlowLog(String oaid, boolean onOff, DatabaseType dbType) {
        boolean result = false;
        if(oaid == null || oaid.isEmpty()){
            OceanTracker.debug("setSlowLog parameter oaid is null or empty!");
            return result;
        }
        if (dbType == null) {
            OceanTracker.debug("setSlowLog parameter DatabaseType is null!");
            return result;
        }
        OceanTracker.debug("setSlowLog parameters are oaid = " + oaid + ", onOff="+ onOff + "dbType = " + dbType);
        List<SqlInstance> sis = SqlInstance.findAllValidSlave(oaid);
        if(sis != null && !sis.isEmpty()){
            for(SqlInstance si : sis){
                if(si.getStatus().intValue() == 1){
                    if(!DatabaseType.SQLSERVER.equals(dbType)) {
                        int count = 0;
                        // The post-increment check allows up to four attempts, count 0 through 3,
                        // and stops at the first success.
                        do {
                            String ip = si.getAddress();
                            OceanRPCFactory rpcFactory = new OceanRPCUtil();
                            try {
                                ServerAdminProtocol serverAdmin = rpcFactory.findServerAdminProtocol(ip);
                                result = serverAdmin.changeSlowQueryLog(si, onOff);
                                OceanTracker.debug("Set slow_query_log the " + count + "th time for " + si + ", onOff=" + onOff + ", result =" + result);
                            } catch (IOException e) {
                                result = false;
                                OceanTracker.error("Err in set slow_query_log for " + si + "\n" + e);
                            }
                        } while (count++ < 3 && !result);
                    }
                    // For SQLSERVER no RPC runs, so this write depends on the result left by an
                    // earlier instance.
                    if(result) {
                        UserMetadata.setCategoryValue(oaid, "slow_query_log", (onOff ? "1" : "0"));
                    }
                }else{
                        OceanTracker.warn("In setSlowLog, SqlInstance = " + si);
                    }
                }
            }else{
            OceanTracker.warn("In setSlowLog, No reference SqlInstance for this oaid = " + oaid);
        }
        return result;
    }
}
