/*
 * Gives out StartScreenSelectionContract.View on the tablet graph by resolving an
 * EcVideoPlayerActivityTablet_ and passing it through StartScreenModuleTablet.providesStartScreen.
 * That module method returns the activity itself. Callers receive the activity object typed as the
 * View interface. The get path and the static path both run the same module call, and both throw
 * NullPointerException with the fixed message if it yields null.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.StartScreenSelectionContract;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartScreenModuleTablet_ProvidesStartScreenFactory implements Factory<StartScreenSelectionContract.View> {
  private final StartScreenModuleTablet module;

  /**
   * The activity is looked up through this provider on each get rather than captured at
   * construction, so the factory can be built before the activity is available to the graph.
   */
  private final Provider<EcVideoPlayerActivityTablet_> ecVideoPlayerActivityTabletProvider;

  public StartScreenModuleTablet_ProvidesStartScreenFactory(StartScreenModuleTablet module,
      Provider<EcVideoPlayerActivityTablet_> ecVideoPlayerActivityTabletProvider) {
    this.module = module;
    this.ecVideoPlayerActivityTabletProvider = ecVideoPlayerActivityTabletProvider;
  }

  @Override
  public StartScreenSelectionContract.View get() {
    // The check fires only on a null module return, which can happen only if the provider itself
    // yielded null, because the module passes its argument straight back.
    return Preconditions.checkNotNull(
        module.providesStartScreen(ecVideoPlayerActivityTabletProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StartScreenSelectionContract.View provideInstance(StartScreenModuleTablet module,
      Provider<EcVideoPlayerActivityTablet_> ecVideoPlayerActivityTabletProvider) {
    return proxyProvidesStartScreen(module, ecVideoPlayerActivityTabletProvider.get());
  }

  public static StartScreenModuleTablet_ProvidesStartScreenFactory create(StartScreenModuleTablet module,
      Provider<EcVideoPlayerActivityTablet_> ecVideoPlayerActivityTabletProvider) {
    // Construction only records the module and the provider and resolves neither.
    return new StartScreenModuleTablet_ProvidesStartScreenFactory(module, ecVideoPlayerActivityTabletProvider);
  }

  /**
   * Proxies {@link StartScreenModuleTablet#providesStartScreen(EcVideoPlayerActivityTablet_)}.
   */
  public static StartScreenSelectionContract.View proxyProvidesStartScreen(
      StartScreenModuleTablet instance, EcVideoPlayerActivityTablet_ tablet) {
    return Preconditions.checkNotNull(instance.providesStartScreen(tablet),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
