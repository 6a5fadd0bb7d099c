/*
 * Collects the runtime status of every active SQL database by grouping them by host address and
 * sending one batched process lookup per host in parallel. getStatus puts a fresh cached thread
 * pool and completion service in the fields, submits one task per host, then takes exactly as many
 * completed results as there are hosts before shutting the pool down. Each task starts from the
 * stored status and marks entries stored as running as not running if the host cannot be reached.
 */
package zenmeto.core.facet.ocean.agent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import zenmeto.core.facet.ocean.agent.protocol.OceanMonitorProtocol;
import zenmeto.core.facet.ocean.common.dao.SqlDatabase;
import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.structure.EdgeServerStatus;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

public class OceanMonitorProtocolImpl implements OceanMonitorProtocol {

    /**
     * Replaced on every getStatus call, so they hold only the most recent call's pool and service.
     */
    ExecutorService executor;
    CompletionService<List<EdgeServerStatus>> cService;

    /**
     * Returns null, not an empty list, when getStatus throws IOException, which here can only come
     * from loading the database records.
     */
    @Override
    public List<EdgeServerStatus> getEdgeServerStatus() {
        try {
            return getStatus();
        } catch (IOException e) {
            OceanTracker.error("Can not get the status of the edge server.", e);
        }
        return null;
    }

    private List<EdgeServerStatus> getStatus() throws IOException {
        long begin = System.currentTimeMillis();
        executor = Executors.newCachedThreadPool();
        cService = new ExecutorCompletionService<>(executor);
        Map<String, List<SqlDatabase>> result = groupSqlDatabases();
        Set<Map.Entry<String, List<SqlDatabase>>> set = result.entrySet();
        submitTask(set);
        List<EdgeServerStatus> resultList = retriveResult(set);
        executor.shutdown();
        long end = System.currentTimeMillis();
        long cost = (end - begin);
        OceanTracker.debug("get status cost : " + cost);
        return resultList;
    }

    /**
     * Keys are instance addresses; all databases on the same host share one list and thus one RPC.
     */
    private Map<String, List<SqlDatabase>> groupSqlDatabases() throws IOException {
        List<SqlInstance> sis = SqlInstance.findAllActive();
        List<SqlDatabase> sdbs = AgentUtil.composeSqlDatabase(sis);
        Map<String, List<SqlDatabase>> result = new HashMap<>();
        for (SqlDatabase sdb : sdbs) {
            String key = sdb.getAddress();
            if (result.containsKey(key)) {
                result.get(key).add(sdb);
            } else {
                List<SqlDatabase> value = new ArrayList<>();
                value.add(sdb);
                result.put(key, value);
            }
        }
        return result;
    }


    /**
     * Results arrive in completion order, not host order. The entry only counts the takes; a task
     * that failed or was interrupted contributes nothing, so the list can be shorter than the
     * number of databases.
     */
    private List<EdgeServerStatus> retriveResult(Set<Map.Entry<String, List<SqlDatabase>>> set) {
        List<EdgeServerStatus> resultList = new ArrayList<>();
        for (Map.Entry<String, List<SqlDatabase>> entry : set) {
            try {
                List<EdgeServerStatus> esStatus = cService.take().get();
                resultList.addAll(esStatus);
            } catch (InterruptedException e) {
                OceanTracker.error("Encounter serious InterruptedException", e);
            } catch (ExecutionException e) {
                OceanTracker.error("Encounter serious ExecutionException.", e);
            }
        }
        return resultList;
    }

    /**
     * ip and ls are copied into final locals so that each anonymous Callable captures its own
     * entry's values.
     */
    private void submitTask(Set<Map.Entry<String, List<SqlDatabase>>> set) {
        for (Map.Entry<String, List<SqlDatabase>> entry : set) {
            final String ip = entry.getKey();
            final List<SqlDatabase> ls = entry.getValue();
            cService.submit(new Callable<List<EdgeServerStatus>>() {
                @Override
                public List<EdgeServerStatus> call() throws Exception {
                    // Every entry is filled from the database records first; if the RPC fails,
                    // entries stored as running are reported as not running.
                    EdgeServerStatus[] es = new EdgeServerStatus[ls.size()];
                    int index = 0;
                    for (SqlDatabase sd : ls) {
                        String address = sd.getAddress();
                        String port = sd.getPort();
                        String oaid = sd.getOaid();
                        String dn = sd.getName();
                        EdgeServerStatus ess = new EdgeServerStatus();
                        ess.setIp(address);
                        ess.setPort(port);
                        ess.setOaid(oaid);
                        ess.setDbName(dn);
                        ess.setStatus(sd.getStatus());
                        es[index++] = ess;
                    }
                    try {
                        // The array returned by the host replaces es entirely.
                        es = OceanRPCUtil.getResourceMonitorProtocol(ip).getProcessPids("tcp", es);
                    } catch (Exception e) {
                        OceanTracker.error("Could not get resource status.", e);
                        // Index i matches ls because es was filled in list order; entries with a
                        // stored status other than 1 keep it.
                        for (int i = 0; i < es.length; i++) {
                            if (ls.get(i).getStatus() == 1) {
                                es[i].setStatus(0);
                            }
                        }
                    }
                    return Arrays.asList(es);
                }
            });
        }
    }

    /**
     * Single-database variant: a stored status 1 is confirmed by looking up a process on the port,
     * where a pid of 0 or an IOException gives 0. A stored 2 is kept, and any other value becomes
     * 0.
     */
    private EdgeServerStatus getSqlDatabaseStatus(SqlDatabase sd) {
        String ip = sd.getAddress();
        String port = sd.getPort();
        String oaid = sd.getOaid();
        String dn = sd.getName();
        EdgeServerStatus ess = new EdgeServerStatus();
        ess.setIp(ip);
        ess.setPort(port);
        ess.setOaid(oaid);
        ess.setDbName(dn);
        long pid = 0;
        if (sd.getStatus() == 1) {
            try {
                pid = OceanRPCUtil.getResourceMonitorProtocol(ip).getProcessPid(
                        "tcp", port);
            } catch (IOException e) {
                OceanTracker.warn("mysql instance on ip:port=" + ip + ":" + port + " is not running");
            }
            if (pid != 0) {
                ess.setStatus(1);
            } else {
                ess.setStatus(0);
            }
        } else if (sd.getStatus() == 2) {
            ess.setStatus(2);
        } else {
            ess.setStatus(0);
        }
        return ess;
    }

    /**
     * 测试获取状态的耗时
     */
    public static void main(String[] args) {
        // Five rounds, each with a new instance and thus a new pool, printing the wall time of
        // each round.
        for (int i = 0; i < 5; i++) {
            OceanMonitorProtocolImpl ompi = new OceanMonitorProtocolImpl();
            long begin = System.currentTimeMillis();
            ompi.getEdgeServerStatus();
            long end = System.currentTimeMillis();
            System.out.println("cost : " + (end - begin));
        }
    }
}
