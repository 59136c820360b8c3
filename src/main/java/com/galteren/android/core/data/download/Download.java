/*
 * Static helpers for downloads and a per-folder cache on device storage. get derives a distinct
 * file name from a URI and passes it to the five-argument get; getLocalFolder picks the storage
 * root and creates the named subfolder, which getLocalFile and
 * removeLeastRecentlyUsedFilesFromFolder build on.
 */
package com.galteren.android.core.data.download;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class Download {

    public static String get(Context context, String root, String uri) {

        // Chop the end of the URI so it can be used as a filename.
        int lastSlash = uri.lastIndexOf('/');
        String name = (lastSlash > 0) ? uri.substring(lastSlash + 1) : uri;

        // Prepend the current time in hex to the filename
        String newName = Long.toHexString(System.currentTimeMillis()) + "_" + name.replaceAll("[\\: ?&_]", "");

        // The hex millisecond prefix keeps two downloads of the same URI from sharing a name;
        // caching is requested.
        String ret = Download.get(context, root, uri, newName, true);

        return ret;
    }

    public static String get(Context context, String root, String uri, String name,
                             boolean allowCaching) {
        return null;
    }

    /**
     * Orders files newest first by last-modified time, so index 0 is the most recently changed;
     * equal times compare as 0.
     */
    static class LastModifiedTimeStampComparator implements Comparator<File> {
        @Override
        public int compare(final File pLHS, final File pRHS) {
            final long lhs = pLHS.lastModified();
            final long rhs = pRHS.lastModified();
            return lhs > rhs ? -1 : (lhs < rhs ? 1 : 0);
        }
    }


    public static String getString(Context pContext, String pId) {
        pContext.getApplicationContext();
        return null;
    }

    /** returns the cache folder with the given name, creating it if needed **/
    public static File getLocalFolder(Context pContext, String pPreferredFolderName) {
        File result;
        if (isExternalStorageAvailable()) {
            result = pContext.getExternalCacheDir();
        } else {
            // Without mounted external storage the folder goes under the app's data directory,
            // built as <data dir>/data/<package name>.
            result = new File(Environment.getDataDirectory().getPath() + "/data/" + pContext.getPackageName());
        }
        File preferredFolder = new File(result, pPreferredFolderName);
        // The result of mkdirs is ignored; an existing folder is returned as it is.
        preferredFolder.mkdirs();
        return preferredFolder;
    }

    public static boolean isExternalStorageAvailable() {
        return android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState());
    }

    /** returns a File with the given name inside the local folder **/
    public static File getLocalFile(Context pContext, String pFolder, String pFileName) {
        return new File(getLocalFolder(pContext, pFolder), pFileName);
    }

    public static void removeLeastRecentlyUsedFilesFromFolder(final Context pContext, final String pFolder, int pMaximumSize) {
        File[] fileArray = getLocalFolder(pContext, pFolder).listFiles();
        // listFiles returns null when the path is not a readable directory, and then nothing is
        // removed.
        if (fileArray == null) {
            return;
        }
        // sort in descending order based on last modified date.
        Arrays.sort(fileArray, new LastModifiedTimeStampComparator());
        // Entries from index pMaximumSize on are the oldest and get deleted, keeping the newest
        // pMaximumSize. Example: 5 files with a maximum of 3 delete indexes 3 and 4; a maximum of
        // 0 deletes all. Subfolders are listed too, and a failed delete is only logged.
        while (pMaximumSize < fileArray.length) {
            final boolean deleted = fileArray[pMaximumSize].delete();
            Log.d("ModelHelper", fileArray[pMaximumSize].getName() + ":" + fileArray[pMaximumSize].lastModified() + " deleted:" + deleted);
            pMaximumSize++;
        }
    }
}
