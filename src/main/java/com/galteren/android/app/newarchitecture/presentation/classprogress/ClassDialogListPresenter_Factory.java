/*
 * Builds ClassDialogListPresenter instances from eleven providers of its dependencies. get
 * delegates to provideInstance, which pulls one value from each provider, calls the nine-argument
 * constructor, then runs the two injection methods through
 * ClassDialogListPresenter_MembersInjector, so every presenter it returns has all eleven
 * dependencies set. create only wraps the providers; nothing is resolved until get is called.
 * newClassDialogListPresenter calls the constructor alone, so its result still needs both
 * injection methods before onClickDialog, onLoadNext or showClassDialogs can run.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassDialogsProviderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassSetupInfoUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassDialogListPresenter_Factory implements Factory<ClassDialogListPresenter> {
  /**
   * Providers are stored rather than values, so each get call resolves them afresh. Whether that
   * yields new objects depends on the providers' own scoping.
   */
  private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

  private final Provider<ClassProgressContextUseCase> classProgressContextUseCaseProvider;

  private final Provider<ClassSetupInfoUseCase> classSetupInfoUseCaseProvider;

  private final Provider<ClassRepository> classRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CrashReport> crashReportProvider;

  /**
   * This provider and the next feed method injection, not the constructor.
   */
  private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  private final Provider<ClassDialogsProviderUseCase> classDialogsProviderUseCaseProvider;

  public ClassDialogListPresenter_Factory(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider, 
      Provider<ClassProgressContextUseCase> classProgressContextUseCaseProvider, 
      Provider<ClassSetupInfoUseCase> classSetupInfoUseCaseProvider, 
      Provider<ClassRepository> classRepositoryProvider, 
      Provider<ProgressRepository> progressRepositoryProvider, 
      Provider<ThreadExecutorProvider> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider, 
      Provider<Tracking> trackingProvider, 
      Provider<CrashReport> crashReportProvider, 
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider, 
      Provider<ClassDialogsProviderUseCase> classDialogsProviderUseCaseProvider) {  
    this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    this.classProgressContextUseCaseProvider = classProgressContextUseCaseProvider;
    this.classSetupInfoUseCaseProvider = classSetupInfoUseCaseProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.trackingProvider = trackingProvider;
    this.crashReportProvider = crashReportProvider;
    this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
    this.classDialogsProviderUseCaseProvider = classDialogsProviderUseCaseProvider;
  }

  @Override
  public ClassDialogListPresenter get() {  
    return provideInstance(
        accountInfoUseCaseProvider, 
        classProgressContextUseCaseProvider, 
        classSetupInfoUseCaseProvider, 
        classRepositoryProvider, 
        progressRepositoryProvider, 
        threadExecutorProvider, 
        postExecutionThreadProvider, 
        trackingProvider, 
        crashReportProvider, 
        playerTrackingUseCaseProvider, 
        classDialogsProviderUseCaseProvider);
  }

  public static ClassDialogListPresenter provideInstance(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider, 
      Provider<ClassProgressContextUseCase> classProgressContextUseCaseProvider, 
      Provider<ClassSetupInfoUseCase> classSetupInfoUseCaseProvider, 
      Provider<ClassRepository> classRepositoryProvider, 
      Provider<ProgressRepository> progressRepositoryProvider, 
      Provider<ThreadExecutorProvider> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider, 
      Provider<Tracking> trackingProvider, 
      Provider<CrashReport> crashReportProvider, 
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider, 
      Provider<ClassDialogsProviderUseCase> classDialogsProviderUseCaseProvider) {  
    // Arguments follow the constructor's parameter order. The two injection-only providers are not
    // passed here.
    ClassDialogListPresenter instance = new ClassDialogListPresenter(
        accountInfoUseCaseProvider.get(), 
        classProgressContextUseCaseProvider.get(), 
        classSetupInfoUseCaseProvider.get(), 
        classRepositoryProvider.get(), 
        progressRepositoryProvider.get(), 
        threadExecutorProvider.get(), 
        postExecutionThreadProvider.get(), 
        trackingProvider.get(), 
        crashReportProvider.get());
    // Run after construction and in this order, matching the presenter's two @Inject methods.
    // Until both run, its playerTrackingUseCase and classDialogsProviderUseCase are null.
    ClassDialogListPresenter_MembersInjector.injectInject(instance, playerTrackingUseCaseProvider.get());
    ClassDialogListPresenter_MembersInjector.injectInjectClassDialogProviderUseCase(instance, classDialogsProviderUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; no provider's get is called here.
   */
  public static ClassDialogListPresenter_Factory create(
      Provider<AccountInfoUseCase> accountInfoUseCaseProvider, 
      Provider<ClassProgressContextUseCase> classProgressContextUseCaseProvider, 
      Provider<ClassSetupInfoUseCase> classSetupInfoUseCaseProvider, 
      Provider<ClassRepository> classRepositoryProvider, 
      Provider<ProgressRepository> progressRepositoryProvider, 
      Provider<ThreadExecutorProvider> threadExecutorProvider, 
      Provider<PostExecutionThread> postExecutionThreadProvider, 
      Provider<Tracking> trackingProvider, 
      Provider<CrashReport> crashReportProvider, 
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider, 
      Provider<ClassDialogsProviderUseCase> classDialogsProviderUseCaseProvider) {  
    return new ClassDialogListPresenter_Factory(
        accountInfoUseCaseProvider, 
        classProgressContextUseCaseProvider, 
        classSetupInfoUseCaseProvider, 
        classRepositoryProvider, 
        progressRepositoryProvider, 
        threadExecutorProvider, 
        postExecutionThreadProvider, 
        trackingProvider, 
        crashReportProvider, 
        playerTrackingUseCaseProvider, 
        classDialogsProviderUseCaseProvider);
  }

  /**
   * Constructs the presenter from plain values and skips method injection. The caller must supply
   * PlayerTrackingUseCase and ClassDialogsProviderUseCase before use, for example through the
   * members injector's static methods.
   */
  public static ClassDialogListPresenter newClassDialogListPresenter(
      AccountInfoUseCase accountInfoUseCase, 
      ClassProgressContextUseCase classProgressContextUseCase, 
      ClassSetupInfoUseCase classSetupInfoUseCase, 
      ClassRepository classRepository, 
      ProgressRepository progressRepository, 
      ThreadExecutorProvider threadExecutorProvider, 
      PostExecutionThread postExecutionThread, 
      Tracking tracking, 
      CrashReport crashReport) {  
    return new ClassDialogListPresenter(
        accountInfoUseCase, 
        classProgressContextUseCase, 
        classSetupInfoUseCase, 
        classRepository, 
        progressRepository, 
        threadExecutorProvider, 
        postExecutionThread, 
        tracking, 
        crashReport);
  }
}
