/*
 * Fills a SearchResultActivity's injected fields from ten providers in three layers. The Dagger
 * activity base class gets its two fragment injectors first, then the BaseActivity fields, then
 * the activity's own presenter, tracking and feature knob fields. injectMembers asks each provider
 * once per call. The static inject methods write the activity's own fields directly, so those
 * fields must stay visible to this package.
 */
package com.galteren.android.app.newarchitecture.presentation.search;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
    /**
     * Provide the injectors the base activity uses for support-library fragments and framework
     * fragments.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * These five providers serve the fields BaseActivity declares, not SearchResultActivity.
     */
    private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

    private final Provider<ConfigRepository> configRepositoryProvider;

    private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

    private final Provider<PerformanceTracker> performanceTrackerProvider;

    private final Provider<WebRTCFeature> webRTCFeatureProvider;

    /**
     * Providers for the three fields declared by SearchResultActivity itself.
     */
    private final Provider<SearchResultContract.ActionListener> presenterProvider;

    private final Provider<Tracking> trackingProvider;

    private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

    public SearchResultActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<AccountValidityNotifier> accountValidityNotifierProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<WebRTCFeature> webRTCFeatureProvider, Provider<SearchResultContract.ActionListener> presenterProvider, Provider<Tracking> trackingProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.accountValidityNotifierProvider = accountValidityNotifierProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
        this.webRTCFeatureProvider = webRTCFeatureProvider;
        this.presenterProvider = presenterProvider;
        this.trackingProvider = trackingProvider;
        this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    }

    /**
     * Same as the constructor. The providers are stored and not read until injectMembers runs.
     */
    public static MembersInjector<SearchResultActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<AccountValidityNotifier> accountValidityNotifierProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<WebRTCFeature> webRTCFeatureProvider, Provider<SearchResultContract.ActionListener> presenterProvider, Provider<Tracking> trackingProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
        return new SearchResultActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountValidityNotifierProvider, configRepositoryProvider, lessonCountdownUseCaseProvider, performanceTrackerProvider, webRTCFeatureProvider, presenterProvider, trackingProvider, featureKnobUseCaseProvider);
    }

    @Override
    public void injectMembers(SearchResultActivity instance) {
        // Fields are filled from the base class outward: Dagger's activity fields first, then
        // BaseActivity's, then this activity's.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, accountValidityNotifierProvider.get());
        BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
        BaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
        BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
        // Each provider's get() runs on every call to injectMembers, once per field.
        injectPresenter(instance, presenterProvider.get());
        injectTracking(instance, trackingProvider.get());
        injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    }

    /**
     * Writes the field directly with no null check.
     */
    public static void injectPresenter(SearchResultActivity instance, SearchResultContract.ActionListener presenter) {
        instance.presenter = presenter;
    }

    /**
     * Writes the field directly with no null check; the activity shown here stores it without
     * reading it.
     */
    public static void injectTracking(SearchResultActivity instance, Tracking tracking) {
        instance.tracking = tracking;
    }

    /**
     * onCreate reads this field to decide whether the search field is shown, so it must be set
     * before onCreate reaches that line.
     */
    public static void injectFeatureKnobUseCase(SearchResultActivity instance, FeatureKnobUseCase featureKnobUseCase) {
        instance.featureKnobUseCase = featureKnobUseCase;
    }
}
