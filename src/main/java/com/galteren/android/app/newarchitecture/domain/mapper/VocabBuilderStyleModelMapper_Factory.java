/*
 * Supplies VocabBuilderStyleModelMapper objects with no dependencies. create() returns the shared
 * stateless factory in INSTANCE. get() constructs a new mapper each time, which can then be
 * injected into VocabBuilderReferenceModelMapper.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class VocabBuilderStyleModelMapper_Factory implements Factory<VocabBuilderStyleModelMapper> {
  /**
   * A single static copy is enough because the factory stores nothing.
   */
  private static final VocabBuilderStyleModelMapper_Factory INSTANCE = new VocabBuilderStyleModelMapper_Factory();

  @Override
  public VocabBuilderStyleModelMapper get() {
    return provideInstance();
  }

  public static VocabBuilderStyleModelMapper provideInstance() {
    return new VocabBuilderStyleModelMapper();
  }

  public static VocabBuilderStyleModelMapper_Factory create() {
    return INSTANCE;
  }

  public static VocabBuilderStyleModelMapper newVocabBuilderStyleModelMapper() {
    return new VocabBuilderStyleModelMapper();
  }
}
