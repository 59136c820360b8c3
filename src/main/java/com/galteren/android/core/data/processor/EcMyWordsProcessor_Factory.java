/*
 * A Dagger factory that builds EcMyWordsProcessor from a Context provider and an EcBaseManager
 * provider. Each call to get() or provideInstance reads both providers and constructs a new
 * processor, so this factory keeps no instance. create only wraps the providers, and
 * newEcMyWordsProcessor builds directly from values already in hand.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EcMyWordsProcessor_Factory implements Factory<EcMyWordsProcessor> {
  private final Provider<Context> contextProvider;

  private final Provider<EcBaseManager> ecBaseManagerProvider;

  public EcMyWordsProcessor_Factory(Provider<Context> contextProvider, Provider<EcBaseManager> ecBaseManagerProvider) {
    this.contextProvider = contextProvider;
    this.ecBaseManagerProvider = ecBaseManagerProvider;
  }

  @Override
  public EcMyWordsProcessor get() {
    return provideInstance(contextProvider, ecBaseManagerProvider);
  }

  public static EcMyWordsProcessor provideInstance(Provider<Context> contextProvider, Provider<EcBaseManager> ecBaseManagerProvider) {
    return new EcMyWordsProcessor(contextProvider.get(), ecBaseManagerProvider.get());
  }

  public static EcMyWordsProcessor_Factory create(Provider<Context> contextProvider, Provider<EcBaseManager> ecBaseManagerProvider) {
    return new EcMyWordsProcessor_Factory(contextProvider, ecBaseManagerProvider);
  }

  public static EcMyWordsProcessor newEcMyWordsProcessor(Context context, EcBaseManager ecBaseManager) {
    return new EcMyWordsProcessor(context, ecBaseManager);
  }
}
