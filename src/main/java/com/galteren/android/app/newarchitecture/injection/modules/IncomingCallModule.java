/*
 * Binds three abstractions for the incoming call screen to concrete types. Activity maps to
 * IncomingCallActivity, IncomingCallContract.ActionListener to IncomingCallPresenter, and
 * CallSoundUseCase to IncomingCallSound. Each method returns its argument unchanged, so the
 * component must be able to build or hold each concrete type.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import android.app.Activity;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.incomingcall.CallSoundUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.incomingcall.IncomingCallSound;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallActivity;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallContract;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Provides;

@dagger.Module
public class IncomingCallModule {

  @PerActivity
  @Provides
  Activity provideActivity(IncomingCallActivity incomingCallActivity) {
    return incomingCallActivity;
  }

  @PerActivity
  @Provides IncomingCallContract.ActionListener providesIncomingCallPresenter(IncomingCallPresenter incomingCallPresenter) {
    return incomingCallPresenter;
  }

  @PerActivity
  @Provides
  CallSoundUseCase provideCallSoundUseCase(IncomingCallSound incomingCallSound) {
    return incomingCallSound;
  }
}
