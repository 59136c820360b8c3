/*
 * Makes GooglePlayBilling instances from a Context: get resolves the Context provider at call time
 * and hands the value to newInstance, which constructs a new billing object on every call.
 */
package com.galteren.android.app.domain.purchase.billing;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GooglePlayBilling_Factory implements Factory<GooglePlayBilling> {
  private final Provider<Context> contextProvider;

  private GooglePlayBilling_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePlayBilling get() {  
    return newInstance(contextProvider.get());
  }

  public static GooglePlayBilling_Factory create(Provider<Context> contextProvider) {  
    return new GooglePlayBilling_Factory(contextProvider);
  }

  public static GooglePlayBilling newInstance(Context context) {
    return new GooglePlayBilling(context);
  }
}
