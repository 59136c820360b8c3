/*
 * Supplies the level selector's Activity by passing the LevelSelectorActivity from
 * activityProvider through LevelSelectorModule.providesActivity. get() calls provideInstance,
 * which resolves the activity and hands it to proxyProvidesActivity. That method invokes the
 * module and throws NullPointerException if the result is null. Since providesActivity returns its
 * argument, the Activity obtained is the same object activityProvider returned.
 */
package com.galteren.android.app.newarchitecture.injection.modules.levelselector;

import android.app.Activity;

import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LevelSelectorModule_ProvidesActivityFactory implements Factory<Activity> {
  private final LevelSelectorModule module;
  private final Provider<LevelSelectorActivity> activityProvider;

  public LevelSelectorModule_ProvidesActivityFactory(LevelSelectorModule module, Provider<LevelSelectorActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, activityProvider);
  }

  /**
   * Static so the activity can be resolved from a module and a provider alone, without first
   * building a factory.
   */
  public static Activity provideInstance(LevelSelectorModule module, Provider<LevelSelectorActivity> activityProvider) {
    return proxyProvidesActivity(module, activityProvider.get());
  }

  public static LevelSelectorModule_ProvidesActivityFactory create(LevelSelectorModule module, Provider<LevelSelectorActivity> activityProvider) {
    return new LevelSelectorModule_ProvidesActivityFactory(module, activityProvider);
  }

  public static Activity proxyProvidesActivity(LevelSelectorModule instance, LevelSelectorActivity activity) {
    return Preconditions.checkNotNull(instance.providesActivity(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
