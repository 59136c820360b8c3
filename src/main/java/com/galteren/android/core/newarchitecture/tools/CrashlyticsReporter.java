/*
 * Reports crashes and non-fatal errors to Crashlytics through Fabric, either through the injected
 * CrashReport instance, whose start() sets Fabric up, or through static helpers that need no
 * instance. Every reporting call first checks Fabric.isInitialized(), so anything logged before
 * start() has run is dropped instead of reaching an SDK that is not ready.
 */
package com.galteren.android.core.newarchitecture.tools;

import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CrashlyticsReporter implements CrashReport {
    public static final String NAME = "Crashlytics";
    private Context context;

    @Inject
    public CrashlyticsReporter(Context context) {
        this.context = context;
    }

    @Override
    public void start() {
        // Must run before any other method here has an effect; the injected context is handed
        // straight to Fabric.
        Fabric.with(context, new Crashlytics());
    }

    @Override
    public void stop() {
    }

    @Override
    public void logException(Throwable throwable) {
        if (Fabric.isInitialized()) {
            Crashlytics.logException(throwable);
        }
    }

    /**
     * Behaves like logException but is static, so code without the injected instance can still
     * report.
     */
    public static void logNonFatalException(Throwable throwable) {
        if (Fabric.isInitialized()) {
            Crashlytics.logException(throwable);
        }
    }

    public static void setString(String key, String value) {
        if (Fabric.isInitialized()) {
            Crashlytics.setString(key, value);
        }
    }

    public static void setInt(String key, int value) {
        if (Fabric.isInitialized()) {
            Crashlytics.setInt(key, value);
        }
    }

    public static void setLong(String key, long value) {
        if (Fabric.isInitialized()) {
            Crashlytics.setLong(key, value);
        }
    }

    public static void log(String message) {
        if (Fabric.isInitialized()) {
            Crashlytics.log(message);
        }
    }
}
