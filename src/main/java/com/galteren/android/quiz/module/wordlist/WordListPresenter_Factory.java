/*
 * Supplies WordListPresenter objects. get builds a new presenter each call, while create always
 * returns one shared factory held by a lazily initialized holder class.
 */
package com.galteren.android.quiz.module.wordlist;

import dagger.internal.Factory;

public final class WordListPresenter_Factory implements Factory<WordListPresenter> {
  @Override
  public WordListPresenter get() {
    return newInstance();
  }

  public static WordListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WordListPresenter newInstance() {
    return new WordListPresenter();
  }

  private static final class InstanceHolder {
    static final WordListPresenter_Factory INSTANCE = new WordListPresenter_Factory();
  }
}
