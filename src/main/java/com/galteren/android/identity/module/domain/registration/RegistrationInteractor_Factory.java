/*
 * Builds RegistrationInteractor objects for dependency injection from five inputs: an identity
 * tracking config, a registration repository, a login repository, an identity settings use case
 * and a feedback use case. create() wraps one provider per input in a new factory. get() resolves
 * the providers left to right on each call and forwards the values to newInstance(), which passes
 * them to the constructor unchanged. Here the tracking config is the first argument, whereas the
 * login factory takes identity settings first, so neither order should be copied into the other.
 */
package com.galteren.android.identity.module.domain.registration;

import com.galteren.android.core.lib.domain.feedback.FeedbackUseCase;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.core.lib.domain.repositories.RegistrationRepository;
import com.galteren.android.identity.module.domain.config.IdentityTrackingConfig;
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * {@link RegistrationInteractor} factory that assists dependency
 * injection approach.
 */
public final class RegistrationInteractor_Factory
		implements Factory<RegistrationInteractor> {

	private final Provider<IdentityTrackingConfig>
			identityTrackingConfigProvider;

	private final Provider<RegistrationRepository>
			registrationRepositoryProvider;

	private final Provider<LoginRepository> loginRepositoryProvider;

	private final Provider<IdentitySettingsUseCase>
			identitySettingsUseCaseProvider;

	private final Provider<FeedbackUseCase> feedbackUseCaseProvider;

	/**
	 * Every field is final and assigned only here, so the factory keeps the same providers for its
	 * whole life and reads them lazily.
	 */
	private RegistrationInteractor_Factory(
			final Provider<IdentityTrackingConfig>
					identityTrackingConfigProvider,
			final Provider<RegistrationRepository>
					registrationRepositoryProvider,
			final Provider<LoginRepository> loginRepositoryProvider,
			final Provider<IdentitySettingsUseCase>
					identitySettingsUseCaseProvider,
			final Provider<FeedbackUseCase> feedbackUseCaseProvider) {
		this.identityTrackingConfigProvider = identityTrackingConfigProvider;
		this.registrationRepositoryProvider = registrationRepositoryProvider;
		this.loginRepositoryProvider = loginRepositoryProvider;
		this.identitySettingsUseCaseProvider = identitySettingsUseCaseProvider;
		this.feedbackUseCaseProvider = feedbackUseCaseProvider;
	}

	@Override
	public RegistrationInteractor get() {
		// If any provider throws, the later providers are not queried and no interactor is built;
		// otherwise each call returns a new instance.
		return newInstance(identityTrackingConfigProvider.get(),
				registrationRepositoryProvider.get(),
				loginRepositoryProvider.get(),
				identitySettingsUseCaseProvider.get(),
				feedbackUseCaseProvider.get());
	}

	public static RegistrationInteractor_Factory create(
			final Provider<IdentityTrackingConfig>
					identityTrackingConfigProvider,
			final Provider<RegistrationRepository>
					registrationRepositoryProvider,
			final Provider<LoginRepository> loginRepositoryProvider,
			final Provider<IdentitySettingsUseCase>
					identitySettingsUseCaseProvider,
			final Provider<FeedbackUseCase> feedbackUseCaseProvider) {
		return new RegistrationInteractor_Factory(identityTrackingConfigProvider,
				registrationRepositoryProvider, loginRepositoryProvider,
				identitySettingsUseCaseProvider, feedbackUseCaseProvider);
	}

	/**
	 * The argument order must follow the parameter order of the RegistrationInteractor
	 * constructor.
	 */
	public static RegistrationInteractor newInstance(
			final IdentityTrackingConfig identityTrackingConfig,
			final RegistrationRepository registrationRepository,
			final LoginRepository loginRepository,
			final IdentitySettingsUseCase identitySettingsUseCase,
			final FeedbackUseCase feedbackUseCase) {
		return new RegistrationInteractor(identityTrackingConfig,
				registrationRepository, loginRepository,
				identitySettingsUseCase, feedbackUseCase);
	}
}
