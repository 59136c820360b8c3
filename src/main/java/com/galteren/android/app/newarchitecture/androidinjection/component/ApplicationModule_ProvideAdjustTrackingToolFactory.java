/*
 * Produces the ConversionTracking binding: get() pulls an AdjustConversionTracking from its
 * provider, passes it to ApplicationModule.provideAdjustTrackingTool and returns the result. The
 * static provideInstance and proxyProvideAdjustTrackingTool let callers run the same path without
 * a factory instance, and create wraps a module and a provider into a new factory.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.core.newarchitecture.tools.contracts.ConversionTracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.AdjustConversionTracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAdjustTrackingToolFactory implements Factory<ConversionTracking> {
  private final ApplicationModule module;

  /**
   * This is the source of the concrete tracker, and its get() runs on every factory get() because
   * this class stores no result.
   */
  private final Provider<AdjustConversionTracking> adjustConversionTrackingProvider;

  public ApplicationModule_ProvideAdjustTrackingToolFactory(
      ApplicationModule module,
      Provider<AdjustConversionTracking> adjustConversionTrackingProvider) {
    this.module = module;
    this.adjustConversionTrackingProvider = adjustConversionTrackingProvider;
  }

  @Override
  public ConversionTracking get() {
    return provideInstance(module, adjustConversionTrackingProvider);
  }

  public static ConversionTracking provideInstance(
      ApplicationModule module,
      Provider<AdjustConversionTracking> adjustConversionTrackingProvider) {
    // Resolving the provider here means a failure while creating AdjustConversionTracking
    // propagates out of get() unchanged.
    return proxyProvideAdjustTrackingTool(module, adjustConversionTrackingProvider.get());
  }

  public static ApplicationModule_ProvideAdjustTrackingToolFactory create(
      ApplicationModule module,
      Provider<AdjustConversionTracking> adjustConversionTrackingProvider) {
    return new ApplicationModule_ProvideAdjustTrackingToolFactory(module, adjustConversionTrackingProvider);
  }

  public static ConversionTracking proxyProvideAdjustTrackingTool(
      ApplicationModule instance, AdjustConversionTracking adjustConversionTracking) {
    // A null from the module method becomes a NullPointerException with the message below rather
    // than a null binding.
    return Preconditions.checkNotNull(
        instance.provideAdjustTrackingTool(adjustConversionTracking), "Cannot return null from a non-@Nullable @Provides method");
  }
}
