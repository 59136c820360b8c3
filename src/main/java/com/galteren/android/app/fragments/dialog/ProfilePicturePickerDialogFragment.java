/*
 * Offers four profile-picture actions in a list dialog and posts the chosen one on the default
 * event bus; Cancel posts nothing.
 */
package com.galteren.android.app.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.events.ProfilePicturePickerItemSelectedEvent;
import com.galteren.android.core.util.EcConstants;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.EFragment;

/**
 * Where the new profile picture comes from: remove it, take a photo, choose one from the gallery
 * or use the Facebook picture. The choice is posted as a ProfilePicturePickerItemSelectedEvent.
 */
@EFragment
public class ProfilePicturePickerDialogFragment extends DialogFragment {

    private static final EcConstants.ProfilePickerItemType[] ITEMS = {
            EcConstants.ProfilePickerItemType.REMOVE_PHOTO,
            EcConstants.ProfilePickerItemType.TAKE_PHOTO,
            EcConstants.ProfilePickerItemType.CHOOSE_PHOTO,
            EcConstants.ProfilePickerItemType.FACEBOOK_PHOTO};

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] labels = {
                getString(R.string.profile_picture_remove),
                getString(R.string.profile_picture_take_photo),
                getString(R.string.profile_picture_choose_photo),
                getString(R.string.profile_picture_facebook)};
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.profile_picture_title)
                .setItems(labels, (dialog, which) -> {
                    // For example, tapping the third row gives which = 2, which posts
                    // CHOOSE_PHOTO; the dialog is then closed.
                    EventBus.getDefault().post(new ProfilePicturePickerItemSelectedEvent(ITEMS[which]));
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
