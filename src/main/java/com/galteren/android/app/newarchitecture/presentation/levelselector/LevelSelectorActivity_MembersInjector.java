/*
 * Injects every dependency of LevelSelectorActivity from nine providers. injectMembers calls each
 * provider once per injection and writes in a fixed order: first the two fragment injectors
 * declared by DaggerAppCompatActivity, then the five BaseActivity fields, then the activity's own
 * presenter and eventSender. Those last two are set through the static helpers at the bottom,
 * which anyone can call on their own to set a single field.
 */
package com.galteren.android.app.newarchitecture.presentation.levelselector;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class LevelSelectorActivity_MembersInjector implements MembersInjector<LevelSelectorActivity> {
    /**
     * Support-library and framework fragment injectors are kept apart because they serve different
     * Fragment classes.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

    private final Provider<ConfigRepository> configRepositoryProvider;

    private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

    private final Provider<PerformanceTracker> performanceTrackerProvider;

    private final Provider<WebRTCFeature> webRTCFeatureProvider;

    private final Provider<LevelSelectorContract.ActionListener> presenterProvider;

    private final Provider<AnalyticsEventSender> eventSenderProvider;

    /**
     * The argument order must match the field order, because create passes its arguments straight
     * through by position.
     */
    public LevelSelectorActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<AccountValidityNotifier> accountValidityNotifierProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<WebRTCFeature> webRTCFeatureProvider, Provider<LevelSelectorContract.ActionListener> presenterProvider, Provider<AnalyticsEventSender> eventSenderProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.accountValidityNotifierProvider = accountValidityNotifierProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
        this.webRTCFeatureProvider = webRTCFeatureProvider;
        this.presenterProvider = presenterProvider;
        this.eventSenderProvider = eventSenderProvider;
    }

    public static MembersInjector<LevelSelectorActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<AccountValidityNotifier> accountValidityNotifierProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<WebRTCFeature> webRTCFeatureProvider, Provider<LevelSelectorContract.ActionListener> presenterProvider, Provider<AnalyticsEventSender> eventSenderProvider) {
        return new LevelSelectorActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountValidityNotifierProvider, configRepositoryProvider, lessonCountdownUseCaseProvider, performanceTrackerProvider, webRTCFeatureProvider, presenterProvider, eventSenderProvider);
    }

    @Override
    public void injectMembers(LevelSelectorActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, accountValidityNotifierProvider.get());
        BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
        BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
        BaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
        BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectEventSender(instance, eventSenderProvider.get());
    }

    /**
     * Writes the package-visible field directly, which is why this class shares the activity's
     * package.
     */
    public static void injectPresenter(LevelSelectorActivity instance, LevelSelectorContract.ActionListener presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventSender(LevelSelectorActivity instance, AnalyticsEventSender eventSender) {
        instance.eventSender = eventSender;
    }
}
