/*
 * Wraps the base context with a locale-adjusted context and installs multidex before anything else
 * runs, then builds the app-wide Dagger injector from the base component. On startup it replaces
 * RxJava's global error handler, so errors that have no subscriber to receive them are handled
 * here and do not go to RxJava's default handling.
 */
package com.galteren.android.core.base;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.galteren.android.core.base.injection.DaggerBaseAppComponent;
import com.galteren.android.core.util.LocaleHelper;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.InterruptedIOException;
import java.net.SocketException;

public class EcBaseApplication extends DaggerApplication {

  private static final String TAG = EcBaseApplication.class.getSimpleName();

  /**
   * LocaleHelper.onAttach runs first so the context handed to the framework already carries the
   * chosen locale. MultiDex.install follows so classes kept in secondary dex files can load on
   * older platforms.
   */
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(LocaleHelper.onAttach(base));
    MultiDex.install(this);
  }

  /**
   * DaggerApplication calls this to get its injector. The component receives this same instance
   * both as the application and as its context binding.
   */
  @Override protected AndroidInjector<? extends DaggerApplication> applicationInjector() {

    return DaggerBaseAppComponent.builder()
                                 .application(this)
                                 .context(this)
                                 .build();
  }

  @Override public void onCreate() {
    // DaggerApplication injects the application inside super.onCreate, so injected fields are only
    // ready after this call.
    super.onCreate();

    // Undeliverable Rx errors of these kinds are only logged; all others are ignored.
    RxJavaPlugins.setErrorHandler(throwable -> {
      // The three types are unrelated, so at most one branch matches. A matched throwable is only
      // logged as a warning and is never rethrown.
      if (throwable instanceof InterruptedException) {
        // An InterruptedException was caught.
        Log.w(TAG, "Thread interrupted!", throwable);
      } else if (throwable instanceof InterruptedIOException) {
        // An InterruptedIOException was caught.
        Log.w(TAG, "IO interrupted!", throwable);
      } else if (throwable instanceof SocketException) {
        // A SocketException was caught.
        Log.w(TAG, "Socket Error!", throwable);
      }
    });
  }
}
