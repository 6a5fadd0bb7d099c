/*
 * Writes a single file or a whole directory tree into a new zip archive. compress prepares the
 * destination, doCompress opens the zip stream, and zip sends the source to zipFile for one file
 * or to zipDirectory, which recurses and names each entry by its path under the source's own name.
 */
package zenmeto.core.facet.ocean.common.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class Zipper {
    public void compress(File src, File dest) throws IOException {
        OceanTracker.debug("compress method parameter, srcFile= " + src + ",destfile = " + dest);
        // dest must have a parent path; a missing parent folder is created.
        File destParent = dest.getParentFile();
        if (!destParent.exists()) {
            destParent.mkdirs();
        }

        // An existing directory is rejected; an existing file is replaced by an empty one before
        // writing.
        if (dest.exists()) {
            if (dest.isDirectory()) {
                throw new IllegalArgumentException("Destination file is a directory");
            }

            dest.delete();
            dest.createNewFile();
        }

        doCompress(src, dest);
    }

    private void doCompress(File src, File dest) throws IOException {
        ZipOutputStream zout = null;
        try {
            FileOutputStream fos = new FileOutputStream(dest);
            CheckedOutputStream cos = new CheckedOutputStream(fos, new CRC32());
            zout = new ZipOutputStream(cos);
            zip(src, zout);
            zout.flush();
            zout.close();
            // Cleared after a successful close, so the finally block only closes the stream when
            // an exception cut the write short.
            zout = null;
        } finally {
            try {
                if (zout != null) {
                    zout.close();
                }
            } catch (IOException e) {
                // Close failures after an earlier error are only printed, so they do not hide
                // that error from the caller.
                e.printStackTrace();
            }
        }
    }

    private void zip(File src, ZipOutputStream zout) throws IOException {

        if (src.isDirectory()) {
            // Entry names end with File.separator to mark directories; for a folder logs holding
            // a.txt and sub/b.txt on a system using /, the entries are logs/, logs/a.txt,
            // logs/sub/ and logs/sub/b.txt.
            ZipEntry ze = new ZipEntry(src.getName() + File.separator);
            zout.putNextEntry(ze);
            zipDirectory(src, src.getName(), zout);
        } else {
            ZipEntry ze = new ZipEntry(src.getName());
            zout.putNextEntry(ze);
            zipFile(src, zout);
        }
    }

    /**
     * Copies the file in 1024-byte chunks into the entry opened just before; the next putNextEntry
     * closes that entry.
     */
    private void zipFile(File src, ZipOutputStream zout) throws IOException {
        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(src));
            byte buf[] = new byte[1024];
            int len;
            while ((len = bis.read(buf, 0, 1024)) != -1) {
                zout.write(buf, 0, len);
            }
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // base is the entry path of src inside the archive.
    private void zipDirectory(File src, String base, ZipOutputStream zout) throws IOException {
        File[] files = src.listFiles();

        for (File file : files) {
            // base already holds the parent's entry path, so each name keeps the full nesting.
            String entry = base + File.separator + file.getName();
            if (file.isDirectory()) {
                ZipEntry ze = new ZipEntry(entry + File.separator);
                zout.putNextEntry(ze);
                zipDirectory(file, entry, zout);
            } else {
                ZipEntry ze = new ZipEntry(entry);
                zout.putNextEntry(ze);
                zipFile(file, zout);
            }
        }
    }

    /**
     * Manual timing run: zips args[0] into the folder args[1] (fixed local paths by default).
     */
    public static void main(String[] args) {
        Zipper zipper = new Zipper();
        String src = "/home/clouder/Desktop/";

        String path = args.length > 1 ? args[1] : "/home/clouder/Desktop/11/22/33/44/";
        File fsrc = new File(args.length > 0 ? args[0] : src + "jdbc4.0-fr-spec.pdf");
        // A missing source is only reported; compress still runs and its failure reaches the catch
        // below.
        if (!fsrc.exists()) {
            System.out.println(fsrc + " is not exist!!!");
        }

        try {
            long start = System.currentTimeMillis();
            // path is joined directly to the file name, so it must end with a separator.
            zipper.compress(fsrc, new File(path + fsrc.getName() + ".zip"));
            long end = System.currentTimeMillis();
            System.out.println("Cost time is " + (end - start));
        } catch (IOException e) {

            e.printStackTrace();
        }
    }
}
