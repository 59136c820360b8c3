/*
 * Provides the quiz activity's presenter and three vocab use cases: builder, tracking and progress
 * test. All are PerActivity, so the presenter and any other consumer in the quiz activity graph
 * get the same use case objects for that component's lifetime.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingInteractor
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCaseImpl
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCaseImpl
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizContract
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizPresenter
import com.galteren.android.root.injection.dagger.scopes.PerActivity

import dagger.Module
import dagger.Provides

@Module
class VocabBuilderQuizActivityModule {

    @PerActivity
    @Provides
    fun provideVocabBuilderQuizPresenter(presenter: VocabBuilderQuizPresenter): VocabBuilderQuizContract.ActionListener {
        return presenter
    }

    /**
     * VocabBuilderStartModule binds this interface to the same implementation at PerFragment
     * scope. Changing the implementation behind VocabBuilderUseCase may need edits in both
     * modules.
     */
    @PerActivity
    @Provides
    fun provideVocabBuilderUseCase(useCase: VocabBuilderUseCaseImpl): VocabBuilderUseCase {
        return useCase
    }

    /**
     * VocabBuilderStartModule duplicates this tracking binding as well, under a fragment scope.
     */
    @PerActivity
    @Provides
    fun provideVocabBuilderTrackingUseCase(useCase: VocabBuilderTrackingInteractor): VocabBuilderTrackingUseCase {
        return useCase
    }

    /**
     * Dagger must be able to build VocabProgressTestUseCaseImpl itself, because it arrives here as
     * a parameter.
     */
    @PerActivity
    @Provides
    fun provideVocabProgressTestUseCase(useCase: VocabProgressTestUseCaseImpl): VocabProgressTestUseCase {
        return useCase
    }

}
