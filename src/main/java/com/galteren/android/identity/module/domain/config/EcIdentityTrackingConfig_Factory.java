/*
 * Builds EcIdentityTrackingConfig objects for dependency injection from an account repository and
 * an event tracker. create() keeps both providers, and get() resolves them on each call.
 * newInstance() passes the two values to the constructor in the same order.
 */
package com.galteren.android.identity.module.domain.config;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * {@link EcIdentityTrackingConfig} factory that assists dependency
 * injection approach.
 */
public final class EcIdentityTrackingConfig_Factory
		implements Factory<EcIdentityTrackingConfig> {

	private final Provider<AccountRepository> accountRepositoryProvider;
	private final Provider<EventTracker> trackerProvider;


	private EcIdentityTrackingConfig_Factory(
			final Provider<AccountRepository> accountRepositoryProvider,
			final Provider<EventTracker> tracker) {
		this.accountRepositoryProvider = accountRepositoryProvider;
		// The constructor's tracker argument is a provider, stored as trackerProvider and resolved
		// only inside get().
		this.trackerProvider = tracker;
	}

	@Override
	public EcIdentityTrackingConfig get() {
		// The account repository goes first and the tracker second, matching the parameter order
		// of newInstance().
		return newInstance(accountRepositoryProvider.get(),
				trackerProvider.get());
	}

	public static EcIdentityTrackingConfig_Factory create(
			final Provider<AccountRepository> accountRepositoryProvider,
			final Provider<EventTracker> tracker) {
		return new EcIdentityTrackingConfig_Factory(accountRepositoryProvider,
				tracker);
	}

	public static EcIdentityTrackingConfig newInstance(
			final AccountRepository accountRepository,
			final EventTracker tracker) {
		return new EcIdentityTrackingConfig(accountRepository, tracker);
	}
}
