/*
 * Supplies StyleSettingModelMapper objects, which need no injected fields. Every get() or
 * provideInstance() call runs the no-argument constructor. create() always returns the one shared
 * factory held in INSTANCE.
 */
package com.galteren.android.app.newarchitecture.domain.mapper;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class StyleSettingModelMapper_Factory implements Factory<StyleSettingModelMapper> {
  /**
   * The factory holds no per-instance state, so one static copy serves all callers.
   */
  private static final StyleSettingModelMapper_Factory INSTANCE = new StyleSettingModelMapper_Factory();

  @Override
  public StyleSettingModelMapper get() {
    return provideInstance();
  }

  public static StyleSettingModelMapper provideInstance() {
    return new StyleSettingModelMapper();
  }

  public static StyleSettingModelMapper_Factory create() {
    return INSTANCE;
  }

  public static StyleSettingModelMapper newStyleSettingModelMapper() {
    return new StyleSettingModelMapper();
  }
}
