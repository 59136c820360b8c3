/*
 * Yields the AnalyticsEventSender binding by obtaining a GaEventSender from senderProvider and
 * routing it through ApplicationModule.provideAnalyticsEventSender. The instance get() and the
 * static provideInstance share one path, and proxyProvideAnalyticsEventSender is the single place
 * where the module method is called.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.core.newarchitecture.tools.GaEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsEventSenderFactory implements Factory<AnalyticsEventSender> {
  private final ApplicationModule module;

  /**
   * This provider of the concrete sender is queried afresh on each get().
   */
  private final Provider<GaEventSender> senderProvider;

  public ApplicationModule_ProvideAnalyticsEventSenderFactory(
      ApplicationModule module,
      Provider<GaEventSender> senderProvider) {
    this.module = module;
    this.senderProvider = senderProvider;
  }

  @Override
  public AnalyticsEventSender get() {
    return provideInstance(module, senderProvider);
  }

  public static AnalyticsEventSender provideInstance(
      ApplicationModule module,
      Provider<GaEventSender> senderProvider) {
    return proxyProvideAnalyticsEventSender(module, senderProvider.get());
  }

  /**
   * This is the static creation point, and it stores the arguments as given without checking them
   * for null.
   */
  public static ApplicationModule_ProvideAnalyticsEventSenderFactory create(
      ApplicationModule module,
      Provider<GaEventSender> senderProvider) {
    return new ApplicationModule_ProvideAnalyticsEventSenderFactory(module, senderProvider);
  }

  public static AnalyticsEventSender proxyProvideAnalyticsEventSender(
      ApplicationModule instance, GaEventSender gaEventSender) {
    // A null return from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAnalyticsEventSender(gaEventSender), "Cannot return null from a non-@Nullable @Provides method");
  }
}
