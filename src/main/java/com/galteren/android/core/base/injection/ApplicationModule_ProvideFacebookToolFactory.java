/*
 * Produces the EventLogger binding. It fetches a FacebookEventLogger from its provider, lets
 * ApplicationModule.provideFacebookTool return it as EventLogger, and rejects a null result. No
 * instance is kept, so repeated get calls repeat the whole chain.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.tools.FacebookEventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFacebookToolFactory implements Factory<EventLogger> {
  private final ApplicationModule module;
  /**
   * Supplies the FacebookEventLogger handed to the module method. It is resolved lazily, inside
   * provideInstance.
   */
  private final Provider<FacebookEventLogger> facebookEventLoggerProvider;

  public ApplicationModule_ProvideFacebookToolFactory(ApplicationModule module,
      Provider<FacebookEventLogger> facebookEventLoggerProvider) {
    this.module = module;
    this.facebookEventLoggerProvider = facebookEventLoggerProvider;
  }

  @Override
  public EventLogger get() {
    return provideInstance(module, facebookEventLoggerProvider);
  }

  public static EventLogger provideInstance(ApplicationModule module,
      Provider<FacebookEventLogger> facebookEventLoggerProvider) {
    // The provider is resolved first and its result then passes through the proxy, so a failure in
    // the provider surfaces before the module is called.
    return proxyProvideFacebookTool(module, facebookEventLoggerProvider.get());
  }

  public static ApplicationModule_ProvideFacebookToolFactory create(ApplicationModule module,
      Provider<FacebookEventLogger> facebookEventLoggerProvider) {
    return new ApplicationModule_ProvideFacebookToolFactory(module, facebookEventLoggerProvider);
  }

  public static EventLogger proxyProvideFacebookTool(ApplicationModule instance,
      FacebookEventLogger facebookTool) {
    // A null from provideFacebookTool becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFacebookTool(facebookTool), "Cannot return null from a non-@Nullable @Provides method");
  }
}
