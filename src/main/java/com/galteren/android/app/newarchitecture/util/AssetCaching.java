/*
 * Use case that hands its cache calls to the AssetManager returned by AssetManager.getInstance():
 * each cache method passes its id and url straight through and returns the manager's result, and
 * init gives the manager the stored context. cachePartnerLogos reads partner names and image urls
 * from LocalAssetsManager, pairs them by index and asks for a cache entry for each pair, printing
 * the stack trace of any failure.
 */
package com.galteren.android.app.newarchitecture.util;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AssetCachingUseCase;
import com.galteren.android.app.util.LocalAssetsManager;
import com.galteren.android.core.asset.AssetManager;
import com.galteren.android.core.asset.AssetManagerConfig;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class AssetCaching extends BaseUseCase implements AssetCachingUseCase {

    private AssetManager assetManager;
    private Context context;

    @Inject
    public AssetCaching(Context context, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);
        this.context = context;
        // The manager comes from AssetManager.getInstance() rather than from injection, so it is
        // not a constructor argument.
        this.assetManager = AssetManager.getInstance();
    }

    @Override
    public void init() {
        assetManager.init(context);
    }

    @Override
    public AssetManagerConfig getConfig() {
        return assetManager.getConfig();
    }

    @Override
    public String getOrCreateCache(String id, String url) {
        return assetManager.getOrCreateCache(id, url);
    }

    @Override
    public String getOrCreateCacheBlocking(String id, String url) {
        return assetManager.getOrCreateCacheBlocking(id, url);
    }

    @Override
    public String getOrCreateCacheForAvatar(String id, String url) {
        return assetManager.getOrCreateCacheForAvatar(id, url);
    }

    @Override
    public boolean isCached(String id, String url) {
        return assetManager.isCached(id, url);
    }

    @Override
    public boolean removeCache(String id, String url) {
        return assetManager.removeCache(id, url);
    }

    @Override
    public boolean removeCache(String prefix) {
        return assetManager.removeCache(prefix);
    }

    @Override
    public void cachePartnerLogos() {
        // fromCallable runs the loop when subscribe is called; with no scheduler set here it runs
        // on the calling thread, so the method returns only after the loop ends.
        Completable.fromCallable(() -> {

            List<String> logoUrlNames = LocalAssetsManager.getPartnerNames(context);
            List<String> logoUrls = LocalAssetsManager.getPartnersImageUrls(context);

            // i walks logoUrls in step with the names, so both lists must line up by index; with
            // fewer urls than names, get throws and the error handler prints it.
            int i = 0;
            for (String logoName : logoUrlNames) {
                String partnerCacheId = AssetManager.createCachedIdForPartners(logoName);
                String url = logoUrls.get(i);
                getOrCreateCache(partnerCacheId, url);
                i++;
            }

            // Completable ignores the callable's value; returning one only satisfies the Callable
            // signature.
            return Model.IRRELEVANT_VALUE;
        }).subscribe(()->{}, Throwable::printStackTrace);
    }
}
