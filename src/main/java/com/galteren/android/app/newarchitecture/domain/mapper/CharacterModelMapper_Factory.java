/*
 * Supplies CharacterModelMapper objects as a stateless Dagger Factory. Each get() call builds a
 * new mapper with its no-argument constructor, and no members are injected afterwards.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

public final class CharacterModelMapper_Factory implements Factory<CharacterModelMapper> {
  /**
   * One instance is enough because the factory keeps no fields.
   */
  private static final CharacterModelMapper_Factory INSTANCE = new CharacterModelMapper_Factory();

  @Override
  public CharacterModelMapper get() {
    return provideInstance();
  }

  public static CharacterModelMapper provideInstance() {
    return new CharacterModelMapper();
  }

  public static CharacterModelMapper_Factory create() {
    return INSTANCE;
  }

  public static CharacterModelMapper newCharacterModelMapper() {
    return new CharacterModelMapper();
  }
}
