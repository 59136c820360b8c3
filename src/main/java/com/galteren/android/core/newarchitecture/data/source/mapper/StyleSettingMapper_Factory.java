/*
 * Supplies StyleSettingMapper objects through one shared, stateless factory; each get or
 * provideInstance call constructs a new mapper, and nothing here caches it.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

public final class StyleSettingMapper_Factory implements Factory<StyleSettingMapper> {
  /**
   * One instance suffices because there are no providers to hold.
   */
  private static final StyleSettingMapper_Factory INSTANCE = new StyleSettingMapper_Factory();

  @Override
  public StyleSettingMapper get() {
    return provideInstance();
  }

  public static StyleSettingMapper provideInstance() {
    return new StyleSettingMapper();
  }

  public static StyleSettingMapper_Factory create() {
    return INSTANCE;
  }

  public static StyleSettingMapper newStyleSettingMapper() {
    return new StyleSettingMapper();
  }
}
