/*
 * Supplies LearnLineDataController instances for Dagger through a constructor that takes no
 * arguments, so the factory holds no state and a single factory object serves every caller.
 */
package com.galteren.android.player.module.domain.learn;

import dagger.internal.Factory;

public final class LearnLineDataController_Factory implements Factory<LearnLineDataController> {
  @Override
  public LearnLineDataController get() {
    return newInstance();
  }

  public static LearnLineDataController_Factory create() {
    // InstanceHolder is initialized on first access, so the shared factory is created on the first
    // create() call, and JVM class initialization makes sure it is created only once.
    return InstanceHolder.INSTANCE;
  }

  public static LearnLineDataController newInstance() {
    return new LearnLineDataController();
  }

  private static final class InstanceHolder {
    static final LearnLineDataController_Factory INSTANCE = new LearnLineDataController_Factory();
  }
}
