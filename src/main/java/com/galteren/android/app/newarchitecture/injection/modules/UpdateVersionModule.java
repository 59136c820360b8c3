/*
 * Binds the update-version dialog's UserActionListener to UpdateVersionPresenter; the @PerFragment
 * method returns the injected presenter unchanged, so consumers depend only on the contract type.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.presentation.dialog.UpdateVersionContract;
import com.galteren.android.app.newarchitecture.presentation.dialog.UpdateVersionPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class UpdateVersionModule {
    @PerFragment
    @Provides
    UpdateVersionContract.UserActionListener provideUpdateVersionPresenter(UpdateVersionPresenter updateVersionPresenter) {
        return updateVersionPresenter;
    }

}
