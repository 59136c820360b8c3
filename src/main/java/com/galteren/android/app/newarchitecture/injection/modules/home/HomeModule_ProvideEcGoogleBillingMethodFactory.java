/*
 * Builds an EcGoogleBillingMethod from the current Activity by asking the Activity provider and
 * passing the result to HomeModule.provideEcGoogleBillingMethod. Nothing is stored beyond the
 * module and the provider, so each get call repeats both steps.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import android.app.Activity;

import com.galteren.android.core.payment.EcGoogleBillingMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideEcGoogleBillingMethodFactory implements Factory<EcGoogleBillingMethod> {
  private final HomeModule module;

  private final Provider<Activity> activityProvider;

  public HomeModule_ProvideEcGoogleBillingMethodFactory(HomeModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public EcGoogleBillingMethod get() {
    return provideInstance(module, activityProvider);
  }

  /**
   * Static, so a caller holding a module and a provider can get the value without building a
   * factory; the Activity is fetched first and then handed on.
   */
  public static EcGoogleBillingMethod provideInstance(HomeModule module,
      Provider<Activity> activityProvider) {
    return proxyProvideEcGoogleBillingMethod(module, activityProvider.get());
  }

  public static HomeModule_ProvideEcGoogleBillingMethodFactory create(HomeModule module,
      Provider<Activity> activityProvider) {
    return new HomeModule_ProvideEcGoogleBillingMethodFactory(module, activityProvider);
  }

  public static EcGoogleBillingMethod proxyProvideEcGoogleBillingMethod(HomeModule instance,
      Activity activity) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideEcGoogleBillingMethod(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
