package zenmeto.core.facet.ocean.common.util;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers for recursive delete and filtered directory listing.
 */
public class FileUtil {

    private FileUtil() {
        // To disable the construct method.
    }

    /**
     * Delete the file.
     * 
     * @param file
     */
    public static void deleteFiles(File file) {
        // Children are deleted before their directory, because File.delete only removes empty
        // directories. Failures are silent.
        if (file.exists()) {
            File[] files = null;

            if (file.isDirectory()) {
                // listFiles can return null on an I/O error, and the loop would then throw a
                // NullPointerException.
                files = file.listFiles();
                for (File delFile : files) {
                    deleteFiles(delFile);
                }
            }
            file.delete();
        }
    }

    /**
     * Delete the file.
     * 
     * @param fileName
     */
    public static void deleteFiles(String fileName) {
        File file = new File(fileName);
        deleteFiles(file);
    }

    /**
     * List files for a given directory.
     * 
     * @param path
     *            is the directory.
     * @param filter
     *            is the filename filter.
     * @return List
     */
    public static List<File> listFiles(String path, FilenameFilter filter) {
        List<File> files = new ArrayList<File>();
        File file = new File(path);
        // A missing path returns null, while an existing path that is not a directory returns an
        // empty list, so callers must handle both.
        if (file.exists() == false) {
            OceanTracker.error("File is not exist for path= " + path);
            return null;
        }

        if (file.isDirectory()) {
            String[] filenames = file.list(filter);
            if (filenames != null && filenames.length > 0) {
                for (String fn : filenames) {
                    // Files are joined with the listed directory, so they resolve against it
                    // rather than the working directory.
                    files.add(new File(file, fn));
                }
            }
        }

        return files;
    }
}
