/*
 * Provides VocabBuilderStyleMapper objects, which need no dependencies, from one stateless factory
 * shared through create; each get, provideInstance or newVocabBuilderStyleMapper call constructs a
 * new mapper.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

public final class VocabBuilderStyleMapper_Factory implements Factory<VocabBuilderStyleMapper> {
  /**
   * Stateless, so one object serves all callers.
   */
  private static final VocabBuilderStyleMapper_Factory INSTANCE = new VocabBuilderStyleMapper_Factory();

  @Override
  public VocabBuilderStyleMapper get() {
    return provideInstance();
  }

  public static VocabBuilderStyleMapper provideInstance() {
    return new VocabBuilderStyleMapper();
  }

  public static VocabBuilderStyleMapper_Factory create() {
    return INSTANCE;
  }

  public static VocabBuilderStyleMapper newVocabBuilderStyleMapper() {
    return new VocabBuilderStyleMapper();
  }
}
