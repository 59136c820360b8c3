/*
 * Fills the dependency fields of an EcVideoPlayerActivityTablet from eleven providers. The
 * constructor and the static create factory only store the providers; nothing is fetched until
 * injectMembers. That method calls get() on each provider and writes the values up the class chain
 * in order: DaggerAppCompatActivity, EcBaseActivity, EcBasePlayerActivity, then the fields
 * reachable from this package on the activity itself. The public static inject methods each write
 * one field, and the injector for the EcVideoPlayerActivityTablet_ subclass reuses them. Their
 * signatures are therefore shared with that class and must stay stable.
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

public final class EcVideoPlayerActivityTablet_MembersInjector
        implements MembersInjector<EcVideoPlayerActivityTablet> {
    /**
     * Read twice in injectMembers: once for the DaggerAppCompatActivity field and once for the
     * supportFragmentInjector field written by injectSupportFragmentInjector.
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
     * Parameter order is fixed and must match create and every caller. Providers are stored
     * without null checks, so a null provider fails only when injectMembers calls get() on it.
     */
    public EcVideoPlayerActivityTablet_MembersInjector(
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

    public static MembersInjector<EcVideoPlayerActivityTablet> create(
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
        // Same result as calling the constructor directly, returned as the MembersInjector
        // interface type.
        return new EcVideoPlayerActivityTablet_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, lessonCountdownUseCaseProvider, webRTCFeatureProvider, performanceTrackerProvider, progressEventSenderInteractorProvider, featureKnobUseCaseProvider, dialogLineUseCaseProvider, lineWordsUseCaseProvider, userSessionRepositoryProvider, playerTrackingUseCaseProvider);
    }

    @Override
    public void injectMembers(EcVideoPlayerActivityTablet instance) {
        // Ancestor fields are written before the activity's own, so the assignments for the most
        // derived class happen last.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
        EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
        EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
        // The first of two requests to this provider; the value set here goes through the
        // EcBasePlayerActivity injector.
        EcBasePlayerActivity_MembersInjector.injectProgressEventSenderInteractor(instance, progressEventSenderInteractorProvider.get());
        injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
        injectDialogLineUseCase(instance, dialogLineUseCaseProvider.get());
        injectLineWordsUseCase(instance, lineWordsUseCaseProvider.get());
        // A second get() on the same provider. Whether this field and the DaggerAppCompatActivity
        // one hold the same object depends on the provider's scope, since an unscoped provider may
        // build a new instance on each call.
        injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
        // Also fetched a second time, after the EcBasePlayerActivity assignment above, so the same
        // scope rule decides whether both writes share one instance.
        injectProgressEventSenderInteractor(instance, progressEventSenderInteractorProvider.get());
        injectPlayerTrackingUseCase(instance, playerTrackingUseCaseProvider.get());
    }

    public static void injectFeatureKnobUseCase(EcVideoPlayerActivityTablet instance, FeatureKnobUseCase featureKnobUseCase) {
        // Direct field write, so the field must be visible within this package. There is no null
        // check, so a null argument is stored as given.
        instance.featureKnobUseCase = featureKnobUseCase;
    }

    public static void injectDialogLineUseCase(EcVideoPlayerActivityTablet instance, DialogLineUseCase dialogLineUseCase) {
        instance.dialogLineUseCase = dialogLineUseCase;
    }

    public static void injectLineWordsUseCase(EcVideoPlayerActivityTablet instance, LineWordsUseCase lineWordsUseCase) {
        instance.lineWordsUseCase = lineWordsUseCase;
    }

    public static void injectSupportFragmentInjector(EcVideoPlayerActivityTablet instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
        // Writes the field as resolved from EcVideoPlayerActivityTablet within this package; the
        // DaggerAppCompatActivity copy is set separately through that class's own injector.
        instance.supportFragmentInjector = supportFragmentInjector;
    }

    public static void injectUserSessionRepository(EcVideoPlayerActivityTablet instance, UserSessionRepository userSessionRepository) {
        instance.userSessionRepository = userSessionRepository;
    }

    public static void injectProgressEventSenderInteractor(EcVideoPlayerActivityTablet instance, ProgressEventSenderInteractor progressEventSenderInteractor) {
        // Writes progressEventSenderInteractor as resolved from EcVideoPlayerActivityTablet, in
        // addition to the write made through EcBasePlayerActivity_MembersInjector.
        instance.progressEventSenderInteractor = progressEventSenderInteractor;
    }

    public static void injectPlayerTrackingUseCase(EcVideoPlayerActivityTablet instance, PlayerTrackingUseCase playerTrackingUseCase) {
        // Final setter called by injectMembers; the subclass injector also calls it last.
        instance.playerTrackingUseCase = playerTrackingUseCase;
    }
}
