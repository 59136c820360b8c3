/*
 * Fills the injectable fields of a LessonDetailsCancelFragment: first the child-fragment injector
 * that DaggerFragment expects, then the cancel presenter. Each injectMembers call fetches fresh
 * values from the providers held since construction.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LessonDetailsCancelFragment_MembersInjector implements MembersInjector<LessonDetailsCancelFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LessonDetailsCancelContract.UserActionListener> presenterProvider;

  public LessonDetailsCancelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LessonDetailsCancelContract.UserActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LessonDetailsCancelFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LessonDetailsCancelContract.UserActionListener> presenterProvider) {
    return new LessonDetailsCancelFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LessonDetailsCancelFragment instance) {
    // The base-class field is set first, so the DaggerFragment part is ready before the fragment's
    // own presenter field.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Usable on its own to set the presenter without a provider; it writes the package-visible field
   * directly, with no null check.
   */
  public static void injectPresenter(LessonDetailsCancelFragment instance,
      LessonDetailsCancelContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }
}
