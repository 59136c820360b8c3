/*
 * Exposes PlayerTrackingInteractor as the PlayerTrackingUseCase contract by returning the injected
 * interactor itself. The @PerActivity scope annotation makes the component reuse one instance per
 * activity-level graph.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;

import dagger.Provides;

@dagger.Module
public class PlayerTrackingModule {
    @PerActivity
    @Provides
    PlayerTrackingUseCase providePlayerTrackingUseCase(PlayerTrackingInteractor playerTrackingInteractor) {
        return playerTrackingInteractor;
    }
}
