/*
 * Supplies the video call screen's dependencies: a PhoneNumberUtil created from a Context, plus
 * the SchedulerUseCase, UserActionListener and PhoneNumberInteractor interfaces bound to the
 * implementations passed in. All four bindings carry the PerFragment annotation.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classroom;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCaseImpl;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.VideoCallContract;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.VideoCallPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

@dagger.Module
public class VideoCallModule {

  @Provides
  @PerFragment
  /*package*/ PhoneNumberUtil providesPhoneNumberUtil(Context context) {
    // Unlike the other three methods, this one builds a new object instead of returning its
    // argument, through createInstance on the given Context.
    return PhoneNumberUtil.createInstance(context);
  }

  @Provides
  @PerFragment
  /*package*/ SchedulerUseCase provideSchedulerUseCase(SchedulerUseCaseImpl scheduler) {
    return scheduler;
  }

  @PerFragment
  @Provides
  /*package*/ VideoCallContract.UserActionListener provideVideoCallPresenter(VideoCallPresenter presenter) {
    return presenter;
  }

  @Provides
  @PerFragment
  /*package*/ PhoneNumberInteractor providesPhoneNumberInteractor(PhoneNumberInteractorImpl libPhoneNumber) {
    return libPhoneNumber;
  }
}
