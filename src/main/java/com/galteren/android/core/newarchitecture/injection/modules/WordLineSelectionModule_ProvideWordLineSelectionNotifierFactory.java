/*
 * Provides the WordLineSelectionNotifier contract by resolving a WordLineSelectionNotifierImpl
 * from the stored provider and passing it to
 * WordLineSelectionModule.provideWordLineSelectionNotifier. That method returns the same object.
 * get() calls provideInstance, which resolves the implementation and then runs the static proxy
 * with its null check. create wraps a module and a provider into a new factory.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.WordLineSelectionNotifierImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WordLineSelectionModule_ProvideWordLineSelectionNotifierFactory
    implements Factory<WordLineSelectionNotifier> {
  private final WordLineSelectionModule module;

  /**
   * Provider of the concrete notifier; despite the field name it yields the notifier
   * implementation and is queried on every get().
   */
  private final Provider<WordLineSelectionNotifierImpl> useCaseProvider;

  public WordLineSelectionModule_ProvideWordLineSelectionNotifierFactory(
      WordLineSelectionModule module, Provider<WordLineSelectionNotifierImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WordLineSelectionNotifier get() {
    // No result is kept between calls, so repeated get() calls return one notifier only when the
    // provider itself repeats it.
    return provideInstance(module, useCaseProvider);
  }

  public static WordLineSelectionNotifier provideInstance(
      WordLineSelectionModule module, Provider<WordLineSelectionNotifierImpl> useCaseProvider) {
    return proxyProvideWordLineSelectionNotifier(module, useCaseProvider.get());
  }

  public static WordLineSelectionModule_ProvideWordLineSelectionNotifierFactory create(
      WordLineSelectionModule module, Provider<WordLineSelectionNotifierImpl> useCaseProvider) {
    return new WordLineSelectionModule_ProvideWordLineSelectionNotifierFactory(
        module, useCaseProvider);
  }

  public static WordLineSelectionNotifier proxyProvideWordLineSelectionNotifier(
      WordLineSelectionModule instance,
      WordLineSelectionNotifierImpl wordLineSelectionNotifierImpl) {
    // The module echoes its argument, so this NullPointerException fires only for a null from the
    // provider, carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideWordLineSelectionNotifier(wordLineSelectionNotifierImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
