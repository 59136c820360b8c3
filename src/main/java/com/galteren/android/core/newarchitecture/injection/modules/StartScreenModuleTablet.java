/*
 * Supplies the same three start-screen bindings as StartScreenModule, except that the View comes
 * from EcVideoPlayerActivityTablet_. Each method returns its argument unchanged. The two use-case
 * bindings are identical in both modules. @PerActivity makes the component reuse each instance per
 * activity-level graph, so consumers of these interfaces share the objects within one activity.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogLineUseCaseImpl;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.StartScreenSelectionContract;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;

import dagger.Provides;

@dagger.Module
public class StartScreenModuleTablet {
    @PerActivity
    @Provides
    StartScreenSelectionContract.View providesStartScreen(EcVideoPlayerActivityTablet_ tablet) {
        return tablet;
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
