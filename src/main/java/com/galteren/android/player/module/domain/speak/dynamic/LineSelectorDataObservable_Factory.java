/*
 * Supplies LineSelectorDataObservable objects that need no dependencies: one shared factory, held
 * lazily by a nested class, hands out a new observable on each get().
 */
package com.galteren.android.player.module.domain.speak.dynamic;

import dagger.internal.Factory;

public final class LineSelectorDataObservable_Factory implements Factory<LineSelectorDataObservable> {
  @Override
  public LineSelectorDataObservable get() {
    return newInstance();
  }

  public static LineSelectorDataObservable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LineSelectorDataObservable newInstance() {
    return new LineSelectorDataObservable();
  }

  private static final class InstanceHolder {
    static final LineSelectorDataObservable_Factory INSTANCE = new LineSelectorDataObservable_Factory();
  }
}
