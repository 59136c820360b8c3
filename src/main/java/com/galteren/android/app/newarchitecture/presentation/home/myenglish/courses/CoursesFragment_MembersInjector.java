/*
 * Fills a CoursesFragment's injected fields from two providers. One supplies the child-fragment
 * injector that the Dagger support fragment base expects, and the other supplies the courses
 * presenter. injectMembers asks each provider once per call and passes the results to the static
 * setters.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CoursesFragment_MembersInjector implements MembersInjector<CoursesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CoursesContract.ActionListener> presenterProvider;

  public CoursesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoursesContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoursesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoursesContract.ActionListener> presenterProvider) {
    return new CoursesFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CoursesFragment instance) {
    // The child-fragment injector is set first, through the base fragment's own injector, and the
    // presenter after it.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CoursesFragment instance, CoursesContract.ActionListener presenter) {
    // The presenter field has to stay non-private, because this static method in the same package
    // writes it directly.
    instance.presenter = presenter;
  }
}
