/*
 * Command-line runner that picks a test from its first argument: doReplication times one
 * EdgeServerAdmin.doReplication call, and copyData submits a database copy and prints its status
 * repeatedly.
 */
package zenmeto.core.facet.ocean.agent;

import java.io.IOException;

/**
 * MainRunner used to test EdgeServerAdmin.doReplication() and database copying.
 *
 */
public final class MainRunner {
    /**
     * Private constructor, since only the static main is meant to be used.
     */
    private MainRunner() {
    }

    public static void main(String[] args) throws IOException {
        // With no arguments the usage text is printed and nothing runs.
        if (args.length == 0) {
            printUsage();
            return;
        }
        String testName = args[0];
        if ("doReplication".equals(testName)) {
            // The arguments follow the usage example: test name, an address, the oaid at index 2
            // and a database name at index 3.
            if (args.length < 4) {
                System.err.println("Require at least 4 arguments.");
                MainRunner.printUsage();
                return;
            }
            String oaid = args[2];
            String databaseName = args[3];
            EdgeServerAdmin edgeServerAdmin = new EdgeServerAdmin();
            // Wall-clock milliseconds around the replication call give the elapsed time printed
            // below.
            long start = System.currentTimeMillis();
            edgeServerAdmin.doReplication(oaid);
            long end = System.currentTimeMillis();

            String info = "Elapsed Time: " + (end - start) + " milliseconds.";
            System.out.println(info);
        } else if ("copyData".equals(testName)) {
            // Needs exactly three arguments: test name, source oaid and target oaid.
            if (args.length != 3) {
                System.err.println("Requrie 3 arguments (source oaid, target oaid).");
                MainRunner.printUsage();
                return;
            }
            String sourceOaid = args[1];
            String targetOaid = args[2];
            DatabaseBackupManager backupManager = new DatabaseBackupManager();
            // Submits the copy, then polls its status for the same oaid pair.
            boolean hasSubmit = backupManager.copyDatabase(sourceOaid, targetOaid);
            System.out.println("Has submit the task? " + hasSubmit);
            // 100 polls: i 0 to 80 sleep 100 ms (81 × 100 = 8.1 s) and i 81 to 99 sleep 1000 ms
            // (19 s), about 27 s in total.
            for (int i = 0; i < 100; i++) {
                System.out.println(backupManager.getCopyDatabaseStatus(sourceOaid, targetOaid));
                try {
                    if (i > 80) {
                        Thread.sleep(1000);
                    } else {
                        Thread.sleep(100);
                    }
                } catch (Exception ex) {
                    // Thread.interrupted() clears the interrupt flag, so polling goes on after an
                    // interrupted sleep.
                    Thread.interrupted();
                }
            }
            System.out.println("------end-------");
        }
    }

    /**
     * The lines are joined with the platform line separator, and the example shows a doReplication
     * call.
     */
    private static void printUsage() {
        String separator = System.getProperty("line.separator");
        StringBuilder usage = new StringBuilder();
        usage.append("zenmeto.core.facet.ocean.agent.MainRunner ");
        usage.append("<testName> [arg1 arg2 ...]");
        usage.append(separator);
        usage.append("For example:");
        usage.append(separator);
        usage.append("doReplication 172.16.2.102 1111_1111_1111_1111 sampledb");
        System.out.println(usage.toString());
    }
}
