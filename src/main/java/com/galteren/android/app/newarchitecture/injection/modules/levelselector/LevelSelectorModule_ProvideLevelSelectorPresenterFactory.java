/*
 * Hands out the level selector presenter as LevelSelectorContract.ActionListener by calling
 * LevelSelectorModule.provideLevelSelectorPresenter. get() forwards the stored module and
 * presenter provider to provideInstance. That method obtains a LevelSelectorPresenter and passes
 * it to proxyProvideLevelSelectorPresenter, the one place where the module method is invoked and
 * its result checked for null. Nothing is kept between calls, so every get() consults
 * presenterProvider anew.
 */
package com.galteren.android.app.newarchitecture.injection.modules.levelselector;

import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorContract;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LevelSelectorModule_ProvideLevelSelectorPresenterFactory implements Factory<LevelSelectorContract.ActionListener> {
  private final LevelSelectorModule module;
  private final Provider<LevelSelectorPresenter> presenterProvider;

  public LevelSelectorModule_ProvideLevelSelectorPresenterFactory(LevelSelectorModule module, Provider<LevelSelectorPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LevelSelectorContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static LevelSelectorContract.ActionListener provideInstance(LevelSelectorModule module, Provider<LevelSelectorPresenter> presenterProvider) {
    return proxyProvideLevelSelectorPresenter(module, presenterProvider.get());
  }

  public static LevelSelectorModule_ProvideLevelSelectorPresenterFactory create(LevelSelectorModule module, Provider<LevelSelectorPresenter> presenterProvider) {
    return new LevelSelectorModule_ProvideLevelSelectorPresenterFactory(module, presenterProvider);
  }

  public static LevelSelectorContract.ActionListener proxyProvideLevelSelectorPresenter(LevelSelectorModule instance, LevelSelectorPresenter presenter) {
    // A null from provideLevelSelectorPresenter makes checkNotNull throw NullPointerException with
    // this message. Because the module returns its argument, that means presenterProvider yielded
    // null.
    return Preconditions.checkNotNull(instance.provideLevelSelectorPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
