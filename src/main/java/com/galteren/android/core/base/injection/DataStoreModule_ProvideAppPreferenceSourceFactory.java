/*
 * Serves AppPreferenceSource by pulling an EcAppPreferenceSource from its provider, passing it
 * through DataStoreModule.provideAppPreferenceSource, and rejecting a null result. Instances come
 * from create. get delegates to the static provideInstance, which calls the static proxy method,
 * so a caller can build the value without a factory object.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.preference.AppPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideAppPreferenceSourceFactory implements Factory<AppPreferenceSource> {
    /**
     * The module whose provide method is invoked, held for the factory's whole life.
     */
    private final DataStoreModule module;

    /**
     * Asked once per get call; the factory adds no caching, so any single-instance behaviour comes
     * from this provider or from a wrapper around the factory.
     */
    private final Provider<EcAppPreferenceSource> ecAppPreferenceSourceProvider;

    public DataStoreModule_ProvideAppPreferenceSourceFactory(DataStoreModule module,
                                                             Provider<EcAppPreferenceSource> ecAppPreferenceSourceProvider) {
        this.module = module;
        this.ecAppPreferenceSourceProvider = ecAppPreferenceSourceProvider;
    }

    @Override
    public AppPreferenceSource get() {
        return provideInstance(module, ecAppPreferenceSourceProvider);
    }

    public static AppPreferenceSource provideInstance(DataStoreModule module,
                                                      Provider<EcAppPreferenceSource> ecAppPreferenceSourceProvider) {
        return proxyProvideAppPreferenceSource(module, ecAppPreferenceSourceProvider.get());
    }

    public static DataStoreModule_ProvideAppPreferenceSourceFactory create(DataStoreModule module,
                                                                           Provider<EcAppPreferenceSource> ecAppPreferenceSourceProvider) {
        return new DataStoreModule_ProvideAppPreferenceSourceFactory(module, ecAppPreferenceSourceProvider);
    }

    /**
     * checkNotNull throws NullPointerException with the given message when the module method
     * returns null; because that method returns its argument, a null from the provider fails here.
     */
    public static AppPreferenceSource proxyProvideAppPreferenceSource(DataStoreModule instance,
                                                                      EcAppPreferenceSource ecAppPreferenceSource) {
        return Preconditions.checkNotNull(instance.provideAppPreferenceSource(ecAppPreferenceSource),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
