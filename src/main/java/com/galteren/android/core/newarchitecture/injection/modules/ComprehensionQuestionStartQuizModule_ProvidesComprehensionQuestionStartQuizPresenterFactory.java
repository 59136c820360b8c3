/*
 * Produces ComprehensionQuestionStartQuizContract.ActionListener for the quiz start screen. It
 * obtains a ComprehensionQuestionStartQuizPresenter from the provider and passes it to
 * ComprehensionQuestionStartQuizModule.providesComprehensionQuestionStartQuizPresenter, which
 * returns it unchanged. get() forwards to the static provideInstance, which reads the provider and
 * calls the static proxy. The proxy calls the module and checks for null. The factory stores only
 * the module and the provider, so every get() repeats that chain.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen.ComprehensionQuestionStartQuizContract;
import com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen.ComprehensionQuestionStartQuizPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComprehensionQuestionStartQuizModule_ProvidesComprehensionQuestionStartQuizPresenterFactory implements Factory<ComprehensionQuestionStartQuizContract.ActionListener> {
    private final ComprehensionQuestionStartQuizModule module;
    /**
     * Source of the start-quiz presenter that is returned unchanged as the listener.
     */
    private final Provider<ComprehensionQuestionStartQuizPresenter> presenterProvider;

    public ComprehensionQuestionStartQuizModule_ProvidesComprehensionQuestionStartQuizPresenterFactory(
            ComprehensionQuestionStartQuizModule module,
            Provider<ComprehensionQuestionStartQuizPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ComprehensionQuestionStartQuizContract.ActionListener get() {
        // Uses the static path so both ways of obtaining a listener behave the same.
        return provideInstance(module, presenterProvider);
    }

    public static ComprehensionQuestionStartQuizContract.ActionListener provideInstance(
            ComprehensionQuestionStartQuizModule module,
            Provider<ComprehensionQuestionStartQuizPresenter> presenterProvider) {
        // The presenter is fetched here, at request time, and passed straight on to the module.
        return proxyProvidesComprehensionQuestionStartQuizPresenter(module, presenterProvider.get());
    }

    public static ComprehensionQuestionStartQuizModule_ProvidesComprehensionQuestionStartQuizPresenterFactory create(
            ComprehensionQuestionStartQuizModule module,
            Provider<ComprehensionQuestionStartQuizPresenter> presenterProvider) {
        // Only records the module and provider; no presenter exists until get() is called.
        return new ComprehensionQuestionStartQuizModule_ProvidesComprehensionQuestionStartQuizPresenterFactory(module,
                                                                                                               presenterProvider);
    }

    public static ComprehensionQuestionStartQuizContract.ActionListener proxyProvidesComprehensionQuestionStartQuizPresenter(
            ComprehensionQuestionStartQuizModule instance, ComprehensionQuestionStartQuizPresenter presenter) {
        // Since the module returns its argument, this check trips only when the provider supplied
        // null, throwing a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providesComprehensionQuestionStartQuizPresenter(
                presenter), "Cannot return null from a non-@Nullable @Provides method");
    }
}
