/*
 * Performs field injection on a GalteRenAccountAccess object that already exists and is passed in.
 * create captures providers for a JwtAuthenticationUseCase, a NativeLanguageUseCase and a
 * LoginRepository; injectMembers reads each provider and writes the value into the matching field
 * of the instance through the static inject methods. The fields are assigned directly from this
 * class, so they must stay non-private and visible within this package.
 */
package com.galteren.android.identity.lib.access;

import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.identity.lib.domain.authentication.jwt.JwtAuthenticationUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalteRenAccountAccess_MembersInjector implements MembersInjector<GalteRenAccountAccess> {
  private final Provider<JwtAuthenticationUseCase> jwtAuthenticationUseCaseProvider;

  private final Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private GalteRenAccountAccess_MembersInjector(
      Provider<JwtAuthenticationUseCase> jwtAuthenticationUseCaseProvider,
      Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.jwtAuthenticationUseCaseProvider = jwtAuthenticationUseCaseProvider;
    this.nativeLanguageUseCaseProvider = nativeLanguageUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static MembersInjector<GalteRenAccountAccess> create(
      Provider<JwtAuthenticationUseCase> jwtAuthenticationUseCaseProvider,
      Provider<NativeLanguageUseCase> nativeLanguageUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new GalteRenAccountAccess_MembersInjector(jwtAuthenticationUseCaseProvider, nativeLanguageUseCaseProvider, loginRepositoryProvider);
  }

  @Override
  public void injectMembers(GalteRenAccountAccess instance) {
    // Fields are filled in this fixed order; if a provider throws, the fields set before it keep
    // their new values and the rest stay unchanged.
    injectJwtAuthenticationUseCase(instance, jwtAuthenticationUseCaseProvider.get());
    injectNativeLanguageUseCase(instance, nativeLanguageUseCaseProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
  }

  // Public so a caller can set this one field alone without building the injector; nothing here
  // checks the value for null.
  public static void injectJwtAuthenticationUseCase(GalteRenAccountAccess instance,
      JwtAuthenticationUseCase jwtAuthenticationUseCase) {
    instance.jwtAuthenticationUseCase = jwtAuthenticationUseCase;
  }

  public static void injectNativeLanguageUseCase(GalteRenAccountAccess instance,
      NativeLanguageUseCase nativeLanguageUseCase) {
    instance.nativeLanguageUseCase = nativeLanguageUseCase;
  }

  public static void injectLoginRepository(GalteRenAccountAccess instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }
}
