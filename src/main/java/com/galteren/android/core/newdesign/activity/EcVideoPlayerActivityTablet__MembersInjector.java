/*
 * Fills the same eleven dependencies for the EcVideoPlayerActivityTablet_ subclass. Like the
 * parent's injector, it stores providers at construction and fetches from them only in
 * injectMembers. Every write goes through static inject methods of other injectors, since this
 * subclass declares no injected fields of its own. The calls follow the same order, ancestors
 * first. Because EcVideoPlayerActivityTablet_ is an EcVideoPlayerActivityTablet, the parent
 * injector's static setters accept it directly.
 */
package com.galteren.android.core.newdesign.activity;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EcVideoPlayerActivityTablet__MembersInjector
        implements MembersInjector<EcVideoPlayerActivityTablet_> {
    /**
     * Each provider mirrors the field of the same name in
     * EcVideoPlayerActivityTablet_MembersInjector. A new injected field on the parent activity
     * must be added here as well, because this injector lists every write explicitly.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;
    private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;
    private final Provider<WebRTCFeature> webRTCFeatureProvider;
    private final Provider<PerformanceTracker> performanceTrackerProvider;
    private final Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider;
    private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;
    private final Provider<DialogLineUseCase> dialogLineUseCaseProvider;
    private final Provider<LineWordsUseCase> lineWordsUseCaseProvider;
    private final Provider<UserSessionRepository> userSessionRepositoryProvider;
    private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

    /**
     * Same parameter order as the parent injector's constructor. There are no null checks, so a
     * missing provider shows up only when injectMembers runs.
     */
    public EcVideoPlayerActivityTablet__MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
            Provider<WebRTCFeature> webRTCFeatureProvider,
            Provider<PerformanceTracker> performanceTrackerProvider,
            Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider,
            Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
            Provider<DialogLineUseCase> dialogLineUseCaseProvider,
            Provider<LineWordsUseCase> lineWordsUseCaseProvider,
            Provider<UserSessionRepository> userSessionRepositoryProvider,
            Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
        this.webRTCFeatureProvider = webRTCFeatureProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
        this.progressEventSenderInteractorProvider = progressEventSenderInteractorProvider;
        this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
        this.dialogLineUseCaseProvider = dialogLineUseCaseProvider;
        this.lineWordsUseCaseProvider = lineWordsUseCaseProvider;
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
    }

    public static MembersInjector<EcVideoPlayerActivityTablet_> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
            Provider<WebRTCFeature> webRTCFeatureProvider,
            Provider<PerformanceTracker> performanceTrackerProvider,
            Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider,
            Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
            Provider<DialogLineUseCase> dialogLineUseCaseProvider,
            Provider<LineWordsUseCase> lineWordsUseCaseProvider,
            Provider<UserSessionRepository> userSessionRepositoryProvider,
            Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
        // Static factory with the same result as the constructor, typed as
        // MembersInjector<EcVideoPlayerActivityTablet_>.
        return new EcVideoPlayerActivityTablet__MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, lessonCountdownUseCaseProvider, webRTCFeatureProvider, performanceTrackerProvider, progressEventSenderInteractorProvider, featureKnobUseCaseProvider, dialogLineUseCaseProvider, lineWordsUseCaseProvider, userSessionRepositoryProvider, playerTrackingUseCaseProvider);
    }

    @Override
    public void injectMembers(EcVideoPlayerActivityTablet_ instance) {
        // Each get() is a separate request. supportFragmentInjectorProvider and
        // progressEventSenderInteractorProvider are each asked twice below, and the two results
        // share one instance only if the provider is scoped.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        // The EcBaseActivity and EcBasePlayerActivity setters are reused unchanged, so their
        // fields are written exactly as for the parent activity.
        EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
        EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
        EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
        EcBasePlayerActivity_MembersInjector.injectProgressEventSenderInteractor(instance, progressEventSenderInteractorProvider.get());
        // From here the parent activity's own fields are written through its injector's static
        // setters. These take an EcVideoPlayerActivityTablet, so they accept this subclass
        // instance.
        EcVideoPlayerActivityTablet_MembersInjector.injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
        EcVideoPlayerActivityTablet_MembersInjector.injectDialogLineUseCase(instance, dialogLineUseCaseProvider.get());
        EcVideoPlayerActivityTablet_MembersInjector.injectLineWordsUseCase(instance, lineWordsUseCaseProvider.get());
        // Second supportFragmentInjector write, to the field reachable from this package,
        // following the DaggerAppCompatActivity write at the top.
        EcVideoPlayerActivityTablet_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        EcVideoPlayerActivityTablet_MembersInjector.injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
        // Second progressEventSenderInteractor write, following the one made through the
        // EcBasePlayerActivity injector above.
        EcVideoPlayerActivityTablet_MembersInjector.injectProgressEventSenderInteractor(instance, progressEventSenderInteractorProvider.get());
        EcVideoPlayerActivityTablet_MembersInjector.injectPlayerTrackingUseCase(instance, playerTrackingUseCaseProvider.get());
    }
}
