/*
 * Supplies a TutorIntroVideoFragment with its child-fragment injector: the one stored provider is
 * asked for an instance on each injectMembers call, and that instance is handed to the
 * DaggerFragment field setter.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.introvideo;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TutorIntroVideoFragment_MembersInjector
    implements MembersInjector<TutorIntroVideoFragment> {
  /**
   * Queried again on every injectMembers call, so each injected fragment gets whatever the
   * provider returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public TutorIntroVideoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<TutorIntroVideoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new TutorIntroVideoFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(TutorIntroVideoFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
