/*
 * Sets every injectable field of a WelcomeInitialFragment from eight Providers supplied at
 * construction. injectMembers first hands the child fragment injector to DaggerFragment's own
 * members injector. It then takes one value from each remaining Provider and writes it into the
 * matching fragment field through a static setter. The setters assign the fields directly, so
 * those fields must stay non-private and reachable from this package. Each setter can also be
 * called on its own to set a single field.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.data.source.preference.AppPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.ConfigPreferenceSource;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WelcomeInitialFragment_MembersInjector implements MembersInjector<WelcomeInitialFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks them again; whether
   * that yields a fresh object or a shared one depends on how each type is bound.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WelcomeInitialContract.UserActionListener> presenterProvider;

  private final Provider<ConfigPreferenceSource> configPreferenceSourceProvider;

  private final Provider<AppPreferenceSource> appPreferenceSourceProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<WelcomeContract.View> welcomeViewProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is built until injectMembers
   * runs.
   */
  public WelcomeInitialFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<WelcomeInitialContract.UserActionListener> presenterProvider,
      Provider<ConfigPreferenceSource> configPreferenceSourceProvider,
      Provider<AppPreferenceSource> appPreferenceSourceProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<WelcomeContract.View> welcomeViewProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.configPreferenceSourceProvider = configPreferenceSourceProvider;
    this.appPreferenceSourceProvider = appPreferenceSourceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.welcomeViewProvider = welcomeViewProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns the instance typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<WelcomeInitialFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<Context> contextProvider,
      Provider<WelcomeInitialContract.UserActionListener> presenterProvider,
      Provider<ConfigPreferenceSource> configPreferenceSourceProvider,
      Provider<AppPreferenceSource> appPreferenceSourceProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<WelcomeContract.View> welcomeViewProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new WelcomeInitialFragment_MembersInjector(childFragmentInjectorProvider, contextProvider, presenterProvider, configPreferenceSourceProvider, appPreferenceSourceProvider, configRepositoryProvider, welcomeViewProvider, userSessionRepositoryProvider);
  }

  @Override
  public void injectMembers(WelcomeInitialFragment instance) {
    // The child fragment injector is set first, ahead of the fragment's own fields. Each get()
    // runs in turn, so a provider that throws leaves every later field unset.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectContext(instance, contextProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectConfigPreferenceSource(instance, configPreferenceSourceProvider.get());
    injectAppPreferenceSource(instance, appPreferenceSourceProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectWelcomeView(instance, welcomeViewProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
  }

  /**
   * None of these setters checks for null: a null argument is stored as is and overwrites any
   * earlier value.
   */
  public static void injectContext(WelcomeInitialFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectPresenter(WelcomeInitialFragment instance,
      WelcomeInitialContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfigPreferenceSource(WelcomeInitialFragment instance,
      ConfigPreferenceSource configPreferenceSource) {
    instance.configPreferenceSource = configPreferenceSource;
  }

  public static void injectAppPreferenceSource(WelcomeInitialFragment instance,
      AppPreferenceSource appPreferenceSource) {
    instance.appPreferenceSource = appPreferenceSource;
  }

  public static void injectConfigRepository(WelcomeInitialFragment instance,
      ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectWelcomeView(WelcomeInitialFragment instance,
      WelcomeContract.View welcomeView) {
    // The view gets its own provider, separate from presenterProvider, so the fragment receives it
    // from the object graph rather than through the presenter.
    instance.welcomeView = welcomeView;
  }

  public static void injectUserSessionRepository(WelcomeInitialFragment instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }
}
