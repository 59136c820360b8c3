/*
 * Tells Dagger which classes stand behind the view-words interfaces. ViewWordsPresenter is served
 * as ViewWordsContract.ActionListener, and VocabBuilderInteractor is served as
 * VocabBuilderUseCase.
 */
package com.galteren.android.quiz.module.dagger.viewwords

import com.galteren.android.quiz.module.domain.VocabBuilderInteractor
import com.galteren.android.quiz.module.domain.VocabBuilderUseCase
import com.galteren.android.quiz.module.viewwords.ViewWordsContract
import com.galteren.android.quiz.module.viewwords.ViewWordsPresenter
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class ViewWordsModule {

    /**
     * FeatureScope gives one presenter per ViewWordsComponent instance, so repeated requests share
     * it.
     */
    @Binds
    @FeatureScope
    abstract fun bindViewWordsPresenter(presenter: ViewWordsPresenter): ViewWordsContract.ActionListener

    @Binds
    @FeatureScope
    abstract fun bindVocabBuilderUseCase(interactor: VocabBuilderInteractor): VocabBuilderUseCase
}
