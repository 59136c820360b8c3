/*
 * Supplies WordListMapper objects from one shared factory; the mapper has no dependencies, and
 * each get constructs a new one rather than reusing it.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

public final class WordListMapper_Factory implements Factory<WordListMapper> {
  private static final WordListMapper_Factory INSTANCE = new WordListMapper_Factory();

  @Override
  public WordListMapper get() {
    return provideInstance();
  }

  public static WordListMapper provideInstance() {
    return new WordListMapper();
  }

  public static WordListMapper_Factory create() {
    return INSTANCE;
  }

  public static WordListMapper newWordListMapper() {
    return new WordListMapper();
  }
}
