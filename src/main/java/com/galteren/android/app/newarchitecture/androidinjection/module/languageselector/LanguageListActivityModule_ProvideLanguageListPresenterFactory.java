/*
 * Provides a LanguageListContract.ActionListener by taking a NativeLanguageListPresenter from its
 * provider and passing it to LanguageListActivityModule's provide method. The call chain runs from
 * get to provideInstance and then to proxyProvideLanguageListPresenter. Because the later two are
 * static, they can be used without a factory instance.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.languageselector;

import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageListContract;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageListActivityModule_ProvideLanguageListPresenterFactory
    implements Factory<LanguageListContract.ActionListener> {
  private final LanguageListActivityModule module;

  private final Provider<NativeLanguageListPresenter> presenterProvider;

  public LanguageListActivityModule_ProvideLanguageListPresenterFactory(
      LanguageListActivityModule module, Provider<NativeLanguageListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LanguageListContract.ActionListener get() {
    // Nothing is cached here, so each call asks presenterProvider again and invokes the module
    // method again.
    return provideInstance(module, presenterProvider);
  }

  public static LanguageListContract.ActionListener provideInstance(
      LanguageListActivityModule module,
      Provider<NativeLanguageListPresenter> presenterProvider) {
    return proxyProvideLanguageListPresenter(module, presenterProvider.get());
  }

  /**
   * Only stores both arguments and calls neither of them.
   */
  public static LanguageListActivityModule_ProvideLanguageListPresenterFactory create(
      LanguageListActivityModule module, Provider<NativeLanguageListPresenter> presenterProvider) {
    return new LanguageListActivityModule_ProvideLanguageListPresenterFactory(
        module, presenterProvider);
  }

  public static LanguageListContract.ActionListener proxyProvideLanguageListPresenter(
      LanguageListActivityModule instance, NativeLanguageListPresenter presenter) {
    // Throws a NullPointerException with this message if the module method returns null, because
    // that method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideLanguageListPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
