/*
 * Fills the five dependency fields of a RegistrationFragment from providers stored by create.
 * injectMembers resolves each provider and writes the result directly into the matching field, in
 * the order landing view, presenter, third-party login entrance, thread executor provider,
 * post-execution thread. Each static inject method performs exactly one of those writes and can be
 * called on its own with a ready value.
 */
package com.galteren.android.identity.module.presentation.registration;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance;
import com.galteren.android.identity.module.presentation.landing.LandingContract;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Keeps one provider per injected field and no other state, so one injector can fill any number of
 * fragments.
 */
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<LandingContract.View> landingViewProvider;

  private final Provider<RegistrationContract.ActionListener> presenterProvider;

  private final Provider<ThirdPartyLoginEntrance> thirdPartyLoginEntranceProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private and reached only through create, which passes the providers in the same order as the
   * fields.
   */
  private RegistrationFragment_MembersInjector(
      Provider<LandingContract.View> landingViewProvider,
      Provider<RegistrationContract.ActionListener> presenterProvider,
      Provider<ThirdPartyLoginEntrance> thirdPartyLoginEntranceProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.landingViewProvider = landingViewProvider;
    this.presenterProvider = presenterProvider;
    this.thirdPartyLoginEntranceProvider = thirdPartyLoginEntranceProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // Each get runs here, at injection time; a failure in one provider stops the sequence, leaving
    // earlier fields written and later ones unset.
    injectLandingView(instance, landingViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectThirdPartyLoginEntrance(instance, thirdPartyLoginEntranceProvider.get());
    // The thread executor provider and post-execution thread are written onto the fragment itself,
    // separate from whatever the presenter received.
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<LandingContract.View> landingViewProvider,
      Provider<RegistrationContract.ActionListener> presenterProvider,
      Provider<ThirdPartyLoginEntrance> thirdPartyLoginEntranceProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RegistrationFragment_MembersInjector(landingViewProvider, presenterProvider, thirdPartyLoginEntranceProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static void injectLandingView(RegistrationFragment instance,
      LandingContract.View landingView) {
    // Direct writes like this require every target field to be non-final and visible within this
    // package; calling injectMembers again overwrites all five.
    instance.landingView = landingView;
  }

  public static void injectPresenter(RegistrationFragment instance,
      RegistrationContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectThirdPartyLoginEntrance(RegistrationFragment instance,
      ThirdPartyLoginEntrance thirdPartyLoginEntrance) {
    instance.thirdPartyLoginEntrance = thirdPartyLoginEntrance;
  }

  public static void injectThreadExecutorProvider(RegistrationFragment instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(RegistrationFragment instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }
}
