/*
 * Supplies WelcomeInputValidator instances, which take no dependencies, through one shared factory
 * whose get() builds a new validator on every call.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome;

import dagger.internal.Factory;

public final class WelcomeInputValidator_Factory implements Factory<WelcomeInputValidator> {
    private static final WelcomeInputValidator_Factory INSTANCE = new WelcomeInputValidator_Factory();

    @Override
    public WelcomeInputValidator get() {
        return provideInstance();
    }

    public static WelcomeInputValidator provideInstance() {
        return new WelcomeInputValidator();
    }

    /**
     * Always returns the same eagerly created factory, so repeated calls never allocate a new one.
     */
    public static WelcomeInputValidator_Factory create() {
        return INSTANCE;
    }

    /**
     * Gives callers outside a factory a new validator directly.
     */
    public static WelcomeInputValidator newWelcomeInputValidator() {
        return new WelcomeInputValidator();
    }
}
