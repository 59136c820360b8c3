/*
 * Fills the injectable fields of a ComprehensionQuestionActivity from the six providers it holds.
 * The constructor and create only store those providers. injectMembers asks every provider for a
 * value on each call and writes it in. It fills the fields declared by DaggerAppCompatActivity and
 * BaseActivity first, through their own injectors, and the activity's presenter last.
 * injectPresenter assigns the field directly, so presenter cannot be private and this class must
 * stay in the activity's package.
 */
package com.galteren.android.core.newarchitecture.presentation.cq;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ComprehensionQuestionActivity_MembersInjector implements MembersInjector<ComprehensionQuestionActivity> {
  /**
   * This and the next provider feed the fragment injectors of the DaggerAppCompatActivity part of
   * the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * This provider and the next two feed fields declared by BaseActivity.
   */
  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  /**
   * Supplies the object the activity uses as its presenter; the binding decides which
   * ActionListener implementation it is.
   */
  private final Provider<ComprehensionQuestionContract.ActionListener> presenterProvider;

  public ComprehensionQuestionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ComprehensionQuestionContract.ActionListener> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry that does the same as the constructor and takes the same arguments in the same
   * order.
   */
  public static MembersInjector<ComprehensionQuestionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<ComprehensionQuestionContract.ActionListener> presenterProvider) {
    return new ComprehensionQuestionActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        lessonCountdownUseCaseProvider,
        webRTCFeatureProvider,
        performanceTrackerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ComprehensionQuestionActivity instance) {
    // Superclass fields are filled before the presenter, from the top of the class hierarchy down.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectLessonCountdownUseCase(
        instance, lessonCountdownUseCaseProvider.get());
    BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracker(
        instance, performanceTrackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so it can set the presenter on its own without the other five providers.
   */
  public static void injectPresenter(
      ComprehensionQuestionActivity instance,
      ComprehensionQuestionContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
