/*
 * Dagger members injector for the TutorSessionRatingActivity_ subclass. That subclass declares no
 * injected fields of its own, so this class makes the same three writes as the parent's injector.
 * For fragmentInjector it calls the parent's static helper, and it takes its values from the same
 * two kinds of provider.
 */
package com.galteren.android.app.activities.tutor.session;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TutorSessionRatingActivity__MembersInjector implements MembersInjector<TutorSessionRatingActivity_> {
  /**
   * Supplies both the base supportFragmentInjector and the inherited fragmentInjector field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorAndSupportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public TutorSessionRatingActivity__MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.fragmentInjectorAndSupportFragmentInjectorProvider =
        fragmentInjectorAndSupportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Static factory that only forwards the two providers to the constructor.
   */
  public static MembersInjector<TutorSessionRatingActivity_> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
              frameworkFragmentInjectorProvider) {
    return new TutorSessionRatingActivity__MembersInjector(
        fragmentInjectorAndSupportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider);
  }

  /**
   * Same order as the parent's injector: base fields first, then fragmentInjector.
   */
  @Override
  public void injectMembers(TutorSessionRatingActivity_ instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The parent helper accepts this instance because TutorSessionRatingActivity_ extends
    // TutorSessionRatingActivity.
    TutorSessionRatingActivity_MembersInjector.injectFragmentInjector(
        instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
  }
}
