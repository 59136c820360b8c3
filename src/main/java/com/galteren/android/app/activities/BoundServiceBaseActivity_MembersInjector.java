/*
 * Injects the two fragment injector fields of a BoundServiceBaseActivity. When injectMembers runs,
 * it takes one value from each of its two providers. It then passes those values to
 * DaggerAppCompatActivity_MembersInjector's static setters, one for support fragments and one for
 * framework fragments. create is a static factory that is the same as calling the constructor.
 */
package com.galteren.android.app.activities;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BoundServiceBaseActivity_MembersInjector
    implements MembersInjector<BoundServiceBaseActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public BoundServiceBaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider,
          Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<BoundServiceBaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider,
          Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new BoundServiceBaseActivity_MembersInjector(supportFragmentInjectorProvider, 
            frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BoundServiceBaseActivity instance) {
    // Each provider is read at injection time rather than at construction, so every instance gets
    // whatever the provider supplies then.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
            instance, frameworkFragmentInjectorProvider.get());
  }
}
