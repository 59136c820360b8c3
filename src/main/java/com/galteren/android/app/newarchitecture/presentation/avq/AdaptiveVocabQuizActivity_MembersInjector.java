/*
 * Supplies the dependencies of AdaptiveVocabQuizActivity. It holds one provider per dependency,
 * and on injectMembers it takes a value from each and passes it to the injector helpers of the
 * activity's superclasses. The two fragment injectors go through the DaggerAppCompatActivity
 * helper. The lesson countdown use case, the WebRTC feature and the performance tracker go through
 * EcBaseActivity's helper. Only superclass members are set.
 */
package com.galteren.android.app.newarchitecture.presentation.avq;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newdesign.activity.EcBaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AdaptiveVocabQuizActivity_MembersInjector implements MembersInjector<AdaptiveVocabQuizActivity> {
  /**
   * Providers are stored unresolved, so each injectMembers call asks them again; whether that
   * yields a new or shared instance depends on the provider's binding.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  public AdaptiveVocabQuizActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider, Provider<WebRTCFeature> webRTCFeatureProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<AdaptiveVocabQuizActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider, Provider<WebRTCFeature> webRTCFeatureProvider, Provider<PerformanceTracker> performanceTrackerProvider) {
    return new AdaptiveVocabQuizActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, lessonCountdownUseCaseProvider, webRTCFeatureProvider, performanceTrackerProvider);
  }

  /**
   * The Dagger activity fields are set first, then the EcBaseActivity fields, with one get per
   * provider per call.
   */
  @Override
  public void injectMembers(AdaptiveVocabQuizActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
  }
}
