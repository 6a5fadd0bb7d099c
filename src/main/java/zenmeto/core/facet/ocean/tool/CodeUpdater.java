/*
 * Command-line tool that scans the schema directory for numbered .sql batch files and keeps the
 * highest-numbered one for each database and table. Then, per action, it regenerates the matching
 * Java source or deletes it. main calls updateSourceCode, which lists the files in ascending
 * sequence order and passes them to buildSources; buildSources makes one SourceInfo per file and
 * hands the map to takeAction.
 */
package zenmeto.core.facet.ocean.tool;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zenmeto.core.runtime.Application;

public final class CodeUpdater extends CommonUsage implements Keyword, FileAction{
    
    private CodeUpdater(){}
    
    private static void updateSourceCode() throws IOException{
        File directory = new File(Application.getInstance().fetchSchemaPath());
        String[] children = makeChildren(directory);
        takeAction(buildSources(directory, children));
    }

    private static Map<String, SourceInfo> buildSources(File directory, String[] children) throws IOException{
        Map<String, SourceInfo> sources = new HashMap<String, SourceInfo>();
        // SEQUENCE_REGEX groups are 1 sequence number, 2 action, 3 class name; e.g.
        // "12-create-Order.sql" gives 12, CREATE and Order.
        Pattern pattern = Pattern.compile(SEQUENCE_REGEX);
        Matcher matcher;
        
        for(int i=0; i<children.length; i++){
            matcher = pattern.matcher(children[i]);
            if(matcher.find()){
                String action = matcher.group(2).toUpperCase(); 
                String klass = matcher.group(3);
                
                String table = klass.toUpperCase();
                String batch = directory.getPath() + "/" + children[i];
                // values[0] is the database name and values[1] the package, and either may be
                // null; a null package places the source directly under the source root.
                String[] values = parseTableValues(batch);
                String database = values[0];
                String packageName = values[1];
                String sourceRoot = Application.getInstance().fetchSourceRoot();
                // Example: package a.b and class Order give "a/b/Order.java", which is appended
                // straight to the source root, so fetchSourceRoot must end with a separator for
                // sourcePath to be right.
                String relative = (packageName == null ? "" : packageName.replaceAll("\\.", "/") + "/") + klass + ".java";
                SourceInfo current = new SourceInfo();
                current.sequenceNumber = Integer.parseInt(matcher.group(1));
                current.sourcePath = sourceRoot + relative;
                // lastModified is 0 for a missing file, so a source that doesn't exist counts as
                // older than any existing batch.
                current.sourceLastModified = new File(sourceRoot, relative).lastModified();
                current.batch = batch;
                current.batchLastModified = new File(batch).lastModified();
                current.klass = klass;
                current.database = database;
                current.table = table;
                current.packageName = packageName;
                current.action = action;
                
                // A null database yields a key starting with "null.", so such files still group by
                // table.
                String key = database + "." + table;

                // A file replaces the stored one for the same key only if its number is higher; on
                // equal numbers the first one seen stays. With children sorted ascending, the
                // latest action per table wins.
                if(sources.containsKey(key)){
                   SourceInfo previous = sources.get(key);
                   if(current.sequenceNumber > previous.sequenceNumber)
                       sources.put(key, current);
                }else
                    sources.put(key, current);
            }           
        }
        
        return sources;
    }
    
    /**
     * CREATE and MODIFY regenerate only when the batch is newer than the source; DROP deletes the
     * source whatever the timestamps; LOAD and any other action do nothing.
     */
    private static void takeAction(Map<String, SourceInfo> sources){
        for(SourceInfo info : sources.values()){
            if((isSame(info.action, ACTION_CREATE) || isSame(info.action, ACTION_MODIFY)) &&
                    info.batchLastModified > info.sourceLastModified)
                generate(info);
            else if(isSame(info.action, ACTION_DROP))
                drop(info);
        }
    }
    
    /**
     * An IOException from the generator is printed and swallowed, so one failing batch does not
     * stop the rest.
     */
    private static void generate(SourceInfo info){
        System.out.println("generating: " + info.sourcePath);
        try {
            SourceGenerator generator = new SourceGenerator(info.batch, info.klass);
            generator.run();
        } catch (IOException e) {
            System.out.println(e.getMessage());
        }
    }
    
    private static void drop(SourceInfo info){
        System.out.println("dropping: " + info);
        new File(info.sourcePath).delete();
    }
    
    public static final void main(String[] args) throws IOException{
        updateSourceCode();
    }
}
