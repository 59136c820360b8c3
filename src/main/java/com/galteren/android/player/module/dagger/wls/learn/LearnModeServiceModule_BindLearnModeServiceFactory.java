/*
 * Provides LearnModeService for Dagger by calling bindLearnModeService on the
 * LearnModeServiceModule object. A null result fails Dagger's provides-null check. create always
 * returns one shared factory, built lazily through the holder class.
 */
package com.galteren.android.player.module.dagger.wls.learn;

import com.galteren.android.player.module.wls.learn.common.LearnModeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnModeServiceModule_BindLearnModeServiceFactory implements Factory<LearnModeService> {
  @Override
  public LearnModeService get() {
    return bindLearnModeService();
  }

  public static LearnModeServiceModule_BindLearnModeServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearnModeService bindLearnModeService() {
    return Preconditions.checkNotNullFromProvides(LearnModeServiceModule.INSTANCE.bindLearnModeService());
  }

  private static final class InstanceHolder {
    private static final LearnModeServiceModule_BindLearnModeServiceFactory INSTANCE = new LearnModeServiceModule_BindLearnModeServiceFactory();
  }
}
