/*
 * Sets up the process-wide application: a locale-adjusted base context, MultiDex, the dependency
 * graph, the Twitter SDK, a global RxJava error handler and the stored system country code. An
 * inner lifecycle listener keeps shared state current as activities move. It tracks the last
 * started activity and a hidden flag, reports resume and pause to the presenter and the re-login
 * use case, and refreshes the signed-in account in UserSessionRepository from AccountRepository.
 * The injected fields are shared by the application and the listener, so nothing may use them
 * before injection runs in onCreate.
 */
package com.galteren.android.app.newarchitecture.presentation.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.androidinjection.component.DaggerAppComponent;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReLoginUponRecoveryUseCase;
import com.galteren.android.app.newarchitecture.util.CustomLifeCycleCallbacks;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.data.entity.AccountEntity;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.util.LocaleHelper;
import com.galteren.android.core.util.NetworkHelper;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class EcApplication extends DaggerApplication {

    private static final String TAG = "EcApplication";

    /**
     * The members injector fills these in during super.onCreate(), and each stays null until then,
     * including in attachBaseContext.
     */
    @Inject protected ApplicationContract presenter;
    @Inject protected UserSessionRepository userSessionRepository;
    @Inject protected AccountRepository accountRepository;
    @Inject protected PreferenceRepository preferenceRepository;
    @Inject protected ThreadExecutorProvider threadExecutorProvider;
    @Inject protected ReLoginUponRecoveryUseCase reloginUponRecovery;

    /**
     * Written on every onActivityStarted and never cleared, so after the last activity finishes it
     * still points at that activity.
     */
    private Activity currentActivity;

    /**
     * True from an activity's onPause until the next onResume, so a switch between two activities
     * briefly flips it to true and back.
     */
    private boolean isHidden;

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the incoming context with LocaleHelper before the base class stores it, so
        // resources loaded later use the helper's locale.
        super.attachBaseContext(LocaleHelper.onAttach(base));
        // This must run here, before onCreate, so classes in secondary dex files can be loaded
        // when the graph is built and injected.
        MultiDex.install(this);
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Binds this instance both as the application and as its context, and DaggerApplication
        // uses the returned injector to fill the @Inject fields.
        return DaggerAppComponent.builder()
                .application(this)
                .context(this)
                .build();
    }

    @Override
    public void onCreate() {
        // This runs injection, so presenter and the repositories used below are non-null only
        // after this call.
        super.onCreate();

        initTwitter();
        // Callbacks run in registration order, so this one sees each lifecycle event before
        // ActivityLifeCycleListener does.
        registerActivityLifecycleCallbacks(new CustomLifeCycleCallbacks(preferenceRepository));

        presenter.configureApplication();
        presenter.saveSystemCountryCode(Locale.getDefault().getCountry());
        registerActivityLifecycleCallbacks(new ActivityLifeCycleListener());

        // Global handler for Rx errors that can not be delivered to the subscriber.
        RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof InterruptedException) {
                // fine, operation was cancelled by interruption
                Log.w(TAG, "Thread interrupted!", e);
            } else if (e instanceof InterruptedIOException) {
                // fine, IO operation was cancelled by interruption
                Log.w(TAG, "IO interrupted!", e);
            } else if (e instanceof SocketException) {
                // fine, socket closed
                Log.w(TAG, "Socket Error!", e);
            }
        });
    }

    private void initTwitter() {
        // Builds the SDK auth config from two string resources, then initializes the Twitter SDK
        // once per process with logging at DEBUG level.
        TwitterAuthConfig authConfig = new TwitterAuthConfig(
                getResources().getString(R.string.consumer_key),
                getResources().getString(R.string.consumer_secret_key));

        TwitterConfig config = new TwitterConfig.Builder(this)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(authConfig)
                .debug(true)
                .build();

        Twitter.initialize(config);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the stored locale to the application context after a system change, then saves
        // the new configuration's country.
        LocaleHelper.onAttach(this);
        presenter.saveSystemCountryCode(newConfig.locale.getCountry());
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public boolean isBackground() {
        return isHidden;
    }

    /**
     * An inner class, so it can read and write the outer instance's injected repositories and its
     * currentActivity and isHidden fields.
     */
    protected class ActivityLifeCycleListener implements Application.ActivityLifecycleCallbacks {

        /**
         * Guards onActivityResumed so that only one account check runs at a time, and a resume
         * during a running check starts no new one.
         */
        private AtomicBoolean isCheckingActiveAccount = new AtomicBoolean(false);

        @Override
        public void onActivityCreated(final Activity activity, Bundle savedInstanceState) {
            // For every created activity, copies the cached active account into the session on a
            // computation thread. Errors are only printed and leave the session unchanged.
            accountRepository.getActiveAccountFromCache()
                    .subscribeOn(threadExecutorProvider.computationScheduler())
                    .subscribe(account -> userSessionRepository.setCurrentUserAccount(account),
                            e -> e.printStackTrace());
        }

        @Override
        public void onActivityStarted(final Activity activity) {
            currentActivity = activity;
        }

        @Override
        public void onActivityResumed(final Activity activity) {
            presenter.onActivityResumed();
            reloginUponRecovery.reLogin(activity.getClass().getCanonicalName());

            isHidden = false;
            // Atomically claims the flag, and the doAfterTerminate steps below release it when the
            // check completes or fails.
            if (isCheckingActiveAccount.compareAndSet(false,true)) {
                // Validates the token only when the network is reachable and an account is already
                // in the session; otherwise it falls back to the cache alone.
                if (NetworkHelper.verifyConnection(EcApplication.this) && userSessionRepository.getCurrentUserAccount() != null) {
                    accountRepository.isActiveTokenValid()
                            .firstElement()
                            .doAfterTerminate(() -> isCheckingActiveAccount.set(false))
                            .flatMapObservable(isTokenValid -> {
                                if (isTokenValid) {
                                    return accountRepository.getActiveAccountFromCache();
                                } else {
                                    // An invalid token replaces the session account with an
                                    // AccountEntity built from 0.
                                    return Observable.just(new AccountEntity(0));
                                }
                            })
                            .subscribeOn(threadExecutorProvider.computationScheduler())
                            .subscribe(account -> {
                                userSessionRepository.setCurrentUserAccount(account);
                            }, throwable -> {
                                // An EcException with code OFFLINE keeps the current account, and
                                // any other EcException code clears it. Errors that are not
                                // EcException leave it unchanged, and all errors are printed.
                                if (throwable instanceof EcException) {
                                    EcException exception = (EcException) throwable;
                                    switch (exception.getCode()) {
                                        case OFFLINE:
                                            //ignore
                                            break;
                                        default:
                                            userSessionRepository.setCurrentUserAccount(null);
                                            break;
                                    }
                                }
                                throwable.printStackTrace();
                            });
                } else {
                    // Reached when offline or when no account is in the session: loads the cached
                    // account, and any error clears the session account to null.
                    accountRepository.getActiveAccountFromCache()
                            .firstElement()
                            .doAfterTerminate(() -> isCheckingActiveAccount.set(false))
                            .subscribeOn(threadExecutorProvider.computationScheduler())
                            .subscribe(account -> {
                                userSessionRepository.setCurrentUserAccount(account);
                            }, throwable -> {
                                userSessionRepository.setCurrentUserAccount(null);
                                throwable.printStackTrace();
                            });
                }
            }
        }

        @Override
        public void onActivityPaused(final Activity activity) {
            presenter.onActivityPaused();
            isHidden = true;

            // Stores the pausing activity's canonical class name with the re-login use case, in
            // the same form onActivityResumed passes to reLogin.
            reloginUponRecovery.saveLastActivity(activity.getClass().getCanonicalName());
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }
}
