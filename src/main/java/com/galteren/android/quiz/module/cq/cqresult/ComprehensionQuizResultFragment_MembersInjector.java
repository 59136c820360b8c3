/*
 * Assigns the presenter field of a ComprehensionQuizResultFragment. injectMembers takes the value
 * from the held Provider, and the static injectPresenter lets other code assign a presenter
 * directly.
 */
package com.galteren.android.quiz.module.cq.cqresult;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ComprehensionQuizResultFragment_MembersInjector implements MembersInjector<ComprehensionQuizResultFragment> {
    private final Provider<ComprehensionQuizResultContract.ActionListener> presenterProvider;

    private ComprehensionQuizResultFragment_MembersInjector(Provider<ComprehensionQuizResultContract.ActionListener> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ComprehensionQuizResultFragment> create(Provider<ComprehensionQuizResultContract.ActionListener> presenterProvider) {
        return new ComprehensionQuizResultFragment_MembersInjector(presenterProvider);
    }

    /**
     * Calls presenterProvider.get() on every injection, so whether fragments share one presenter
     * depends on how that Provider is scoped.
     */
    public void injectMembers(ComprehensionQuizResultFragment instance) {
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static void injectPresenter(ComprehensionQuizResultFragment instance, ComprehensionQuizResultContract.ActionListener presenter) {
        instance.presenter = presenter;
    }
}
