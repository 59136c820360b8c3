/*
 * Populates a SpeakRecallFragment's injectable fields. It sets the DaggerFragment child-fragment
 * injector first, then the presenter, and gets each value from its provider at injection time.
 * create and the static injectPresenter let other code build this injector or assign only the
 * presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SpeakRecallFragment_MembersInjector implements MembersInjector<SpeakRecallFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SpeakRecallContract.ActionListener> presenterProvider;

  public SpeakRecallFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SpeakRecallContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpeakRecallFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SpeakRecallContract.ActionListener> presenterProvider) {
    return new SpeakRecallFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SpeakRecallFragment instance) {
    // Inherited members are injected before the fragment's own presenter, and each provider's get
    // is called once per injectMembers call.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SpeakRecallFragment instance,
      SpeakRecallContract.ActionListener presenter) {
    // Plain field assignment, so presenter must be visible to this package; null is accepted and
    // stored as is.
    instance.presenter = presenter;
  }
}
