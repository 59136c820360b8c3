/*
 * Hands out the videos search ActionListener by taking a VideosSearchResultPresenter from an
 * injected Provider and passing it through the module's provideVideosSearchResultPresenter method.
 * The instance that get returns comes from the static provideInstance path, so callers holding
 * only the module and provider can get the same result without a factory object. Each get asks the
 * provider once, and whether that gives a fresh presenter is up to the provider's scoping.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultContract;
import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideosSearchResultModule_ProvideVideosSearchResultPresenterFactory implements Factory<VideosSearchResultContract.ActionListener> {
    private final VideosSearchResultModule module;

    private final Provider<VideosSearchResultPresenter> presenterProvider;

    public VideosSearchResultModule_ProvideVideosSearchResultPresenterFactory(VideosSearchResultModule module, Provider<VideosSearchResultPresenter> presenterProvider) {
        this.module = module;  
        this.presenterProvider = presenterProvider;  
    }

    @Override 
    public VideosSearchResultContract.ActionListener get() {
        return provideInstance(module, presenterProvider);
    }

    public static VideosSearchResultContract.ActionListener provideInstance(VideosSearchResultModule module, Provider<VideosSearchResultPresenter> presenterProvider) {
        return proxyProvideVideosSearchResultPresenter(module, presenterProvider.get());
    }

    public static VideosSearchResultModule_ProvideVideosSearchResultPresenterFactory create(VideosSearchResultModule module, Provider<VideosSearchResultPresenter> presenterProvider) {
        return new VideosSearchResultModule_ProvideVideosSearchResultPresenterFactory(module, presenterProvider);
    }

    public static VideosSearchResultContract.ActionListener proxyProvideVideosSearchResultPresenter(VideosSearchResultModule instance, VideosSearchResultPresenter presenter) {
        // A null from the module method makes checkNotNull throw a NullPointerException with this
        // message instead of handing null to the caller.
        return Preconditions.checkNotNull(instance.provideVideosSearchResultPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
