/*
 * Ties each dialog fragment's EventBus subscription to its lifecycle: onCreate registers once,
 * onDestroy unregisters, and events arrive on the main thread through the catch-all
 * onEventMainThread.
 */
package com.galteren.android.core.newdesign.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

import de.greenrobot.event.EventBus;

/**
 * Base of the app's dialogs. Each is subscribed to the EventBus from its creation to its
 * destruction and posts on it.
 */
public abstract class EcBaseDialogFragment extends DialogFragment {

    protected EventBus eventBus = EventBus.getDefault();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded so that a repeated onCreate does not register the same subscriber twice, which
        // EventBus rejects.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a fragment that is being
        // torn down.
        eventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Every event reaches this; subclasses handle the ones they need.
     */
    public void onEventMainThread(EcBaseEvent event) {
    }
}
