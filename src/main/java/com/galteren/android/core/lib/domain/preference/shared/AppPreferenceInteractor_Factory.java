package com.galteren.android.core.lib.domain.preference.shared;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppPreferenceInteractor_Factory implements Factory<AppPreferenceInteractor> {
  private final Provider<Context> contextProvider;

  private AppPreferenceInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferenceInteractor get() {
    return newInstance(contextProvider.get());
  }

  public static AppPreferenceInteractor_Factory create(Provider<Context> contextProvider) {
    return new AppPreferenceInteractor_Factory(contextProvider);
  }

  public static AppPreferenceInteractor newInstance(Context context) {
    return new AppPreferenceInteractor(context);
  }
}
