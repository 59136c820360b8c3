/*
 * Fills WordLineSelectionItemFragment's @Inject fields from javax.inject providers. The
 * constructor, or create, stores one provider per dependency, and injectMembers calls get() on
 * each and assigns the results in a fixed order: first the child fragment injector through
 * DaggerFragment_MembersInjector, then the presenter, the two adapters and the notifier. The
 * static inject methods write the fragment's fields directly, so those fields must stay
 * non-private and in this package. Each injection calls get() again, so whether instances are
 * shared depends on how each provider is bound.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.adapters.LineSelectionAdapter;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.adapters.WordSelectionAdapter;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionItemContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WordLineSelectionItemFragment_MembersInjector
    implements MembersInjector<WordLineSelectionItemFragment> {
  /**
   * Supplies the injector for child fragments, which the DaggerFragment base type holds.
   */
  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      childFragmentInjectorProvider;
  private final Provider<WordLineSelectionItemContract.ActionListener> presenterProvider;
  private final Provider<WordSelectionAdapter> wordSelectionAdapterProvider;
  private final Provider<LineSelectionAdapter> lineSelectionAdapterProvider;
  private final Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider;

  public WordLineSelectionItemFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          childFragmentInjectorProvider,
      Provider<WordLineSelectionItemContract.ActionListener> presenterProvider,
      Provider<WordSelectionAdapter> wordSelectionAdapterProvider,
      Provider<LineSelectionAdapter> lineSelectionAdapterProvider,
      Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.wordSelectionAdapterProvider = wordSelectionAdapterProvider;
    this.lineSelectionAdapterProvider = lineSelectionAdapterProvider;
    this.wordLineSelectionNotifierProvider = wordLineSelectionNotifierProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, in the same order.
   */
  public static MembersInjector<WordLineSelectionItemFragment> create(
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          childFragmentInjectorProvider,
      Provider<WordLineSelectionItemContract.ActionListener> presenterProvider,
      Provider<WordSelectionAdapter> wordSelectionAdapterProvider,
      Provider<LineSelectionAdapter> lineSelectionAdapterProvider,
      Provider<WordLineSelectionNotifier> wordLineSelectionNotifierProvider) {
    return new WordLineSelectionItemFragment_MembersInjector(
        childFragmentInjectorProvider,
        presenterProvider,
        wordSelectionAdapterProvider,
        lineSelectionAdapterProvider,
        wordLineSelectionNotifierProvider);
  }

  /**
   * The base-class field is injected before the fragment's own fields; each provider is asked for
   * a value on every call, including calls for the same instance.
   */
  @Override
  public void injectMembers(WordLineSelectionItemFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectWordSelectionAdapter(instance, wordSelectionAdapterProvider.get());
    injectLineSelectionAdapter(instance, lineSelectionAdapterProvider.get());
    injectWordLineSelectionNotifier(instance, wordLineSelectionNotifierProvider.get());
  }

  /**
   * Can be called on its own to set just the presenter, for example when building the fragment by
   * hand.
   */
  public static void injectPresenter(
      WordLineSelectionItemFragment instance, WordLineSelectionItemContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectWordSelectionAdapter(
      WordLineSelectionItemFragment instance, WordSelectionAdapter wordSelectionAdapter) {
    instance.wordSelectionAdapter = wordSelectionAdapter;
  }

  public static void injectLineSelectionAdapter(
      WordLineSelectionItemFragment instance, LineSelectionAdapter lineSelectionAdapter) {
    instance.lineSelectionAdapter = lineSelectionAdapter;
  }

  public static void injectWordLineSelectionNotifier(
      WordLineSelectionItemFragment instance, WordLineSelectionNotifier wordLineSelectionNotifier) {
    instance.wordLineSelectionNotifier = wordLineSelectionNotifier;
  }
}
