/*
 * Fills MyWordsFragment's injected fields from providers. injectMembers calls get() on each
 * provider once per call. It first sets the child fragment injector through the base class
 * injector, then the seven fragment fields in declaration order. Each static inject method sets a
 * single field directly, so the fragment's fields must stay non-private and in this package. The
 * constructor and create only store the providers, so nothing is resolved until injectMembers
 * runs.
 */
package com.galteren.android.app.newarchitecture.presentation.words;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsChangeListenerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.StartQuizWordsSelectedUseCase;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyWordsFragment_MembersInjector implements MembersInjector<MyWordsFragment> {
  /**
   * Supplies the base class's child fragment injector, not a field of MyWordsFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MyWordsContract.ActionListener> presenterProvider;

  private final Provider<MyWordsCountUseCase> myWordsCountUseCaseProvider;

  private final Provider<NetworkHelperUseCase> networkHelperProvider;

  private final Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider;

  private final Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Only stores the providers. No get() is called here, so a missing binding shows up only when
   * injectMembers runs.
   */
  public MyWordsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyWordsContract.ActionListener> presenterProvider,
      Provider<MyWordsCountUseCase> myWordsCountUseCaseProvider,
      Provider<NetworkHelperUseCase> networkHelperProvider,
      Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider,
      Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.myWordsCountUseCaseProvider = myWordsCountUseCaseProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.myWordsChangeListenerUseCaseProvider = myWordsChangeListenerUseCaseProvider;
    this.startQuizWordsSelectedUseCaseProvider = startQuizWordsSelectedUseCaseProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Swapping two providers of the
   * same type would compile but fill the wrong fields.
   */
  public static MembersInjector<MyWordsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyWordsContract.ActionListener> presenterProvider,
      Provider<MyWordsCountUseCase> myWordsCountUseCaseProvider,
      Provider<NetworkHelperUseCase> networkHelperProvider,
      Provider<MyWordsChangeListenerUseCase> myWordsChangeListenerUseCaseProvider,
      Provider<StartQuizWordsSelectedUseCase> startQuizWordsSelectedUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    return new MyWordsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, myWordsCountUseCaseProvider, networkHelperProvider, myWordsChangeListenerUseCaseProvider, startQuizWordsSelectedUseCaseProvider, userSessionRepositoryProvider, trackingProvider);
  }

  /**
   * The child fragment injector is set before the fragment's own fields. Each get() runs on every
   * injection, so whether an instance is shared or new depends on each provider's scope.
   */
  @Override
  public void injectMembers(MyWordsFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMyWordsCountUseCase(instance, myWordsCountUseCaseProvider.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectMyWordsChangeListenerUseCase(instance, myWordsChangeListenerUseCaseProvider.get());
    injectStartQuizWordsSelectedUseCase(instance, startQuizWordsSelectedUseCaseProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a provider that returns null leaves the
   * fragment with a null presenter.
   */
  public static void injectPresenter(MyWordsFragment instance, MyWordsContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectMyWordsCountUseCase(MyWordsFragment instance,
      MyWordsCountUseCase myWordsCountUseCase) {
    instance.myWordsCountUseCase = myWordsCountUseCase;
  }

  public static void injectNetworkHelper(MyWordsFragment instance,
      NetworkHelperUseCase networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectMyWordsChangeListenerUseCase(MyWordsFragment instance,
      MyWordsChangeListenerUseCase myWordsChangeListenerUseCase) {
    instance.myWordsChangeListenerUseCase = myWordsChangeListenerUseCase;
  }

  public static void injectStartQuizWordsSelectedUseCase(MyWordsFragment instance,
      StartQuizWordsSelectedUseCase startQuizWordsSelectedUseCase) {
    instance.startQuizWordsSelectedUseCase = startQuizWordsSelectedUseCase;
  }

  public static void injectUserSessionRepository(MyWordsFragment instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  public static void injectTracking(MyWordsFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
