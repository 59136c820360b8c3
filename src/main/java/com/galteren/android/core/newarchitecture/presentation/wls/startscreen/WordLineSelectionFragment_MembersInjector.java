/*
 * Sets the injected fields of WordLineSelectionFragment from four providers. injectMembers first
 * fills the child fragment injector through DaggerFragment's injector. It then assigns presenter,
 * tracking and startScreenView through the static inject methods, which write the fragment's
 * non-private fields directly. Each provider is asked for a value on every injectMembers call.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.StartScreenSelectionContract;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionContract;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WordLineSelectionFragment_MembersInjector
    implements MembersInjector<WordLineSelectionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WordLineSelectionContract.ActionListener> presenterProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<StartScreenSelectionContract.View> startScreenViewProvider;

  /**
   * Only stores the providers. None of them is called until injectMembers runs.
   */
  public WordLineSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WordLineSelectionContract.ActionListener> presenterProvider,
      Provider<Tracking> trackingProvider,
      Provider<StartScreenSelectionContract.View> startScreenViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.trackingProvider = trackingProvider;
    this.startScreenViewProvider = startScreenViewProvider;
  }

  /**
   * A static entry point that forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<WordLineSelectionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WordLineSelectionContract.ActionListener> presenterProvider,
      Provider<Tracking> trackingProvider,
      Provider<StartScreenSelectionContract.View> startScreenViewProvider) {
    return new WordLineSelectionFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, trackingProvider, startScreenViewProvider);
  }

  @Override
  public void injectMembers(WordLineSelectionFragment instance) {
    // The child fragment injector lets fragments nested in this one, such as the pager's pages, be
    // injected.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    WordLineSelectionFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    WordLineSelectionFragment_MembersInjector.injectTracking(instance, trackingProvider.get());
    WordLineSelectionFragment_MembersInjector.injectStartScreenView(
        instance, startScreenViewProvider.get());
  }

  /**
   * These static setters write the fields directly, which is why the matching fields in
   * WordLineSelectionFragment cannot be private.
   */
  public static void injectPresenter(
      WordLineSelectionFragment instance, WordLineSelectionContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectTracking(WordLineSelectionFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectStartScreenView(
      WordLineSelectionFragment instance, StartScreenSelectionContract.View startScreenView) {
    instance.startScreenView = startScreenView;
  }
}
