/*
 * Binds the Tracking contract by asking ApplicationModule to produce it from the NewRelic instance
 * resolved from its provider. Calls run get(), then provideInstance, then
 * proxyProvideNewRelicTool, which invokes the module and null-checks the result.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.core.newarchitecture.tools.NewRelic;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNewRelicToolFactory implements Factory<Tracking> {
  private final ApplicationModule module;

  private final Provider<NewRelic> newRelicToolProvider;

  public ApplicationModule_ProvideNewRelicToolFactory(ApplicationModule module,
      Provider<NewRelic> newRelicToolProvider) {
    this.module = module;
    this.newRelicToolProvider = newRelicToolProvider;
  }

  @Override
  public Tracking get() {
    return provideInstance(module, newRelicToolProvider);
  }

  /**
   * Being static, this needs no factory instance; the provider is resolved before the module
   * method is called, so any failure while building NewRelic surfaces here and the module method
   * is never reached.
   */
  public static Tracking provideInstance(ApplicationModule module,
      Provider<NewRelic> newRelicToolProvider) {
    return proxyProvideNewRelicTool(module, newRelicToolProvider.get());
  }

  public static ApplicationModule_ProvideNewRelicToolFactory create(ApplicationModule module,
      Provider<NewRelic> newRelicToolProvider) {
    return new ApplicationModule_ProvideNewRelicToolFactory(module, newRelicToolProvider);
  }

  public static Tracking proxyProvideNewRelicTool(ApplicationModule instance,
      NewRelic newRelicTool) {
    return Preconditions.checkNotNull(instance.provideNewRelicTool(newRelicTool), "Cannot return null from a non-@Nullable @Provides method");
  }
}
