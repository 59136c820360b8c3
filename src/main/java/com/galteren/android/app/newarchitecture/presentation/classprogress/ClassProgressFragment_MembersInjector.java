/*
 * Fills a ClassProgressFragment's injected members for Dagger. It keeps one Provider per
 * dependency, and injectMembers takes a value from each at injection time. The child fragment
 * injector goes through DaggerFragment_MembersInjector's helper, and the six fragment-specific
 * values go through the static inject methods below, which write the fragment's fields directly.
 * Those writes depend on the target fields being package-private and on this class sharing the
 * fragment's package, so making one of those fields private would break injection.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressNavigationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressTabFocusUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClassProgressFragment_MembersInjector implements MembersInjector<ClassProgressFragment> {
  /**
   * Provider for the injector that DaggerFragment uses for this fragment's child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ClassProgressNavigationUseCase> classProgressNavigationUseCaseProvider;

  private final Provider<ClassProgressTabFocusUseCase> classProgressTabFocusUseCaseProvider;

  /**
   * Supplies the presenter typed by its contract interface, so the concrete class is decided by
   * the Dagger binding.
   */
  private final Provider<ClassProgressContract.ActionListener> presenterProvider;

  /**
   * Named after the field it fills, so unlike the others it has no Provider suffix; it supplies a
   * ThreadExecutorProvider.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  /**
   * Only stores the providers without calling get(), so nothing is built until injectMembers runs.
   */
  public ClassProgressFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ClassProgressNavigationUseCase> classProgressNavigationUseCaseProvider,
      Provider<ClassProgressTabFocusUseCase> classProgressTabFocusUseCaseProvider,
      Provider<ClassProgressContract.ActionListener> presenterProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsEventSender> eventSenderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.classProgressNavigationUseCaseProvider = classProgressNavigationUseCaseProvider;
    this.classProgressTabFocusUseCaseProvider = classProgressTabFocusUseCaseProvider;
    this.presenterProvider = presenterProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.eventSenderProvider = eventSenderProvider;
  }

  /**
   * Static factory identical to the constructor, returning the MembersInjector interface.
   */
  public static MembersInjector<ClassProgressFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ClassProgressNavigationUseCase> classProgressNavigationUseCaseProvider,
      Provider<ClassProgressTabFocusUseCase> classProgressTabFocusUseCaseProvider,
      Provider<ClassProgressContract.ActionListener> presenterProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AnalyticsEventSender> eventSenderProvider) {
    return new ClassProgressFragment_MembersInjector(
        childFragmentInjectorProvider,
        classProgressNavigationUseCaseProvider,
        classProgressTabFocusUseCaseProvider,
        presenterProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        eventSenderProvider);
  }

  @Override
  public void injectMembers(ClassProgressFragment instance) {
    // The supertype member is filled first, then the fragment's own fields. Each get() runs once
    // per call, and whether repeated injection shares objects depends on each provider's binding.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectClassProgressNavigationUseCase(instance, classProgressNavigationUseCaseProvider.get());
    injectClassProgressTabFocusUseCase(instance, classProgressTabFocusUseCaseProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
  }

  /**
   * Each helper is a plain field assignment with no null check, so a null value is stored as given
   * and surfaces only when the fragment uses it.
   */
  public static void injectClassProgressNavigationUseCase(ClassProgressFragment instance,
      ClassProgressNavigationUseCase classProgressNavigationUseCase) {
    instance.classProgressNavigationUseCase = classProgressNavigationUseCase;
  }

  public static void injectClassProgressTabFocusUseCase(ClassProgressFragment instance,
      ClassProgressTabFocusUseCase classProgressTabFocusUseCase) {
    instance.classProgressTabFocusUseCase = classProgressTabFocusUseCase;
  }

  /**
   * Replaces any presenter already set; the fragment calls setView on whichever instance the field
   * holds when onCreateView runs.
   */
  public static void injectPresenter(ClassProgressFragment instance,
      ClassProgressContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectThreadExecutorProvider(ClassProgressFragment instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(ClassProgressFragment instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectEventSender(ClassProgressFragment instance,
      AnalyticsEventSender eventSender) {
    instance.eventSender = eventSender;
  }
}
