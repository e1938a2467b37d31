/*
 * Sums and deletes the contents of the app's internal and external cache folders, walking
 * subfolders recursively.
 */
package com.student.xiaomuxc.util;

import android.content.Context;

import java.io.File;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheUtils {

    public static String getCacheSize(Context context) throws Exception {
        // getExternalCacheDir returns null when external storage is unavailable; folderSize counts
        // that as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return FileUtil.formatSize(size);
    }

    public static void clearCache(Context context) {
        clearFolder(context.getCacheDir());
        clearFolder(context.getExternalCacheDir());
    }

    private static long folderSize(File dir) {
        long size = 0;
        // listFiles gives null for a file that is not a folder or cannot be read; both count as
        // empty.
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Folders themselves add nothing; only file lengths at any depth are summed.
                size += file.isDirectory() ? folderSize(file) : file.length();
            }
        }
        return size;
    }

    private static void clearFolder(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Deletes each child, so the cache folders themselves remain.
                FileUtil.deleteRecursive(file.getAbsolutePath());
            }
        }
    }
}
