/*
 * Exposes StartScreenActivity as the StartScreenSelectionContract.View binding. It takes the
 * activity from the stored provider and passes it to StartScreenModule.providesStartScreen. get()
 * chains to provideInstance, which resolves the activity and then calls the static proxy, where
 * the null check happens. create builds a factory around the same module and provider.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.StartScreenSelectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartScreenModule_ProvidesStartScreenFactory
    implements Factory<StartScreenSelectionContract.View> {
  private final StartScreenModule module;

  /**
   * Supplies the activity that becomes the view; it is resolved freshly on each get().
   */
  private final Provider<StartScreenActivity> startScreenActivityProvider;

  public StartScreenModule_ProvidesStartScreenFactory(
      StartScreenModule module, Provider<StartScreenActivity> startScreenActivityProvider) {
    this.module = module;
    this.startScreenActivityProvider = startScreenActivityProvider;
  }

  @Override
  public StartScreenSelectionContract.View get() {
    return provideInstance(module, startScreenActivityProvider);
  }

  public static StartScreenSelectionContract.View provideInstance(
      StartScreenModule module, Provider<StartScreenActivity> startScreenActivityProvider) {
    // The activity is obtained before the module method runs, so a failure inside the provider
    // surfaces here and not in the module.
    return proxyProvidesStartScreen(module, startScreenActivityProvider.get());
  }

  public static StartScreenModule_ProvidesStartScreenFactory create(
      StartScreenModule module, Provider<StartScreenActivity> startScreenActivityProvider) {
    return new StartScreenModule_ProvidesStartScreenFactory(module, startScreenActivityProvider);
  }

  public static StartScreenSelectionContract.View proxyProvidesStartScreen(
      StartScreenModule instance, StartScreenActivity startScreenActivity) {
    // If providesStartScreen returns null, a NullPointerException with the message below is thrown
    // instead of handing an absent view to the consumer.
    return Preconditions.checkNotNull(
        instance.providesStartScreen(startScreenActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
