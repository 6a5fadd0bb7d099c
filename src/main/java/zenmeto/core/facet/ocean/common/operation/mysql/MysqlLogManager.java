/*
 * Lists a MySQL server's log files by file-name suffix. listLogs looks in the data directory,
 * which is the data home plus the server name, keeps the names that end with the configured
 * suffix, and returns a LogFileItem for each one with its path, name, last-modified time and size.
 * main runs one listing by hand.
 */
package zenmeto.core.facet.ocean.common.operation.mysql;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.List;

import zenmeto.core.facet.ocean.common.operation.LogManager;
import zenmeto.core.facet.ocean.common.structure.DatabaseType;
import zenmeto.core.facet.ocean.common.structure.LogFileItem;
import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.facet.ocean.common.util.FileUtil;
import zenmeto.core.facet.ocean.common.util.MySqlConstant;
import zenmeto.core.facet.ocean.common.util.OceanTracker;

public class MysqlLogManager implements LogManager{

    /**
     * The filter reads this field; it stays null with the no-argument constructor, and then
     * endsWith throws a NullPointerException during listing.
     */
    private String fileNamePostfix;
    
    public MysqlLogManager(){
        
    }
    
    public MysqlLogManager(String postfix){
        this.fileNamePostfix = postfix;
    }

    public String getFileNamePostfix() {
        return fileNamePostfix;
    }

    public void setFileNamePostfix(String fileNamePostfix) {
        this.fileNamePostfix = fileNamePostfix;
    }

    @Override
    public LogFileItem[] listLogs(SqlServer sqlServer) throws IOException {
        // Stays null when nothing matches, so callers get null rather than an empty array.
        LogFileItem[] result = null;
        String folderName = sqlServer.getName();
        String path = MySqlConstant.MY_SQL_DATA_DIR_HOME+File.separator+folderName;
        List<File> files = FileUtil.listFiles(path, createLogFilter());
        if(null!=files&&files.size()>0){
            // The array is sized to the match count. A file that disappears before its check is
            // skipped and leaves a null slot at the end: with 3 matches and 1 gone, the array has
            // length 3 and its last element is null.
            result = new LogFileItem[files.size()];
            int i = 0;
            for(File file:files){
                String filepath = path+File.separator+file.getName();
                File fullFile = new File(filepath);
                if(!fullFile.exists()){
                    OceanTracker.error("File not exist for \""+fullFile+"\"");
                    continue;
                }
                LogFileItem logfile = new LogFileItem();
                logfile.setPath(filepath);
                logfile.setName(file.getName());
                logfile.setLastModified(fullFile.lastModified());
                logfile.setSize(fullFile.length());
                result[i++] = logfile;
            }
        }
        return result;
    }

    private FilenameFilter createLogFilter() {
        return new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // The field is read at filter time, so a later setFileNamePostfix affects the next
                // listing.
                return name.endsWith(fileNamePostfix);
            }
        };
    }

    // zipping MySQL logs is not supported
    @Override
    public File[] zipLogs(String port, String[] logs) throws IOException {
        // Callers must handle a null result.
        return null;
    }
    
    /**
     * Lists the slow-query logs of one server and prints each item. The address and port come from
     * the first two arguments, or from defaults when those arguments are missing.
     */
    public static void main(String[] args){
        LogManager lm = new MysqlLogManager("-slow.log");
        String address = args.length > 0 ? args[0] : "172.16.2.105";
        String port = args.length > 1 ? args[1] : "14000";
        boolean isSlave = false;
        String oaid = "1111_1111_1111_1111";
        String password = "<PASSWORD>";
        DatabaseType dbType = DatabaseType.MYSQL;
        SqlServer sqlServer = new SqlServer(address, port, isSlave, oaid, password, dbType);
        LogFileItem[] result = null;
        try {
            result = lm.listLogs(sqlServer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(result!=null&&result.length>0){
            for(int i=0; i<result.length; i++){
                System.out.println(result[i].toString());
            }
        }
    }
}
