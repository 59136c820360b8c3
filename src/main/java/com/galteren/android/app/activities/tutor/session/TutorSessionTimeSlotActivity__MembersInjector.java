/*
 * Dagger members injector for the TutorSessionTimeSlotActivity_ subclass. It mirrors the parent's
 * injector: it has the same three providers and assigns fields in the same order. The inherited
 * timeSlotRetriever and fragmentInjector fields are set through the parent injector's static
 * helpers rather than by duplicated code, so both activity types receive the same set of
 * dependencies.
 */
package com.galteren.android.app.activities.tutor.session;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotRetriever;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TutorSessionTimeSlotActivity__MembersInjector implements MembersInjector<TutorSessionTimeSlotActivity_> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentInjectorAndSupportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<TimeSlotRetriever> timeSlotRetrieverProvider;

  public TutorSessionTimeSlotActivity__MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TimeSlotRetriever> timeSlotRetrieverProvider) {
    this.fragmentInjectorAndSupportFragmentInjectorProvider =
        fragmentInjectorAndSupportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.timeSlotRetrieverProvider = timeSlotRetrieverProvider;
  }

  /**
   * Factory equivalent to the constructor, typed as MembersInjector of the subclass.
   */
  public static MembersInjector<TutorSessionTimeSlotActivity_> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TimeSlotRetriever> timeSlotRetrieverProvider) {
    return new TutorSessionTimeSlotActivity__MembersInjector(
        fragmentInjectorAndSupportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        timeSlotRetrieverProvider);
  }

  /**
   * The parent's static helpers accept TutorSessionTimeSlotActivity, so the subclass instance is
   * passed as its supertype. The support-fragment provider is again read twice.
   */
  @Override
  public void injectMembers(TutorSessionTimeSlotActivity_ instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    TutorSessionTimeSlotActivity_MembersInjector.injectTimeSlotRetriever(instance, timeSlotRetrieverProvider.get());
    TutorSessionTimeSlotActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
  }
}
