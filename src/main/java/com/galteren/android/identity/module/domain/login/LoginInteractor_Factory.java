/*
 * Builds LoginInteractor objects for dependency injection from four inputs: an identity settings
 * use case, an identity tracking config, a login repository and a feedback use case. create()
 * keeps one provider per input. Each get() resolves all four in that fixed order and hands them to
 * newInstance(), which calls the constructor in the same order. The order in get(), newInstance()
 * and the constructor call must stay aligned whenever an input is added or removed.
 */
package com.galteren.android.identity.module.domain.login;

import com.galteren.android.core.lib.domain.feedback.FeedbackUseCase;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.identity.module.domain.config.IdentityTrackingConfig;
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * {@link LoginInteractor} factory that assists dependency
 * injection approach.
 */
public final class LoginInteractor_Factory implements Factory<LoginInteractor> {

	private final Provider<IdentitySettingsUseCase>
			identitySettingsUseCaseProvider;

	private final Provider<IdentityTrackingConfig>
			identityTrackingConfigProvider;

	private final Provider<LoginRepository> loginRepositoryProvider;

	private final Provider<FeedbackUseCase> feedbackUseCaseProvider;

	/**
	 * The factory takes providers rather than values, so nothing is resolved until get() runs.
	 */
	private LoginInteractor_Factory(
			final Provider<IdentitySettingsUseCase>
					identitySettingsUseCaseProvider,
			final Provider<IdentityTrackingConfig>
					identityTrackingConfigProvider,
			final Provider<LoginRepository> loginRepositoryProvider,
			final Provider<FeedbackUseCase> feedbackUseCaseProvider) {
		this.identitySettingsUseCaseProvider =
				identitySettingsUseCaseProvider;
		this.identityTrackingConfigProvider = identityTrackingConfigProvider;
		this.loginRepositoryProvider = loginRepositoryProvider;
		this.feedbackUseCaseProvider = feedbackUseCaseProvider;
	}

	@Override
	public LoginInteractor get() {
		// Each call queries all four providers again and returns a separate LoginInteractor. If a
		// provider throws, construction stops before the constructor runs.
		return newInstance(identitySettingsUseCaseProvider.get(),
				identityTrackingConfigProvider.get(),
				loginRepositoryProvider.get(),
				feedbackUseCaseProvider.get());
	}

	public static LoginInteractor_Factory create(
			final Provider<IdentitySettingsUseCase>
					identitySettingsUseCaseProvider,
			final Provider<IdentityTrackingConfig>
					identityTrackingConfigProvider,
			final Provider<LoginRepository> loginRepositoryProvider,
			final Provider<FeedbackUseCase> feedbackUseCaseProvider) {
		return new LoginInteractor_Factory(identitySettingsUseCaseProvider,
				identityTrackingConfigProvider, loginRepositoryProvider,
				feedbackUseCaseProvider);
	}

	/**
	 * This is the direct path for callers that already hold all four objects.
	 */
	public static LoginInteractor newInstance(
			final IdentitySettingsUseCase identitySettingsUseCase,
			final IdentityTrackingConfig identityTrackingConfig,
			final LoginRepository loginRepository,
			final FeedbackUseCase feedbackUseCase) {
		return new LoginInteractor(identitySettingsUseCase,
				identityTrackingConfig, loginRepository, feedbackUseCase);
	}
}
