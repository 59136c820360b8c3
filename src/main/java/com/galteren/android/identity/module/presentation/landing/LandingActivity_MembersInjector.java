/*
 * Sets the injected fields of a LandingActivity: the inherited base presenter, the landing
 * presenter, an activity result publisher and the third-party login entrance. injectMembers
 * fetches one value per provider and assigns them in that order. The first goes through the base
 * activity's injector and the other three through the static methods here. Those static methods
 * each write a single package-visible field and can be used alone.
 */
package com.galteren.android.identity.module.presentation.landing;

import com.galteren.android.identity.module.domain.androidbridge.ActivityResultPublisher;
import com.galteren.android.identity.module.domain.thirdpartylogin.entrance.ThirdPartyLoginEntrance;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<LandingContract.ActionListener> presenterProvider;

  private final Provider<ActivityResultPublisher> activityResultPublisherProvider;

  private final Provider<ThirdPartyLoginEntrance> thirdPartyLoginEntranceProvider;

  /**
   * The constructor is private so instances come only from create(); the providers are stored, not
   * called, so building the injector does no lookups.
   */
  private LandingActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<LandingContract.ActionListener> presenterProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<ThirdPartyLoginEntrance> thirdPartyLoginEntranceProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
    this.activityResultPublisherProvider = activityResultPublisherProvider;
    this.thirdPartyLoginEntranceProvider = thirdPartyLoginEntranceProvider;
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // The base class field comes first; a provider that throws at any step leaves every field
    // after it unassigned.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectActivityResultPublisher(instance, activityResultPublisherProvider.get());
    injectThirdPartyLoginEntrance(instance, thirdPartyLoginEntranceProvider.get());
  }

  public static MembersInjector<LandingActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<LandingContract.ActionListener> presenterProvider,
      Provider<ActivityResultPublisher> activityResultPublisherProvider,
      Provider<ThirdPartyLoginEntrance> thirdPartyLoginEntranceProvider) {
    return new LandingActivity_MembersInjector(
        basePresenterProvider,
        presenterProvider,
        activityResultPublisherProvider,
        thirdPartyLoginEntranceProvider);
  }

  public static void injectPresenter(
      LandingActivity instance, LandingContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the field as given; the activity must expose activityResultPublisher to this package
   * for this assignment to compile.
   */
  public static void injectActivityResultPublisher(
      LandingActivity instance,
      ActivityResultPublisher activityResultPublisher) {
    instance.activityResultPublisher = activityResultPublisher;
  }

  public static void injectThirdPartyLoginEntrance(
      LandingActivity instance, ThirdPartyLoginEntrance thirdPartyLoginEntrance) {
    // A null instance makes this assignment throw NullPointerException; a null entrance is stored
    // as null.
    instance.thirdPartyLoginEntrance = thirdPartyLoginEntrance;
  }
}
