/*
 * Holds the Activity given at construction and offers that same object to the graph wherever an
 * Activity is injected.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

@Module
public class EcActivityModule {

    private final Activity activity;

    public EcActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity activity() {
        return activity;
    }
}
