/*
 * Supplies VBClassCourseSettingModelMapper objects that need no dependencies. create() returns the
 * single stateless factory stored in INSTANCE. get(), provideInstance() and
 * newVBClassCourseSettingModelMapper() each construct a new mapper on every call.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class VBClassCourseSettingModelMapper_Factory implements Factory<VBClassCourseSettingModelMapper> {
  private static final VBClassCourseSettingModelMapper_Factory INSTANCE = new VBClassCourseSettingModelMapper_Factory();

  @Override
  public VBClassCourseSettingModelMapper get() {
    return provideInstance();
  }

  public static VBClassCourseSettingModelMapper provideInstance() {
    return new VBClassCourseSettingModelMapper();
  }

  public static VBClassCourseSettingModelMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Gives the same result as provideInstance; no fields need setting afterwards.
   */
  public static VBClassCourseSettingModelMapper newVBClassCourseSettingModelMapper() {
    return new VBClassCourseSettingModelMapper();
  }
}
