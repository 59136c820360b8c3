/*
 * Supplies WordSelectionObservable instances for Dagger through a constructor that takes no
 * arguments, so one stateless factory is shared by all callers.
 */
package com.galteren.android.player.module.domain.learn;

import dagger.internal.Factory;

public final class WordSelectionObservable_Factory implements Factory<WordSelectionObservable> {
  @Override
  public WordSelectionObservable get() {
    return newInstance();
  }

  public static WordSelectionObservable_Factory create() {
    // Always returns the same factory, which is created when InstanceHolder is first loaded, yet
    // each get() on it still builds a new WordSelectionObservable.
    return InstanceHolder.INSTANCE;
  }

  public static WordSelectionObservable newInstance() {
    return new WordSelectionObservable();
  }

  private static final class InstanceHolder {
    static final WordSelectionObservable_Factory INSTANCE = new WordSelectionObservable_Factory();
  }
}
