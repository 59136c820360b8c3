/*
 * Supplies the SkypeUtil binding by resolving a SkypeUtilImpl and passing it through
 * ActivityModule.providesSkypeUtil. That method returns its argument unchanged, so get() returns
 * the SkypeUtilImpl instance the provider produced, typed as the interface. Calls run get(), then
 * provideInstance, then the null-checking proxy method.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.util.SkypeUtil;
import com.galteren.android.app.newarchitecture.domain.util.SkypeUtilImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesSkypeUtilFactory implements Factory<SkypeUtil> {
  private final ActivityModule module;
  private final Provider<SkypeUtilImpl> skypeUtilProvider;

  public ActivityModule_ProvidesSkypeUtilFactory(ActivityModule module, Provider<SkypeUtilImpl> skypeUtilProvider) {
    this.module = module;
    this.skypeUtilProvider = skypeUtilProvider;
  }

  @Override
  public SkypeUtil get() {
    return provideInstance(module, skypeUtilProvider);
  }

  public static SkypeUtil provideInstance(ActivityModule module, Provider<SkypeUtilImpl> skypeUtilProvider) {
    // Asks the provider on every call. Since the module passes its argument through, a null here
    // is caught only by the proxy's check.
    return proxyProvidesSkypeUtil(module, skypeUtilProvider.get());
  }

  public static ActivityModule_ProvidesSkypeUtilFactory create(ActivityModule module, Provider<SkypeUtilImpl> skypeUtilProvider) {
    return new ActivityModule_ProvidesSkypeUtilFactory(module, skypeUtilProvider);
  }

  public static SkypeUtil proxyProvidesSkypeUtil(ActivityModule instance, SkypeUtilImpl skypeUtil) {
    return Preconditions.checkNotNull(instance.providesSkypeUtil(skypeUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
