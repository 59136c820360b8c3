/*
 * Exposes the UpgradeActivity under the plain android.app.Activity type. get() takes the activity
 * from its provider and returns what UpgradeModule.provideUpgradeActivity makes of it, failing
 * with NullPointerException if that is null. Bindings that need only an Activity can then receive
 * the upgrade screen without naming its class.
 */
package com.galteren.android.app.newarchitecture.injection.modules.upgrade;

import android.app.Activity;

import com.galteren.android.app.newarchitecture.presentation.upgrade.UpgradeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpgradeModule_ProvideUpgradeActivityFactory implements Factory<Activity> {
  private final UpgradeModule module;

  /**
   * Source of the concrete activity. It is asked again on every get(), so the factory itself keeps
   * no reference to any activity.
   */
  private final Provider<UpgradeActivity> activityProvider;

  public UpgradeModule_ProvideUpgradeActivityFactory(UpgradeModule module,
      Provider<UpgradeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, activityProvider);
  }

  public static Activity provideInstance(UpgradeModule module,
      Provider<UpgradeActivity> activityProvider) {
    return proxyProvideUpgradeActivity(module, activityProvider.get());
  }

  public static UpgradeModule_ProvideUpgradeActivityFactory create(UpgradeModule module,
      Provider<UpgradeActivity> activityProvider) {
    return new UpgradeModule_ProvideUpgradeActivityFactory(module, activityProvider);
  }

  public static Activity proxyProvideUpgradeActivity(UpgradeModule instance,
      UpgradeActivity activity) {
    return Preconditions.checkNotNull(instance.provideUpgradeActivity(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
