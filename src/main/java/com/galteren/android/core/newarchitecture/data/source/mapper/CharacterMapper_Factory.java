/*
 * Supplies CharacterMapper objects to Dagger through a stateless factory; the mapper has no
 * injected members, so every get call here returns a newly constructed instance.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

public final class CharacterMapper_Factory implements Factory<CharacterMapper> {
  /**
   * Shared by every caller of create, since the factory carries no state.
   */
  private static final CharacterMapper_Factory INSTANCE = new CharacterMapper_Factory();

  @Override
  public CharacterMapper get() {
    return provideInstance();
  }

  public static CharacterMapper provideInstance() {
    return new CharacterMapper();
  }

  public static CharacterMapper_Factory create() {
    return INSTANCE;
  }

  public static CharacterMapper newCharacterMapper() {
    return new CharacterMapper();
  }
}
