/*
 * An abstract base activity that runs session checks every time it resumes. It registers with the
 * default EventBus and starts a background pass. That pass posts arrival data when the last pause
 * was at least an hour ago, reloads the dialogs of the day and asks for a valid token. An invalid
 * token, or a session manager that already needs a re-login, leads to the subclass's
 * finishOnInvalidToken on the main thread. onPause undoes the registration and stores the pause
 * time that the next hourly check compares against.
 */
package com.galteren.android.core.newdesign.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.galteren.android.arrival.util.PostArrivalThread;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.EcTokenStateManager;
import com.galteren.android.core.newdesign.events.EcBaseEvent;
import com.galteren.android.core.newdesign.events.EcDialogOfTheDayUpdateEvent;
import com.galteren.android.core.newdesign.events.EcShowPopInReminderEvent;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcDialogOfTheDayUtils;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.androidannotations.api.BackgroundExecutor;

public abstract class EcBaseTokenValidationActivity extends BaseActionbarActivity {

    /**
     * Assigned in onCreate. onPause and the background pass read it, so neither may run before
     * onCreate.
     */
    protected Preferences preferences;
    protected EventBus eventBus = EventBus.getDefault();
    protected EcSessionManager ecSessionManager = EcSessionManager.getInstance();
    /**
     * Bound to the main looper. It carries work from background threads back to the UI thread and
     * runs the 500 ms retry of startBackgroundProcess.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    /**
     * While this is true, a back press skips the debug dialog and goes to the normal back
     * handling. It is cleared when a token action is chosen or the dialog is cancelled.
     */
    private boolean backPressed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new Preferences(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both the unregister here and the register in onResume are guarded, because greenrobot
        // EventBus rejects registering the same subscriber twice.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        // This pause time is what isArrivalTimestampLapsed measures the one-hour gap from on the
        // next resume.
        preferences.setPostToArrivalTimestamp(System.currentTimeMillis());
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        startBackgroundProcess();

        // This check runs on the main thread and does not wait for the background token check.
        // Either path can end in finishOnInvalidToken.
        if (ecSessionManager.isNeedToRelogin()) {
            finishOnInvalidToken();
        }
    }

    /**
     * greenrobot EventBus refuses to register a subscriber that has no onEvent method. This empty
     * handler lets register succeed for every subclass, and subclasses override it to receive
     * events on the main thread.
     */
    public void onEventMainThread(EcBaseEvent event) {
        // to support inheritance event bus
    }

    /**
     * While a login is in progress, the method reposts itself every 500 ms. For example, a login
     * that ends at 1.2 s is polled at 0, 0.5 and 1.0 s, and the work starts at 1.5 s.
     */
    private void startBackgroundProcess() {
        if (!ecSessionManager.isLoginInProgress()) {
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // Example: paused at 3,600,000 ms and resumed at 5,000,000 ms. The threshold
                    // is 5,000,000 − 3,600,000 = 1,400,000, and 3,600,000 > 1,400,000, so nothing
                    // is posted.
                    if (isArrivalTimestampLapsed()) {
                        PostArrivalThread.start(getApplicationContext(), false);
                        if (!isContactRequired()) {
                            // The event is posted from the worker thread. onEventMainThread
                            // subscribers still receive it on the UI thread.
                            eventBus.post(new EcShowPopInReminderEvent());
                        }
                    }

                    // This only queues another background task. The token check below runs without
                    // waiting for the dialogs to load.
                    loadDialogsOfTheDay();

                    try {
                        // The call is made for its exception only, and the returned token is
                        // discarded. Only INVALID_TOKEN finishes the activity, and other
                        // EcException codes are ignored.
                        EcTokenStateManager.getInstance().getValidToken();
                    } catch (EcException e) {
                        if (e.getCode() == EcException.Code.INVALID_TOKEN) {
                            // finishOnInvalidToken is subclass UI work, so it is moved from the
                            // worker thread onto the main handler.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    finishOnInvalidToken();
                                }
                            });
                        }
                    }
                }
            });
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startBackgroundProcess();
                }
            }, 500);
        }

    }

    /**
     * Subclasses may override this. When it returns true, the pop-in reminder event is not posted.
     */
    protected boolean isContactRequired(){
        return EcAccountManager.getInstance().isLTBookingContactRequired(getApplicationContext());
    }

    /**
     * Always invoked on the main thread, either from onResume or through the main-looper handler.
     */
    protected abstract void finishOnInvalidToken();

    private void loadDialogsOfTheDay() {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The event is posted only when loading succeeds. On failure, subscribers are not
                // notified and keep whatever they showed before.
                boolean isLoadSuccessful = EcDialogOfTheDayUtils.getInstance().loadDialogsOfTheDay(EcBaseTokenValidationActivity.this);

                if (isLoadSuccessful) {
                    eventBus.post(new EcDialogOfTheDayUpdateEvent());
                }
            }
        });
    }

    private boolean isArrivalTimestampLapsed() {
        // Returns true when the stored pause time is at least 3,600,000 ms (one hour) in the past.
        // A value equal to the threshold counts as lapsed.
        return preferences.getPostToArrivalTimestamp() <= System.currentTimeMillis() - TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS);
    }

    /**
     * Returns true once the login date plus a grace period lies before now. The grace period is 7
     * days, or 1 day when Config.getDisableLogin is true. Example: logged in on day 10 with login
     * enabled gives a target of day 17, so on day 18 the result is true.
     */
    private boolean isTokenforExpire() {
        final Date loggedInDate = preferences.getLoggedInDate();

        Calendar nextLogin = Calendar.getInstance();
        nextLogin.setTime(loggedInDate);

        if (!Config.getDisableLogin(getApplicationContext())) {
            nextLogin.add(Calendar.DAY_OF_YEAR, 7);
        } else {
            nextLogin.add(Calendar.DAY_OF_YEAR, 1);
        }

        final Date targetLoginDate = nextLogin.getTime();

        final Date nowDate = new Date();

        return targetLoginDate.before(nowDate);
    }

    // Debug token tool, shown only outside production when enabled
    @Override
    public void onBackPressed() {
        // The dialog needs three things: a non-production environment, the 401 debug switch
        // enabled, and no dialog already shown for this press. Otherwise a normal back happens.
        if (!Config.isProdEnvironment(this) && EcSessionManager.getInstance().isEnable401DebugDialog() && !backPressed) {
            backPressed = true;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("DEBUG TOKEN TOOL");
            // The item index decides the action: 0 invalidates the token, 1 invalidates the token
            // and password, 2 performs a normal back.
            final CharSequence[] array = {"Invalid Token", "Invalid Token & Login", "Default Back"};
            builder.setItems(array, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 0) {
                        EcAccountManager.getInstance().invalidateTokenForTest(getApplicationContext());
                        backPressed = false;
                    } else if (which == 1) {
                        EcAccountManager.getInstance().invalidateTokenForTest(getApplicationContext());
                        EcAccountManager.getInstance().invalidatePasswordForTest(getApplicationContext());
                        backPressed = false;
                    } else if (which == 2) {
                        // backPressed is still true here, so this nested call takes the
                        // super.onBackPressed branch instead of opening the dialog again.
                        onBackPressed();
                    }
                    dialog.dismiss();
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Dismissing the dialog without choosing an item resets the guard, so the next
                    // back press shows it again.
                    backPressed = false;
                }
            });
            builder.show();
        } else {
            super.onBackPressed();
        }
    }
}
