/*
 * Supplies a VideoProgressUpdaterObservableUseCase for the videos search screen by fetching a
 * VideoProgressUpdaterObservable from its Provider and handing it to the module's
 * providesBrowseProgressObservableUseCase method. get, provideInstance and the proxy method form
 * one chain: the provider is queried first, then the module converts the value, then the result is
 * null-checked. The provider is queried again on every get, so any caching comes from the
 * provider, not from this factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VideoProgressUpdaterObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.VideoProgressUpdaterObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideosSearchResultModule_ProvidesBrowseProgressObservableUseCaseFactory implements Factory<VideoProgressUpdaterObservableUseCase> {
    private final VideosSearchResultModule module;

    private final Provider<VideoProgressUpdaterObservable> browseProgressObservableProvider;

    public VideosSearchResultModule_ProvidesBrowseProgressObservableUseCaseFactory(VideosSearchResultModule module, Provider<VideoProgressUpdaterObservable> browseProgressObservableProvider) {
        this.module = module;  
        this.browseProgressObservableProvider = browseProgressObservableProvider;  
    }

    @Override 
    public VideoProgressUpdaterObservableUseCase get() {
        return provideInstance(module, browseProgressObservableProvider);
    }

    public static VideoProgressUpdaterObservableUseCase provideInstance(VideosSearchResultModule module, Provider<VideoProgressUpdaterObservable> browseProgressObservableProvider) {
        // The provider's get runs before the module method, so any failure creating the observable
        // surfaces here before the module is touched.
        return proxyProvidesBrowseProgressObservableUseCase(module, browseProgressObservableProvider.get());
    }

    public static VideosSearchResultModule_ProvidesBrowseProgressObservableUseCaseFactory create(VideosSearchResultModule module, Provider<VideoProgressUpdaterObservable> browseProgressObservableProvider) {
        return new VideosSearchResultModule_ProvidesBrowseProgressObservableUseCaseFactory(module, browseProgressObservableProvider);
    }

    public static VideoProgressUpdaterObservableUseCase proxyProvidesBrowseProgressObservableUseCase(VideosSearchResultModule instance, VideoProgressUpdaterObservable browseProgressObservable) {
        // Rejects a null use case with a NullPointerException carrying the fixed message.
        return Preconditions.checkNotNull(instance.providesBrowseProgressObservableUseCase(browseProgressObservable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
