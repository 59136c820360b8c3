/*
 * Supplies a SendEnglishLevelUseCase by taking a SendEnglishLevel from its Provider and passing it
 * to ReportDetailsModule.provideSendEnglishLevelUseCase, which returns it as the interface. get
 * calls the static provideInstance, which queries the provider and then the static proxy, and the
 * proxy runs the module method and rejects a null result. The factory itself holds no cache, so
 * every get repeats the provider call.
 */
package com.galteren.android.app.newarchitecture.injection.modules.tutor;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportDetailsModule_ProvideSendEnglishLevelUseCaseFactory implements Factory<SendEnglishLevelUseCase> {
    private final ReportDetailsModule module;

    private final Provider<SendEnglishLevel> sendEnglishLevelProvider;

    public ReportDetailsModule_ProvideSendEnglishLevelUseCaseFactory(ReportDetailsModule module, Provider<SendEnglishLevel> sendEnglishLevelProvider) {
        this.module = module;  
        this.sendEnglishLevelProvider = sendEnglishLevelProvider;  
    }

    @Override 
    public SendEnglishLevelUseCase get() {
        return provideInstance(module, sendEnglishLevelProvider);
    }

    public static SendEnglishLevelUseCase provideInstance(ReportDetailsModule module, Provider<SendEnglishLevel> sendEnglishLevelProvider) {
        return proxyProvideSendEnglishLevelUseCase(module, sendEnglishLevelProvider.get());
    }

    public static ReportDetailsModule_ProvideSendEnglishLevelUseCaseFactory create(ReportDetailsModule module, Provider<SendEnglishLevel> sendEnglishLevelProvider) {
        return new ReportDetailsModule_ProvideSendEnglishLevelUseCaseFactory(module, sendEnglishLevelProvider);
    }

    public static SendEnglishLevelUseCase proxyProvideSendEnglishLevelUseCase(ReportDetailsModule instance, SendEnglishLevel sendEnglishLevel) {
        // checkNotNull throws NullPointerException with the fixed message when the module method
        // returns null, so get never yields null.
        return Preconditions.checkNotNull(instance.provideSendEnglishLevelUseCase(sendEnglishLevel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
