/*
 * Dagger members injector for the TutorSessionScheduleDetailsActivity_ subclass. The subclass adds
 * no injected fields, so this class makes exactly the parent injector's five writes in the same
 * order. The three fields declared on TutorSessionScheduleDetailsActivity are set through that
 * class's static helpers.
 */
package com.galteren.android.app.activities.tutor.session;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TutorSessionScheduleDetailsActivity__MembersInjector implements MembersInjector<TutorSessionScheduleDetailsActivity_> {
  /**
   * Supplies both the base supportFragmentInjector and the inherited fragmentInjector field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorAndSupportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  /**
   * Stores the providers; nothing is resolved until injectMembers runs.
   */
  public TutorSessionScheduleDetailsActivity__MembersInjector(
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
   * Static factory that only forwards the four providers to the constructor.
   */
  public static MembersInjector<TutorSessionScheduleDetailsActivity_> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    return new TutorSessionScheduleDetailsActivity__MembersInjector(
        fragmentInjectorAndSupportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        featureKnobUseCaseProvider,
        playerTrackingUseCaseProvider);
  }

  /**
   * A subclass instance is accepted by the parent helpers because it extends
   * TutorSessionScheduleDetailsActivity.
   */
  @Override
  public void injectMembers(TutorSessionScheduleDetailsActivity_ instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // Goes through the parent's static helper because the field is declared on the parent class.
    TutorSessionScheduleDetailsActivity_MembersInjector.injectFeatureKnobUseCase(
        instance, featureKnobUseCaseProvider.get());
    TutorSessionScheduleDetailsActivity_MembersInjector.injectPlayerTrackingUseCase(
        instance, playerTrackingUseCaseProvider.get());
    TutorSessionScheduleDetailsActivity_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
  }
}
