/*
 * Supplies the start screen's presenter along with the vocab builder and tracking use cases, all
 * at PerFragment scope. VocabBuilderQuizActivityModule makes the same two use case bindings at
 * PerActivity scope; here they are cached per fragment graph instead.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingInteractor
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCaseImpl
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start.VocabBuilderStartContract
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start.VocabBuilderStartPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Module
import dagger.Provides

@Module
class VocabBuilderStartModule {

    /**
     * Same implementation that the quiz activity module binds. Keep the two in step if the
     * implementation changes.
     */
    @PerFragment
    @Provides
    fun providesVocabBuilderUseCase(useCase: VocabBuilderUseCaseImpl): VocabBuilderUseCase {
        return useCase
    }

    @PerFragment
    @Provides
    fun providesVocabBuilderTrackingUseCase(useCase: VocabBuilderTrackingInteractor): VocabBuilderTrackingUseCase {
        return useCase
    }

    /**
     * Within this graph, any use case the presenter requests by interface resolves to the scoped
     * instances bound above.
     */
    @PerFragment
    @Provides
    fun providesVocabBuilderStartPresenter(presenter: VocabBuilderStartPresenter): VocabBuilderStartContract.ActionListener {
        return presenter
    }
}
