/*
 * Runs an interactive console wizard that asks for database connection details and a schema
 * directory, then optionally calls SQLUpdater to load the SQL files and CodeUpdater to generate
 * Java sources. Each prompt reads one line from a single BufferedReader on standard input, so
 * answers must come in the order asked. Blank host, port and user answers fall back to the
 * defaults shown in parentheses, and a blank schema directory becomes ".". The collected values
 * reach both tools as "--name=value" arguments. A failure while loading is reported, and the code
 * generation question is still asked.
 */
package zenmeto.ecosystem.standard.core.facet.ocean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class Wizard {
    private Wizard() {}

    private static void printIntroduction() {
        String intro = "You must have a running MySQL instance as your development environment before starting this wizard.";
        System.out.println(intro);
        System.out.println();
    }

    private static String getMysqlHost(BufferedReader br) throws IOException {
        String mysqlHost = "";
        System.out.println();
        System.out.println("Please input the MySQL host: (localhost)");
        mysqlHost = br.readLine().trim();
        if (mysqlHost.isEmpty())
            mysqlHost = "localhost";
        System.out.println("  << " + mysqlHost);
        return mysqlHost;
    }

    private static String getMysqlPort(BufferedReader br) throws IOException {
        String mysqlPort = "";
        System.out.println();
        System.out.println("Please input the MySQL port: (3306)");
        mysqlPort = br.readLine().trim();
        if (mysqlPort.isEmpty())
            mysqlPort = "3306";
        System.out.println("  << " + mysqlPort);
        return mysqlPort;
    }

    private static String getMysqlUser(BufferedReader br) throws IOException {
        String mysqlUser = "";
        System.out.println();
        System.out.println("Please input the username: (root)");
        mysqlUser = br.readLine().trim();
        if (mysqlUser.isEmpty())
            mysqlUser = "root";
        System.out.println("  << " + mysqlUser);
        return mysqlUser;
    }

    private static String getMysqlPassword(BufferedReader br) throws IOException {
        String mysqlPassword = "";
        System.out.println();
        System.out.println("Please input the password: ");
        mysqlPassword = br.readLine().trim();
        // the password itself is not echoed back
        System.out.println("  << ******");
        return mysqlPassword;
    }

    private static String getSchemaDir(BufferedReader br) throws IOException {
        String schemaDir = "";
        System.out.println();
        System.out.println("Please input the schema directory that stored SQL files:");
        schemaDir = br.readLine().trim();
        if (schemaDir.isEmpty()) {
            schemaDir = ".";
        }
        return schemaDir;
    }

    private static boolean isLoadScriptsIntoMysql(BufferedReader br) throws IOException {
        boolean loadScriptToMysql = false;
        System.out.println();
        // Only YES or Y count as yes, after trimming and in any letter case; an empty answer
        // counts as no.
        System.out.println("Are you want to load SQL files into your MySQL instance? (Y)");
        String loadScript = br.readLine().trim().toUpperCase();
        if (loadScript.equals("YES") || loadScript.equals("Y")) {
            loadScriptToMysql = true;
        }
        System.out.println("  << " + loadScript);
        return loadScriptToMysql;
    }

    private static boolean isGenerateJavaSourceCode(BufferedReader br) throws IOException {
        boolean generateSourceCode = false;
        System.out.println();
        System.out.println("Are you want to generate Java source code? (Y)");
        String generatedCode = br.readLine().trim().toUpperCase();
        if (generatedCode.equals("YES") || generatedCode.equals("Y")) {
            generateSourceCode = true;
        }
        System.out.println("  << " + generatedCode);
        return generateSourceCode;
    }

    /**
     * There is no default, so a blank answer is passed to CodeUpdater as an empty --sourceDir
     * value.
     */
    private static String getSourceDir(BufferedReader br) throws IOException {
        String sourceDir = "";
        System.out.println();
        System.out.println("Please input the source directory that the generated Java code will be saved in.");
        sourceDir = br.readLine().trim();
        return sourceDir;
    }

    public static void main(String[] args) throws IOException {
        printIntroduction();

        // One reader serves every prompt and is never closed; closing it would also close standard
        // input.
        BufferedReader br = new BufferedReader(new InputStreamReader(System.in));

        String step1 = "Do you have a running MySQL instance? (Y/N) ";
        System.out.println(step1);
        String hasInstalled = br.readLine().trim().toUpperCase();
        // Any answer other than YES or Y, in any case, ends the process with exit status 1 before
        // any other prompt.
        if (!hasInstalled.equals("YES") && !hasInstalled.equals("Y")) {
            System.out.println("Error, you should install a MySQL before running this wizard.");
            System.exit(1);
        } else {
            System.out.println("  << " + hasInstalled);
            // get mysql host
            String mysqlHost = getMysqlHost(br);

            // get mysql port
            String mysqlPort = getMysqlPort(br);

            // get mysql user
            String mysqlUser = getMysqlUser(br);

            // get mysql password
            String mysqlPassword = getMysqlPassword(br);

            // get schema directory
            String schemaDir = getSchemaDir(br);

            // are you want to load SQL files into your MySQL instance?
            boolean loadScriptToMysql = isLoadScriptsIntoMysql(br);
            if (loadScriptToMysql) {
                // Values go in exactly as entered or defaulted. No shell is involved, so a value
                // containing spaces stays one argument.
                String[] loadScriptArgs = new String[5];
                loadScriptArgs[0] = "--host=" + mysqlHost;
                loadScriptArgs[1] = "--port=" + mysqlPort;
                loadScriptArgs[2] = "--user=" + mysqlUser;
                loadScriptArgs[3] = "--password=" + mysqlPassword;
                loadScriptArgs[4] = "--schemaDir=" + schemaDir;
                try {
                    SQLUpdater.main(loadScriptArgs);
                    System.out.println();
                    System.out.println("Finish loading scripts into MySQL.");
                } catch (IOException e) {
                    System.err.println("Error occurs when loading scripts into MySQL.");
                    e.printStackTrace();
                }
            }

            // Generate Java source code?
            boolean generateSourceCode = isGenerateJavaSourceCode(br);
            if (generateSourceCode) {
                String sourceDir = getSourceDir(br);

                // CodeUpdater receives the schema and source directories first, followed by the
                // same connection values.
                String[] generateCodeArgs = new String[6];
                generateCodeArgs[0] = "--schemaDir=" + schemaDir;
                generateCodeArgs[1] = "--sourceDir=" + sourceDir;
                generateCodeArgs[2] = "--host=" + mysqlHost;
                generateCodeArgs[3] = "--port=" + mysqlPort;
                generateCodeArgs[4] = "--user=" + mysqlUser;
                generateCodeArgs[5] = "--password=" + mysqlPassword;
                try {
                    CodeUpdater.main(generateCodeArgs);
                    System.out.println();
                    System.out.println("Finish generating Java source code");
                } catch (IOException e) {
                    System.err.println("Error occurs when generating Java source code.");
                    e.printStackTrace();
                }
            }

        }

    }
}
