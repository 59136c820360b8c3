/*
 * The setters return the provider, so a share is set up in one chain and then sent with share().
 * EcCreditDialogSharing uses it this way: it registers itself as the status listener and forwards
 * onActivityResult here.
 */
package com.galteren.android.core.sharing;

import android.content.Intent;

import com.galteren.android.core.data.EcException;

/**
 * Shares a subject, text, link and image through one app (Facebook, Twitter, Google+ or LINE) and
 * tells its listener whether the share went through.
 */
public interface EcSharingProvider {

    /**
     * Told how a share ends.
     */
    interface EcStatusListener {

        void onSuccess();

        void onError(EcException e);
    }

    EcSharingProvider setSubject(String subject);

    EcSharingProvider setContent(String content);

    EcSharingProvider setUrl(String url);

    EcSharingProvider setImage(String imageUrl);

    /**
     * Ties the share to a video; EcCreditDialogSharing passes its dialog id here.
     */
    EcSharingProvider setDialogId(long dialogId);

    void share();

    void setStatusListener(EcStatusListener listener);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    EcSharingManager.EcSharingApp getSharingApp();

    void setSharingApp(EcSharingManager.EcSharingApp ecSharingApp);
}
