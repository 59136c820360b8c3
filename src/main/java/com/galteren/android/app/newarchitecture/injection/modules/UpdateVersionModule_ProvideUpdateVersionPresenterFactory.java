/*
 * Supplies UpdateVersionContract.UserActionListener for injection from an UpdateVersionModule and
 * a provider of UpdateVersionPresenter. create() builds the factory, and get() calls
 * provideInstance, which takes a presenter from the provider and passes it to
 * proxyProvideUpdateVersionPresenter. That method invokes
 * UpdateVersionModule.provideUpdateVersionPresenter and checks that the result is not null before
 * returning it. The factory stores only its two final fields, so each get() asks the provider
 * again and any reuse across calls comes from that provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.presentation.dialog.UpdateVersionContract;
import com.galteren.android.app.newarchitecture.presentation.dialog.UpdateVersionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateVersionModule_ProvideUpdateVersionPresenterFactory implements Factory<UpdateVersionContract.UserActionListener> {
  private final UpdateVersionModule module;

  private final Provider<UpdateVersionPresenter> updateVersionPresenterProvider;

  public UpdateVersionModule_ProvideUpdateVersionPresenterFactory(UpdateVersionModule module,
      Provider<UpdateVersionPresenter> updateVersionPresenterProvider) {
    this.module = module;
    this.updateVersionPresenterProvider = updateVersionPresenterProvider;
  }

  @Override
  public UpdateVersionContract.UserActionListener get() {
    return provideInstance(module, updateVersionPresenterProvider);
  }

  public static UpdateVersionContract.UserActionListener provideInstance(UpdateVersionModule module,
      Provider<UpdateVersionPresenter> updateVersionPresenterProvider) {
    return proxyProvideUpdateVersionPresenter(module, updateVersionPresenterProvider.get());
  }

  public static UpdateVersionModule_ProvideUpdateVersionPresenterFactory create(
      UpdateVersionModule module,
      Provider<UpdateVersionPresenter> updateVersionPresenterProvider) {
    return new UpdateVersionModule_ProvideUpdateVersionPresenterFactory(module, updateVersionPresenterProvider);
  }

  public static UpdateVersionContract.UserActionListener proxyProvideUpdateVersionPresenter(
      UpdateVersionModule instance, UpdateVersionPresenter updateVersionPresenter) {
    // Since the module returns its argument, this NullPointerException fires only when the
    // provider yields null.
    return Preconditions.checkNotNull(instance.provideUpdateVersionPresenter(updateVersionPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
