/*
 * Supplies PhoneNumberUtil by taking a Context from its provider and passing it to
 * SettingsFragmentModule.providePhoneNumberUtil, which calls PhoneNumberUtil.createInstance. get()
 * forwards to the static provideInstance, and the static proxy checks the result for null. create
 * builds the factory from the module and the Context provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class SettingsFragmentModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final SettingsFragmentModule module;

  private final Provider<Context> contextProvider;

  public SettingsFragmentModule_ProvidePhoneNumberUtilFactory(SettingsFragmentModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    return provideInstance(module, contextProvider);
  }

  public static PhoneNumberUtil provideInstance(SettingsFragmentModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved on each call, and the module method then builds a new util from it.
    return proxyProvidePhoneNumberUtil(module, contextProvider.get());
  }

  public static SettingsFragmentModule_ProvidePhoneNumberUtilFactory create(
      SettingsFragmentModule module, Provider<Context> contextProvider) {
    return new SettingsFragmentModule_ProvidePhoneNumberUtilFactory(module, contextProvider);
  }

  public static PhoneNumberUtil proxyProvidePhoneNumberUtil(SettingsFragmentModule instance,
      Context applicationContext) {
    // The module method receives this value as applicationContext. If the util it returns is null,
    // the check throws with this message.
    return Preconditions.checkNotNull(instance.providePhoneNumberUtil(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
