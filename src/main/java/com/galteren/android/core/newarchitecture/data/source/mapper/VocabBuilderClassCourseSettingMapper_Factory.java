/*
 * Supplies VocabBuilderClassCourseSettingMapper objects with no injected dependencies. Callers
 * share the single factory returned by create, and every get, provideInstance or
 * newVocabBuilderClassCourseSettingMapper call returns a newly constructed mapper.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

public final class VocabBuilderClassCourseSettingMapper_Factory implements Factory<VocabBuilderClassCourseSettingMapper> {
  /**
   * Built once when the class loads and never replaced.
   */
  private static final VocabBuilderClassCourseSettingMapper_Factory INSTANCE = new VocabBuilderClassCourseSettingMapper_Factory();

  @Override
  public VocabBuilderClassCourseSettingMapper get() {
    return provideInstance();
  }

  public static VocabBuilderClassCourseSettingMapper provideInstance() {
    return new VocabBuilderClassCourseSettingMapper();
  }

  public static VocabBuilderClassCourseSettingMapper_Factory create() {
    return INSTANCE;
  }

  public static VocabBuilderClassCourseSettingMapper newVocabBuilderClassCourseSettingMapper() {
    return new VocabBuilderClassCourseSettingMapper();
  }
}
