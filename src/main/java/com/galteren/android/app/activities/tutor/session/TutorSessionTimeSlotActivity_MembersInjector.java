/*
 * Dagger members injector for TutorSessionTimeSlotActivity: it keeps one provider per dependency,
 * and injectMembers pulls a value from each and writes it into the activity. The two fragment
 * injectors held by the base class are set through DaggerAppCompatActivity_MembersInjector, while
 * the static helpers assign this activity's own fields. Those helpers are also called by the
 * injector for the TutorSessionTimeSlotActivity_ subclass.
 */
package com.galteren.android.app.activities.tutor.session;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.presentation.scheduler.TimeSlotRetriever;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TutorSessionTimeSlotActivity_MembersInjector implements MembersInjector<TutorSessionTimeSlotActivity> {
  /**
   * One provider feeds two fields: the base class's support-fragment injector and this activity's
   * own fragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentInjectorAndSupportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<TimeSlotRetriever> timeSlotRetrieverProvider;

  public TutorSessionTimeSlotActivity_MembersInjector(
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
   * Factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<TutorSessionTimeSlotActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TimeSlotRetriever> timeSlotRetrieverProvider) {
    return new TutorSessionTimeSlotActivity_MembersInjector(
        fragmentInjectorAndSupportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        timeSlotRetrieverProvider);
  }

  /**
   * Base-class fields are set first, then this class's fields. The shared provider is called
   * twice, so if it does not cache, the two fields may receive different instances.
   */
  @Override
  public void injectMembers(TutorSessionTimeSlotActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectTimeSlotRetriever(instance, timeSlotRetrieverProvider.get());
    injectFragmentInjector(instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
  }

  /**
   * Static so that other injectors can set the field without an instance of this one; it writes
   * the field directly, so the field must be visible within this package.
   */
  public static void injectTimeSlotRetriever(TutorSessionTimeSlotActivity instance,
      TimeSlotRetriever timeSlotRetriever) {
    instance.timeSlotRetriever = timeSlotRetriever;
  }

  /**
   * Sets the activity's own fragmentInjector, separately from the base class's support-fragment
   * injector that receives a value from the same provider.
   */
  public static void injectFragmentInjector(TutorSessionTimeSlotActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
