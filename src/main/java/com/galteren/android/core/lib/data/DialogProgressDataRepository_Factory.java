/*
 * Assembles DialogProgressDataRepository from eight providers: the cloud dialog-progress store,
 * the local database, four local transactions for watched, learned and spoken lines and open
 * responses, a ThreadExecutorProvider and a PostExecutionThread. create() stores all eight
 * providers without calling them. get() resolves them in a fixed order and passes the values
 * through newInstance to the constructor by position. The parameter lists of create(), the
 * constructor and newInstance must stay in the same order when a dependency is added or removed.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.local.transaction.OpenResponseTransaction;
import com.galteren.android.core.lib.data.source.local.transaction.SaveLearnedLineTransaction;
import com.galteren.android.core.lib.data.source.local.transaction.SaveSpokenLineTransaction;
import com.galteren.android.core.lib.data.source.local.transaction.SaveWatchedLineTransaction;
import com.galteren.android.core.lib.data.source.remote.store.progress.dialog.CloudDialogProgressDataStore;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogProgressDataRepository_Factory implements Factory<DialogProgressDataRepository> {
  private final Provider<CloudDialogProgressDataStore> remoteProvider;

  private final Provider<GalteRenDatabase> localProvider;

  /**
   * Each of the four transaction providers is asked once per get(), so every repository receives
   * one value from each, which may still be a shared instance.
   */
  private final Provider<SaveWatchedLineTransaction> saveWatchedLineTransactionProvider;

  private final Provider<SaveLearnedLineTransaction> saveLearnedLineTransactionProvider;

  private final Provider<SaveSpokenLineTransaction> saveSpokenLineTransactionProvider;

  private final Provider<OpenResponseTransaction> openResponseTransactionProvider;

  /**
   * This provider yields a ThreadExecutorProvider, so the doubled Provider in the name is literal.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProviderProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private constructor: factories come from create() only, and the providers are stored without
   * being called.
   */
  private DialogProgressDataRepository_Factory(Provider<CloudDialogProgressDataStore> remoteProvider, Provider<GalteRenDatabase> localProvider, Provider<SaveWatchedLineTransaction> saveWatchedLineTransactionProvider, Provider<SaveLearnedLineTransaction> saveLearnedLineTransactionProvider, Provider<SaveSpokenLineTransaction> saveSpokenLineTransactionProvider, Provider<OpenResponseTransaction> openResponseTransactionProvider, Provider<ThreadExecutorProvider> threadExecutorProviderProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
    this.saveWatchedLineTransactionProvider = saveWatchedLineTransactionProvider;
    this.saveLearnedLineTransactionProvider = saveLearnedLineTransactionProvider;
    this.saveSpokenLineTransactionProvider = saveSpokenLineTransactionProvider;
    this.openResponseTransactionProvider = openResponseTransactionProvider;
    this.threadExecutorProviderProvider = threadExecutorProviderProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DialogProgressDataRepository get() {
    // Resolution order is argument order, with the remote store first and PostExecutionThread
    // last; if any provider throws, the later ones are not called and no repository is built.
    return newInstance(remoteProvider.get(), localProvider.get(), saveWatchedLineTransactionProvider.get(), saveLearnedLineTransactionProvider.get(), saveSpokenLineTransactionProvider.get(), openResponseTransactionProvider.get(), threadExecutorProviderProvider.get(), postExecutionThreadProvider.get());
  }

  public static DialogProgressDataRepository_Factory create(Provider<CloudDialogProgressDataStore> remoteProvider, Provider<GalteRenDatabase> localProvider, Provider<SaveWatchedLineTransaction> saveWatchedLineTransactionProvider, Provider<SaveLearnedLineTransaction> saveLearnedLineTransactionProvider, Provider<SaveSpokenLineTransaction> saveSpokenLineTransactionProvider, Provider<OpenResponseTransaction> openResponseTransactionProvider, Provider<ThreadExecutorProvider> threadExecutorProviderProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new DialogProgressDataRepository_Factory(remoteProvider, localProvider, saveWatchedLineTransactionProvider, saveLearnedLineTransactionProvider, saveSpokenLineTransactionProvider, openResponseTransactionProvider, threadExecutorProviderProvider, postExecutionThreadProvider);
  }

  /**
   * Keeping these eight parameters aligned with the constructor lets get() and direct callers
   * share one construction path.
   */
  public static DialogProgressDataRepository newInstance(CloudDialogProgressDataStore remote, GalteRenDatabase local, SaveWatchedLineTransaction saveWatchedLineTransaction, SaveLearnedLineTransaction saveLearnedLineTransaction, SaveSpokenLineTransaction saveSpokenLineTransaction, OpenResponseTransaction openResponseTransaction, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new DialogProgressDataRepository(remote, local, saveWatchedLineTransaction, saveLearnedLineTransaction, saveSpokenLineTransaction, openResponseTransaction, threadExecutorProvider, postExecutionThread);
  }
}
