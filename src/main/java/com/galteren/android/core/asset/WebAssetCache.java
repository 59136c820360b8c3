package com.galteren.android.core.asset;

import com.galteren.android.core.data.EcSessionManager;

import java.io.File;

/**
 * <p>
 * The cached url. Can distinguish the one has been downloaded, and one is under
 * progress.
 * </p>
 * 
 * 
 */
public class WebAssetCache {
    /**
     * The directory is created on demand each time the base path is read.
     */
    private String basePath;
    private long cacheKeepAliveSec;
    private long maxCacheByteSize;


    public WebAssetCache(String basePath, long cacheKeepAliveSec,
            long maxCacheByteSize) {

        this.basePath = basePath;
        this.cacheKeepAliveSec = cacheKeepAliveSec;
        this.maxCacheByteSize = maxCacheByteSize;

    }

    /**
     * Check whether the asset has already been cached.
     * 
     * @param cacheId
     * @param httpUrl
     * @return true if the cache file exists.
     */
    public boolean isCached(String cacheId, String httpUrl) {
        String cacheName;

        cacheName = createCacheIdWithExt(cacheId, httpUrl);

        return isCached(cacheName);
    }

    /**
     * Create a cache and trigger mechanism to asynchronously download the file.
     * 
     * @param cacheId
     * @param httpUrl
     * @return Cache file path for download handling.
     */
    public String getOrCreateCache(String cacheId, String httpUrl) {
        String cacheName;

        cacheName = createCacheIdWithExt(cacheId, httpUrl);

        return getOrCreateCacheAndDoCleanUp(cacheName, httpUrl, false);
    }


    /**
     * Solely used for the purpose of downloading a file right away synchronous thread
     * (it should be on background thread other than UI thread)
     *
     * @param cacheId
     * @param httpUrl
     * @return Cache file path for download handling.
     */
    public String getOrCreateCacheBlocking(String cacheId, String httpUrl) {
        String cacheName;

        cacheName = createCacheIdWithExt(cacheId, httpUrl);

        return getOrCreateCacheAndDoCleanUp(cacheName, httpUrl, true);
    }

    /**
     * Create a cache and trigger mechanism to asynchronously download the file.
     * 
     * @param cacheId
     * @param httpUrl
     * @return Cache file path for download handling.
     */
    public String getOrCreateCacheForAvatar(String cacheId, String httpUrl) {

        String cacheName;

        cacheName = createCacheIdWithExt(cacheId, httpUrl);

        return getOrCreateCacheAndDoCleanUp(cacheName, httpUrl, false);
    }

    /**
     * Helper method to check if the file exists, and returns the file path if
     * it is already downloaded. Otherwise, start creating the asynch call if
     * not already exist, and return the http url.
     * 
     * @param cacheName name of the url
     * @param httpUrl the url of the asset
     * @param blockingImmediateDownload download on the calling thread
     * @return the local file url or the http url
     */
    private String getOrCreateCacheAndDoCleanUp(String cacheName,
        String httpUrl, boolean blockingImmediateDownload) {

        String imagePath = null;

        if (isCached(cacheName)) {
            imagePath = "file://" + getCacheBasePath() + File.separator
                    + cacheName;
        } else {
            imagePath = httpUrl;
            // Even in blocking mode this call returns the http URL, not the local path that was
            // just downloaded.
            createCache(getCacheBasePath() + File.separator + cacheName, httpUrl, blockingImmediateDownload);
        }

        // Start clean up anyway
        startCleanUp();

        return imagePath;
    }

    /**
     * For example, ".../42-video.mp4" gives ".../42-video.mp4.temp", in the same directory as the
     * cache file.
     */
    public static String createTempFilename(String baseFileName) {
        return baseFileName + ".temp";
    }

    /**
     * Create the name for the cache file. Cache id and filename will be put
     * together to avoid context or url specific collision.
     * 
     * @param cacheId
     * @param httpUrl
     * @return the cache file name
     */
    private String createCacheIdWithExt(String cacheId, String httpUrl) {

        String cacheName;

        // The extension runs from the last "." in the whole URL, and any query string is cut off.
        // For example, ".../v.mp4?t=1" gives ".mp4". httpUrl must contain a ".", or substring(-1)
        // throws.
        String ext = httpUrl.substring(httpUrl.lastIndexOf("."));

        if (ext.contains("?")) {
            int length = ext.indexOf("?");
            ext = ext.substring(0, length);
        }

        cacheName = cacheId + ext;

        return cacheName;

    }

    private boolean isCached(String fileName) {
        File file = new File(getCacheBasePath() + "/" + fileName);
        // A file that exists but is not writable counts as not cached.
        boolean isCached = file.exists() && file.canWrite();
        return isCached;
    }

    private String getCacheBasePath() {

        String fullPath = basePath;
        createFolderIfDoesNotExist(fullPath);
        return fullPath;
    }

    private void createFolderIfDoesNotExist(String fullPath) {
        File file = new File(fullPath);
        file.mkdirs();
    }

    private void createCache(String cachePath, String httpUrl, boolean blockingImmediateDownload) {

        // While the temp file exists, repeated requests start no second download and just get the
        // URL back.
        if (!isAlreadyDownloading(cachePath)) {
            final HttpDownloader downloadWorker = new HttpDownloader(cachePath, httpUrl);

            if (!blockingImmediateDownload) {
                // Asynchronous downloads run on the session's shared executor service.
                EcSessionManager.getInstance().getExecutorService().execute(downloadWorker);
            } else { // run download synchronously on the calling thread
                HttpDownloader.download(cachePath, httpUrl);
            }

        }
    }

    private boolean isAlreadyDownloading(String cachePath) {
        File tempCache = new File(createTempFilename(cachePath));
        return tempCache.exists();
    }


    private void startCleanUp() {
        // A new thread starts on every get call. Threads started while a cleanup is running exit
        // early because of the shared flag.
        SizeCheckerThread checkerThread = new SizeCheckerThread(
                getCacheBasePath(), this.cacheKeepAliveSec,
                this.maxCacheByteSize);

        checkerThread.start();

    }

    /**
     * Remove a single cache file from disk.
     * 
     * @param cacheId
     * @param httpUrl
     * @return true if the file was deleted
     */
    public boolean removeCache(String cacheId, String httpUrl) {
        String cacheFileName = createCacheIdWithExt(cacheId, httpUrl);

        File cacheFile = new File(getCacheBasePath() + File.separator
                + cacheFileName);

        // delete returns false when the file is already absent.
        return cacheFile.delete();
    }
    
    /**
     * Remove a single cache file from disk.
     * 
     * @param cacheFileName
     * @return true if the file was deleted
     */
    public boolean removeCache(String cacheFileName) {

        File cacheFile = new File(getCacheBasePath() + File.separator
                + cacheFileName);

        return cacheFile.delete();
    }
}
