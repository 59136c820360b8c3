/*
 * Creates WelcomeGcmNotificationClientRegistration objects that need no dependencies. A single
 * shared factory is returned by create(), while get() and the static builders each make a new
 * registration object.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome;

import dagger.internal.Factory;

/**
 * Holds no dependencies, so one shared factory instance can serve every request.
 */
public final class WelcomeGcmNotificationClientRegistration_Factory implements Factory<WelcomeGcmNotificationClientRegistration> {
    /**
     * This shared instance is created eagerly when the class loads, and create() hands it out
     * every time.
     */
    private static final WelcomeGcmNotificationClientRegistration_Factory INSTANCE = new WelcomeGcmNotificationClientRegistration_Factory();

    @Override
    public WelcomeGcmNotificationClientRegistration get() {
        // Returns a fresh object on every call, because the factory caches only itself and not
        // what it builds.
        return provideInstance();
    }

    public static WelcomeGcmNotificationClientRegistration provideInstance() {
        return new WelcomeGcmNotificationClientRegistration();
    }

    public static WelcomeGcmNotificationClientRegistration_Factory create() {
        return INSTANCE;
    }

    /**
     * Builds an object the same way provideInstance does, but callers use it without going through
     * a factory.
     */
    public static WelcomeGcmNotificationClientRegistration newWelcomeGcmNotificationClientRegistration() {
        return new WelcomeGcmNotificationClientRegistration();
    }
}
