/*
 * Injects a BaseQuizFragment with the single child-fragment injector it needs, taking a value from
 * the stored Provider on every injectMembers call.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.base;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseQuizFragment_MembersInjector implements MembersInjector<BaseQuizFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public BaseQuizFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BaseQuizFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new BaseQuizFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseQuizFragment instance) {
    // Delegates to the DaggerFragment helper, so the value lands in the field that the support
    // DaggerFragment base type declares; this injector sets nothing else on the fragment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
