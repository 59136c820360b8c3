/*
 * Fills the fragment's injected fields through Dagger: injectMembers first sets the child fragment
 * injector with the DaggerFragment helper, then takes a presenter from its provider and assigns it
 * to the package-private presenter field.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyEnglishVideosFragment_MembersInjector implements MembersInjector<MyEnglishVideosFragment> {
  /**
   * Providers are stored rather than their values, so nothing is obtained until injectMembers
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MyEnglishVideosContract.ActionListener> presenterProvider;

  public MyEnglishVideosFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<MyEnglishVideosContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyEnglishVideosFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<MyEnglishVideosContract.ActionListener> presenterProvider) {
    return new MyEnglishVideosFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyEnglishVideosFragment instance) {
    // Both providers are asked again on every injectMembers call, child injector first and
    // presenter second.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can set the presenter directly; it writes the field as given, with no
   * check.
   */
  public static void injectPresenter(MyEnglishVideosFragment instance, MyEnglishVideosContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
