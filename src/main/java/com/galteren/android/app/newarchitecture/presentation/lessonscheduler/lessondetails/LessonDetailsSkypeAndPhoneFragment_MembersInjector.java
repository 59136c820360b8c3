/*
 * Injects the fields of LessonDetailsSkypeAndPhoneFragment. It fills the child fragment injector
 * through the DaggerFragment helper and then sets the presenter, calling get() on each provider
 * once per injectMembers call. create() builds the injector from providers, and injectPresenter
 * lets callers set the presenter field alone.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LessonDetailsSkypeAndPhoneFragment_MembersInjector
    implements MembersInjector<LessonDetailsSkypeAndPhoneFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LessonDetailsSkypeAndPhoneContract.ActionListener> presenterProvider;

  public LessonDetailsSkypeAndPhoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LessonDetailsSkypeAndPhoneContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LessonDetailsSkypeAndPhoneFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LessonDetailsSkypeAndPhoneContract.ActionListener> presenterProvider) {
    return new LessonDetailsSkypeAndPhoneFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LessonDetailsSkypeAndPhoneFragment instance) {
    // The child injector is set first, through the DaggerFragment helper, and then the fragment's
    // own presenter field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LessonDetailsSkypeAndPhoneFragment instance,
      LessonDetailsSkypeAndPhoneContract.ActionListener presenter) {
    // Writes the field directly, so presenter in the fragment must stay non-private for this
    // assignment to compile.
    instance.presenter = presenter;
  }
}
