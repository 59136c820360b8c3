/*
 * Produces the CQActivityContextUseCase binding. It obtains a CQActivityContext from the provider
 * and hands it to ComprehensionQuestionActivityModule.providesComprehensionQuestionContextUseCase.
 * get() delegates to the static provideInstance, which reads the provider and calls the static
 * proxy. The proxy invokes the module and checks the result for null. The factory stores only the
 * module and the provider. Each get() therefore yields whatever the provider and the module return
 * on that call, with no reuse between calls.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.CQActivityContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComprehensionQuestionActivityModule_ProvidesComprehensionQuestionContextUseCaseFactory implements Factory<CQActivityContextUseCase> {
    private final ComprehensionQuestionActivityModule module;
    /**
     * Source of the CQActivityContext argument; it is consulted once per get() call, not at
     * construction.
     */
    private final Provider<CQActivityContext> cQRedirectionContextProvider;

    public ComprehensionQuestionActivityModule_ProvidesComprehensionQuestionContextUseCaseFactory(
            ComprehensionQuestionActivityModule module, Provider<CQActivityContext> cQRedirectionContextProvider) {
        this.module = module;
        this.cQRedirectionContextProvider = cQRedirectionContextProvider;
    }

    @Override
    public CQActivityContextUseCase get() {
        // Delegates to the static path so the instance route and the static route build the value
        // in exactly the same way.
        return provideInstance(module, cQRedirectionContextProvider);
    }

    public static CQActivityContextUseCase provideInstance(ComprehensionQuestionActivityModule module,
                                                                 Provider<CQActivityContext>
                                                                 cQRedirectionContextProvider) {
        // The provider's get() runs before the module method, so a failure in building
        // CQActivityContext surfaces here before the module is touched.
        return proxyProvidesComprehensionQuestionContextUseCase(module, cQRedirectionContextProvider.get());
    }

    public static ComprehensionQuestionActivityModule_ProvidesComprehensionQuestionContextUseCaseFactory create(
            ComprehensionQuestionActivityModule module, Provider<CQActivityContext> cQRedirectionContextProvider) {
        // Static creation point; it only stores the two arguments and builds nothing yet.
        return new ComprehensionQuestionActivityModule_ProvidesComprehensionQuestionContextUseCaseFactory(module,
                                                                                                           cQRedirectionContextProvider);
    }

    public static CQActivityContextUseCase proxyProvidesComprehensionQuestionContextUseCase(
            ComprehensionQuestionActivityModule instance, CQActivityContext cQRedirectionContext) {
        // The module's result must be non-null; a null raises a NullPointerException with this
        // message instead of being injected.
        return Preconditions.checkNotNull(instance.providesComprehensionQuestionContextUseCase(
                cQRedirectionContext), "Cannot return null from a non-@Nullable @Provides method");
    }
}
