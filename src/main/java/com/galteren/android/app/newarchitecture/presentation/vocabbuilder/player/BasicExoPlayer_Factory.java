/*
 * Supplies BasicExoPlayer objects through Dagger's Factory interface, building each one from a
 * Context taken from the stored provider.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicExoPlayer_Factory implements Factory<BasicExoPlayer> {
  private final Provider<Context> contextProvider;

  public BasicExoPlayer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BasicExoPlayer get() {
    return provideInstance(contextProvider);
  }

  /**
   * Calls contextProvider.get once per call and passes the result to a new BasicExoPlayer, so
   * every call yields a distinct player object even if the provider returns the same Context.
   */
  public static BasicExoPlayer provideInstance(Provider<Context> contextProvider) {
    return new BasicExoPlayer(contextProvider.get());
  }

  public static BasicExoPlayer_Factory create(Provider<Context> contextProvider) {
    return new BasicExoPlayer_Factory(contextProvider);
  }

  public static BasicExoPlayer newBasicExoPlayer(Context context) {
    return new BasicExoPlayer(context);
  }
}
