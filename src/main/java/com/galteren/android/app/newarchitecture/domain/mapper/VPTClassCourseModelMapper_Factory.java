/*
 * Supplies VPTClassCourseModelMapper objects that have no dependencies to inject. The stateless
 * factory is shared through INSTANCE and returned by create(). Each get() call constructs a fresh
 * mapper.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class VPTClassCourseModelMapper_Factory implements Factory<VPTClassCourseModelMapper> {
  private static final VPTClassCourseModelMapper_Factory INSTANCE = new VPTClassCourseModelMapper_Factory();

  @Override
  public VPTClassCourseModelMapper get() {
    return provideInstance();
  }

  public static VPTClassCourseModelMapper provideInstance() {
    return new VPTClassCourseModelMapper();
  }

  public static VPTClassCourseModelMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Equivalent to provideInstance: a plain constructor call with nothing left to fill in.
   */
  public static VPTClassCourseModelMapper newVPTClassCourseModelMapper() {
    return new VPTClassCourseModelMapper();
  }
}
