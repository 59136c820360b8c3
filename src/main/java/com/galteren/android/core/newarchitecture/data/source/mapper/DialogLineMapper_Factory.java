/*
 * Builds DialogLineMapper instances for Dagger, which need two collaborators: after construction,
 * the companion members injector sets wordMapper first and characterMapper second, each from its
 * own stored provider. Both providers are queried on every get call, so each built mapper gets its
 * own resolution of both dependencies.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogLineMapper_Factory implements Factory<DialogLineMapper> {
  private final Provider<WordMapper> wordMapperProvider;

  /**
   * Second dependency provider; independent of wordMapperProvider.
   */
  private final Provider<CharacterMapper> characterMapperProvider;

  public DialogLineMapper_Factory(Provider<WordMapper> wordMapperProvider,
      Provider<CharacterMapper> characterMapperProvider) {
    this.wordMapperProvider = wordMapperProvider;
    this.characterMapperProvider = characterMapperProvider;
  }

  @Override
  public DialogLineMapper get() {
    return provideInstance(wordMapperProvider, characterMapperProvider);
  }

  public static DialogLineMapper provideInstance(Provider<WordMapper> wordMapperProvider,
      Provider<CharacterMapper> characterMapperProvider) {
    DialogLineMapper instance = new DialogLineMapper();
    // The word mapper is set before the character mapper; the two writes touch separate fields, so
    // swapping them changes only the order in which the providers are resolved.
    DialogLineMapper_MembersInjector.injectWordMapper(instance, wordMapperProvider.get());
    DialogLineMapper_MembersInjector.injectCharacterMapper(instance, characterMapperProvider.get());
    return instance;
  }

  public static DialogLineMapper_Factory create(Provider<WordMapper> wordMapperProvider,
      Provider<CharacterMapper> characterMapperProvider) {
    return new DialogLineMapper_Factory(wordMapperProvider, characterMapperProvider);
  }

  /**
   * Returns a mapper with both wordMapper and characterMapper unset.
   */
  public static DialogLineMapper newDialogLineMapper() {
    return new DialogLineMapper();
  }
}
