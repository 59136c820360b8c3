/*
 * Injects an EcApplication by reading one value from each provider and assigning it. The five
 * DaggerApplication dispatching injectors and the set-injected mark come first, then the
 * support-library fragment injector, then the application's six @Inject fields. The providers are
 * fixed at construction, and create only forwards to the constructor. Each static inject method
 * assigns one field and can be called alone, which works because the fields are protected and this
 * class shares their package.
 */
package com.galteren.android.app.newarchitecture.presentation.application;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReLoginUponRecoveryUseCase;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected member, in the same order as the constructor parameters.
 */
public final class EcApplication_MembersInjector implements MembersInjector<EcApplication> {

  /**
   * Providers for the base class's dispatching injectors, one per Android component type.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>>
      contentProviderInjectorProvider;

  /**
   * Uses the support-library Fragment type, kept separate from the framework Fragment injector
   * above.
   */
  private final Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<ApplicationContract> presenterProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  /**
   * Named like the field it fills, so this is a provider of the ThreadExecutorProvider type and
   * not an executor itself.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<ReLoginUponRecoveryUseCase> reloginUponRecoveryProvider;

  /**
   * Stores the providers without calling them, so no value is created until injectMembers runs.
   */
  public EcApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<ApplicationContract> presenterProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<ReLoginUponRecoveryUseCase> reloginUponRecoveryProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.reloginUponRecoveryProvider = reloginUponRecoveryProvider;
  }

  /**
   * A static factory with the same parameter order as the constructor; each call returns a new
   * injector over the given providers.
   */
  public static MembersInjector<EcApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<android.support.v4.app.Fragment>>
          supportFragmentInjectorProvider,
      Provider<ApplicationContract> presenterProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<ReLoginUponRecoveryUseCase> reloginUponRecoveryProvider) {
    return new EcApplication_MembersInjector(
        activityInjectorProvider,
        broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider,
        supportFragmentInjectorProvider,
        presenterProvider,
        userSessionRepositoryProvider,
        accountRepositoryProvider,
        preferenceRepositoryProvider,
        threadExecutorProvider,
        reloginUponRecoveryProvider);
  }

  @Override
  public void injectMembers(EcApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
    // Calls the base class's setInjected on the instance after its framework injectors are
    // assigned, so its own injection check treats the instance as done.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Fully qualified because the support variant of DaggerApplication_MembersInjector has the
    // same simple name as the imported one.
    dagger.android.support.DaggerApplication_MembersInjector
        .injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    // The application's own fields are set last, after every base-class member.
    injectPresenter(instance, presenterProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectReloginUponRecovery(instance, reloginUponRecoveryProvider.get());
  }

  /**
   * Writes the protected field directly with no null check, so a null value is stored as is.
   */
  public static void injectPresenter(EcApplication instance, ApplicationContract presenter) {
    instance.presenter = presenter;
  }

  /**
   * Like the other static setters, this overwrites any value already in the field.
   */
  public static void injectUserSessionRepository(EcApplication instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  /**
   * Sets the repository from which the lifecycle listener reads the cached account and token
   * validity.
   */
  public static void injectAccountRepository(EcApplication instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  /**
   * Sets the repository passed to CustomLifeCycleCallbacks in onCreate, so it must be assigned
   * before that call.
   */
  public static void injectPreferenceRepository(EcApplication instance,
      PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }

  /**
   * The parameter has the same name as the provider field but is the resolved instance, not the
   * provider.
   */
  public static void injectThreadExecutorProvider(EcApplication instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Sets the use case that onActivityResumed and onActivityPaused call with the activity's class
   * name.
   */
  public static void injectReloginUponRecovery(EcApplication instance,
      ReLoginUponRecoveryUseCase reloginUponRecovery) {
    instance.reloginUponRecovery = reloginUponRecovery;
  }
}
