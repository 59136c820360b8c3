/*
 * Supplies the util interface bound at the end of ActivityModule. It fetches the implementation
 * from a provider and runs it through the module's last @Provides method. get() defers to the
 * static provideInstance, which defers to the static proxy. Only the proxy touches the module, and
 * it rejects a null return.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module;

import com.galteren.android.app.newarchitecture.domain.util.SkypeUtil;
import com.galteren.android.app.newarchitecture.domain.util.SkypeUtilImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesSkypeUtilFactory implements Factory<SkypeUtil> {
  private final ActivityModule module;

  private final Provider<SkypeUtilImpl> skypeUtilProvider;

  public ActivityModule_ProvidesSkypeUtilFactory(ActivityModule module,
      Provider<SkypeUtilImpl> skypeUtilProvider) {  
    this.module = module;
    this.skypeUtilProvider = skypeUtilProvider;
  }

  @Override
  public SkypeUtil get() {  
    return provideInstance(module, skypeUtilProvider);
  }

  /**
   * The order matters only for errors: a failure inside the provider is raised before the module
   * method is reached.
   */
  public static SkypeUtil provideInstance(ActivityModule module, Provider<SkypeUtilImpl> skypeUtilProvider) {  
    return proxyProvidesSkypeUtil(module, skypeUtilProvider.get());
  }

  public static ActivityModule_ProvidesSkypeUtilFactory create(ActivityModule module, Provider<SkypeUtilImpl> skypeUtilProvider) {  
    return new ActivityModule_ProvidesSkypeUtilFactory(module, skypeUtilProvider);
  }

  public static SkypeUtil proxyProvidesSkypeUtil(ActivityModule instance, SkypeUtilImpl skypeUtil) {  
    return Preconditions.checkNotNull(instance.providesSkypeUtil(skypeUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
