/*
 * Brings generated Java sources in line with numbered SQL scripts in a schema directory. main
 * reads --key=value options, creates the source directory if needed and makes its path absolute.
 * updateSourceCode then lists the scripts in sequence order, buildSources keeps the
 * highest-numbered script for each database and table, and takeAction regenerates or deletes each
 * matching source file. The static directory and connection fields are shared state, so main must
 * set them before updateSourceCode runs.
 */
package zenmeto.ecosystem.standard.core.facet.ocean;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zenmeto.core.facet.ocean.tool.FileAction;
import zenmeto.core.facet.ocean.tool.Keyword;
import zenmeto.core.facet.ocean.tool.SourceInfo;

/**
 * As a main class it will operate on local user computer;
 *
 *
 */
public final class CodeUpdater
extends CommonUsage
implements Keyword, FileAction {

 /**
  * Defaults come from the working directory when the class loads, and main may replace any of
  * them.
  */
 private static String projectDir = System.getProperty("user.dir");
 private static String schemaDir = projectDir + "/schema/";
 private static String sourceDir = projectDir + "/src/";
 private static String host = "localhost";
 private static String port = "3306";
 private static String user = "root";
 private static String password = "";

 private CodeUpdater() {/* No allow user to call by new */}

 /**
  * First step of source code generating;
  *
  */
 private static void updateSourceCode()
 throws IOException {
  File directory = new File(schemaDir);
  String[] children = makeChildren(directory);
  takeAction(buildSources(directory, children));
 }

 private static Map<String, SourceInfo> buildSources(
  File directory, String[] children)
 throws IOException {
  Map<String, SourceInfo> sources = new HashMap<String, SourceInfo>();

  Pattern pattern = Pattern.compile(SEQUENCE_REGEX);
  for (int i =0; i < children.length; i++) {
   // find() lets a name match anywhere in it. For example, 2-create-Order.sql gives sequence 2,
   // action CREATE, class Order and table ORDER, while names that do not match are skipped.
   Matcher matcher = pattern.matcher(children[i]);
   if (matcher.find()) {
    // 1 - sequence number;
    // 2 - action value;
    // 3 - class name;
    String action = matcher.group(2).toUpperCase();
    String klass = matcher.group(3);
    String table = klass.toUpperCase();

    String batch = directory.getPath() + "/" + children[i];
    String[] values = parseTableValues(batch);
    String database = values[0];
    String packageName = values[1];

    String sourceRoot = sourceDir + File.separator;
    // For package a.b and class Order this is a/b/Order.java; a null package puts the file at the
    // source root.
    String relative = (packageName == null ? "" : packageName.replaceAll("\\.", "/") + "/") + klass + ".java";
    SourceInfo current = new SourceInfo();
    current.sequenceNumber = Integer.parseInt(matcher.group(1));
    current.sourcePath = sourceRoot + relative;
    File sfile = new File(sourceRoot, relative);
    // File.lastModified gives 0 for a missing file, so a source not yet written always counts as
    // older than its script.
    current.sourceLastModified = sfile.lastModified();
    current.batch = batch;
    current.batchLastModified = new File(batch).lastModified();
    current.klass = klass;
    current.database = database;
    current.table = table;
    current.packageName = packageName;
    current.action = action;
    String key = database + "." + table;
    // Scripts for the same database and table compete: given 1-create-Order.sql and
    // 3-modify-Order.sql, sequence 3 wins whatever order they arrive in.
    if (sources.containsKey(key)) {
     SourceInfo previous = sources.get(key);
     if (current.sequenceNumber > previous.sequenceNumber) {
      sources.put(key, current);
     }
    } else {
     sources.put(key, current);
    } // End if ...
   } // End if ...
  } // End for ...
  return sources;
 } // End function ...

 private static void takeAction(Map<String, SourceInfo> sources) {
  for (SourceInfo info : sources.values()) {
   // Create and modify regenerate only when the script is newer than the source; drop deletes
   // regardless of timestamps, and any other action is ignored.
   if ((isSame(info.action, "CREATE") || isSame(info.action, "MODIFY")) && info.batchLastModified > info.sourceLastModified) {
    generate(info);
   } else if (isSame(info.action, "DROP")) {
    drop(info);
   } // End if ...
  } // End for ...
 } // End function ...

 private static void generate(SourceInfo info) {
  System.out.println("generating: " + info.sourcePath);
  try {
   SourceGenerator generator = new SourceGenerator(info.batch, info.klass, info.sourcePath);
   generator.setJdbcUrl(host, port, user, password);
   generator.run();
  } catch (IOException e) {
   System.out.println(e.getMessage());
  }
 } // End function ...

 private static void drop(SourceInfo info) {
  System.out.println("dropping: " + info);
  new File(info.sourcePath).delete();
 } // End function ...

 public final static void main(String[] args)
 throws IOException {
  for (String arg : args) {
   if (arg.startsWith("--schemaDir=")) {
    // Each substring length equals its prefix length, such as 12 for --schemaDir= and 11 for
    // --password=.
    schemaDir = arg.substring(12);
   } else if (arg.startsWith("--sourceDir=")) {
    sourceDir = arg.substring(12);
   } else if (arg.startsWith("--host=")) {
    host = arg.substring(7);
   } else if (arg.startsWith("--port=")) {
    port = arg.substring(7);
   } else if (arg.startsWith("--user=")) {
    user = arg.substring(7);
   } else if (arg.startsWith("--password=")) {
    password = arg.substring(11);
   }
  }
  File theSourceDir = new File(sourceDir);
  if (!theSourceDir.exists()) {
   theSourceDir.mkdirs();
  }
  sourceDir = theSourceDir.getAbsolutePath();

  updateSourceCode();
 }

 /**
  * Runs with the current defaults, without reading arguments or creating the source directory.
  */
 public final static void main2(String[] args)
 throws IOException {
  updateSourceCode();
 }
}
