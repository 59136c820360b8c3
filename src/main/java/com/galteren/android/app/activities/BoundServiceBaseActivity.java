/*
 * Binds the activity to SyncService for as long as it lives and talks to it through a pair of
 * Messengers. The service is told START_SYNC on connect, on each resume and on each back-stack
 * change. Its replies come back through a weakly held handler and are turned into EventBus events
 * or account updates. On logout or destroy the activity asks the service to prepare for
 * termination, then unbinds. Once the service reports FINISHED_CLEAN_UP after a requested logout,
 * it posts a single ContinueLogoutEvent.
 */
package com.galteren.android.app.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.support.v4.app.FragmentManager;
import android.util.Log;

import com.galteren.android.app.activities.events.ContinueLogoutEvent;
import com.galteren.android.app.fragments.events.CoursesMetadataFromContentAccessUpdatedEvent;
import com.galteren.android.app.fragments.events.DialogProgressMacroListUpdatedEvent;
import com.galteren.android.app.fragments.events.FinishedSyncingCourseProgressEvent;
import com.galteren.android.app.fragments.events.FinishedSyncingDialogProgressEvent;
import com.galteren.android.app.fragments.events.LogoutEvent;
import com.galteren.android.app.fragments.events.UpdateLtSessionStatusEvent;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.service.sync.SyncService;
import com.galteren.android.core.util.EcConstants;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

public class BoundServiceBaseActivity extends EcWithExperienceActivity {

	/**
	 * Local endpoint passed to the service as replyTo, so that replies arrive in IncomingHandler.
	 */
	private final Messenger messenger = new Messenger(new IncomingHandler(this));
    /**
     * Null until onServiceConnected and again after a disconnect; every send checks it first, so
     * messages sent before the connection exists are dropped.
     */
    private Messenger serviceMessenger = null;
    private boolean logOutRequested = false;
    /**
     * Guards against posting ContinueLogoutEvent more than once if FINISHED_CLEAN_UP arrives
     * repeatedly.
     */
    private boolean alreadyLoggedOut = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // BIND_AUTO_CREATE starts the service if needed; the connection is asynchronous, so
        // serviceMessenger is still null when onCreate returns.
        bindService(new Intent(this, SyncService.class), serviceConnection, Context.BIND_AUTO_CREATE);

        // Each push or pop of a fragment triggers a new sync request while the service is
        // connected.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if(serviceMessenger != null){
                    Message startSyncMessage = Message.obtain(null, EcConstants.ServiceMessage.START_SYNC.getValue());
                    try {
                        serviceMessenger.send(startSyncMessage);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    protected void unbindService() {
        ServiceConnection serviceConnectionTemp = serviceConnection;
        // The field is cleared before anything else, so a second call, from LogoutEvent and later
        // from onDestroy, finds null and neither messages nor unbinds again.
        serviceConnection = null;
        if(serviceMessenger != null && serviceConnectionTemp != null) {
            Message prepareForTerminationMessage = Message.obtain();
            prepareForTerminationMessage.what = EcConstants.ServiceMessage.PREPARE_FOR_TERMINATION.getValue();
            // Termination notice is sent while still bound, before the unbind below.
            sendMessageToSyncService(prepareForTerminationMessage);
        }
        if(serviceConnectionTemp != null) {
            unbindService(serviceConnectionTemp);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // EventBus registration spans onResume to onPause, so LogoutEvent is only received while
        // this activity is in the foreground.
        if(eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Message startSyncMessage = Message.obtain(null, EcConstants.ServiceMessage.START_SYNC.getValue());
        // Sent on every resume; on the first resume this is typically dropped because the
        // connection is not yet established, and onServiceConnected sends its own START_SYNC.
        sendMessageToSyncService(startSyncMessage);

        // The isRegistered check avoids registering the same subscriber twice, which EventBus
        // rejects.
        if(!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceMessenger = null;
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            serviceMessenger = new Messenger(service);
            try {

                // REGISTER_CLIENT with replyTo tells the service where to send its replies; it is
                // sent before START_SYNC.
                Message msg = Message.obtain(null, EcConstants.ServiceMessage.REGISTER_CLIENT.getValue());
                msg.replyTo = messenger;
                serviceMessenger.send(msg);

                Message startSyncMessage = Message.obtain(null, EcConstants.ServiceMessage.START_SYNC.getValue());
                serviceMessenger.send(startSyncMessage);

            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Returns false for unrecognised codes, so IncomingHandler hands them to the default Handler.
     */
    protected boolean handleMessage(Message msg) {
        boolean handled = true;
        // Maps the raw what code to the ServiceMessage enum before switching.
        switch (EcConstants.ServiceMessage.fromInteger(msg.what)){
            case PULL_DIALOG_MICRO_PROGRESS:
                Log.i(BaseActivity.class.getSimpleName(), "Received pulled micro progress");
                break;

            case FINISHED_SYNCING_COURSE_MACRO_PROGRESS:
                EventBus.getDefault().post(new FinishedSyncingCourseProgressEvent());
                break;

            case FINISHED_SYNCING_DIALOG_MACRO_PROGRESS:
                EventBus.getDefault().post(new FinishedSyncingDialogProgressEvent());
                break;

            case DIALOG_PROGRESS_MACRO_LIST_UPDATED:
                EventBus.getDefault().post(new DialogProgressMacroListUpdatedEvent());
                break;

            // Switches the account manager to the active login and flags that a relogin is needed.
            case TOKEN_EXPIRED:
                EcAccountManager.getInstance().detachAndLoadActiveLogin(this);
                setNeedToRelogin(true);
                break;
            case USER_ROLE_TYPE_CHANGED:
            	EcAccountManager.getInstance().getActiveAccount(this).resetAccountRoleTypeMatches();
            	break;
            case LOADED_COURSE_METADATA_FROM_CONTENT_ACCESS:
                EventBus.getDefault().post(new CoursesMetadataFromContentAccessUpdatedEvent());
                break;

            case LOADED_DIALOG_METADATA_FROM_CONTENT_ACCESS:
                // Recognised but deliberately no action; still counts as handled.
                break;

            case UPDATE_LT_SESSION_STATUS:
                EventBus.getDefault().post(new UpdateLtSessionStatusEvent());
                break;

            case FINISHED_CLEAN_UP:

                // Only continues a logout this activity started, and only once.
                if(isLogOutRequested() && !alreadyLoggedOut) {
                    EventBus.getDefault().post(new ContinueLogoutEvent());
                    alreadyLoggedOut = true;
                }

                break;

            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Static with a WeakReference because the service holds the replyTo Messenger; the handler
     * must not keep a destroyed activity alive. Messages arriving after collection fall through to
     * the default handler.
     */
    private static class IncomingHandler extends Handler {
        private WeakReference<BoundServiceBaseActivity> baseActivityRef = null;

        public IncomingHandler(BoundServiceBaseActivity baseActivity) {
            baseActivityRef = new WeakReference<BoundServiceBaseActivity>(baseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            BoundServiceBaseActivity baseActivity = baseActivityRef.get();
            if(baseActivity == null || !baseActivity.handleMessage(msg))
                super.handleMessage(msg);
        }
    }

    protected void sendMessageToSyncService(Message message) {
        if(serviceMessenger != null) {
            try {
                serviceMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void onEventMainThread(LogoutEvent event) {
        unbindService();

        // The flag is set after unbinding so that the later FINISHED_CLEAN_UP reply can continue
        // the logout.
        setLogOutRequested(true);
    }

    public boolean isLogOutRequested() {
        return logOutRequested;
    }

    public void setLogOutRequested(boolean logOutRequested) {
        this.logOutRequested = logOutRequested;
    }
}
