/*
 * Wires the phone start screen: StartScreenActivity is bound as StartScreenSelectionContract.View,
 * and the dialog-line and line-words use cases are bound to their implementations. Each method
 * returns its argument as given. @PerActivity makes the component reuse one instance of each per
 * activity-level graph. StartScreenModuleTablet provides the same three types, but takes the View
 * from EcVideoPlayerActivityTablet_ instead.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogLineUseCaseImpl;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.StartScreenSelectionContract;

import dagger.Provides;

@dagger.Module
public class StartScreenModule {
    @PerActivity
    @Provides
    StartScreenSelectionContract.View providesStartScreen(StartScreenActivity activity) {
        return activity;
    }

    @PerActivity
    @Provides
    DialogLineUseCase provideDialogLineUseCase(DialogLineUseCaseImpl useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    LineWordsUseCase provideWordLineSelectionUseCase(LineWordsUseCaseImpl useCase) {
        return useCase;
    }
}
