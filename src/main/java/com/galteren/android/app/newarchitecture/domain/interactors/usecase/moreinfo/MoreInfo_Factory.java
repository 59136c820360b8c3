/*
 * Dagger factory for MoreInfo: it keeps both repository providers and resolves them on each get(),
 * so every call builds a new, unscoped MoreInfo.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.moreinfo;

import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreInfo_Factory implements Factory<MoreInfo> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public MoreInfo_Factory(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {  
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;  
  }

  @Override
  public MoreInfo get() {  
    return provideInstance(userSessionRepositoryProvider, preferenceRepositoryProvider);
  }

  public static MoreInfo provideInstance(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {  
    // The user-session repository is resolved before the preference repository, matching the
    // constructor's parameter order.
    return new MoreInfo(userSessionRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static MoreInfo_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {  
    return new MoreInfo_Factory(userSessionRepositoryProvider, preferenceRepositoryProvider);
  }

  public static MoreInfo newMoreInfo(UserSessionRepository userSessionRepository,
      PreferenceRepository preferenceRepository) {  
    // Builds directly from already-resolved repositories, without any providers.
    return new MoreInfo(userSessionRepository, preferenceRepository);
  }
}
