/*
 * Builds ArrivalInteractor objects for dependency injection from a login repository, an app
 * preference use case and a thread executor provider. create() stores three providers, and each
 * get() pulls one value from every provider in that order. It hands those values to newInstance(),
 * which calls the constructor. Callers that already hold the three objects can call newInstance()
 * directly and skip the providers.
 */
package com.galteren.android.identity.module.domain.arrival;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * {@link ArrivalInteractor} factory that assists dependency
 * injection approach.
 */
public final class ArrivalInteractor_Factory
		implements Factory<ArrivalInteractor> {

	private final Provider<LoginRepository> loginRepositoryProvider;

	private final Provider<AppPreferenceUseCase> appPreferenceUseCaseProvider;

	private final Provider<ThreadExecutorProvider> threadExecutorProvider;

	/**
	 * The constructor is private, so factories come only from create(), and the providers are kept
	 * unresolved until get() runs.
	 */
	private ArrivalInteractor_Factory(
			final Provider<LoginRepository> loginRepositoryProvider,
			final Provider<AppPreferenceUseCase>
					appPreferenceUseCaseProvider,
			final Provider<ThreadExecutorProvider> threadExecutorProvider) {
		this.loginRepositoryProvider = loginRepositoryProvider;
		this.appPreferenceUseCaseProvider =
				appPreferenceUseCaseProvider;
		this.threadExecutorProvider = threadExecutorProvider;
	}

	@Override
	public ArrivalInteractor get() {
		// The providers are read again on every call, so repeated get() calls yield separate
		// interactors built from whatever each provider returns at that moment.
		return newInstance(loginRepositoryProvider.get(),
				appPreferenceUseCaseProvider.get(),
				threadExecutorProvider.get());
	}

	public static ArrivalInteractor_Factory create(
			final Provider<LoginRepository> loginRepositoryProvider,
			final Provider<AppPreferenceUseCase>
					appPreferenceUseCaseProvider,
			final Provider<ThreadExecutorProvider> threadExecutorProvider) {
		return new ArrivalInteractor_Factory(loginRepositoryProvider,
				appPreferenceUseCaseProvider, threadExecutorProvider);
	}

	public static ArrivalInteractor newInstance(
			final LoginRepository loginRepository,
			final AppPreferenceUseCase appPreferenceUserCase,
			final ThreadExecutorProvider threadExecutor) {
		return new ArrivalInteractor(loginRepository,
				appPreferenceUserCase, threadExecutor);
	}
}
