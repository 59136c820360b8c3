/*
 * Fills a ClassHomeFragment's injected members from two providers. The child fragment injector is
 * set through DaggerFragment_MembersInjector, and the presenter is written straight into the
 * fragment's package-private field. The constructor and create only store the providers. Each
 * injectMembers call asks both providers for get(), so whether fragments share one presenter
 * depends on how that provider is bound.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClassHomeFragment_MembersInjector implements MembersInjector<ClassHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ClassHomeContract.ActionListener> presenterProvider;

  public ClassHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ClassHomeContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassHomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ClassHomeContract.ActionListener> presenterProvider) {
    return new ClassHomeFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassHomeFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ClassHomeFragment instance, ClassHomeContract.ActionListener presenter) {
    // A direct field write, which works because presenter has package access and this class is in
    // the same package.
    instance.presenter = presenter;
  }
}
