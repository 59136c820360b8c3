/*
 * Builds a MidnightCountdownInteractor from a Context: get resolves the stored Context provider on
 * each call and passes the value to newInstance, which constructs a new interactor every time.
 */
package com.galteren.android.app.domain.dailygoal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MidnightCountdownInteractor_Factory implements Factory<MidnightCountdownInteractor> {
  private final Provider<Context> contextProvider;

  private MidnightCountdownInteractor_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public MidnightCountdownInteractor get() {  
    return newInstance(contextProvider.get());
  }

  public static MidnightCountdownInteractor_Factory create(Provider<Context> contextProvider) {  
    return new MidnightCountdownInteractor_Factory(contextProvider);
  }

  /**
   * Skips the provider, for callers that already hold a Context.
   */
  public static MidnightCountdownInteractor newInstance(Context context) {
    return new MidnightCountdownInteractor(context);
  }
}
