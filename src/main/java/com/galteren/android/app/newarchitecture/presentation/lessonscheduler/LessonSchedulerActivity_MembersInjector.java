/*
 * Fills the injectable fields of a LessonSchedulerActivity from twelve providers held by one
 * MembersInjector. The constructor or the static create method only stores the providers, and no
 * dependency is obtained until injectMembers runs. injectMembers then calls get() on each provider
 * and hands the result to a setter: first the two fragment injectors through
 * DaggerAppCompatActivity_MembersInjector, then five base-activity fields through
 * BaseActivity_MembersInjector, and last the five activity fields through the static inject
 * methods at the end. Inherited fields are therefore always assigned before the activity's own
 * ones.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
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

public final class LessonSchedulerActivity_MembersInjector implements MembersInjector<LessonSchedulerActivity> {
  /**
   * The two fragment-injector providers feed the fields set through
   * DaggerAppCompatActivity_MembersInjector: this one is for support-library fragments, the next
   * for android.app.Fragment, which is why the type is written fully qualified.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * This provider and the next four supply fields declared on the base activity, written through
   * BaseActivity_MembersInjector rather than by this class.
   */
  private final Provider<AccountValidityNotifier> accountValidityNotifierProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider;

  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<WebRTCFeature> webRTCFeatureProvider;

  /**
   * Typed to the contract interface, so the activity only sees a
   * LessonSchedulerContract.UserActionListener, and whichever binding backs this provider decides
   * the concrete presenter.
   */
  private final Provider<LessonSchedulerContract.UserActionListener> presenterProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<NetworkHelperUseCase> networkHelperUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;

  /**
   * Only stores the providers; calling get() here would build every dependency before an activity
   * exists to receive it.
   */
  public LessonSchedulerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<LessonSchedulerContract.UserActionListener> presenterProvider,
      Provider<Tracking> trackingProvider, Provider<NetworkHelperUseCase> networkHelperUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountValidityNotifierProvider = accountValidityNotifierProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.lessonCountdownUseCaseProvider = lessonCountdownUseCaseProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.webRTCFeatureProvider = webRTCFeatureProvider;
    this.presenterProvider = presenterProvider;
    this.trackingProvider = trackingProvider;
    this.networkHelperUseCaseProvider = networkHelperUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor; arguments are passed positionally, so a new dependency
   * must be added in the same slot in the field list, both signatures and both calls.
   */
  public static MembersInjector<LessonSchedulerActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountValidityNotifier> accountValidityNotifierProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LessonCountdownUseCase> lessonCountdownUseCaseProvider,
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<WebRTCFeature> webRTCFeatureProvider,
      Provider<LessonSchedulerContract.UserActionListener> presenterProvider,
      Provider<Tracking> trackingProvider, Provider<NetworkHelperUseCase> networkHelperUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider) {
    return new LessonSchedulerActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountValidityNotifierProvider, configRepositoryProvider, lessonCountdownUseCaseProvider, performanceTrackerProvider, webRTCFeatureProvider, presenterProvider, trackingProvider, networkHelperUseCaseProvider, featureKnobUseCaseProvider, schedulerUseCaseProvider);
  }

  /**
   * Each get() call below happens once per injection, so whether two activities share an instance
   * depends only on how each provider is scoped.
   */
  @Override
  public void injectMembers(LessonSchedulerActivity instance) {
    // Superclass fields are set first, so nothing in the base classes sees an unset fragment
    // injector or base dependency when the subclass fields are filled.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, accountValidityNotifierProvider.get());
    BaseActivity_MembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, lessonCountdownUseCaseProvider.get());
    BaseActivity_MembersInjector.injectPerformanceTracker(instance, performanceTrackerProvider.get());
    BaseActivity_MembersInjector.injectWebRTCFeature(instance, webRTCFeatureProvider.get());
    // The activity's own fields come after all inherited ones; the order among these five has no
    // effect because each setter only assigns a field.
    injectPresenter(instance, presenterProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectNetworkHelperUseCase(instance, networkHelperUseCaseProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    injectSchedulerUseCase(instance, schedulerUseCaseProvider.get());
  }

  /**
   * Public and static so injectMembers and any other caller can set the field without an injector
   * instance; it assigns the field directly, which only compiles because the field is not private
   * and both classes share a package.
   */
  public static void injectPresenter(LessonSchedulerActivity instance,
      LessonSchedulerContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain field write with no null check, so a null from the provider is stored as is.
   */
  public static void injectTracking(LessonSchedulerActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectNetworkHelperUseCase(LessonSchedulerActivity instance,
      NetworkHelperUseCase networkHelperUseCase) {
    instance.networkHelperUseCase = networkHelperUseCase;
  }

  public static void injectFeatureKnobUseCase(LessonSchedulerActivity instance,
      FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }

  public static void injectSchedulerUseCase(LessonSchedulerActivity instance,
      SchedulerUseCase schedulerUseCase) {
    instance.schedulerUseCase = schedulerUseCase;
  }
}
