/*
 * Supplies SettingsContract.ActionListener by taking a SettingsPresenter from its provider and
 * passing it through SettingsFragmentModule.provideSettingsPresenter. get() forwards to the static
 * provideInstance. provideInstance resolves the presenter and calls the static proxy, which
 * invokes the module method and rejects a null result. create builds a factory from the module and
 * the presenter provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.settings.SettingsContract;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentModule_ProvideSettingsPresenterFactory implements Factory<SettingsContract.ActionListener> {
  private final SettingsFragmentModule module;

  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsFragmentModule_ProvideSettingsPresenterFactory(SettingsFragmentModule module,
      Provider<SettingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SettingsContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static SettingsContract.ActionListener provideInstance(SettingsFragmentModule module,
      Provider<SettingsPresenter> presenterProvider) {
    // The presenter is requested at this point on each call. Sharing one presenter across the
    // fragment depends on the provider or on a scoped wrapper.
    return proxyProvideSettingsPresenter(module, presenterProvider.get());
  }

  public static SettingsFragmentModule_ProvideSettingsPresenterFactory create(
      SettingsFragmentModule module, Provider<SettingsPresenter> presenterProvider) {
    return new SettingsFragmentModule_ProvideSettingsPresenterFactory(module, presenterProvider);
  }

  public static SettingsContract.ActionListener proxyProvideSettingsPresenter(
      SettingsFragmentModule instance, SettingsPresenter presenter) {
    // The module method only returns the presenter it receives, so this check fails only when the
    // provider gives null.
    return Preconditions.checkNotNull(instance.provideSettingsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
