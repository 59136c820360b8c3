/*
 * Fills the two injectable fields of a LessonDetailsPhoneOnlyFragment from Dagger providers kept
 * since construction. injectMembers passes the child-fragment injector to
 * DaggerFragment_MembersInjector and then sets presenter, reading each provider once per call. The
 * static create builds an injector from the same two providers.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LessonDetailsPhoneOnlyFragment_MembersInjector implements MembersInjector<LessonDetailsPhoneOnlyFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LessonDetailsPhoneOnlyContract.ActionListener> presenterProvider;

  public LessonDetailsPhoneOnlyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LessonDetailsPhoneOnlyContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LessonDetailsPhoneOnlyFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LessonDetailsPhoneOnlyContract.ActionListener> presenterProvider) {
    return new LessonDetailsPhoneOnlyFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LessonDetailsPhoneOnlyFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the presenter straight into the fragment's package-visible field. onCreateView later
   * calls it without a null check, so this must run before the fragment's view is created.
   */
  public static void injectPresenter(LessonDetailsPhoneOnlyFragment instance,
      LessonDetailsPhoneOnlyContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
