/*
 * Supplies WordCardDetailsPlayerUseCase by taking a WordCardDetailsPlayer from its provider and
 * passing it through MyWordDetailsModule.providesWordCardDetailsPlayer, which returns the same
 * object as the use-case interface. Both get() and the static provideInstance follow this path and
 * guard it with a null check.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.interactors.usecase.contract.WordCardDetailsPlayerUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.WordCardDetailsPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWordDetailsModule_ProvidesWordCardDetailsPlayerFactory
    implements Factory<WordCardDetailsPlayerUseCase> {
  private final MyWordDetailsModule module;

  /**
   * Typed to the concrete player class; the upcast to the interface happens only in the module
   * method.
   */
  private final Provider<WordCardDetailsPlayer> wordCardDetailsPlayerProvider;

  public MyWordDetailsModule_ProvidesWordCardDetailsPlayerFactory(
      MyWordDetailsModule module,
      Provider<WordCardDetailsPlayer> wordCardDetailsPlayerProvider) {
    this.module = module;
    this.wordCardDetailsPlayerProvider = wordCardDetailsPlayerProvider;
  }

  @Override
  public WordCardDetailsPlayerUseCase get() {
    // No caching here: each call asks the provider again, so a second call yields the same player
    // only if that provider returns one.
    return provideInstance(module, wordCardDetailsPlayerProvider);
  }

  public static WordCardDetailsPlayerUseCase provideInstance(
      MyWordDetailsModule module,
      Provider<WordCardDetailsPlayer> wordCardDetailsPlayerProvider) {
    return proxyProvidesWordCardDetailsPlayer(module, wordCardDetailsPlayerProvider.get());
  }

  public static MyWordDetailsModule_ProvidesWordCardDetailsPlayerFactory create(
      MyWordDetailsModule module,
      Provider<WordCardDetailsPlayer> wordCardDetailsPlayerProvider) {
    return new MyWordDetailsModule_ProvidesWordCardDetailsPlayerFactory(
        module, wordCardDetailsPlayerProvider);
  }

  /**
   * Callable from here because the module method is package-private and this class is in the same
   * package.
   */
  public static WordCardDetailsPlayerUseCase proxyProvidesWordCardDetailsPlayer(
      MyWordDetailsModule instance,
      WordCardDetailsPlayer wordCardDetailsPlayer) {
    return Preconditions.checkNotNull(
        instance.providesWordCardDetailsPlayer(wordCardDetailsPlayer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
