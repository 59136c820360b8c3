/*
 * Saves a chosen English level for the account. It first sends the level to the account
 * repository, then writes the same level to the repository's cache, and finally asks the user
 * level use case to switch to its browse-tab level. Callers must call setLevel() before running.
 * They can then use get() for the raw Completable, execute() to run it on the io scheduler and
 * deliver results on the post-execution thread, or load() to run it with an internal observer. The
 * level is shared mutable state that get() reads when it is called.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import io.reactivex.Completable;
import io.reactivex.observers.DisposableCompletableObserver;

import javax.inject.Inject;

@PerActivity
public class SendEnglishLevel extends BaseUseCase implements SendEnglishLevelUseCase {
  private static final String TAG = SendEnglishLevel.class.getSimpleName();

  private AccountRepository accountRepository;
  private UserLevelUseCase userLevelUseCase;
  /**
   * Defaults to 0, which get() rejects, so a positive value must be set before any run.
   */
  private int level;

  @Inject
  public SendEnglishLevel(AccountRepository accountRepository,
                          UserLevelUseCase userLevelUseCase,
                          ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    super(threadExecutorProvider, postExecutionThread);
    this.accountRepository = accountRepository;
    this.userLevelUseCase = userLevelUseCase;
  }

  @Override
  public void setLevel(int level) {
    this.level = level;
  }

  @Override
  public void execute(DisposableCompletableObserver observer) {
    final Completable completable = get()
        .subscribeOn(threadExecutorProvider.ioScheduler())
        .observeOn(postExecutionThread.getScheduler());
    // Adding the subscription to compositeDisposables lets the base class's clear() dispose it
    // along with the others.
    compositeDisposables.add(completable.subscribeWith(observer));
  }

  @Override
  public Completable get() {
    // The check runs synchronously inside get(). An invalid level such as 0 or -3 therefore throws
    // EcRuntimeException on the caller's thread from execute() or load(), instead of arriving in
    // onError.
    if (level <= 0) {
      throw new EcRuntimeException(level + " not supported level!");
    } else {
      // andThen starts the cache write only after the remote update completes. A failed remote
      // update skips both the cache write and the browse-tab switch.
      return accountRepository.updateUserEnglishLevel(level)
          .andThen(accountRepository.updateUserEnglishLevelToCache(level))
          .doOnComplete(() -> userLevelUseCase.setUserLevelAsBrowseTab());
    }
  }

  @Override
  public void load() {
    DisposableCompletableObserver observer = new DisposableCompletableObserver() {
      @Override
      public void onComplete() {
        // Both outcomes call clear(), so the use case does not keep this subscription after it
        // finishes.
        clear();
      }

      @Override
      public void onError(Throwable e) {
        clear();
        e.printStackTrace();
      }
    };
    execute(observer);
  }
}
