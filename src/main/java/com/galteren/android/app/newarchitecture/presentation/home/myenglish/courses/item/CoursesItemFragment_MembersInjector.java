/*
 * Fills CoursesItemFragment's injected fields. The child fragment injector is set through the
 * DaggerFragment helper, then the presenter and the adapter are set. Each injectMembers call takes
 * a value from every provider, so the providers' scoping decides whether instances are shared. The
 * static inject methods assign the package-private fields directly, which requires those fields in
 * the fragment not to be private.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CoursesItemFragment_MembersInjector
    implements MembersInjector<CoursesItemFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CoursesItemContract.ActionListener> presenterProvider;

  private final Provider<CoursesItemAdapter> adapterProvider;

  public CoursesItemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoursesItemContract.ActionListener> presenterProvider,
      Provider<CoursesItemAdapter> adapterProvider) {

    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CoursesItemFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoursesItemContract.ActionListener> presenterProvider,
      Provider<CoursesItemAdapter> adapterProvider) {
    return new CoursesItemFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CoursesItemFragment instance) {
    // The base-class field is injected first, then the presenter, then the adapter.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(
      CoursesItemFragment instance, CoursesItemContract.ActionListener presenter) {
    // Writes the field the fragment's onCreateView later uses to call setView and start.
    instance.presenter = presenter;
  }

  public static void injectAdapter(CoursesItemFragment instance, CoursesItemAdapter adapter) {
    instance.adapter = adapter;
  }
}
