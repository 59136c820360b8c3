/*
 * Yields a TermsAndPolicyContentProvider by taking a TermsAndPolicyContentProviderImpl from an
 * injected Provider and passing it through
 * WelcomeEmailRegisterModule.provideTermsAndPolicyContentProvider. get() calls the static
 * provideInstance, which fetches the implementation and hands it to the proxy that rejects a null
 * result. create() constructs the factory from its two dependencies. No value is kept between
 * calls, so each get() repeats the fetch.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.settings.TermsAndPolicyContentProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeEmailRegisterModule_ProvideTermsAndPolicyContentProviderFactory
    implements Factory<TermsAndPolicyContentProvider> {
  private final WelcomeEmailRegisterModule module;

  /**
   * Source of the concrete implementation; it is queried once per provideInstance call.
   */
  private final Provider<TermsAndPolicyContentProviderImpl> implProvider;

  public WelcomeEmailRegisterModule_ProvideTermsAndPolicyContentProviderFactory(
      WelcomeEmailRegisterModule module, Provider<TermsAndPolicyContentProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TermsAndPolicyContentProvider get() {
    return provideInstance(module, implProvider);
  }

  public static TermsAndPolicyContentProvider provideInstance(
      WelcomeEmailRegisterModule module, Provider<TermsAndPolicyContentProviderImpl> implProvider) {
    return proxyProvideTermsAndPolicyContentProvider(module, implProvider.get());
  }

  public static WelcomeEmailRegisterModule_ProvideTermsAndPolicyContentProviderFactory create(
      WelcomeEmailRegisterModule module, Provider<TermsAndPolicyContentProviderImpl> implProvider) {
    return new WelcomeEmailRegisterModule_ProvideTermsAndPolicyContentProviderFactory(
        module, implProvider);
  }

  public static TermsAndPolicyContentProvider proxyProvideTermsAndPolicyContentProvider(
      WelcomeEmailRegisterModule instance, TermsAndPolicyContentProviderImpl impl) {
    // A null from the module method throws here with this message rather than reaching the
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideTermsAndPolicyContentProvider(impl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
