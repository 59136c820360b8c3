/*
 * Fills the injected fields of a UiTestingActivity: one presenter field that belongs to its base
 * activity and three fields of its own for logout and threading. create stores four providers.
 * injectMembers resolves each provider once per call and passes the value to a static setter. The
 * base presenter goes through BaseActivity_MembersInjector's setter, while the other three are
 * written by setters in this class.
 */
package com.galteren.android.app.presentation.utils;

import com.galteren.android.app.domain.logout.LogoutUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UiTestingActivity_MembersInjector implements MembersInjector<UiTestingActivity> {
  /**
   * Supplies the presenter that BaseActivity_MembersInjector writes into the base activity's
   * field, not a field declared by UiTestingActivity itself.
   */
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private UiTestingActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  public static MembersInjector<UiTestingActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new UiTestingActivity_MembersInjector(basePresenterProvider, logoutUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  @Override
  public void injectMembers(UiTestingActivity instance) {
    // The base-class field is set first, then the subclass fields in declaration order. If any
    // provider throws, the fields after it stay unset on the activity.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
  }

  /**
   * These setters are public and static so one field can be set without a full injector. They
   * assign directly from this package, so the activity's fields cannot be private.
   */
  public static void injectLogoutUseCase(UiTestingActivity instance,
      LogoutUseCase logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  public static void injectThreadExecutorProvider(UiTestingActivity instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(UiTestingActivity instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }
}
