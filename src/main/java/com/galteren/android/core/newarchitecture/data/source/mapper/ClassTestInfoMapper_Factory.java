/*
 * Supplies ClassTestInfoMapper objects to Dagger through a stateless factory; with no members to
 * inject, every get call returns a newly constructed mapper.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

public final class ClassTestInfoMapper_Factory implements Factory<ClassTestInfoMapper> {
  /**
   * Single shared factory handed out by create, since it keeps no state.
   */
  private static final ClassTestInfoMapper_Factory INSTANCE = new ClassTestInfoMapper_Factory();

  @Override
  public ClassTestInfoMapper get() {
    return provideInstance();
  }

  public static ClassTestInfoMapper provideInstance() {
    return new ClassTestInfoMapper();
  }

  public static ClassTestInfoMapper_Factory create() {
    return INSTANCE;
  }

  public static ClassTestInfoMapper newClassTestInfoMapper() {
    return new ClassTestInfoMapper();
  }
}
