/*
 * Produces an ExoPlayerAdapter by taking a BasicExoPlayer from its provider and passing it to
 * SpeakRecallModule.provideBasicExoPlayer. get and the static provideInstance follow the same
 * path, and proxyProvideBasicExoPlayer makes the module call and refuses a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.BasicExoPlayer;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.ExoPlayerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpeakRecallModule_ProvideBasicExoPlayerFactory implements Factory<ExoPlayerAdapter> {
  private final SpeakRecallModule module;

  /**
   * This provider is asked once per get call, so its scoping decides whether each adapter wraps
   * the same BasicExoPlayer.
   */
  private final Provider<BasicExoPlayer> basicExoPlayerProvider;

  public SpeakRecallModule_ProvideBasicExoPlayerFactory(SpeakRecallModule module,
      Provider<BasicExoPlayer> basicExoPlayerProvider) {
    this.module = module;
    this.basicExoPlayerProvider = basicExoPlayerProvider;
  }

  @Override
  public ExoPlayerAdapter get() {
    return provideInstance(module, basicExoPlayerProvider);
  }

  public static ExoPlayerAdapter provideInstance(SpeakRecallModule module,
      Provider<BasicExoPlayer> basicExoPlayerProvider) {
    return proxyProvideBasicExoPlayer(module, basicExoPlayerProvider.get());
  }

  public static SpeakRecallModule_ProvideBasicExoPlayerFactory create(SpeakRecallModule module,
      Provider<BasicExoPlayer> basicExoPlayerProvider) {
    // Neither create nor the constructor checks for null arguments. A null module or provider only
    // fails later, with a NullPointerException inside get.
    return new SpeakRecallModule_ProvideBasicExoPlayerFactory(module, basicExoPlayerProvider);
  }

  public static ExoPlayerAdapter proxyProvideBasicExoPlayer(SpeakRecallModule instance,
      BasicExoPlayer basicExoPlayer) {
    // A null return from the module method becomes a NullPointerException carrying this message
    // rather than an injected null.
    return Preconditions.checkNotNull(instance.provideBasicExoPlayer(basicExoPlayer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
