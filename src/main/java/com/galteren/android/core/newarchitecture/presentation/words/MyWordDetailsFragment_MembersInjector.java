/*
 * Fills a MyWordDetailsFragment's injected fields from three providers: the child-fragment
 * injector that its DaggerFragment base expects, the presenter and the word card player use case.
 * The providers are captured once at construction. Each injectMembers call asks every provider for
 * a value anew, so whether two fragments share a presenter depends on what the provider returns.
 */
package com.galteren.android.core.newarchitecture.presentation.words;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.interactors.usecase.contract.WordCardDetailsPlayerUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyWordDetailsFragment_MembersInjector
    implements MembersInjector<MyWordDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MyWordDetailsContract.ActionListener> presenterProvider;

  private final Provider<WordCardDetailsPlayerUseCase> wordCardDetailsPlayerUseCaseProvider;

  public MyWordDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyWordDetailsContract.ActionListener> presenterProvider,
      Provider<WordCardDetailsPlayerUseCase> wordCardDetailsPlayerUseCaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.wordCardDetailsPlayerUseCaseProvider = wordCardDetailsPlayerUseCaseProvider;
  }

  public static MembersInjector<MyWordDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyWordDetailsContract.ActionListener> presenterProvider,
      Provider<WordCardDetailsPlayerUseCase> wordCardDetailsPlayerUseCaseProvider) {
    return new MyWordDetailsFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, wordCardDetailsPlayerUseCaseProvider);
  }

  @Override
  public void injectMembers(MyWordDetailsFragment instance) {
    // The base class's field is filled first, through the DaggerFragment injector, before this
    // class's own two fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectWordCardDetailsPlayerUseCase(instance, wordCardDetailsPlayerUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so presenter on the fragment must stay non-private and visible from
   * this package. Being static, it can set the field without an injector instance.
   */
  public static void injectPresenter(
      MyWordDetailsFragment instance, MyWordDetailsContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectWordCardDetailsPlayerUseCase(
      MyWordDetailsFragment instance, WordCardDetailsPlayerUseCase wordCardDetailsPlayerUseCase) {
    instance.wordCardDetailsPlayerUseCase = wordCardDetailsPlayerUseCase;
  }
}
