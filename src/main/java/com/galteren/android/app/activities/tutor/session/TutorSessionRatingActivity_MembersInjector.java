/*
 * Dagger members injector for TutorSessionRatingActivity. It keeps two providers and, in
 * injectMembers, fills the base class's support and framework fragment injectors and then this
 * class's fragmentInjector. The support provider is read twice, once for the base field and once
 * for fragmentInjector. Whether the two fields get the same instance depends on how that provider
 * is scoped.
 */
package com.galteren.android.app.activities.tutor.session;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TutorSessionRatingActivity_MembersInjector implements MembersInjector<TutorSessionRatingActivity> {
  /**
   * A single provider serves both the base supportFragmentInjector and this class's
   * fragmentInjector field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorAndSupportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public TutorSessionRatingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.fragmentInjectorAndSupportFragmentInjectorProvider =
        fragmentInjectorAndSupportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Static factory that only forwards both providers to the constructor.
   */
  public static MembersInjector<TutorSessionRatingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
              frameworkFragmentInjectorProvider) {
    return new TutorSessionRatingActivity_MembersInjector(
        fragmentInjectorAndSupportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider);
  }

  /**
   * Base-class fields are filled first and the subclass field last, with one provider lookup per
   * write.
   */
  @Override
  public void injectMembers(TutorSessionRatingActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectFragmentInjector(instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
  }

  /**
   * Static so that the subclass's injector can reuse it. It writes the package-visible field
   * directly, which requires this class to sit in the same package.
   */
  public static void injectFragmentInjector(
      TutorSessionRatingActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
