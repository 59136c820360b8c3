/*
 * Builds the AnalyticsEventSender for Dagger. It takes a GaEventSender from its provider, passes
 * it through ApplicationModule.provideAnalyticsEventSender and checks the result for null. create
 * is the way to get an instance, and get, provideInstance and the proxy method run the lookup, the
 * module call and the check in that order.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.tools.GaEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsEventSenderFactory implements Factory<AnalyticsEventSender> {
  private final ApplicationModule module;
  /**
   * Named after the module method's parameter. It supplies the GaEventSender passed in.
   */
  private final Provider<GaEventSender> eventFirebaseAnalyticsToolkitProvider;

  public ApplicationModule_ProvideAnalyticsEventSenderFactory(ApplicationModule module,
      Provider<GaEventSender> eventFirebaseAnalyticsToolkitProvider) {
    this.module = module;
    this.eventFirebaseAnalyticsToolkitProvider = eventFirebaseAnalyticsToolkitProvider;
  }

  @Override
  public AnalyticsEventSender get() {
    return provideInstance(module, eventFirebaseAnalyticsToolkitProvider);
  }

  public static AnalyticsEventSender provideInstance(ApplicationModule module,
      Provider<GaEventSender> eventFirebaseAnalyticsToolkitProvider) {
    // Lookup happens here on each call rather than at construction, so the sender is not requested
    // until the first get.
    return proxyProvideAnalyticsEventSender(module, eventFirebaseAnalyticsToolkitProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticsEventSenderFactory create(ApplicationModule module,
      Provider<GaEventSender> eventFirebaseAnalyticsToolkitProvider) {
    return new ApplicationModule_ProvideAnalyticsEventSenderFactory(module, eventFirebaseAnalyticsToolkitProvider);
  }

  public static AnalyticsEventSender proxyProvideAnalyticsEventSender(ApplicationModule instance,
      GaEventSender eventFirebaseAnalyticsToolkit) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideAnalyticsEventSender(eventFirebaseAnalyticsToolkit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
