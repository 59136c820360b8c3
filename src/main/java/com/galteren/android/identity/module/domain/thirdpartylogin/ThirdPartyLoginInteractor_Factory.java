/*
 * Builds ThirdPartyLoginInteractor from six LoginBackend implementations, one for each sign-in
 * service named in the provider fields. create captures six providers, get() resolves each one and
 * passes the results to newInstance, and newInstance calls the interactor's constructor. Because
 * every dependency has the same type, the backend each position receives is decided only by
 * argument order.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ThirdPartyLoginInteractor_Factory
    implements Factory<ThirdPartyLoginInteractor> {
  /**
   * All six fields share the type Provider<LoginBackend>. Which backend each one supplies is fixed
   * by its place in create's argument list, not by its type.
   */
  private final Provider<LoginBackend> fbLoginBackendProvider;

  private final Provider<LoginBackend> googleLoginBackendProvider;

  private final Provider<LoginBackend> lineLoginBackendProvider;

  private final Provider<LoginBackend> kakaoLoginBackendProvider;

  private final Provider<LoginBackend> classiLoginBackendProvider;

  private final Provider<LoginBackend> microsoftLoginBackendProvider;

  private ThirdPartyLoginInteractor_Factory(
      Provider<LoginBackend> fbLoginBackendProvider,
      Provider<LoginBackend> googleLoginBackendProvider,
      Provider<LoginBackend> lineLoginBackendProvider,
      Provider<LoginBackend> kakaoLoginBackendProvider,
      Provider<LoginBackend> classiLoginBackendProvider,
      Provider<LoginBackend> microsoftLoginBackendProvider) {
    this.fbLoginBackendProvider = fbLoginBackendProvider;
    this.googleLoginBackendProvider = googleLoginBackendProvider;
    this.lineLoginBackendProvider = lineLoginBackendProvider;
    this.kakaoLoginBackendProvider = kakaoLoginBackendProvider;
    this.classiLoginBackendProvider = classiLoginBackendProvider;
    this.microsoftLoginBackendProvider = microsoftLoginBackendProvider;
  }

  @Override
  public ThirdPartyLoginInteractor get() {
    // Swapping two of these lines would still compile but would hand the interactor the wrong
    // backend for a service. This order must match newInstance and the constructor.
    return newInstance(
        fbLoginBackendProvider.get(),
        googleLoginBackendProvider.get(),
        lineLoginBackendProvider.get(),
        kakaoLoginBackendProvider.get(),
        classiLoginBackendProvider.get(),
        microsoftLoginBackendProvider.get());
  }

  public static ThirdPartyLoginInteractor_Factory create(
      Provider<LoginBackend> fbLoginBackendProvider,
      Provider<LoginBackend> googleLoginBackendProvider,
      Provider<LoginBackend> lineLoginBackendProvider,
      Provider<LoginBackend> kakaoLoginBackendProvider,
      Provider<LoginBackend> classiLoginBackendProvider,
      Provider<LoginBackend> microsoftLoginBackendProvider) {
    return new ThirdPartyLoginInteractor_Factory(
        fbLoginBackendProvider,
        googleLoginBackendProvider,
        lineLoginBackendProvider,
        kakaoLoginBackendProvider,
        classiLoginBackendProvider,
        microsoftLoginBackendProvider);
  }

  /**
   * The same positional rule as get() applies: the first argument becomes the first backend, and
   * so on through the sixth.
   */
  public static ThirdPartyLoginInteractor newInstance(
      LoginBackend fbLoginBackend,
      LoginBackend googleLoginBackend,
      LoginBackend lineLoginBackend,
      LoginBackend kakaoLoginBackend,
      LoginBackend classiLoginBackend,
      LoginBackend microsoftLoginBackend) {
    return new ThirdPartyLoginInteractor(
        fbLoginBackend,
        googleLoginBackend,
        lineLoginBackend,
        kakaoLoginBackend,
        classiLoginBackend,
        microsoftLoginBackend);
  }
}
