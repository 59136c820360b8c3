/*
 * Dagger members injector for SkypeNotificationHandler. It holds six providers and sets the two
 * fragment injectors declared by DaggerAppCompatActivity, then the handler's four repository and
 * scheduler fields. Values are fetched from the providers only when injectMembers runs. Each value
 * is written straight into a package-visible field through a static inject method.
 */
package com.galteren.android.app.activities;

import android.support.v4.app.Fragment;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SkypeNotificationHandler_MembersInjector
    implements MembersInjector<SkypeNotificationHandler> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Despite its name this is a Provider of ThreadExecutorProvider, not the executor provider
   * itself; get() yields the object stored in the handler's threadExecutorProvider field.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injection.
   */
  public SkypeNotificationHandler_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and only forwards them.
   */
  public static MembersInjector<SkypeNotificationHandler> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new SkypeNotificationHandler_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, accountRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, userSessionRepositoryProvider);
  }

  /**
   * The two framework fields are set first, then the handler's own four; each get() happens here,
   * so provider scoping decides whether instances are shared.
   */
  @Override
  public void injectMembers(SkypeNotificationHandler instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // These four values must be set before onCreate reads them, since a notification intent makes
    // setupAccountAndSendTracking use them straight away.
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
  }

  /**
   * These static setters assign fields directly, which relies on the handler's fields being
   * package-visible in this same package; setupAccountAndSendTracking reads all four.
   */
  public static void injectAccountRepository(
      SkypeNotificationHandler instance, AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectThreadExecutorProvider(
      SkypeNotificationHandler instance, ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(
      SkypeNotificationHandler instance, PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectUserSessionRepository(
      SkypeNotificationHandler instance, UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
