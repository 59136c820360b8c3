/*
 * Each get() builds a new LanguageRetriever from a Context fetched from the held provider.
 */
package com.galteren.android.core.newdesign.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRetriever_Factory implements Factory<LanguageRetriever> {
  private final Provider<Context> contextProvider;

  public LanguageRetriever_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageRetriever get() {
    return provideInstance(contextProvider);
  }

  /**
   * Shares construction with get(); the provider is queried once per instance built.
   */
  public static LanguageRetriever provideInstance(Provider<Context> contextProvider) {
    return new LanguageRetriever(contextProvider.get());
  }

  public static LanguageRetriever_Factory create(Provider<Context> contextProvider) {
    return new LanguageRetriever_Factory(contextProvider);
  }

  /**
   * Takes a ready Context and builds directly, with no provider involved.
   */
  public static LanguageRetriever newLanguageRetriever(Context context) {
    return new LanguageRetriever(context);
  }
}
