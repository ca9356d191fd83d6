/*
 * Packs the app's databases and shared_prefs folders from its data directory into one zip named
 * after the flavor, user id and stored username, and returns that path. zipAppData opens the
 * output and passes each source to addToZip, which recurses into folders and writes file bytes or
 * empty-folder entries. The archive is then finished. If anything throws before finish, the
 * partial zip is deleted and the exception propagates to the caller.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.content.Context;
import android.util.Log;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipOutputStream;

import org.apache.tools.zip.ZipEntry;

public final class BackupZipUtil {
    public static String zipAppData(Context context) throws IOException {
        String[] source = "databases,shared_prefs".split(",");
        // Parent of the files directory, which is the app data directory holding databases and
        // shared_prefs.
        String base = context.getFilesDir().getParent();
        String str = File.separator;
        String path = base + str + "Android_" + AppFlavor.getFlavor() + "_" + MyApplication.getUserBean().user_id + "_" + SecurePrefs.getInstance().getString("user_username", "") + "INFO.zip";

        FileOutputStream out = new FileOutputStream(path);
        ZipOutputStream zipOutputStream = new ZipOutputStream(out);

        boolean done = false;
        try {
            for (int i = 0; i < source.length; i++) {
                // Entry names stay relative to base, so a file inside databases is stored as
                // databases/<name>.
                addToZip(base + File.separator, source[i], zipOutputStream);
            }

            zipOutputStream.finish();
            done = true;
        } finally {
            zipOutputStream.close();
            if (!done) {
                new File(path).delete();
            }
        }
        return path;
    }

    /**
     * 添加文件到Zip文件中
     *
     * @param folderpath       文件夹路径
     * @param filepath         文件路径
     * @param zipOutputSteam   Zip压缩输出流
     * @throws IOException
     */
    private static void addToZip(String folderpath, String filepath,
                                 ZipOutputStream zipOutputSteam) throws IOException {
        Log.v("XZip", "ZipFiles(String, String, ZipOutputStream)");
        if (zipOutputSteam == null)
            return;
        File file = new File(folderpath, filepath);
        // Regular files become entries named by their relative path; anything else is treated as a
        // folder.
        if (file.isFile()) {
            ZipEntry zipEntry = new ZipEntry(filepath);
            FileInputStream inputStream = new FileInputStream(file);
            BufferedInputStream bInputStream = new BufferedInputStream(inputStream);
            zipOutputSteam.putNextEntry(zipEntry);
            int len;
            byte[] buffer = new byte[4096];
            while ((len = bInputStream.read(buffer)) != -1) {
                zipOutputSteam.write(buffer, 0, len);
            }
            // The input is closed only on success; a read or write error leaves it to be
            // collected.
            bInputStream.close();
            zipOutputSteam.closeEntry();
        } else {
            //文件夹
            String fileList[] = file.list();
            // list() returns null when the path is missing or unreadable, so such a source is
            // skipped without error.
            if (fileList == null) {
                return;
            }
            //没有子文件和压缩
            if (fileList.length <= 0) {
                java.util.zip.ZipEntry zipEntry = new java.util.zip.ZipEntry(filepath+File.separator);
                zipOutputSteam.putNextEntry(zipEntry);
                zipOutputSteam.closeEntry();
            }
            //子文件和递归
            for (int i = 0; i < fileList.length; i++) {
                // Recursion keeps folderpath fixed and extends filepath, so nested entries keep
                // their full relative path.
                addToZip(folderpath, filepath + File.separator + fileList[i], zipOutputSteam);
            }
        }
    }
}
