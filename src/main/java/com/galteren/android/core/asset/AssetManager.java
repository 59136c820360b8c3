package com.galteren.android.core.asset;

import android.content.Context;

import com.galteren.android.core.data.db.content.EcDialog;

/**
 * <p>
 * The manager to assets such as video files or any other binary files from
 * remote nodes.
 * </p>
 * 
 * getOrCreateCache(cacheId, httpUrl) gives you the local path of the remote
 * asset if the file has been downloaded. If not, then an async download will
 * be triggered and the method will return the url of the remote asset.
 */
public class AssetManager {

    /**
     * Created lazily on the first getInstance call. init must run before any cache method, because
     * cache and config stay null until then.
     */
    private static AssetManager instance;
    private WebAssetCache cache;
    private AssetManagerConfig config;

    /**
     * Obtain the instance.
     * 
     * @return the instance of manager.
     */
    public static AssetManager getInstance() {

        if (instance == null) {

            instance = new AssetManager();
        }

        return instance;
    }

    /**
     * Create an instance of the manager.
     */
    AssetManager() {

        // do nothing.
    }

    /**
     * The config is built first because the cache takes its keep-alive and size limit from it.
     * Cache files go in the app's cache directory. Calling init again replaces both objects.
     */
    public void init(Context context) {

        config = new AssetManagerConfig(context);

        cache = new WebAssetCache(context.getCacheDir().getAbsolutePath(),
                config.getCacheMaxKeepAliveSec(), config.getCacheSize());
    }

    public AssetManagerConfig getConfig() {

        return config;
    }

    /**
     * Create the cache file asynchronously.
     * 
     * @param cacheId cache id. can be any string you choose.
     * @param httpUrl the asset's url as returned by your web service.
     * @return the path of the cache file. Points to downloaded file if it is
     *         already downloaded. If not, then it shall return the http url of
     *         the asset.
     */
    public String getOrCreateCache(String cacheId, String httpUrl) {
        return cache.getOrCreateCache(cacheId, httpUrl);
    }

    /**
     * Create the cache file synchronously. The method will block until
     * downloading of the asset is done or cached asset is found.
     * 
     * @param cacheId cache id. can be any string you choose.
     * @param httpUrl the asset's url as returned by your web service.
     * @return the path of the cache file. Points to downloaded file if it is
     *         already downloaded.
     */
    public String getOrCreateCacheBlocking(String cacheId, String httpUrl) {
        return cache.getOrCreateCacheBlocking(cacheId, httpUrl);
    }

    /**
     * Create the cache file for avatar.
     * 
     * @param cacheId cache id. can be any string you choose.
     * @param httpUrl the asset's url as returned by your web service.
     * @return the path of the cache file. Points to downloaded file if it is
     *         already downloaded. If not, then it shall return the http url of
     *         the asset.
     */
    public String getOrCreateCacheForAvatar(String cacheId, String httpUrl) {
        return cache.getOrCreateCacheForAvatar(cacheId, httpUrl);
    }

    /**
     * Query currently is file downloaded. This should answer regardless of
     * whether the download is older than the configured keep alive time.
     * 
     * @param cacheId cache id. can be any string you choose.
     * @param httpUrl the asset's url as returned by your web service.
     * @return boolean yes or no.
     */
    public boolean isCached(String cacheId, String httpUrl) {
        return cache.isCached(cacheId, httpUrl);
    }

    /**
     * Remove the cache of the specified ID and Http URL.
     * 
     * @param cacheId the cache ID.
     * @param httpUrl the HTTP url used to retrieve the cache.
     * @return true if file successfully deleted. otherwise false.
     */
    public boolean removeCache(String cacheId, String httpUrl) {
        return cache.removeCache(cacheId, httpUrl);
    }
    
    /**
     * Expects a file name that already includes its extension, relative to the cache directory.
     */
    public boolean removeCache(String fileName) {
        return cache.removeCache(fileName);
    }

    // cache id specific to domain.

    public static String createCacheIdForVideo(EcDialog dialog) {
        // WebAssetCache appends the URL's extension to these ids. For example, dialog 42 with
        // ".../v.mp4" is stored as "42-video.mp4".
        return dialog.getDialogId() + "-" + "video";
    }

    public static String createCacheIdForSlowSpeak(EcDialog dialog) {
        return dialog.getDialogId() + "-" + "slow_speak";
    }

    public static String createCacheIdForDemoPicture(EcDialog dialog) {
        return dialog.getDialogId() + "-" + "demo_picture";
    }

    public static String createCacheIdForLtVideo(String ltPromoVideoId) {
        // The "lt-" prefix keeps promo ids apart from dialog-based ids that share the same number.
        return "lt-" + ltPromoVideoId + "-" + "promo_video";
    }

    public static String createCachedIdForLtSessionAudio(Long dialogId) {
        return dialogId + "-" + "audio_session";
    }

    public static String createCachedIdForPartners(String itemId) {
        // The "partner-" prefix keeps partner item ids apart from dialog-based ids.
        return "partner-" + itemId;
    }

    public static String createCacheIdForArbitraryResource(String httpUrl) {
        // strip every non-word character from the url
        return httpUrl.replaceAll("[^\\w]", "")
                + "-arbitrary_res";
    }

}
