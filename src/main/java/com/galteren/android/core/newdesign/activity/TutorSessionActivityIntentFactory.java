/*
 * Contract for building the intent that opens a tutor session screen, either directly or wrapped
 * in an Observable, and for showing a popup through a fragment manager; the constants are bundle
 * keys shared by callers and implementations.
 */
package com.galteren.android.core.newdesign.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

public interface TutorSessionActivityIntentFactory {
    /**
     * Private static interface methods need Java 9 or later; the key is a hard-coded literal, so
     * it will not follow a rename or package move of this interface.
     */
    String BUNDLE_PARCEL_KEY = bundleParcelKey();

    /**
     * Prefixed with the simple name, e.g. "TutorSessionActivityIntentFactory.sessionId", unlike
     * the fully qualified BUNDLE_PARCEL_KEY.
     */
    String GO_LIVE_DIALOG_ID_BUNDLE_KEY = TutorSessionActivityIntentFactory.class.getSimpleName() + ".goLiveDialogId";
    String SESSION_ID_BUNDLE_KEY = TutorSessionActivityIntentFactory.class.getSimpleName() + ".sessionId";
    String GA_CONTEXT_BUNDLE_KEY = TutorSessionActivityIntentFactory.class.getSimpleName() + ".gaContext";

    private static String bundleParcelKey() {
        return "com.galteren.android.core.newdesign.activity.TutorSessionActivityIntentFactory";
    }

    Intent createTutorSessionScreen(Context context, EcConstants.SessionType sessionType, EcConstants.SessionStatus status, Bundle bundle);

    Observable<Intent> createTutorSessionScreenObs(Context context, EcConstants.SessionType sessionType, EcConstants.SessionStatus status, Bundle bundle);

    void showWebOnlyLessonPopup(FragmentManager supportFragmentManager);

}
