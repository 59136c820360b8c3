/*
 * Fills the fragment's injected fields from providers. It holds one provider per dependency, and
 * injectMembers takes a value from each and writes it straight into the fragment's package-visible
 * fields. The child fragment injector is set first, then the presenter, adapter and parent search
 * view. The static inject methods also let each field be set on its own. It has to run before
 * onCreateView, which uses the presenter and adapter.
 */
package com.galteren.android.app.newarchitecture.presentation.search.courses;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.presentation.search.SearchResultContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CoursesSearchResultFragment_MembersInjector
    implements MembersInjector<CoursesSearchResultFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  private final Provider<CoursesSearchResultContract.ActionListener> presenterProvider;

  private final Provider<CoursesSearchResultAdapter> adapterProvider;

  private final Provider<SearchResultContract.View> searchParentViewProvider;

  public CoursesSearchResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoursesSearchResultContract.ActionListener> presenterProvider,
      Provider<CoursesSearchResultAdapter> adapterProvider,
      Provider<SearchResultContract.View> searchParentViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.searchParentViewProvider = searchParentViewProvider;
  }

  /**
   * A static factory that only passes its providers to the constructor.
   */
  public static MembersInjector<CoursesSearchResultFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CoursesSearchResultContract.ActionListener> presenterProvider,
      Provider<CoursesSearchResultAdapter> adapterProvider,
      Provider<SearchResultContract.View> searchParentViewProvider) {
    return new CoursesSearchResultFragment_MembersInjector(
        childFragmentInjectorProvider,
        presenterProvider,
        adapterProvider,
        searchParentViewProvider);
  }

  @Override
  public void injectMembers(CoursesSearchResultFragment instance) {
    // get() is called on every injection, so whether fragments share an instance depends on how
    // each provider is scoped.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSearchParentView(instance, searchParentViewProvider.get());
  }

  public static void injectPresenter(
      CoursesSearchResultFragment instance,
      CoursesSearchResultContract.ActionListener presenter) {
    // A direct field write, possible because the field is package-private and this class sits in
    // the same package.
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      CoursesSearchResultFragment instance, CoursesSearchResultAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSearchParentView(
      CoursesSearchResultFragment instance, SearchResultContract.View searchParentView) {
    instance.searchParentView = searchParentView;
  }
}
