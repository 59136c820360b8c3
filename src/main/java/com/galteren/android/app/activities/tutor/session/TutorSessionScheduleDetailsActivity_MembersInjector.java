/*
 * Dagger members injector for TutorSessionScheduleDetailsActivity. It keeps four providers and, in
 * injectMembers, first fills the base class's support and framework fragment injectors. It then
 * fills this class's featureKnobUseCase, playerTrackingUseCase and fragmentInjector. The static
 * inject helpers write package-visible fields directly, and the subclass injector reuses them.
 */
package com.galteren.android.app.activities.tutor.session;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TutorSessionScheduleDetailsActivity_MembersInjector implements MembersInjector<TutorSessionScheduleDetailsActivity> {
  /**
   * Read twice per injection, once for the base supportFragmentInjector and once for
   * fragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorAndSupportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Each injection calls get once, so the instance received depends on how this provider is
   * scoped.
   */
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  /**
   * Only stores the four providers; get is not called until injectMembers.
   */
  public TutorSessionScheduleDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    this.fragmentInjectorAndSupportFragmentInjectorProvider =
        fragmentInjectorAndSupportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
  }

  /**
   * Static factory that forwards all four providers to the constructor unchanged.
   */
  public static MembersInjector<TutorSessionScheduleDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    return new TutorSessionScheduleDetailsActivity_MembersInjector(
        fragmentInjectorAndSupportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        featureKnobUseCaseProvider,
        playerTrackingUseCaseProvider);
  }

  /**
   * Five writes in total, always in this order: base fragment injectors first, then the two use
   * cases, then fragmentInjector.
   */
  @Override
  public void injectMembers(TutorSessionScheduleDetailsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
    injectPlayerTrackingUseCase(instance, playerTrackingUseCaseProvider.get());
    injectFragmentInjector(instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
  }

  /**
   * Static and package-level so that TutorSessionScheduleDetailsActivity__MembersInjector can fill
   * the same field on the subclass.
   */
  public static void injectFeatureKnobUseCase(
      TutorSessionScheduleDetailsActivity instance, FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }

  /**
   * Writes the field directly; a null value passes through unchecked.
   */
  public static void injectPlayerTrackingUseCase(
      TutorSessionScheduleDetailsActivity instance,
      PlayerTrackingUseCase playerTrackingUseCase) {
    instance.playerTrackingUseCase = playerTrackingUseCase;
  }

  /**
   * Fills the field that this activity returns to fragments requesting injection.
   */
  public static void injectFragmentInjector(
      TutorSessionScheduleDetailsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
