/*
 * Supplies WordModelMapper objects that need nothing injected. create() returns the shared
 * factory, and every get() call constructs a new mapper for dependents such as
 * QuizWordModelMapper.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class WordModelMapper_Factory implements Factory<WordModelMapper> {
  private static final WordModelMapper_Factory INSTANCE = new WordModelMapper_Factory();

  @Override
  public WordModelMapper get() {
    return provideInstance();
  }

  public static WordModelMapper provideInstance() {
    return new WordModelMapper();
  }

  public static WordModelMapper_Factory create() {
    return INSTANCE;
  }

  public static WordModelMapper newWordModelMapper() {
    return new WordModelMapper();
  }
}
