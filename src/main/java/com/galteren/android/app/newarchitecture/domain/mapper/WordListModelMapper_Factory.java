/*
 * Supplies WordListModelMapper objects that have no dependencies. Every get() call builds a new
 * mapper with its no-argument constructor. create() always returns the one shared factory kept in
 * INSTANCE.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class WordListModelMapper_Factory implements Factory<WordListModelMapper> {
  private static final WordListModelMapper_Factory INSTANCE = new WordListModelMapper_Factory();

  @Override
  public WordListModelMapper get() {
    return provideInstance();
  }

  public static WordListModelMapper provideInstance() {
    return new WordListModelMapper();
  }

  public static WordListModelMapper_Factory create() {
    return INSTANCE;
  }

  public static WordListModelMapper newWordListModelMapper() {
    return new WordListModelMapper();
  }
}
