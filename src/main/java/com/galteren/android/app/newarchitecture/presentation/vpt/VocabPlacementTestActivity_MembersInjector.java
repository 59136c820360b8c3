/*
 * Fills a VocabPlacementTestActivity's injected dependencies through Dagger's MembersInjector
 * contract. It holds one Provider per dependency. Only when injectMembers runs does it take a
 * value from each provider and pass it to the static inject helpers of the parent classes: two
 * fragment injectors go to the DaggerAppCompatActivity fields, and a countdown use case, a WebRTC
 * feature and a performance tracker go to the EcBaseActivity fields. The activity itself declares
 * no injected fields, so every value lands in an inherited member.
 */
package com.galteren.android.app.newarchitecture.presentation.vpt;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newdesign.activity.EcBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class VocabPlacementTestActivity_MembersInjector implements MembersInjector<VocabPlacementTestActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    /**
     * The framework android.app.Fragment is fully qualified because the imported Fragment is the
     * support-library type used one field above.
     */
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;
    private final Provider<WebRTCFeature> webRTCFeatureProvider;
    private final Provider<PerformanceTracker> performanceTrackerProvider;

    /**
     * Providers are only stored here, and nothing is resolved until injectMembers calls get.
     */
    public VocabPlacementTestActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider, Provider<WebRTCFeature> webRTCFeatureProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
        this.webRTCFeatureProvider = webRTCFeatureProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
    }

    /**
     * Static factory equivalent to the constructor, returned as the MembersInjector interface
     * type.
     */
    public static MembersInjector<VocabPlacementTestActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider, Provider<WebRTCFeature> webRTCFeatureProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
        return new VocabPlacementTestActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, lessonCountdownUseCaseProvider, webRTCFeatureProvider, performanceTrackerProvider);
    }

    /**
     * Each call invokes get on all five providers once, so whether two activities share an
     * instance depends on each provider's scope. The DaggerAppCompatActivity fields are filled
     * before the EcBaseActivity ones.
     */
    @Override
    public void injectMembers(VocabPlacementTestActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
        EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
        EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    }
}
