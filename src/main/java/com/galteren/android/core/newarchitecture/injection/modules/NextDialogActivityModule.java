/*
 * Binds three interface types for a fragment-level graph: the next-dialog-activity action listener
 * maps to its presenter, and the dialog-activity and app-rating use cases map to their
 * implementations. Each method returns its argument unchanged. The container builds the concrete
 * object through that class's own injection and hands it out under the interface type. The
 * @PerFragment scope annotation makes the component reuse one instance for the life of that scope.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.AppRatingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogActivityUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.AppRatingUseCaseImpl;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogActivityUseCaseImpl;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityContract;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityPresenter;

import dagger.Provides;

@dagger.Module
public class NextDialogActivityModule {
    /**
     * The presenter is exposed only as ActionListener, so classes that depend on this binding can
     * reach only the members that interface declares.
     */
    @PerFragment
    @Provides
    NextDialogActivityContract.ActionListener provideNextDialogAcitivityPresenter(NextDialogActivityPresenter presenter) {
        return presenter;
    }

    @PerFragment
    @Provides
    DialogActivityUseCase provideDialogActivityUseCase(DialogActivityUseCaseImpl useCase) {
        return useCase;
    }

    @PerFragment
    @Provides
    AppRatingUseCase provideAppRatingUseCase(AppRatingUseCaseImpl useCase) {
        return useCase;
    }

}
