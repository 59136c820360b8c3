/*
 * Fills PaywallDialog's injected fields from two providers: first the child fragment injector,
 * through the superclass injector, then preferenceRepository. Each injectMembers call fetches
 * fresh values from the providers, and create() only wraps them without resolving anything.
 */
package com.galteren.android.app.newarchitecture.presentation.dialog;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class PaywallDialog_MembersInjector implements MembersInjector<PaywallDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public PaywallDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  public static MembersInjector<PaywallDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new PaywallDialog_MembersInjector(
        childFragmentInjectorProvider, preferenceRepositoryProvider);
  }

  @Override
  public void injectMembers(PaywallDialog instance) {
    // Superclass members are injected before the subclass field, in the order of the class
    // hierarchy.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPreferenceRepository(instance, preferenceRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which works because preferenceRepository is package-private and
   * this class sits in the same package; a private field would not compile here.
   */
  public static void injectPreferenceRepository(
      PaywallDialog instance, PreferenceRepository preferenceRepository) {
    instance.preferenceRepository = preferenceRepository;
  }
}
