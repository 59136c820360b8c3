/*
 * Sets the three dependency fields of an existing MidnightBroadcastReceiver instead of
 * constructing it. The injector built by create holds three providers, and injectMembers pulls one
 * value from each and hands it to a static setter that writes the receiver's field directly. The
 * static setters can also be called on their own to set a single field with a value already in
 * hand.
 */
package com.galteren.android.app.domain.dailygoal;

import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MidnightBroadcastReceiver_MembersInjector implements MembersInjector<MidnightBroadcastReceiver> {
  private final Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider;
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private, so create is the only way to get an injector; the providers are stored unresolved and
   * are only asked for values when injectMembers runs.
   */
  private MidnightBroadcastReceiver_MembersInjector(Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
    this.accountDailyGoalUseCaseProvider = accountDailyGoalUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public void injectMembers(MidnightBroadcastReceiver instance) {  
    // Every provider is asked again on each call, so whether two receivers share an object depends
    // on how that provider was bound. The fields are written in this fixed order with no null
    // check.
    injectAccountDailyGoalUseCase(instance, accountDailyGoalUseCaseProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
  }

  public static MembersInjector<MidnightBroadcastReceiver> create(Provider<AccountDailyGoalUseCase> accountDailyGoalUseCaseProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {  
      return new MidnightBroadcastReceiver_MembersInjector(accountDailyGoalUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Writes the field directly, so that field must be visible from this package; nothing is
   * checked, and a null argument leaves the field null.
   */
  public static void injectAccountDailyGoalUseCase(MidnightBroadcastReceiver instance, AccountDailyGoalUseCase accountDailyGoalUseCase) {
    instance.accountDailyGoalUseCase = accountDailyGoalUseCase;
  }

  public static void injectThreadExecutorProvider(MidnightBroadcastReceiver instance, ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(MidnightBroadcastReceiver instance, PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }
}
