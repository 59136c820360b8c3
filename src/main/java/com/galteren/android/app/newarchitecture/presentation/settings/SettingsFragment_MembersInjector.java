/*
 * Fills the dependency fields of a SettingsFragment after it has been constructed. It holds one
 * Provider per dependency. injectMembers asks each provider for a value and writes it into the
 * fragment: the child fragment injector first, then presenter, eventSender and userAccessDebug.
 * The static inject methods can each set one field on their own.
 */
package com.galteren.android.app.newarchitecture.presentation.settings;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.debug.UserAccessDebug;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SettingsContract.ActionListener> presenterProvider;

  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<UserAccessDebug> userAccessDebugProvider;

  /**
   * Only stores the providers. No get() happens here, so dependencies are resolved only when
   * injectMembers runs.
   */
  public SettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SettingsContract.ActionListener> presenterProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<UserAccessDebug> userAccessDebugProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.eventSenderProvider = eventSenderProvider;
    this.userAccessDebugProvider = userAccessDebugProvider;
  }

  /**
   * Static factory that behaves exactly like the constructor.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SettingsContract.ActionListener> presenterProvider,
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<UserAccessDebug> userAccessDebugProvider) {
    return new SettingsFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, eventSenderProvider, userAccessDebugProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Goes through DaggerFragment_MembersInjector. For this call to compile, SettingsFragment must
    // be a DaggerFragment.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance , childFragmentInjectorProvider.get());
    // The providers are called one after another. If one throws, the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectEventSender(instance, eventSenderProvider.get());
    injectUserAccessDebug(instance, userAccessDebugProvider.get());
  }

  public static void injectPresenter(SettingsFragment instance,
      SettingsContract.ActionListener presenter) {
    // Assigns the field directly, so presenter, eventSender and userAccessDebug cannot be private
    // fields of SettingsFragment.
    instance.presenter = presenter;
  }

  public static void injectEventSender(SettingsFragment instance,
      AnalyticsEventSender eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectUserAccessDebug(SettingsFragment instance,
      UserAccessDebug userAccessDebug) {
    instance.userAccessDebug = userAccessDebug;
  }
}
