/*
 * Dagger factory that builds a new IncomingCallSound from the activity supplied by the provider.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.incomingcall;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomingCallSound_Factory implements Factory<IncomingCallSound> {
  private final Provider<Activity> activityProvider;

  public IncomingCallSound_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IncomingCallSound get() {
    // Each get asks the provider for the activity again and constructs a fresh instance; nothing
    // is cached here.
    return provideInstance(activityProvider);
  }

  public static IncomingCallSound provideInstance(Provider<Activity> activityProvider) {
    return new IncomingCallSound(activityProvider.get());
  }

  public static IncomingCallSound_Factory create(Provider<Activity> activityProvider) {
    return new IncomingCallSound_Factory(activityProvider);
  }

  /**
   * Direct construction path taking an already resolved activity.
   */
  public static IncomingCallSound newIncomingCallSound(Activity activity) {
    return new IncomingCallSound(activity);
  }
}
