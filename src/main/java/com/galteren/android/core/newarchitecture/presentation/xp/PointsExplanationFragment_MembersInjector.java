/*
 * Injects the fragment's two dependencies: the child fragment injector inherited from the support
 * DaggerFragment, and the presenter. Each injectMembers call reads each provider once.
 * injectPresenter is static, so a presenter can also be set without a provider.
 */
package com.galteren.android.core.newarchitecture.presentation.xp;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PointsExplanationFragment_MembersInjector implements MembersInjector<PointsExplanationFragment> {
  /**
   * This injector dispatches injection to fragments nested inside PointsExplanationFragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PointsExplanationContract.ActionListener> presenterProvider;

  public PointsExplanationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PointsExplanationContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PointsExplanationFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PointsExplanationContract.ActionListener> presenterProvider) {
    return new PointsExplanationFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PointsExplanationFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct assignment works because presenter is package-private and this class is in the same
   * package. No null check is made.
   */
  public static void injectPresenter(PointsExplanationFragment instance,
      PointsExplanationContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
