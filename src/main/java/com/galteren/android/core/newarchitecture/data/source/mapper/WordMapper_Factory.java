/*
 * Supplies new WordMapper objects, which take no dependencies, through the one factory instance
 * that create always returns; get and newWordMapper both call the no-argument constructor.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

public final class WordMapper_Factory implements Factory<WordMapper> {
  private static final WordMapper_Factory INSTANCE = new WordMapper_Factory();

  @Override
  public WordMapper get() {
    return provideInstance();
  }

  public static WordMapper provideInstance() {
    return new WordMapper();
  }

  public static WordMapper_Factory create() {
    return INSTANCE;
  }

  public static WordMapper newWordMapper() {
    return new WordMapper();
  }
}
