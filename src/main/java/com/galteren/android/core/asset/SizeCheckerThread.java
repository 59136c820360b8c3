package com.galteren.android.core.asset;

import android.util.Log;

import java.io.File;

class SizeCheckerThread extends Thread {

    private String path;
    private long cacheKeepAliveSec;
    private long maxCacheSize;
    /**
     * The lock and flag are static, so at most one cleanup runs at a time across all instances. A
     * thread that finds one running exits at once.
     */
    private static Object objForSynchronize = new Object();
    private static volatile boolean hasWorkerRunning;

    /**
     * @param path to be checked
     * @param cacheKeepAliveSec for checker to decide the cached file shall keep
     *            or remove
     * @param maxCacheSize Maximum cache size the user to keep
     */
    public SizeCheckerThread(String path, long cacheKeepAliveSec,
            long maxCacheSize) {

        this.path = path;

        this.cacheKeepAliveSec = cacheKeepAliveSec;

        this.maxCacheSize = maxCacheSize;

    }

    @Override
    public void run() {

        super.run();

        // Checking and setting the flag inside the lock stops two threads from both claiming the
        // worker.
        synchronized (objForSynchronize) {

            if (hasWorkerRunning) {

                return;

            } else {

                hasWorkerRunning = true;

            }

        }

        File file = new File(path);

        if (file.exists()) {

            // more than 75 files in the cache folder
            if (file.listFiles() != null && 
                file.listFiles().length > 75) {

                removeLastTouchedFile(file);

            }

            Log.i(SizeCheckerThread.class.getSimpleName(), "folderSize: "
                    + folderSize(file));

        }

        hasWorkerRunning = false;

    }

    private void removeExpiredCache(File file) {

        File[] files = file.listFiles();

        for (int i = 0; i < files.length; i++) {

            if (folderSize(file) <= maxCacheSize) {

                return;

            }

            File child = files[i].getAbsoluteFile();
            removeIfExpired(child);

        }
    }

    /**
     * Call this method to check and remove oldest 3 touched files if user
     * hits the limit
     */
    private void removeLastTouchedFile(File file) {
        // Each pass rescans the folder. If a delete fails, the same file is chosen again on the
        // next pass.
        for (int i = 0; i < 3; i++) {
            File lastTouchedFile = getLastModifiedFileFromPath(file);

            if (lastTouchedFile != null) {
                final boolean wasSuccessful = lastTouchedFile.delete();
                
                if (!wasSuccessful) {
                    Log.w(SizeCheckerThread.class.getSimpleName(),
                        "Unable to delete file : "
                            + lastTouchedFile.toString());
                }else{
                    Log.i(SizeCheckerThread.class.getSimpleName(),
                            "file deleted : "
                                + lastTouchedFile.toString());
                }

            }

        }

    }

    /**
     * Method to get the least recently modified file from a parent folder
     * 
     * @param file - Parent folder
     * @return - the file with the oldest modification time
     */
    private File getLastModifiedFileFromPath(File file) {

        File chosenFile = null;

        File[] files = file.listFiles();

        for (int i = 0; i < files.length; i++) {

            File targetFile = files[i];

            // Only regular files are candidates, so subfolders are never deleted here.
            if (targetFile.isFile()) {

                if (chosenFile == null
                        || chosenFile.lastModified() > targetFile
                                .lastModified()) {

                    chosenFile = targetFile;
                }

            }

        }

        return chosenFile;

    }

    /**
     * Methode to remove cache file if it is expired
     * 
     * @param child
     */
    private void removeIfExpired(File child) {

        if (child.isFile()) {

            if (isExpired(child)) {

                boolean wasSuccessful = child.delete();
                if (!wasSuccessful) {

                    Log.w(SizeCheckerThread.class.getSimpleName(),
                            "Unable to delete file : " + child.toString());

                }

            }

        }

    }

    /**
     * Helper method to decide the file is expired agaist the Keep Alive time
     * config.
     * 
     * @param origin
     */
    private boolean isExpired(File origin) {

        // Keep-alive is in seconds and the times are in milliseconds. With 3600 s, a file last
        // modified more than 3,600,000 ms ago is expired.
        return (System.currentTimeMillis() - origin.lastModified()) > (this.cacheKeepAliveSec * 1000);

    }

    /**
     * Get the folder size, also included it sub items recursively.
     * 
     * @param directory
     * @return the total size in bytes
     */
    public static long folderSize(File directory) {

        long length = 0;

        try {

            File[] files;

            files = directory.listFiles();

            if (files != null && files.length > 0) {

                for (File file : files) {

                    // Recurses into subfolders. A folder whose listing is null counts as 0 bytes.
                    length += ((file.isFile()) ? file.length()
                            : folderSize(file));

                }

            }

        } catch (NullPointerException e) {

            e.printStackTrace();

        }

        return length;
    }

}
