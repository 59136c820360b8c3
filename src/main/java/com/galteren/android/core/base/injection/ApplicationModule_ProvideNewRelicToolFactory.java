/*
 * Supplies the Tracking binding by taking a NewRelic from its provider and handing it to
 * ApplicationModule.provideNewRelicTool, then rejecting a null result. The instance path through
 * get() and the static path through provideInstance both end in proxyProvideNewRelicTool, so they
 * behave the same.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.tools.NewRelic;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNewRelicToolFactory implements Factory<Tracking> {
  /**
   * Module whose provideNewRelicTool builds the result on every call that reaches it.
   */
  private final ApplicationModule module;

  private final Provider<NewRelic> newRelicToolProvider;

  public ApplicationModule_ProvideNewRelicToolFactory(ApplicationModule module,
      Provider<NewRelic> newRelicToolProvider) {
    this.module = module;
    this.newRelicToolProvider = newRelicToolProvider;
  }

  @Override
  public Tracking get() {
    // Nothing is cached here, so each call asks the provider again and re-runs the module method.
    return provideInstance(module, newRelicToolProvider);
  }

  public static Tracking provideInstance(ApplicationModule module,
      Provider<NewRelic> newRelicToolProvider) {
    return proxyProvideNewRelicTool(module, newRelicToolProvider.get());
  }

  /**
   * Static creation entry that wires a module and a NewRelic provider into a new factory.
   */
  public static ApplicationModule_ProvideNewRelicToolFactory create(ApplicationModule module,
      Provider<NewRelic> newRelicToolProvider) {
    return new ApplicationModule_ProvideNewRelicToolFactory(module, newRelicToolProvider);
  }

  public static Tracking proxyProvideNewRelicTool(ApplicationModule instance,
      NewRelic newRelicTool) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so callers never receive a null Tracking.
    return Preconditions.checkNotNull(instance.provideNewRelicTool(newRelicTool), "Cannot return null from a non-@Nullable @Provides method");
  }
}
