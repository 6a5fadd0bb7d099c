/*
 * Loads a data file into a MySQL database by feeding it to the mysql command-line client.
 * importData first checks that the file exists, then executeImport takes the first active master
 * instance for the oaid and builds a client command line with its host, port, the root user and
 * the target database. The file is streamed from XNodeInputStream as the client's input, and the
 * import counts as successful only when the client exits with code 0.
 */
package zenmeto.core.facet.ocean.common.operation.mysql;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zenmeto.core.facet.ocean.common.dao.SqlInstance;
import zenmeto.core.facet.ocean.common.exec.CommandLine;
import zenmeto.core.facet.ocean.common.exec.DefaultExecutor;
import zenmeto.core.facet.ocean.common.exec.ExecuteStreamHandler;
import zenmeto.core.facet.ocean.common.exec.Executor;
import zenmeto.core.facet.ocean.common.exec.PumpStreamHandler;
import zenmeto.core.facet.ocean.common.interfaces.OceanRPCFactory;
import zenmeto.core.facet.ocean.common.operation.DataImporter;
import zenmeto.core.facet.ocean.common.rpcimpl.OceanRPCUtil;
import zenmeto.core.facet.ocean.common.util.MySqlConstant;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.xnode.XFile;
import zenmeto.core.facet.xnode.chump.XNodeInputStream;

public class MySqlDataImporter implements DataImporter, MySqlConstant {

    private OceanRPCFactory rpcFactory;
    
    public MySqlDataImporter() {
        this.rpcFactory = new OceanRPCUtil();
    }
    
    @Override
    public boolean importData(String oaid, String database, String path) throws IOException {
        OceanTracker.debug("-------begin importData in MySqlDataImporter!");
        XFile xfilePath = new XFile(path, false);
        // A missing file is reported through the false result rather than an exception, so callers
        // must check the returned value.
        if(!xfilePath.exists()){
            OceanTracker.error("The imported data by this path "+path+" with this database "+database+" is not existed");
            return false;
        }
        return executeImport(xfilePath, oaid, database);
    }

    private boolean executeImport(XFile file, String oaid, String database) throws IOException {
        OceanTracker.debug("Prepare to import data; XFile ="+ file +", oaid = "+ oaid+", database = "+database);
        // Only the first entry of the list is used; a null or empty list means no master is
        // available, and the method logs and returns false.
        List<SqlInstance> masters = SqlInstance.findActiveByOaid(oaid, false);
        if(null!=masters&&!masters.isEmpty()) {
            SqlInstance master = masters.get(0);
            String executable = MY_SQL_HOME_BIN + "/mysql";
            CommandLine commandLine = new CommandLine(executable);
            commandLine.addArgument("--host=" + master.getAddress());
            commandLine.addArgument("--port=" + master.getPort());
            commandLine.addArgument("--user=root");
            commandLine.addArgument("--database=" + database);
            // the client reads the password from its environment, which other users can't list
            Map<String, Object> environment = new HashMap<String, Object>(System.getenv());
            // The copy keeps the rest of this process's environment for the child and adds the
            // password to it.
            environment.put("MYSQL_PWD", ROOT_PASSWORD);
            // The logged command leaves out the user and the password.
            OceanTracker.debug("Execute import command = "+executable+" --host="+master.getAddress()
                    +" --port="+master.getPort()+" --database="+database);
            
            // The stream is closed in the finally block whether the client succeeds, fails or
            // throws.
            InputStream input = new XNodeInputStream(oaid, file);
            try {
                BufferedInputStream bis = new BufferedInputStream(input);
                // The handler gets the buffered file stream so that the client reads its SQL from
                // the file contents.
                ExecuteStreamHandler streamHandler = new PumpStreamHandler(bis);

                Executor exec = new DefaultExecutor();
                exec.setStreamHandler(streamHandler);
                // Any exit code other than 0 turns into a false result.
                int exitValue = exec.execute(commandLine, environment);
                return 0 == exitValue;
            } finally {
                input.close();
            }
        } else {
            OceanTracker.error("There is no master sql instance for the oaid:" + oaid);
            return false;
        }
    }
    
    public void setRpcFactory(OceanRPCFactory rpcFactory) {
        this.rpcFactory = rpcFactory;
    }
}
