/*
 * Fills a NativeLanguageListDialog's injected fields from three providers: the child fragment
 * injector its dialog base class needs, the list presenter and the language adapter. injectMembers
 * asks each provider once per call and passes the result to a setter, so one dialog gets one
 * presenter and one adapter per injection. The static inject methods write the dialog's fields
 * directly, so other code can set one field alone. Those fields must therefore stay visible to
 * this package.
 */
package com.galteren.android.app.newarchitecture.presentation.languagelist;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class NativeLanguageListDialog_MembersInjector
    implements MembersInjector<NativeLanguageListDialog> {
  /**
   * Provides the injector the dialog base class uses to inject its own child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LanguageListContract.ActionListener> presenterProvider;

  private final Provider<LanguageAdapter> languageAdapterProvider;

  public NativeLanguageListDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LanguageListContract.ActionListener> presenterProvider,
      Provider<LanguageAdapter> languageAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.languageAdapterProvider = languageAdapterProvider;
  }

  public static MembersInjector<NativeLanguageListDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LanguageListContract.ActionListener> presenterProvider,
      Provider<LanguageAdapter> languageAdapterProvider) {
    return new NativeLanguageListDialog_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, languageAdapterProvider);
  }

  @Override
  public void injectMembers(NativeLanguageListDialog instance) {
    // The base class field is set first and the dialog's own fields after it, in the same order
    // each time.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLanguageAdapter(instance, languageAdapterProvider.get());
  }

  /**
   * Assigns the field directly and does no null check, so a null presenter is stored as given.
   */
  public static void injectPresenter(
      NativeLanguageListDialog instance, LanguageListContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectLanguageAdapter(
      NativeLanguageListDialog instance, LanguageAdapter languageAdapter) {
    instance.languageAdapter = languageAdapter;
  }
}
