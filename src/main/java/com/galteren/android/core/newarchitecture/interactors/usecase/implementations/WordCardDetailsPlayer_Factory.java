/*
 * Supplies WordCardDetailsPlayer instances for dependency injection. The factory holds no state,
 * so create always returns the one shared INSTANCE. get, provideInstance and
 * newWordCardDetailsPlayer each build a new player.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.implementations;

import dagger.internal.Factory;

public final class WordCardDetailsPlayer_Factory implements Factory<WordCardDetailsPlayer> {
  private static final WordCardDetailsPlayer_Factory INSTANCE = new WordCardDetailsPlayer_Factory();

  @Override
  public WordCardDetailsPlayer get() {
    return provideInstance();
  }

  public static WordCardDetailsPlayer provideInstance() {
    return new WordCardDetailsPlayer();
  }

  public static WordCardDetailsPlayer_Factory create() {
    return INSTANCE;
  }

  public static WordCardDetailsPlayer newWordCardDetailsPlayer() {
    return new WordCardDetailsPlayer();
  }
}
