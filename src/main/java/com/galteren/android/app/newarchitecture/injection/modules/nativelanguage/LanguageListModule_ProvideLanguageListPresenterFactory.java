/*
 * Supplies LanguageListContract.ActionListener by taking a NativeLanguageListPresenter from the
 * stored provider and returning whatever LanguageListModule.provideLanguageListPresenter gives
 * back. get() forwards to the static provideInstance, which fetches the presenter and goes through
 * the null-checking proxy.
 */
package com.galteren.android.app.newarchitecture.injection.modules.nativelanguage;

import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageListContract;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageListModule_ProvideLanguageListPresenterFactory implements Factory<LanguageListContract.ActionListener> {
  private final LanguageListModule module;

  /**
   * This provider is asked once per get(), and this factory caches nothing, so reuse of one
   * presenter comes from scoping elsewhere.
   */
  private final Provider<NativeLanguageListPresenter> presenterProvider;

  public LanguageListModule_ProvideLanguageListPresenterFactory(LanguageListModule module,
      Provider<NativeLanguageListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LanguageListContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static LanguageListContract.ActionListener provideInstance(LanguageListModule module,
      Provider<NativeLanguageListPresenter> presenterProvider) {
    return proxyProvideLanguageListPresenter(module, presenterProvider.get());
  }

  public static LanguageListModule_ProvideLanguageListPresenterFactory create(LanguageListModule module,
      Provider<NativeLanguageListPresenter> presenterProvider) {
    // Static creator equivalent to the public constructor; it stores both arguments without
    // checking them.
    return new LanguageListModule_ProvideLanguageListPresenterFactory(module, presenterProvider);
  }

  public static LanguageListContract.ActionListener proxyProvideLanguageListPresenter(
      LanguageListModule instance, NativeLanguageListPresenter presenter) {
    // A null result from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLanguageListPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
