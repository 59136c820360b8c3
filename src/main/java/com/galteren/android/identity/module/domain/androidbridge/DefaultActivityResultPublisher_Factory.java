/*
 * Supplies DefaultActivityResultPublisher objects to dependency injection without any inputs,
 * through one shared factory that is held lazily in a nested class.
 */
package com.galteren.android.identity.module.domain.androidbridge;

import dagger.internal.Factory;

/**
 * {@link DefaultActivityResultPublisher} factory that assists dependency
 * injection approach.
 */
public final class DefaultActivityResultPublisher_Factory
		implements Factory<DefaultActivityResultPublisher> {
	/**
	 * Each call builds a new publisher, and the factory caches none.
	 */
	@Override
	public DefaultActivityResultPublisher get() {
		return newInstance();
	}

	public static DefaultActivityResultPublisher_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static DefaultActivityResultPublisher newInstance() {
		return new DefaultActivityResultPublisher();
	}

	/**
	 * The JVM initialises this holder only when create() first reads INSTANCE, so the shared
	 * factory is built once, on demand, and every create() call returns it.
	 */
	private static final class InstanceHolder {
		static final DefaultActivityResultPublisher_Factory INSTANCE =
				new DefaultActivityResultPublisher_Factory();
	}
}
