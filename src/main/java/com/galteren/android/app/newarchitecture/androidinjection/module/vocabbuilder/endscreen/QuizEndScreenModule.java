/*
 * Binds the quiz end screen contract's ActionListener to QuizEndScreenPresenter, which Dagger must
 * be able to build.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizEndScreenContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizEndScreenPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class QuizEndScreenModule {

    /**
     * Unlike the fragment modules beside it, this binding is scoped to the activity, so one
     * presenter serves the whole activity component.
     */
    @PerActivity
    @Provides
    QuizEndScreenContract.ActionListener providesQuizEndScreenPresenter(QuizEndScreenPresenter presenter) {
        return presenter;
    }
}
