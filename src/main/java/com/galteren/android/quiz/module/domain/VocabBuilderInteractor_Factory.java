package com.galteren.android.quiz.module.domain;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a VocabBuilderInteractor with a fresh ThreadExecutorProvider lookup on every get(). No
 * instance is kept between calls.
 */
public final class VocabBuilderInteractor_Factory implements Factory<VocabBuilderInteractor> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private VocabBuilderInteractor_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public VocabBuilderInteractor get() {
    return newInstance(threadExecutorProvider.get());
  }

  public static VocabBuilderInteractor_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new VocabBuilderInteractor_Factory(threadExecutorProvider);
  }

  public static VocabBuilderInteractor newInstance(
      ThreadExecutorProvider threadExecutorProvider) {
    return new VocabBuilderInteractor(threadExecutorProvider);
  }
}
