/*
 * share(EcDialog) works from metadata the caller already holds, while share(long) loads it first;
 * onActivityResult passes a result on to the underlying provider.
 */
package com.galteren.android.core.sharing.dialog;

import android.content.Intent;

import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.sharing.EcSharingProvider;

/**
 * Shares a video (dialog) through the app picked by the user.
 */
public interface EcDialogSharing {

    void share(EcDialog ecDialog);

    void share(long dialogId);

    void setStatusListener(EcSharingProvider.EcStatusListener listener);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
