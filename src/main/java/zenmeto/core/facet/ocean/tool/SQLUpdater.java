package zenmeto.core.facet.ocean.tool;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zenmeto.core.facet.ocean.common.structure.SqlServer;
import zenmeto.core.runtime.Application;

/**
 * Runs all the unexecuted SQL commands in the directory specified. Only .sql will be
 * executed. Batch files should be named like: 1-create-database.sql, 2-modify-abc.sql etc.
 * The number is the sequential index for the execution.
 */
public final class SQLUpdater extends CommonUsage implements Keyword, FileAction
{
	// Access the application configuration.
	private static Application conf;
	
	/**
	 * Do not allow creating instances of this utility class.
	 */
	private SQLUpdater()
	{
	}
	
	private static void updateSchema(List<SqlServer> masterServerList) throws IOException {

		conf = Application.getInstance();

		File root = new File(conf.fetchSchemaPath());

		// Search through all the files in the directory.
		String[] children = makeChildren(root);

		// Define a pattern for the sql files to be imported.
		Pattern pattern = Pattern.compile("(\\d+)-(\\w+)-(\\w+)\\.sql");

		int biggestNumber = conf.getSequenceNumber();

		// Don't execute the numbers from before.
		int i;
		// The scan stops at the first matching file numbered above the stored number, and every
		// later file runs whatever its number, so the listing must come in ascending order.
		for (i = 0; i < children.length; i++) {
			Matcher matcher = pattern.matcher(children[i]);
			if (matcher.find()) {
				// A number too large for an int throws NumberFormatException here.
				int number = Integer.parseInt(matcher.group(1));
				if (number > biggestNumber) {
					break;
				}
			}
		}

		// Execute the newly added contents in the directory and store the
		// biggest sequential number. Always record the biggest sequential
		// number in config even if the execution failed before.
		int done = biggestNumber;
		try {
			for (; i < children.length; i++) {
				Matcher matcher = pattern.matcher(children[i]);
				if (matcher.find()) {
					runBatch(root, matcher, children[i], masterServerList);
					// Updated only after runBatch returns, so a failed batch is never counted as
					// done.
					done = Integer.parseInt(matcher.group(1));
				}
			}
		} finally {
			// Records the number of the last batch that finished. With stored 3 and batches 4, 5,
			// 6, a failure in 5 stores 4, so 5 runs again next time.
			conf.setSequenceNumber(done);
		}
	}

	private static void runBatch(File root, Matcher matcher, String batch, List<SqlServer> masterServerList) throws IOException {
		String action = matcher.group(2);
		boolean isCreate = false;
		if (isSame(action, "CREATE")) {
			isCreate = true;
		}
		boolean needTmpFile = false;
		if (isSame(action, "LOAD") || isSame(action, "MODIFY") ||
			isSame(action, "DROP")) {
			needTmpFile = true;
		}
		String batchFile = root.getAbsolutePath() + "/" + batch;
		String database = getDatabaseName(batchFile);
		String[] connectors = fetchConnectors(database, masterServerList);
		for (String con: connectors) {
			if (isCreate) {
				ensure(con, database);
			}
			File tmpSQLFile = File.createTempFile(System.currentTimeMillis() + "", "txt");
			if (needTmpFile) {
				// Copy the batch without comment lines.
				RandomAccessFile raf = new RandomAccessFile(batchFile, "rw");
				String tmpContent = null;
				FileOutputStream fos = new FileOutputStream(tmpSQLFile);
				while ((tmpContent = raf.readLine()) != null) {
					if (!tmpContent.startsWith("*") && !tmpContent.startsWith("#")) {
						// RandomAccessFile.readLine maps each byte to one char, so ISO-8859-1
						// writes the original bytes back unchanged.
						fos.write(tmpContent.getBytes("ISO-8859-1"));
						fos.write('\n');
					}
				}
				fos.close();
				raf.close();
				// Later connectors copy from this already stripped file, which gives the same
				// content.
				batchFile = tmpSQLFile.getAbsolutePath();
			}
			executeSqlBatch(con, database, batchFile);
		}
	}

	private static void ensure(String command, String database) throws IOException {
		String temp = "CREATE DATABASE IF NOT EXISTS " + database + ";";
		ByteArrayInputStream input = new ByteArrayInputStream(temp.getBytes());
		int exitValue = 0;
		try {
			exitValue = invokeProcess(command, input);
		} catch (InterruptedException ignore) {
			ignore.printStackTrace();
		}
		if (exitValue != 0) {
			throw new IOException("Error in loading sql command.");
		}
	}

	private static int invokeProcess(final String command, final InputStream ... inputs) throws InterruptedException, IOException {
		// This needs multithreading
		final Process PROCESS = Runtime.getRuntime().exec(command, null, null);
		// Both output streams are read on their own threads so the child never blocks on a full
		// pipe and waitFor can return.
		drain(PROCESS.getInputStream());
		drain(PROCESS.getErrorStream());

		// Feed the inputs to the process.
		new Thread() {
			public void run() {
				try {
					OutputStream output = PROCESS.getOutputStream();
					byte[] buffer = new byte[1024];
					String content = "";
					int bytes = -1;
					for (InputStream input: inputs) {
						while ((bytes = input.read(buffer, 0, buffer.length)) != -1) {
							output.write(buffer, 0, bytes);
							content += new String(buffer);
						}
						System.out.println(content);
						input.close();
						output.flush();
					}
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		.start();

		return PROCESS.waitFor();
	}

	private static void drain(final InputStream stream) {
		new Thread() {
			public void run() {
				try {
					byte[] buffer = new byte[1024];
					while (stream.read(buffer) != -1) {
					}
					stream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		.start();
	}
	
	private static void executeSqlBatch(String connector, String database, String batchFile)
		throws IOException
	{
		String temp = "USE " + database + ";";
		ByteArrayInputStream stringInput = new ByteArrayInputStream(temp.getBytes());
		System.out.println("Loading MySql File: " + batchFile);
		InputStream input = new FileInputStream(new File(batchFile));
		// Stays 0 when the wait is interrupted, which passes the check below.
		int exitValue = 0;
		try {
			// The USE statement is fed before the file, so the batch runs against that database.
			exitValue = invokeProcess(connector, stringInput, input);
		} catch (InterruptedException ignore) {
			ignore.printStackTrace();
		}
		System.out.println("Exit Value: " + exitValue);
		if (exitValue != 0) {
			throw new IOException("Error in loading sql command.");
		}
	}

	private static String[] fetchConnectors(String database, List<SqlServer> masterServerList) {
		String hostAddress = "127.0.0.1";
		String sqlUsername = "root";
		if (masterServerList == null || masterServerList.isEmpty()) {
			// With no server list, which is how main calls it, one local connection is used.
			return new String[] {"mysql -h " + hostAddress + " -u " + sqlUsername};
		} else {
			String[] result = new String[masterServerList.size()];
			int size = masterServerList.size();
			for (int i = 0; i < size; i++) {
				SqlServer sqlServer = masterServerList.get(i);
				result[i] = "mysql -h " + sqlServer.getAddress() + " -u " + sqlUsername +
				 			" -P" + sqlServer.getPort();
			}
			return result;
		}
	}

	public static void update(List<SqlServer> sqlServerList) throws IOException {
		updateSchema(sqlServerList);
	}

	/**
	 * The entry point of the utility.
	 * 
	 * @param args The program arguments.
	 * @throws IOException Throws an IOException if error.
	 */
	public static final void main(String[] args) throws IOException {
		updateSchema(null);
	}
}
