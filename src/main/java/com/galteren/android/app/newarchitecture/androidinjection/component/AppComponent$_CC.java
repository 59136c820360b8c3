/*
 * Forwards an untyped inject call to AppComponent.inject.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.presentation.application.EcApplication;

public final class AppComponent$_CC {
    /**
     * Any argument that is not an EcApplication throws ClassCastException before inject runs.
     */
    public static void $default$inject(final AppComponent appComponent, final Object ecApplication) {
        appComponent.inject((EcApplication) ecApplication);
    }
}
