/*
 * Exposes ComprehensionQuestionItemPresenter as ComprehensionQuestionItemContract.ActionListener
 * within the @PerChildFragment scope.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionItemContract;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionItemPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ComprehensionQuestionItemModule {
    @PerChildFragment
    @Provides
    ComprehensionQuestionItemContract.ActionListener providesPresenter(ComprehensionQuestionItemPresenter presenter) {
        // Returns the same presenter object unchanged, so a request for the interface receives the
        // concrete presenter.
        return presenter;
    }
}
