/*
 * Builds EnglishLevelInteractor objects for dependency injection from an account repository, an
 * English level repository and an identity settings use case. create() wraps the three providers
 * in a new factory. get() resolves them on every call and forwards the values to newInstance(),
 * which only invokes the constructor. Callers that already hold the three objects can use
 * newInstance() directly.
 */
package com.galteren.android.identity.module.domain.englishlevel;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.EnglishLevelRepository;
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * {@link EnglishLevelInteractor} factory that assists dependency
 * injection approach.
 */
public final class EnglishLevelInteractor_Factory
		implements Factory<EnglishLevelInteractor> {

	private final Provider<AccountRepository> accountRepositoryProvider;

	private final Provider<EnglishLevelRepository>
			englishLevelRepositoryProvider;
	private final Provider<IdentitySettingsUseCase>
			identitySettingsUseCaseProvider;

	/**
	 * The fields are final and set only here, so one factory always draws from the same three
	 * providers.
	 */
	private EnglishLevelInteractor_Factory(
			final Provider<AccountRepository> accountRepositoryProvider,
			final Provider<EnglishLevelRepository>
					englishLevelRepositoryProvider,
			final Provider<IdentitySettingsUseCase>
					identitySettingsUseCaseProvider) {
		this.accountRepositoryProvider = accountRepositoryProvider;
		this.englishLevelRepositoryProvider = englishLevelRepositoryProvider;
		this.identitySettingsUseCaseProvider = identitySettingsUseCaseProvider;
	}

	@Override
	public EnglishLevelInteractor get() {
		// Java evaluates these arguments left to right, so the account repository provider is
		// queried first, and each call produces a new interactor.
		return newInstance(accountRepositoryProvider.get(),
				englishLevelRepositoryProvider.get(),
				identitySettingsUseCaseProvider.get());
	}

	public static EnglishLevelInteractor_Factory create(
			final Provider<AccountRepository> accountRepositoryProvider,
			final Provider<EnglishLevelRepository>
					englishLevelRepositoryProvider,
			final Provider<IdentitySettingsUseCase>
					identitySettingsUseCaseProvider) {
		return new EnglishLevelInteractor_Factory(accountRepositoryProvider,
				englishLevelRepositoryProvider,
				identitySettingsUseCaseProvider);
	}

	public static EnglishLevelInteractor newInstance(
			final AccountRepository accountRepository,
			final EnglishLevelRepository englishLevelRepository,
			final IdentitySettingsUseCase identitySettingsUseCase) {
		return new EnglishLevelInteractor(accountRepository,
				englishLevelRepository,
				identitySettingsUseCase);
	}
}
