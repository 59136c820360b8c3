/*
 * Builds BrowseItemPresenter objects for Dagger from twelve providers. Eleven of them supply
 * constructor arguments. The twelfth, a PlayerTrackingUseCase, is handed in after construction
 * through the presenter's inject method, via BrowseItemPresenter_MembersInjector. The providers
 * are stored once when the factory is created. Each get() then calls get() on every provider and
 * passes the results, in a fixed positional order, to provideInstance. create wraps the providers
 * in a factory, while newBrowseItemPresenter takes values that are already resolved and calls only
 * the constructor.
 */
package com.galteren.android.app.newarchitecture.presentation.browse;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListProgressUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VideoProgressUpdaterObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.BrowseUxUseCase;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per dependency and resolves none of them until a presenter is requested.
 */
public final class BrowseItemPresenter_Factory implements Factory<BrowseItemPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<GetDialogListUseCase> getDialogListProvider;

  private final Provider<GetDialogListProgressUseCase> getDialogListProgressProvider;

  private final Provider<UserLevelUseCase> userLevelUseCaseProvider;

  private final Provider<VideoProgressUpdaterObservableUseCase> videoProgressUpdaterObservableUseCaseProvider;

  private final Provider<HomeContract.View> homeViewProvider;

  private final Provider<BrowseUxUseCase> browseUxUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the Tracking instance passed as the tenth constructor argument.
   */
  private final Provider<Tracking> newRelicTrackingProvider;

  private final Provider<CrashReport> crashReportProvider;

  /**
   * This one is not a constructor argument; its value reaches the presenter through the inject
   * method after the constructor has run.
   */
  private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  public BrowseItemPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<GetDialogListUseCase> getDialogListProvider,
      Provider<GetDialogListProgressUseCase> getDialogListProgressProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<VideoProgressUpdaterObservableUseCase> videoProgressUpdaterObservableUseCaseProvider,
      Provider<HomeContract.View> homeViewProvider,
      Provider<BrowseUxUseCase> browseUxUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Tracking> newRelicTrackingProvider,
      Provider<CrashReport> crashReportProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getDialogListProvider = getDialogListProvider;
    this.getDialogListProgressProvider = getDialogListProgressProvider;
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
    this.videoProgressUpdaterObservableUseCaseProvider = videoProgressUpdaterObservableUseCaseProvider;
    this.homeViewProvider = homeViewProvider;
    this.browseUxUseCaseProvider = browseUxUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.newRelicTrackingProvider = newRelicTrackingProvider;
    this.crashReportProvider = crashReportProvider;
    this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
  }

  @Override
  public BrowseItemPresenter get() {
    // Delegates to the static provideInstance so that get() and any direct caller of
    // provideInstance build the presenter the same way.
    return provideInstance(contextProvider, getDialogListProvider, getDialogListProgressProvider, userLevelUseCaseProvider, videoProgressUpdaterObservableUseCaseProvider, homeViewProvider, browseUxUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider, newRelicTrackingProvider, crashReportProvider, playerTrackingUseCaseProvider);
  }

  public static BrowseItemPresenter provideInstance(Provider<Context> contextProvider,
      Provider<GetDialogListUseCase> getDialogListProvider,
      Provider<GetDialogListProgressUseCase> getDialogListProgressProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<VideoProgressUpdaterObservableUseCase> videoProgressUpdaterObservableUseCaseProvider,
      Provider<HomeContract.View> homeViewProvider,
      Provider<BrowseUxUseCase> browseUxUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Tracking> newRelicTrackingProvider, Provider<CrashReport> crashReportProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    // The constructor receives eleven resolved values, in the same order as its parameters;
    // playerTrackingUseCaseProvider is not among them because that dependency arrives by method
    // injection on the next line.
    BrowseItemPresenter instance = new BrowseItemPresenter(contextProvider.get(), getDialogListProvider.get(), getDialogListProgressProvider.get(), userLevelUseCaseProvider.get(), videoProgressUpdaterObservableUseCaseProvider.get(), homeViewProvider.get(), browseUxUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), newRelicTrackingProvider.get(), crashReportProvider.get());
    // Method injection has to follow construction because it needs the instance; until this call
    // returns, the presenter holds no PlayerTrackingUseCase.
    BrowseItemPresenter_MembersInjector.injectInject(instance, playerTrackingUseCaseProvider.get());
    return instance;
  }

  public static BrowseItemPresenter_Factory create(Provider<Context> contextProvider,
      Provider<GetDialogListUseCase> getDialogListProvider,
      Provider<GetDialogListProgressUseCase> getDialogListProgressProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<VideoProgressUpdaterObservableUseCase> videoProgressUpdaterObservableUseCaseProvider,
      Provider<HomeContract.View> homeViewProvider,
      Provider<BrowseUxUseCase> browseUxUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<Tracking> newRelicTrackingProvider, Provider<CrashReport> crashReportProvider,
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider) {
    // Only wraps the providers; none of them is called until get() runs.
    return new BrowseItemPresenter_Factory(contextProvider, getDialogListProvider, getDialogListProgressProvider, userLevelUseCaseProvider, videoProgressUpdaterObservableUseCaseProvider, homeViewProvider, browseUxUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider, newRelicTrackingProvider, crashReportProvider, playerTrackingUseCaseProvider);
  }

  public static BrowseItemPresenter newBrowseItemPresenter(Context context,
      GetDialogListUseCase getDialogListUseCase,
      GetDialogListProgressUseCase getDialogListProgressUseCase,
      UserLevelUseCase userLevelUseCase,
      VideoProgressUpdaterObservableUseCase videoProgressUpdaterObservableUseCase,
      HomeContract.View homeView, BrowseUxUseCase browseUxUseCase,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread,
      Tracking newRelicTracking, CrashReport crashReport) {
    // Uses values that are already resolved and calls only the constructor, so a presenter built
    // here has not received a PlayerTrackingUseCase until something calls its inject method, for
    // example BrowseItemPresenter_MembersInjector.
    return new BrowseItemPresenter(context, getDialogListUseCase, getDialogListProgressUseCase, userLevelUseCase, videoProgressUpdaterObservableUseCase, homeView, browseUxUseCase, threadExecutorProvider, postExecutionThread, newRelicTracking, crashReport);
  }
}
