/*
 * Applies numbered SQL schema files from a directory by piping them into the mysql command-line
 * client. main overrides the static connection settings from --key=value arguments, then
 * updateSchema picks the matching files and hands each to runBatch, which may create the database
 * first and may strip comment lines into a temp file. ensure and executeSqlBatch both go through
 * invokeProcess, which starts the client, feeds its stdin on one thread and copies its output on
 * two others. A nonzero exit stops the run with an IOException.
 */
package zenmeto.ecosystem.standard.core.facet.ocean;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zenmeto.core.facet.ocean.tool.FileAction;
import zenmeto.core.facet.ocean.tool.Keyword;

public final class SQLUpdater extends CommonUsage
		implements Keyword, FileAction {

	/**
	 * Defaults used until main overrides them; schemaDir is computed once at class load from the
	 * working directory, and an empty password leaves the -p flag off.
	 */
	private static String projectDir = System.getProperty("user.dir");
	private static String schemaDir = projectDir + "/schema/";
	private static String path = "mysql";
	private static String host = "localhost";
	private static String port = "3306";
	private static String user = "root";
	private static String password = "";

	private SQLUpdater() {
		super();
	}

	private static void updateSchema() throws IOException {
		File root = new File(schemaDir);
		String children[] = makeChildren(root);
		Matcher matcher;
		// Names take the form number-action-name.sql, e.g. "12-LOAD-users.sql" gives group 1 "12"
		// and group 2 "LOAD". find() searches rather than matching the whole name, so
		// "x12-a-b.sql.bak" also matches.
		Pattern pattern = Pattern.compile("(\\d+)-(\\w+)-(\\w+)\\.sql");
		int i, number, biggestNumber = Integer.MIN_VALUE;
		// Because biggestNumber is never raised from Integer.MIN_VALUE and a digit run parses to
		// zero or more, this loop stops at the first matching name; a digit run too long for an
		// int throws NumberFormatException.
		for (i = 0; i < children.length; i++) {
			matcher = pattern.matcher(children[i]);
			if (!matcher.find())
				continue;
			number = Integer.parseInt(matcher.group(1));
			if (number <= biggestNumber)
				continue;
			break;
		}
		try {
			// Runs every matching name from that point on, in the order makeChildren returns them;
			// the first failing batch ends the run.
			for (; i < children.length; i++) {
				matcher = pattern.matcher(children[i]);
				if (!matcher.find())
					continue;
				runBatch(root, matcher, children[i]);
			}
		} catch (Throwable e) {
			throw e;
		}
	}

	private static void runBatch(File root, Matcher matcher, String batch)
			throws IOException {
		String action = matcher.group(2);
		boolean isCreate = false;
		if (isSame(action, "CREATE")) {
			isCreate = true;
		}
		boolean needTmpFile = false;
		// These actions get lines beginning with "*" or "#" removed before loading; CREATE files
		// and other actions are sent unchanged.
		if (isSame(action, "LOAD") || isSame(action, "MODIFY")
				|| isSame(action, "DROP")) {
			needTmpFile = true;
		}
		String batchFile = root.getAbsolutePath() + "/" + batch;
		String database = getDatabaseName(batchFile);
		StringBuffer connBuff = new StringBuffer();
		// Runtime.exec splits this string on whitespace, so a path, host, user or password
		// containing a space becomes separate arguments. The password follows -p with no space,
		// which the mysql client needs for an inline password.
		connBuff.append(path);
		connBuff.append(" -h").append(host);
		connBuff.append(" -P").append(port);
		connBuff.append(" -u").append(user);
		if (!password.isEmpty()) {
			connBuff.append(" -p").append(password);
		}
		String con = connBuff.toString();
		// Keep the password out of the output
		System.out.println("Command : " + (password.isEmpty() ? con
				: con.replace(" -p" + password, " -p****")));
		// The database must exist before executeSqlBatch sends USE for it.
		if (isCreate) {
			ensure(con, database);
		}
		File tmpSQLFile = File.createTempFile(System.currentTimeMillis() + "",
				"txt");
		if (needTmpFile) {
			// Opened with "rw" although only read; readLine decodes each byte as one char, and
			// each char is written back as the same byte.
			RandomAccessFile raf = new RandomAccessFile(batchFile, "rw");
			String tmpContent = null;
			FileOutputStream fos = new FileOutputStream(tmpSQLFile);
			while ((tmpContent = raf.readLine()) != null) {
				if (!tmpContent.startsWith("*")
						&& !tmpContent.startsWith("#")) {
					fos.write(tmpContent.getBytes("ISO-8859-1"));
					fos.write('\n');
				}
			}
			fos.close();
			raf.close();
			batchFile = tmpSQLFile.getAbsolutePath();
		}
		executeSqlBatch(con, database, batchFile);
	}

	private static void ensure(String command, String database)
			throws IOException {
		// Sent on the client's stdin rather than as an argument. If waiting is interrupted,
		// exitValue stays 0 and the step counts as success.
		String temp = "CREATE DATABASE IF NOT EXISTS " + database + ";";
		InputStream input = new ByteArrayInputStream(temp.getBytes());
		int exitValue = 0;
		try {
			exitValue = invokeProcess(command, input);
		} catch (InterruptedException ignore) {
			ignore.printStackTrace();
		}
		if (exitValue != 0) {
			System.err.println("Create database exit value : " + exitValue);
			throw new IOException("Error in loading sql command.");
		}
	}

	private static int invokeProcess(String command, final InputStream... inputs)
			throws InterruptedException, IOException {
		// Both output streams are drained on their own threads so the child cannot block on a full
		// pipe while stdin is still being fed.
		final Process process = Runtime.getRuntime().exec(command, null, null);
		drain(process.getInputStream(), System.out);
		drain(process.getErrorStream(), System.err);
		new Thread() {
			public void run() {
				OutputStream output;
				try {
					output = process.getOutputStream();
					byte[] buffer = new byte[1024];
					String content = "";
					int bytes = -1;
					// Inputs are written in the order given, then stdin is closed so the client
					// sees end of input and exits, letting waitFor return. content keeps growing
					// across inputs, so the echo after the second input repeats the first one too.
					for (InputStream input : inputs) {
						while ((bytes = input.read(buffer, 0, buffer.length)) != -1) {
							output.write(buffer, 0, bytes);
							content += new String(buffer, 0, bytes);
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
		}.start();
		return process.waitFor();
	}

	private static void drain(final InputStream in, final OutputStream out) {
		new Thread() {
			public void run() {
				byte[] buffer = new byte[1024];
				int bytes;
				try {
					while ((bytes = in.read(buffer, 0, buffer.length)) != -1) {
						out.write(buffer, 0, bytes);
					}
					out.flush();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	private static void executeSqlBatch(String connector, String database,
			String batchFile) throws IOException {
		// The USE statement goes ahead of the file's contents on the same stdin, so the file's
		// statements run in that database.
		String temp = "USE " + database + ";";
		InputStream stringInput = null;
		stringInput = new ByteArrayInputStream(temp.getBytes());
		System.out.println("Loading MySql File: " + batchFile);
		InputStream input = new FileInputStream(new File(batchFile));
		int exitValue = 0;
		try {
			exitValue = invokeProcess(connector, stringInput, input);
		} catch (InterruptedException ignore) {
			ignore.printStackTrace();
		}
		if (exitValue != 0) {
			throw new IOException("Error in loading sql command.");
		}
	}

	public static final void main(String args[]) throws IOException {
		// Each prefix length matches its substring offset, e.g. "--password=" is 11 characters;
		// unrecognised arguments are ignored.
		for (String arg : args) {
			if (arg.startsWith("--path=")) {
				path = arg.substring(7);
			} else if (arg.startsWith("--host=")) {
				host = arg.substring(7);
			} else if (arg.startsWith("--port=")) {
				port = arg.substring(7);
			} else if (arg.startsWith("--user=")) {
				user = arg.substring(7);
			} else if (arg.startsWith("--password=")) {
				password = arg.substring(11);
			} else if (arg.startsWith("--schemaDir=")) {
				schemaDir = arg.substring(12);
			}
		}
		updateSchema();
	}
}
