/*
 * Supplies ConversionTracking to Dagger by resolving an AdjustConversionTracking from its provider
 * and routing it through ApplicationModule.provideAdjustTrackingTool. get delegates to the static
 * provideInstance, which in turn uses the static proxy method. The statics let other code run the
 * same steps without building a factory object, and nothing is cached here.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.tools.contracts.ConversionTracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.AdjustConversionTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAdjustTrackingToolFactory implements Factory<ConversionTracking> {
  private final ApplicationModule module;
  private final Provider<AdjustConversionTracking> adjustConversionTrackingProvider;

  public ApplicationModule_ProvideAdjustTrackingToolFactory(ApplicationModule module,
      Provider<AdjustConversionTracking> adjustConversionTrackingProvider) {
    this.module = module;
    this.adjustConversionTrackingProvider = adjustConversionTrackingProvider;
  }

  @Override
  public ConversionTracking get() {
    return provideInstance(module, adjustConversionTrackingProvider);
  }

  public static ConversionTracking provideInstance(ApplicationModule module,
      Provider<AdjustConversionTracking> adjustConversionTrackingProvider) {
    // The provider is resolved on every call, so whether a fresh AdjustConversionTracking is made
    // depends on that provider.
    return proxyProvideAdjustTrackingTool(module, adjustConversionTrackingProvider.get());
  }

  public static ApplicationModule_ProvideAdjustTrackingToolFactory create(ApplicationModule module,
      Provider<AdjustConversionTracking> adjustConversionTrackingProvider) {
    return new ApplicationModule_ProvideAdjustTrackingToolFactory(module, adjustConversionTrackingProvider);
  }

  public static ConversionTracking proxyProvideAdjustTrackingTool(ApplicationModule instance,
      AdjustConversionTracking adjustTrackingTool) {
    // A null result from the module method ends in a NullPointerException carrying this message,
    // so a null never reaches consumers.
    return Preconditions.checkNotNull(instance.provideAdjustTrackingTool(adjustTrackingTool), "Cannot return null from a non-@Nullable @Provides method");
  }
}
