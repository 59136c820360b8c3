/*
 * Supplies AppInfo by fetching an EcAppInfo from its provider and passing it through
 * ApplicationModule.proAppInfo. get() delegates to the static provideInstance, which calls
 * proxyProAppInfo, and create builds a factory from a module and a provider.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.core.newarchitecture.data.source.local.appinfo.AppInfo;
import com.galteren.android.core.newarchitecture.data.source.local.appinfo.EcAppInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProAppInfoFactory implements Factory<AppInfo> {
    /**
     * This module's proAppInfo method performs the actual binding, and the same module is used by
     * every get() call.
     */
    private final ApplicationModule module;
    private final Provider<EcAppInfo> ecAppInfoProvider;

    public ApplicationModule_ProAppInfoFactory(final ApplicationModule module,
                                               final Provider<EcAppInfo> ecAppInfoProvider) {
        this.module = module;
        this.ecAppInfoProvider = ecAppInfoProvider;
    }

    @Override
    public AppInfo get() {
        // The factory keeps no instance, so each call asks ecAppInfoProvider again, and any reuse
        // comes from how that provider or the caller is scoped.
        return provideInstance(module, ecAppInfoProvider);
    }

    public static AppInfo provideInstance(final ApplicationModule module, Provider<EcAppInfo> ecAppInfoProvider) {
        return proxyProAppInfo(module, ecAppInfoProvider.get());
    }

    public static ApplicationModule_ProAppInfoFactory create(final ApplicationModule module,
                                                       final Provider<EcAppInfo> ecAppInfoProvider) {
        return new ApplicationModule_ProAppInfoFactory(module, ecAppInfoProvider);
    }

    public static AppInfo proxyProAppInfo(final ApplicationModule instance,
                                           EcAppInfo ecAppInfo) {
        // A null from proAppInfo triggers a NullPointerException carrying this message instead of
        // being returned.
        return Preconditions.checkNotNull(instance.proAppInfo(ecAppInfo),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
