/*
 * Applies method injection to an existing CourseDetailPresenter: injectMembers takes one value
 * from each of its two providers and passes them to the presenter's inject and
 * injectFeatureKnobUseCase methods, in that order. The static helpers are also called directly by
 * the presenter factory right after construction.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail;

import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailPresenter_MembersInjector implements MembersInjector<CourseDetailPresenter> {
    private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

    private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

    public CourseDetailPresenter_MembersInjector(Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
        this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
        this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    }

    public static MembersInjector<CourseDetailPresenter> create(Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
        return new CourseDetailPresenter_MembersInjector(playerTrackingUseCaseProvider, featureKnobUseCaseProvider);
    }

    @Override
    public void injectMembers(CourseDetailPresenter instance) {
        injectInject(instance, playerTrackingUseCaseProvider.get());
        injectInjectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    }

    /**
     * Static so the factory can inject without creating a members injector; it can reach the
     * protected inject method because it lives in the presenter's package.
     */
    public static void injectInject(CourseDetailPresenter instance, PlayerTrackingUseCase playerTrackingUseCase) {
        instance.inject(playerTrackingUseCase);
    }

    public static void injectInjectFeatureKnobUseCase(CourseDetailPresenter instance, FeatureKnobUseCase featureKnobUseCase) {
        instance.injectFeatureKnobUseCase(featureKnobUseCase);
    }
}
