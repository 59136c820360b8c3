/*
 * Supplies TermsAndPolicyContentProvider by taking a TermsAndPolicyContentProviderImpl from its
 * provider and passing it through SettingsFragmentModule.provideTermsAndPolicyContentProvider.
 * get() forwards to the static provideInstance. provideInstance resolves the implementation and
 * calls the static proxy, which invokes the module method and rejects a null result. create builds
 * a factory from the module and the implementation provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory implements Factory<TermsAndPolicyContentProvider> {
  private final SettingsFragmentModule module;

  private final Provider<TermsAndPolicyContentProviderImpl> implProvider;

  public SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory(
      SettingsFragmentModule module,
      Provider<TermsAndPolicyContentProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TermsAndPolicyContentProvider get() {
    return provideInstance(module, implProvider);
  }

  public static TermsAndPolicyContentProvider provideInstance(SettingsFragmentModule module,
      Provider<TermsAndPolicyContentProviderImpl> implProvider) {
    // The implementation is looked up afresh on each call, so whether callers share one object
    // depends on the provider passed to create.
    return proxyProvideTermsAndPolicyContentProvider(module, implProvider.get());
  }

  public static SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory create(
      SettingsFragmentModule module, Provider<TermsAndPolicyContentProviderImpl> implProvider) {
    return new SettingsFragmentModule_ProvideTermsAndPolicyContentProviderFactory(module, implProvider);
  }

  public static TermsAndPolicyContentProvider proxyProvideTermsAndPolicyContentProvider(
      SettingsFragmentModule instance, TermsAndPolicyContentProviderImpl provider) {
    // The module method returns its argument unchanged, so this check throws only when the
    // provider yielded null.
    return Preconditions.checkNotNull(instance.provideTermsAndPolicyContentProvider(provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
