/*
 * Fills the fragment's injected fields from five providers. Each injectMembers call takes one
 * fresh value from every provider. It first passes the child fragment injector to
 * DaggerFragment_MembersInjector for the base class, then assigns context, presenter, welcomeView
 * and analyticsEventSender directly to the fragment's package-visible fields. The static inject
 * methods can also be called one at a time.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WelcomeEmailRegisterFragment_MembersInjector implements MembersInjector<WelcomeEmailRegisterFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WelcomeEmailRegisterContract.UserActionListener> presenterProvider;

  private final Provider<WelcomeContract.View> welcomeViewProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  public WelcomeEmailRegisterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<WelcomeEmailRegisterContract.UserActionListener> presenterProvider,
      Provider<WelcomeContract.View> welcomeViewProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.welcomeViewProvider = welcomeViewProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
  }

  /**
   * Factory that does nothing beyond the constructor. It keeps the providers, and no value is
   * taken from them until injectMembers runs.
   */
  public static MembersInjector<WelcomeEmailRegisterFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<WelcomeEmailRegisterContract.UserActionListener> presenterProvider,
      Provider<WelcomeContract.View> welcomeViewProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider) {
    return new WelcomeEmailRegisterFragment_MembersInjector(childFragmentInjectorProvider, contextProvider, presenterProvider, welcomeViewProvider, analyticsEventSenderProvider);
  }

  @Override
  public void injectMembers(WelcomeEmailRegisterFragment instance) {
    // Base class injection runs before the fragment's own fields are set.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectWelcomeView(instance, welcomeViewProvider.get());
    injectAnalyticsEventSender(instance, analyticsEventSenderProvider.get());
  }

  /**
   * Direct assignment works because the target field has package access and this class is in the
   * same package.
   */
  public static void injectContext(WelcomeEmailRegisterFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectPresenter(WelcomeEmailRegisterFragment instance,
      WelcomeEmailRegisterContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectWelcomeView(WelcomeEmailRegisterFragment instance,
      WelcomeContract.View welcomeView) {
    instance.welcomeView = welcomeView;
  }

  public static void injectAnalyticsEventSender(WelcomeEmailRegisterFragment instance,
      AnalyticsEventSender analyticsEventSender) {
    instance.analyticsEventSender = analyticsEventSender;
  }
}
