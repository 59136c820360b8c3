/*
 * Abstract base for settings-style screens built on BaseActivity with the base_settings_activity
 * layout. onCreate sets the toolbar as the action bar with up navigation and a subclass title. The
 * options menu adds an experience item when the account feature allows it, and the menu, EventBus
 * and activity-result handlers lead to settings, a support email, the experience dialog and the
 * points explanation screen. EventBus delivery is limited to the span from onResume to onPause.
 * Each instance also installs a process-wide uncaught exception handler in onCreate, puts it back
 * in onResume and restores the saved default in onDestroy.
 */
package com.galteren.android.app.newarchitecture.presentation.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newdesign.events.EcExperienceChangedEvent;
import com.galteren.android.core.newdesign.events.EcShowDetailedExperienceEvent;
import com.galteren.android.core.newdesign.events.EcShowExpPointsInfoEvent;
import com.galteren.android.core.newdesign.events.EcShowSettingsEvent;
import com.galteren.android.core.newdesign.fragment.EcExperienceDialogFragment;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EmailUtils;
import com.galteren.android.core.widget.ExperienceActionProvider;

import de.greenrobot.event.EventBus;

public abstract class BaseSettingsActivity extends BaseActivity {

    /**
     * Bound by BaseSettingsActivity_ViewBinding, which throws if the layout has no R.id.toolbar
     * view.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set only when the experience menu item is inflated; it stays null otherwise.
     */
    private ExperienceActionProvider provider;

    private Handler handler;

    /**
     * Both this and ecSessionManager come from singletons in the constructor, so they are ready
     * before onCreate.
     */
    EventBus eventBus;

    EcSessionManager ecSessionManager;

    // Catch uncaught exceptions, report them and close the activity
    // before passing them on to the default handler
    @Deprecated
    private Thread.UncaughtExceptionHandler unCaughtHandler =
            new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable ex) {
                    // This handler is installed process-wide, so it sees crashes on any thread. It
                    // reports the crash, sets result LOGOUT_RESULT_CODE and finishes, then hands the
                    // exception to the previous default handler so normal crash handling still runs.
                    CrashlyticsReporter.logNonFatalException(ex);
                    setResult(EcConstants.LOGOUT_RESULT_CODE);
                    finish();
                    androidDefaultUEH.uncaughtException(thread, ex);
                }
            };

    @Deprecated
    private Thread.UncaughtExceptionHandler androidDefaultUEH;

    /**
     * Static, so all instances share it, and it is captured only once, by the first instance to
     * reach onCreate.
     */
    private static Thread.UncaughtExceptionHandler sDefaultUEH;

    public BaseSettingsActivity() {
        handler = new Handler(Looper.getMainLooper());
        eventBus = EventBus.getDefault();
        ecSessionManager = EcSessionManager.getInstance();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.base_settings_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionbar();
        // The default in place before any instance installed its handler is read once and kept,
        // so each instance hands exceptions to that default rather than to another instance.
        if (sDefaultUEH == null) {
            sDefaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        }
        androidDefaultUEH = sDefaultUEH;
        // Setup our handler for all uncaught exceptions.
        Thread.setDefaultUncaughtExceptionHandler(unCaughtHandler);
    }

    /**
     * Shows the up arrow, which onOptionsItemSelected treats as back, and titles the bar with
     * getActionBarTitle().
     */
    private void setupActionbar() {
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getActionBarTitle());
    }

    protected abstract String getActionBarTitle();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // The up arrow acts as back and consumes the event without calling super.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // The settings and support items do their work and then still return the superclass
        // result.
        if (itemId == R.id.more_settings) {
            EventBus.getDefault().post(new EcShowSettingsEvent());
        } else if (itemId == R.id.more_support) {
            showEmailIntent(this);
        }

        return super.onOptionsItemSelected(item);
    }

    protected void showEmailIntent(final Context ctx) {
        EmailUtils.getInstance().sendFeedback(ctx, getActiveLoginEmail());
    }

    private String getActiveLoginEmail() {
        // Falls back to an empty string when there is no active login or the login is anonymous,
        // so no account address goes into the feedback email.
        String activeLoginEmail = "";
        EcLogin activeLogin = EcAccountManager.getInstance().getActiveLogin(this);
        if (null != activeLogin &&
                activeLogin.getType() != EcConstants.LoginType.ANONYMOUS.getValue()) {
            activeLoginEmail = activeLogin.getEcAccount().getEmail();
        }

        return activeLoginEmail;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();

        // Flag lookup for the experience points item; when it is off, nothing is inflated and
        // provider stays null.
        if (EcAccountManager.getInstance().getEcAccountFeatureValue(this,
                "isExperiencePointsVisible", true)) {
            inflater.inflate(R.menu.experience, menu);
            MenuItem item = menu.findItem(R.id.menu_experience);
            provider = (ExperienceActionProvider) MenuItemCompat.getActionProvider(item);
        }

        return super.onCreateOptionsMenu(menu);
    }

    public void onEventMainThread(final EcExperienceChangedEvent event) {
    }

    /**
     * Runs on the main thread when this event is posted while the activity is registered, and
     * shows a new experience dialog under a fixed tag.
     */
    public void onEventMainThread(final EcShowDetailedExperienceEvent event) {
        final FragmentManager manager = getSupportFragmentManager();
        EcExperienceDialogFragment expDialog = new EcExperienceDialogFragment();
        expDialog.show(manager, "experience-detail-dialog");
    }

    public void onEventMainThread(final EcShowExpPointsInfoEvent event) {
        // The result arrives in onActivityResult under POINTS_EXPLANATION_REQUEST_CODE.
        startActivityForResult(PointsExplanationActivity.createIntent(this), EcConstants.POINTS_EXPLANATION_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EcConstants.POINTS_EXPLANATION_REQUEST_CODE) {
            // These two result codes are passed on to this activity's caller and the screen
            // closes. Any other code is ignored.
            if (resultCode == EcConstants.POINTS_EXPLANATION_START_SCHEDULER_RESULT_CODE
                    || resultCode == EcConstants.POINTS_EXPLANATION_NAVIGATE_HOME_RESULT_CODE) {
                setResult(resultCode);
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus throws when an object registers a second time, so the check guards against
        // that.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Puts this instance's handler back only when the saved default is current, so a handler
        // installed later by another instance is left alone. Example: A and B are created, B is
        // destroyed and restores the default, then A resumes and reinstalls its own handler.
        if (Thread.getDefaultUncaughtExceptionHandler() == androidDefaultUEH) {
            Thread.setDefaultUncaughtExceptionHandler(unCaughtHandler);
        }
    }

    @Override
    protected void onDestroy() {
        // Restores the saved default only if this instance's handler is still current, so a
        // handler installed after it is not removed.
        if (Thread.getDefaultUncaughtExceptionHandler() == unCaughtHandler) {
            Thread.setDefaultUncaughtExceptionHandler(androidDefaultUEH);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops event delivery while paused; registration comes back in onResume.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
