/*
 * Sets the wordMapper and characterMapper fields on an existing DialogLineMapper. injectMembers
 * resolves both from the stored providers, while the two static helpers let
 * DialogLineMapper_Factory assign values it has already resolved, one field per helper.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogLineMapper_MembersInjector implements MembersInjector<DialogLineMapper> {
  private final Provider<WordMapper> wordMapperProvider;

  private final Provider<CharacterMapper> characterMapperProvider;

  public DialogLineMapper_MembersInjector(Provider<WordMapper> wordMapperProvider,
      Provider<CharacterMapper> characterMapperProvider) {
    this.wordMapperProvider = wordMapperProvider;
    this.characterMapperProvider = characterMapperProvider;
  }

  public static MembersInjector<DialogLineMapper> create(Provider<WordMapper> wordMapperProvider,
      Provider<CharacterMapper> characterMapperProvider) {
    return new DialogLineMapper_MembersInjector(wordMapperProvider, characterMapperProvider);
  }

  @Override
  public void injectMembers(DialogLineMapper instance) {
    // Resolves and assigns wordMapper before characterMapper, so if the first provider throws,
    // neither field is written.
    injectWordMapper(instance, wordMapperProvider.get());
    injectCharacterMapper(instance, characterMapperProvider.get());
  }

  public static void injectWordMapper(DialogLineMapper instance, WordMapper wordMapper) {
    // Direct field write requiring package access; null is stored as given.
    instance.wordMapper = wordMapper;
  }

  public static void injectCharacterMapper(DialogLineMapper instance,
      CharacterMapper characterMapper) {
    // Independent of the word mapper helper, so either field can be set on its own.
    instance.characterMapper = characterMapper;
  }
}
