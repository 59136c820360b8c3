/*
 * Gives Dagger an ExoPlayerAdapter built from a BasicExoPlayer through
 * VocabBuilderTypingModule.providesBasicExoPlayer. Each get fetches the player from its Provider,
 * passes it to the module, and null-checks what comes back.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.BasicExoPlayer;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.ExoPlayerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds ExoPlayerAdapter, the type dependents ask for, rather than BasicExoPlayer itself.
 */
public final class VocabBuilderTypingModule_ProvidesBasicExoPlayerFactory implements Factory<ExoPlayerAdapter> {
  private final VocabBuilderTypingModule module;

  /**
   * Polled once per get; the factory keeps no player of its own.
   */
  private final Provider<BasicExoPlayer> basicExoPlayerProvider;

  public VocabBuilderTypingModule_ProvidesBasicExoPlayerFactory(VocabBuilderTypingModule module,
      Provider<BasicExoPlayer> basicExoPlayerProvider) {
    this.module = module;
    this.basicExoPlayerProvider = basicExoPlayerProvider;
  }

  @Override
  public ExoPlayerAdapter get() {
    return provideInstance(module, basicExoPlayerProvider);
  }

  public static ExoPlayerAdapter provideInstance(VocabBuilderTypingModule module,
      Provider<BasicExoPlayer> basicExoPlayerProvider) {
    // The player is resolved before the module runs, so obtaining it happens inside this call.
    return proxyProvidesBasicExoPlayer(module, basicExoPlayerProvider.get());
  }

  public static VocabBuilderTypingModule_ProvidesBasicExoPlayerFactory create(
      VocabBuilderTypingModule module, Provider<BasicExoPlayer> basicExoPlayerProvider) {
    return new VocabBuilderTypingModule_ProvidesBasicExoPlayerFactory(module, basicExoPlayerProvider);
  }

  public static ExoPlayerAdapter proxyProvidesBasicExoPlayer(VocabBuilderTypingModule instance,
      BasicExoPlayer basicExoPlayer) {
    // A null adapter throws NullPointerException with this message rather than reaching a
    // dependent.
    return Preconditions.checkNotNull(
        instance.providesBasicExoPlayer(basicExoPlayer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
