/*
 * Declares the fragment-scoped bindings for the lesson details screens. It creates one
 * PhoneNumberUtil from a Context. It maps the phone, Skype and scheduler Skype validator
 * interactor contracts to their Impl classes. It also maps three presenter contracts (phone only,
 * Skype only, and Skype plus phone) to their presenter classes. Every method except
 * providePhoneNumberUtil returns its argument unchanged, so those bindings only narrow a concrete
 * type to its interface.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PhoneNumberInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.PhoneNumberInteractorImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.SkypeInteractorImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidatorImpl;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyPresenter;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhonePresenter;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

@Module
public class LessonDetailsModule {

  @PerFragment
  @Provides
  PhoneNumberUtil providePhoneNumberUtil(Context context) {
    // Unlike the other providers, this one constructs an object itself, building a fresh
    // PhoneNumberUtil from the given Context.
    return PhoneNumberUtil.createInstance(context);
  }

  @PerFragment
  @Provides
  PhoneNumberInteractor providePhoneNumberValidator(PhoneNumberInteractorImpl impl) {
    // The method name says validator, but the bound type is PhoneNumberInteractor, and the
    // argument is returned as is.
    return impl;
  }

  @PerFragment
  @Provides
  SkypeInteractor provideSkypeInteractor(SkypeInteractorImpl impl) {
    return impl;
  }

  @PerFragment
  @Provides
  SchedulerSkypeValidator provideSkypeValidator(SchedulerSkypeValidatorImpl impl) {
    return impl;
  }

  @PerFragment
  @Provides
  LessonDetailsPhoneOnlyContract.ActionListener providesPhoneOnlyPresenter(LessonDetailsPhoneOnlyPresenter presenter) {
    return presenter;
  }

  @PerFragment
  @Provides
  LessonDetailsSkypeOnlyContract.ActionListener providesSkypeOnlyPresenter(LessonDetailsSkypeOnlyPresenter presenter) {
    return presenter;
  }

  @PerFragment
  @Provides
  LessonDetailsSkypeAndPhoneContract.ActionListener providesSkypePhonePresenter(LessonDetailsSkypeAndPhonePresenter presenter) {
    return presenter;
  }
}
