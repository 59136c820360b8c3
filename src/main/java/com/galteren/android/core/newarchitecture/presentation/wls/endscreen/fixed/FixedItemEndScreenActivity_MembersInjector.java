/*
 * Fills the end-screen activity's @Inject fields from nine providers. It first sets the fields
 * declared on its superclasses (the two fragment injectors, then BaseActivity's countdown, WebRTC
 * and performance-tracker fields) and then the four declared on the activity itself. Each
 * provider's get is called once per injectMembers call, so whether instances are shared depends on
 * the provider. The static inject methods write the fields directly from this package, so those
 * fields must not be made private.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.AppRatingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.RecommendationVideoAdapter;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class FixedItemEndScreenActivity_MembersInjector implements MembersInjector<FixedItemEndScreenActivity> {
  /**
   * One provider per injected field, stored once by the constructor and never replaced.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<RecommendationVideoAdapter> recommendationVideoAdapterProvider;

  private final Provider<FixedItemEndScreenContract.ActionListener> presenterProvider;

  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * The parameter order must match create and the order the caller supplies the providers in; two
   * providers of the same type in swapped positions would still compile but inject the wrong
   * objects.
   */
  public FixedItemEndScreenActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<RecommendationVideoAdapter> recommendationVideoAdapterProvider,
      Provider<FixedItemEndScreenContract.ActionListener> presenterProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.recommendationVideoAdapterProvider = recommendationVideoAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.appRatingUseCaseProvider = appRatingUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  /**
   * Static factory that forwards its arguments in the same order to the constructor.
   */
  public static MembersInjector<FixedItemEndScreenActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<RecommendationVideoAdapter> recommendationVideoAdapterProvider,
      Provider<FixedItemEndScreenContract.ActionListener> presenterProvider,
      Provider<AppRatingUseCase> appRatingUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new FixedItemEndScreenActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, lessonCountdownUseCaseProvider, webRTCFeatureProvider, performanceTrackerProvider, recommendationVideoAdapterProvider, presenterProvider, appRatingUseCaseProvider, featureKnobUseCaseProvider);
  }

  /**
   * The presenter and adapter used in onCreate and the feature knob used in onCreateOptionsMenu
   * stay null until this has run on the instance.
   */
  @Override
  public void injectMembers(FixedItemEndScreenActivity instance) {
    // Superclass fields are set first, then the activity's own, mirroring the class hierarchy.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    // From here on only the four fields declared on the activity itself are set.
    injectRecommendationVideoAdapter(instance, recommendationVideoAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAppRatingUseCase(instance, appRatingUseCaseProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  /**
   * Each helper sets a single field, so it can be called on its own without the rest of the
   * injection.
   */
  public static void injectRecommendationVideoAdapter(FixedItemEndScreenActivity instance,
      RecommendationVideoAdapter recommendationVideoAdapter) {
    instance.recommendationVideoAdapter = recommendationVideoAdapter;
  }

  public static void injectPresenter(FixedItemEndScreenActivity instance,
      FixedItemEndScreenContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppRatingUseCase(FixedItemEndScreenActivity instance,
      AppRatingUseCase appRatingUseCase) {
    instance.appRatingUseCase = appRatingUseCase;
  }

  public static void injectFeatureKnobUseCase(FixedItemEndScreenActivity instance,
      FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }
}
