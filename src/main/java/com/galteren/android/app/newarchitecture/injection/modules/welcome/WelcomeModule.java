/*
 * Binds the welcome screen's contract interfaces to concrete classes for Dagger. Each @Provides
 * method takes an implementation that Dagger builds and returns it unchanged under its interface
 * type. Every binding is marked @PerActivity. So within one component carrying that scope, each
 * interface resolves to a single instance for that component's lifetime. The view binding returns
 * the WelcomeActivity itself. The presenter, the use cases, the deep-link factory and the player
 * tracking interactor are wired the same way.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.LevelSelectorLauncher;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AnalyticsDimensionsSetupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LevelSelectorLauncherUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeInputValidatorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeNotificationClientRegistrationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomePostAuthUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.AnalyticsDimensionsSetup;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.WelcomeGcmNotificationClientRegistration;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.WelcomeInputValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.WelcomePostAuth;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeActivity;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomePresenter;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactory;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactoryImpl;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;

import dagger.Provides;

/**
 * The module has no fields or constructor arguments. Any instance behaves the same, and its
 * methods can run in any order.
 */
@dagger.Module
public class WelcomeModule {

	@PerActivity
	@Provides
	WelcomeContract.View providesWelcomeView(WelcomeActivity welcomeActivity) {
		return welcomeActivity;
	}

	@PerActivity
	@Provides
	WelcomeContract.UserActionListener providesWelcomePresenter(WelcomePresenter presenter) {
		return presenter;
	}

	@PerActivity
	@Provides
	WelcomePostAuthUseCase providesWelcomePostAuthUseCase(WelcomePostAuth welcomePostAuth) {
		return welcomePostAuth;
	}

	@PerActivity
	@Provides
	WelcomeInputValidatorUseCase providesWelcomeInputValidator(WelcomeInputValidator welcomeInputValidator) {
		return welcomeInputValidator;
	}

	@PerActivity
	@Provides
	LevelSelectorLauncherUseCase providesNativeSelectorLauncherUseCase(LevelSelectorLauncher nativeSelectorLauncher) {
		return nativeSelectorLauncher;
	}

	@PerActivity
	@Provides
	DeepLinkFactory providesDeepLinkFactory(DeepLinkFactoryImpl deepLinkFactory) {
		return deepLinkFactory;
	}

	@PerActivity
	@Provides
	NetworkHelperUseCase providesNetworkHelperUsecase(NetworkHelper networkHelper) {
		return networkHelper;
	}

	@PerActivity
	@Provides
	WelcomeNotificationClientRegistrationUseCase providesWelcomeNotificationClientRegistrationUseCase(
			WelcomeGcmNotificationClientRegistration pnuRegistration) {
		return pnuRegistration;
	}

	@PerActivity
	@Provides
	AnalyticsDimensionsSetupUseCase providesAnalyticsDimensionsSetupUseCase(AnalyticsDimensionsSetup analyticsDimensionsSetup) {
		return analyticsDimensionsSetup;
	}

	@PerActivity
	@Provides
	ClassiUtilUseCase provideClassiUtilUseCase(ClassiUtil classiUtil) {
		return classiUtil;
	}

	@PerActivity
	@Provides
	SendEnglishLevelUseCase provideSendEnglishLevelUseCase(SendEnglishLevel sendEnglishLevel) {
		return sendEnglishLevel;
	}

	@PerActivity
	@Provides
	PlayerTrackingUseCase providePlayerTrackingUseCase(PlayerTrackingInteractor playerTrackingInteractor) {
		return playerTrackingInteractor;
	}
}
