/*
 * Supplies SchedulerSkypeValidator by taking a SchedulerSkypeValidatorImpl from its provider and
 * passing it to SettingsFragmentModule.provideSchedulerSkypeValidator. get() forwards to the
 * static provideInstance. provideInstance resolves the implementation and hands it to the static
 * proxy, which calls the module method and throws if the result is null. create pairs a module
 * instance with the implementation provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerSkypeValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory implements Factory<SchedulerSkypeValidator> {
  private final SettingsFragmentModule module;

  private final Provider<SchedulerSkypeValidatorImpl> implProvider;

  public SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory(
      SettingsFragmentModule module,
      Provider<SchedulerSkypeValidatorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SchedulerSkypeValidator get() {
    return provideInstance(module, implProvider);
  }

  public static SchedulerSkypeValidator provideInstance(SettingsFragmentModule module,
      Provider<SchedulerSkypeValidatorImpl> implProvider) {
    // The implementation is fetched anew on every call, so any reuse comes from the provider's own
    // scoping.
    return proxyProvideSchedulerSkypeValidator(module, implProvider.get());
  }

  public static SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory create(
      SettingsFragmentModule module, Provider<SchedulerSkypeValidatorImpl> implProvider) {
    return new SettingsFragmentModule_ProvideSchedulerSkypeValidatorFactory(module, implProvider);
  }

  public static SchedulerSkypeValidator proxyProvideSchedulerSkypeValidator(
      SettingsFragmentModule instance, SchedulerSkypeValidatorImpl impl) {
    // This null check turns a null result from the module into an immediate failure carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideSchedulerSkypeValidator(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
