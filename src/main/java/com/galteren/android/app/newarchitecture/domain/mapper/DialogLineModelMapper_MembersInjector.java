/*
 * Sets the wordModelMapper and characterModelMapper fields of an existing DialogLineModelMapper.
 * injectMembers reads each stored provider once and assigns the results through the two static
 * inject methods. DialogLineModelMapper_Factory calls those same methods after construction, in
 * the same order.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogLineModelMapper_MembersInjector implements MembersInjector<DialogLineModelMapper> {
  private final Provider<WordModelMapper> wordModelMapperProvider;

  private final Provider<CharacterModelMapper> characterModelMapperProvider;

  public DialogLineModelMapper_MembersInjector(Provider<WordModelMapper> wordModelMapperProvider,
      Provider<CharacterModelMapper> characterModelMapperProvider) {
    this.wordModelMapperProvider = wordModelMapperProvider;
    this.characterModelMapperProvider = characterModelMapperProvider;
  }

  public static MembersInjector<DialogLineModelMapper> create(
      Provider<WordModelMapper> wordModelMapperProvider,
      Provider<CharacterModelMapper> characterModelMapperProvider) {
    return new DialogLineModelMapper_MembersInjector(wordModelMapperProvider, characterModelMapperProvider);
  }

  @Override
  public void injectMembers(DialogLineModelMapper instance) {
    injectWordModelMapper(instance, wordModelMapperProvider.get());
    // This runs only after the word mapper is set. If wordModelMapperProvider.get() throws, the
    // character field is left untouched.
    injectCharacterModelMapper(instance, characterModelMapperProvider.get());
  }

  public static void injectWordModelMapper(DialogLineModelMapper instance,
      WordModelMapper wordModelMapper) {
    // The field is written directly, so it must be accessible from this package. An earlier value
    // is overwritten.
    instance.wordModelMapper = wordModelMapper;
  }

  public static void injectCharacterModelMapper(DialogLineModelMapper instance,
      CharacterModelMapper characterModelMapper) {
    // The character mapper field is assigned the same way: directly and unconditionally, with no
    // null check.
    instance.characterModelMapper = characterModelMapper;
  }
}
