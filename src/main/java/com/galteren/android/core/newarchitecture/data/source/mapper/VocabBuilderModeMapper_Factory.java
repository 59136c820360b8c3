/*
 * Hands out new VocabBuilderModeMapper objects from one shared factory; the mapper takes no
 * dependencies, so get just calls the no-argument constructor.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

public final class VocabBuilderModeMapper_Factory implements Factory<VocabBuilderModeMapper> {
  private static final VocabBuilderModeMapper_Factory INSTANCE = new VocabBuilderModeMapper_Factory();

  @Override
  public VocabBuilderModeMapper get() {
    return provideInstance();
  }

  public static VocabBuilderModeMapper provideInstance() {
    return new VocabBuilderModeMapper();
  }

  /**
   * Always the same factory object; only the mappers it yields are new.
   */
  public static VocabBuilderModeMapper_Factory create() {
    return INSTANCE;
  }

  public static VocabBuilderModeMapper newVocabBuilderModeMapper() {
    return new VocabBuilderModeMapper();
  }
}
