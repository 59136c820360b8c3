/*
 * Pairs the update-version presenter's user actions and queries with the two callbacks that the
 * dialog view exposes, so the presenter can drive dismissal and store navigation.
 */
package com.galteren.android.app.newarchitecture.presentation.dialog;

import android.content.Context;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface UpdateVersionContract {

    interface UserActionListener extends Presenter<View> {

        void onUpdateClick(String updateVersionEventCategory);

        void onUpdateClick();

        void onUpdateLaterClick();

        void onUpdateCancelClick();

        boolean isCurrentVersionUpdated();

        boolean shouldShowUpdateAlert();
    }

    interface View {
        void onDismiss();

        void navigateToGooglePlayDownload(Context context);
    }
}
