/*
 * Supplies WordLineSelectionNotifierImpl instances. The factory needs no providers, so a single
 * shared factory object serves every caller. get and provideInstance each build a new notifier, so
 * the subjects are shared only among holders of the same notifier.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import dagger.internal.Factory;

public final class WordLineSelectionNotifierImpl_Factory implements Factory<WordLineSelectionNotifierImpl> {
  private static final WordLineSelectionNotifierImpl_Factory INSTANCE = new WordLineSelectionNotifierImpl_Factory();

  @Override
  public WordLineSelectionNotifierImpl get() {
    return provideInstance();
  }

  public static WordLineSelectionNotifierImpl provideInstance() {
    return new WordLineSelectionNotifierImpl();
  }

  public static WordLineSelectionNotifierImpl_Factory create() {
    return INSTANCE;
  }

  public static WordLineSelectionNotifierImpl newWordLineSelectionNotifierImpl() {
    return new WordLineSelectionNotifierImpl();
  }
}
