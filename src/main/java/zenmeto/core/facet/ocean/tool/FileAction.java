/*
 * Action words taken from batch file names, which CodeUpdater compares case-insensitively.
 */
package zenmeto.core.facet.ocean.tool;

public interface FileAction { 
    String ACTION_CREATE = "CREATE";
    String ACTION_LOAD = "LOAD";
    String ACTION_MODIFY = "MODIFY";
    String ACTION_DROP = "DROP";
}
