/*
 * Builds DialogLineModelMapper objects for Dagger from two providers, one for WordModelMapper and
 * one for CharacterModelMapper. get() forwards both providers to provideInstance. That method
 * constructs the mapper and then fills its two mapper fields in turn through
 * DialogLineModelMapper_MembersInjector. Every get() makes a new mapper and calls each provider
 * exactly once.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DialogLineModelMapper_Factory implements Factory<DialogLineModelMapper> {
  private final Provider<WordModelMapper> wordModelMapperProvider;

  private final Provider<CharacterModelMapper> characterModelMapperProvider;

  public DialogLineModelMapper_Factory(Provider<WordModelMapper> wordModelMapperProvider,
      Provider<CharacterModelMapper> characterModelMapperProvider) {
    this.wordModelMapperProvider = wordModelMapperProvider;
    this.characterModelMapperProvider = characterModelMapperProvider;
  }

  @Override
  public DialogLineModelMapper get() {
    return provideInstance(wordModelMapperProvider, characterModelMapperProvider);
  }

  public static DialogLineModelMapper provideInstance(
      Provider<WordModelMapper> wordModelMapperProvider,
      Provider<CharacterModelMapper> characterModelMapperProvider) {
    DialogLineModelMapper instance = new DialogLineModelMapper();
    // The word mapper is injected first and the character mapper second. If the first provider
    // throws, the second provider is never called and the half-built mapper is discarded.
    DialogLineModelMapper_MembersInjector.injectWordModelMapper(instance, wordModelMapperProvider.get());
    // If the provider is a CharacterModelMapper_Factory, this yields a fresh CharacterModelMapper
    // for each dialog-line mapper.
    DialogLineModelMapper_MembersInjector.injectCharacterModelMapper(instance, characterModelMapperProvider.get());
    return instance;
  }

  public static DialogLineModelMapper_Factory create(
      Provider<WordModelMapper> wordModelMapperProvider,
      Provider<CharacterModelMapper> characterModelMapperProvider) {
    return new DialogLineModelMapper_Factory(wordModelMapperProvider, characterModelMapperProvider);
  }

  /**
   * Neither field is injected here, so both stay at their default values.
   */
  public static DialogLineModelMapper newDialogLineModelMapper() {
    return new DialogLineModelMapper();
  }
}
