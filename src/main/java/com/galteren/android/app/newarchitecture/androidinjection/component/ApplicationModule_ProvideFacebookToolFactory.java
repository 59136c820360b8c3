/*
 * Supplies EventLogger by asking facebookEventLoggerProvider for a FacebookEventLogger and routing
 * it through ApplicationModule.provideFacebookTool. get() goes through the static provideInstance
 * to proxyProvideFacebookTool, which calls the module and null-checks the result, and create
 * constructs the factory.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.core.newarchitecture.tools.FacebookEventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFacebookToolFactory implements Factory<EventLogger> {
  private final ApplicationModule module;

  /**
   * This is the source of the concrete logger, and it is resolved again on each get() because
   * nothing is stored here.
   */
  private final Provider<FacebookEventLogger> facebookEventLoggerProvider;

  public ApplicationModule_ProvideFacebookToolFactory(
      ApplicationModule module,
      Provider<FacebookEventLogger> facebookEventLoggerProvider) {
    this.module = module;
    this.facebookEventLoggerProvider = facebookEventLoggerProvider;
  }

  @Override
  public EventLogger get() {
    // Delegating to the static method keeps one code path for callers that hold only a module and
    // a provider.
    return provideInstance(module, facebookEventLoggerProvider);
  }

  public static EventLogger provideInstance(
      ApplicationModule module,
      Provider<FacebookEventLogger> facebookEventLoggerProvider) {
    return proxyProvideFacebookTool(module, facebookEventLoggerProvider.get());
  }

  public static ApplicationModule_ProvideFacebookToolFactory create(
      ApplicationModule module,
      Provider<FacebookEventLogger> facebookEventLoggerProvider) {
    return new ApplicationModule_ProvideFacebookToolFactory(module, facebookEventLoggerProvider);
  }

  public static EventLogger proxyProvideFacebookTool(
      ApplicationModule instance, FacebookEventLogger facebookEventLogger) {
    // A null from the module method throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideFacebookTool(facebookEventLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
