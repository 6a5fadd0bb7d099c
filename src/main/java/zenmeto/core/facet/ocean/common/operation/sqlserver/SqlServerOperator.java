/*
 * Runs database administration requests by launching the external sqlproxy.exe program with an
 * action word and its arguments, then turns the program's exit code or printed output into
 * results. Each public method builds the same argument array twice. dealArgument makes a
 * space-joined string used for logging and as a cache key, and commandLine makes the argument
 * vector actually passed to the process. callShell reports success only on exit code 0, while
 * callShellString returns the printed text, which the list and info queries cache briefly through
 * getCache and then parse. Backup and export treat that text as a local file path and copy the
 * file into the xnode store, while import first copies a script from xnode into a local folder.
 */
package zenmeto.core.facet.ocean.common.operation.sqlserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import zenmeto.core.facet.ocean.common.dao.ShareDatabase;
import zenmeto.core.facet.ocean.common.structure.DatabaseMeta;
import zenmeto.core.facet.ocean.common.util.OceanTracker;
import zenmeto.core.facet.xnode.XFile;
import zenmeto.core.facet.xnode.XFileChannel;
import zenmeto.core.runtime.AppBoxContext;

public class SqlServerOperator implements SqlServerService {
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes, the largest buffer a single pass of either copy method
     * allocates.
     */
    private final int maxTranferSize = 2 * 1024 * 1024;// 最大的传输缓冲区
    /**
     * Lifetime handed to SqlServerCacheManager with each cached query result, so a repeated list
     * or info query within that span reuses the earlier output instead of starting the program
     * again.
     */
    private final long timeout = 10 * 1000;// 缓存失效时间

    /**
     * Static, so it is shared by every instance; it serializes only the starting of child
     * processes, not the reading of their output or the wait for them to finish.
     */
    private static Object cmdLock = new Object();

    /**
     * Both paths come from system properties with defaults, and each default starts and ends with
     * a slash so getLocalDataPath and dealPathAndCopy can join them around an oaid by plain
     * concatenation.
     */
    private static final String TheAppWebFold = System.getProperty("sqlserver.appWebFold", "/web/zenmeto/");
    private static final String TheDataBackupPath = System.getProperty("sqlserver.dataBackupPath", "/data/database/backup/");

    @Override
    public boolean create(String databaseName, String oaid) throws IOException {
        String cmd = "";
        String[] args = {"create", databaseName, oaid};
        cmd = dealArgument(args);
        // True only when sqlproxy.exe exits with code 0; the other boolean actions below follow
        // the same rule.
        boolean ret = callShell(cmd, commandLine(args));
        return ret;
    }

    @Override
    public boolean delete(String databaseName, String oaid) throws IOException {
        String cmd = "";
        String[] args = {"delete", databaseName, oaid};
        cmd = dealArgument(args);
        boolean ret = callShell(cmd, commandLine(args));
        return ret;
    }

    @Override
    public boolean backup(String databaseName, String oaid) throws IOException {
        String cmd = "";
        String[] args = {"backup", databaseName, oaid};
        cmd = dealArgument(args);
        boolean ret = false;
        String retString = callShellString(cmd, commandLine(args));
        // The program's whole output is taken as the path of the backup file it wrote;
        // dealPathAndCopy returns false if that text is empty, lacks ".bak" after its first
        // character, or names no existing file.
        ret = dealPathAndCopy(oaid, retString, ".bak");
        return ret;
    }

    @Override
    public boolean restore(String databaseName, String oaid, String backupFilePath) throws IOException {
        String cmd = "";
        // The backup file path comes before the database name here, unlike the other actions,
        // which put the database name first.
        String[] args = {"restore", backupFilePath, databaseName, oaid};
        cmd = dealArgument(args);
        boolean ret = callShell(cmd, commandLine(args));
        return ret;
    }

    @Override
    public boolean attach(String databaseName, String oaid, String filePath) throws IOException {
        String cmd = "";
        String[] args = {"attach", databaseName, oaid, filePath};
        cmd = dealArgument(args);
        boolean ret = callShell(cmd, commandLine(args));
        return ret;
    }

    @Override
    public boolean deAttach(String databaseName, String oaid, boolean isDelFile) throws IOException {
        String cmd = "";
        String tag = "0";
        // The flag is sent as "1" to have the database files deleted and as "0" to keep them.
        if (isDelFile)
            tag = "1";
        String[] args = {"deattach", databaseName, oaid, tag};
        cmd = dealArgument(args);
        boolean ret = callShell(cmd, commandLine(args));
        return ret;
    }

    @Override
    public boolean share(ShareDatabase shareDatabase) throws IOException {
        boolean flag = false;
        String cmd = "";
        String databaseName = shareDatabase.getDatabaseName();
        String oaid1 = shareDatabase.getOwnerOaid();
        String oaid2 = shareDatabase.getAuthorizedOaid();
        String readAndWrite = "0";
        // Sent as "1" when the share allows writing and "0" when it is read-only; unShare sends
        // the flag the same way.
        if (!shareDatabase.getReadOnly())
            readAndWrite = "1";
        String[] args = {"share", databaseName, oaid1, oaid2, readAndWrite};
        cmd = dealArgument(args);
        flag = callShell(cmd, commandLine(args));
        return flag;
    }

    @Override
    public boolean unShare(ShareDatabase shareDatabase) throws IOException {
        boolean flag = false;
        String cmd = "";
        String databaseName = shareDatabase.getDatabaseName();
        String oaid1 = shareDatabase.getOwnerOaid();
        String oaid2 = shareDatabase.getAuthorizedOaid();
        String readAndWrite = "0";
        if (!shareDatabase.getReadOnly())
            readAndWrite = "1";
        String[] args = {"unshare", databaseName, oaid1, oaid2, readAndWrite};
        cmd = dealArgument(args);
        flag = callShell(cmd, commandLine(args));
        return flag;
    }

    @Override
    public boolean snapshot(String databaseName, String oaid) throws IOException {
        boolean ret = false;
        String cmd = "";
        String[] args = {"snapshot", databaseName, oaid};
        cmd = dealArgument(args);
        ret = callShell(cmd, commandLine(args));
        return ret;
    }

    @Override
    public boolean importSqlScript(String databaseName, String oaid, String sqlScriptPath) throws IOException {
        boolean ret = false;
        String cmd = "";
        String filePath = sqlScriptPath;
        // Everything after the last forward slash is kept as the file name; with no slash,
        // lastIndexOf gives -1, so index is 0 and the whole path is used.
        int index = filePath.lastIndexOf("/") + 1;
        String fileName = filePath.substring(index);
        String localPath = "";
        // The context is set for the oaid only around the xnode read and is removed before the
        // program runs.
        AppBoxContext.set(SqlServerOperator.class.getClassLoader(), oaid);
        localPath = getLocalDataPath(oaid) + fileName;
        // If the xnode file does not exist, copyXFileToLocal logs and returns without writing
        // anything, and the import command still runs with the local path.
        copyXFileToLocal(filePath, localPath);
        AppBoxContext.remove();
        String[] args = {"import", localPath, databaseName, oaid};
        cmd = dealArgument(args);
        ret = callShell(cmd, commandLine(args));
        return ret;
    }

    @Override
    public boolean exportSqlScript(String databaseName, String oaid) throws IOException {
        String cmd = "";
        String[] args = {"export", databaseName, oaid};
        cmd = dealArgument(args);
        boolean ret = false;
        String retString = callShellString(cmd, commandLine(args));
        ret = dealPathAndCopy(oaid, retString, ".sql");
        return ret;
    }

    @Override
    public String[] getDatabaseList(String oaid) throws IOException {
        String cmd = "";
        String[] args = {"getdbname", oaid};
        cmd = dealArgument(args);
        String result = "";
        // Within the cache lifetime, repeated calls for one oaid return the same output without
        // starting the program.
        result = getCache(cmd, commandLine(args));
        if (result == null || result.isEmpty()) {
            return null;
        }
        // Output is a comma-separated list of names, and text with no comma becomes a one-element
        // array. For example, "a,b" gives {"a","b"}.
        if (result.indexOf(',') < 0) {
            return new String[]{result};
        }
        String[] arry = result.split(",");
        return arry;
    }

    @Override
    public DatabaseMeta[] getDatabaseInfo(String oaid) throws IOException {
        String cmd = "";
        String[] args = {"getdbinfo", oaid};
        cmd = dealArgument(args);
        String result = "";
        result = getCache(cmd, commandLine(args));
        if (result == null || result.isEmpty()) {
            return null;
        }
        // Records are separated by ';' and each is parsed by getdbModel; a single record with no
        // semicolon gives a one-element array.
        if (result.indexOf(';') < 0) {
            return new DatabaseMeta[]{getdbModel(result)};
        }
        String[] marry = result.split(";");
        DatabaseMeta[] database = new DatabaseMeta[marry.length];
        for (int i = 0; i < marry.length; i++) {
            database[i] = getdbModel(marry[i]);
        }
        return database;
    }

    @Override
    public boolean getSqlServerStatus(String oaid) throws IOException {
        boolean ret = false;
        String[] args = {"status", oaid};
        String cmd = dealArgument(args);
        ret = callShell(cmd, commandLine(args));
        return ret;
    }

    @Override
    public boolean start(String oaid) throws IOException {
        boolean ret = false;
        String[] args = {"start", oaid};
        String cmd = dealArgument(args);
        ret = callShell(cmd, commandLine(args));
        return ret;
    }

    @Override
    public boolean stop(String oaid) throws IOException {
        boolean ret = false;
        String[] args = {"stop", oaid};
        String cmd = dealArgument(args);
        ret = callShell(cmd, commandLine(args));
        return ret;
    }

    @Override
    public boolean restart(String oaid) throws IOException {
        boolean ret = false;
        String[] args = {"restart", oaid};
        String cmd = dealArgument(args);
        ret = callShell(cmd, commandLine(args));
        return ret;
    }

    /**
     * 从缓存数据中读取数据库的信息
     *
     * @return
     * @throws IOException
     */
    private String getCache(String cmd) throws IOException {
        return getCache(cmd, cmd.trim().split("\\s+"));
    }

    private String getCache(String cmd, String[] command) throws IOException {
        String result = "";
        Object obj = null;
        // The key is the decimal text of the joined command's hash code, so the same action and
        // arguments map to the same entry.
        String key = String.valueOf(cmd.hashCode());
        obj = SqlServerCacheManager.getValue(key);
        if (obj != null) {
            result = (String) obj;
        } else {
            result = callShellString(cmd, command);
            // Empty output is cached too, so an empty answer is reused until it expires, and the
            // callers then return null.
            if (result != null) {
                SqlServerCacheManager.put(key, result, timeout);
            }
        }
        return result;
    }

    private DatabaseMeta getdbModel(String retString) throws IOException {
        DatabaseMeta db = new DatabaseMeta();
        String arry[] = null;
        // A comma is needed after the first character; otherwise an empty DatabaseMeta with no
        // fields set is returned. The fields, in order, are schema, charset, catalog, data length,
        // index length, creation time and update time, with times in the pattern yyyy-MM-dd
        // HH:mm:ss.
        if (retString.indexOf(',') > 0) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            arry = retString.split(",");
            try {
                db.setSchema(arry[0]);
                db.setCharset(arry[1]);
                db.setCatalog(arry[2]);
                db.setDataLength(Long.parseLong(arry[3]));
                db.setIndexLength(Long.parseLong(arry[4]));
                db.setCreateTime(f.parse(arry[5]));
                db.setUpdateTime(f.parse(arry[6]));
            } catch (ParseException e) {
                OceanTracker.error(e.getMessage());
                // Date parse failures are logged and rethrown as IOException. A record with fewer
                // than seven fields, or with non-numeric lengths, instead raises an unchecked
                // exception from the array access or Long.parseLong.
                throw new IOException(e);
            }
        }
        return db;
    }

    /**
     * 如果本地文件夹不存在则创建。
     * @param oaid
     * @return
     * @throws IOException
     */
    private String getLocalDataPath(String oaid) throws IOException {
        // new File("").getCanonicalPath() yields the process's working directory. For example,
        // with working directory /opt/app, oaid A1 and default properties, the result is
        // /opt/app/web/zenmeto/A1/data/database/backup/, which ends in a slash so a file name can
        // be appended directly.
        File file = new File("");
        String filepath = "";
        String fold = TheAppWebFold + oaid + TheDataBackupPath;
        String destfile = "";
        filepath = file.getCanonicalPath();
        destfile = filepath + fold;
        File dir = new File(destfile);
        // mkdirs also creates any missing parent folders.
        if (!dir.exists())
            dir.mkdirs();
        return destfile;
    }

    /**
     * 封装参数，拼接为命令行字符串
     *
     * @param args
     * @return
     */
    private String dealArgument(String[] args) {
        // A null array gives just the program name; otherwise each argument is preceded by one
        // space. For example, {"status","A1"} gives "sqlproxy.exe status A1".
        if (args == null) {
            return "sqlproxy.exe";
        }
        StringBuilder builder = new StringBuilder();
        for (String arg : args) {
            builder.append(" ");
            builder.append(arg);
        }
        String cmd = "sqlproxy.exe" + builder.toString();
        return cmd;
    }

    /**
     * Each argument stays a separate element, so a value containing spaces reaches the program as
     * one argument, and String.valueOf turns a null element into the text "null".
     */
    private String[] commandLine(String[] args) {
        String[] command = new String[args.length + 1];
        command[0] = "sqlproxy.exe";
        for (int i = 0; i < args.length; i++) {
            command[i + 1] = String.valueOf(args[i]);
        }
        return command;
    }

    /**
     * 调用shell命令
     *
     * @param cmd
     * @return result
     * @throws java.io.IOException
     */
    private String callShellString(String cmd) throws IOException {
        if (cmd == null || cmd.length() == 0) {
            OceanTracker.error("Sql server command is null or empty.");
            return "";
        }
        // This fallback splits on runs of whitespace, so an argument containing spaces would
        // become several.
        return callShellString(cmd, cmd.trim().split("\\s+"));
    }

    private String callShellString(String cmd, String[] command) throws IOException {
        BufferedReader reader = null;
        String result = "";
        try {
            Process proc = null;
            System.out.println("Recevice rpc command:" + cmd);
            synchronized (cmdLock) {
                // Runtime.exec with an array starts the program directly, with no shell parsing
                // the arguments.
                proc = Runtime.getRuntime().exec(command);
            }
            if (proc != null) {
                StringBuffer buf = new StringBuffer();
                // Only standard output is read here, and lines are appended with no separator, so
                // multi-line output becomes one string. The exit code is not consulted.
                reader = new BufferedReader(new InputStreamReader(proc.getInputStream()));
                String content = "";
                while ((content = reader.readLine()) != null) {
                    buf.append(content);
                }
                result = buf.toString();
                // Closing again in the finally block has no further effect on an already closed
                // reader.
                reader.close();
            }
        } catch (IOException e) {
            OceanTracker.error("sql server commit Shell commond", e);
            throw e;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    OceanTracker.error(e);
                }
            }
        }
        return result;
    }

    /**
     * 调用shell命令
     *
     * @param cmd
     * @return flag
     * @throws java.io.IOException
     */
    private boolean callShell(String cmd) throws IOException {
        if (cmd == null || cmd.length() == 0) {
            OceanTracker.error("Sql server command is null or empty.");
            return false;
        }
        return callShell(cmd, cmd.trim().split("\\s+"));
    }

    private boolean callShell(String cmd, String[] command) throws IOException {
        int returnCode;
        try {
            Process proc = null;
            returnCode = -1;
            System.out.println("Recevice rpc command:" + cmd);
            synchronized (cmdLock) {
                // redirectErrorStream merges error output into the input stream, so the single
                // drain loop below empties both.
                proc = new ProcessBuilder(command).redirectErrorStream(true).start();
            }
            if (proc != null) {
                InputStream in = proc.getInputStream();
                try {
                    byte[] skip = new byte[4096];
                    // Output is read and discarded until end of stream, so the child cannot block
                    // on a full pipe before waitFor.
                    while (in.read(skip) != -1) {
                        // 读空输出，避免子进程阻塞
                    }
                } finally {
                    in.close();
                }
                // waitFor blocks until the process exits; the lock has already been released by
                // this point.
                returnCode = proc.waitFor();  //需要为0表示正常返回，其它就是不正常
            }
        } catch (InterruptedException e) {
            OceanTracker.error("sql server Shell commond process was interrupted.", e);
            // An interrupt while waiting is rethrown as IOException, so callers see a single
            // exception type.
            throw new IOException(e);
        } catch (IOException e) {
            OceanTracker.error("sql server commit Shell commond", e);
            throw e;
        }
        // returnCode stays -1 unless waitFor ran, which makes the result false.
        return returnCode == 0;
    }

    /**
     * @param oaid
     * @param sourcePath
     * @param extion
     * @return
     * @throws java.io.IOException
     *
     * @Description：处理文件路径，截取文件名，并拼接相应的oaid的路径，然后调用copyLocalFileToXFile()进行文件复制
     */
    private boolean dealPathAndCopy(String oaid, String sourcePath, String extion) throws IOException {
        // Example: output "D:\bak\sales.bak" with oaid A1 and default properties gives the file
        // name "sales.bak" and the destination "xnode:/zenmeto/A1/data/database/backup/sales.bak".
        if (sourcePath == null || sourcePath.length() <= 0 || sourcePath.indexOf(extion) <= 0)
            return false;
        String filePath = sourcePath;
        // Takes the later of the last backslash or forward slash, so both Windows-style and
        // slash-style paths work; with neither, index is 0 and the whole text is the name.
        int index = Math.max(filePath.lastIndexOf("\\"), filePath.lastIndexOf("/")) + 1;
        String fileName = filePath.substring(index);
        if (!new File(filePath).exists()) {
            OceanTracker.error("Local source file is not found!");
            return false;
        }
        // The context is set for the oaid only while the xnode file is written.
        AppBoxContext.set(SqlServerOperator.class.getClassLoader(), oaid);
        String xPath = "xnode:/zenmeto/" + oaid + TheDataBackupPath + fileName;
        copyLocalFileToXFile(filePath, xPath);
        AppBoxContext.remove();
        return true;
    }

    /**
     * Copies in direct-buffer chunks and returns without creating the destination when the xnode
     * source is missing.
     */
    private void copyXFileToLocal(String sourceFile, String destFile) throws IOException {
        int length = 0;
        XFileChannel inChannel = null;
        FileChannel outChannel = null;
        FileOutputStream outStream = null;
        try {
            XFile file = new XFile(sourceFile);
            if (!file.exists()) {
                OceanTracker.error("Source file(xfile system) not found!");
                return;
            }
            inChannel = new XFileChannel(file, 0);
            File dfile = new File(destFile);
            outStream = new FileOutputStream(dfile);
            outChannel = outStream.getChannel();
            // csize starts at 1 and position at 0 only so the loop is entered. Each pass re-reads
            // size and position from the channel, and the loop stops once the position seen at the
            // start of a pass equals the size.
            long csize = 1, position = 0;
            while (csize > position) {
                csize = inChannel.size();
                position = inChannel.position();
                // 如何块内存的长度大于实际的剩余长度，则只请求剩余的长度，否则使用最大的缓冲区
                if (csize - position < length) {
                    length = (int) (csize - position);
                } else {
                    length = maxTranferSize;
                }
                ByteBuffer b = ByteBuffer.allocateDirect(length);
                inChannel.read(b);
                b.flip();
                outChannel.write(b);
                // force(false) flushes the file content, but not its metadata, after each chunk.
                outChannel.force(false);
            }
        } catch (IOException e) {
            OceanTracker.error(" IO error:" + e.getMessage());
            throw e;
        } catch (Throwable e) {
            OceanTracker.error("copy error:" + e.getMessage());
            throw new IOException(e);
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
            if (outStream != null) {
                outStream.close();
            }
        }
    }

    private void copyLocalFileToXFile(String sourceFile, String destFile) throws IOException {
        FileInputStream inputStream = null;
        FileChannel inChannel = null;
        XFileChannel outChannel = null;
        try {
            File file = new File(sourceFile);
            inputStream = new FileInputStream(file);
            inChannel = inputStream.getChannel();
            XFile xfile = new XFile(destFile);
            outChannel = new XFileChannel(xfile, 1);
            int length = 0;//文件快per 的大小
            long csize = 1, position = 0;
            // Same chunking as copyXFileToLocal; here FileChannel.read advances the input
            // position, which lets the loop reach the file size.
            while (csize > position) {
                csize = inChannel.size();
                position = inChannel.position();
                // 如何块内存的长度大于实际的剩余长度，则只请求剩余的长度，否则使用最大的缓冲区
                if (csize - position < length) {
                    length = (int) (csize - position);
                } else {
                    length = maxTranferSize;
                }
                ByteBuffer b = ByteBuffer.allocateDirect(length);
                inChannel.read(b);
                b.flip();
                outChannel.write(b);
                outChannel.force(false);
            }
        } catch (Throwable e) {
            OceanTracker.error("copy error:" + e.getMessage());
            throw new IOException(e);
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

}
