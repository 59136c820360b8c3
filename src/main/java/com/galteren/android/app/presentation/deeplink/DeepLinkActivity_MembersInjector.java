/*
 * Injects a DeepLinkActivity's two presenters: the base-activity action listener and the deep-link
 * action listener. create takes one provider for each. injectMembers resolves both, assigning only
 * the deep-link presenter field itself and delegating the base one.
 */
package com.galteren.android.app.presentation.deeplink;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<DeepLinkContract.ActionListener> presenterProvider;

  private DeepLinkActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<DeepLinkContract.ActionListener> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // The base presenter is written through BaseActivity_MembersInjector's static method rather
    // than by a direct assignment here. It is set before this class's own presenter field.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<DeepLinkContract.ActionListener> presenterProvider) {
    return new DeepLinkActivity_MembersInjector(basePresenterProvider, presenterProvider);
  }

  public static void injectPresenter(DeepLinkActivity instance,
      DeepLinkContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
