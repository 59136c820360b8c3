/*
 * Fills the injectable fields of a LessonDetailsButtonsFragment: first the child-fragment injector
 * that DaggerFragment expects, then the buttons presenter. Both values come from providers held
 * since construction and are fetched again on each injectMembers call, so the provider decides
 * whether the fragment gets a shared or a new presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LessonDetailsButtonsFragment_MembersInjector implements MembersInjector<LessonDetailsButtonsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LessonDetailsButtonsContract.UserActionListener> presenterProvider;

  public LessonDetailsButtonsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LessonDetailsButtonsContract.UserActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LessonDetailsButtonsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LessonDetailsButtonsContract.UserActionListener> presenterProvider) {
    return new LessonDetailsButtonsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LessonDetailsButtonsFragment instance) {
    // The base-class injector runs first, so the DaggerFragment part of the instance is set up
    // before the fragment's own presenter field is written.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly; a null presenter is stored as is, with no check.
   */
  public static void injectPresenter(LessonDetailsButtonsFragment instance,
      LessonDetailsButtonsContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }
}
