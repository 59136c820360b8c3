/*
 * Builds LandingInteractor objects for dependency injection from a single login repository
 * provider. The provider is resolved afresh on each get() call and its value is passed to
 * newInstance().
 */
package com.galteren.android.identity.module.domain.landing;

import com.galteren.android.core.lib.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * {@link LandingInteractor} factory that assists dependency
 * injection approach.
 */
public final class LandingInteractor_Factory
		implements Factory<LandingInteractor> {

	private final Provider<LoginRepository> loginRepositoryProvider;

	private LandingInteractor_Factory(
			final Provider<LoginRepository> loginRepositoryProvider) {
		this.loginRepositoryProvider = loginRepositoryProvider;
	}

	@Override
	public LandingInteractor get() {
		// Each call makes one provider lookup and builds one new interactor.
		return newInstance(loginRepositoryProvider.get());
	}

	/**
	 * Unlike a holder-based factory, every create() call returns a new factory that wraps the
	 * given provider.
	 */
	public static LandingInteractor_Factory create(
			final Provider<LoginRepository> loginRepositoryProvider) {
		return new LandingInteractor_Factory(loginRepositoryProvider);
	}

	public static LandingInteractor newInstance(
			final LoginRepository loginRepository) {
		return new LandingInteractor(loginRepository);
	}
}
