/*
 * Fills the fragment's injected fields from one provider per dependency. The constructor and
 * create only store the providers. injectMembers, called for each fragment instance, calls get on
 * every provider. It sets the child fragment injector through DaggerFragment_MembersInjector first
 * and then each of the six fields. The static inject methods assign the fields directly, so the
 * fragment's fields must stay non-private and in this package.
 */
package com.galteren.android.app.newarchitecture.presentation.avq;

import android.support.v4.app.Fragment;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AdaptiveVocabQuizFragment_MembersInjector implements MembersInjector<AdaptiveVocabQuizFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<AdaptiveVocabQuizContract.ActionListener> presenterProvider;
  private final Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  /**
   * Unlike the other fields, this one has no Provider suffix in its name, although it supplies a
   * ThreadExecutorProvider.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;
  private final Provider<Tracking> trackingProvider;
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public AdaptiveVocabQuizFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<AdaptiveVocabQuizContract.ActionListener> presenterProvider, 
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider, 
      Provider<ThreadExecutorProvider> threadExecutorProvider, 
      Provider<Tracking> trackingProvider, 
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.progressEventSenderInteractorProvider = progressEventSenderInteractorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.trackingProvider = trackingProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  /**
   * A static factory with the same effect as the constructor.
   */
  public static MembersInjector<AdaptiveVocabQuizFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<AdaptiveVocabQuizContract.ActionListener> presenterProvider, 
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider, 
      Provider<ThreadExecutorProvider> threadExecutorProvider, 
      Provider<Tracking> trackingProvider, 
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new AdaptiveVocabQuizFragment_MembersInjector(
        childFragmentInjectorProvider, 
        presenterProvider, 
        progressEventSenderInteractorProvider, 
        postExecutionThreadProvider, 
        threadExecutorProvider, 
        trackingProvider, 
        userSessionRepositoryProvider);
  }

  /**
   * Must run before onCreateView, because extractExtras, initializeWebview and getQuizUrl already
   * use the presenter, tracking and the session repository. Each call takes values from the
   * providers again, so injecting twice replaces every field.
   */
  @Override
  public void injectMembers(AdaptiveVocabQuizFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectProgressEventSenderInteractor(instance, progressEventSenderInteractorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
  }

  /**
   * Each of these setters writes one field with no null check, overwriting any earlier value. One
   * can be called alone to set a single dependency.
   */
  public static void injectPresenter(
      AdaptiveVocabQuizFragment instance, AdaptiveVocabQuizContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectProgressEventSenderInteractor(
      AdaptiveVocabQuizFragment instance, 
      ProgressEventSenderInteractor progressEventSenderInteractor) {
    instance.progressEventSenderInteractor = progressEventSenderInteractor;
  }

  public static void injectPostExecutionThread(
      AdaptiveVocabQuizFragment instance, 
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectThreadExecutorProvider(
      AdaptiveVocabQuizFragment instance, 
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectTracking(
      AdaptiveVocabQuizFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectUserSessionRepository(
      AdaptiveVocabQuizFragment instance, 
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
