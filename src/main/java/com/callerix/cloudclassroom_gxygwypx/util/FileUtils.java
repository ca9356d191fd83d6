/*
 * File helpers for cache management and storage display. They locate the app's private data
 * directory, delete or measure a directory tree recursively, and turn a byte count into a
 * two-decimal B, KB, MB or GB string. They also read the free space on external storage. delete
 * and getFolderSize both walk the tree depth-first, and the methods share no state.
 */
package com.callerix.cloudclassroom_gxygwypx.util;

import android.os.Environment;
import android.os.StatFs;

import com.callerix.cloudclassroom_gxygwypx.MyApplication;

import java.io.File;
import java.text.DecimalFormat;

public final class FileUtils {
    /**
     * 获取缓存路径
     *
     * @return 缓存路径
     */
    public static File getAppCacheDir() {
        File cacheDir = MyApplication.getContext().getCacheDir();
        // Returns the parent of the cache directory, the folder that holds the cache and the app's
        // other private folders, not the cache directory itself.
        cacheDir = cacheDir.getParentFile();
        return cacheDir;
    }

    /**
     * 删除文件或文件夹中的所有内容
     *
     * @param file 指定文件夹或文件
     */
    public static void delete(File file) {
        if (file == null) {
            return;
        }
        if (file.isFile()) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            // Children are deleted before their directory because File.delete only removes empty
            // directories. A null listing is handled like an empty one. Failed deletes are not
            // reported.
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                file.delete();
            } else {
                for (File sub : files) {
                    delete(sub);
                }
                file.delete();
            }
        }
    }

    /**
     * 计算某文件夹下所有文件的大小
     *
     * @param file 指定的文件夹
     * @return 文件夹内文件总和
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            // listFiles returns null for a plain file or an unreadable directory, so passing a
            // plain file gives 0, not its length.
            if (fileList == null) {
                return 0;
            }
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i] == null) {
                    continue;
                }
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化value为文件大小单位，
     *
     * @param value 文件字节数
     * @return 传入字节数的描述格式
     */
    public static String formatSize(long value) {
        String fileString = "";
        DecimalFormat format = new DecimalFormat("0.00");
        // Uses the largest unit the value reaches, in steps of 1024: 1536 gives "1.50 KB" and
        // 1048576 gives "1.00 MB". Negative input returns the empty string. DecimalFormat follows
        // the default locale, so the decimal separator can differ.
        if (value >= 1024L * 1024L * 1024L) {
            fileString = format.format((double) value / (1024L * 1024L * 1024L)) + " GB";
        } else if (value >= 1024L * 1024L) {
            fileString = format.format((double) value / (1024L * 1024L)) + " MB";
        } else if (value >= 1024L) {
            fileString = format.format((double) value / 1024L) + " KB";
        } else if (value >= 0L) {
            fileString = format.format((double) value / 1L) + " B";
        }
        return fileString;
    }

    public static long getAvailableExternalSize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Both factors are long before they are multiplied, so the product does not overflow int
        // on large volumes.
        return availableBlocks * blockSize;
    }
}
