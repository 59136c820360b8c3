/*
 * Fills the injected fields of an EndScreenActivity from Providers. The constructor or create
 * stores eight providers. Each injectMembers call calls get on every provider once and hands the
 * results to the superclass injectors first. Those are the DaggerAppCompatActivity fragment
 * injectors, then BaseActivity's use cases and tracker, and this class's three fields come last.
 * The static inject methods assign the activity's package-private fields directly, so they can
 * also be used one at a time.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class EndScreenActivity_MembersInjector implements MembersInjector<EndScreenActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call gets whatever instance its
   * provider returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<EndScreenContract.ActionListener> presenterProvider;

  private final Provider<EndScreenAdapter> endScreenAdapterProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public EndScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider, Provider<WebRTCFeature> webRTCFeatureProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<EndScreenContract.ActionListener> presenterProvider, Provider<EndScreenAdapter> endScreenAdapterProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.endScreenAdapterProvider = endScreenAdapterProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<EndScreenActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider, Provider<WebRTCFeature> webRTCFeatureProvider, Provider<PerformanceTracker> performanceTrackerProvider, Provider<EndScreenContract.ActionListener> presenterProvider, Provider<EndScreenAdapter> endScreenAdapterProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new EndScreenActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, lessonCountdownUseCaseProvider, webRTCFeatureProvider, performanceTrackerProvider, presenterProvider, endScreenAdapterProvider, featureKnobUseCaseProvider);
  }

  @Override
  public void injectMembers(EndScreenActivity instance) {
    // Superclass fields are filled first, from the top of the hierarchy down, and then the
    // activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    // The presenter, adapter and feature knob are assigned here, before onCreate reads them.
    injectPresenter(instance, presenterProvider.get());
    injectEndScreenAdapter(instance, endScreenAdapterProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  /**
   * Assigns the field directly with no checks, which works only because presenter is not private
   * in the activity.
   */
  public static void injectPresenter(EndScreenActivity instance, EndScreenContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectEndScreenAdapter(EndScreenActivity instance,
      EndScreenAdapter endScreenAdapter) {
    // Same direct assignment for the adapter that onCreate configures and attaches to the list.
    instance.endScreenAdapter = endScreenAdapter;
  }

  public static void injectFeatureKnobUseCase(EndScreenActivity instance,
      FeatureKnobUseCase featureKnobUseCase) {
    // Same for the use case onCreate asks whether the difficulty label stays visible.
    instance.featureKnobUseCase = featureKnobUseCase;
  }
}
