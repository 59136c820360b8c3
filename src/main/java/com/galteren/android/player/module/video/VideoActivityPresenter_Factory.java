/*
 * Assembles VideoActivityPresenter objects for Dagger from twelve providers. Eleven of them feed
 * the constructor through newInstance. The twelfth, for progress events, is not a constructor
 * argument; it is written into the presenter's field afterwards through
 * VideoActivityPresenter_MembersInjector. create only stores the providers, and get resolves all
 * of them on each call, so every call returns a new presenter. The field-injected use case has not
 * been set while the constructor runs and is in place only once get returns.
 */
package com.galteren.android.player.module.video;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.player.module.domain.cache.AssetCachingUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;
import com.galteren.android.player.module.domain.sentence.AccountSentenceUseCase;
import com.galteren.android.player.module.domain.video.VideoQualityUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoActivityPresenter_Factory implements Factory<VideoActivityPresenter> {
  private final Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<AssetCachingUseCase> assetCachingUseCaseProvider;

  private final Provider<XPReferenceUseCase> xpReferenceUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * This field is the Dagger provider of a ThreadExecutorProvider. get resolves it once per call
   * and passes the resulting object to the constructor unchanged.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider;

  private final Provider<AccountSentenceUseCase> accountSentenceUseCaseProvider;

  private final Provider<VideoQualityUseCase> videoQualityUseCaseProvider;

  private final Provider<GoLiveUseCase> goLiveUseCaseProvider;

  /**
   * Unlike the other eleven providers, this one is never passed to the constructor. get uses it
   * only for field injection after construction.
   */
  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  /**
   * Private, so instances come only through create. Every argument is stored as given and none is
   * resolved here.
   */
  private VideoActivityPresenter_Factory(
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<AssetCachingUseCase> assetCachingUseCaseProvider,
      Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
      Provider<AccountSentenceUseCase> accountSentenceUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider) {
    this.dialogPaywallUseCaseProvider = dialogPaywallUseCaseProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.assetCachingUseCaseProvider = assetCachingUseCaseProvider;
    this.xpReferenceUseCaseProvider = xpReferenceUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.affiliatedClassUseCaseProvider = affiliatedClassUseCaseProvider;
    this.accountSentenceUseCaseProvider = accountSentenceUseCaseProvider;
    this.videoQualityUseCaseProvider = videoQualityUseCaseProvider;
    this.goLiveUseCaseProvider = goLiveUseCaseProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
  }

  @Override
  public VideoActivityPresenter get() {
    // Construction comes first because the presenter must exist before its field can be set. The
    // eleven values are resolved in constructor order.
    VideoActivityPresenter instance =
        newInstance(
            dialogPaywallUseCaseProvider.get(),
            dialogDataProviderUseCaseProvider.get(),
            assetCachingUseCaseProvider.get(),
            xpReferenceUseCaseProvider.get(),
            featureKnobUseCaseProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            affiliatedClassUseCaseProvider.get(),
            accountSentenceUseCaseProvider.get(),
            videoQualityUseCaseProvider.get(),
            goLiveUseCaseProvider.get());
    // Sets the progress event use case after construction, so the constructor cannot use it.
    // Without this line, presenters built through get would leave that field unset.
    VideoActivityPresenter_MembersInjector.injectProgressEventUseCase(instance, progressEventUseCaseProvider.get());
    return instance;
  }

  /**
   * Takes all twelve providers, including the one used for field injection, in the same order as
   * the private constructor.
   */
  public static VideoActivityPresenter_Factory create(
      Provider<DialogPaywallUseCase> dialogPaywallUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<AssetCachingUseCase> assetCachingUseCaseProvider,
      Provider<XPReferenceUseCase> xpReferenceUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
      Provider<AccountSentenceUseCase> accountSentenceUseCaseProvider,
      Provider<VideoQualityUseCase> videoQualityUseCaseProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider) {
    // Keeps the providers unresolved, so building the factory creates no dependencies. That work
    // happens on each get.
    return new VideoActivityPresenter_Factory(
        dialogPaywallUseCaseProvider,
        dialogDataProviderUseCaseProvider,
        assetCachingUseCaseProvider,
        xpReferenceUseCaseProvider,
        featureKnobUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        affiliatedClassUseCaseProvider,
        accountSentenceUseCaseProvider,
        videoQualityUseCaseProvider,
        goLiveUseCaseProvider,
        progressEventUseCaseProvider);
  }

  /**
   * Passes only the eleven constructor dependencies. A presenter built directly with this method
   * has no progress event use case until the caller sets it, for example through
   * VideoActivityPresenter_MembersInjector.injectProgressEventUseCase.
   */
  public static VideoActivityPresenter newInstance(
      DialogPaywallUseCase dialogPaywallUseCase,
      DialogDataProviderUseCase dialogDataProviderUseCase,
      AssetCachingUseCase assetCachingUseCase,
      XPReferenceUseCase xpReferenceUseCase,
      FeatureKnobUseCase featureKnobUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      AffiliatedClassUseCase affiliatedClassUseCase,
      AccountSentenceUseCase accountSentenceUseCase,
      VideoQualityUseCase videoQualityUseCase,
      GoLiveUseCase goLiveUseCase) {
    return new VideoActivityPresenter(
        dialogPaywallUseCase,
        dialogDataProviderUseCase,
        assetCachingUseCase,
        xpReferenceUseCase,
        featureKnobUseCase,
        threadExecutorProvider,
        postExecutionThread,
        affiliatedClassUseCase,
        accountSentenceUseCase,
        videoQualityUseCase,
        goLiveUseCase);
  }
}
