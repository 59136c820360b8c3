/*
 * Subclass of HomeActivity that wires up its views, resources and threading. onCreate loads
 * strings and a colour before the parent's onCreate, then sets ec_home_activity as the content
 * view. Each setContentView override notifies the activity's notifier, whose listener
 * onViewChanged binds the drawer views and calls initialize. Many HomeActivity methods are
 * overridden to run the parent body elsewhere: UI methods are posted to the main thread through
 * UiThreadExecutor, and work methods run on BackgroundExecutor, with any Throwable passed to the
 * default uncaught-exception handler. IntentBuilder_ builds intents that open this screen from a
 * context, a framework fragment or a support fragment.
 */
package com.galteren.android.app.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galteren.android.app.R;
import com.galteren.android.core.data.db.progress.EcTutorSession;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("NewApi")
public final class HomeActivity_
    extends HomeActivity
    implements HasViews, OnViewChangedListener {

    /**
     * Per-activity notifier. A listener registered while this notifier is the current one is told
     * each time content is set.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this activity's notifier the current one, so the
        // registerOnViewChangedListener call inside init_ attaches to it. The previous notifier is
        // put back after super.onCreate, leaving the current notifier as it was before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the string and colour fields are already filled
        // when HomeActivity's onCreate reads them.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Content is set after the old notifier is restored, but setContentView fires
        // onViewChangedNotifier_ directly. So onViewChanged and initialize run here, after the
        // parent's onCreate has returned.
        setContentView(R.layout.ec_home_activity);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast to whatever type the caller expects; a missing id yields null, and a view
        // of another type fails with ClassCastException where the caller casts it.
        return (T) findViewById(id);
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        home = resources_.getString(R.string.home);
        notificationSetting = resources_.getString(R.string.notification_setting);
        notificationPeriodicQuestion = resources_.getString(R.string.notification_periodic_question);
        yes = resources_.getString(R.string.yes);
        noThanks = resources_.getString(R.string.no_thanks);
        // ContextCompat.getColor resolves the colour on every API level, using the activity's
        // theme where the platform supports it.
        ec_blue_500 = ContextCompat.getColor(this, R.color.ec_blue_500);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies only after the parent has attached the views, so
        // onViewChanged can find them. Calling setContentView again rebinds both drawer fields and
        // runs initialize again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry points for an intent to this activity; the overload used decides which component
     * launches it in startForResult and so which one receives the result.
     */
    public static HomeActivity_.IntentBuilder_ intent(Context context) {
        return new HomeActivity_.IntentBuilder_(context);
    }

    public static HomeActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new HomeActivity_.IntentBuilder_(fragment);
    }

    public static HomeActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new HomeActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The layout must contain navigation_drawer as a FrameLayout and drawer_layout as a
        // DrawerLayout. A missing id leaves the field null, and a different view type throws
        // ClassCastException.
        navigationDrawer = ((FrameLayout) hasViews.internalFindViewById(R.id.navigation_drawer));
        drawerLayout = ((DrawerLayout) hasViews.internalFindViewById(R.id.drawer_layout));
        // initialize runs only after both drawer fields are bound, so it can use them directly.
        initialize();
    }

    @Override
    protected void startActivityIntentInUi(final Intent intent) {
        // The parent body is posted to the main thread, so background tasks can call this safely.
        // The override itself returns before the intent is started.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                HomeActivity_.super.startActivityIntentInUi(intent);
            }
        }, 0L);
    }

    @Override
    protected void startActivityIntent(final Intent intent) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                HomeActivity_.super.startActivityIntent(intent);
            }
        }, 0L);
    }

    @Override
    protected void showScreen(final String screenName) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                HomeActivity_.super.showScreen(screenName);
            }
        }, 0L);
    }

    @Override
    protected void showAddToSkypeModularDialog(final EcTutorSession ecTutorSession) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                HomeActivity_.super.showAddToSkypeModularDialog(ecTutorSession);
            }
        }, 0L);
    }

    @Override
    public void showPopInReminder() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                HomeActivity_.super.showPopInReminder();
            }
        }, 0L);
    }

    @Override
    protected void showAlertDialog(final AlertDialog.Builder builder) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                HomeActivity_.super.showAlertDialog(builder);
            }
        }, 0L);
    }

    @Override
    protected void showMyCoursesListIfNotCurrentlyShown() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                HomeActivity_.super.showMyCoursesListIfNotCurrentlyShown();
            }
        }, 0L);
    }

    /**
     * The message is captured for the posted task, so a toast requested from a worker thread is
     * shown on the main thread.
     */
    @Override
    public void showToast(final String message) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                HomeActivity_.super.showToast(message);
            }
        }, 0L);
    }

    @Override
    protected void loadSessionAndShowPopInReminder() {
        // The parent body runs on a BackgroundExecutor thread. Any Throwable is caught and given
        // to the default uncaught-exception handler with the worker thread, so failures are
        // reported as uncaught errors from that thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    HomeActivity_.super.loadSessionAndShowPopInReminder();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Like every method in this background group, the call returns at once; code that calls it
     * does not wait for the work to finish.
     */
    @Override
    protected void startOnCreateBackgroundSecureEndpointCalls() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    HomeActivity_.super.startOnCreateBackgroundSecureEndpointCalls();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void getSkypeContactInformation() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    HomeActivity_.super.getSkypeContactInformation();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void checkAndFixTimeZone() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    HomeActivity_.super.checkAndFixTimeZone();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void getLatestLtSession() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    HomeActivity_.super.getLatestLtSession();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void cacheGoals() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    HomeActivity_.super.cacheGoals();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void getLatestGlSession() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    HomeActivity_.super.getLatestGlSession();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void getScheduledGlSession() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    HomeActivity_.super.getScheduledGlSession();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Intent parsing also runs off the main thread, so any view change the parent makes while
     * parsing has to go through one of the main-thread overrides above.
     */
    @Override
    protected void parseIntent() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    HomeActivity_.super.parseIntent();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void loadAndShowSessionScreen(final long ecTutorSessionId) {
        // ecTutorSessionId is captured as a final copy for the task; the session is loaded on the
        // worker thread, not the caller's.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    HomeActivity_.super.loadAndShowSessionScreen(ecTutorSessionId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void getLtReport() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    HomeActivity_.super.getLtReport();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void startOnResumeBackgroundSecuredNetworkCalls() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    HomeActivity_.super.startOnResumeBackgroundSecuredNetworkCalls();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void loadLtReportIfCompleted() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    HomeActivity_.super.loadLtReportIfCompleted();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void transferShareCredits() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    HomeActivity_.super.transferShareCredits();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void askPermForDailyTrendingVideos() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    HomeActivity_.super.askPermForDailyTrendingVideos();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    protected void loadContentAccess() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    HomeActivity_.super.loadContentAccess();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    /**
     * Builds an intent for HomeActivity_. The constructor used records which fragment, if any,
     * should receive the result.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<IntentBuilder_> {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, HomeActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The fragment's host activity becomes the context, so the fragment must be attached,
            // with getActivity() non-null, when the builder is made.
            super(fragment.getActivity(), HomeActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), HomeActivity_.class);
            fragmentSupport_ = fragment;
        }

        /**
         * Launch order is support fragment, then framework fragment, then the context as an
         * Activity, so the result returns to the component the builder came from. The
         * support-fragment call passes no options bundle. A non-Activity context has nothing to
         * receive a result, so it falls back to startActivity and requestCode is ignored.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // The returned PostActivityStarter holds the context for follow-up steps after launch,
            // such as a transition animation.
            return new PostActivityStarter(context);
        }

    }

}
