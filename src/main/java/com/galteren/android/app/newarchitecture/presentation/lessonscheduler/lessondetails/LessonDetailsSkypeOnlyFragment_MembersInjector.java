/*
 * Fills the injected fields of LessonDetailsSkypeOnlyFragment. injectMembers first sets the child
 * fragment injector through DaggerFragment's injector, then assigns the presenter from its
 * provider. Each injectMembers call takes fresh values from both providers. injectPresenter writes
 * the presenter field directly, so that field must stay visible within the package.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LessonDetailsSkypeOnlyFragment_MembersInjector
    implements MembersInjector<LessonDetailsSkypeOnlyFragment> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final javax.inject.Provider<LessonDetailsSkypeOnlyContract.ActionListener>
      presenterProvider;

  public LessonDetailsSkypeOnlyFragment_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      javax.inject.Provider<LessonDetailsSkypeOnlyContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only stores the providers. Neither one is resolved until injectMembers runs.
   */
  public static MembersInjector<LessonDetailsSkypeOnlyFragment> create(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      javax.inject.Provider<LessonDetailsSkypeOnlyContract.ActionListener> presenterProvider) {
    return new LessonDetailsSkypeOnlyFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LessonDetailsSkypeOnlyFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The presenter is assigned after the base-class injection, so the fragment's own field is set
    // last.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LessonDetailsSkypeOnlyFragment instance,
      LessonDetailsSkypeOnlyContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
