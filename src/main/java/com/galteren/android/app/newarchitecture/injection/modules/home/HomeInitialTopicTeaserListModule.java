/*
 * Binds the home topic teaser list screen's presenter and four use-case interfaces to their
 * concrete classes, all under @PerChildFragment. Each method receives an implementation that
 * Dagger must build and returns it unchanged, so a dependent asking for an interface gets that
 * exact object. The use cases come from the home and vocab packages, and the presenter is exposed
 * only through its UserActionListener contract.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeSearchDialogUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeInitialCarousel;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeSearchDialog;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCaseImpl;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialTopicTeaserListContract;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialTopicTeaserListPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Provides;

@dagger.Module
public class HomeInitialTopicTeaserListModule {
    @PerChildFragment
    @Provides
    HomeInitialTopicTeaserListContract.UserActionListener providesHomeInitialPresenter(HomeInitialTopicTeaserListPresenter presenter) {
        return presenter;
    }

    /**
     * HomeSearchDialogUseCase resolves to HomeSearchDialog. The parameter is named
     * homeSearchDialog, while the other methods call theirs useCase.
     */
    @PerChildFragment
    @Provides
    HomeSearchDialogUseCase providesHomeSearchDialogUseCase(HomeSearchDialog homeSearchDialog) {
        return homeSearchDialog;
    }

    @PerChildFragment
    @Provides
    HomeInitialCarouselUseCase providesHomeInitialCarouselUseCase(HomeInitialCarousel useCase) {
        return useCase;
    }

    /**
     * The vocab use cases bind to classes with different naming patterns:
     * VocabProgressTestUseCaseImpl here, and VocabBuilderTrackingInteractor in the next method.
     */
    @PerChildFragment
    @Provides
    VocabProgressTestUseCase provideVocabProgressTestUseCase(VocabProgressTestUseCaseImpl useCase) {
        return useCase;
    }

    @PerChildFragment
    @Provides
    VocabBuilderTrackingUseCase provideVocabBuilderTrackingUseCase(VocabBuilderTrackingInteractor useCase) {
        return useCase;
    }
}
