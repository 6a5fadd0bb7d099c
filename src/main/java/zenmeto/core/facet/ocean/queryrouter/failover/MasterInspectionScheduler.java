/*
 * Runs a fresh MasterInspectionTask at a fixed rate on one background thread, after an initial
 * delay. Both timings are read from OceanConfig, in milliseconds, when the class loads. Each run
 * is wrapped in a catch-all because an exception escaping a scheduleAtFixedRate task would cancel
 * every later run.
 */
package zenmeto.core.facet.ocean.queryrouter.failover;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import zenmeto.core.facet.ocean.common.interfaces.MySqlServerMonitor;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.share.OceanConfig;
import zenmeto.core.facet.ocean.common.share.OceanOption;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

/**
 * 周期性检测所有master服务器的健康状况，如果发现异常，则进行failover处理.
 *
 */
public class MasterInspectionScheduler implements MySqlServerMonitor {

    /**
     * The interval is parsed from a string setting, while the delay is read as an int. A
     * non-numeric interval fails when the class initialises.
     */
    private static final int INTERVAL_TIME = Integer.parseInt(OceanConfig.TheOceanConfig.getString(OceanOption.SCANNING_INTERVAL));
    private static final int DELAY_TIME = OceanConfig.TheOceanConfig.getInt(OceanOption.DELAY_EXECUTE_TIME);
    private final static String NAME = "MasterInspectionScheduler";

    /**
     * With a single thread, runs never overlap. A run that outlasts the interval only delays the
     * next one.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    private OceanRPCFactory rpcFactory;

    public MasterInspectionScheduler(OceanRPCFactory facotry) {
        this.rpcFactory = facotry;
    }

    @Override
    public void startMonitor() {
        executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    // A new task is built on every tick, so no state carries over between scans.
                    MasterInspectionTask task = new MasterInspectionTask(rpcFactory);
                    task.inspect();
                } catch (Exception e) {
                    OceanTracker.error("Monitor the master server with error. ", e);
                }
            }
        }, DELAY_TIME, INTERVAL_TIME, TimeUnit.MILLISECONDS);
    }

    @Override
    public void stopMonitor() {
        // Shutdown stops future runs but lets a scan already in progress finish.
        executor.shutdown();
    }

    public static void main(String[] args) {
        // With a null factory, any failover step that needs RPC fails inside the task and is
        // logged by its per-server catch.
        MasterInspectionScheduler mon = new MasterInspectionScheduler(null);
        mon.startMonitor();
    }

    @Override
    public String getName() {
        return NAME;
    }
}
